package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.view.CustomRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMonitor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View lineMonitor;

  @NonNull
  public final View lineUnderBlDate;

  @NonNull
  public final View lineUnderBusinessLicense;

  @NonNull
  public final View lineUnderBusinessLicense1;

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
  public final View lineUnderQualificationPhoto;

  @NonNull
  public final View lineUnderRegion;

  @NonNull
  public final View lineUnderStoreName;

  @NonNull
  public final View lineUnderTags;

  @NonNull
  public final RecyclerView rvBusinessLicense;

  @NonNull
  public final RecyclerView rvBusinessLicenses;

  @NonNull
  public final CustomRecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvMonitor;

  @NonNull
  public final RecyclerView rvQualificationPhoto;

  @NonNull
  public final RecyclerView rvStoreTags;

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
  public final TextView tvStoreBusinessLicenseKey1;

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
  public final TextView tvStoreLegalPersonValue;

  @NonNull
  public final TextView tvStoreLocationKey;

  @NonNull
  public final TextView tvStoreLocationValue;

  @NonNull
  public final TextView tvStoreNameKey;

  @NonNull
  public final TextView tvStoreNameValue;

  @NonNull
  public final TextView tvStoreRegionKey;

  @NonNull
  public final TextView tvStoreRegionValue;

  @NonNull
  public final TextView tvStoreTagsKey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalImgSize;

  @Bindable
  protected Boolean mCheckManage;

  @Bindable
  protected Boolean mQualificationFalg;

  protected ActivityFoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ConstraintLayout clMonitor, ImageView ivBack, ImageView ivEdit, View lineMonitor, View lineUnderBlDate, View lineUnderBusinessLicense, View lineUnderBusinessLicense1, View lineUnderCompany, View lineUnderContactPhone, View lineUnderEmployee, View lineUnderLegalPerson, View lineUnderLocation, View lineUnderQualificationPhoto, View lineUnderRegion, View lineUnderStoreName, View lineUnderTags, RecyclerView rvBusinessLicense, RecyclerView rvBusinessLicenses, CustomRecyclerView rvImgs, RecyclerView rvMonitor, RecyclerView rvQualificationPhoto, RecyclerView rvStoreTags, Toolbar toolBar, TextView tvContactPhoneKey, TextView tvContactPhoneValue, TextView tvCurrentImgPos, TextView tvMonitor, TextView tvMoreMonitor, TextView tvNavigation, TextView tvQualificationPhoto, TextView tvSepe, TextView tvStoreBlDateKey, TextView tvStoreBlDateValue, TextView tvStoreBusinessLicenseKey, TextView tvStoreBusinessLicenseKey1, TextView tvStoreCompanyKey, TextView tvStoreCompanyValue, TextView tvStoreEmployeeKey, TextView tvStoreEmployeeValue, TextView tvStoreLegalPersonKey, TextView tvStoreLegalPersonValue, TextView tvStoreLocationKey, TextView tvStoreLocationValue, TextView tvStoreNameKey, TextView tvStoreNameValue, TextView tvStoreRegionKey, TextView tvStoreRegionValue, TextView tvStoreTagsKey, TextView tvTitle, TextView tvTotalImgSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMonitor = clMonitor;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.lineMonitor = lineMonitor;
    this.lineUnderBlDate = lineUnderBlDate;
    this.lineUnderBusinessLicense = lineUnderBusinessLicense;
    this.lineUnderBusinessLicense1 = lineUnderBusinessLicense1;
    this.lineUnderCompany = lineUnderCompany;
    this.lineUnderContactPhone = lineUnderContactPhone;
    this.lineUnderEmployee = lineUnderEmployee;
    this.lineUnderLegalPerson = lineUnderLegalPerson;
    this.lineUnderLocation = lineUnderLocation;
    this.lineUnderQualificationPhoto = lineUnderQualificationPhoto;
    this.lineUnderRegion = lineUnderRegion;
    this.lineUnderStoreName = lineUnderStoreName;
    this.lineUnderTags = lineUnderTags;
    this.rvBusinessLicense = rvBusinessLicense;
    this.rvBusinessLicenses = rvBusinessLicenses;
    this.rvImgs = rvImgs;
    this.rvMonitor = rvMonitor;
    this.rvQualificationPhoto = rvQualificationPhoto;
    this.rvStoreTags = rvStoreTags;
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
    this.tvStoreBusinessLicenseKey1 = tvStoreBusinessLicenseKey1;
    this.tvStoreCompanyKey = tvStoreCompanyKey;
    this.tvStoreCompanyValue = tvStoreCompanyValue;
    this.tvStoreEmployeeKey = tvStoreEmployeeKey;
    this.tvStoreEmployeeValue = tvStoreEmployeeValue;
    this.tvStoreLegalPersonKey = tvStoreLegalPersonKey;
    this.tvStoreLegalPersonValue = tvStoreLegalPersonValue;
    this.tvStoreLocationKey = tvStoreLocationKey;
    this.tvStoreLocationValue = tvStoreLocationValue;
    this.tvStoreNameKey = tvStoreNameKey;
    this.tvStoreNameValue = tvStoreNameValue;
    this.tvStoreRegionKey = tvStoreRegionKey;
    this.tvStoreRegionValue = tvStoreRegionValue;
    this.tvStoreTagsKey = tvStoreTagsKey;
    this.tvTitle = tvTitle;
    this.tvTotalImgSize = tvTotalImgSize;
  }

  public abstract void setCheckManage(@Nullable Boolean checkManage);

  @Nullable
  public Boolean getCheckManage() {
    return mCheckManage;
  }

  public abstract void setQualificationFalg(@Nullable Boolean qualificationFalg);

  @Nullable
  public Boolean getQualificationFalg() {
    return mQualificationFalg;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodDetailBinding>inflateInternal(inflater, R.layout.activity_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodDetailBinding>inflateInternal(inflater, R.layout.activity_food_detail, null, false, component);
  }

  public static ActivityFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFoodDetailBinding)bind(component, view, R.layout.activity_food_detail);
  }
}
