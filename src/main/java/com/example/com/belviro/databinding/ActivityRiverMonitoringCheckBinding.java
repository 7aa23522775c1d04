/*
 * Holds typed handles to three views of the activity_river_monitoring_check layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its twin. The twin hands the layout id to ViewDataBinding, and the subclass returned there
 * fills the final fields once through the protected constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRiverMonitoringCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mLl;

  @NonNull
  public final RecyclerView mRecyclerView;

  protected ActivityRiverMonitoringCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBack, ConstraintLayout mLl, RecyclerView mRecyclerView) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mLl = mLl;
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ActivityRiverMonitoringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiverMonitoringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only lends layout parameters to the new tree; if
    // it is true, the tree is added under root.
    return ViewDataBinding.<ActivityRiverMonitoringCheckBinding>inflateInternal(inflater, R.layout.activity_river_monitoring_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiverMonitoringCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiverMonitoringCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree detached, with no parent layout parameters.
    return ViewDataBinding.<ActivityRiverMonitoringCheckBinding>inflateInternal(inflater, R.layout.activity_river_monitoring_check, null, false, component);
  }

  public static ActivityRiverMonitoringCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiverMonitoringCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_river_monitoring_check layout for this cast to
    // hold.
    return (ActivityRiverMonitoringCheckBinding)bind(component, view, R.layout.activity_river_monitoring_check);
  }
}
