/*
 * Holds typed references to the views of the device-select screen layout and one bindable
 * DeviceSelectVo, and offers static factories that inflate or attach that layout. Every factory
 * ends in the library's inflateInternal or bind with R.layout.activity_device_select, so the
 * subclass registered for that layout fills the view fields through the protected constructor. The
 * setter is left abstract so the subclass can record the value and schedule a rebind.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.DeviceSelectVo;

public abstract class ActivityDeviceSelectBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final ConstraintLayout mClContent;

  @NonNull
  public final TextView mDetermine;

  @NonNull
  public final TextView mDeviceModeValue;

  @NonNull
  public final TextView mDeviceModelKey;

  @NonNull
  public final TextView mDeviceNameKey;

  @NonNull
  public final View mDeviceNameLine;

  @NonNull
  public final TextView mDeviceNameValue;

  /**
   * Last value given to setDeviceSelectVo; it stays null until a caller sets it, and the getter
   * below only reads it back.
   */
  @Bindable
  protected DeviceSelectVo mDeviceSelectVo;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy; _localFieldCount tells
   * the base class how many observable slots the subclass will watch.
   */
  protected ActivityDeviceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mAppCompatIvBack, AppCompatTextView mAppCompatTvTitle,
      ConstraintLayout mClContent, TextView mDetermine, TextView mDeviceModeValue,
      TextView mDeviceModelKey, TextView mDeviceNameKey, View mDeviceNameLine,
      TextView mDeviceNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mClContent = mClContent;
    this.mDetermine = mDetermine;
    this.mDeviceModeValue = mDeviceModeValue;
    this.mDeviceModelKey = mDeviceModelKey;
    this.mDeviceNameKey = mDeviceNameKey;
    this.mDeviceNameLine = mDeviceNameLine;
    this.mDeviceNameValue = mDeviceNameValue;
  }

  /**
   * The subclass stores the value, moves its change listener to it and queues a refresh of the two
   * text views that read it.
   */
  public abstract void setDeviceSelectVo(@Nullable DeviceSelectVo deviceSelectVo);

  @Nullable
  public DeviceSelectVo getDeviceSelectVo() {
    return mDeviceSelectVo;
  }

  @NonNull
  public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no parent layout params are applied; the component is
    // DataBindingUtil's default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the variant below, and the layout id decides which
    // binding class is built.
    return ViewDataBinding.<ActivityDeviceSelectBinding>inflateInternal(inflater, R.layout.activity_device_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSelectBinding>inflateInternal(inflater, R.layout.activity_device_select, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which should be the root of activity_device_select,
   * instead of inflating a new one.
   */
  public static ActivityDeviceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library built a binding of this type for the given layout id.
    return (ActivityDeviceSelectBinding)bind(component, view, R.layout.activity_device_select);
  }
}
