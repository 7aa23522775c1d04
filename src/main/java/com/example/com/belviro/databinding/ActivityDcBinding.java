/*
 * Binds the activity_dc layout, which exposes just two views: a TabLayout and a NoScrollViewPager.
 * The static inflate and bind overloads all resolve to ViewDataBinding helpers with
 * R.layout.activity_dc. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;

public abstract class ActivityDcBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  /**
   * Both views are final and assigned once here, after the base class records the root and the
   * count of tracked local fields.
   */
  protected ActivityDcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTabLayout, NoScrollViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dc, parent, attachToParent, component);
  }

  /**
   * Inflates detached from any parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityDcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dc, null, false, component);
  }

  public static ActivityDcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to build for view, so the cast expects a view
   * inflated from activity_dc.
   */
  @Deprecated
  public static ActivityDcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDcBinding)bind(component, view, R.layout.activity_dc);
  }
}
