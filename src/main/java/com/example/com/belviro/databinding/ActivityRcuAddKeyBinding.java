package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityRcuAddKeyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView ivTime;

  protected ActivityRcuAddKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivStart, TextView ivTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivStart = ivStart;
    this.ivTime = ivTime;
  }

  @NonNull
  public static ActivityRcuAddKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRcuAddKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRcuAddKeyBinding>inflateInternal(inflater, R.layout.activity_rcu_add_key, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRcuAddKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRcuAddKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRcuAddKeyBinding>inflateInternal(inflater, R.layout.activity_rcu_add_key, null, false, component);
  }

  public static ActivityRcuAddKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuAddKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRcuAddKeyBinding)bind(component, view, R.layout.activity_rcu_add_key);
  }
}
