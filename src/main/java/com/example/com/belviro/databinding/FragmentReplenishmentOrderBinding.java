/*
 * Describes the fragment_replenishment_order layout: fourteen views held as final fields plus one
 * bindable click-listener variable. Instances come from inflate overloads that fall back to
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with this
 * layout's id. They can also come from bind for an existing view. The listener lives in a
 * protected field that getUserClickLisenter returns and the abstract setUserClickLisenter writes,
 * so a concrete subclass decides how setting it reaches the views.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentReplenishmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final RelativeLayout mRlSearch;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final ImageView selectTime;

  @NonNull
  public final ConstraintLayout selectTimeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stays null until setUserClickLisenter is called. The concrete subclass reads it during
   * executeBindings to build the click handler it installs.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Four arguments are ConstraintLayouts and two are AppCompatImageViews, so positions must match
   * this order exactly. A swap would still compile but would bind the wrong view to a field.
   */
  protected FragmentReplenishmentOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout17, View line, AppCompatImageView mBack, EditText mEtSearch,
      ConstraintLayout mLayout, AppCompatImageView mMore, RelativeLayout mRlSearch,
      AppCompatTextView mTitle, TextView mTvSearch, ViewPager2 mViewPager2, ImageView selectTime,
      ConstraintLayout selectTimeLayout, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout17 = constraintLayout17;
    this.line = line;
    this.mBack = mBack;
    this.mEtSearch = mEtSearch;
    this.mLayout = mLayout;
    this.mMore = mMore;
    this.mRlSearch = mRlSearch;
    this.mTitle = mTitle;
    this.mTvSearch = mTvSearch;
    this.mViewPager2 = mViewPager2;
    this.selectTime = selectTime;
    this.selectTimeLayout = selectTimeLayout;
    this.tabLayout = tabLayout;
  }

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplenishmentOrderBinding>inflateInternal(inflater, R.layout.fragment_replenishment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReplenishmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentReplenishmentOrderBinding>inflateInternal(inflater, R.layout.fragment_replenishment_order, null, false, component);
  }

  public static FragmentReplenishmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplenishmentOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from fragment_replenishment_order.
    return (FragmentReplenishmentOrderBinding)bind(component, view, R.layout.fragment_replenishment_order);
  }

  /**
   * Besides storing the value, the implementation shown marks its dirty bit and requests a rebind,
   * so the click handlers on the views update on the next pass.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);
}
