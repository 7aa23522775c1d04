package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCReportOnlineShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAccount;

  @NonNull
  public final TextView mAreaAddress;

  @NonNull
  public final TextView mCompliance;

  @NonNull
  public final TextView mContactNumber;

  @NonNull
  public final TextView mDeleteData;

  @NonNull
  public final TextView mLink;

  @NonNull
  public final TextView mModifyData;

  @NonNull
  public final TextView mPersonInCharge;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPlatform;

  @NonNull
  public final TextView mPlatformType;

  @NonNull
  public final TextView mShopAddress;

  @NonNull
  public final TextView mShopType;

  @NonNull
  public final TextView mTerminalType;

  @NonNull
  public final TextView mTitle;

  protected HmCReportOnlineShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mAccount, TextView mAreaAddress, TextView mCompliance, TextView mContactNumber, TextView mDeleteData, TextView mLink, TextView mModifyData, TextView mPersonInCharge, TextView mPhone, TextView mPlatform, TextView mPlatformType, TextView mShopAddress, TextView mShopType, TextView mTerminalType, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccount = mAccount;
    this.mAreaAddress = mAreaAddress;
    this.mCompliance = mCompliance;
    this.mContactNumber = mContactNumber;
    this.mDeleteData = mDeleteData;
    this.mLink = mLink;
    this.mModifyData = mModifyData;
    this.mPersonInCharge = mPersonInCharge;
    this.mPhone = mPhone;
    this.mPlatform = mPlatform;
    this.mPlatformType = mPlatformType;
    this.mShopAddress = mShopAddress;
    this.mShopType = mShopType;
    this.mTerminalType = mTerminalType;
    this.mTitle = mTitle;
  }

  @NonNull
  public static HmCReportOnlineShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCReportOnlineShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCReportOnlineShopItemBinding>inflateInternal(inflater, R.layout.hm_c_report_online_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static HmCReportOnlineShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCReportOnlineShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCReportOnlineShopItemBinding>inflateInternal(inflater, R.layout.hm_c_report_online_shop_item, null, false, component);
  }

  public static HmCReportOnlineShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCReportOnlineShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCReportOnlineShopItemBinding)bind(component, view, R.layout.hm_c_report_online_shop_item);
  }
}
