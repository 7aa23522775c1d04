/*
 * Gives typed access to six views of the fragment_clock layout: an AppCompatImageView, a
 * ConstraintLayout, a RecyclerView, a SmartRefreshLayout, a TextView and an AppCompatTextView.
 * Instances come from the inflate or bind factories. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads, which
 * alone name R.layout.fragment_clock.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentClockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Only subclasses construct this type, after locating each view; the final fields are set once
   * here.
   */
  protected FragmentClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mBack, ConstraintLayout mClTop, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefresh, TextView mRight, AppCompatTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mClTop = mClTop;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mRight = mRight;
    this.mTitle = mTitle;
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<FragmentClockBinding>inflateInternal(inflater, R.layout.fragment_clock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentClockBinding>inflateInternal(inflater, R.layout.fragment_clock, null, false, component);
  }

  public static FragmentClockBinding bind(@NonNull View view) {
    // Binds an existing view tree, which is expected to have been inflated from fragment_clock.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  public static FragmentClockBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, typed as ViewDataBinding, to this class.
    return (FragmentClockBinding)bind(component, view, R.layout.fragment_clock);
  }
}
