/*
 * Declares the view handles and static inflate/bind factories for the
 * hm_c_activity_project_main_new layout. It defines no bindable variables, so callers use it only
 * to reach views after inflating or binding. The fields are public and final, assigned once by the
 * constructor from HmCActivityProjectMainNewBindingImpl.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.belviro.collect_library.R;

public abstract class HmCActivityProjectMainNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImgProject;

  @NonNull
  public final ImageView ivImgTask;

  /**
   * The root ConstraintLayout of the layout; the implementation takes it from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final LinearLayout ivProject;

  @NonNull
  public final LinearLayout ivTask;

  @NonNull
  public final TextView ivTextProject;

  @NonNull
  public final TextView ivTextTask;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view passed in by the implementation. The implementation passes 0 as the local
   * field count because nothing is observed.
   */
  protected HmCActivityProjectMainNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, ImageView ivAddTop, ImageView ivBg,
      ImageView ivImgProject, ImageView ivImgTask, ConstraintLayout ivLayout,
      LinearLayout ivProject, LinearLayout ivTask, TextView ivTextProject, TextView ivTextTask,
      AppCompatImageView mAppCompatIvBack, AppCompatTextView mAppCompatTvTitle, TextView tvRight,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivAddTop = ivAddTop;
    this.ivBg = ivBg;
    this.ivImgProject = ivImgProject;
    this.ivImgTask = ivImgTask;
    this.ivLayout = ivLayout;
    this.ivProject = ivProject;
    this.ivTask = ivTask;
    this.ivTextProject = ivTextProject;
    this.ivTextTask = ivTextTask;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.tvRight = tvRight;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. With attachToRoot false, the caller must add the returned root
   * view to a parent itself.
   */
  @NonNull
  public static HmCActivityProjectMainNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityProjectMainNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityProjectMainNewBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_main_new, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so LayoutInflater applies no container layout parameters to the
   * root.
   */
  @NonNull
  public static HmCActivityProjectMainNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityProjectMainNewBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityProjectMainNewBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_main_new, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout, using the default component.
   */
  public static HmCActivityProjectMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityProjectMainNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from hm_c_activity_project_main_new.
    return (HmCActivityProjectMainNewBinding)bind(component, view, R.layout.hm_c_activity_project_main_new);
  }
}
