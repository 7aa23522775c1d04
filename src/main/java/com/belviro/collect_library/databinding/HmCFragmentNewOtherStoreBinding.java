/*
 * Binds the hm_c_fragment_new_other_store layout. Public final fields give typed access to its
 * views, including a RadioGroup, two RadioButtons and an included HmCWifiTipBinding. Seven
 * bindable variables carry the store entity, the click listener and the display flags. Instances
 * come only from the static inflate and bind methods, which resolve to ViewDataBinding
 * inflateInternal or bind with that layout id and return a concrete subclass, because this class
 * is abstract. Views are assigned once in the constructor; variables change through the abstract
 * setters and are read through the getters.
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
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

/**
 * Follows the same pattern as HmCFragmentNewFoodDrugBinding but its members differ. Here
 * locationValue is a plain TextView, and it has mIsMember and mOperatorType where that binding has
 * mIsShowMember, mMRowCount and mMUpload. Code written against one binding cannot be moved to the
 * other without checking each field.
 */
public abstract class HmCFragmentNewOtherStoreBinding extends ViewDataBinding {
  /**
   * Every view field below is final and NonNull and is set only by the constructor, so its
   * reference never changes after construction.
   */
  @NonNull
  public final View collectView;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HmCOptionView detailFoodAddressOption;

  @NonNull
  public final HmCValueInput detailFoodAddressValue;

  @NonNull
  public final HmCOptionView economicBusinessType;

  @NonNull
  public final RadioButton evidenceN;

  @NonNull
  public final RadioButton evidenceY;

  @NonNull
  public final AppCompatTextView foodJyxkTitle;

  @NonNull
  public final AppCompatTextView foodLicenseTitle;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HmCOptionView locationOption;

  /**
   * Typed as TextView, so only the standard TextView API is available here, unlike the
   * HmCValueText used under this name in the food-drug binding.
   */
  @NonNull
  public final TextView locationValue;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final HmCValueInput mContacts;

  @NonNull
  public final HmCValueInput mContactsPhone;

  @NonNull
  public final RecyclerView mFoodLicenseRecyclerView;

  @NonNull
  public final HmCValueText mFoodRegionName;

  @NonNull
  public final TextView mIndustry;

  /**
   * RadioGroup getCheckedRadioButtonId returns -1 when no button in the group is checked, so
   * callers reading a choice must handle that case.
   */
  @NonNull
  public final RadioGroup mRadioGroup;

  /**
   * An included layout held as its own binding, so its views are reached through mWifi's fields.
   */
  @NonNull
  public final HmCWifiTipBinding mWifi;

  @NonNull
  public final HmCOptionView memBerLayout;

  @NonNull
  public final AppCompatTextView rightSubmit;

  @NonNull
  public final RecyclerView rvFoodJyxk;

  @NonNull
  public final RecyclerView rvFoodJyxkDate;

  @NonNull
  public final RecyclerView rvFoodLicence;

  @NonNull
  public final RecyclerView rvFoodLicenseDate;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView subjectName;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final TextView tvEconomicObjectOption1;

  @NonNull
  public final TextView tvLocationOption;

  @NonNull
  public final TextView tvReLocate;

  @NonNull
  public final ImageView tvRecordList;

  @NonNull
  public final HmCValueText vAddMember;

  @NonNull
  public final HmCValueText vStoreName;

  @NonNull
  public final HmCValueInput vStoreNameEnterprise;

  /**
   * The variables below stay null, or 0 for the int, until their setter is called, so each getter
   * may return null before the first set.
   */
  @Bindable
  protected Boolean mShowWifi;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @Bindable
  protected HmCCollectFoodDrugsStore mHmCCollectFoodDrugsStore;

  @Bindable
  protected Boolean mIsEnterprise;

  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mIsMember;

  /**
   * A primitive int, so it cannot be null and reads 0 until setOperatorType runs.
   */
  @Bindable
  protected int mOperatorType;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * argument per view field in declaration order. The parameter list, the fields and the
   * assignments must stay aligned when the layout changes.
   */
  protected HmCFragmentNewOtherStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View collectView, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, HmCOptionView detailFoodAddressOption,
      HmCValueInput detailFoodAddressValue, HmCOptionView economicBusinessType, RadioButton evidenceN,
      RadioButton evidenceY, AppCompatTextView foodJyxkTitle, AppCompatTextView foodLicenseTitle,
      AppCompatImageView ivMore, LinearLayout layoutParent, LinearLayout linearLayout,
      HmCOptionView locationOption, TextView locationValue, AppCompatImageView mAppCompatIvBack,
      HmCValueInput mContacts, HmCValueInput mContactsPhone, RecyclerView mFoodLicenseRecyclerView,
      HmCValueText mFoodRegionName, TextView mIndustry, RadioGroup mRadioGroup, HmCWifiTipBinding mWifi,
      HmCOptionView memBerLayout, AppCompatTextView rightSubmit, RecyclerView rvFoodJyxk,
      RecyclerView rvFoodJyxkDate, RecyclerView rvFoodLicence, RecyclerView rvFoodLicenseDate,
      RecyclerView rvImages, View statusBarView, AppCompatTextView subjectName,
      AppCompatTextView subjectTv, TextView tvEconomicObjectOption1, TextView tvLocationOption,
      TextView tvReLocate, ImageView tvRecordList, HmCValueText vAddMember, HmCValueText vStoreName,
      HmCValueInput vStoreNameEnterprise) {
    // Must come first in Java; the base class prepares its root and observer table from these
    // values before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectView = collectView;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.detailFoodAddressOption = detailFoodAddressOption;
    this.detailFoodAddressValue = detailFoodAddressValue;
    this.economicBusinessType = economicBusinessType;
    this.evidenceN = evidenceN;
    this.evidenceY = evidenceY;
    this.foodJyxkTitle = foodJyxkTitle;
    this.foodLicenseTitle = foodLicenseTitle;
    this.ivMore = ivMore;
    this.layoutParent = layoutParent;
    this.linearLayout = linearLayout;
    this.locationOption = locationOption;
    this.locationValue = locationValue;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mContacts = mContacts;
    this.mContactsPhone = mContactsPhone;
    this.mFoodLicenseRecyclerView = mFoodLicenseRecyclerView;
    this.mFoodRegionName = mFoodRegionName;
    this.mIndustry = mIndustry;
    this.mRadioGroup = mRadioGroup;
    this.mWifi = mWifi;
    this.memBerLayout = memBerLayout;
    this.rightSubmit = rightSubmit;
    this.rvFoodJyxk = rvFoodJyxk;
    this.rvFoodJyxkDate = rvFoodJyxkDate;
    this.rvFoodLicence = rvFoodLicence;
    this.rvFoodLicenseDate = rvFoodLicenseDate;
    this.rvImages = rvImages;
    this.statusBarView = statusBarView;
    this.subjectName = subjectName;
    this.subjectTv = subjectTv;
    this.tvEconomicObjectOption1 = tvEconomicObjectOption1;
    this.tvLocationOption = tvLocationOption;
    this.tvReLocate = tvReLocate;
    this.tvRecordList = tvRecordList;
    this.vAddMember = vAddMember;
    this.vStoreName = vStoreName;
    this.vStoreNameEnterprise = vStoreNameEnterprise;
  }

  /**
   * Abstract: the implementing subclass stores the value and raises the change notification; the
   * getter only reads the field back.
   */
  public abstract void setShowWifi(@Nullable Boolean showWifi);

  @Nullable
  public Boolean getShowWifi() {
    return mShowWifi;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setHmCCollectFoodDrugsStore(@Nullable HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore);

  @Nullable
  public HmCCollectFoodDrugsStore getHmCCollectFoodDrugsStore() {
    return mHmCCollectFoodDrugsStore;
  }

  public abstract void setIsEnterprise(@Nullable Boolean isEnterprise);

  @Nullable
  public Boolean getIsEnterprise() {
    return mIsEnterprise;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setIsMember(@Nullable Boolean isMember);

  @Nullable
  public Boolean getIsMember() {
    return mIsMember;
  }

  public abstract void setOperatorType(int operatorType);

  public int getOperatorType() {
    return mOperatorType;
  }

  /**
   * Supplies the DataBindingUtil default component and delegates to the four-argument overload.
   */
  @NonNull
  public static HmCFragmentNewOtherStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentNewOtherStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters. With true, the
    // inflated view is also added to root.
    return ViewDataBinding.<HmCFragmentNewOtherStoreBinding>inflateInternal(inflater, R.layout.hm_c_fragment_new_other_store, root, attachToRoot, component);
  }

  /**
   * Forwards to the component overload, which passes a null root and attachToRoot false.
   */
  @NonNull
  public static HmCFragmentNewOtherStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentNewOtherStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<HmCFragmentNewOtherStoreBinding>inflateInternal(inflater, R.layout.hm_c_fragment_new_other_store, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, with the default component, instead of creating new
   * views.
   */
  public static HmCFragmentNewOtherStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentNewOtherStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows the result; the layout id passed
    // is hm_c_fragment_new_other_store.
    return (HmCFragmentNewOtherStoreBinding)bind(component, view, R.layout.hm_c_fragment_new_other_store);
  }
}
