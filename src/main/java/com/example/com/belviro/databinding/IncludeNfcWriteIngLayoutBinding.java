package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class IncludeNfcWriteIngLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected Integer mWriteState;

  protected IncludeNfcWriteIngLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRoot, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tvCancel = tvCancel;
  }

  public abstract void setWriteState(@Nullable Integer writeState);

  @Nullable
  public Integer getWriteState() {
    return mWriteState;
  }

  @NonNull
  public static IncludeNfcWriteIngLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNfcWriteIngLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNfcWriteIngLayoutBinding>inflateInternal(inflater, R.layout.include_nfc_write_ing_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNfcWriteIngLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNfcWriteIngLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNfcWriteIngLayoutBinding>inflateInternal(inflater, R.layout.include_nfc_write_ing_layout, null, false, component);
  }

  public static IncludeNfcWriteIngLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNfcWriteIngLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeNfcWriteIngLayoutBinding)bind(component, view, R.layout.include_nfc_write_ing_layout);
  }
}
