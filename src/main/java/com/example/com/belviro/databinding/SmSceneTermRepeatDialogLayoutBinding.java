/*
 * Exposes the views of the sm_scene_term_repeat_dialog_layout layout as sixteen final fields and
 * offers static factories to inflate that layout or wrap an existing view from it. The widgets
 * include two RecyclerViews, a NestedScrollView, a CalendarView from the com.haibin.calendarview
 * library, and ImageViews and a TextView grouped under mRlYear. The inflate overloads differ only
 * in whether a parent and attach flag are given and whether the default component is used. All
 * paths end in the same layout id, so the runtime returns the registered concrete subclass.
 * Callers reach widgets through these fields after inflation rather than looking views up by id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.haibin.calendarview.CalendarView;

public abstract class SmSceneTermRepeatDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed only as View, so callers must cast it themselves to reach anything beyond the View API.
   */
  @NonNull
  public final View includeCustom;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Its type comes from the com.haibin.calendarview library, so that library must be on the
   * classpath whenever this layout is inflated.
   */
  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final ImageView mIvNextMonth;

  @NonNull
  public final ImageView mIvUpMonth;

  @NonNull
  public final LinearLayout mLlWeek;

  @NonNull
  public final RelativeLayout mRlYear;

  @NonNull
  public final RecyclerView mRvCustomRepeat;

  @NonNull
  public final RecyclerView mRvFixRepeat;

  @NonNull
  public final TextView mTvYear;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final View topEmpty;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Subclasses supply every view already cast; the argument order must match the field order,
   * since the same-typed ConstraintLayout and RecyclerView arguments would compile even if
   * swapped.
   */
  protected SmSceneTermRepeatDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, View includeCustom, View line,
      ConstraintLayout llContent, CalendarView mCalendarView, ImageView mIvNextMonth,
      ImageView mIvUpMonth, LinearLayout mLlWeek, RelativeLayout mRlYear,
      RecyclerView mRvCustomRepeat, RecyclerView mRvFixRepeat, TextView mTvYear,
      NestedScrollView nsContent, View topEmpty, TextView tvCancel, TextView tvEnsure) {
    // Registers the component, root and local field count with the base class before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.includeCustom = includeCustom;
    this.line = line;
    this.llContent = llContent;
    this.mCalendarView = mCalendarView;
    this.mIvNextMonth = mIvNextMonth;
    this.mIvUpMonth = mIvUpMonth;
    this.mLlWeek = mLlWeek;
    this.mRlYear = mRlYear;
    this.mRvCustomRepeat = mRvCustomRepeat;
    this.mRvFixRepeat = mRvFixRepeat;
    this.mTvYear = mTvYear;
    this.nsContent = nsContent;
    this.topEmpty = topEmpty;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static SmSceneTermRepeatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so this is the usual entry point when
    // adding the dialog under a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermRepeatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives correct layout parameters without adding the
    // tree to root.
    return ViewDataBinding.<SmSceneTermRepeatDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_repeat_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmSceneTermRepeatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermRepeatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent afterwards; the caller decides where getRoot() goes, for example as
    // dialog content.
    return ViewDataBinding.<SmSceneTermRepeatDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_repeat_dialog_layout, null, false, component);
  }

  public static SmSceneTermRepeatDialogLayoutBinding bind(@NonNull View view) {
    // Used when the view tree was inflated elsewhere and only needs wrapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmSceneTermRepeatDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the runtime returns the binding registered for this layout id.
    return (SmSceneTermRepeatDialogLayoutBinding)bind(component, view, R.layout.sm_scene_term_repeat_dialog_layout);
  }
}
