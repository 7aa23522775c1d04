/*
 * Holds typed references to the seven views of the activity_data_traffic layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_data_traffic, and both
 * bind overloads end in ViewDataBinding.bind. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass supplies the views
 * through the protected constructor, and the final fields are set once there.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDataTrafficBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final View mBigBg;

  @NonNull
  public final View mBigBgTwo;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ImageView mTopBg;

  @NonNull
  public final ConstraintLayout mTopRl;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Receives each view already located in the inflated tree. The base class records the component,
   * the root and the count of observed local fields before the views are stored.
   */
  protected ActivityDataTrafficBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, View mBigBg, View mBigBgTwo, TabLayout mTabLayout, ImageView mTopBg,
      ConstraintLayout mTopRl, ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mBigBg = mBigBg;
    this.mBigBgTwo = mBigBgTwo;
    this.mTabLayout = mTabLayout;
    this.mTopBg = mTopBg;
    this.mTopRl = mTopRl;
    this.mViewPager2 = mViewPager2;
  }

  /**
   * Inflates into parent with the default component. When attachToParent is false, parent only
   * supplies layout parameters and the caller adds the root view.
   */
  @NonNull
  public static ActivityDataTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_traffic, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root comes back detached and without layout parameters derived from
   * a parent.
   */
  @NonNull
  public static ActivityDataTrafficBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataTrafficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_data_traffic, null, false, component);
  }

  /**
   * The view must be the root of an activity_data_traffic inflation, because the layout id decides
   * which binding the base class builds before the cast.
   */
  public static ActivityDataTrafficBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataTrafficBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataTrafficBinding)bind(component, view, R.layout.activity_data_traffic);
  }
}
