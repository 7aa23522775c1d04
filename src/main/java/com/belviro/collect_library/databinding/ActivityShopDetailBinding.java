/*
 * Declares typed handles for every view of the shop-detail layout, four nullable Boolean layout
 * variables, and static factories that inflate or bind R.layout.activity_shop_detail. Each view
 * reference is final and set only in the constructor, so a subclass must resolve every view before
 * calling super. The variables are stored here but written only through abstract setters, which
 * leaves dirty tracking and screen updates to the subclass. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id; they differ only in parent, attach
 * flag and component.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.view.CustomRecyclerView;

/**
 * The class is abstract and its constructor protected, so instances come only from the factories
 * below, which hand back a subclass instance.
 */
public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView foodLicenseTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final View lineCategoryCompany;

  @NonNull
  public final View lineDetailsAddressLocation;

  @NonNull
  public final View lineEnterpriseCompany;

  @NonNull
  public final View lineLicenseCompany;

  @NonNull
  public final View lineUnderCompany;

  @NonNull
  public final View lineUnderContacts;

  @NonNull
  public final View lineUnderLocation;

  @NonNull
  public final View lineUnderPhone;

  @NonNull
  public final View lineUnderStoreName;

  @NonNull
  public final View lineUnderVegLabel;

  @NonNull
  public final View lineUsccCompany;

  /**
   * mLicenseLayout and mLicenseRecyclerView are separate handles whose visibility can be driven by
   * different variables in a subclass.
   */
  @NonNull
  public final ConstraintLayout mLicenseLayout;

  @NonNull
  public final RecyclerView mLicenseRecyclerView;

  @NonNull
  public final CustomRecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvVegLabels;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurrentImgPos;

  @NonNull
  public final TextView tvDetailsAddressKey;

  @NonNull
  public final TextView tvDetailsAddressValue;

  @NonNull
  public final TextView tvDetailsContactsKey;

  @NonNull
  public final TextView tvDetailsContactsValue;

  @NonNull
  public final TextView tvDetailsPhoneKey;

  @NonNull
  public final TextView tvDetailsPhoneValue;

  @NonNull
  public final TextView tvSepe;

  @NonNull
  public final TextView tvStoreCategoryKey;

  @NonNull
  public final TextView tvStoreCategoryValue;

  @NonNull
  public final TextView tvStoreCompanyKey;

  @NonNull
  public final TextView tvStoreCompanyValue;

  @NonNull
  public final TextView tvStoreEnterpriseKey;

  @NonNull
  public final TextView tvStoreEnterpriseValue;

  @NonNull
  public final TextView tvStoreLocationKey;

  @NonNull
  public final TextView tvStoreLocationValue;

  @NonNull
  public final TextView tvStoreNameKey;

  @NonNull
  public final TextView tvStoreNameValue;

  @NonNull
  public final TextView tvStoreUsccKey;

  @NonNull
  public final TextView tvStoreUsccValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalImgSize;

  @NonNull
  public final TextView tvVegLabelsKey;

  @Bindable
  protected Boolean mMVegetation;

  @Bindable
  protected Boolean mMHasVegLabel;

  @Bindable
  protected Boolean mMPhone;

  @Bindable
  protected Boolean mMBusiness;

  /**
   * The argument order must match the order in which the subclass passes views. Many neighbouring
   * parameters share the type View or TextView, so two swapped arguments would still compile and
   * bind the wrong view. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatTextView foodLicenseTitle, ImageView ivBack, ImageView ivDelete,
      ImageView ivEdit, View lineCategoryCompany, View lineDetailsAddressLocation,
      View lineEnterpriseCompany, View lineLicenseCompany, View lineUnderCompany,
      View lineUnderContacts, View lineUnderLocation, View lineUnderPhone,
      View lineUnderStoreName, View lineUnderVegLabel, View lineUsccCompany,
      ConstraintLayout mLicenseLayout, RecyclerView mLicenseRecyclerView,
      CustomRecyclerView rvImgs, RecyclerView rvVegLabels, Toolbar toolBar, TextView tvCurrentImgPos,
      TextView tvDetailsAddressKey, TextView tvDetailsAddressValue, TextView tvDetailsContactsKey,
      TextView tvDetailsContactsValue, TextView tvDetailsPhoneKey, TextView tvDetailsPhoneValue,
      TextView tvSepe, TextView tvStoreCategoryKey, TextView tvStoreCategoryValue,
      TextView tvStoreCompanyKey, TextView tvStoreCompanyValue, TextView tvStoreEnterpriseKey,
      TextView tvStoreEnterpriseValue, TextView tvStoreLocationKey, TextView tvStoreLocationValue,
      TextView tvStoreNameKey, TextView tvStoreNameValue, TextView tvStoreUsccKey,
      TextView tvStoreUsccValue, TextView tvTitle, TextView tvTotalImgSize,
      TextView tvVegLabelsKey) {
    // ViewDataBinding keeps the component and root before any view field is assigned; Java
    // requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.foodLicenseTitle = foodLicenseTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.lineCategoryCompany = lineCategoryCompany;
    this.lineDetailsAddressLocation = lineDetailsAddressLocation;
    this.lineEnterpriseCompany = lineEnterpriseCompany;
    this.lineLicenseCompany = lineLicenseCompany;
    this.lineUnderCompany = lineUnderCompany;
    this.lineUnderContacts = lineUnderContacts;
    this.lineUnderLocation = lineUnderLocation;
    this.lineUnderPhone = lineUnderPhone;
    this.lineUnderStoreName = lineUnderStoreName;
    this.lineUnderVegLabel = lineUnderVegLabel;
    this.lineUsccCompany = lineUsccCompany;
    this.mLicenseLayout = mLicenseLayout;
    this.mLicenseRecyclerView = mLicenseRecyclerView;
    this.rvImgs = rvImgs;
    this.rvVegLabels = rvVegLabels;
    this.toolBar = toolBar;
    this.tvCurrentImgPos = tvCurrentImgPos;
    this.tvDetailsAddressKey = tvDetailsAddressKey;
    this.tvDetailsAddressValue = tvDetailsAddressValue;
    this.tvDetailsContactsKey = tvDetailsContactsKey;
    this.tvDetailsContactsValue = tvDetailsContactsValue;
    this.tvDetailsPhoneKey = tvDetailsPhoneKey;
    this.tvDetailsPhoneValue = tvDetailsPhoneValue;
    this.tvSepe = tvSepe;
    this.tvStoreCategoryKey = tvStoreCategoryKey;
    this.tvStoreCategoryValue = tvStoreCategoryValue;
    this.tvStoreCompanyKey = tvStoreCompanyKey;
    this.tvStoreCompanyValue = tvStoreCompanyValue;
    this.tvStoreEnterpriseKey = tvStoreEnterpriseKey;
    this.tvStoreEnterpriseValue = tvStoreEnterpriseValue;
    this.tvStoreLocationKey = tvStoreLocationKey;
    this.tvStoreLocationValue = tvStoreLocationValue;
    this.tvStoreNameKey = tvStoreNameKey;
    this.tvStoreNameValue = tvStoreNameValue;
    this.tvStoreUsccKey = tvStoreUsccKey;
    this.tvStoreUsccValue = tvStoreUsccValue;
    this.tvTitle = tvTitle;
    this.tvTotalImgSize = tvTotalImgSize;
    this.tvVegLabelsKey = tvVegLabelsKey;
  }

  /**
   * The setter is abstract because storing the value alone would not change the screen. An
   * implementation must also mark the variable dirty and request a rebind.
   */
  public abstract void setMHasVegLabel(@Nullable Boolean mHasVegLabel);

  /**
   * Returns the stored Boolean without unboxing, so the result is null until a setter or
   * setVariable supplies a value.
   */
  public Boolean getMHasVegLabel() {
    return mMHasVegLabel;
  }

  /**
   * Like the other setters, this one accepts null; how null is shown is left to the
   * implementation.
   */
  public abstract void setMBusiness(@Nullable Boolean mBusiness);

  public Boolean getMBusiness() {
    return mMBusiness;
  }

  public abstract void setMVegetation(@Nullable Boolean mVegetation);

  public Boolean getMVegetation() {
    return mMVegetation;
  }

  public abstract void setMPhone(@Nullable Boolean mPhone);

  public Boolean getMPhone() {
    return mMPhone;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, LayoutInflater adds the new
   * root view to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through as an Object to inflateInternal, together with this layout's id,
   * parent and attach flag.
   */
  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view receives no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflateInternal path as above, with parent fixed to null and attach fixed to false.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static ActivityShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given R.layout.activity_shop_detail and its result is cast to this type, so the view
    // must have come from that layout.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
