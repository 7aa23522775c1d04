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

public abstract class HmCReportNetworkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessType;

  @NonNull
  public final TextView deleteData;

  @NonNull
  public final TextView ecologyPlatformType;

  @NonNull
  public final TextView ecologySelfProof;

  @NonNull
  public final TextView ecologyTitle;

  @NonNull
  public final TextView electronicCommerce;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView modifyData;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView terminalType;

  protected HmCReportNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView businessType, TextView deleteData, TextView ecologyPlatformType, TextView ecologySelfProof, TextView ecologyTitle, TextView electronicCommerce, TextView link, TextView modifyData, TextView platform, TextView terminalType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.businessType = businessType;
    this.deleteData = deleteData;
    this.ecologyPlatformType = ecologyPlatformType;
    this.ecologySelfProof = ecologySelfProof;
    this.ecologyTitle = ecologyTitle;
    this.electronicCommerce = electronicCommerce;
    this.link = link;
    this.modifyData = modifyData;
    this.platform = platform;
    this.terminalType = terminalType;
  }

  @NonNull
  public static HmCReportNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCReportNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCReportNetworkItemBinding>inflateInternal(inflater, R.layout.hm_c_report_network_item, root, attachToRoot, component);
  }

  @NonNull
  public static HmCReportNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCReportNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCReportNetworkItemBinding>inflateInternal(inflater, R.layout.hm_c_report_network_item, null, false, component);
  }

  public static HmCReportNetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCReportNetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCReportNetworkItemBinding)bind(component, view, R.layout.hm_c_report_network_item);
  }
}
