package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class FragmentElectricyMeterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckDetail;

  @NonNull
  public final TextView tvMonthUsed;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvToadyUsed;

  protected FragmentElectricyMeterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCheckDetail, TextView tvMonthUsed, TextView tvNumber, TextView tvSet, TextView tvToadyUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckDetail = tvCheckDetail;
    this.tvMonthUsed = tvMonthUsed;
    this.tvNumber = tvNumber;
    this.tvSet = tvSet;
    this.tvToadyUsed = tvToadyUsed;
  }

  @NonNull
  public static FragmentElectricyMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectricyMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricyMeterBinding>inflateInternal(inflater, R.layout.fragment_electricy_meter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElectricyMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentElectricyMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricyMeterBinding>inflateInternal(inflater, R.layout.fragment_electricy_meter, null, false, component);
  }

  public static FragmentElectricyMeterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentElectricyMeterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentElectricyMeterBinding)bind(component, view, R.layout.fragment_electricy_meter);
  }
}
