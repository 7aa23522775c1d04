package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ItemSelfcardVerticalLineBinding extends ViewDataBinding {
  protected ItemSelfcardVerticalLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelfcardVerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelfcardVerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfcardVerticalLineBinding>inflateInternal(inflater, R.layout.item_selfcard_vertical_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfcardVerticalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelfcardVerticalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfcardVerticalLineBinding>inflateInternal(inflater, R.layout.item_selfcard_vertical_line, null, false, component);
  }

  public static ItemSelfcardVerticalLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfcardVerticalLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelfcardVerticalLineBinding)bind(component, view, R.layout.item_selfcard_vertical_line);
  }
}
