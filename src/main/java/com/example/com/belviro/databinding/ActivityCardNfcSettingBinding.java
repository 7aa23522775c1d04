package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityCardNfcSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topTitle;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvWrite;

  protected ActivityCardNfcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topTitle, TextView tvHint1, TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.tvHint1 = tvHint1;
    this.tvWrite = tvWrite;
  }

  @NonNull
  public static ActivityCardNfcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardNfcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardNfcSettingBinding>inflateInternal(inflater, R.layout.activity_card_nfc_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardNfcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardNfcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardNfcSettingBinding>inflateInternal(inflater, R.layout.activity_card_nfc_setting, null, false, component);
  }

  public static ActivityCardNfcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardNfcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardNfcSettingBinding)bind(component, view, R.layout.activity_card_nfc_setting);
  }
}
