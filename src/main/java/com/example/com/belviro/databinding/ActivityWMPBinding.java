/*
 * Gives typed access to the views of layout activity_w_m_p and to three bindable values, a WaterVo
 * and two Booleans, that drive what those views show. The constructor only stores view references
 * handed in by a subclass, which supplies the setters and the actual view updates. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same layout
 * id, using DataBindingUtil's default component when the caller passes none. Getters return the
 * stored variables as they are, so each may be null until its setter runs.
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
import com.belviro.android.storemonitor.bean.WaterVo;

/**
 * Abstract so that a subclass decides how the variables reach the views; callers get instances
 * through the static inflate and bind methods rather than the protected constructor.
 */
public abstract class ActivityWMPBinding extends ViewDataBinding {
  /**
   * A binding of the included dialog layout rather than a plain view, so it carries its own
   * variables and its own pending bindings.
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
  public final ConstraintLayout mTop;

  /**
   * In the subclass the odd-numbered text views mTv1, mTv3, mTv5 and mTv7 show time1 to time4 of
   * the WaterVo, and the even-numbered ones mTv2 to mTv8 show water1 to water4.
   */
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

  /**
   * Current WaterVo; null until setWaterVo runs, and getWaterVo hands it back unchanged.
   */
  @Bindable
  protected WaterVo mWaterVo;

  /**
   * Not shown by any view of this layout directly; the subclass forwards it to the dialog
   * binding's checkShow when bindings run.
   */
  @Bindable
  protected Boolean mCheckShow;

  /**
   * Null is treated as false by the subclass, which keeps the dialog hidden.
   */
  @Bindable
  protected Boolean mIsShowDialog;

  protected ActivityWMPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmSceneTermWeatherDialogLayoutBinding llDialog, AppCompatImageView mAppCompatIvBack,
      AppCompatImageView mAppCompatIvRight, AppCompatTextView mAppCompatTvTitle,
      ConstraintLayout mC1, ConstraintLayout mC2, ConstraintLayout mC3, ConstraintLayout mC4,
      ConstraintLayout mC5, ConstraintLayout mC6, ConstraintLayout mC7, ConstraintLayout mC8,
      ImageView mGtAdd, ImageView mLtAdd, RelativeLayout mRl1, RelativeLayout mRl2,
      ImageView mSwitchMp, ImageView mTime1, ImageView mTime2, ImageView mTime3, ImageView mTime4,
      ImageView mTime5, ImageView mTime6, ImageView mTime7, ImageView mTime8, ConstraintLayout mTop,
      TextView mTv1, TextView mTv2, TextView mTv3, TextView mTv4, TextView mTv5, TextView mTv6,
      TextView mTv7, TextView mTv8) {
    // _localFieldCount tells the base class how many observed objects to track; the subclass
    // passes 2, one slot for the WaterVo and one for the dialog binding.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.mTop = mTop;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.mTv3 = mTv3;
    this.mTv4 = mTv4;
    this.mTv5 = mTv5;
    this.mTv6 = mTv6;
    this.mTv7 = mTv7;
    this.mTv8 = mTv8;
  }

  /**
   * Abstract: storing the value, marking it dirty and requesting a rebind all happen in the
   * subclass.
   */
  public abstract void setWaterVo(@Nullable WaterVo waterVo);

  @Nullable
  public WaterVo getWaterVo() {
    return mWaterVo;
  }

  public abstract void setCheckShow(@Nullable Boolean checkShow);

  @Nullable
  public Boolean getCheckShow() {
    return mCheckShow;
  }

  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  @NonNull
  public static ActivityWMPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWMPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityWMPBinding>inflateInternal(inflater, R.layout.activity_w_m_p, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWMPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int,
   * DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWMPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityWMPBinding>inflateInternal(inflater, R.layout.activity_w_m_p, null, false, component);
  }

  @NonNull
  public static ActivityWMPBinding bind(@NonNull View view) {
    // For a view already inflated from activity_w_m_p, returns its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   * instead.
   */
  @Deprecated
  public static ActivityWMPBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // tells the base which binding the view belongs to.
    return (ActivityWMPBinding)bind(component, view, R.layout.activity_w_m_p);
  }
}
