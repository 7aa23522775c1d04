/*
 * Typed handle for the activity_water_history layout that exposes nine views and no bindable
 * variables. The views are two ImageViews, three TextViews, a RecyclerView, a SmartRefreshLayout
 * and two container layouts. Callers get an instance from inflate, which builds the tree, or from
 * bind, which wraps an existing root. They then work with the views directly, since no binding
 * pass writes to them.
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

public abstract class ActivityWaterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refresh container from the SmartRefreshLayout library; this class only holds the reference.
   */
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

  /**
   * Every view argument is stored as given; _localFieldCount is sent up to the base class to size
   * its observed-field tracking.
   */
  protected ActivityWaterHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bodyLayout, ConstraintLayout constraintLayout4,
      ImageView ivBack, SmartRefreshLayout mRefreshLayout, RecyclerView mRv, TextView mToday,
      ImageView mTvRight, TextView selectTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.constraintLayout4 = constraintLayout4;
    this.ivBack = ivBack;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mToday = mToday;
    this.mTvRight = mTvRight;
    this.selectTime = selectTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot decides whether the tree is
    // also added to it.
    return ViewDataBinding.<ActivityWaterHistoryBinding>inflateInternal(inflater, R.layout.activity_water_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityWaterHistoryBinding>inflateInternal(inflater, R.layout.activity_water_history, null, false, component);
  }

  public static ActivityWaterHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaterHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ActivityWaterHistoryBinding)bind(component, view, R.layout.activity_water_history);
  }
}
