package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class PopFuncLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPop;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvSendSms;

  protected PopFuncLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clPop, TextView tvCall, TextView tvPopCancel, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPop = clPop;
    this.tvCall = tvCall;
    this.tvPopCancel = tvPopCancel;
    this.tvSendSms = tvSendSms;
  }

  @NonNull
  public static PopFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopFuncLayoutBinding>inflateInternal(inflater, R.layout.pop_func_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopFuncLayoutBinding>inflateInternal(inflater, R.layout.pop_func_layout, null, false, component);
  }

  public static PopFuncLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopFuncLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopFuncLayoutBinding)bind(component, view, R.layout.pop_func_layout);
  }
}
