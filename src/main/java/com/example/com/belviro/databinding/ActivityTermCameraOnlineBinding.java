package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityTermCameraOnlineBinding extends ViewDataBinding {
  @NonNull
  public final TextView mOffline;

  @NonNull
  public final TextView mOnline;

  @NonNull
  public final TopTitleWhiteBinding topTitle;

  @Bindable
  protected Integer mDeviceType;

  protected ActivityTermCameraOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mOffline, TextView mOnline, TopTitleWhiteBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mOffline = mOffline;
    this.mOnline = mOnline;
    this.topTitle = topTitle;
  }

  public abstract void setDeviceType(@Nullable Integer deviceType);

  @Nullable
  public Integer getDeviceType() {
    return mDeviceType;
  }

  @NonNull
  public static ActivityTermCameraOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermCameraOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermCameraOnlineBinding>inflateInternal(inflater, R.layout.activity_term_camera_online, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermCameraOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermCameraOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermCameraOnlineBinding>inflateInternal(inflater, R.layout.activity_term_camera_online, null, false, component);
  }

  public static ActivityTermCameraOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermCameraOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermCameraOnlineBinding)bind(component, view, R.layout.activity_term_camera_online);
  }
}
