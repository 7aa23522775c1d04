package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.example.com.belviro.R;

public abstract class TopTitleChangeModuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvModuleName;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected TopTitleChangeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvModuleName = tvModuleName;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static TopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopTitleChangeModuleBinding>inflateInternal(inflater, R.layout.top_title_change_module, root, attachToRoot, component);
  }

  @NonNull
  public static TopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopTitleChangeModuleBinding>inflateInternal(inflater, R.layout.top_title_change_module, null, false, component);
  }

  public static TopTitleChangeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTitleChangeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopTitleChangeModuleBinding)bind(component, view, R.layout.top_title_change_module);
  }
}
