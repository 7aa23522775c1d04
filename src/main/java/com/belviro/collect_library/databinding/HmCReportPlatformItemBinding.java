/*
 * Binds the views of the hm_c_report_platform_item layout to typed public fields, so callers reach
 * the delete and modify icons, the text views and the root ConstraintLayout without looking them
 * up by id. Every static inflate and bind overload ends up using that one layout resource. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated form that takes one. The concrete subclass hands the views it found to the
 * protected constructor.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCReportPlatformItemBinding extends ViewDataBinding {
  public final AppCompatImageView deletePlatformData;

  public final AppCompatTextView ecologyBusiness;

  public final AppCompatTextView ecologyPlatformSelfProof;

  public final AppCompatTextView ecologyPlatformTitle;

  public final AppCompatTextView ecologyPlatformWebsite;

  public final AppCompatTextView ecologyType;

  public final AppCompatTextView ecologyTypeNew;

  public final AppCompatTextView ipPlatformTv;

  public final AppCompatTextView ipcPlatformTv;

  public final ConstraintLayout mNetWorkEcology;

  public final AppCompatImageView modifyPlatformData;

  public final AppCompatTextView terminalPlatformType;

  /**
   * Stores each view reference once. The fields are final, so a binding keeps the views it was
   * built with for its whole life. _localFieldCount is how many observable fields the base class
   * tracks, and the subclass passes 0 for this layout.
   */
  protected HmCReportPlatformItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deletePlatformData, AppCompatTextView ecologyBusiness,
      AppCompatTextView ecologyPlatformSelfProof, AppCompatTextView ecologyPlatformTitle,
      AppCompatTextView ecologyPlatformWebsite, AppCompatTextView ecologyType,
      AppCompatTextView ecologyTypeNew, AppCompatTextView ipPlatformTv,
      AppCompatTextView ipcPlatformTv, ConstraintLayout mNetWorkEcology,
      AppCompatImageView modifyPlatformData, AppCompatTextView terminalPlatformType) {
    // Java requires the base-class call before any field is assigned. The base class keeps the
    // component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePlatformData = deletePlatformData;
    this.ecologyBusiness = ecologyBusiness;
    this.ecologyPlatformSelfProof = ecologyPlatformSelfProof;
    this.ecologyPlatformTitle = ecologyPlatformTitle;
    this.ecologyPlatformWebsite = ecologyPlatformWebsite;
    this.ecologyType = ecologyType;
    this.ecologyTypeNew = ecologyTypeNew;
    this.ipPlatformTv = ipPlatformTv;
    this.ipcPlatformTv = ipcPlatformTv;
    this.mNetWorkEcology = mNetWorkEcology;
    this.modifyPlatformData = modifyPlatformData;
    this.terminalPlatformType = terminalPlatformType;
  }

  public static HmCReportPlatformItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated item is added to root. With false, root only supplies
    // layout parameters, which is the usual choice for list rows that the list attaches itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCReportPlatformItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HmCReportPlatformItemBinding>inflateInternal(inflater, R.layout.hm_c_report_platform_item, root, attachToRoot, component);
  }

  public static HmCReportPlatformItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCReportPlatformItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<HmCReportPlatformItemBinding>inflateInternal(inflater, R.layout.hm_c_report_platform_item, null, false, component);
  }

  public static HmCReportPlatformItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCReportPlatformItemBinding bind(View view, Object component) {
    // The base bind is keyed to the layout id and returns a plain ViewDataBinding, so the cast
    // narrows it to this type. The view must have been inflated from hm_c_report_platform_item.
    return (HmCReportPlatformItemBinding)bind(component, view, R.layout.hm_c_report_platform_item);
  }
}
