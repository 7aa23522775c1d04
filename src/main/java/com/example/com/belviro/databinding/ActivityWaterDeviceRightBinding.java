/*
 * Typed handle for the activity_water_device_right layout, exposing the ConstraintLayout mCl, the
 * RecyclerView mPopRecyclerView and one bindable Boolean. The inflate overloads build the view
 * tree, and bind wraps an existing one; both hand off to ViewDataBinding. The setter is abstract,
 * so the subclass stores the flag and schedules the visibility change.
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

public abstract class ActivityWaterDeviceRightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final RecyclerView mPopRecyclerView;

  /**
   * May be null; the subclass unboxes null as false, so null and false render the same.
   */
  @Bindable
  protected Boolean mHasNewDialog;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes
   * zero.
   */
  protected ActivityWaterDeviceRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mCl, RecyclerView mPopRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCl = mCl;
    this.mPopRecyclerView = mPopRecyclerView;
  }

  /**
   * Implementations mark the value dirty and request a rebind, so the view changes on the next
   * binding pass, not during this call.
   */
  public abstract void setHasNewDialog(@Nullable Boolean hasNewDialog);

  @Nullable
  public Boolean getHasNewDialog() {
    return mHasNewDialog;
  }

  @NonNull
  public static ActivityWaterDeviceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterDeviceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWaterDeviceRightBinding>inflateInternal(inflater, R.layout.activity_water_device_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterDeviceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterDeviceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityWaterDeviceRightBinding>inflateInternal(inflater, R.layout.activity_water_device_right, null, false, component);
  }

  public static ActivityWaterDeviceRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterDeviceRightBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWaterDeviceRightBinding)bind(component, view, R.layout.activity_water_device_right);
  }
}
