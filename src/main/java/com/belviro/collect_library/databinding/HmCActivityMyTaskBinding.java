/*
 * Gives typed access to the views of the my-task layout: a ConstraintLayout, an included top bar
 * binding, two RecyclerViews and a SmartRefreshLayout. The static inflate and bind overloads
 * create or attach a binding for R.layout.hm_c_activity_my_task. Any overload without a component
 * argument forwards to one that receives DataBindingUtil's default component.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.collect_library.R;

public abstract class HmCActivityMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ivLayout;

  /**
   * This is an included layout's binding, not a view; the top bar's own views are reached through
   * it.
   */
  @NonNull
  public final HmCTopLayoutBinding mClTop;

  @NonNull
  public final RecyclerView mRvPos;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a pull-to-refresh container from the SmartRefresh library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * All five references are set here once and cannot be reassigned, since the fields are final.
   */
  protected HmCActivityMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivLayout, HmCTopLayoutBinding mClTop, RecyclerView mRvPos,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayout = ivLayout;
    this.mClTop = mClTop;
    this.mRvPos = mRvPos;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static HmCActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, which creates the concrete binding class for this layout
    // id.
    return ViewDataBinding.<HmCActivityMyTaskBinding>inflateInternal(inflater, R.layout.hm_c_activity_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must add
    // itself.
    return ViewDataBinding.<HmCActivityMyTaskBinding>inflateInternal(inflater, R.layout.hm_c_activity_my_task, null, false, component);
  }

  public static HmCActivityMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on that layout id producing
    // this binding type.
    return (HmCActivityMyTaskBinding)bind(component, view, R.layout.hm_c_activity_my_task);
  }
}
