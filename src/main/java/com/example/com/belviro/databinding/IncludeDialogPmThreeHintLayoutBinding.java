package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class IncludeDialogPmThreeHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  protected IncludeDialogPmThreeHintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivClose = ivClose;
  }

  @NonNull
  public static IncludeDialogPmThreeHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDialogPmThreeHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDialogPmThreeHintLayoutBinding>inflateInternal(inflater, R.layout.include_dialog_pm_three_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDialogPmThreeHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeDialogPmThreeHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDialogPmThreeHintLayoutBinding>inflateInternal(inflater, R.layout.include_dialog_pm_three_hint_layout, null, false, component);
  }

  public static IncludeDialogPmThreeHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDialogPmThreeHintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeDialogPmThreeHintLayoutBinding)bind(component, view, R.layout.include_dialog_pm_three_hint_layout);
  }
}
