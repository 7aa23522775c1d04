package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.storemonitor.bean.PMDeviceLogStatistics.ChartVo;
import com.example.com.belviro.R;

public abstract class IncludeMonthDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected ChartVo mDetail;

  protected IncludeMonthDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setDetail(@Nullable ChartVo detail);

  @Nullable
  public ChartVo getDetail() {
    return mDetail;
  }

  @NonNull
  public static IncludeMonthDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMonthDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeMonthDetailDialogBinding>inflateInternal(inflater, R.layout.include_month_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeMonthDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeMonthDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeMonthDetailDialogBinding>inflateInternal(inflater, R.layout.include_month_detail_dialog, null, false, component);
  }

  public static IncludeMonthDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMonthDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeMonthDetailDialogBinding)bind(component, view, R.layout.include_month_detail_dialog);
  }
}
