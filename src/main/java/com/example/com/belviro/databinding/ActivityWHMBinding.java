/*
 * Declares the typed view fields and two bindable variables for the activity_w_h_m layout, and
 * leaves the variable setters abstract for a subclass that turns them into view updates. A
 * subclass constructor supplies every view once, including a nested binding for an included dialog
 * layout. Callers then set isShowDialog and electricVo, and the getters return whatever was last
 * stored. Static inflate and bind overloads resolve through ViewDataBinding helpers keyed on
 * R.layout.activity_w_h_m, using the default component when none is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.ElectricVo;

public abstract class ActivityWHMBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view; its root view is reached through
   * getRoot().
   */
  @NonNull
  public final SmSceneTermWeatherDialogLayoutBinding llDialog;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatImageView mAppCompatIvRight;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final ConstraintLayout mC1;

  @NonNull
  public final ConstraintLayout mC2;

  @NonNull
  public final ConstraintLayout mC3;

  @NonNull
  public final ConstraintLayout mC4;

  @NonNull
  public final ImageView mSwitchMp;

  @NonNull
  public final ImageView mTime1;

  @NonNull
  public final ImageView mTime2;

  @NonNull
  public final ImageView mTime3;

  @NonNull
  public final ImageView mTime4;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final TextView mTv3;

  @NonNull
  public final TextView mTv4;

  @NonNull
  public final TextView mVoltage1;

  @NonNull
  public final TextView mVoltage2;

  @NonNull
  public final TextView mVoltage3;

  @NonNull
  public final TextView mVoltage4;

  /**
   * Boxed, so it may be null; stored by the subclass setter and read during binding.
   */
  @Bindable
  protected Boolean mIsShowDialog;

  /**
   * Holds the current value; the subclass setter also moves change observation to it.
   */
  @Bindable
  protected ElectricVo mElectricVo;

  /**
   * The argument order fixes which view lands in which field, so a subclass must pass them in
   * exactly this order.
   */
  protected ActivityWHMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmSceneTermWeatherDialogLayoutBinding llDialog, AppCompatImageView mAppCompatIvBack,
      AppCompatImageView mAppCompatIvRight, AppCompatTextView mAppCompatTvTitle, ConstraintLayout mC1,
      ConstraintLayout mC2, ConstraintLayout mC3, ConstraintLayout mC4, ImageView mSwitchMp,
      ImageView mTime1, ImageView mTime2, ImageView mTime3, ImageView mTime4,
      ConstraintLayout mTop, TextView mTv1, TextView mTv2, TextView mTv3, TextView mTv4,
      TextView mVoltage1, TextView mVoltage2, TextView mVoltage3, TextView mVoltage4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialog = llDialog;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatIvRight = mAppCompatIvRight;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mC1 = mC1;
    this.mC2 = mC2;
    this.mC3 = mC3;
    this.mC4 = mC4;
    this.mSwitchMp = mSwitchMp;
    this.mTime1 = mTime1;
    this.mTime2 = mTime2;
    this.mTime3 = mTime3;
    this.mTime4 = mTime4;
    this.mTop = mTop;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mVoltage1 = mVoltage1;
    this.mVoltage2 = mVoltage2;
    this.mVoltage3 = mVoltage3;
    this.mVoltage4 = mVoltage4;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching views directly.
   */
  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    // Returns the stored value only; it reads nothing back from the views.
    return mIsShowDialog;
  }

  public abstract void setElectricVo(@Nullable ElectricVo electricVo);

  @Nullable
  public ElectricVo getElectricVo() {
    return mElectricVo;
  }

  @NonNull
  public static ActivityWHMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWHMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; the layout resource fixes which view hierarchy is inflated.
    return ViewDataBinding.<ActivityWHMBinding>inflateInternal(inflater, R.layout.activity_w_h_m, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWHMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWHMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<ActivityWHMBinding>inflateInternal(inflater, R.layout.activity_w_h_m, null, false, component);
  }

  public static ActivityWHMBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWHMBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout; the cast relies on the helper returning
    // this type.
    return (ActivityWHMBinding)bind(component, view, R.layout.activity_w_h_m);
  }
}
