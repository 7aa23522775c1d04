/*
 * Declares typed view handles for the humiture detail layout and one bindable variable, a device
 * detail whose setter the subclass implements. Callers obtain an instance through inflate, which
 * builds the tree from the layout resource, or through bind, which wraps an existing tree. The
 * shorter overloads supply the default component and delegate to the deprecated overloads, which
 * name the layout. The getter returns whatever the subclass setter last stored.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityHumitureDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as a plain View, so callers only get View methods without a cast.
   */
  @NonNull
  public final View humitureDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMore;

  /**
   * Holds the battery area; its text child is tvBattery.
   */
  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TextView mPostionName;

  @NonNull
  public final RecyclerView mRvBottom;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The only view whose content the subclass writes, using the device detail's electricity value;
   * the other views are only captured for the caller's code.
   */
  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCheckHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter; it is protected so that this class's getter and the subclass
   * share one copy.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * The thirteen views arrive in the same order as the fields, each already cast by the subclass
   * from its mapped view array.
   */
  protected ActivityHumitureDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, View humitureDetail, ImageView ivBack,
      ImageView ivHint, ImageView ivMore, LinearLayout llBattery, FrameLayout mFrameLayout,
      TextView mPostionName, RecyclerView mRvBottom, NestedScrollView scrollView,
      TextView tvBattery, TextView tvCheckHistory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.humitureDetail = humitureDetail;
    this.ivBack = ivBack;
    this.ivHint = ivHint;
    this.ivMore = ivMore;
    this.llBattery = llBattery;
    this.mFrameLayout = mFrameLayout;
    this.mPostionName = mPostionName;
    this.mRvBottom = mRvBottom;
    this.scrollView = scrollView;
    this.tvBattery = tvBattery;
    this.tvCheckHistory = tvCheckHistory;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implementation registers the object for change tracking, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    // Null until a device detail has been set.
    return mDeviceVo;
  }

  @NonNull
  public static ActivityHumitureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumitureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHumitureDetailBinding>inflateInternal(inflater, R.layout.activity_humiture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHumitureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHumitureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached tree with no container layout parameters.
    return ViewDataBinding.<ActivityHumitureDetailBinding>inflateInternal(inflater, R.layout.activity_humiture_detail, null, false, component);
  }

  public static ActivityHumitureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHumitureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the humiture detail layout.
    return (ActivityHumitureDetailBinding)bind(component, view, R.layout.activity_humiture_detail);
  }
}
