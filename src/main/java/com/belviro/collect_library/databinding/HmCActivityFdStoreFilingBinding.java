/*
 * Declares the abstract data binding for the store filing layout. It holds a final reference to
 * each view with an id, plus two bindable variables: a store filing value object and an uploading
 * flag. A subclass maps the views and passes them to the protected constructor. It also implements
 * the two setters that store a variable and schedule a rebind. The static inflate and bind methods
 * are the entry points that inflate or attach the layout and return a binding typed as this class.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.FdStoreFilingVo;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCActivityFdStoreFilingBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAcquisitionLocationKey;

  @NonNull
  public final HmCValueText mAcquisitionLocationValue;

  @NonNull
  public final TextView mBusinessLicense;

  @NonNull
  public final TextView mBusinessLicenseCard;

  @NonNull
  public final RecyclerView mBusinessLicenseCardRecyclerView;

  @NonNull
  public final RecyclerView mBusinessLicenseRecyclerView;

  @NonNull
  public final TextView mContactsInformationKey;

  @NonNull
  public final HmCValueInput mContactsInformationValue;

  @NonNull
  public final TextView mContactsKey;

  @NonNull
  public final HmCValueInput mContactsValue;

  @NonNull
  public final TextView mDetailedAddressKey;

  @NonNull
  public final HmCValueInput mDetailedAddressValue;

  @NonNull
  public final TextView mEnterpriseSubjectKey;

  @NonNull
  public final TextView mEnterpriseSubjectValue;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvLabel;

  @NonNull
  public final ImageView mIvStoreType;

  @NonNull
  public final TextView mLabelKey;

  @NonNull
  public final TextView mLabelNum;

  @NonNull
  public final RecyclerView mLabelRecyclerView;

  @NonNull
  public final TextView mLabelValue;

  @NonNull
  public final TextView mQualificationCertificate;

  @NonNull
  public final RecyclerView mQualificationCertificateRecyclerView;

  @NonNull
  public final TextView mReLocate;

  @NonNull
  public final TextView mRegionKey;

  @NonNull
  public final HmCValueText mRegionValue;

  @NonNull
  public final TextView mResidenceKey;

  @NonNull
  public final HmCValueInput mResidenceValue;

  @NonNull
  public final TextView mStoreNameKey;

  @NonNull
  public final HmCValueText mStoreNameValue;

  @NonNull
  public final TextView mStorePhotos;

  @NonNull
  public final RecyclerView mStorePhotosRecyclerView;

  @NonNull
  public final TextView mStoreTypeKey;

  @NonNull
  public final TextView mStoreTypeNum;

  @NonNull
  public final RecyclerView mStoreTypeRecyclerView;

  @NonNull
  public final TextView mStoreTypeValue;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTvTitle;

  @Bindable
  protected Boolean mIsUploading;

  /**
   * Held here so getMStoreVo can return it; the subclass setter is what assigns it and schedules
   * the refresh of views built from it.
   */
  @Bindable
  protected FdStoreFilingVo mMStoreVo;

  /**
   * _localFieldCount tells the base class how many observable variables the subclass may register.
   * The view parameters are stored one to one into the same-named fields.
   */
  protected HmCActivityFdStoreFilingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAcquisitionLocationKey, HmCValueText mAcquisitionLocationValue,
      TextView mBusinessLicense, TextView mBusinessLicenseCard,
      RecyclerView mBusinessLicenseCardRecyclerView, RecyclerView mBusinessLicenseRecyclerView,
      TextView mContactsInformationKey, HmCValueInput mContactsInformationValue,
      TextView mContactsKey, HmCValueInput mContactsValue, TextView mDetailedAddressKey,
      HmCValueInput mDetailedAddressValue, TextView mEnterpriseSubjectKey,
      TextView mEnterpriseSubjectValue, ImageView mIvBack, ImageView mIvLabel,
      ImageView mIvStoreType, TextView mLabelKey, TextView mLabelNum,
      RecyclerView mLabelRecyclerView, TextView mLabelValue, TextView mQualificationCertificate,
      RecyclerView mQualificationCertificateRecyclerView, TextView mReLocate, TextView mRegionKey,
      HmCValueText mRegionValue, TextView mResidenceKey, HmCValueInput mResidenceValue,
      TextView mStoreNameKey, HmCValueText mStoreNameValue, TextView mStorePhotos,
      RecyclerView mStorePhotosRecyclerView, TextView mStoreTypeKey, TextView mStoreTypeNum,
      RecyclerView mStoreTypeRecyclerView, TextView mStoreTypeValue, TextView mSubmit,
      TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcquisitionLocationKey = mAcquisitionLocationKey;
    this.mAcquisitionLocationValue = mAcquisitionLocationValue;
    this.mBusinessLicense = mBusinessLicense;
    this.mBusinessLicenseCard = mBusinessLicenseCard;
    this.mBusinessLicenseCardRecyclerView = mBusinessLicenseCardRecyclerView;
    this.mBusinessLicenseRecyclerView = mBusinessLicenseRecyclerView;
    this.mContactsInformationKey = mContactsInformationKey;
    this.mContactsInformationValue = mContactsInformationValue;
    this.mContactsKey = mContactsKey;
    this.mContactsValue = mContactsValue;
    this.mDetailedAddressKey = mDetailedAddressKey;
    this.mDetailedAddressValue = mDetailedAddressValue;
    this.mEnterpriseSubjectKey = mEnterpriseSubjectKey;
    this.mEnterpriseSubjectValue = mEnterpriseSubjectValue;
    this.mIvBack = mIvBack;
    this.mIvLabel = mIvLabel;
    this.mIvStoreType = mIvStoreType;
    this.mLabelKey = mLabelKey;
    this.mLabelNum = mLabelNum;
    this.mLabelRecyclerView = mLabelRecyclerView;
    this.mLabelValue = mLabelValue;
    this.mQualificationCertificate = mQualificationCertificate;
    this.mQualificationCertificateRecyclerView = mQualificationCertificateRecyclerView;
    this.mReLocate = mReLocate;
    this.mRegionKey = mRegionKey;
    this.mRegionValue = mRegionValue;
    this.mResidenceKey = mResidenceKey;
    this.mResidenceValue = mResidenceValue;
    this.mStoreNameKey = mStoreNameKey;
    this.mStoreNameValue = mStoreNameValue;
    this.mStorePhotos = mStorePhotos;
    this.mStorePhotosRecyclerView = mStorePhotosRecyclerView;
    this.mStoreTypeKey = mStoreTypeKey;
    this.mStoreTypeNum = mStoreTypeNum;
    this.mStoreTypeRecyclerView = mStoreTypeRecyclerView;
    this.mStoreTypeValue = mStoreTypeValue;
    this.mSubmit = mSubmit;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  /**
   * Returns the last value given to setMStoreVo, or null before any call.
   */
  @Nullable
  public FdStoreFilingVo getMStoreVo() {
    return mMStoreVo;
  }

  /**
   * Implemented by the subclass; passing null is allowed.
   */
  public abstract void setMStoreVo(@Nullable FdStoreFilingVo mStoreVo);

  /**
   * Returns the last value given to setIsUploading, or null before any call.
   */
  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
   * layout is added to root.
   */
  @NonNull
  public static HmCActivityFdStoreFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityFdStoreFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and builds the matching binding, so the result
    // is always this layout's binding.
    return ViewDataBinding.<HmCActivityFdStoreFilingBinding>inflateInternal(inflater, R.layout.hm_c_activity_fd_store_filing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so any layout parameters the root element
   * declares for a parent are not applied.
   */
  @NonNull
  public static HmCActivityFdStoreFilingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityFdStoreFilingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with an
    // explicit component.
    return ViewDataBinding.<HmCActivityFdStoreFilingBinding>inflateInternal(inflater, R.layout.hm_c_activity_fd_store_filing, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static HmCActivityFdStoreFilingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityFdStoreFilingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the lookup build the binding class registered for that layout,
    // which the cast then narrows to this type.
    return (HmCActivityFdStoreFilingBinding)bind(component, view, R.layout.hm_c_activity_fd_store_filing);
  }
}
