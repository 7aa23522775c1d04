/*
 * Declares the observable variables, the view references and the inflate and bind entry points for
 * the hm_c_activity_add_subject layout, leaving the variable setters to a subclass. Every static
 * factory ends in ViewDataBinding.inflateInternal or the base bind with that layout id, and the
 * overloads without a component use DataBindingUtil's default component. The protected constructor
 * only stores the views it is handed.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCSubjectVo;
import com.belviro.collect_library.widget.HmCCustomRecyclerView;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCActivityAddSubjectBinding extends ViewDataBinding {

  // bindables

  @Bindable
  protected Boolean mShowTip;

  @Bindable
  protected HmCSubjectVo mSubject;

  @Bindable
  protected Boolean mHideMonitorCate;

  @Bindable
  protected Boolean mCheckGeneralStores;

  @Bindable
  protected Boolean mIsUploading;

  // Bindable getters

  public Boolean getShowTip() {
    // Each Boolean variable is null until its setter runs; these getters return it as is, with no
    // unboxing.
    return mShowTip;
  }

  public HmCSubjectVo getSubject() {
    return mSubject;
  }

  public Boolean getHideMonitorCate() {
    return mHideMonitorCate;
  }

  public Boolean getCheckGeneralStores() {
    return mCheckGeneralStores;
  }

  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public static HmCActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes attachToRoot through, so the caller decides whether
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and handed to inflateInternal unchanged.
   */
  @Deprecated
  public static HmCActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddSubjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_subject, root, attachToRoot, component);
  }

  public static HmCActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddSubjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_subject, null, false, component);
  }

  public static HmCActivityAddSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAddSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from hm_c_activity_add_subject.
    return (HmCActivityAddSubjectBinding)bind(component, view, R.layout.hm_c_activity_add_subject);
  }

  // bindable setters

  public abstract void setShowTip(@Nullable Boolean showTip);

  /**
   * Only declared here; storing the value and scheduling a rebind belong to the subclass.
   */
  public abstract void setSubject(@Nullable HmCSubjectVo subject);

  public abstract void setHideMonitorCate(@Nullable Boolean hideMonitorCate);

  public abstract void setCheckGeneralStores(@Nullable Boolean checkGeneralStores);

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public final HmCTopLayoutBinding mClTop;

  @Nullable
  public final HmCOptionView allCate;

  @Nullable
  public final HmCValueInput authority;

  @Nullable
  public final HmCValueText enterpriseType;

  @Nullable
  public final HmCOptionView locationOption;

  @Nullable
  public final HmCValueText locationValue;

  /**
   * mTip is a nested binding, not a view, so its own variables and views are reached through it.
   */
  @NonNull
  public final HmCBaseInfoAddSubjectTipBinding mTip;

  @Nullable
  public final HmCValueText mCompanyCategory;

  @Nullable
  public final HmCValueText mIndustry;

  @Nullable
  public final HmCValueText mRegionName;

  @Nullable
  public final HmCValueText mSArea;

  @Nullable
  public final HmCValueInput mSCode;

  @Nullable
  public final HmCValueInput mSLegal;

  @Nullable
  public final HmCValueInput mSName;

  @Nullable
  public final HmCValueInput mSPabode;

  @Nullable
  public final HmCValueInput mSPhone;

  @Nullable
  public final TextView mSubmit;

  @Nullable
  public final HmCValueInput mSuperviseUnit;

  @NonNull
  public final RecyclerView rvLicence;

  @Nullable
  public final HmCCustomRecyclerView rvSubjectcategroy;

  @Nullable
  public final TextView tvLocationOption;

  @NonNull
  public final TextView tvReLocate;

  protected HmCActivityAddSubjectBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, HmCOptionView allCate,
      HmCValueInput authority, HmCValueText enterpriseType,
      HmCOptionView locationOption, HmCValueText locationValue, HmCTopLayoutBinding mClTop,
      HmCValueText mCompanyCategory, HmCValueText mIndustry,
      HmCValueText mRegionName, HmCValueText mSArea, HmCValueInput mSCode,
      HmCValueInput mSLegal, HmCValueInput mSName, HmCValueInput mSPabode,
      HmCValueInput mSPhone, TextView mSubmit, HmCValueInput mSuperviseUnit,
      HmCBaseInfoAddSubjectTipBinding mTip, RecyclerView rvLicence,
      HmCCustomRecyclerView rvSubjectcategroy, TextView tvLocationOption,
      TextView tvReLocate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClTop = mClTop;
    this.allCate = allCate;
    this.authority = authority;
    this.enterpriseType = enterpriseType;
    this.locationOption = locationOption;
    this.locationValue = locationValue;
    this.mCompanyCategory = mCompanyCategory;
    this.mIndustry = mIndustry;
    this.mRegionName = mRegionName;
    this.mSArea = mSArea;
    this.mSCode = mSCode;
    this.mSLegal = mSLegal;
    this.mSName = mSName;
    this.mSPabode = mSPabode;
    this.mSPhone = mSPhone;
    this.mSubmit = mSubmit;
    this.mSuperviseUnit = mSuperviseUnit;
    this.mTip = mTip;
    this.rvLicence = rvLicence;
    this.rvSubjectcategroy = rvSubjectcategroy;
    this.tvLocationOption = tvLocationOption;
    this.tvReLocate = tvReLocate;
  }
}
