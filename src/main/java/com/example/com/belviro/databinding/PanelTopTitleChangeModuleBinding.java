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

import com.example.com.belviro.R;

public abstract class PanelTopTitleChangeModuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvModuleName;

  @Bindable
  protected Boolean mIsEditMode;

  protected PanelTopTitleChangeModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvModuleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvModuleName = tvModuleName;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  @NonNull
  public static PanelTopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelTopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelTopTitleChangeModuleBinding>inflateInternal(inflater, R.layout.panel_top_title_change_module, root, attachToRoot, component);
  }

  @NonNull
  public static PanelTopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelTopTitleChangeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelTopTitleChangeModuleBinding>inflateInternal(inflater, R.layout.panel_top_title_change_module, null, false, component);
  }

  public static PanelTopTitleChangeModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelTopTitleChangeModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanelTopTitleChangeModuleBinding)bind(component, view, R.layout.panel_top_title_change_module);
  }
}
