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

public abstract class FragmentParentInfraIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doorIconRv;

  protected FragmentParentInfraIconBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView doorIconRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorIconRv = doorIconRv;
  }

  @NonNull
  public static FragmentParentInfraIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParentInfraIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentParentInfraIconBinding>inflateInternal(inflater, R.layout.fragment_parent_infra_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParentInfraIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParentInfraIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParentInfraIconBinding>inflateInternal(inflater, R.layout.fragment_parent_infra_icon, null, false, component);
  }

  public static FragmentParentInfraIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentInfraIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParentInfraIconBinding)bind(component, view, R.layout.fragment_parent_infra_icon);
  }
}
