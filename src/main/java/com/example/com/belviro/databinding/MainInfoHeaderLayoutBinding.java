package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class MainInfoHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final TextView tvLocation;

  protected MainInfoHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSearch, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearch = flSearch;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static MainInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.main_info_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainInfoHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainInfoHeaderLayoutBinding>inflateInternal(inflater, R.layout.main_info_header_layout, null, false, component);
  }

  public static MainInfoHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInfoHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainInfoHeaderLayoutBinding)bind(component, view, R.layout.main_info_header_layout);
  }
}
