/*
 * Declares the typed binding for the hm_c_monitor_sourcesfragment layout. It exposes each view
 * that has an id as a final field and keeps five bindable variables: a MonitorSourcesRequest, a
 * click listener and three Boolean flags. The static inflate and bind methods create or attach a
 * concrete binding for that layout. The getters read the protected variables, while the abstract
 * setters leave change tracking and view updates to the subclass.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.MonitorSourcesRequest;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

/**
 * Instances come only from the inflate or bind factories below, because the constructor is
 * protected and the setters are abstract.
 */
public abstract class HmCMonitorSourcesfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HmCOptionView detailAddressOption;

  @NonNull
  public final HmCOptionView economicBusinessType;

  @NonNull
  public final RadioButton evidenceN;

  @NonNull
  public final RadioButton evidenceY;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final HmCOptionView locaLayout;

  @NonNull
  public final AppCompatImageView mAcIvDelete;

  @NonNull
  public final AppCompatTextView mAcTvName;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mClWifi;

  @NonNull
  public final TextView mComplete;

  @NonNull
  public final HmCValueInput mDetailAddressValue;

  @NonNull
  public final HmCValueText mEnterpriseName;

  @NonNull
  public final HmCValueText mFoodRegionName;

  @NonNull
  public final TextView mHistory;

  @NonNull
  public final TextView mLocationOption;

  @NonNull
  public final HmCValueText mLocationValue;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPTitle;

  @NonNull
  public final HmCValueInput mPrincipalName;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final TextView mReLocate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mSourcesLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final ImageView mTvWifiDelete;

  @NonNull
  public final HmCValueText mTypeName;

  @NonNull
  public final ConstraintLayout nameLyout;

  @NonNull
  public final ConstraintLayout personnelLayout;

  @NonNull
  public final HmCValueText selectType;

  @NonNull
  public final LinearLayout selectTypeLayout;

  @NonNull
  public final TextView toLocal;

  @NonNull
  public final TextView tvEconomicObjectOption1;

  @Bindable
  protected MonitorSourcesRequest mMData;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @Bindable
  protected Boolean mCheckSources;

  @Bindable
  protected Boolean mPersonnelSources;

  @Bindable
  protected Boolean mIsUploading;

  /**
   * Receives the views already located in the inflated layout and stores them in the matching
   * fields. The argument order must match the field list exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  protected HmCMonitorSourcesfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, HmCOptionView detailAddressOption,
      HmCOptionView economicBusinessType, RadioButton evidenceN, RadioButton evidenceY,
      LinearLayout layoutParent, HmCOptionView locaLayout, AppCompatImageView mAcIvDelete,
      AppCompatTextView mAcTvName, AppCompatImageView mBack, ConstraintLayout mClWifi,
      TextView mComplete, HmCValueInput mDetailAddressValue, HmCValueText mEnterpriseName,
      HmCValueText mFoodRegionName, TextView mHistory, TextView mLocationOption,
      HmCValueText mLocationValue, TextView mName, TextView mPTitle, HmCValueInput mPrincipalName,
      RadioGroup mRadioGroup, TextView mReLocate, RecyclerView mRecyclerView,
      LinearLayout mSourcesLayout, AppCompatTextView mTitle, LinearLayout mTop,
      ImageView mTvWifiDelete, HmCValueText mTypeName, ConstraintLayout nameLyout,
      ConstraintLayout personnelLayout, HmCValueText selectType, LinearLayout selectTypeLayout,
      TextView toLocal, TextView tvEconomicObjectOption1) {
    // _localFieldCount sizes the base class's table of observed objects, one slot per observable
    // variable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.detailAddressOption = detailAddressOption;
    this.economicBusinessType = economicBusinessType;
    this.evidenceN = evidenceN;
    this.evidenceY = evidenceY;
    this.layoutParent = layoutParent;
    this.locaLayout = locaLayout;
    this.mAcIvDelete = mAcIvDelete;
    this.mAcTvName = mAcTvName;
    this.mBack = mBack;
    this.mClWifi = mClWifi;
    this.mComplete = mComplete;
    this.mDetailAddressValue = mDetailAddressValue;
    this.mEnterpriseName = mEnterpriseName;
    this.mFoodRegionName = mFoodRegionName;
    this.mHistory = mHistory;
    this.mLocationOption = mLocationOption;
    this.mLocationValue = mLocationValue;
    this.mName = mName;
    this.mPTitle = mPTitle;
    this.mPrincipalName = mPrincipalName;
    this.mRadioGroup = mRadioGroup;
    this.mReLocate = mReLocate;
    this.mRecyclerView = mRecyclerView;
    this.mSourcesLayout = mSourcesLayout;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mTvWifiDelete = mTvWifiDelete;
    this.mTypeName = mTypeName;
    this.nameLyout = nameLyout;
    this.personnelLayout = personnelLayout;
    this.selectType = selectType;
    this.selectTypeLayout = selectTypeLayout;
    this.toLocal = toLocal;
    this.tvEconomicObjectOption1 = tvEconomicObjectOption1;
  }

  /**
   * The subclass decides what a change means: it may register the object for property-change
   * callbacks and schedule a rebind.
   */
  public abstract void setMData(@Nullable MonitorSourcesRequest mData);

  @Nullable
  public MonitorSourcesRequest getMData() {
    return this.mMData;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return this.mUserClickLisenter;
  }

  /**
   * Declared with the same nullable Boolean contract as the other flags, so null is a legal value
   * a caller may pass.
   */
  public abstract void setCheckSources(@Nullable Boolean checkSources);

  @Nullable
  public Boolean getCheckSources() {
    return this.mCheckSources;
  }

  public abstract void setPersonnelSources(@Nullable Boolean personnelSources);

  @Nullable
  public Boolean getPersonnelSources() {
    return this.mPersonnelSources;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return this.mIsUploading;
  }

  /**
   * Uses the default binding component, so callers that need none can omit it.
   */
  @NonNull
  public static HmCMonitorSourcesfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMonitorSourcesfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.hm_c_monitor_sourcesfragment and returns its binding. When attachToRoot is
    // false, root only supplies layout parameters.
    return ViewDataBinding.<HmCMonitorSourcesfragmentBinding>inflateInternal(inflater, R.layout.hm_c_monitor_sourcesfragment, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMonitorSourcesfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and must be added by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMonitorSourcesfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<HmCMonitorSourcesfragmentBinding>inflateInternal(inflater, R.layout.hm_c_monitor_sourcesfragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HmCMonitorSourcesfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCMonitorSourcesfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check the view's tag and build the matching binding. The
    // cast assumes the view came from this layout.
    return (HmCMonitorSourcesfragmentBinding)bind(component, view, R.layout.hm_c_monitor_sourcesfragment);
  }
}
