/*
 * Holds final references to thirteen views of the activity_monitor_info layout and gives static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_monitor_info, and
 * the object returned is an instance whose subclass passed the found views to the protected
 * constructor. No bindable variables are declared here, so callers use the binding only to reach
 * views through its fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Carries no binding logic of its own; each view field is assigned once in the constructor and
 * never changes afterwards.
 */
public abstract class ActivityMonitorInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView equipmentBind;

  @NonNull
  public final ConstraintLayout foodBodyLayout;

  @NonNull
  public final ConstraintLayout foodCardLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView mIvAddress;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final BannerViewPager rvImgs;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already cast by the subclass in this fixed parameter order, so the subclass
   * must list its array slots in the same order; _localFieldCount is the number of observed
   * objects the base class reserves slots for.
   */
  protected ActivityMonitorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, ConstraintLayout contentLayout,
      AppCompatTextView equipmentBind, ConstraintLayout foodBodyLayout,
      ConstraintLayout foodCardLayout, AppCompatImageView ivBack, ImageView mIvAddress,
      RecyclerView mRecyclerview, ConstraintLayout mainLayout, BannerViewPager rvImgs,
      AppCompatTextView storeAddress, AppCompatTextView storeName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.contentLayout = contentLayout;
    this.equipmentBind = equipmentBind;
    this.foodBodyLayout = foodBodyLayout;
    this.foodCardLayout = foodCardLayout;
    this.ivBack = ivBack;
    this.mIvAddress = mIvAddress;
    this.mRecyclerview = mRecyclerview;
    this.mainLayout = mainLayout;
    this.rvImgs = rvImgs;
    this.storeAddress = storeAddress;
    this.storeName = storeName;
    this.tvTitle = tvTitle;
  }

  /**
   * Picks the library's default DataBindingComponent; with attachToRoot true the inflated tree is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, which is passed straight through to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorInfoBinding>inflateInternal(inflater, R.layout.activity_monitor_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until a caller adds it to
   * a container.
   */
  @NonNull
  public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitorInfoBinding>inflateInternal(inflater, R.layout.activity_monitor_info, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_monitor_info elsewhere instead of inflating a new
   * tree.
   */
  public static ActivityMonitorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast assumes the
    // view really came from that layout.
    return (ActivityMonitorInfoBinding)bind(component, view, R.layout.activity_monitor_info);
  }
}
