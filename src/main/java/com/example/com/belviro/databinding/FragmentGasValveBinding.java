/*
 * Declares the binding for the fragment_gas_valve layout. It holds three final view references and
 * three bindable variables: a UserClickLisenter, a Boolean request-error flag and an
 * SMDeviceDetailDto. Each variable has a getter that returns its stored field and an abstract
 * setter that the concrete subclass implements. The factories either inflate
 * R.layout.fragment_gas_valve or wrap a hierarchy that already exists, and they supply
 * DataBindingUtil's default component when none is passed.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentGasValveBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivKey;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final LinearLayout ivTiming;

  /**
   * Drives the click handling of the key and timing views once it is bound.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Boxed so it can be null. The concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Nullable. getDeviceVo returns null until a device object is set.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  protected FragmentGasValveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivKey, ConstraintLayout ivLayout, LinearLayout ivTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKey = ivKey;
    this.ivLayout = ivLayout;
    this.ivTiming = ivTiming;
  }

  /**
   * Implemented by the concrete binding. Callers use this setter instead of the field so the
   * change reaches the views.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * Implemented by the concrete binding, which decides whether the change schedules a rebind.
   */
  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  @NonNull
  public static FragmentGasValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGasValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_gas_valve. attachToRoot chooses whether the new root joins root
    // immediately.
    return ViewDataBinding.<FragmentGasValveBinding>inflateInternal(inflater, R.layout.fragment_gas_valve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGasValveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGasValveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller places the returned root.
    return ViewDataBinding.<FragmentGasValveBinding>inflateInternal(inflater, R.layout.fragment_gas_valve, null, false, component);
  }

  public static FragmentGasValveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGasValveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_gas_valve instead of inflating a new
    // one.
    return (FragmentGasValveBinding)bind(component, view, R.layout.fragment_gas_valve);
  }
}
