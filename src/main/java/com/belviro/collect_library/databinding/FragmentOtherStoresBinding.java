package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class FragmentOtherStoresBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final HmCValueInput mContacts;

  @NonNull
  public final HmCValueInput mContactsPhone;

  @NonNull
  public final HmCValueText mIndustry;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvLicence;

  @NonNull
  public final RecyclerView rvLicenceCertificates;

  @NonNull
  public final RecyclerView rvQualificationPhoto;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFTitle;

  @NonNull
  public final HmCValueText vDate;

  @NonNull
  public final HmCValueText vStoreName;

  @NonNull
  public final HmCValueInput vStoreNameEnterprise;

  @Bindable
  protected int mOperatorType;

  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mIsEnterprise;

  @Bindable
  protected HmCCollectFoodDrugsStore mHmCCollectFoodDrugsStore;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected FragmentOtherStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBase, HmCValueInput mContacts, HmCValueInput mContactsPhone, HmCValueText mIndustry, NestedScrollView nestedSV, RecyclerView rvImages, RecyclerView rvLicence, RecyclerView rvLicenceCertificates, RecyclerView rvQualificationPhoto, TextView tvComplete, TextView tvFTitle, HmCValueText vDate, HmCValueText vStoreName, HmCValueInput vStoreNameEnterprise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.mContacts = mContacts;
    this.mContactsPhone = mContactsPhone;
    this.mIndustry = mIndustry;
    this.nestedSV = nestedSV;
    this.rvImages = rvImages;
    this.rvLicence = rvLicence;
    this.rvLicenceCertificates = rvLicenceCertificates;
    this.rvQualificationPhoto = rvQualificationPhoto;
    this.tvComplete = tvComplete;
    this.tvFTitle = tvFTitle;
    this.vDate = vDate;
    this.vStoreName = vStoreName;
    this.vStoreNameEnterprise = vStoreNameEnterprise;
  }

  public abstract void setOperatorType(int operatorType);

  public int getOperatorType() {
    return mOperatorType;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setIsEnterprise(@Nullable Boolean isEnterprise);

  @Nullable
  public Boolean getIsEnterprise() {
    return mIsEnterprise;
  }

  public abstract void setHmCCollectFoodDrugsStore(@Nullable HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore);

  @Nullable
  public HmCCollectFoodDrugsStore getHmCCollectFoodDrugsStore() {
    return mHmCCollectFoodDrugsStore;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentOtherStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherStoresBinding>inflateInternal(inflater, R.layout.fragment_other_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherStoresBinding>inflateInternal(inflater, R.layout.fragment_other_stores, null, false, component);
  }

  public static FragmentOtherStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherStoresBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOtherStoresBinding)bind(component, view, R.layout.fragment_other_stores);
  }
}
