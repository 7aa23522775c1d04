/*
 * Gives typed access to the eight ID'd views of the activity_community_service layout, which
 * include a TabLayout and a NoScrollViewPager. The inflate overloads build the tree and binding
 * together, and bind wraps an existing tree. The constructor then stores each view in a final
 * field. Overloads without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component.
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

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;

/**
 * Callers use this abstract type; ActivityCommunityServiceBindingImpl is the subclass that finds
 * the views and supplies them.
 */
public abstract class ActivityCommunityServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final TextView mFilter;

  @NonNull
  public final ConstraintLayout mSearch;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final AppCompatTextView selectAddress;

  /**
   * Views arrive in field-name order. mViewPager is typed as NoScrollViewPager, so the layout must
   * declare exactly that class, or the cast in the subclass fails when it is bound.
   */
  protected ActivityCommunityServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout8, AppCompatImageView mBack,
      TextView mFilter, ConstraintLayout mSearch, TabLayout mTabLayout,
      AppCompatTextView mTitle, NoScrollViewPager mViewPager,
      AppCompatTextView selectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.mBack = mBack;
    this.mFilter = mFilter;
    this.mSearch = mSearch;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager = mViewPager;
    this.selectAddress = selectAddress;
  }

  @NonNull
  public static ActivityCommunityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_community_service and returns the binding made
    // for it; component may be null.
    return ViewDataBinding.<ActivityCommunityServiceBinding>inflateInternal(inflater, R.layout.activity_community_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityServiceBinding>inflateInternal(inflater, R.layout.activity_community_service, null, false, component);
  }

  public static ActivityCommunityServiceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, so it is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommunityServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_community_service, so a view from another
    // layout must not be passed.
    return (ActivityCommunityServiceBinding)bind(component, view, R.layout.activity_community_service);
  }
}
