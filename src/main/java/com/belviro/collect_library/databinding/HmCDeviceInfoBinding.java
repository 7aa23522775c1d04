/*
 * Declares the view holder for the hm_c_device_info layout: fourteen TextViews arranged as key and
 * value pairs, all set once by the constructor and never reassigned. The static inflate and bind
 * methods create a binding from that layout or attach one to an existing view through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView mKeyIp;

  @NonNull
  public final TextView mKeyMac;

  @NonNull
  public final TextView mKeyName;

  @NonNull
  public final TextView mKeyPlatform;

  @NonNull
  public final TextView mKeySignal;

  @NonNull
  public final TextView mKeyTime;

  @NonNull
  public final TextView mKeyVersion;

  @NonNull
  public final TextView mValueIp;

  @NonNull
  public final TextView mValueMac;

  @NonNull
  public final TextView mValueName;

  @NonNull
  public final TextView mValuePlatform;

  @NonNull
  public final TextView mValueSignal;

  @NonNull
  public final TextView mValueTime;

  @NonNull
  public final TextView mValueVersion;

  /**
   * A subclass passes views it has already found in the layout, in this exact parameter order.
   * _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected HmCDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mKeyIp, TextView mKeyMac, TextView mKeyName, TextView mKeyPlatform,
      TextView mKeySignal, TextView mKeyTime, TextView mKeyVersion, TextView mValueIp,
      TextView mValueMac, TextView mValueName, TextView mValuePlatform, TextView mValueSignal,
      TextView mValueTime, TextView mValueVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mKeyIp = mKeyIp;
    this.mKeyMac = mKeyMac;
    this.mKeyName = mKeyName;
    this.mKeyPlatform = mKeyPlatform;
    this.mKeySignal = mKeySignal;
    this.mKeyTime = mKeyTime;
    this.mKeyVersion = mKeyVersion;
    this.mValueIp = mValueIp;
    this.mValueMac = mValueMac;
    this.mValueName = mValueName;
    this.mValuePlatform = mValuePlatform;
    this.mValueSignal = mValueSignal;
    this.mValueTime = mValueTime;
    this.mValueVersion = mValueVersion;
  }

  @NonNull
  public static HmCDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added. The
    // caller then adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HmCDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hm_c_device_info and returns the binding created for it, cast to this type.
    return ViewDataBinding.<HmCDeviceInfoBinding>inflateInternal(inflater, R.layout.hm_c_device_info, root, attachToRoot, component);
  }

  @NonNull
  public static HmCDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HmCDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCDeviceInfoBinding>inflateInternal(inflater, R.layout.hm_c_device_info, null, false, component);
  }

  /**
   * The view must come from hm_c_device_info, because the layout id is what the lookup uses.
   */
  public static HmCDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static HmCDeviceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup returns a binding for this layout.
    return (HmCDeviceInfoBinding)bind(component, view, R.layout.hm_c_device_info);
  }
}
