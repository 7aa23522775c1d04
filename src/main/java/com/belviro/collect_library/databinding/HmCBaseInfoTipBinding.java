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

public abstract class HmCBaseInfoTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvWifiDeletes;

  protected HmCBaseInfoTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvWifiDeletes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvWifiDeletes = mTvWifiDeletes;
  }

  @NonNull
  public static HmCBaseInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCBaseInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCBaseInfoTipBinding>inflateInternal(inflater, R.layout.hm_c_base_info_tip, root, attachToRoot, component);
  }

  @NonNull
  public static HmCBaseInfoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCBaseInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCBaseInfoTipBinding>inflateInternal(inflater, R.layout.hm_c_base_info_tip, null, false, component);
  }

  public static HmCBaseInfoTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCBaseInfoTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCBaseInfoTipBinding)bind(component, view, R.layout.hm_c_base_info_tip);
  }
}
