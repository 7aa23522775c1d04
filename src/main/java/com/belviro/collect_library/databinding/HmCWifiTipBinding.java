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

public abstract class HmCWifiTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvWifiDelete;

  protected HmCWifiTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvWifiDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvWifiDelete = mTvWifiDelete;
  }

  @NonNull
  public static HmCWifiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCWifiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCWifiTipBinding>inflateInternal(inflater, R.layout.hm_c_wifi_tip, root, attachToRoot, component);
  }

  @NonNull
  public static HmCWifiTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCWifiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCWifiTipBinding>inflateInternal(inflater, R.layout.hm_c_wifi_tip, null, false, component);
  }

  public static HmCWifiTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCWifiTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCWifiTipBinding)bind(component, view, R.layout.hm_c_wifi_tip);
  }
}
