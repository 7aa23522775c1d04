/*
 * Gives typed access to seven views of one layout, including a SmartRefreshLayout and a
 * RecyclerView, with static factories that inflate that layout or wrap an existing view. The
 * inflate overloads without a component forward to their deprecated twins with DataBindingUtil's
 * default component, which then call inflateInternal with the activity_device_video_list resource;
 * bind works the same way through the base bind.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDeviceVideoListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView goToDevice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final ImageView mTvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view arrives already located; _localFieldCount sizes the base class's tracking of
   * observable fields.
   */
  protected ActivityDeviceVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, TextView goToDevice,
      ImageView ivBack, SmartRefreshLayout mRefreshLayout, RecyclerView mRv, ImageView mTvRight,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.goToDevice = goToDevice;
    this.ivBack = ivBack;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mTvRight = mTvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards with the default component; attachToRoot decides whether the inflated view joins
   * root.
   */
  @NonNull
  public static ActivityDeviceVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component directly is deprecated; the layout resource is fixed here.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceVideoListBinding>inflateInternal(inflater, R.layout.activity_device_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so no parent's layout parameters are applied and the caller
   * adds getRoot() itself.
   */
  @NonNull
  public static ActivityDeviceVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceVideoListBinding>inflateInternal(inflater, R.layout.activity_device_video_list, null, false, component);
  }

  public static ActivityDeviceVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_device_video_list; the result is cast down from
   * ViewDataBinding.
   */
  @Deprecated
  public static ActivityDeviceVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceVideoListBinding)bind(component, view, R.layout.activity_device_video_list);
  }
}
