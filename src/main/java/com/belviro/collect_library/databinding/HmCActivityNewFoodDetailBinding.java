/*
 * Gives typed access to the views of the hm_c_activity_new_food_detail layout, including an app
 * bar with a toolbar, many label and value text views, six RecyclerViews, a BannerViewPager and a
 * HmCMyFloorView. It also holds two bindable variables: an isUploading flag and a
 * HmCCollectFoodDrugsStore that the layout's expressions can read. inflate builds a new view tree
 * from the layout and bind wraps an existing root, with the overloads without a component argument
 * falling back to DataBindingUtil.getDefaultComponent(). Callers set the variables through the
 * abstract setters, read them back through the getters, and use the public final fields, assigned
 * once in the constructor, to reach views.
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
import com.belviro.collect_library.utils.HmCMyFloorView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Abstract, with abstract setters, so instances come only from inflate or bind as a concrete
 * subclass.
 */
public abstract class HmCActivityNewFoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView enterpriseTitle;

  @NonNull
  public final AppCompatTextView foodJyxkTitle;

  @NonNull
  public final AppCompatTextView foodLicenseTitle;

  /**
   * hmCView2 and hmStore are typed as plain View, so anything beyond View methods needs a cast to
   * the real class.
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
   * Each line* field is also only a plain View, so callers can change things like visibility or
   * layout but have no typed widget API on it.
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
  public final View lineTypePath;

  @NonNull
  public final View lineTypePathName;

  @NonNull
  public final View lineUnderEmployee;

  /**
   * Like every RecyclerView field here, it shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView mFoodLicenseRecyclerView;

  @NonNull
  public final RecyclerView rvFoodJyxk;

  @NonNull
  public final RecyclerView rvFoodJyxkDate;

  @NonNull
  public final RecyclerView rvFoodLicence;

  @NonNull
  public final RecyclerView rvFoodManagement;

  @NonNull
  public final RecyclerView rvFoodTypes;

  @NonNull
  public final HmCMyFloorView rvFoodtags;

  /**
   * Typed as BannerViewPager from the com.zhpan.bannerview library, not a RecyclerView, so it is
   * set up through that library's API.
   */
  @NonNull
  public final BannerViewPager rvImgs;

  @NonNull
  public final AppCompatTextView storeTitle;

  /**
   * Being the androidx.appcompat Toolbar, it can be passed to an AppCompatActivity's
   * setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolBar;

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
  public final TextView tvStoreValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypePathKey;

  @NonNull
  public final TextView tvTypePathValue;

  /**
   * Boxed Boolean: null until setIsUploading is called, and unboxing getIsUploading() in that
   * state throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The store object the layout's binding expressions can read; getter returns null until the
   * setter stores a value.
   */
  @Bindable
  protected HmCCollectFoodDrugsStore mHmCCollectFoodDrugsStore;

  /**
   * The super call must come first in Java. It hands ViewDataBinding the component, root view and
   * count of local observed fields, then the fifty view arguments are copied in declared order
   * into their final fields.
   */
  protected HmCActivityNewFoodDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AppCompatTextView enterpriseTitle,
      AppCompatTextView foodJyxkTitle, AppCompatTextView foodLicenseTitle, View hmCView2,
      View hmStore, ImageView ivBack, ImageView ivDelete, ImageView ivEdit,
      ConstraintLayout layoutStoreEmployee, View lineContactsName, View lineEnterpriseName,
      View lineEnterpriseUsccName, View lineLocationDetail, View lineLocationOption,
      View linePhoneName, View lineStoreName, View lineStoreRegion, View lineTypePath,
      View lineTypePathName, View lineUnderEmployee, RecyclerView mFoodLicenseRecyclerView,
      RecyclerView rvFoodJyxk, RecyclerView rvFoodJyxkDate, RecyclerView rvFoodLicence,
      RecyclerView rvFoodManagement, RecyclerView rvFoodTypes, HmCMyFloorView rvFoodtags,
      BannerViewPager rvImgs, AppCompatTextView storeTitle, Toolbar toolBar,
      TextView tvContactsName, TextView tvContactsValue, TextView tvEnterpriseKey,
      TextView tvEnterpriseUsccKey, TextView tvEnterpriseUsccValue, TextView tvEnterpriseValue,
      TextView tvLocationDetail, TextView tvLocationDetailValue, TextView tvLocationOption,
      TextView tvLocationOptionValue, TextView tvPhoneName, TextView tvPhoneValue,
      TextView tvStoreEmployeeKey, TextView tvStoreEmployeeValue, TextView tvStoreName,
      TextView tvStoreRegion, TextView tvStoreRegionValue, TextView tvStoreValue,
      TextView tvTitle, TextView tvTypePathKey, TextView tvTypePathValue) {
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
    this.lineTypePath = lineTypePath;
    this.lineTypePathName = lineTypePathName;
    this.lineUnderEmployee = lineUnderEmployee;
    this.mFoodLicenseRecyclerView = mFoodLicenseRecyclerView;
    this.rvFoodJyxk = rvFoodJyxk;
    this.rvFoodJyxkDate = rvFoodJyxkDate;
    this.rvFoodLicence = rvFoodLicence;
    this.rvFoodManagement = rvFoodManagement;
    this.rvFoodTypes = rvFoodTypes;
    this.rvFoodtags = rvFoodtags;
    this.rvImgs = rvImgs;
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
    this.tvStoreValue = tvStoreValue;
    this.tvTitle = tvTitle;
    this.tvTypePathKey = tvTypePathKey;
    this.tvTypePathValue = tvTypePathValue;
  }

  /**
   * Abstract, so the concrete subclass decides how the new flag reaches the views; null is
   * accepted per the annotation.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Accepts null, in which case getHmCCollectFoodDrugsStore() returns null afterwards.
   */
  public abstract void setHmCCollectFoodDrugsStore(
      @Nullable HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore);

  @Nullable
  public HmCCollectFoodDrugsStore getHmCCollectFoodDrugsStore() {
    return mHmCCollectFoodDrugsStore;
  }

  /**
   * root supplies layout params; if attachToRoot is true the inflated tree is added to root
   * straight away, as with LayoutInflater.
   */
  @NonNull
  public static HmCActivityNewFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_c_activity_new_food_detail and returns the binding for
    // it.
    return ViewDataBinding.<HmCActivityNewFoodDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_food_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityNewFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root later, for
    // example through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityNewFoodDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_food_detail, null, false, component);
  }

  /**
   * The view should be the root of a layout inflated from hm_c_activity_new_food_detail, since
   * binding is resolved against that layout id.
   */
  public static HmCActivityNewFoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityNewFoodDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the inherited bind returns the general ViewDataBinding type.
    return (HmCActivityNewFoodDetailBinding)bind(component, view, R.layout.hm_c_activity_new_food_detail);
  }
}
