/*
 * Gives typed final access to a divider view, a TabLayout and a NoScrollViewPager from
 * activity_river_monitoring. Static factories inflate that layout or bind a view already inflated
 * from it. Overloads without a component fill in DataBindingUtil's default one and forward to the
 * deprecated variants. Those variants call ViewDataBinding's inflateInternal or bind with this
 * layout id.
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

public abstract class ActivityRiverMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Called by a concrete subclass with views it found in the tree; the three fields are final and
   * never reassigned.
   */
  protected ActivityRiverMonitoringBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRiverMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root joins parent; with false, parent only provides layout
    // parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiverMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // R.layout.activity_river_monitoring ties the result to this binding type; a null component is
    // allowed.
    return ViewDataBinding.<ActivityRiverMonitoringBinding>inflateInternal(inflater, R.layout.activity_river_monitoring, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRiverMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiverMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRiverMonitoringBinding>inflateInternal(inflater, R.layout.activity_river_monitoring, null, false, component);
  }

  public static ActivityRiverMonitoringBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiverMonitoringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding lookup is keyed by this layout id.
    return (ActivityRiverMonitoringBinding)bind(component, view, R.layout.activity_river_monitoring);
  }
}
