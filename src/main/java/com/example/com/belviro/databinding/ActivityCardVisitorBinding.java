/*
 * Exposes typed references to the card-visitor layout's views, including a TabLayout and a
 * NoScrollViewPager, and offers static factories that produce them. Callers either inflate
 * R.layout.activity_card_visitor through one of the inflate overloads or wrap an existing
 * hierarchy with bind. Each path ends in a ViewDataBinding helper that receives the layout id
 * together with a binding component. The two overloads without a component fill it with
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once in the constructor, so the
 * views a binding points to never change after construction.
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

public abstract class ActivityCardVisitorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final TextView mTotalCont;

  @NonNull
  public final TextView mTotalContTitle;

  @NonNull
  public final TextView mVisits;

  @NonNull
  public final TextView mVisitsTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Thirteen views arrive in alphabetical field order. The types differ per field: mTitle is an
   * AppCompatTextView while mTotalCont is a plain TextView, so a misordered argument of another
   * type fails only where the subclass casts it.
   */
  protected ActivityCardVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout layoutBody, View line,
      AppCompatImageView mBack, AppCompatImageView mMore, AppCompatTextView mTitle,
      TextView mTotalCont, TextView mTotalContTitle, TextView mVisits, TextView mVisitsTitle,
      TabLayout tabLayout, ConstraintLayout topLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.layoutBody = layoutBody;
    this.line = line;
    this.mBack = mBack;
    this.mMore = mMore;
    this.mTitle = mTitle;
    this.mTotalCont = mTotalCont;
    this.mTotalContTitle = mTotalContTitle;
    this.mVisits = mVisits;
    this.mVisitsTitle = mVisitsTitle;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCardVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated top view to root. With false, root only lends its layout
    // parameters to that view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCardVisitorBinding)ViewDataBinding.<ActivityCardVisitorBinding>inflateInternal(inflater, R.layout.activity_card_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, reaching the overload that inflates with no parent at
    // all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the returned top view unattached. The caller
    // must add it to a hierarchy or set it as content.
    return (ActivityCardVisitorBinding)ViewDataBinding.<ActivityCardVisitorBinding>inflateInternal(inflater, R.layout.activity_card_visitor, null, false, component);
  }

  public static ActivityCardVisitorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_card_visitor rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the top view of an activity_card_visitor hierarchy.
    return (ActivityCardVisitorBinding)bind(component, view, R.layout.activity_card_visitor);
  }
}
