/*
 * Abstract binding for the activity_community_manager layout. It keeps final references to seven
 * views, including a TabLayout and a NoScrollViewPager, and offers inflate and bind entry points.
 * Overloads without a component supply DataBindingUtil's default component. Each overload ends in
 * a library call keyed by R.layout.activity_community_manager, which builds the concrete subclass
 * that fills these fields through the protected constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;

public abstract class ActivityCommunityManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView mBack;

  @NonNull
  public final AppCompatTextView mFilter;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final NoScrollViewPager mViewPager;

  @NonNull
  public final AppCompatTextView selectAddress;

  /**
   * Parameters are sorted by field name, and a subclass must pass views in this order with
   * matching types; for example, mViewPager must be a NoScrollViewPager and mFilter an
   * AppCompatTextView.
   */
  protected ActivityCommunityManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout8, TextView mBack,
      AppCompatTextView mFilter, TabLayout mTabLayout, AppCompatTextView mTitle,
      NoScrollViewPager mViewPager, AppCompatTextView selectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.mBack = mBack;
    this.mFilter = mFilter;
    this.mTabLayout = mTabLayout;
    this.mTitle = mTitle;
    this.mViewPager = mViewPager;
    this.selectAddress = selectAddress;
  }

  /**
   * Inflates with no parent, so the caller attaches the root, for example with setContentView.
   */
  @NonNull
  public static ActivityCommunityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The result is detached because the parent is null and attachToRoot
   * is false.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityManagerBinding>inflateInternal(inflater, R.layout.activity_community_manager, null, false, component);
  }

  /**
   * root supplies layout params even when attachToRoot is false. With true, the inflated views are
   * added to root, while the binding keeps the layout's own root.
   */
  @NonNull
  public static ActivityCommunityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityManagerBinding>inflateInternal(inflater, R.layout.activity_community_manager, root, attachToRoot, component);
  }

  /**
   * view must be the root of a tree inflated from activity_community_manager for the lookup by
   * layout id to yield this type.
   */
  public static ActivityCommunityManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityManagerBinding)bind(component, view, R.layout.activity_community_manager);
  }
}
