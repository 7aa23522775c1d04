/*
 * Keeps typed references to the views of the card-examine layout and offers static ways to get
 * them, either by inflating R.layout.activity_card_to_examine or by wrapping a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper that is given
 * that layout id and a binding component. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it is handed, so a
 * subclass that locates the views decides which view lands in which field.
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

public abstract class ActivityCardToExamineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mButton;

  @NonNull
  public final TextView mCodeKey;

  @NonNull
  public final TextView mCodeValue;

  @NonNull
  public final ImageView mIvState;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mStateTip;

  @NonNull
  public final TextView mTimeKey;

  @NonNull
  public final TextView mTimeValue;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mTvState;

  /**
   * Views arrive already cast, in alphabetical field order. Swapping two arguments of the same
   * type, such as mCodeKey and mCodeValue, still compiles but points both fields at the wrong
   * views.
   */
  protected ActivityCardToExamineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, TextView mButton, TextView mCodeKey, TextView mCodeValue,
      ImageView mIvState, View mLine, TextView mStateTip, TextView mTimeKey, TextView mTimeValue,
      ConstraintLayout mTop, TextView mTvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mButton = mButton;
    this.mCodeKey = mCodeKey;
    this.mCodeValue = mCodeValue;
    this.mIvState = mIvState;
    this.mLine = mLine;
    this.mStateTip = mStateTip;
    this.mTimeKey = mTimeKey;
    this.mTimeValue = mTimeValue;
    this.mTop = mTop;
    this.mTvState = mTvState;
  }

  /**
   * root supplies layout parameters for the inflated top view, and attachToRoot decides whether
   * that view is also added to root as a child.
   */
  @NonNull
  public static ActivityCardToExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardToExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityCardToExamineBinding)ViewDataBinding.<ActivityCardToExamineBinding>inflateInternal(inflater, R.layout.activity_card_to_examine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardToExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardToExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned top view is detached and takes
    // no layout parameters from any parent.
    return (ActivityCardToExamineBinding)ViewDataBinding.<ActivityCardToExamineBinding>inflateInternal(inflater, R.layout.activity_card_to_examine, null, false, component);
  }

  public static ActivityCardToExamineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardToExamineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the top view of a hierarchy inflated from activity_card_to_examine.
    return (ActivityCardToExamineBinding)bind(component, view, R.layout.activity_card_to_examine);
  }
}
