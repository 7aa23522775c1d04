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
import com.belviro.collect_library.widget.CropImageView;

public abstract class HmCActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCancel;

  @NonNull
  public final CropImageView mCropImageView;

  @NonNull
  public final TextView mSubmit;

  protected HmCActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mCancel, CropImageView mCropImageView, TextView mSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCancel = mCancel;
    this.mCropImageView = mCropImageView;
    this.mSubmit = mSubmit;
  }

  @NonNull
  public static HmCActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityCropBinding>inflateInternal(inflater, R.layout.hm_c_activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityCropBinding>inflateInternal(inflater, R.layout.hm_c_activity_crop, null, false, component);
  }

  public static HmCActivityCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityCropBinding)bind(component, view, R.layout.hm_c_activity_crop);
  }
}
