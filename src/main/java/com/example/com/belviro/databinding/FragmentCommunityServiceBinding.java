/*
 * Holds typed references to the views of the fragment_community_service layout: a
 * NestedScrollView, two ConstraintLayouts, a LinearLayout, a RecyclerView and a BannerViewPager.
 * Static inflate and bind overloads create or attach the binding. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to twins that give
 * ViewDataBinding this layout's id. The concrete subclass finds each view and passes it to the
 * protected constructor, which stores them in final fields.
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

import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentCommunityServiceBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and points at one view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout24;

  @NonNull
  public final ConstraintLayout foodBodyLayout;

  @NonNull
  public final LinearLayout mBodyLayout;

  @NonNull
  public final RecyclerView mBodyRv;

  @NonNull
  public final NestedScrollView mScrollView;

  /**
   * Despite its rv prefix, rvUnService is a BannerViewPager, not a RecyclerView; only mBodyRv is a
   * RecyclerView.
   */
  @NonNull
  public final BannerViewPager rvUnService;

  /**
   * Arguments must follow field order. The subclass casts each found view to its parameter type,
   * so changing a view's class in the layout fails with ClassCastException when the binding is
   * built.
   */
  protected FragmentCommunityServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout24, ConstraintLayout foodBodyLayout,
      LinearLayout mBodyLayout, RecyclerView mBodyRv, NestedScrollView mScrollView,
      BannerViewPager rvUnService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout24 = constraintLayout24;
    this.foodBodyLayout = foodBodyLayout;
    this.mBodyLayout = mBodyLayout;
    this.mBodyRv = mBodyRv;
    this.mScrollView = mScrollView;
    this.rvUnService = rvUnService;
  }

  @NonNull
  public static FragmentCommunityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.example.com.belviro.R.layout.fragment_community_service, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityServiceBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_community_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.example.com.belviro.R.layout.fragment_community_service, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentCommunityServiceBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_community_service, null, false, component);
  }

  @NonNull
  public static FragmentCommunityServiceBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_community_service layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentCommunityServiceBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_community_service);
  }
}
