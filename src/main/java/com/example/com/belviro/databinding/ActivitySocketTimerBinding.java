/*
 * Gives typed access to the socket timer screen's views: back and confirm image views, a
 * RecyclerView, cancel and title text views, and the root ConstraintLayout itself as mLayout.
 * Every inflate and bind overload passes layout activity_socket_timer to the data binding runtime,
 * and the overloads without a component forward DataBindingUtil's default one to the deprecated
 * overloads that take an explicit component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivitySocketTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  /**
   * The layout's root view; ActivitySocketTimerBindingImpl fills it from slot 0 of the mapped
   * array, the slot that always holds the root.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass must pass its views in exactly this parameter order, whatever order they appear in
   * within the layout.
   */
  protected ActivitySocketTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, ConstraintLayout mLayout, RecyclerView recyclerView,
      TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.mLayout = mLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySocketTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocketTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_socket_timer and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivitySocketTimerBinding>inflateInternal(inflater, R.layout.activity_socket_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocketTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocketTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySocketTimerBinding>inflateInternal(inflater, R.layout.activity_socket_timer, null, false, component);
  }

  public static ActivitySocketTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocketTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_socket_timer.
    return (ActivitySocketTimerBinding)bind(component, view, R.layout.activity_socket_timer);
  }
}
