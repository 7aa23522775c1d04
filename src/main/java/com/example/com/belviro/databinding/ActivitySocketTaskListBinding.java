/*
 * Gives typed access to the six views of layout activity_socket_task_list: three image views, a
 * RecyclerView and two text views. Each inflate and bind overload hands that layout id to the data
 * binding runtime, which returns an instance of a concrete subclass whose protected constructor
 * fills these fields. Overloads without a component argument pass DataBindingUtil's default
 * component, and the deprecated ones take one from the caller.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivitySocketTaskListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tVdelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given; _localFieldCount tells the base class how many observable
   * fields the subclass will watch.
   */
  protected ActivitySocketTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, ImageView ivEdit, RecyclerView recyclerView,
      TextView tVdelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.recyclerView = recyclerView;
    this.tVdelete = tVdelete;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies the
   * layout parameters for the new view.
   */
  @NonNull
  public static ActivitySocketTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocketTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySocketTaskListBinding>inflateInternal(inflater, R.layout.activity_socket_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocketTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocketTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocketTaskListBinding>inflateInternal(inflater, R.layout.activity_socket_task_list, null, false, component);
  }

  public static ActivitySocketTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocketTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySocketTaskListBinding)bind(component, view, R.layout.activity_socket_task_list);
  }
}
