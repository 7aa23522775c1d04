/*
 * Gives typed access to seven views of the fragment_community_administer layout: a ClassicsHeader
 * and a SmartRefreshLayout from com.scwang.smartrefresh, a NestedScrollView, two
 * ConstraintLayouts, a RecyclerView and a BannerViewPager from com.zhpan.bannerview. Instances
 * come from the inflate or bind factories. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads, which are
 * the only ones that reference R.layout.fragment_community_administer.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class FragmentCommunityAdministerBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout foodBodyLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final BannerViewPager rvImgs;

  /**
   * Only subclasses call this, after locating the views; each reference is final and keeps the
   * parameter order shown.
   */
  protected FragmentCommunityAdministerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, ConstraintLayout constraintLayout24,
      ConstraintLayout foodBodyLayout, RecyclerView mRecyclerView, SmartRefreshLayout mRefresh,
      NestedScrollView mScrollView, BannerViewPager rvImgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.constraintLayout24 = constraintLayout24;
    this.foodBodyLayout = foodBodyLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mScrollView = mScrollView;
    this.rvImgs = rvImgs;
  }

  @NonNull
  public static FragmentCommunityAdministerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCommunityAdministerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCommunityAdministerBinding>inflateInternal(inflater, R.layout.fragment_community_administer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityAdministerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCommunityAdministerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentCommunityAdministerBinding>inflateInternal(inflater, R.layout.fragment_community_administer, null, false, component);
  }

  public static FragmentCommunityAdministerBinding bind(@NonNull View view) {
    // Binds an existing tree whose root is expected to come from fragment_community_administer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  public static FragmentCommunityAdministerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, typed as ViewDataBinding, to this class.
    return (FragmentCommunityAdministerBinding)bind(component, view, R.layout.fragment_community_administer);
  }
}
