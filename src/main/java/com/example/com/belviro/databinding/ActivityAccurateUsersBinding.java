/*
 * Declares the typed binding for the accurate-users layout: public final references to 26 of its
 * views (search bar, filter tabs, refreshable list and promotion bar), all set once in the
 * constructor. Its static inflate and bind methods supply the layout resource and, in the shorter
 * overloads, the default binding component, then hand off to ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because the view lookup and rebinding logic live in a subclass that passes the found
 * views to this constructor.
 */
public abstract class ActivityAccurateUsersBinding extends ViewDataBinding {
  @NonNull
  public final TextView isSelectTv;
  @NonNull
  public final ImageView ivSelectAll;
  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;
  @NonNull
  public final ConstraintLayout mClTop;
  @NonNull
  public final EditText mEtSearch;
  @NonNull
  public final AppCompatImageView mIvBack;
  @NonNull
  public final ImageView mIvClear;
  @NonNull
  public final ConstraintLayout mListLayout;
  @NonNull
  public final RecyclerView mRecyclerview;
  @NonNull
  public final RelativeLayout mRlSearch;
  @NonNull
  public final TextView personnelSum;
  @NonNull
  public final ConstraintLayout promotionLayout;
  @NonNull
  public final TextView promotionTv;
  @NonNull
  public final ConstraintLayout searchLayout;
  @NonNull
  public final TextView selectChannel;
  @NonNull
  public final TextView selectLabel;
  @NonNull
  public final LinearLayout selectLayout;
  @NonNull
  public final LinearLayout selectLayoutLabel;
  @NonNull
  public final LinearLayout selectLayoutTime;
  @NonNull
  public final TextView selectList;
  @NonNull
  public final TextView selectReduction;
  @NonNull
  public final TextView selectTime;
  @NonNull
  public final ConstraintLayout selectionLayout;
  @NonNull
  public final SmartRefreshLayout smartRefresh;
  @NonNull
  public final TextView tabuSearch;
  /**
   * A plain View is kept only by reference; no field here has a setter, so these references cannot
   * change after construction.
   */
  @NonNull
  public final View view6;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments must be given in exactly this order, since several share a
   * type and a swap would compile silently.
   */
  protected ActivityAccurateUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView isSelectTv, @NonNull ImageView ivSelectAll,
      @NonNull AppCompatTextView mAppCompatTvTitle, @NonNull ConstraintLayout mClTop,
      @NonNull EditText mEtSearch, @NonNull AppCompatImageView mIvBack, @NonNull ImageView mIvClear,
      @NonNull ConstraintLayout mListLayout, @NonNull RecyclerView mRecyclerview,
      @NonNull RelativeLayout mRlSearch, @NonNull TextView personnelSum,
      @NonNull ConstraintLayout promotionLayout, @NonNull TextView promotionTv,
      @NonNull ConstraintLayout searchLayout, @NonNull TextView selectChannel,
      @NonNull TextView selectLabel, @NonNull LinearLayout selectLayout,
      @NonNull LinearLayout selectLayoutLabel, @NonNull LinearLayout selectLayoutTime,
      @NonNull TextView selectList, @NonNull TextView selectReduction, @NonNull TextView selectTime,
      @NonNull ConstraintLayout selectionLayout, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tabuSearch, @NonNull View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.isSelectTv = isSelectTv;
    this.ivSelectAll = ivSelectAll;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mClTop = mClTop;
    this.mEtSearch = mEtSearch;
    this.mIvBack = mIvBack;
    this.mIvClear = mIvClear;
    this.mListLayout = mListLayout;
    this.mRecyclerview = mRecyclerview;
    this.mRlSearch = mRlSearch;
    this.personnelSum = personnelSum;
    this.promotionLayout = promotionLayout;
    this.promotionTv = promotionTv;
    this.searchLayout = searchLayout;
    this.selectChannel = selectChannel;
    this.selectLabel = selectLabel;
    this.selectLayout = selectLayout;
    this.selectLayoutLabel = selectLayoutLabel;
    this.selectLayoutTime = selectLayoutTime;
    this.selectList = selectList;
    this.selectReduction = selectReduction;
    this.selectTime = selectTime;
    this.selectionLayout = selectionLayout;
    this.smartRefresh = smartRefresh;
    this.tabuSearch = tabuSearch;
    this.view6 = view6;
  }

  /**
   * Inflates with the default component from DataBindingUtil; attachToRoot follows the usual
   * LayoutInflater rule for adding the new tree to root.
   */
  @NonNull
  public static ActivityAccurateUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccurateUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // here as this class.
    return ViewDataBinding.<ActivityAccurateUsersBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_accurate_users, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  @NonNull
  public static ActivityAccurateUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccurateUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are taken from a container while inflating.
    return ViewDataBinding.<ActivityAccurateUsersBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.activity_accurate_users, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityAccurateUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccurateUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that ViewDataBinding can check the view belongs to this layout
    // before returning a binding for it.
    return (ActivityAccurateUsersBinding)bind(component, view, com.example.com.belviro.R.layout.activity_accurate_users);
  }
}
