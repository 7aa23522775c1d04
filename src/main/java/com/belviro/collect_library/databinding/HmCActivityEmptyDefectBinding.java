package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityEmptyDefectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  protected HmCActivityEmptyDefectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mAppCompatIvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
  }

  @NonNull
  public static HmCActivityEmptyDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityEmptyDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityEmptyDefectBinding>inflateInternal(inflater, R.layout.hm_c_activity_empty_defect, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityEmptyDefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityEmptyDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityEmptyDefectBinding>inflateInternal(inflater, R.layout.hm_c_activity_empty_defect, null, false, component);
  }

  public static HmCActivityEmptyDefectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityEmptyDefectBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityEmptyDefectBinding)bind(component, view, R.layout.hm_c_activity_empty_defect);
  }
}
