/*
 * Holds final references to the views of the activity_to_village layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Each overload without a component forwards to its deprecated twin, passing DataBindingUtil's
 * default component. That twin then hands R.layout.activity_to_village to
 * ViewDataBinding.inflateInternal or to ViewDataBinding.bind, which build the concrete binding.
 * The fields are set once in the constructor, so every view must be supplied when the binding is
 * created.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActivityToVillageBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final AppCompatImageView mTopIv;

  @NonNull
  public final AppCompatTextView selectAddress;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The views are stored
   * in parameter order, so a subclass must pass them in that order, or a field will point at the
   * wrong view.
   */
  protected ActivityToVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, AppCompatImageView mAppCompatIvBack,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefresh, AppCompatImageView mTopIv,
      AppCompatTextView selectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mTopIv = mTopIv;
    this.selectAddress = selectAddress;
  }

  @NonNull
  public static ActivityToVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, which is standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToVillageBinding>inflateInternal(inflater, R.layout.activity_to_village, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityToVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the tree is created detached. The caller
    // must add getRoot() to a parent or pass it to setContentView.
    return ViewDataBinding.<ActivityToVillageBinding>inflateInternal(inflater, R.layout.activity_to_village, null, false, component);
  }

  public static ActivityToVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToVillageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against R.layout.activity_to_village, so the view must be
    // the root of that layout for the cast to hold.
    return (ActivityToVillageBinding)bind(component, view, R.layout.activity_to_village);
  }
}
