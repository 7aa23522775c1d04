/*
 * Declares the typed view handle for the activity_select_devices layout. It holds ten non-null
 * fields: an app bar with a collapsing toolbar, a CoordinatorLayout container, a
 * FragmentContainerView, a back image and several text views, with no bindable variables.
 * Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_select_devices to the base class's inflateInternal or bind. The variants
 * without a component use DataBindingUtil's default.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivitySelectDevicesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FragmentContainerView fCDevice;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so callers get no layout-specific methods on it without a cast.
   */
  @NonNull
  public final View lCommon;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvSmartDevice;

  @NonNull
  public final TextView tvSuchAs;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views are
   * assigned once here in parameter order, so the subclass must pass them in the same order.
   */
  protected ActivitySelectDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout clContainer,
      FragmentContainerView fCDevice, ImageView ivBack, View lCommon, CollapsingToolbarLayout toolbar,
      TextView tvExplain, TextView tvSmartDevice, TextView tvSuchAs, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clContainer = clContainer;
    this.fCDevice = fCDevice;
    this.ivBack = ivBack;
    this.lCommon = lCommon;
    this.toolbar = toolbar;
    this.tvExplain = tvExplain;
    this.tvSmartDevice = tvSmartDevice;
    this.tvSuchAs = tvSuchAs;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root may be null; with attachToRoot false it only supplies layout params, and with true
    // the inflated layout is added to it.
    return ViewDataBinding.<ActivitySelectDevicesBinding>inflateInternal(inflater, R.layout.activity_select_devices, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectDevicesBinding>inflateInternal(inflater, R.layout.activity_select_devices, null, false, component);
  }

  public static ActivitySelectDevicesBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_select_devices instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view.
    return (ActivitySelectDevicesBinding)bind(component, view, R.layout.activity_select_devices);
  }
}
