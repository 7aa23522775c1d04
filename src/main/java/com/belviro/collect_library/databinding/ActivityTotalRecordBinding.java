package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTotalRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hmCLinearlayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final TextView mSelectAddress;

  @NonNull
  public final TextView mSelectTime;

  @NonNull
  public final TextView recoreCount;

  protected ActivityTotalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hmCLinearlayout, AppCompatImageView mAppCompatIvBack, RecyclerView mRecyclerView, SmartRefreshLayout mRefresh, TextView mSelectAddress, TextView mSelectTime, TextView recoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hmCLinearlayout = hmCLinearlayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mSelectAddress = mSelectAddress;
    this.mSelectTime = mSelectTime;
    this.recoreCount = recoreCount;
  }

  @NonNull
  public static ActivityTotalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTotalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTotalRecordBinding>inflateInternal(inflater, R.layout.activity_total_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTotalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTotalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTotalRecordBinding>inflateInternal(inflater, R.layout.activity_total_record, null, false, component);
  }

  public static ActivityTotalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTotalRecordBinding)bind(component, view, R.layout.activity_total_record);
  }
}
