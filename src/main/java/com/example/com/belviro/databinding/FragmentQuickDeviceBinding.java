/*
 * Exposes the views of the fragment_quick_device layout as final fields, among them a card, an
 * indicator row, two RecyclerViews, a SmartRefreshLayout and a frame container, and builds
 * instances through static factories. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to overloads that call
 * ViewDataBinding.inflateInternal with this layout's id. The bind overloads route through
 * ViewDataBinding.bind the same way. A subclass passes the found views to the protected
 * constructor, which stores them.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentQuickDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRvPos;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final FrameLayout mViewPagerContainer;

  /**
   * mRecyclerView and mRvPos share a type, so swapping their argument positions would compile yet
   * bind each field to the wrong list.
   */
  protected FragmentQuickDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mCardView, LinearLayout mIndicator, RecyclerView mRecyclerView, RecyclerView mRvPos,
      SmartRefreshLayout mSmartRefresh, FrameLayout mViewPagerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCardView = mCardView;
    this.mIndicator = mIndicator;
    this.mRecyclerView = mRecyclerView;
    this.mRvPos = mRvPos;
    this.mSmartRefresh = mSmartRefresh;
    this.mViewPagerContainer = mViewPagerContainer;
  }

  @NonNull
  public static FragmentQuickDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickDeviceBinding>inflateInternal(inflater, R.layout.fragment_quick_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller is responsible for adding the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentQuickDeviceBinding>inflateInternal(inflater, R.layout.fragment_quick_device, null, false, component);
  }

  public static FragmentQuickDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_quick_device.
    return (FragmentQuickDeviceBinding)bind(component, view, R.layout.fragment_quick_device);
  }
}
