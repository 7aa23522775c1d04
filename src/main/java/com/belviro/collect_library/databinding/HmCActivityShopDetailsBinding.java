/*
 * Declares the typed view references and the bindable variables for the shop-details layout, and
 * leaves the setter logic to a subclass. The static inflate and bind methods inflate
 * R.layout.hm_c_activity_shop_details or attach to a view made from it, and return the binding
 * instance the library creates through inflateInternal or bind. The constructor takes every view
 * as an argument and stores it in a final field, so callers reach views directly rather than by
 * lookup. Seven variables, six nullable Booleans and one store record, are read through getters
 * and written only through the abstract setters.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;
import com.belviro.collect_library.view.CustomRecyclerView;

/**
 * Extends ViewDataBinding, which owns the rebinding machinery. This type only holds view fields
 * and variable state, so a concrete subclass must implement all seven setters.
 */
public abstract class HmCActivityShopDetailsBinding extends ViewDataBinding {
  /**
   * Backing field for a bindable variable with no initializer, so it starts null. Because the
   * setter is abstract, it changes only when a subclass implementation assigns it.
   */
  @Nullable
  @Bindable
  protected Boolean mShowLicensePic;
  @Nullable
  @Bindable
  protected Boolean mShowLicensePhoto;
  @Nullable
  @Bindable
  protected Boolean mShowQualificationPhoto;
  /**
   * Separate from mIsShowCertificates declared below; the two names differ by one letter, and each
   * has its own getter and setter.
   */
  @Nullable
  @Bindable
  protected Boolean mIsShowCertificate;
  @Nullable
  @Bindable
  protected Boolean mIsOperationPeriod;
  @Nullable
  @Bindable
  protected Boolean mIsShowCertificates;
  /**
   * Holds the store record passed to the setter; it is null until set, so any reader must handle a
   * null bean.
   */
  @Nullable
  @Bindable
  protected HmCCollectFoodDrugsStore mOtherStoreDtoBean;
  /**
   * The view references below are final and marked non-null. The constructor receives them already
   * found and cast, so they are fixed for the binding's life.
   */
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ConstraintLayout clMonitor;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final AppCompatImageView ivStoreCompany;
  @NonNull
  public final View lineMonitor;
  @NonNull
  public final View lineUnderBlDate;
  @NonNull
  public final View lineUnderBusinessLicense;
  @NonNull
  public final View lineUnderCompany;
  @NonNull
  public final View lineUnderContactPhone;
  @NonNull
  public final View lineUnderEmployee;
  @NonNull
  public final View lineUnderLegalPerson;
  @NonNull
  public final View lineUnderLocation;
  @NonNull
  public final View lineUnderPhone;
  @NonNull
  public final View lineUnderPhoneName;
  @NonNull
  public final View lineUnderQualificationPhoto;
  @NonNull
  public final View lineUnderStoreName;
  @NonNull
  public final View lineUnderTags;
  @NonNull
  public final NestedScrollView mScrollView;
  @NonNull
  public final RecyclerView rvBusinessLicense;
  @NonNull
  public final RecyclerView rvBusinessLicenseCertificates;
  /**
   * Typed as CustomRecyclerView rather than RecyclerView, so whoever constructs this binding must
   * pass that subclass in this position.
   */
  @NonNull
  public final CustomRecyclerView rvImgs;
  @NonNull
  public final RecyclerView rvMonitor;
  @NonNull
  public final RecyclerView rvQualificationPhoto;
  @NonNull
  public final TextView rvStoreTags;
  @NonNull
  public final TextView supervision;
  @NonNull
  public final Toolbar toolBar;
  @NonNull
  public final TextView tvContactPhoneKey;
  @NonNull
  public final TextView tvContactPhoneValue;
  @NonNull
  public final TextView tvCurrentImgPos;
  @NonNull
  public final TextView tvMonitor;
  @NonNull
  public final TextView tvMoreMonitor;
  @NonNull
  public final TextView tvNavigation;
  @NonNull
  public final TextView tvQualificationPhoto;
  @NonNull
  public final TextView tvSepe;
  @NonNull
  public final TextView tvStoreBlDateKey;
  @NonNull
  public final TextView tvStoreBlDateValue;
  @NonNull
  public final TextView tvStoreBusinessLicenseKey;
  @NonNull
  public final TextView tvStoreCompanyKey;
  @NonNull
  public final TextView tvStoreCompanyValue;
  @NonNull
  public final TextView tvStoreEmployeeKey;
  @NonNull
  public final TextView tvStoreEmployeeValue;
  @NonNull
  public final TextView tvStoreLegalPersonKey;
  @NonNull
  public final TextView tvStoreLocationKey;
  @NonNull
  public final TextView tvStoreLocationValue;
  @NonNull
  public final TextView tvStoreNameKey;
  @NonNull
  public final TextView tvStoreNameValue;
  @NonNull
  public final TextView tvStorePhoneKey;
  @NonNull
  public final TextView tvStorePhoneNameKey;
  @NonNull
  public final TextView tvStorePhoneNameValue;
  @NonNull
  public final TextView tvStorePhoneValue;
  @NonNull
  public final TextView tvStoreTagsKey;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTotalImgSize;
  /**
   * Takes the views in a fixed positional order, so adding or reordering a view means changing
   * this parameter list and every constructor call in step.
   */
  protected HmCActivityShopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clMonitor, ImageView ivBack,
      AppCompatImageView ivStoreCompany, View lineMonitor, View lineUnderBlDate,
      View lineUnderBusinessLicense, View lineUnderCompany, View lineUnderContactPhone,
      View lineUnderEmployee, View lineUnderLegalPerson, View lineUnderLocation, View lineUnderPhone,
      View lineUnderPhoneName, View lineUnderQualificationPhoto, View lineUnderStoreName,
      View lineUnderTags, NestedScrollView mScrollView, RecyclerView rvBusinessLicense,
      RecyclerView rvBusinessLicenseCertificates, CustomRecyclerView rvImgs, RecyclerView rvMonitor,
      RecyclerView rvQualificationPhoto, TextView rvStoreTags, TextView supervision, Toolbar toolBar,
      TextView tvContactPhoneKey, TextView tvContactPhoneValue, TextView tvCurrentImgPos,
      TextView tvMonitor, TextView tvMoreMonitor, TextView tvNavigation,
      TextView tvQualificationPhoto, TextView tvSepe, TextView tvStoreBlDateKey,
      TextView tvStoreBlDateValue, TextView tvStoreBusinessLicenseKey, TextView tvStoreCompanyKey,
      TextView tvStoreCompanyValue, TextView tvStoreEmployeeKey, TextView tvStoreEmployeeValue,
      TextView tvStoreLegalPersonKey, TextView tvStoreLocationKey, TextView tvStoreLocationValue,
      TextView tvStoreNameKey, TextView tvStoreNameValue, TextView tvStorePhoneKey,
      TextView tvStorePhoneNameKey, TextView tvStorePhoneNameValue, TextView tvStorePhoneValue,
      TextView tvStoreTagsKey, TextView tvTitle, TextView tvTotalImgSize) {
    // Hands the component, the root and the count of observable local fields to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMonitor = clMonitor;
    this.ivBack = ivBack;
    this.ivStoreCompany = ivStoreCompany;
    this.lineMonitor = lineMonitor;
    this.lineUnderBlDate = lineUnderBlDate;
    this.lineUnderBusinessLicense = lineUnderBusinessLicense;
    this.lineUnderCompany = lineUnderCompany;
    this.lineUnderContactPhone = lineUnderContactPhone;
    this.lineUnderEmployee = lineUnderEmployee;
    this.lineUnderLegalPerson = lineUnderLegalPerson;
    this.lineUnderLocation = lineUnderLocation;
    this.lineUnderPhone = lineUnderPhone;
    this.lineUnderPhoneName = lineUnderPhoneName;
    this.lineUnderQualificationPhoto = lineUnderQualificationPhoto;
    this.lineUnderStoreName = lineUnderStoreName;
    this.lineUnderTags = lineUnderTags;
    this.mScrollView = mScrollView;
    this.rvBusinessLicense = rvBusinessLicense;
    this.rvBusinessLicenseCertificates = rvBusinessLicenseCertificates;
    this.rvImgs = rvImgs;
    this.rvMonitor = rvMonitor;
    this.rvQualificationPhoto = rvQualificationPhoto;
    this.rvStoreTags = rvStoreTags;
    this.supervision = supervision;
    this.toolBar = toolBar;
    this.tvContactPhoneKey = tvContactPhoneKey;
    this.tvContactPhoneValue = tvContactPhoneValue;
    this.tvCurrentImgPos = tvCurrentImgPos;
    this.tvMonitor = tvMonitor;
    this.tvMoreMonitor = tvMoreMonitor;
    this.tvNavigation = tvNavigation;
    this.tvQualificationPhoto = tvQualificationPhoto;
    this.tvSepe = tvSepe;
    this.tvStoreBlDateKey = tvStoreBlDateKey;
    this.tvStoreBlDateValue = tvStoreBlDateValue;
    this.tvStoreBusinessLicenseKey = tvStoreBusinessLicenseKey;
    this.tvStoreCompanyKey = tvStoreCompanyKey;
    this.tvStoreCompanyValue = tvStoreCompanyValue;
    this.tvStoreEmployeeKey = tvStoreEmployeeKey;
    this.tvStoreEmployeeValue = tvStoreEmployeeValue;
    this.tvStoreLegalPersonKey = tvStoreLegalPersonKey;
    this.tvStoreLocationKey = tvStoreLocationKey;
    this.tvStoreLocationValue = tvStoreLocationValue;
    this.tvStoreNameKey = tvStoreNameKey;
    this.tvStoreNameValue = tvStoreNameValue;
    this.tvStorePhoneKey = tvStorePhoneKey;
    this.tvStorePhoneNameKey = tvStorePhoneNameKey;
    this.tvStorePhoneNameValue = tvStorePhoneNameValue;
    this.tvStorePhoneValue = tvStorePhoneValue;
    this.tvStoreTagsKey = tvStoreTagsKey;
    this.tvTitle = tvTitle;
    this.tvTotalImgSize = tvTotalImgSize;
  }

  /**
   * Returns the stored Boolean without unboxing, so null comes back unchanged; unboxing it in
   * caller code would throw NullPointerException.
   */
  @Nullable
  public Boolean getShowLicensePic() {
    return mShowLicensePic;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and rebound; the getter above sees
   * the change only if that implementation assigns mShowLicensePic.
   */
  public abstract void setShowLicensePic(@Nullable Boolean showLicensePic);

  @Nullable
  public Boolean getShowLicensePhoto() {
    return mShowLicensePhoto;
  }

  public abstract void setShowLicensePhoto(@Nullable Boolean showLicensePhoto);

  @Nullable
  public Boolean getShowQualificationPhoto() {
    return mShowQualificationPhoto;
  }

  public abstract void setShowQualificationPhoto(@Nullable Boolean showQualificationPhoto);

  @Nullable
  public Boolean getIsShowCertificate() {
    return mIsShowCertificate;
  }

  public abstract void setIsShowCertificate(@Nullable Boolean isShowCertificate);

  @Nullable
  public Boolean getIsOperationPeriod() {
    return mIsOperationPeriod;
  }

  public abstract void setIsOperationPeriod(@Nullable Boolean isOperationPeriod);

  @Nullable
  public Boolean getIsShowCertificates() {
    return mIsShowCertificates;
  }

  public abstract void setIsShowCertificates(@Nullable Boolean isShowCertificates);

  /**
   * Returns the record last assigned by a setter implementation, or null.
   */
  @Nullable
  public HmCCollectFoodDrugsStore getOtherStoreDtoBean() {
    return mOtherStoreDtoBean;
  }

  public abstract void setOtherStoreDtoBean(@Nullable HmCCollectFoodDrugsStore otherStoreDtoBean);

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil.
   */
  @NonNull
  public static HmCActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the shop-details layout with root as parent, attaching it only when attachToRoot is
   * true, and returns the binding created for it.
   */
  @Deprecated
  @NonNull
  public static HmCActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityShopDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_shop_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument form and the default
   * component.
   */
  @NonNull
  public static HmCActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, no parent layout params are applied, and the
    // caller must add the root view itself.
    return ViewDataBinding.<HmCActivityShopDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_shop_details, null, false, component);
  }

  /**
   * Builds a binding for a view already inflated from this layout, using the default component.
   */
  public static HmCActivityShopDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityShopDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (HmCActivityShopDetailsBinding)bind(component, view, R.layout.hm_c_activity_shop_details);
  }
}
