/*
 * Declares the view handles for the move-detect list layout: an included top bar binding, a
 * TabLayout and a ViewPager. It also offers static factories that inflate or bind that layout.
 * Each overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil's default component. Those counterparts go through ViewDataBinding to create the
 * concrete binding for R.layout.hm_c_activity_move_detect_list.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belviro.collect_library.R;

public abstract class HmCActivityMoveDetectListBinding extends ViewDataBinding {
  @NonNull
  public final HmCTopLayoutBinding mTopLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclasses call this. The views are fixed at construction, and _localFieldCount tells the
   * base class how many observable slots to track.
   */
  protected HmCActivityMoveDetectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HmCTopLayoutBinding mTopLayout, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTopLayout = mTopLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HmCActivityMoveDetectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMoveDetectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params; the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<HmCActivityMoveDetectListBinding>inflateInternal(inflater, R.layout.hm_c_activity_move_detect_list, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMoveDetectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMoveDetectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root view, and the root is
    // left detached.
    return ViewDataBinding.<HmCActivityMoveDetectListBinding>inflateInternal(inflater, R.layout.hm_c_activity_move_detect_list, null, false, component);
  }

  public static HmCActivityMoveDetectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMoveDetectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (HmCActivityMoveDetectListBinding)bind(component, view, R.layout.hm_c_activity_move_detect_list);
  }
}
