/*
 * Exposes the views of the activity_vb_clock_list layout and two nullable Boolean variables,
 * checkData and checkEdit. The getters read the protected fields directly. The setters are
 * abstract, so the concrete subclass decides how a new value reaches the views. The static
 * factories work like those of the other bindings: short forms add DataBindingUtil's default
 * component, and long forms pass R.layout.activity_vb_clock_list to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityVbClockListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClParent;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final ImageView mIvAddClock;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvNoClock;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvAddClock;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvSelectAll;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Null is a legal value here, and getCheckData returns it without unboxing.
   */
  @Bindable
  protected Boolean mCheckData;

  @Bindable
  protected Boolean mCheckEdit;

  /**
   * The ten views are stored in parameter order, so a subclass must pass them in that exact order,
   * or a field will refer to the wrong view.
   */
  protected ActivityVbClockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClParent, ConstraintLayout mClTop, ImageView mIvAddClock, ImageView mIvBack,
      ImageView mIvNoClock, RecyclerView mRecyclerView, TextView mTvAddClock, TextView mTvDelete,
      TextView mTvSelectAll, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClParent = mClParent;
    this.mClTop = mClTop;
    this.mIvAddClock = mIvAddClock;
    this.mIvBack = mIvBack;
    this.mIvNoClock = mIvNoClock;
    this.mRecyclerView = mRecyclerView;
    this.mTvAddClock = mTvAddClock;
    this.mTvDelete = mTvDelete;
    this.mTvSelectAll = mTvSelectAll;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Abstract, so the subclass that is instantiated decides how it stores the value and when the
   * views are updated.
   */
  public abstract void setCheckData(@Nullable Boolean checkData);

  @Nullable
  public Boolean getCheckData() {
    return mCheckData;
  }

  public abstract void setCheckEdit(@Nullable Boolean checkEdit);

  @Nullable
  public Boolean getCheckEdit() {
    return mCheckEdit;
  }

  @NonNull
  public static ActivityVbClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVbClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityVbClockListBinding>inflateInternal(inflater, R.layout.activity_vb_clock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVbClockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVbClockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created detached, with a null root, so the caller must place getRoot() into a
    // parent itself.
    return ViewDataBinding.<ActivityVbClockListBinding>inflateInternal(inflater, R.layout.activity_vb_clock_list, null, false, component);
  }

  public static ActivityVbClockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVbClockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_vb_clock_list, because the base bind is keyed on that
    // layout id.
    return (ActivityVbClockListBinding)bind(component, view, R.layout.activity_vb_clock_list);
  }
}
