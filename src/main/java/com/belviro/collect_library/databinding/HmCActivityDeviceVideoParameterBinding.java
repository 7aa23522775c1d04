/*
 * Gives typed access to the views of the hm_c_activity_device_video_parameter layout. The static
 * inflate overloads create that layout, and bind attaches to a view that is already inflated. Both
 * return a binding whose final fields hold the header, tab strip, pager and title views. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id,
 * and the overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.belviro.collect_library.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belviro.collect_library.R;

@SuppressWarnings("unchecked")
public abstract class HmCActivityDeviceVideoParameterBinding extends ViewDataBinding {
  @NonNull
  public final View hmCView4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivTitleLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Protected so that only a subclass created by the factories supplies the views;
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored as given
   * in its matching final field.
   */
  protected HmCActivityDeviceVideoParameterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View hmCView4, ImageView ivBack, ConstraintLayout ivTitleLayout,
      TabLayout tabs, TextView tvTitle, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hmCView4 = hmCView4;
    this.ivBack = ivBack;
    this.ivTitleLayout = ivTitleLayout;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static HmCActivityDeviceVideoParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDeviceVideoParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return ViewDataBinding.<HmCActivityDeviceVideoParameterBinding>inflateInternal(inflater, R.layout.hm_c_activity_device_video_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityDeviceVideoParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDeviceVideoParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree comes back unattached, with no parent to resolve its
    // top-level layout parameters.
    return ViewDataBinding.<HmCActivityDeviceVideoParameterBinding>inflateInternal(inflater, R.layout.hm_c_activity_device_video_parameter, null, false, component);
  }

  @NonNull
  public static HmCActivityDeviceVideoParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDeviceVideoParameterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here picks which binding is made, so view must be the top view of this
    // same layout for the cast to hold.
    return (HmCActivityDeviceVideoParameterBinding)bind(component, view, R.layout.hm_c_activity_device_video_parameter);
  }
}
