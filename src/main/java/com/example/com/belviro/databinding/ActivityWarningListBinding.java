/*
 * Defines the binding type for R.layout.activity_warning_list, holding final references to a close
 * icon, a RecyclerView, two text views and the line view under each text view. There are no
 * bindable variables, so callers use it only to reach these views. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

/**
 * Abstract view holder for the warning list layout. A subclass supplies the view instances.
 */
public abstract class ActivityWarningListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final View mTvLine;

  @NonNull
  public final TextView mWarningTv;

  @NonNull
  public final View mWarningTvLine;

  /**
   * Stores the views that the subclass resolved from the layout. _localFieldCount is forwarded to
   * ViewDataBinding so it can reserve observer slots.
   */
  protected ActivityWarningListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvClose, RecyclerView mRecyclerView, TextView mTv,
      View mTvLine, TextView mWarningTv, View mWarningTvLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mRecyclerView = mRecyclerView;
    this.mTv = mTv;
    this.mTvLine = mTvLine;
    this.mWarningTv = mWarningTv;
    this.mWarningTvLine = mWarningTvLine;
  }

  @NonNull
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot set to true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflation for this layout, and the overloads that take no component
    // delegate here.
    return ViewDataBinding.<ActivityWarningListBinding>inflateInternal(inflater, R.layout.activity_warning_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot mean the root's layout params are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityWarningListBinding>inflateInternal(inflater, R.layout.activity_warning_list, null, false, component);
  }

  public static ActivityWarningListBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must come from activity_warning_list, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWarningListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result.
    return (ActivityWarningListBinding)bind(component, view, R.layout.activity_warning_list);
  }
}
