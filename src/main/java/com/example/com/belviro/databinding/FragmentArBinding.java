/*
 * Binds the fragment_ar layout's views to typed fields and provides the static inflate and bind
 * entry points for R.layout.fragment_ar. Unlike the bindings beside it, this class declares no
 * bindable variables, so it has no setters or getters and only holds the views. The overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * The class is abstract, so instances only come from the inflate and bind methods below, through a
 * concrete subclass.
 */
public abstract class FragmentArBinding extends ViewDataBinding {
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
   * The six views are assigned once and never replaced. Parameters of different types cannot be
   * swapped without a compile error.
   */
  protected FragmentArBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArBinding>inflateInternal(inflater, R.layout.fragment_ar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a parent.
    return ViewDataBinding.<FragmentArBinding>inflateInternal(inflater, R.layout.fragment_ar, null, false, component);
  }

  public static FragmentArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast returns the result as a FragmentArBinding for the fragment_ar layout id that is
    // passed in.
    return (FragmentArBinding)bind(component, view, R.layout.fragment_ar);
  }
}
