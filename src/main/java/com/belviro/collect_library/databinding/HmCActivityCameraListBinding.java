/*
 * Exposes the hm_c_activity_camera_list layout as two handles: the binding of an included top
 * layout and a RecyclerView. Static inflate and bind factories create or look up the binding with
 * that layout id, and the subclass supplies both fields through the constructor.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityCameraListBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View; the top layout's own views are reached through
   * it.
   */
  @NonNull
  public final HmCTopLayoutBinding mClTop;

  @NonNull
  public final RecyclerView mRvDeviceList;

  /**
   * Both fields are set once here and never reassigned.
   */
  protected HmCActivityCameraListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCTopLayoutBinding mClTop, RecyclerView mRvDeviceList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClTop = mClTop;
    this.mRvDeviceList = mRvDeviceList;
  }

  @NonNull
  public static HmCActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, it only borrows
    // root's layout parameters.
    return ViewDataBinding.<HmCActivityCameraListBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_list, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityCameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned unattached.
    return ViewDataBinding.<HmCActivityCameraListBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_list, null, false, component);
  }

  public static HmCActivityCameraListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCameraListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an hm_c_activity_camera_list layout for the cast to hold.
    return (HmCActivityCameraListBinding)bind(component, view, R.layout.hm_c_activity_camera_list);
  }
}
