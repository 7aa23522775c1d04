/*
 * Abstract binding type for the activity_pm_detail layout. It exposes sixteen view references,
 * including a nested binding for an included hint-dialog layout, plus two @Bindable variables: a
 * device detail object and a show-dialog flag. The constructor stores each reference exactly once.
 * The getters return the protected fields, while the setters are abstract, so a subclass decides
 * how a new value is stored and applied. Static factories inflate the layout or bind an existing
 * view tree, using DataBindingUtil's default component when none is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityPmDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llBattery;

  /**
   * This is a nested binding, not a view: its views are reached through its own fields and its
   * root through getRoot().
   */
  @NonNull
  public final IncludeDialogPmHintLayoutBinding llDialog;

  /**
   * These fields use an m prefix like the variable fields below, yet they are ordinary view
   * references assigned by the constructor.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView mPostionName;

  @NonNull
  public final RecyclerView mRvBottom;

  @NonNull
  public final RecyclerView mRvCenter;

  @NonNull
  public final RecyclerView mRvTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCheckHistory;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * Boxed Boolean, so it can be null as well as true or false; null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected Boolean mIsShowDialog;

  /**
   * All sixteen references are stored as passed, and the parameter order must match the subclass's
   * call. _localFieldCount tells ViewDataBinding how many observed fields to track.
   */
  protected ActivityPmDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ImageView ivBack, ImageView ivHint, ImageView ivMore,
      LinearLayout llBattery, IncludeDialogPmHintLayoutBinding llDialog, FrameLayout mFrameLayout,
      TextView mPostionName, RecyclerView mRvBottom, RecyclerView mRvCenter, RecyclerView mRvTop,
      NestedScrollView scrollView, Space space, TextView tvBattery, TextView tvCheckHistory,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivHint = ivHint;
    this.ivMore = ivMore;
    this.llBattery = llBattery;
    this.llDialog = llDialog;
    this.mFrameLayout = mFrameLayout;
    this.mPostionName = mPostionName;
    this.mRvBottom = mRvBottom;
    this.mRvCenter = mRvCenter;
    this.mRvTop = mRvTop;
    this.scrollView = scrollView;
    this.space = space;
    this.tvBattery = tvBattery;
    this.tvCheckHistory = tvCheckHistory;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so setting the value and any view update depend on the subclass; getIsShowDialog
   * only reads mIsShowDialog.
   */
  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  /**
   * Returns whatever the subclass last stored, or null if no value was ever assigned.
   */
  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  @NonNull
  public static ActivityPmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPmDetailBinding>inflateInternal(inflater, R.layout.activity_pm_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters from a container
    // until it is attached.
    return ViewDataBinding.<ActivityPmDetailBinding>inflateInternal(inflater, R.layout.activity_pm_detail, null, false, component);
  }

  public static ActivityPmDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPmDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_pm_detail and casts the result to this
    // abstract type.
    return (ActivityPmDetailBinding)bind(component, view, R.layout.activity_pm_detail);
  }
}
