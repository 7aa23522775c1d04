/*
 * Holds the views of the activity_store_device_warns_new_second layout: a top container, back,
 * background and device images, four TextViews, and a RecyclerView inside a SmartRefreshLayout. It
 * declares no bindable variables, so its bindings only supply view references. The overloads
 * without a component pass DataBindingUtil's default component to the ones that take it. Those
 * overloads inflate this layout or bind an existing view to it.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

/**
 * Abstract; the static factories return an instance built for this layout.
 */
public abstract class ActivityStoreDeviceWarnsNewSecondBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTop;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivDevicePic;

  /**
   * The list itself; the refresh container that wraps it is the separate smartRefreshLayout field.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.widget.TextView tvDeviceName;

  @NonNull
  public final android.widget.TextView tvSchemeName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWarnSource;

  /**
   * _localFieldCount goes to the base class. Each view argument is stored once in a final field
   * and never reassigned.
   */
  protected ActivityStoreDeviceWarnsNewSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTop,
      android.widget.ImageView ivBack, android.widget.ImageView ivBg,
      android.widget.ImageView ivDevicePic, androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.TextView tvDeviceName, android.widget.TextView tvSchemeName,
      android.widget.TextView tvTitle, android.widget.TextView tvWarnSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDevicePic = ivDevicePic;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDeviceName = tvDeviceName;
    this.tvSchemeName = tvSchemeName;
    this.tvTitle = tvTitle;
    this.tvWarnSource = tvWarnSource;
  }

  /**
   * With attachToRoot true the new views are added to root; root may be null.
   */
  @NonNull
  public static ActivityStoreDeviceWarnsNewSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeviceWarnsNewSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with an explicitly given component; it is marked deprecated, so callers normally
    // use the overloads without a component.
    return ViewDataBinding.<ActivityStoreDeviceWarnsNewSecondBinding>inflateInternal(inflater, R.layout.activity_store_device_warns_new_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDeviceWarnsNewSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeviceWarnsNewSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new views stay detached until the caller adds them.
    return ViewDataBinding.<ActivityStoreDeviceWarnsNewSecondBinding>inflateInternal(inflater, R.layout.activity_store_device_warns_new_second, null, false, component);
  }

  /**
   * Uses a view of this layout that has already been inflated, instead of inflating a new one.
   */
  @NonNull
  public static ActivityStoreDeviceWarnsNewSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeviceWarnsNewSecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view with this layout id and casts it to this type.
    return (ActivityStoreDeviceWarnsNewSecondBinding)bind(component, view, R.layout.activity_store_device_warns_new_second);
  }
}
