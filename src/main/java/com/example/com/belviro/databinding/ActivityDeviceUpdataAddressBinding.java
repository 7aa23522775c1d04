/*
 * Gives typed access to five views of one layout, three images, a RecyclerView and a TextView,
 * with no bindable variables, and static factories that inflate that layout or wrap a view already
 * inflated from it. The inflate overloads without a component fill in DataBindingUtil's default,
 * and all of them end in inflateInternal with the same layout resource.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityDeviceUpdataAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already found in the inflated tree; the fields are final, so they never
   * change after construction.
   */
  protected ActivityDeviceUpdataAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivBack, ImageView ivConfirm,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the new view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDeviceUpdataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUpdataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceUpdataAddressBinding>inflateInternal(inflater, R.layout.activity_device_updata_address, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityDeviceUpdataAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceUpdataAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceUpdataAddressBinding>inflateInternal(inflater, R.layout.activity_device_updata_address, null, false, component);
  }

  /**
   * The view must come from this same layout; the default component is used.
   */
  public static ActivityDeviceUpdataAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceUpdataAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast because the base bind returns a plain ViewDataBinding.
    return (ActivityDeviceUpdataAddressBinding)bind(component, view, R.layout.activity_device_updata_address);
  }
}
