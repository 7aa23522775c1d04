/*
 * Holds typed references to the views of the hm_c_network_type_layout resource, together with
 * seven bindable variables that the layout's expressions read: six Boolean flags and a
 * SiteParamBean. A caller gets an instance from one of the static inflate or bind factories. Each
 * factory ends in a ViewDataBinding helper with this layout's id and, unless a component is given,
 * the default DataBindingComponent. Data then flows in through the abstract setters, which a
 * concrete subclass implements. The getters hand back the protected fields those setters assign.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.SiteParamBean;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

/**
 * Abstract because the setters and the rebinding work belong to a concrete subclass; this type
 * fixes the public view fields and variable slots that callers code against.
 */
public abstract class HmCNetworkTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appTvName;

  @NonNull
  public final HmCValueText commerceType;

  @NonNull
  public final HmCValueInput inputWebsiteName;

  @NonNull
  public final ImageView ivDeleteImage;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final HmCValueInput legalPerson;

  @NonNull
  public final HmCValueInput mAccount;

  @NonNull
  public final HmCValueText mAreaName;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final HmCValueInput mShopAddress;

  @NonNull
  public final HmCValueInput phoneNumber;

  @NonNull
  public final HmCValueText platformType;

  @NonNull
  public final AppCompatTextView selectFile;

  @NonNull
  public final HmCValueText shopType;

  @NonNull
  public final HmCValueText statusStrTV;

  @NonNull
  public final HmCValueText transactionType;

  @NonNull
  public final HmCOptionView transactionTypeLayout;

  @NonNull
  public final View view11;

  @NonNull
  public final HmCValueInput websiteAccount;

  /**
   * The Boolean variables are boxed, so each has three states: null until its setter runs, then
   * true or false. Its getter returns null before the setter has run.
   */
  @Bindable
  protected Boolean mStatusTransaction;

  @Bindable
  protected Boolean mUpdateType;

  @Bindable
  protected Boolean mAddressType;

  @Bindable
  protected Boolean mSelectTransactionType;

  @Bindable
  protected Boolean mBelongingType;

  @Bindable
  protected Boolean mIsApp;

  /**
   * Record whose fields the layout displays; null until setSiteParamBean is called.
   */
  @Bindable
  protected SiteParamBean mSiteParamBean;

  /**
   * Every view reference is final and marked NonNull, so the subclass must look each one up in the
   * inflated hierarchy before calling this. _localFieldCount tells the base class how many
   * observable objects the subclass will track.
   */
  protected HmCNetworkTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView7, AppCompatTextView appTvName,
      HmCValueText commerceType, HmCValueInput inputWebsiteName, ImageView ivDeleteImage,
      AppCompatImageView ivMessage, HmCValueInput legalPerson, HmCValueInput mAccount,
      HmCValueText mAreaName, ProgressBar mProgressBar, HmCValueInput mShopAddress,
      HmCValueInput phoneNumber, HmCValueText platformType, AppCompatTextView selectFile,
      HmCValueText shopType, HmCValueText statusStrTV, HmCValueText transactionType,
      HmCOptionView transactionTypeLayout, View view11, HmCValueInput websiteAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView7 = appCompatTextView7;
    this.appTvName = appTvName;
    this.commerceType = commerceType;
    this.inputWebsiteName = inputWebsiteName;
    this.ivDeleteImage = ivDeleteImage;
    this.ivMessage = ivMessage;
    this.legalPerson = legalPerson;
    this.mAccount = mAccount;
    this.mAreaName = mAreaName;
    this.mProgressBar = mProgressBar;
    this.mShopAddress = mShopAddress;
    this.phoneNumber = phoneNumber;
    this.platformType = platformType;
    this.selectFile = selectFile;
    this.shopType = shopType;
    this.statusStrTV = statusStrTV;
    this.transactionType = transactionType;
    this.transactionTypeLayout = transactionTypeLayout;
    this.view11 = view11;
    this.websiteAccount = websiteAccount;
  }

  /**
   * Each abstract setter pairs with the getter below it, which only reads the protected field. A
   * value set here shows through the getter only once the implementation has stored it.
   */
  public abstract void setStatusTransaction(@Nullable Boolean statusTransaction);

  @Nullable
  public Boolean getStatusTransaction() {
    return mStatusTransaction;
  }

  public abstract void setUpdateType(@Nullable Boolean updateType);

  @Nullable
  public Boolean getUpdateType() {
    return mUpdateType;
  }

  public abstract void setAddressType(@Nullable Boolean addressType);

  @Nullable
  public Boolean getAddressType() {
    return mAddressType;
  }

  public abstract void setSelectTransactionType(@Nullable Boolean selectTransactionType);

  @Nullable
  public Boolean getSelectTransactionType() {
    return mSelectTransactionType;
  }

  public abstract void setBelongingType(@Nullable Boolean belongingType);

  @Nullable
  public Boolean getBelongingType() {
    return mBelongingType;
  }

  public abstract void setIsApp(@Nullable Boolean isApp);

  @Nullable
  public Boolean getIsApp() {
    return mIsApp;
  }

  public abstract void setSiteParamBean(@Nullable SiteParamBean siteParamBean);

  @Nullable
  public SiteParamBean getSiteParamBean() {
    return mSiteParamBean;
  }

  /**
   * Inflates the layout and builds its binding with the default component. attachToRoot decides
   * whether the new hierarchy is added to root or only takes layout parameters from it.
   */
  @NonNull
  public static HmCNetworkTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCNetworkTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCNetworkTypeLayoutBinding>inflateInternal(inflater, R.layout.hm_c_network_type_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static HmCNetworkTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCNetworkTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCNetworkTypeLayoutBinding>inflateInternal(inflater, R.layout.hm_c_network_type_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static HmCNetworkTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCNetworkTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's general binding result to this type.
    return (HmCNetworkTypeLayoutBinding)bind(component, view, R.layout.hm_c_network_type_layout);
  }
}
