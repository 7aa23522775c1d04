/*
 * Holds typed references to the views of the hm_c_fragment_new_food_drug layout and the eight
 * data-binding variables that drive it. Callers get an instance only through the static inflate or
 * bind methods, which end in ViewDataBinding inflateInternal or bind with that layout id. Because
 * this class is abstract, the object returned is a concrete subclass that implements the setters.
 * Each view is fixed once in the constructor. The variables change only through the abstract
 * setters and are read back by plain getters that return the stored field.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Extends ViewDataBinding, so observer handling, scheduling of pending bindings and
 * executePendingBindings come from the library base class. This class only adds the view fields
 * and the variable accessors.
 */
public abstract class HmCFragmentNewFoodDrugBinding extends ViewDataBinding {
  /**
   * Each public final view field below is assigned exactly once in the constructor and marked
   * NonNull, so callers can dereference it without a null check for the life of the binding.
   */
  @NonNull
  public final LinearLayout collectHead;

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
  public final ConstraintLayout foodDrugLl;

  @NonNull
  public final AppCompatTextView foodJyxkTitle;

  @NonNull
  public final AppCompatTextView foodLicenseTitle;

  @NonNull
  public final AppCompatImageView hmCAppcompatimageview2;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HmCOptionView locationOption;

  @NonNull
  public final HmCValueText locationValue;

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

  /**
   * An included layout exposed as its own binding object, not as a plain view, so its inner views
   * are reached through mWifi's own fields.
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
  public final RecyclerView rvFoodManagement;

  @NonNull
  public final TextView rvFoodManagementTitle;

  @NonNull
  public final TextView rvFoodTitle;

  @NonNull
  public final RecyclerView rvFoodTypes;

  @NonNull
  public final RecyclerView rvFoodtags;

  @NonNull
  public final TextView rvFoodtagsTitle;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView subjectName;

  @NonNull
  public final AppCompatTextView subjectTv;

  @NonNull
  public final TextView tvLocationOption;

  @NonNull
  public final TextView tvReLocate;

  @NonNull
  public final ImageView tvRecordList;

  @NonNull
  public final HmCValueText vAddMember;

  @NonNull
  public final TextView vFoodManagement;

  @NonNull
  public final TextView vFoodTypes;

  @NonNull
  public final TextView vFoodTypesNumber;

  @NonNull
  public final TextView vFoodtags;

  @NonNull
  public final TextView vFoodtagsNumber;

  @NonNull
  public final AppCompatImageView vFoodtagsbk;

  @NonNull
  public final HmCValueText vStoreName;

  @NonNull
  public final HmCValueInput vStoreNameEnterprise;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @Bindable
  protected Boolean mIsEnterprise;

  @Bindable
  protected Boolean mIsShowMember;

  /**
   * A primitive int, so unlike the Boolean variables it can never be null; it reads 0 before
   * setMRowCount is called.
   */
  @Bindable
  protected int mMRowCount;

  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mMUpload;

  @Bindable
  protected HmCCollectFoodDrugsStore mHmCCollectFoodDrugsStore;

  @Bindable
  protected Boolean mShowWifi;

  /**
   * Takes the binding component, the root view and the count of locally observed fields, then one
   * argument per view field in declaration order. Any change to the layout's views must keep this
   * parameter list, the fields and the assignments aligned.
   */
  protected HmCFragmentNewFoodDrugBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout collectHead, View collectView,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      HmCOptionView detailFoodAddressOption, HmCValueInput detailFoodAddressValue,
      ConstraintLayout foodDrugLl, AppCompatTextView foodJyxkTitle,
      AppCompatTextView foodLicenseTitle, AppCompatImageView hmCAppcompatimageview2,
      AppCompatImageView ivMore, LinearLayout linearLayout, HmCOptionView locationOption,
      HmCValueText locationValue, AppCompatImageView mAppCompatIvBack, HmCValueInput mContacts,
      HmCValueInput mContactsPhone, RecyclerView mFoodLicenseRecyclerView,
      HmCValueText mFoodRegionName, HmCWifiTipBinding mWifi, HmCOptionView memBerLayout,
      AppCompatTextView rightSubmit, RecyclerView rvFoodJyxk, RecyclerView rvFoodJyxkDate,
      RecyclerView rvFoodLicence, RecyclerView rvFoodLicenseDate, RecyclerView rvFoodManagement,
      TextView rvFoodManagementTitle, TextView rvFoodTitle, RecyclerView rvFoodTypes,
      RecyclerView rvFoodtags, TextView rvFoodtagsTitle, RecyclerView rvImages, View statusBarView,
      AppCompatTextView subjectName, AppCompatTextView subjectTv, TextView tvLocationOption,
      TextView tvReLocate, ImageView tvRecordList, HmCValueText vAddMember,
      TextView vFoodManagement, TextView vFoodTypes, TextView vFoodTypesNumber, TextView vFoodtags,
      TextView vFoodtagsNumber, AppCompatImageView vFoodtagsbk, HmCValueText vStoreName,
      HmCValueInput vStoreNameEnterprise) {
    // Java requires this call first; ViewDataBinding uses these three values to set up its root
    // view and its table of observed local fields before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectHead = collectHead;
    this.collectView = collectView;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.detailFoodAddressOption = detailFoodAddressOption;
    this.detailFoodAddressValue = detailFoodAddressValue;
    this.foodDrugLl = foodDrugLl;
    this.foodJyxkTitle = foodJyxkTitle;
    this.foodLicenseTitle = foodLicenseTitle;
    this.hmCAppcompatimageview2 = hmCAppcompatimageview2;
    this.ivMore = ivMore;
    this.linearLayout = linearLayout;
    this.locationOption = locationOption;
    this.locationValue = locationValue;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mContacts = mContacts;
    this.mContactsPhone = mContactsPhone;
    this.mFoodLicenseRecyclerView = mFoodLicenseRecyclerView;
    this.mFoodRegionName = mFoodRegionName;
    this.mWifi = mWifi;
    this.memBerLayout = memBerLayout;
    this.rightSubmit = rightSubmit;
    this.rvFoodJyxk = rvFoodJyxk;
    this.rvFoodJyxkDate = rvFoodJyxkDate;
    this.rvFoodLicence = rvFoodLicence;
    this.rvFoodLicenseDate = rvFoodLicenseDate;
    this.rvFoodManagement = rvFoodManagement;
    this.rvFoodManagementTitle = rvFoodManagementTitle;
    this.rvFoodTitle = rvFoodTitle;
    this.rvFoodTypes = rvFoodTypes;
    this.rvFoodtags = rvFoodtags;
    this.rvFoodtagsTitle = rvFoodtagsTitle;
    this.rvImages = rvImages;
    this.statusBarView = statusBarView;
    this.subjectName = subjectName;
    this.subjectTv = subjectTv;
    this.tvLocationOption = tvLocationOption;
    this.tvReLocate = tvReLocate;
    this.tvRecordList = tvRecordList;
    this.vAddMember = vAddMember;
    this.vFoodManagement = vFoodManagement;
    this.vFoodTypes = vFoodTypes;
    this.vFoodTypesNumber = vFoodTypesNumber;
    this.vFoodtags = vFoodtags;
    this.vFoodtagsNumber = vFoodtagsNumber;
    this.vFoodtagsbk = vFoodtagsbk;
    this.vStoreName = vStoreName;
    this.vStoreNameEnterprise = vStoreNameEnterprise;
  }

  /**
   * Abstract because storing the value and raising its change notification happen in the
   * implementing subclass; the matching getter only returns the field.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setIsEnterprise(@Nullable Boolean isEnterprise);

  @Nullable
  public Boolean getIsEnterprise() {
    return mIsEnterprise;
  }

  public abstract void setIsShowMember(@Nullable Boolean isShowMember);

  @Nullable
  public Boolean getIsShowMember() {
    return mIsShowMember;
  }

  public abstract void setMRowCount(int mRowCount);

  public int getMRowCount() {
    return mMRowCount;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setMUpload(@Nullable Boolean mUpload);

  @Nullable
  public Boolean getMUpload() {
    return mMUpload;
  }

  public abstract void setHmCCollectFoodDrugsStore(@Nullable HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore);

  @Nullable
  public HmCCollectFoodDrugsStore getHmCCollectFoodDrugsStore() {
    return mHmCCollectFoodDrugsStore;
  }

  public abstract void setShowWifi(@Nullable Boolean showWifi);

  @Nullable
  public Boolean getShowWifi() {
    return mShowWifi;
  }

  /**
   * Convenience overload that passes the default component held by DataBindingUtil to the
   * four-argument form.
   */
  @NonNull
  public static HmCFragmentNewFoodDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentNewFoodDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and creates its binding. With attachToRoot false,
    // a non-null root only supplies layout parameters. With attachToRoot true, the inflated view
    // is also added to root.
    return ViewDataBinding.<HmCFragmentNewFoodDrugBinding>inflateInternal(inflater, R.layout.hm_c_fragment_new_food_drug, root, attachToRoot, component);
  }

  /**
   * Forwards to the component overload, which inflates with a null root and attachToRoot false,
   * giving a detached view.
   */
  @NonNull
  public static HmCFragmentNewFoodDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentNewFoodDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no container layout parameters until it is added
    // to one.
    return ViewDataBinding.<HmCFragmentNewFoodDrugBinding>inflateInternal(inflater, R.layout.hm_c_fragment_new_food_drug, null, false, component);
  }

  /**
   * Builds the binding over a view that already exists instead of inflating a new one; the view is
   * taken as belonging to hm_c_fragment_new_food_drug, since that id is what is passed on.
   */
  public static HmCFragmentNewFoodDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentNewFoodDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to return ViewDataBinding, so the cast narrows the result to this
    // class.
    return (HmCFragmentNewFoodDrugBinding)bind(component, view, R.layout.hm_c_fragment_new_food_drug);
  }
}
