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

public abstract class ActivityMonitoringWaterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mMore;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final View videoSwitchBg;

  @NonNull
  public final TextView videoSwitchTv;

  protected ActivityMonitoringWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bodyLayout, ImageView mBack, ImageView mMore, RecyclerView mRv, TextView mTitle, View videoSwitchBg, TextView videoSwitchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.mBack = mBack;
    this.mMore = mMore;
    this.mRv = mRv;
    this.mTitle = mTitle;
    this.videoSwitchBg = videoSwitchBg;
    this.videoSwitchTv = videoSwitchTv;
  }

  @NonNull
  public static ActivityMonitoringWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitoringWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitoringWaterBinding>inflateInternal(inflater, R.layout.activity_monitoring_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMonitoringWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitoringWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitoringWaterBinding>inflateInternal(inflater, R.layout.activity_monitoring_water, null, false, component);
  }

  public static ActivityMonitoringWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitoringWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMonitoringWaterBinding)bind(component, view, R.layout.activity_monitoring_water);
  }
}
