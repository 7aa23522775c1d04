/*
 * Holds typed references to the ten views of the radar history layout, including a RecyclerView
 * and a SmartRefreshLayout. It offers static factories that inflate the layout or attach to a root
 * view that is already inflated. No data variables are declared, so whoever holds the binding sets
 * the content through the fields. Overloads without a component take the default binding component
 * and forward to the deprecated overloads, which inflate or bind through ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 雷达历史记录
 */
public abstract class ActivityRadarHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView goToDevice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mToday;

  @NonNull
  public final ImageView mTvRight;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView tvTitle;

  protected ActivityRadarHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bodyLayout, ConstraintLayout constraintLayout4, ImageView goToDevice,
      ImageView ivBack, SmartRefreshLayout mRefreshLayout, RecyclerView mRv, TextView mToday,
      ImageView mTvRight, TextView selectTime, TextView tvTitle) {
    // Stores each view as given; only the component, root and local field count reach the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.constraintLayout4 = constraintLayout4;
    this.goToDevice = goToDevice;
    this.ivBack = ivBack;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mToday = mToday;
    this.mTvRight = mTvRight;
    this.selectTime = selectTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRadarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRadarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. As with LayoutInflater, a non-null root with
    // attachToRoot false only supplies layout parameters.
    return ViewDataBinding.<ActivityRadarHistoryBinding>inflateInternal(inflater, R.layout.activity_radar_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRadarHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ActivityRadarHistoryBinding>inflateInternal(inflater, R.layout.activity_radar_history, null, false, component);
  }

  public static ActivityRadarHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing root view of this layout instead of inflating a new
    // one.
    return (ActivityRadarHistoryBinding)bind(component, view, R.layout.activity_radar_history);
  }
}
