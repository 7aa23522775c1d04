/*
 * Declares the typed handle for the activity_device_detail_right layout. It exposes the root
 * ConstraintLayout mCl, the mPopRecyclerView list and one bindable Boolean, hasNewDialog, whose
 * setter a subclass must supply. The static factories follow the usual pattern: overloads without
 * a component use DataBindingUtil's default and delegate to inflateInternal or bind with this
 * layout id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityDeviceDetailRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final RecyclerView mPopRecyclerView;

  /**
   * Stays null until the setter runs; the subclass reads it when updating views.
   */
  @Bindable
  protected Boolean mHasNewDialog;

  /**
   * Local field count and both views come from the subclass, in this argument order.
   */
  protected ActivityDeviceDetailRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mCl, RecyclerView mPopRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCl = mCl;
    this.mPopRecyclerView = mPopRecyclerView;
  }

  /**
   * Implementations store the value and schedule the view update.
   */
  public abstract void setHasNewDialog(@Nullable Boolean hasNewDialog);

  @Nullable
  public Boolean getHasNewDialog() {
    // May return null when the flag was never set.
    return mHasNewDialog;
  }

  @NonNull
  public static ActivityDeviceDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailRightBinding>inflateInternal(inflater, R.layout.activity_device_detail_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailRightBinding>inflateInternal(inflater, R.layout.activity_device_detail_right, null, false, component);
  }

  public static ActivityDeviceDetailRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_device_detail_right
    // layout.
    return (ActivityDeviceDetailRightBinding)bind(component, view, R.layout.activity_device_detail_right);
  }
}
