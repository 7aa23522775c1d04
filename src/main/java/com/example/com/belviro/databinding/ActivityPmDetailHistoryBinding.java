package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityPmDetailHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRvBottom;

  @NonNull
  public final RecyclerView rvTab;

  protected ActivityPmDetailHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView mRvBottom, RecyclerView rvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRvBottom = mRvBottom;
    this.rvTab = rvTab;
  }

  @NonNull
  public static ActivityPmDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPmDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPmDetailHistoryBinding>inflateInternal(inflater, R.layout.activity_pm_detail_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPmDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPmDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPmDetailHistoryBinding>inflateInternal(inflater, R.layout.activity_pm_detail_history, null, false, component);
  }

  public static ActivityPmDetailHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPmDetailHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPmDetailHistoryBinding)bind(component, view, R.layout.activity_pm_detail_history);
  }
}
