/*
 * Typed handle for the activity_weather_history layout that exposes twelve views and no bindable
 * variables. The views are two ImageViews, six TextViews, a RecyclerView, a SmartRefreshLayout, a
 * LinearLayout and a ConstraintLayout. inflate builds the tree from the layout and bind wraps an
 * existing root; both go through ViewDataBinding. Callers then set the views directly.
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

public abstract class ActivityWeatherHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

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

  /**
   * The textView fields are plain references; this class sets no text on them.
   */
  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view reference unchanged; _localFieldCount is sent up to the base class, which
   * uses it to size its observed-field tracking.
   */
  protected ActivityWeatherHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, ConstraintLayout constraintLayout4,
      ImageView ivBack, SmartRefreshLayout mRefreshLayout, RecyclerView mRv, TextView mToday,
      ImageView mTvRight, TextView selectTime, TextView textView33, TextView textView35,
      TextView textView36, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.constraintLayout4 = constraintLayout4;
    this.ivBack = ivBack;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mToday = mToday;
    this.mTvRight = mTvRight;
    this.selectTime = selectTime;
    this.textView33 = textView33;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWeatherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<ActivityWeatherHistoryBinding>inflateInternal(inflater, R.layout.activity_weather_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityWeatherHistoryBinding>inflateInternal(inflater, R.layout.activity_weather_history, null, false, component);
  }

  public static ActivityWeatherHistoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityWeatherHistoryBinding)bind(component, view, R.layout.activity_weather_history);
  }
}
