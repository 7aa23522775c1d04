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

public abstract class HmCActivityStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final HmCTopLayoutBinding mTop;

  @NonNull
  public final RecyclerView rvTags;

  protected HmCActivityStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount, HmCTopLayoutBinding mTop, RecyclerView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTop = mTop;
    this.rvTags = rvTags;
  }

  @NonNull
  public static HmCActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityStoreTagBinding>inflateInternal(inflater, R.layout.hm_c_activity_store_tag, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityStoreTagBinding>inflateInternal(inflater, R.layout.hm_c_activity_store_tag, null, false, component);
  }

  public static HmCActivityStoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityStoreTagBinding)bind(component, view, R.layout.hm_c_activity_store_tag);
  }
}
