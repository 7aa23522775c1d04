/*
 * Declares typed, non-null references to ten views of the service-party fragment layout, plus the
 * entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout and uses the default DataBindingComponent when
 * none is given. bind wraps a view that is already inflated. The concrete subclass fills the
 * fields once in its constructor, and no variables are declared, so this binding only exposes
 * views.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentServicePartyBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout foodBodyLayout;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout mBodyLayout;

  @NonNull
  public final RecyclerView mBodyRv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final BannerViewPager rvService;

  protected FragmentServicePartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader classicsHeader, ConstraintLayout constraintLayout24,
      ConstraintLayout foodBodyLayout, LinearLayout linearLayout9, LinearLayout mBodyLayout,
      RecyclerView mBodyRv, RecyclerView mRecyclerView, SmartRefreshLayout mRefresh,
      NestedScrollView mScrollView, BannerViewPager rvService) {
    // The local field count passed through is the number of observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.constraintLayout24 = constraintLayout24;
    this.foodBodyLayout = foodBodyLayout;
    this.linearLayout9 = linearLayout9;
    this.mBodyLayout = mBodyLayout;
    this.mBodyRv = mBodyRv;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mScrollView = mScrollView;
    this.rvService = rvService;
  }

  @NonNull
  public static FragmentServicePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentServicePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_party, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentServicePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_party, null, false, component);
  }

  public static FragmentServicePartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentServicePartyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_service_party.
    return (FragmentServicePartyBinding)bind(component, view, R.layout.fragment_service_party);
  }
}
