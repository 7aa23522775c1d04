package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityMiruiTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivNext;

  protected HmCActivityMiruiTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView ivNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNext = ivNext;
  }

  @NonNull
  public static HmCActivityMiruiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMiruiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityMiruiTipBinding>inflateInternal(inflater, R.layout.hm_c_activity_mirui_tip, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMiruiTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMiruiTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityMiruiTipBinding>inflateInternal(inflater, R.layout.hm_c_activity_mirui_tip, null, false, component);
  }

  public static HmCActivityMiruiTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMiruiTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityMiruiTipBinding)bind(component, view, R.layout.hm_c_activity_mirui_tip);
  }
}
