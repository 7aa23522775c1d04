/*
 * Declares the views of the activity_store_device_warns_new layout, its one Boolean variable and
 * the static factories that create or attach a binding for it. The overloads without a component
 * pass DataBindingUtil's default component to the ones that take it. Those overloads either
 * inflate the layout or bind an existing view to it. A subclass fills the final view fields
 * through the protected constructor and implements setShowDialog.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityStoreDeviceWarnsNewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

  /**
   * A nested binding for the included search layout, not a plain view; the showDialog variable
   * controls the visibility of its root.
   */
  @NonNull
  public final com.example.com.belviro.databinding.IncludeStoreDeviceWarnsSearchBinding includeSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView mIvClear;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final android.view.View top;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Backing value for the Boolean variable. It is null until set, and getShowDialog returns it as
   * stored, without unboxing.
   */
  @Bindable
  protected java.lang.Boolean mShowDialog;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. Each
   * view argument is stored once in a final field.
   */
  protected ActivityStoreDeviceWarnsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearch,
      com.example.com.belviro.databinding.IncludeStoreDeviceWarnsSearchBinding includeSearch,
      android.widget.ImageView ivBack, android.widget.ImageView mIvClear,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout, android.view.View top,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.includeSearch = includeSearch;
    this.ivBack = ivBack;
    this.mIvClear = mIvClear;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass in this document stores the value in mShowDialog, marks it dirty and requests a
   * rebind.
   */
  public abstract void setShowDialog(@Nullable java.lang.Boolean showDialog);

  @Nullable
  public java.lang.Boolean getShowDialog() {
    return mShowDialog;
  }

  /**
   * With attachToRoot true the inflated views are added to root; root may be null.
   */
  @NonNull
  public static ActivityStoreDeviceWarnsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeviceWarnsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreDeviceWarnsNewBinding>inflateInternal(inflater, R.layout.activity_store_device_warns_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreDeviceWarnsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeviceWarnsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new views are not attached anywhere until the caller
    // adds them.
    return ViewDataBinding.<ActivityStoreDeviceWarnsNewBinding>inflateInternal(inflater, R.layout.activity_store_device_warns_new, null, false, component);
  }

  /**
   * Uses a view of this layout that has already been inflated, instead of inflating a new one.
   */
  @NonNull
  public static ActivityStoreDeviceWarnsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreDeviceWarnsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view with this layout id and casts it to this type.
    return (ActivityStoreDeviceWarnsNewBinding)bind(component, view, R.layout.activity_store_device_warns_new);
  }
}
