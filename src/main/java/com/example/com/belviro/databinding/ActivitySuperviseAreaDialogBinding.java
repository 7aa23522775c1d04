/*
 * Gives typed access to the six views of R.layout.activity_supervise_area_dialog, including its
 * root and two RecyclerViews, and static helpers for inflating or binding that layout. The
 * protected constructor stores each view once in a final field. Each overload forwards to
 * ViewDataBinding with this same layout id, and the forms without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivitySuperviseAreaDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mDetermine;

  @NonNull
  public final ImageView mDismiss;

  /**
   * The concrete binding passes the layout's root view here.
   */
  @NonNull
  public final RelativeLayout mRoot;

  @NonNull
  public final TextView mSelectCity;

  /**
   * One of two separate RecyclerViews in the layout. The field names differ only in their second
   * letter, so they are easy to mix up.
   */
  @NonNull
  public final RecyclerView mTRecyclerView;

  @NonNull
  public final RecyclerView mbRecyclerView;

  /**
   * The subclass passes the views in this exact order, and _localFieldCount goes on to
   * ViewDataBinding unchanged.
   */
  protected ActivitySuperviseAreaDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mDetermine, ImageView mDismiss, RelativeLayout mRoot,
      TextView mSelectCity, RecyclerView mTRecyclerView, RecyclerView mbRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDetermine = mDetermine;
    this.mDismiss = mDismiss;
    this.mRoot = mRoot;
    this.mSelectCity = mSelectCity;
    this.mTRecyclerView = mTRecyclerView;
    this.mbRecyclerView = mbRecyclerView;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * params for the new tree.
   */
  @NonNull
  public static ActivitySuperviseAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperviseAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuperviseAreaDialogBinding>inflateInternal(inflater, R.layout.activity_supervise_area_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivitySuperviseAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySuperviseAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false match the three-argument form used without a container.
    return ViewDataBinding.<ActivitySuperviseAreaDialogBinding>inflateInternal(inflater, R.layout.activity_supervise_area_dialog, null, false, component);
  }

  /**
   * Creates a binding over a tree already inflated from activity_supervise_area_dialog.
   */
  public static ActivitySuperviseAreaDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperviseAreaDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views from activity_supervise_area_dialog, since the layout id
    // selects the binding type.
    return (ActivitySuperviseAreaDialogBinding)bind(component, view, R.layout.activity_supervise_area_dialog);
  }
}
