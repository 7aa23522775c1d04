package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class FragmentParentInfraBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRV;

  protected FragmentParentInfraBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRV = mRV;
  }

  @NonNull
  public static FragmentParentInfraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParentInfraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentInfraBinding>inflateInternal(inflater, R.layout.fragment_parent_infra, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentInfraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParentInfraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParentInfraBinding>inflateInternal(inflater, R.layout.fragment_parent_infra, null, false, component);
  }

  public static FragmentParentInfraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentInfraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentInfraBinding)bind(component, view, R.layout.fragment_parent_infra);
  }
}
