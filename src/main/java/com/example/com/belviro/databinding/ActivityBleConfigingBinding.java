package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityBleConfigingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConfigError;

  @NonNull
  public final ConstraintLayout clConfiging;

  @NonNull
  public final Chronometer ivWhen;

  @NonNull
  public final TopTitleWhiteBinding title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReConfig;

  protected ActivityBleConfigingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clConfigError, ConstraintLayout clConfiging, Chronometer ivWhen, TopTitleWhiteBinding title, TextView tvCancel, TextView tvReConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConfigError = clConfigError;
    this.clConfiging = clConfiging;
    this.ivWhen = ivWhen;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvReConfig = tvReConfig;
  }

  @NonNull
  public static ActivityBleConfigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBleConfigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBleConfigingBinding>inflateInternal(inflater, R.layout.activity_ble_configing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBleConfigingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBleConfigingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBleConfigingBinding>inflateInternal(inflater, R.layout.activity_ble_configing, null, false, component);
  }

  public static ActivityBleConfigingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBleConfigingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBleConfigingBinding)bind(component, view, R.layout.activity_ble_configing);
  }
}
