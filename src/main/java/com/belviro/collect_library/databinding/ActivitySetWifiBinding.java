package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class ActivitySetWifiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckPwd;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final EditText ivWifiName;

  @NonNull
  public final EditText ivWifiPwd;

  @NonNull
  public final RecyclerView mRvWifiList;

  protected ActivitySetWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCheckPwd, TextView ivConfirm, EditText ivWifiName, EditText ivWifiPwd, RecyclerView mRvWifiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCheckPwd = ivCheckPwd;
    this.ivConfirm = ivConfirm;
    this.ivWifiName = ivWifiName;
    this.ivWifiPwd = ivWifiPwd;
    this.mRvWifiList = mRvWifiList;
  }

  @NonNull
  public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetWifiBinding>inflateInternal(inflater, R.layout.activity_set_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetWifiBinding>inflateInternal(inflater, R.layout.activity_set_wifi, null, false, component);
  }

  public static ActivitySetWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetWifiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetWifiBinding)bind(component, view, R.layout.activity_set_wifi);
  }
}
