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

public abstract class HmCIncludeCameraDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ImageView ivStaus;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvOfflineDate;

  @NonNull
  public final TextView tvStaus;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final ImageView videoPlay;

  protected HmCIncludeCameraDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFullscreen, ImageView ivFunc, ImageView ivStaus, TextView tvCurTime, TextView tvOfflineDate, TextView tvStaus, View vBottomBg, View vTopBg, ImageView videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullscreen = ivFullscreen;
    this.ivFunc = ivFunc;
    this.ivStaus = ivStaus;
    this.tvCurTime = tvCurTime;
    this.tvOfflineDate = tvOfflineDate;
    this.tvStaus = tvStaus;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
    this.videoPlay = videoPlay;
  }

  @NonNull
  public static HmCIncludeCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCIncludeCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCIncludeCameraDeviceDetailBinding>inflateInternal(inflater, R.layout.hm_c_include_camera_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HmCIncludeCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCIncludeCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCIncludeCameraDeviceDetailBinding>inflateInternal(inflater, R.layout.hm_c_include_camera_device_detail, null, false, component);
  }

  public static HmCIncludeCameraDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCIncludeCameraDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCIncludeCameraDeviceDetailBinding)bind(component, view, R.layout.hm_c_include_camera_device_detail);
  }
}
