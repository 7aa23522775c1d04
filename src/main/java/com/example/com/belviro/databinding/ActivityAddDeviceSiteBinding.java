/*
 * Declares the view fields of the add-device-site screen: a body layout, a header layout, a back
 * image, a device list and a title. It also provides static entry points that inflate
 * activity_add_device_site or attach to a view already inflated from it. The three- and
 * one-argument inflate overloads and the single-argument bind delegate to their component-taking
 * forms with DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityAddDeviceSiteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final RecyclerView mRvDeviceList;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * The fields are set once here and are final, and the concrete subclass chooses which inflated
   * view fills each parameter.
   */
  protected ActivityAddDeviceSiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bodyLayout, ConstraintLayout constraintLayout,
      AppCompatImageView mBack, RecyclerView mRvDeviceList, AppCompatTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.constraintLayout = constraintLayout;
    this.mBack = mBack;
    this.mRvDeviceList = mRvDeviceList;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ActivityAddDeviceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root as well as being returned through
    // the binding.
    return ViewDataBinding.<ActivityAddDeviceSiteBinding>inflateInternal(inflater, R.layout.activity_add_device_site, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // In this parentless form, the returned root view is not attached to any container.
    return ViewDataBinding.<ActivityAddDeviceSiteBinding>inflateInternal(inflater, R.layout.activity_add_device_site, null, false, component);
  }

  public static ActivityAddDeviceSiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceSiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind produces for activity_add_device_site, so the view must come
    // from that layout.
    return (ActivityAddDeviceSiteBinding)bind(component, view, R.layout.activity_add_device_site);
  }
}
