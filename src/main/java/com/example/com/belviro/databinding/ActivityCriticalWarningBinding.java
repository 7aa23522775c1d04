/*
 * Declares the typed view holder for the activity_critical_warning layout. It holds six non-null
 * view references, one nullable Boolean variable mIsEmpty, and static factories that either
 * inflate the layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id. The overloads without a
 * component pass DataBindingUtil's default one. The subclass supplies setIsEmpty, which is what
 * drives the view visibilities.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCriticalWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout mFlAdd;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Held as a boxed Boolean, so it stays null until setIsEmpty runs. getIsEmpty returns that null
   * unchanged, and callers reading it must handle null as its own case.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Called by the subclass with views it has already located in the inflated hierarchy.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityCriticalWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, FrameLayout mFlAdd, RelativeLayout rlTop,
      RecyclerView rvList, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.mFlAdd = mFlAdd;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static ActivityCriticalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated top view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCriticalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCriticalWarningBinding>inflateInternal(inflater, R.layout.activity_critical_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCriticalWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCriticalWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root has no parent and no layout
    // params taken from a container.
    return ViewDataBinding.<ActivityCriticalWarningBinding>inflateInternal(inflater, R.layout.activity_critical_warning, null, false, component);
  }

  public static ActivityCriticalWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCriticalWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_critical_warning, and the shared bind result is cast to
    // this type.
    return (ActivityCriticalWarningBinding)bind(component, view, R.layout.activity_critical_warning);
  }
}
