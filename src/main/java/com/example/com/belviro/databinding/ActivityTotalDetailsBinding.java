/*
 * Exposes the views of activity_total_details, a nested DetailsTotaTipBinding, and two nullable
 * Boolean variables, showClaim and showTip, which drive visibility. The getters read the protected
 * fields directly. The setters are abstract, so the concrete subclass stores the value, marks it
 * dirty and schedules a rebind. The views only change when that rebind runs. The static inflate
 * and bind pairs work as in the other bindings: the short form adds DataBindingUtil's default
 * component, and the long form hands R.layout.activity_total_details to ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityTotalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView enterpriseName;

  @NonNull
  public final FragmentContainerView fragmentC;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView mAddress;

  /**
   * mTip is a nested binding, not a view. Its top view is reached through mTip.getRoot().
   */
  @NonNull
  public final DetailsTotaTipBinding mTip;

  @NonNull
  public final TextView name;

  @NonNull
  public final BannerViewPager rvImgs;

  @NonNull
  public final TextView toClaim;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView webMall;

  @NonNull
  public final TextView website;

  /**
   * Null is allowed. The concrete subclass unboxes it with safeUnbox, so null acts like false.
   */
  @Bindable
  protected Boolean mShowClaim;

  @Bindable
  protected Boolean mShowTip;

  /**
   * The subclass passes 1 for _localFieldCount, which is the single observable slot used for the
   * nested mTip binding.
   */
  protected ActivityTotalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, AppBarLayout appBar, TextView describe, TextView detailTv,
      TextView enterpriseName, FragmentContainerView fragmentC, ImageView ivBack, ImageView ivEdit,
      ImageView mAddress, DetailsTotaTipBinding mTip, TextView name, BannerViewPager rvImgs,
      TextView toClaim, Toolbar toolBar, TextView tvTitle, TextView webMall, TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appBar = appBar;
    this.describe = describe;
    this.detailTv = detailTv;
    this.enterpriseName = enterpriseName;
    this.fragmentC = fragmentC;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.mAddress = mAddress;
    this.mTip = mTip;
    this.name = name;
    this.rvImgs = rvImgs;
    this.toClaim = toClaim;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.webMall = webMall;
    this.website = website;
  }

  /**
   * The implementation stores the value, sets the claim dirty bit and requests a rebind.
   * Visibility of the claim-related views changes on the next executeBindings, not during this
   * call.
   */
  public abstract void setShowClaim(@Nullable Boolean showClaim);

  @Nullable
  public Boolean getShowClaim() {
    // Returns the last value set, including null, without unboxing it.
    return mShowClaim;
  }

  /**
   * The implementation stores the value and schedules a rebind that changes only the visibility of
   * mTip's root view.
   */
  public abstract void setShowTip(@Nullable Boolean showTip);

  @Nullable
  public Boolean getShowTip() {
    return mShowTip;
  }

  @NonNull
  public static ActivityTotalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTotalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityTotalDetailsBinding>inflateInternal(inflater, R.layout.activity_total_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTotalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTotalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created detached, with a null root, so the caller must place getRoot() into a
    // parent.
    return ViewDataBinding.<ActivityTotalDetailsBinding>inflateInternal(inflater, R.layout.activity_total_details, null, false, component);
  }

  public static ActivityTotalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_total_details for this cast to succeed.
    return (ActivityTotalDetailsBinding)bind(component, view, R.layout.activity_total_details);
  }
}
