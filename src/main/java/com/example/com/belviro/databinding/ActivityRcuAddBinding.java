package com.example.com.belviro.databinding;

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

import com.example.com.belviro.R;

public abstract class ActivityRcuAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText ivEdit;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView tvTitle;

  protected ActivityRcuAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, EditText ivEdit, TextView ivNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivNext = ivNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRcuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRcuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRcuAddBinding>inflateInternal(inflater, R.layout.activity_rcu_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRcuAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRcuAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRcuAddBinding>inflateInternal(inflater, R.layout.activity_rcu_add, null, false, component);
  }

  public static ActivityRcuAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRcuAddBinding)bind(component, view, R.layout.activity_rcu_add);
  }
}
