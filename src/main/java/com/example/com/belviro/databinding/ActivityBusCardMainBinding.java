/*
 * Exposes the three views of the activity_bus_card_main layout (a divider view, a TabLayout and a
 * NoScrollViewPager) as final fields. It offers static inflate and bind factories that resolve the
 * concrete binding through the ViewDataBinding base class by layout id. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated versions.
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

public abstract class ActivityBusCardMainBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityBusCardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TabLayout tabLayout, NoScrollViewPager viewPager) {
    // The base constructor records the root and component before the three view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBusCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBusCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bus_card_main and returns the binding
    // DataBindingUtil maps to that id.
    return ViewDataBinding.<ActivityBusCardMainBinding>inflateInternal(inflater, R.layout.activity_bus_card_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBusCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root view is detached and must be added by the
    // caller.
    return ViewDataBinding.<ActivityBusCardMainBinding>inflateInternal(inflater, R.layout.activity_bus_card_main, null, false, component);
  }

  @NonNull
  public static ActivityBusCardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBusCardMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_bus_card_main layout for the base class's
    // lookup and the cast to succeed.
    return (ActivityBusCardMainBinding)bind(component, view, R.layout.activity_bus_card_main);
  }
}
