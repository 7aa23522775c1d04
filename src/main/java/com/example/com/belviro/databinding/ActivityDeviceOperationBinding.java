/*
 * Holds final references to the four id-bearing views of the activity_device_operation layout: an
 * AppCompat image view, an AppCompat text view, a TextView and a RecyclerView. It declares no
 * bindable variables or setters. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, which supplies the concrete subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Callers use it only to reach the views; any data must be written to those views directly.
 */
public abstract class ActivityDeviceOperationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final TextView mDetermine;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * The view arguments are stored in the order received, so the subclass must pass them in this
   * order.
   */
  protected ActivityDeviceOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView mAppCompatIvBack,
      AppCompatTextView mAppCompatTvTitle, TextView mDetermine, RecyclerView mRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mDetermine = mDetermine;
    this.mRecyclerView = mRecyclerView;
  }

  /**
   * Uses the default component; root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceOperationBinding>inflateInternal(inflater, R.layout.activity_device_operation, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceOperationBinding>inflateInternal(inflater, R.layout.activity_device_operation, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_device_operation.
   */
  @NonNull
  public static ActivityDeviceOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id.
    return (ActivityDeviceOperationBinding)bind(component, view, R.layout.activity_device_operation);
  }
}
