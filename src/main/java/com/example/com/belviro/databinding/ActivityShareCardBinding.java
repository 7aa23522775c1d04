/*
 * Holds the views of the share-card layout: three CardBottomView pop-ups, a cancel text, a bottom
 * container, a keyword text, dividers and the included card style binding, plus a bindable
 * SelfCard. setCardDetail is abstract and left to a subclass, while getCardDetail returns the
 * protected field that subclasses write. Instances come from the static inflate and bind methods
 * for R.layout.activity_share_card, each without a component argument using the default binding
 * component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.news.view.CardBottomView;

public abstract class ActivityShareCardBinding extends ViewDataBinding {
  @NonNull
  public final CardBottomView bottomCloudPop;

  @NonNull
  public final CardBottomView bottomSmPop;

  @NonNull
  public final CardBottomView bottomWxPop;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ConstraintLayout llBottom;

  @Bindable
  protected SelfCard mCardDetail;

  /**
   * A binding for the included card style layout rather than a View; its inner views are reached
   * through it.
   */
  @NonNull
  public final CardStyleLayoutBinding mCardStyle;

  @NonNull
  public final TextView mKeyWords;

  @NonNull
  public final View mLine;

  @NonNull
  public final RelativeLayout mRl;

  /**
   * Every view arrives already located and is stored in a final field, so none can be replaced
   * after construction.
   */
  protected ActivityShareCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardBottomView bottomCloudPop, CardBottomView bottomSmPop, CardBottomView bottomWxPop,
      TextView ivCancel, View ivLine, ConstraintLayout llBottom, CardStyleLayoutBinding mCardStyle,
      TextView mKeyWords, View mLine, RelativeLayout mRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCloudPop = bottomCloudPop;
    this.bottomSmPop = bottomSmPop;
    this.bottomWxPop = bottomWxPop;
    this.ivCancel = ivCancel;
    this.ivLine = ivLine;
    this.llBottom = llBottom;
    this.mCardStyle = mCardStyle;
    this.mKeyWords = mKeyWords;
    this.mLine = mLine;
    this.mRl = mRl;
  }

  /**
   * Null is allowed by the annotation; how the value reaches the views is decided by the subclass.
   */
  public abstract void setCardDetail(@Nullable SelfCard cardDetail);

  /**
   * Returns the last value a subclass stored, null until one is set.
   */
  @Nullable
  public SelfCard getCardDetail() {
    return mCardDetail;
  }

  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_share_card under root; attachToRoot decides whether the new view is added
    // to it.
    return ViewDataBinding.<ActivityShareCardBinding>inflateInternal(inflater, R.layout.activity_share_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCardBinding>inflateInternal(inflater, R.layout.activity_share_card, null, false, component);
  }

  public static ActivityShareCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_card, the layout id passed with
    // it.
    return (ActivityShareCardBinding)bind(component, view, R.layout.activity_share_card);
  }
}
