/*
 * Declares the abstract binding for the hm_c_activity_fd_sf_details layout. It holds final
 * references to the layout's views and two bindable variables: a FdStoreFilingVo and a Boolean
 * uploading flag. Static factories either inflate the layout or bind an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass supplies
 * the views through the constructor and implements both setters; this class only stores and
 * returns the variable values.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.FdStoreFilingVo;

/**
 * Every view field is final and assigned once in the constructor, so the references never change
 * for the life of the binding.
 */
public abstract class HmCActivityFdSfDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mAppBar;

  @NonNull
  public final View mBottom;

  @NonNull
  public final TextView mBusinessLicense;

  @NonNull
  public final TextView mBusinessLicenseCard;

  @NonNull
  public final RecyclerView mBusinessLicenseCardRecyclerView;

  @NonNull
  public final RecyclerView mBusinessLicenseRecyclerView;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final TextView mInfo;

  @NonNull
  public final View mInfoLine;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvEdit;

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
  public final TextView mMessage;

  @NonNull
  public final View mMessageLine;

  @NonNull
  public final TextView mQualificationCertificate;

  @NonNull
  public final RecyclerView mQualificationCertificateRecyclerView;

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
  public final Toolbar mToolbar;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Stays null until the subclass setter assigns it. getMStoreVo returns whatever is held here,
   * without copying it.
   */
  @Bindable
  protected FdStoreFilingVo mMStoreVo;

  /**
   * A boxed Boolean that is null until set. Callers of getIsUploading must check for null before
   * unboxing it to a boolean.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The subclass passes the views positionally, so this parameter order and the subclass's
   * argument order must change together. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields.
   */
  protected HmCActivityFdSfDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout mAppBar, View mBottom, TextView mBusinessLicense, TextView mBusinessLicenseCard,
      RecyclerView mBusinessLicenseCardRecyclerView, RecyclerView mBusinessLicenseRecyclerView,
      LinearLayout mIndicator, TextView mInfo, View mInfoLine, ImageView mIvBack, ImageView mIvEdit,
      ImageView mIvLabel, ImageView mIvStoreType, TextView mLabelKey, TextView mLabelNum,
      RecyclerView mLabelRecyclerView, TextView mLabelValue, TextView mMessage, View mMessageLine,
      TextView mQualificationCertificate, RecyclerView mQualificationCertificateRecyclerView,
      TextView mStorePhotos, RecyclerView mStorePhotosRecyclerView, TextView mStoreTypeKey,
      TextView mStoreTypeNum, RecyclerView mStoreTypeRecyclerView, TextView mStoreTypeValue,
      Toolbar mToolbar, TextView mTvTitle, ViewPager2 mViewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppBar = mAppBar;
    this.mBottom = mBottom;
    this.mBusinessLicense = mBusinessLicense;
    this.mBusinessLicenseCard = mBusinessLicenseCard;
    this.mBusinessLicenseCardRecyclerView = mBusinessLicenseCardRecyclerView;
    this.mBusinessLicenseRecyclerView = mBusinessLicenseRecyclerView;
    this.mIndicator = mIndicator;
    this.mInfo = mInfo;
    this.mInfoLine = mInfoLine;
    this.mIvBack = mIvBack;
    this.mIvEdit = mIvEdit;
    this.mIvLabel = mIvLabel;
    this.mIvStoreType = mIvStoreType;
    this.mLabelKey = mLabelKey;
    this.mLabelNum = mLabelNum;
    this.mLabelRecyclerView = mLabelRecyclerView;
    this.mLabelValue = mLabelValue;
    this.mMessage = mMessage;
    this.mMessageLine = mMessageLine;
    this.mQualificationCertificate = mQualificationCertificate;
    this.mQualificationCertificateRecyclerView = mQualificationCertificateRecyclerView;
    this.mStorePhotos = mStorePhotos;
    this.mStorePhotosRecyclerView = mStorePhotosRecyclerView;
    this.mStoreTypeKey = mStoreTypeKey;
    this.mStoreTypeNum = mStoreTypeNum;
    this.mStoreTypeRecyclerView = mStoreTypeRecyclerView;
    this.mStoreTypeValue = mStoreTypeValue;
    this.mToolbar = mToolbar;
    this.mTvTitle = mTvTitle;
    this.mViewPager2 = mViewPager2;
  }

  /**
   * Declared abstract here. The stored value is read back through getMStoreVo.
   */
  public abstract void setMStoreVo(@Nullable FdStoreFilingVo mStoreVo);

  @Nullable
  public FdStoreFilingVo getMStoreVo() {
    return mMStoreVo;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  @NonNull
  public static HmCActivityFdSfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityFdSfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<HmCActivityFdSfDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_fd_sf_details, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityFdSfDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityFdSfDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The layout's root view gets no layout params
    // from a parent, so the caller must add it to a container itself.
    return ViewDataBinding.<HmCActivityFdSfDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_fd_sf_details, null, false, component);
  }

  public static HmCActivityFdSfDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityFdSfDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, using the given component.
    return (HmCActivityFdSfDetailsBinding)bind(component, view, R.layout.hm_c_activity_fd_sf_details);
  }
}
