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

public abstract class FragmentDoorDetaoilBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView doorIconRv;

  protected FragmentDoorDetaoilBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView doorIconRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorIconRv = doorIconRv;
  }

  @NonNull
  public static FragmentDoorDetaoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoorDetaoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorDetaoilBinding>inflateInternal(inflater, R.layout.fragment_door_detaoil, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorDetaoilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoorDetaoilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorDetaoilBinding>inflateInternal(inflater, R.layout.fragment_door_detaoil, null, false, component);
  }

  public static FragmentDoorDetaoilBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorDetaoilBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoorDetaoilBinding)bind(component, view, R.layout.fragment_door_detaoil);
  }
}
