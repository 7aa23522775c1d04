/*
 * Gives typed access to the twelve id-bearing views of R.layout.activity_store_main_pop, along
 * with static ways to get an instance. The protected constructor stores each view once in a final
 * field. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * same layout id, so the subclass registered for the layout does the view lookup. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.mall.view.NoScrollViewPager;

public abstract class ActivityStoreMainPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout18;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final View line;

  @NonNull
  public final View selectLine;

  @NonNull
  public final TextView selectName;

  @NonNull
  public final TextView selectNameTitle;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Callers pass views already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding may track.
   */
  protected ActivityStoreMainPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout18, ImageView ivBack, ConstraintLayout layoutBody, View line,
      View selectLine, TextView selectName, TextView selectNameTitle, TextView selectTitle,
      TabLayout tabLayout, ConstraintLayout topTitleLayout, TextView tvTitle,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout18 = constraintLayout18;
    this.ivBack = ivBack;
    this.layoutBody = layoutBody;
    this.line = line;
    this.selectLine = selectLine;
    this.selectName = selectName;
    this.selectNameTitle = selectNameTitle;
    this.selectTitle = selectTitle;
    this.tabLayout = tabLayout;
    this.topTitleLayout = topTitleLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * params. Either way the binding for the new tree is returned.
   */
  @NonNull
  public static ActivityStoreMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object here and is handed through unchanged to inflateInternal.
    return ViewDataBinding.<ActivityStoreMainPopBinding>inflateInternal(inflater, R.layout.activity_store_main_pop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityStoreMainPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreMainPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches the three-argument form called without a
    // container.
    return ViewDataBinding.<ActivityStoreMainPopBinding>inflateInternal(inflater, R.layout.activity_store_main_pop, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityStoreMainPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreMainPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_store_main_pop, because the layout id
    // picks which binding type is built.
    return (ActivityStoreMainPopBinding)bind(component, view, R.layout.activity_store_main_pop);
  }
}
