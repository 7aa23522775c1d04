package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCReportDetailNetworkEcologyBinding extends ViewDataBinding {
  @NonNull
  public final TextView deletePlatformData;

  @NonNull
  public final TextView ecologyBusiness;

  @NonNull
  public final TextView ecologyPlatformSelfProof;

  @NonNull
  public final TextView ecologyPlatformTitle;

  @NonNull
  public final TextView ecologyPlatformWebsite;

  @NonNull
  public final TextView ecologyType;

  @NonNull
  public final TextView ecologyTypeNew;

  @NonNull
  public final TextView modifyPlatformData;

  @NonNull
  public final HmCReportNetworkItemBinding reportNetworkItem;

  @NonNull
  public final LinearLayout reportPlatformItem;

  @NonNull
  public final HmCReportOnlineShopItemBinding reportShopItem;

  @NonNull
  public final TextView terminalPlatformType;

  protected HmCReportDetailNetworkEcologyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deletePlatformData, TextView ecologyBusiness, TextView ecologyPlatformSelfProof, TextView ecologyPlatformTitle, TextView ecologyPlatformWebsite, TextView ecologyType, TextView ecologyTypeNew, TextView modifyPlatformData, HmCReportNetworkItemBinding reportNetworkItem, LinearLayout reportPlatformItem, HmCReportOnlineShopItemBinding reportShopItem, TextView terminalPlatformType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePlatformData = deletePlatformData;
    this.ecologyBusiness = ecologyBusiness;
    this.ecologyPlatformSelfProof = ecologyPlatformSelfProof;
    this.ecologyPlatformTitle = ecologyPlatformTitle;
    this.ecologyPlatformWebsite = ecologyPlatformWebsite;
    this.ecologyType = ecologyType;
    this.ecologyTypeNew = ecologyTypeNew;
    this.modifyPlatformData = modifyPlatformData;
    this.reportNetworkItem = reportNetworkItem;
    this.reportPlatformItem = reportPlatformItem;
    this.reportShopItem = reportShopItem;
    this.terminalPlatformType = terminalPlatformType;
  }

  @NonNull
  public static HmCReportDetailNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCReportDetailNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCReportDetailNetworkEcologyBinding>inflateInternal(inflater, R.layout.hm_c_report_detail_network_ecology, root, attachToRoot, component);
  }

  @NonNull
  public static HmCReportDetailNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCReportDetailNetworkEcologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCReportDetailNetworkEcologyBinding>inflateInternal(inflater, R.layout.hm_c_report_detail_network_ecology, null, false, component);
  }

  public static HmCReportDetailNetworkEcologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCReportDetailNetworkEcologyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCReportDetailNetworkEcologyBinding)bind(component, view, R.layout.hm_c_report_detail_network_ecology);
  }
}
