package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCCollectVpBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cancelLayout;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView tvFinish;

  protected HmCCollectVpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cancelLayout, TextView ivCancel, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.ivCancel = ivCancel;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static HmCCollectVpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCollectVpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCollectVpBaseBinding>inflateInternal(inflater, R.layout.hm_c_collect_vp_base, root, attachToRoot, component);
  }

  @NonNull
  public static HmCCollectVpBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCollectVpBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCollectVpBaseBinding>inflateInternal(inflater, R.layout.hm_c_collect_vp_base, null, false, component);
  }

  public static HmCCollectVpBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCCollectVpBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCollectVpBaseBinding)bind(component, view, R.layout.hm_c_collect_vp_base);
  }
}
