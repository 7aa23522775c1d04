package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityPermissionUtilBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  protected HmCActivityPermissionUtilBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static HmCActivityPermissionUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPermissionUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPermissionUtilBinding>inflateInternal(inflater, R.layout.hm_c_activity_permission_util, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityPermissionUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPermissionUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPermissionUtilBinding>inflateInternal(inflater, R.layout.hm_c_activity_permission_util, null, false, component);
  }

  public static HmCActivityPermissionUtilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityPermissionUtilBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityPermissionUtilBinding)bind(component, view, R.layout.hm_c_activity_permission_util);
  }
}
