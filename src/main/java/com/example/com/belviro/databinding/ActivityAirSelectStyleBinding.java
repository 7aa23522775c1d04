/*
 * Declares typed handles to six views of the activity_air_select_style layout and three bindable
 * variables: a device detail object, mView and mRequstError. It also provides the static inflate
 * and bind entry points. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_air_select_style, and each bind overload reaches ViewDataBinding.bind with
 * that id. A subclass provides the views through the protected constructor and implements the
 * three abstract setters.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityAirSelectStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView ivOne;

  @NonNull
  public final TextView ivTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setDeviceVo; getDeviceVo returns null before that call.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  /**
   * Boxed Boolean, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Accepts views already found in the inflated hierarchy; they are final and never reassigned.
   */
  protected ActivityAirSelectStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivAll, ImageView ivBack, ImageView ivEdit, TextView ivOne,
      TextView ivTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivOne = ivOne;
    this.ivTip = ivTip;
    this.tvTitle = tvTitle;
  }

  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  /**
   * Uses DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ActivityAirSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirSelectStyleBinding>inflateInternal(inflater, R.layout.activity_air_select_style, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is unattached.
   */
  @NonNull
  public static ActivityAirSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAirSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirSelectStyleBinding>inflateInternal(inflater, R.layout.activity_air_select_style, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_air_select_style, whose layout id chooses the
   * binding built.
   */
  public static ActivityAirSelectStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirSelectStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAirSelectStyleBinding)bind(component, view, R.layout.activity_air_select_style);
  }
}
