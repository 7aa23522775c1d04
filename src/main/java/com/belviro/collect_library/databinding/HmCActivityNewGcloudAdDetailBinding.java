/*
 * Holds typed references to every view of the hm_c_activity_new_gcloud_ad_detail layout, plus two
 * bindable data objects: an HmCCollectAdOutdoor record and an AdSpaceVo record. The static inflate
 * methods build the view tree from that layout id. The bind methods wrap a view tree that already
 * exists. Both routes hand the layout id and a component to ViewDataBinding, which returns the
 * typed binding. Callers then supply data through the abstract setters, which a concrete subclass
 * implements, and read it back through the getters, which return the same protected fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.AdSpaceVo;
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor;
import com.belviro.collect_library.view.CustomRecyclerView;

/**
 * Being abstract with a protected constructor, a binding is obtained from the static inflate and
 * bind methods below rather than created with new.
 */
public abstract class HmCActivityNewGcloudAdDetailBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor. It is marked NonNull, so
   * callers may use it without null checks once inflate or bind has returned.
   */
  @NonNull
  public final AppCompatTextView aLvName;

  @NonNull
  public final AppCompatTextView adAddressName;

  @NonNull
  public final AppCompatTextView adAddressTitle;

  @NonNull
  public final AppCompatTextView adCategory;

  @NonNull
  public final AppCompatTextView adCategoryTitle;

  @NonNull
  public final AppCompatTextView adDistrictName;

  @NonNull
  public final AppCompatTextView adDistrictTitle;

  @NonNull
  public final AppCompatTextView adEnterpriseName;

  @NonNull
  public final AppCompatTextView adEnterpriseTitle;

  @NonNull
  public final AppCompatTextView adLvTitle;

  @NonNull
  public final AppCompatTextView adMediaName;

  @NonNull
  public final AppCompatTextView adMediaTitle;

  @NonNull
  public final AppCompatTextView adName;

  @NonNull
  public final AppCompatTextView adNamePTitle;

  @NonNull
  public final AppCompatTextView adNameTitle;

  @NonNull
  public final AppCompatTextView adNormsName;

  @NonNull
  public final AppCompatTextView adNormsTitle;

  @NonNull
  public final AppCompatTextView adOperator;

  @NonNull
  public final AppCompatTextView adOperatorPhone;

  @NonNull
  public final AppCompatTextView adOperatorPhoneTitle;

  @NonNull
  public final AppCompatTextView adOperatorTitle;

  @NonNull
  public final AppCompatTextView adPName;

  @NonNull
  public final AppCompatTextView adPositionName;

  @NonNull
  public final AppCompatTextView adPositionTitle;

  @NonNull
  public final AppCompatTextView adTypeName;

  @NonNull
  public final AppCompatTextView adTypeTitle;

  @NonNull
  public final AppCompatTextView adUser;

  @NonNull
  public final AppCompatTextView adUserPhone;

  @NonNull
  public final AppCompatTextView adUserPhoneTitle;

  @NonNull
  public final AppCompatTextView adUserTitle;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView foodLicenseTitle;

  @NonNull
  public final LinearLayout hmCLinearlayout7;

  @NonNull
  public final LinearLayout hmCLinearlayout8;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as CustomRecyclerView, unlike mRecyclerView which is a plain RecyclerView, so callers
   * reach the subclass's members without a cast.
   */
  @NonNull
  public final CustomRecyclerView rvImgs;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCurrentImgPos;

  @NonNull
  public final AppCompatTextView tvPositionTitle;

  @NonNull
  public final TextView tvSepe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final TextView tvTotalImgSize;

  /**
   * Bindable marks this as an observable property. It holds null until setMData stores a value,
   * and getMData returns whatever is stored, null included.
   */
  @Bindable
  protected HmCCollectAdOutdoor mMData;

  /**
   * Same pattern as mMData: null until setMAdSpaceData runs, and read back unchanged by
   * getMAdSpaceData.
   */
  @Bindable
  protected AdSpaceVo mMAdSpaceData;

  /**
   * Receives all view references in one call, in the same order as the field declarations. Order
   * matters because most parameters share the AppCompatTextView type, so swapping two would still
   * compile but point a field at the wrong view.
   */
  protected HmCActivityNewGcloudAdDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView aLvName, AppCompatTextView adAddressName,
      AppCompatTextView adAddressTitle, AppCompatTextView adCategory,
      AppCompatTextView adCategoryTitle, AppCompatTextView adDistrictName,
      AppCompatTextView adDistrictTitle, AppCompatTextView adEnterpriseName,
      AppCompatTextView adEnterpriseTitle, AppCompatTextView adLvTitle,
      AppCompatTextView adMediaName, AppCompatTextView adMediaTitle, AppCompatTextView adName,
      AppCompatTextView adNamePTitle, AppCompatTextView adNameTitle,
      AppCompatTextView adNormsName, AppCompatTextView adNormsTitle,
      AppCompatTextView adOperator, AppCompatTextView adOperatorPhone,
      AppCompatTextView adOperatorPhoneTitle, AppCompatTextView adOperatorTitle,
      AppCompatTextView adPName, AppCompatTextView adPositionName,
      AppCompatTextView adPositionTitle, AppCompatTextView adTypeName,
      AppCompatTextView adTypeTitle, AppCompatTextView adUser, AppCompatTextView adUserPhone,
      AppCompatTextView adUserPhoneTitle, AppCompatTextView adUserTitle, AppBarLayout appBar,
      AppCompatTextView foodLicenseTitle, LinearLayout hmCLinearlayout7,
      LinearLayout hmCLinearlayout8, ImageView ivBack, ImageView ivEdit,
      RecyclerView mRecyclerView, CustomRecyclerView rvImgs, Toolbar toolBar,
      TextView tvCurrentImgPos, AppCompatTextView tvPositionTitle, TextView tvSepe,
      TextView tvTitle, AppCompatTextView tvTitle1, TextView tvTotalImgSize) {
    // _localFieldCount tells the base class how many observable local fields to track for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.aLvName = aLvName;
    this.adAddressName = adAddressName;
    this.adAddressTitle = adAddressTitle;
    this.adCategory = adCategory;
    this.adCategoryTitle = adCategoryTitle;
    this.adDistrictName = adDistrictName;
    this.adDistrictTitle = adDistrictTitle;
    this.adEnterpriseName = adEnterpriseName;
    this.adEnterpriseTitle = adEnterpriseTitle;
    this.adLvTitle = adLvTitle;
    this.adMediaName = adMediaName;
    this.adMediaTitle = adMediaTitle;
    this.adName = adName;
    this.adNamePTitle = adNamePTitle;
    this.adNameTitle = adNameTitle;
    this.adNormsName = adNormsName;
    this.adNormsTitle = adNormsTitle;
    this.adOperator = adOperator;
    this.adOperatorPhone = adOperatorPhone;
    this.adOperatorPhoneTitle = adOperatorPhoneTitle;
    this.adOperatorTitle = adOperatorTitle;
    this.adPName = adPName;
    this.adPositionName = adPositionName;
    this.adPositionTitle = adPositionTitle;
    this.adTypeName = adTypeName;
    this.adTypeTitle = adTypeTitle;
    this.adUser = adUser;
    this.adUserPhone = adUserPhone;
    this.adUserPhoneTitle = adUserPhoneTitle;
    this.adUserTitle = adUserTitle;
    this.appBar = appBar;
    this.foodLicenseTitle = foodLicenseTitle;
    this.hmCLinearlayout7 = hmCLinearlayout7;
    this.hmCLinearlayout8 = hmCLinearlayout8;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.mRecyclerView = mRecyclerView;
    this.rvImgs = rvImgs;
    this.toolBar = toolBar;
    this.tvCurrentImgPos = tvCurrentImgPos;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSepe = tvSepe;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTotalImgSize = tvTotalImgSize;
  }

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views. The annotation
   * allows null, so implementations must cope with it.
   */
  public abstract void setMData(@Nullable HmCCollectAdOutdoor mData);

  @Nullable
  public HmCCollectAdOutdoor getMData() {
    return mMData;
  }

  /**
   * Like setMData, this accepts null and leaves the effect on the views to the implementing
   * subclass.
   */
  public abstract void setMAdSpaceData(@Nullable AdSpaceVo mAdSpaceData);

  @Nullable
  public AdSpaceVo getMAdSpaceData() {
    return mMAdSpaceData;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was registered with
   * setDefaultComponent. With attachToRoot true, the inflated tree is added to root; with false,
   * root only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static HmCActivityNewGcloudAdDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id, the caller's root and flag, and the given component to
   * inflateInternal, which inflates the tree and returns it as this binding type.
   */
  @Deprecated
  @NonNull
  public static HmCActivityNewGcloudAdDetailBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityNewGcloudAdDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_gcloud_ad_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as the overload below with a null root and attachToRoot
   * false.
   */
  @NonNull
  public static HmCActivityNewGcloudAdDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here the root is fixed to null and attachToRoot to false, so the returned tree has no parent
   * and no layout parameters from one. The caller must attach it, for example with setContentView.
   */
  @Deprecated
  @NonNull
  public static HmCActivityNewGcloudAdDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityNewGcloudAdDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_gcloud_ad_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout. The view must be that layout's
   * root, because the layout id is what picks the binding.
   */
  public static HmCActivityNewGcloudAdDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityNewGcloudAdDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and this cast narrows it to this type. It only
    // succeeds when the view came from hm_c_activity_new_gcloud_ad_detail.
    return (HmCActivityNewGcloudAdDetailBinding)bind(component, view, R.layout.hm_c_activity_new_gcloud_ad_detail);
  }
}
