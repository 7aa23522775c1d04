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
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivitySmCameraRecordSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tvTitle;

  protected HmCActivitySmCameraRecordSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvSettings, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSettings = rvSettings;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HmCActivitySmCameraRecordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySmCameraRecordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySmCameraRecordSettingsBinding>inflateInternal(inflater, R.layout.hm_c_activity_sm_camera_record_settings, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySmCameraRecordSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySmCameraRecordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySmCameraRecordSettingsBinding>inflateInternal(inflater, R.layout.hm_c_activity_sm_camera_record_settings, null, false, component);
  }

  public static HmCActivitySmCameraRecordSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySmCameraRecordSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivitySmCameraRecordSettingsBinding)bind(component, view, R.layout.hm_c_activity_sm_camera_record_settings);
  }
}
