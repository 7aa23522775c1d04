/*
 * Holds typed references to the views of the activity_accurate_users_promotion layout, so callers
 * reach them as fields instead of looking them up by id. Callers get an instance in one of two
 * ways: an inflate overload creates the layout, or bind wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, or repeat their call. Every field is final and set once in the protected
 * constructor, so the views cannot be swapped after construction.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityAccurateUsersPromotionBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView promotionSelectInvalid;

  @NonNull
  public final TextView promotionSelectSum;

  @NonNull
  public final TextView rollTitle;

  @NonNull
  public final ConstraintLayout sendLayoutCard;

  @NonNull
  public final ConstraintLayout sendLayoutCardRoll;

  @NonNull
  public final ConstraintLayout sendLayoutMess;

  protected ActivityAccurateUsersPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardTitle, ImageView closeIv, RecyclerView mRv,
      TextView messageTitle, TextView promotionSelectInvalid, TextView promotionSelectSum,
      TextView rollTitle, ConstraintLayout sendLayoutCard, ConstraintLayout sendLayoutCardRoll,
      ConstraintLayout sendLayoutMess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.closeIv = closeIv;
    this.mRv = mRv;
    this.messageTitle = messageTitle;
    this.promotionSelectInvalid = promotionSelectInvalid;
    this.promotionSelectSum = promotionSelectSum;
    this.rollTitle = rollTitle;
    this.sendLayoutCard = sendLayoutCard;
    this.sendLayoutCardRoll = sendLayoutCardRoll;
    this.sendLayoutMess = sendLayoutMess;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the inflated layout to root. With false, root,
   * when not null, only supplies layout parameters.
   */
  @NonNull
  public static ActivityAccurateUsersPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccurateUsersPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this class to one layout, so the fields always describe
    // activity_accurate_users_promotion.
    return ViewDataBinding.<ActivityAccurateUsersPromotionBinding>inflateInternal(inflater, R.layout.activity_accurate_users_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccurateUsersPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccurateUsersPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent-derived
    // layout parameters until it is added somewhere.
    return ViewDataBinding.<ActivityAccurateUsersPromotionBinding>inflateInternal(inflater, R.layout.activity_accurate_users_promotion, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_accurate_users_promotion layout, because bind
   * looks it up against that layout id.
   */
  public static ActivityAccurateUsersPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccurateUsersPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so passing a view from another layout fails here rather
    // than returning a usable binding.
    return (ActivityAccurateUsersPromotionBinding)bind(component, view, R.layout.activity_accurate_users_promotion);
  }
}
