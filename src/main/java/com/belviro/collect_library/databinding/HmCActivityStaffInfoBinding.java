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

public abstract class HmCActivityStaffInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final HmCTopLayoutBinding mTop;

  protected HmCActivityStaffInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecyclerView, HmCTopLayoutBinding mTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mTop = mTop;
  }

  @NonNull
  public static HmCActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityStaffInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_staff_info, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityStaffInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_staff_info, null, false, component);
  }

  public static HmCActivityStaffInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityStaffInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityStaffInfoBinding)bind(component, view, R.layout.hm_c_activity_staff_info);
  }
}
