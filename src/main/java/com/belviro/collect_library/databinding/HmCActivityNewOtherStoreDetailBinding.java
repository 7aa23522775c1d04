/*
 * Holds typed references to every view that has an id in the hm_c_activity_new_other_store_detail
 * layout, plus three bindable values: a HmCCollectFoodDrugsStore record and two Boolean flags. The
 * view fields are final and filled once by the protected constructor, whose long parameter list a
 * concrete subclass must supply in exactly the declared order. Two swapped arguments of the same
 * type would still compile but would bind the wrong views. The static inflate and bind methods
 * create the concrete instance from the layout id, and the abstract setters leave it to that
 * subclass how new values reach the views.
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
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;
import com.belviro.collect_library.widget.HmCValueText;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HmCActivityNewOtherStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView enterpriseTitle;

  @NonNull
  public final AppCompatTextView foodJyxkTitle;

  @NonNull
  public final AppCompatTextView foodLicenseTitle;

  /**
   * Typed only as View, so callers can change its visibility or layout but need a cast for
   * anything specific to a widget.
   */
  @NonNull
  public final View hmCView2;

  @NonNull
  public final View hmStore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutStoreEmployee;

  /**
   * The line fields from here through lineUnderEmployee are all plain View references, one for
   * each separate id in the layout.
   */
  @NonNull
  public final View lineContactsName;

  @NonNull
  public final View lineEnterpriseName;

  @NonNull
  public final View lineEnterpriseUsccName;

  @NonNull
  public final View lineLocationDetail;

  @NonNull
  public final View lineLocationOption;

  @NonNull
  public final View linePhoneName;

  @NonNull
  public final View lineStoreName;

  @NonNull
  public final View lineStoreRegion;

  @NonNull
  public final View lineStoreRegion1;

  @NonNull
  public final View lineTypePath;

  @NonNull
  public final View lineTypePath1;

  @NonNull
  public final View lineTypePathName;

  @NonNull
  public final View lineTypePathName1;

  @NonNull
  public final View lineUnderEmployee;

  /**
   * Like the other RecyclerView fields here, it shows no rows until the caller sets both an
   * adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView mFoodLicenseRecyclerView;

  /**
   * The view under this id must be an HmCValueText for this typed field to be filled.
   */
  @NonNull
  public final HmCValueText mIndustry;

  @NonNull
  public final RecyclerView rvFoodJyxk;

  @NonNull
  public final RecyclerView rvFoodJyxkDate;

  @NonNull
  public final RecyclerView rvFoodLicence;

  /**
   * Typed as BannerViewPager rather than RecyclerView, so RecyclerView adapters do not apply to
   * it.
   */
  @NonNull
  public final BannerViewPager rvImgs;

  /**
   * A plain TextView, so its content is set directly as text rather than through an adapter.
   */
  @NonNull
  public final TextView rvStoreTags;

  @NonNull
  public final AppCompatTextView storeTitle;

  /**
   * An appcompat Toolbar, which acts as the action bar only if an AppCompatActivity passes it to
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolBar;

  /**
   * The tv fields come in key and value pairs, for example tvPhoneName with tvPhoneValue and
   * tvStoreEmployeeKey with tvStoreEmployeeValue, so code that fills one usually fills its
   * partner.
   */
  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsValue;

  @NonNull
  public final TextView tvEnterpriseKey;

  @NonNull
  public final TextView tvEnterpriseUsccKey;

  @NonNull
  public final TextView tvEnterpriseUsccValue;

  @NonNull
  public final TextView tvEnterpriseValue;

  @NonNull
  public final TextView tvLocationDetail;

  @NonNull
  public final TextView tvLocationDetailValue;

  @NonNull
  public final TextView tvLocationOption;

  @NonNull
  public final TextView tvLocationOptionValue;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvStoreEmployeeKey;

  @NonNull
  public final TextView tvStoreEmployeeValue;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreRegion;

  @NonNull
  public final TextView tvStoreRegionValue;

  @NonNull
  public final TextView tvStoreTagsKey;

  @NonNull
  public final TextView tvStoreValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypePathKey;

  @NonNull
  public final TextView tvTypePathKey1;

  @NonNull
  public final TextView tvTypePathValue;

  @NonNull
  public final TextView tvTypePathValue1;

  @Bindable
  protected HmCCollectFoodDrugsStore mHmCCollectFoodDrugsStore;

  /**
   * A boxed Boolean with three states, true, false and null, so code that reads it through
   * getIsShowEnterprise must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsShowEnterprise;

  /**
   * Also boxed and nullable, so a plain if on getIsUploading throws a NullPointerException when no
   * value has been set.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass tracks. The view
   * arguments must follow the declared order exactly, since many of them share the type TextView
   * or View.
   */
  protected HmCActivityNewOtherStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatTextView enterpriseTitle,
      AppCompatTextView foodJyxkTitle, AppCompatTextView foodLicenseTitle, View hmCView2,
      View hmStore, ImageView ivBack, ImageView ivDelete, ImageView ivEdit,
      ConstraintLayout layoutStoreEmployee, View lineContactsName, View lineEnterpriseName,
      View lineEnterpriseUsccName, View lineLocationDetail, View lineLocationOption,
      View linePhoneName, View lineStoreName, View lineStoreRegion, View lineStoreRegion1,
      View lineTypePath, View lineTypePath1, View lineTypePathName, View lineTypePathName1,
      View lineUnderEmployee, RecyclerView mFoodLicenseRecyclerView, HmCValueText mIndustry,
      RecyclerView rvFoodJyxk, RecyclerView rvFoodJyxkDate, RecyclerView rvFoodLicence,
      BannerViewPager rvImgs, TextView rvStoreTags, AppCompatTextView storeTitle, Toolbar toolBar,
      TextView tvContactsName, TextView tvContactsValue, TextView tvEnterpriseKey,
      TextView tvEnterpriseUsccKey, TextView tvEnterpriseUsccValue, TextView tvEnterpriseValue,
      TextView tvLocationDetail, TextView tvLocationDetailValue, TextView tvLocationOption,
      TextView tvLocationOptionValue, TextView tvPhoneName, TextView tvPhoneValue,
      TextView tvStoreEmployeeKey, TextView tvStoreEmployeeValue, TextView tvStoreName,
      TextView tvStoreRegion, TextView tvStoreRegionValue, TextView tvStoreTagsKey,
      TextView tvStoreValue, TextView tvTitle, TextView tvTypePathKey, TextView tvTypePathKey1,
      TextView tvTypePathValue, TextView tvTypePathValue1) {
    // The parent constructor runs first and records the binding component and root before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.enterpriseTitle = enterpriseTitle;
    this.foodJyxkTitle = foodJyxkTitle;
    this.foodLicenseTitle = foodLicenseTitle;
    this.hmCView2 = hmCView2;
    this.hmStore = hmStore;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.layoutStoreEmployee = layoutStoreEmployee;
    this.lineContactsName = lineContactsName;
    this.lineEnterpriseName = lineEnterpriseName;
    this.lineEnterpriseUsccName = lineEnterpriseUsccName;
    this.lineLocationDetail = lineLocationDetail;
    this.lineLocationOption = lineLocationOption;
    this.linePhoneName = linePhoneName;
    this.lineStoreName = lineStoreName;
    this.lineStoreRegion = lineStoreRegion;
    this.lineStoreRegion1 = lineStoreRegion1;
    this.lineTypePath = lineTypePath;
    this.lineTypePath1 = lineTypePath1;
    this.lineTypePathName = lineTypePathName;
    this.lineTypePathName1 = lineTypePathName1;
    this.lineUnderEmployee = lineUnderEmployee;
    this.mFoodLicenseRecyclerView = mFoodLicenseRecyclerView;
    this.mIndustry = mIndustry;
    this.rvFoodJyxk = rvFoodJyxk;
    this.rvFoodJyxkDate = rvFoodJyxkDate;
    this.rvFoodLicence = rvFoodLicence;
    this.rvImgs = rvImgs;
    this.rvStoreTags = rvStoreTags;
    this.storeTitle = storeTitle;
    this.toolBar = toolBar;
    this.tvContactsName = tvContactsName;
    this.tvContactsValue = tvContactsValue;
    this.tvEnterpriseKey = tvEnterpriseKey;
    this.tvEnterpriseUsccKey = tvEnterpriseUsccKey;
    this.tvEnterpriseUsccValue = tvEnterpriseUsccValue;
    this.tvEnterpriseValue = tvEnterpriseValue;
    this.tvLocationDetail = tvLocationDetail;
    this.tvLocationDetailValue = tvLocationDetailValue;
    this.tvLocationOption = tvLocationOption;
    this.tvLocationOptionValue = tvLocationOptionValue;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneValue = tvPhoneValue;
    this.tvStoreEmployeeKey = tvStoreEmployeeKey;
    this.tvStoreEmployeeValue = tvStoreEmployeeValue;
    this.tvStoreName = tvStoreName;
    this.tvStoreRegion = tvStoreRegion;
    this.tvStoreRegionValue = tvStoreRegionValue;
    this.tvStoreTagsKey = tvStoreTagsKey;
    this.tvStoreValue = tvStoreValue;
    this.tvTitle = tvTitle;
    this.tvTypePathKey = tvTypePathKey;
    this.tvTypePathKey1 = tvTypePathKey1;
    this.tvTypePathValue = tvTypePathValue;
    this.tvTypePathValue1 = tvTypePathValue1;
  }

  /**
   * Abstract so that the subclass decides whether a new value marks the binding dirty and
   * refreshes the views; assigning mIsUploading directly from a subclass skips that step.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setIsShowEnterprise(@Nullable Boolean isShowEnterprise);

  @Nullable
  public Boolean getIsShowEnterprise() {
    return mIsShowEnterprise;
  }

  /**
   * Like the other setters, this stores the record through the subclass, which controls when the
   * views that show it are refreshed.
   */
  public abstract void setHmCCollectFoodDrugsStore(
      @Nullable HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore);

  @Nullable
  public HmCCollectFoodDrugsStore getHmCCollectFoodDrugsStore() {
    return mHmCCollectFoodDrugsStore;
  }

  @NonNull
  public static HmCActivityNewOtherStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the layout attributes on its
    // root element are ignored until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewOtherStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding class to create for these views.
    return ViewDataBinding.<HmCActivityNewOtherStoreDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_other_store_detail, null, false, component);
  }

  @NonNull
  public static HmCActivityNewOtherStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root given and attachToRoot false, root only supplies layout parameters; with
    // attachToRoot true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewOtherStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityNewOtherStoreDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_other_store_detail, root, attachToRoot, component);
  }

  public static HmCActivityNewOtherStoreDetailBinding bind(@NonNull View view) {
    // Binds to views already inflated from this layout, such as a fragment's view, instead of
    // inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityNewOtherStoreDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from hm_c_activity_new_other_store_detail, since the library
    // looks up the binding by that layout id.
    return (HmCActivityNewOtherStoreDetailBinding)bind(component, view, R.layout.hm_c_activity_new_other_store_detail);
  }
}
