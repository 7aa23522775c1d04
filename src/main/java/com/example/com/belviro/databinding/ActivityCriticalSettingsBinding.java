/*
 * Base binding for the critical-settings layout. Inflating R.layout.activity_critical_settings
 * exposes its views as final fields: eight rows mC1 to mC8, four meter rows, the top bar and an
 * included dialog binding. It also holds seven bindable variables, five nullable Boolean
 * visibility switches plus a WaterVo and an ElectricVo. Each variable has a plain getter here and
 * an abstract setter that a subclass must implement to record and apply the change. Callers get an
 * instance from inflate or bind, set the variables, and the subclass updates the views.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.ElectricVo;
import com.belviro.android.storemonitor.bean.WaterVo;

public abstract class ActivityCriticalSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView isOfflineNotice;

  /**
   * A nested binding object for the included dialog layout rather than a plain view, so its own
   * views are reached through it.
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
  public final ConstraintLayout mC5;

  @NonNull
  public final ConstraintLayout mC6;

  @NonNull
  public final ConstraintLayout mC7;

  @NonNull
  public final ConstraintLayout mC8;

  @NonNull
  public final ConstraintLayout mCMeter;

  @NonNull
  public final ConstraintLayout mCMeter2;

  @NonNull
  public final ConstraintLayout mCMeter3;

  @NonNull
  public final ConstraintLayout mCMeter4;

  @NonNull
  public final ImageView mGtAdd;

  @NonNull
  public final ImageView mLtAdd;

  @NonNull
  public final RelativeLayout mRl1;

  @NonNull
  public final RelativeLayout mRl2;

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
  public final ImageView mTime5;

  @NonNull
  public final ImageView mTime6;

  @NonNull
  public final ImageView mTime7;

  @NonNull
  public final ImageView mTime8;

  @NonNull
  public final ImageView mTimeMeter;

  @NonNull
  public final ImageView mTimeMeter2;

  @NonNull
  public final ImageView mTimeMeter3;

  @NonNull
  public final ImageView mTimeMeter4;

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
  public final TextView mTv5;

  @NonNull
  public final TextView mTv6;

  @NonNull
  public final TextView mTv7;

  @NonNull
  public final TextView mTv8;

  @NonNull
  public final TextView mTvMeter;

  @NonNull
  public final TextView mTvMeter2;

  @NonNull
  public final TextView mTvMeter3;

  @NonNull
  public final TextView mTvMeter4;

  @NonNull
  public final TextView mVoltageMeter;

  @NonNull
  public final TextView mVoltageMeter2;

  @NonNull
  public final TextView mVoltageMeter3;

  @NonNull
  public final TextView mVoltageMeter4;

  /**
   * The bindable variables are Boolean objects, not primitives, so each one is null until its
   * setter is called, and code reading them through the getters must handle null.
   */
  @Bindable
  protected Boolean mIsShowDialog;

  @Bindable
  protected Boolean mCheckShow;

  @Bindable
  protected Boolean mProtectShow;

  @Bindable
  protected Boolean mMeterElectricityShow;

  @Bindable
  protected Boolean mMeterWaterShow;

  @Bindable
  protected WaterVo mWaterVo;

  @Bindable
  protected ElectricVo mElectricVo;

  /**
   * The subclass passes every view from its bindings array in this fixed order. Adding or
   * reordering a view means the parameter list and the assignments below must change together.
   */
  protected ActivityCriticalSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView isOfflineNotice,
      SmSceneTermWeatherDialogLayoutBinding llDialog, AppCompatImageView mAppCompatIvBack,
      AppCompatImageView mAppCompatIvRight, AppCompatTextView mAppCompatTvTitle, ConstraintLayout mC1,
      ConstraintLayout mC2, ConstraintLayout mC3, ConstraintLayout mC4, ConstraintLayout mC5,
      ConstraintLayout mC6, ConstraintLayout mC7, ConstraintLayout mC8, ConstraintLayout mCMeter,
      ConstraintLayout mCMeter2, ConstraintLayout mCMeter3, ConstraintLayout mCMeter4,
      ImageView mGtAdd, ImageView mLtAdd, RelativeLayout mRl1, RelativeLayout mRl2,
      ImageView mSwitchMp, ImageView mTime1, ImageView mTime2, ImageView mTime3, ImageView mTime4,
      ImageView mTime5, ImageView mTime6, ImageView mTime7, ImageView mTime8, ImageView mTimeMeter,
      ImageView mTimeMeter2, ImageView mTimeMeter3, ImageView mTimeMeter4, ConstraintLayout mTop,
      TextView mTv1, TextView mTv2, TextView mTv3, TextView mTv4, TextView mTv5, TextView mTv6,
      TextView mTv7, TextView mTv8, TextView mTvMeter, TextView mTvMeter2, TextView mTvMeter3,
      TextView mTvMeter4, TextView mVoltageMeter, TextView mVoltageMeter2, TextView mVoltageMeter3,
      TextView mVoltageMeter4) {
    // The superclass receives the component, root and local field count; the rest of the
    // constructor only stores the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.isOfflineNotice = isOfflineNotice;
    this.llDialog = llDialog;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatIvRight = mAppCompatIvRight;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mC1 = mC1;
    this.mC2 = mC2;
    this.mC3 = mC3;
    this.mC4 = mC4;
    this.mC5 = mC5;
    this.mC6 = mC6;
    this.mC7 = mC7;
    this.mC8 = mC8;
    this.mCMeter = mCMeter;
    this.mCMeter2 = mCMeter2;
    this.mCMeter3 = mCMeter3;
    this.mCMeter4 = mCMeter4;
    this.mGtAdd = mGtAdd;
    this.mLtAdd = mLtAdd;
    this.mRl1 = mRl1;
    this.mRl2 = mRl2;
    this.mSwitchMp = mSwitchMp;
    this.mTime1 = mTime1;
    this.mTime2 = mTime2;
    this.mTime3 = mTime3;
    this.mTime4 = mTime4;
    this.mTime5 = mTime5;
    this.mTime6 = mTime6;
    this.mTime7 = mTime7;
    this.mTime8 = mTime8;
    this.mTimeMeter = mTimeMeter;
    this.mTimeMeter2 = mTimeMeter2;
    this.mTimeMeter3 = mTimeMeter3;
    this.mTimeMeter4 = mTimeMeter4;
    this.mTop = mTop;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTv5 = mTv5;
    this.mTv6 = mTv6;
    this.mTv7 = mTv7;
    this.mTv8 = mTv8;
    this.mTvMeter = mTvMeter;
    this.mTvMeter2 = mTvMeter2;
    this.mTvMeter3 = mTvMeter3;
    this.mTvMeter4 = mTvMeter4;
    this.mVoltageMeter = mVoltageMeter;
    this.mVoltageMeter2 = mVoltageMeter2;
    this.mVoltageMeter3 = mVoltageMeter3;
    this.mVoltageMeter4 = mVoltageMeter4;
  }

  /**
   * Abstract, so the subclass decides how a new value marks the bindings dirty. The getter below
   * simply returns the stored field.
   */
  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  public abstract void setCheckShow(@Nullable Boolean checkShow);

  @Nullable
  public Boolean getCheckShow() {
    return mCheckShow;
  }

  public abstract void setProtectShow(@Nullable Boolean protectShow);

  @Nullable
  public Boolean getProtectShow() {
    return mProtectShow;
  }

  public abstract void setMeterElectricityShow(@Nullable Boolean meterElectricityShow);

  @Nullable
  public Boolean getMeterElectricityShow() {
    return mMeterElectricityShow;
  }

  public abstract void setMeterWaterShow(@Nullable Boolean meterWaterShow);

  @Nullable
  public Boolean getMeterWaterShow() {
    return mMeterWaterShow;
  }

  /**
   * Like the Boolean switches, the two value objects start null and are replaced only through
   * their abstract setters.
   */
  public abstract void setWaterVo(@Nullable WaterVo waterVo);

  @Nullable
  public WaterVo getWaterVo() {
    return mWaterVo;
  }

  public abstract void setElectricVo(@Nullable ElectricVo electricVo);

  @Nullable
  public ElectricVo getElectricVo() {
    return mElectricVo;
  }

  @NonNull
  public static ActivityCriticalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCriticalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ActivityCriticalSettingsBinding>inflateInternal(inflater, R.layout.activity_critical_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCriticalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCriticalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityCriticalSettingsBinding>inflateInternal(inflater, R.layout.activity_critical_settings, null, false, component);
  }

  public static ActivityCriticalSettingsBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCriticalSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_critical_settings.
    return (ActivityCriticalSettingsBinding)bind(component, view, R.layout.activity_critical_settings);
  }
}
