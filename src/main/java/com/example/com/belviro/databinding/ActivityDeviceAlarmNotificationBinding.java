/*
 * Holds typed references to the back, clear and set icons, a tab strip and a view pager from the
 * alarm notification layout, with no bound variables. The static inflate and bind methods either
 * inflate that layout or attach to an already inflated view, and each one resolves to the base
 * class's inflateInternal or bind with the same layout resource.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDeviceAlarmNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mClear;

  @NonNull
  public final ImageView mSet;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Stores each view once in a final field, so the references are fixed for the binding's
   * lifetime.
   */
  protected ActivityDeviceAlarmNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBack, ImageView mClear, ImageView mSet,
      TabLayout mTabLayout, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mClear = mClear;
    this.mSet = mSet;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityDeviceAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceAlarmNotificationBinding)inflateInternal(inflater, R.layout.activity_device_alarm_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceAlarmNotificationBinding)inflateInternal(inflater, R.layout.activity_device_alarm_notification, null, false, component);
  }

  /**
   * The view must come from activity_device_alarm_notification; the base bind call returns the
   * binding for it.
   */
  public static ActivityDeviceAlarmNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAlarmNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceAlarmNotificationBinding)bind(component, view, R.layout.activity_device_alarm_notification);
  }
}
