package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityNetworkListViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  protected HmCActivityNetworkListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mAppCompatIvBack, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static HmCActivityNetworkListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityNetworkListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityNetworkListViewBinding>inflateInternal(inflater, R.layout.hm_c_activity_network_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityNetworkListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityNetworkListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityNetworkListViewBinding>inflateInternal(inflater, R.layout.hm_c_activity_network_list_view, null, false, component);
  }

  public static HmCActivityNetworkListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityNetworkListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityNetworkListViewBinding)bind(component, view, R.layout.hm_c_activity_network_list_view);
  }
}
