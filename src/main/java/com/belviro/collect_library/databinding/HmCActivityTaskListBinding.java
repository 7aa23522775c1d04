/*
 * Gives typed access to layout hm_c_activity_task_list: a nested binding for the top bar, a
 * RecyclerView and a SmartRefreshLayout. It declares no bindable variables, so views change only
 * through code that holds these references. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding in the same way as the other bindings here.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.collect_library.R;

public abstract class HmCActivityTaskListBinding extends ViewDataBinding {
  /**
   * The top bar is exposed as its own binding object, so its views are reached through mTopLayout
   * rather than directly.
   */
  @NonNull
  public final HmCTopLayoutBinding mTopLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The subclass supplies the located views; _localFieldCount is the number of observable
   * variables it tracks.
   */
  protected HmCActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCTopLayoutBinding mTopLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopLayout = mTopLayout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static HmCActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root; when false, root only supplies
    // LayoutParams.
    return ViewDataBinding.<HmCActivityTaskListBinding>inflateInternal(inflater, R.layout.hm_c_activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the top view's layout_ attributes take effect only once it is added to
    // a parent.
    return ViewDataBinding.<HmCActivityTaskListBinding>inflateInternal(inflater, R.layout.hm_c_activity_task_list, null, false, component);
  }

  public static HmCActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from hm_c_activity_task_list; a binding already stored on the
    // view is returned instead of a new one.
    return (HmCActivityTaskListBinding)bind(component, view, R.layout.hm_c_activity_task_list);
  }
}
