package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityScanErrorPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final TextView retryTv;

  protected ActivityScanErrorPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mAppCompatIvBack, TextView retryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.retryTv = retryTv;
  }

  @NonNull
  public static ActivityScanErrorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanErrorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanErrorPromptBinding>inflateInternal(inflater, R.layout.activity_scan_error_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanErrorPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanErrorPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanErrorPromptBinding>inflateInternal(inflater, R.layout.activity_scan_error_prompt, null, false, component);
  }

  public static ActivityScanErrorPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanErrorPromptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanErrorPromptBinding)bind(component, view, R.layout.activity_scan_error_prompt);
  }
}
