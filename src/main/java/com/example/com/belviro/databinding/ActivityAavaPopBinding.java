/*
 * Holds typed references to the ten views of the activity_aava_pop layout and offers static ways
 * to create or attach that binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and each bind overload ends in ViewDataBinding.bind. The view
 * fields are final and are set once, in the constructor, which ActivityAavaPopBindingImpl calls
 * with views taken from slots of its bindings array.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.example.com.belviro.R;

public abstract class ActivityAavaPopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout mClTime;

  @NonNull
  public final FrameLayout mPop;

  @NonNull
  public final View mVBg;

  @NonNull
  public final WheelView mWheelViewBranch;

  @NonNull
  public final WheelView mWheelViewTime;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final RecyclerView popRecyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Arguments are assigned by position, so this order must match the order in which the subclass
   * passes its bindings slots. Swapping two arguments of the same type, such as the two WheelView
   * or the two TextView ones, would still compile but would wire the wrong view.
   */
  protected ActivityAavaPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clBottom, ConstraintLayout mClTime, FrameLayout mPop, View mVBg,
      WheelView mWheelViewBranch, WheelView mWheelViewTime, NestedScrollView nsContent,
      RecyclerView popRecyclerView, TextView tvCancel, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.mClTime = mClTime;
    this.mPop = mPop;
    this.mVBg = mVBg;
    this.mWheelViewBranch = mWheelViewBranch;
    this.mWheelViewTime = mWheelViewTime;
    this.nsContent = nsContent;
    this.popRecyclerView = popRecyclerView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static ActivityAavaPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAavaPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAavaPopBinding>inflateInternal(inflater, R.layout.activity_aava_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAavaPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAavaPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityAavaPopBinding>inflateInternal(inflater, R.layout.activity_aava_pop, null, false, component);
  }

  public static ActivityAavaPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAavaPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the view, and the cast
    // expects a view inflated from activity_aava_pop.
    return (ActivityAavaPopBinding)bind(component, view, R.layout.activity_aava_pop);
  }
}
