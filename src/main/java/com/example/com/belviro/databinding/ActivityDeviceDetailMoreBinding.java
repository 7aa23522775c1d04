/*
 * Declares the typed handle for the activity_device_detail_more layout: ten final view references,
 * filled once by the subclass constructor, plus static factories that inflate or bind that layout
 * and return it as this type. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. Those hand the layout id to ViewDataBinding's inflateInternal
 * or bind.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityDeviceDetailMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceDetailEdit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mDeviceAddress;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final View view16;

  /**
   * Views are assigned in constructor argument order, so a subclass must pass them in exactly this
   * order. The local field count also comes from the subclass.
   */
  protected ActivityDeviceDetailMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceDetailEdit, View line, TextView mDeviceAddress,
      ImageView mIvBack, RecyclerView mRecyclerView, TextView mTvTitle, ImageView positionIv,
      TextView textView37, TextView textView38, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDetailEdit = deviceDetailEdit;
    this.line = line;
    this.mDeviceAddress = mDeviceAddress;
    this.mIvBack = mIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mTvTitle = mTvTitle;
    this.positionIv = positionIv;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.view16 = view16;
  }

  @NonNull
  public static ActivityDeviceDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailMoreBinding>inflateInternal(inflater, R.layout.activity_device_detail_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityDeviceDetailMoreBinding>inflateInternal(inflater, R.layout.activity_device_detail_more, null, false, component);
  }

  public static ActivityDeviceDetailMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_device_detail_more layout.
    return (ActivityDeviceDetailMoreBinding)bind(component, view, R.layout.activity_device_detail_more);
  }
}
