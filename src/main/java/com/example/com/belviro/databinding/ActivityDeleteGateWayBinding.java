/*
 * Declares eighteen view references for the activity_delete_gate_way layout, along with static
 * factories that inflate that layout or wrap an existing view from it. Some names differ from
 * their types: ivPos and ivPosStr are TextViews and tvDelete is an ImageView, so rely on the
 * declared type when you change them. ActivityDeleteGateWayBindingImpl fills these fields from the
 * slots its view map assigns and passes them positionally to the constructor. The constructor's
 * parameter order and that call must therefore change together.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityDeleteGateWayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivPos;

  @NonNull
  public final ConstraintLayout ivPosLayout;

  @NonNull
  public final TextView ivPosStr;

  @NonNull
  public final ImageView ivToggle;

  /**
   * line, line1 and line2 are typed only as View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberGateWay;

  @NonNull
  public final TextView tvOfflineNews;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateGateWay;

  /**
   * Parameters come in alphabetical field order, not layout order. Neighbours often share a type,
   * for example tvName, tvNumber and tvNumberGateWay are all TextViews, so a swapped argument
   * would still compile but bind the wrong view.
   */
  protected ActivityDeleteGateWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivBack, ImageView ivIcon,
      TextView ivPos, ConstraintLayout ivPosLayout, TextView ivPosStr, ImageView ivToggle, View line,
      View line1, View line2, RelativeLayout rlTop, ImageView tvDelete, TextView tvName,
      TextView tvNumber, TextView tvNumberGateWay, TextView tvOfflineNews, TextView tvState,
      TextView tvStateGateWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivPos = ivPos;
    this.ivPosLayout = ivPosLayout;
    this.ivPosStr = ivPosStr;
    this.ivToggle = ivToggle;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.rlTop = rlTop;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberGateWay = tvNumberGateWay;
    this.tvOfflineNews = tvOfflineNews;
    this.tvState = tvState;
    this.tvStateGateWay = tvStateGateWay;
  }

  /**
   * Inflates into parent with the default component. When attachToParent is false, parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityDeleteGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the parentless twin below, each passing
   * R.layout.activity_delete_gate_way to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityDeleteGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_gate_way, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is created detached and without layout parameters derived from
   * a parent.
   */
  @NonNull
  public static ActivityDeleteGateWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delete_gate_way, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_delete_gate_way, using the default component.
   */
  public static ActivityDeleteGateWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteGateWayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteGateWayBinding)bind(component, view, R.layout.activity_delete_gate_way);
  }
}
