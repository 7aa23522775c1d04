/*
 * Holds typed references to the views of the my-project layout. These are a root ConstraintLayout,
 * included bindings for the top bar and search box, a tab strip with a pager, three LinearLayouts,
 * create and screening TextViews and an ImageView. Subclasses supply these views through the
 * constructor. The static inflate and bind overloads create or attach a binding for
 * R.layout.hm_c_activity_my_project. Overloads without a component use DataBindingUtil's default
 * component.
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

public abstract class HmCActivityMyProjectBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, filled from slot 0, so it spans the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  /**
   * Included bindings are ViewDataBinding objects, not views; their own views are reached through
   * them.
   */
  @NonNull
  public final HmCSearchLayoutBinding mSearch;

  @NonNull
  public final HmCTopLayoutBinding mTopLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCreateProject;

  @NonNull
  public final TextView tvScreening;

  /**
   * The three tvSelect fields are typed as LinearLayout, so TextView methods are not available on
   * them.
   */
  @NonNull
  public final LinearLayout tvSelectLeft;

  @NonNull
  public final LinearLayout tvSelectMiddle;

  @NonNull
  public final LinearLayout tvSelectRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each parameter is stored once in a final field. _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected HmCActivityMyProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mLayout, HmCSearchLayoutBinding mSearch,
      HmCTopLayoutBinding mTopLayout, ImageView selectImg, TabLayout tabLayout,
      TextView tvCreateProject, TextView tvScreening, LinearLayout tvSelectLeft,
      LinearLayout tvSelectMiddle, LinearLayout tvSelectRight, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLayout = mLayout;
    this.mSearch = mSearch;
    this.mTopLayout = mTopLayout;
    this.selectImg = selectImg;
    this.tabLayout = tabLayout;
    this.tvCreateProject = tvCreateProject;
    this.tvScreening = tvScreening;
    this.tvSelectLeft = tvSelectLeft;
    this.tvSelectMiddle = tvSelectMiddle;
    this.tvSelectRight = tvSelectRight;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HmCActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params; the caller must attach the
    // returned root itself.
    return ViewDataBinding.<HmCActivityMyProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_my_project, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMyProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the caller a detached root view, which the
    // caller must add itself.
    return ViewDataBinding.<HmCActivityMyProjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_my_project, null, false, component);
  }

  public static HmCActivityMyProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMyProjectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout. The cast relies on the binding for
    // that layout id being of this type.
    return (HmCActivityMyProjectBinding)bind(component, view, R.layout.hm_c_activity_my_project);
  }
}
