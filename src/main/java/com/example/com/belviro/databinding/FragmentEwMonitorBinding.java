/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_ew_monitor layout,
 * together with static factories that create the binding. The inflate overloads without a
 * component add DataBindingUtil's default component and reach inflateInternal with
 * R.layout.fragment_ew_monitor. bind wraps a hierarchy that was already inflated from that layout.
 * Both view fields are final and come from whichever concrete subclass the factories return.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEwMonitorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  /**
   * The views arrive already located. The base constructor records the component, the root and the
   * count of observed objects.
   */
  protected FragmentEwMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
  }

  @NonNull
  public static FragmentEwMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so that callers only pass the inflater and the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEwMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEwMonitorBinding>inflateInternal(inflater, R.layout.fragment_ew_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEwMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentEwMonitorBinding>inflateInternal(inflater, R.layout.fragment_ew_monitor, null, false, component);
  }

  public static FragmentEwMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEwMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view instead of inflating. The cast holds when the view's hierarchy came
    // from fragment_ew_monitor.
    return (FragmentEwMonitorBinding)bind(component, view, R.layout.fragment_ew_monitor);
  }
}
