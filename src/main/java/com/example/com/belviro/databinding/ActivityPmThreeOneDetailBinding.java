package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.data.SMDeviceDetailDto;
import com.example.com.belviro.R;

public abstract class ActivityPmThreeOneDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final IncludeDialogPmThreeHintLayoutBinding llDialog;

  @NonNull
  public final RecyclerView mRvBottom;

  @NonNull
  public final RecyclerView mRvCenter;

  @NonNull
  public final RecyclerView mRvTop;

  @NonNull
  public final TextView tvCheckHistory;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected Boolean mIsShowDialog;

  protected ActivityPmThreeOneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivHint, ImageView ivMore, IncludeDialogPmThreeHintLayoutBinding llDialog, RecyclerView mRvBottom, RecyclerView mRvCenter, RecyclerView mRvTop, TextView tvCheckHistory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHint = ivHint;
    this.ivMore = ivMore;
    this.llDialog = llDialog;
    this.mRvBottom = mRvBottom;
    this.mRvCenter = mRvCenter;
    this.mRvTop = mRvTop;
    this.tvCheckHistory = tvCheckHistory;
    this.tvTitle = tvTitle;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  @NonNull
  public static ActivityPmThreeOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPmThreeOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPmThreeOneDetailBinding>inflateInternal(inflater, R.layout.activity_pm_three_one_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPmThreeOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPmThreeOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPmThreeOneDetailBinding>inflateInternal(inflater, R.layout.activity_pm_three_one_detail, null, false, component);
  }

  public static ActivityPmThreeOneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPmThreeOneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPmThreeOneDetailBinding)bind(component, view, R.layout.activity_pm_three_one_detail);
  }
}
