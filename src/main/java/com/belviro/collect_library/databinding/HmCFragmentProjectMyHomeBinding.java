/*
 * Declares the view fields for the hm_c_fragment_project_my_home layout, together with static
 * factories that return a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil's default component. Tracking dirty state
 * and running bindings is left to a concrete subclass.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belviro.collect_library.R;

public abstract class HmCFragmentProjectMyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mLayout;

  /**
   * mSearch is a nested binding for an included layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final HmCSearchLayoutBinding mSearch;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvScreening;

  @NonNull
  public final LinearLayout tvSelectLeft;

  @NonNull
  public final LinearLayout tvSelectMiddle;

  @NonNull
  public final LinearLayout tvSelectRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected HmCFragmentProjectMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mLayout, HmCSearchLayoutBinding mSearch, ImageView selectImg,
      TabLayout tabLayout, TextView tvScreening, LinearLayout tvSelectLeft,
      LinearLayout tvSelectMiddle, LinearLayout tvSelectRight, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayout = mLayout;
    this.mSearch = mSearch;
    this.selectImg = selectImg;
    this.tabLayout = tabLayout;
    this.tvScreening = tvScreening;
    this.tvSelectLeft = tvSelectLeft;
    this.tvSelectMiddle = tvSelectMiddle;
    this.tvSelectRight = tvSelectRight;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HmCFragmentProjectMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater: with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentProjectMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentProjectMyHomeBinding>inflateInternal(inflater, R.layout.hm_c_fragment_project_my_home, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentProjectMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentProjectMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<HmCFragmentProjectMyHomeBinding>inflateInternal(inflater, R.layout.hm_c_fragment_project_my_home, null, false, component);
  }

  public static HmCFragmentProjectMyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentProjectMyHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view, checked against this layout's id, and casts it to
    // this type.
    return (HmCFragmentProjectMyHomeBinding)bind(component, view, R.layout.hm_c_fragment_project_my_home);
  }
}
