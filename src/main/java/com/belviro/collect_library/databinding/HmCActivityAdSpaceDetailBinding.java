/*
 * Data-binding holder for the hm_c_activity_ad_space_detail layout. It exposes every id'd view of
 * that screen as a public final field that is set once in the constructor and never reassigned.
 * Callers get an instance from the static inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a hierarchy already inflated from
 * that layout. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take an explicit component. The class declares no layout
 * variables, so it only hands out view references, and HmCActivityAdSpaceDetailBindingImpl
 * supplies the concrete views.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belviro.collect_library.R;
import com.belviro.collect_library.view.CustomRecyclerView;

/**
 * Abstract so callers can hold the view fields by this type while the data-binding library builds
 * HmCActivityAdSpaceDetailBindingImpl behind it.
 */
public abstract class HmCActivityAdSpaceDetailBinding extends ViewDataBinding {
  /**
   * Each field mirrors one id in the layout, converted to camel case: app_bar becomes appBar and
   * tv_ad_title_key becomes tvAdTitleKey, while ids already in camel case such as clMonitor keep
   * their spelling.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clBottomOptions;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clMonitor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivHintRight;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final View lineAddressLocation;

  @NonNull
  public final View lineMonitor;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineUnderAdClassify;

  @NonNull
  public final View lineUnderAdTitle;

  @NonNull
  public final View lineUnderAdvertiser;

  @NonNull
  public final View lineUnderContactPhone;

  @NonNull
  public final View lineUnderGrade;

  @NonNull
  public final View lineUnderLocation;

  @NonNull
  public final View lineUnderManager;

  @NonNull
  public final View lineUnderManagerPerson;

  @NonNull
  public final View lineUnderOwner;

  @NonNull
  public final View lineUnderReviewRv;

  @NonNull
  public final View lineUnderReviewer;

  @NonNull
  public final View lineUnderSpec;

  @NonNull
  public final View lineUnderType;

  @NonNull
  public final RecyclerView rvAdReviewImgs;

  /**
   * Typed as the project's CustomRecyclerView, unlike rvAdReviewImgs and rvMonitor, so callers can
   * reach its own members without a cast.
   */
  @NonNull
  public final CustomRecyclerView rvImgs;

  @NonNull
  public final RecyclerView rvMonitor;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Key and Value fields come in pairs per row, such as tvAdTitleKey with tvAdTitleValue. As the
   * id order in the Impl table shows, each pair is followed in the layout by its lineUnder...
   * divider.
   */
  @NonNull
  public final TextView tvAdClassifyKey;

  @NonNull
  public final TextView tvAdClassifyValue;

  @NonNull
  public final TextView tvAdReviewImgsKey;

  @NonNull
  public final TextView tvAdTitleKey;

  @NonNull
  public final TextView tvAdTitleValue;

  @NonNull
  public final TextView tvAddressKey;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAdvertiserKey;

  @NonNull
  public final TextView tvAdvertiserPerson;

  @NonNull
  public final TextView tvAdvertiserPhone;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvCurrentImgPos;

  @NonNull
  public final TextView tvGradeKey;

  @NonNull
  public final TextView tvGradeValue;

  @NonNull
  public final TextView tvLocationKey;

  @NonNull
  public final TextView tvLocationValue;

  @NonNull
  public final TextView tvManagerKey;

  @NonNull
  public final TextView tvManagerPersonKey;

  @NonNull
  public final TextView tvManagerPersonValue;

  @NonNull
  public final TextView tvManagerPhoneKey;

  @NonNull
  public final TextView tvManagerPhoneValue;

  @NonNull
  public final TextView tvManagerValue;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvMoreMonitor;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvOwnerKey;

  @NonNull
  public final TextView tvOwnerPerson;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRelateDevice;

  @NonNull
  public final TextView tvReviewerDepartment;

  @NonNull
  public final TextView tvReviewerKey;

  @NonNull
  public final TextView tvReviewerPerson;

  @NonNull
  public final TextView tvReviewerPhone;

  @NonNull
  public final TextView tvSepe;

  @NonNull
  public final TextView tvSpecKey;

  @NonNull
  public final TextView tvSpecValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalImgSize;

  @NonNull
  public final TextView tvTypeKey;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Parameters are sorted by field name, not by layout order, and the Impl passes cast bindings
   * slots to them by position. Adding, removing or renaming a view must keep both lists aligned,
   * or a view lands in the wrong field. _localFieldCount is the number of observable fields the
   * base class tracks, and the Impl passes 0.
   */
  protected HmCActivityAdSpaceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout clBottomOptions,
      ConstraintLayout clHint, ConstraintLayout clMonitor, ImageView ivBack, ImageView ivEdit,
      ImageView ivHintRight, ImageView ivWarning, View lineAddressLocation, View lineMonitor,
      View lineTop, View lineUnderAdClassify, View lineUnderAdTitle, View lineUnderAdvertiser,
      View lineUnderContactPhone, View lineUnderGrade, View lineUnderLocation, View lineUnderManager,
      View lineUnderManagerPerson, View lineUnderOwner, View lineUnderReviewRv,
      View lineUnderReviewer, View lineUnderSpec, View lineUnderType, RecyclerView rvAdReviewImgs,
      CustomRecyclerView rvImgs, RecyclerView rvMonitor, Toolbar toolBar, TextView tvAdClassifyKey,
      TextView tvAdClassifyValue, TextView tvAdReviewImgsKey, TextView tvAdTitleKey,
      TextView tvAdTitleValue, TextView tvAddressKey, TextView tvAddressValue,
      TextView tvAdvertiserKey, TextView tvAdvertiserPerson, TextView tvAdvertiserPhone,
      TextView tvClockIn, TextView tvCurrentImgPos, TextView tvGradeKey, TextView tvGradeValue,
      TextView tvLocationKey, TextView tvLocationValue, TextView tvManagerKey,
      TextView tvManagerPersonKey, TextView tvManagerPersonValue, TextView tvManagerPhoneKey,
      TextView tvManagerPhoneValue, TextView tvManagerValue, TextView tvMonitor,
      TextView tvMoreMonitor, TextView tvNavigation, TextView tvOwnerKey, TextView tvOwnerPerson,
      TextView tvOwnerPhone, TextView tvRefuse, TextView tvRelateDevice,
      TextView tvReviewerDepartment, TextView tvReviewerKey, TextView tvReviewerPerson,
      TextView tvReviewerPhone, TextView tvSepe, TextView tvSpecKey, TextView tvSpecValue,
      TextView tvTitle, TextView tvTotalImgSize, TextView tvTypeKey, TextView tvTypeValue) {
    // Java requires the base constructor first; it stores the component, the root view and the
    // observable-field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clBottomOptions = clBottomOptions;
    this.clHint = clHint;
    this.clMonitor = clMonitor;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivHintRight = ivHintRight;
    this.ivWarning = ivWarning;
    this.lineAddressLocation = lineAddressLocation;
    this.lineMonitor = lineMonitor;
    this.lineTop = lineTop;
    this.lineUnderAdClassify = lineUnderAdClassify;
    this.lineUnderAdTitle = lineUnderAdTitle;
    this.lineUnderAdvertiser = lineUnderAdvertiser;
    this.lineUnderContactPhone = lineUnderContactPhone;
    this.lineUnderGrade = lineUnderGrade;
    this.lineUnderLocation = lineUnderLocation;
    this.lineUnderManager = lineUnderManager;
    this.lineUnderManagerPerson = lineUnderManagerPerson;
    this.lineUnderOwner = lineUnderOwner;
    this.lineUnderReviewRv = lineUnderReviewRv;
    this.lineUnderReviewer = lineUnderReviewer;
    this.lineUnderSpec = lineUnderSpec;
    this.lineUnderType = lineUnderType;
    this.rvAdReviewImgs = rvAdReviewImgs;
    this.rvImgs = rvImgs;
    this.rvMonitor = rvMonitor;
    this.toolBar = toolBar;
    this.tvAdClassifyKey = tvAdClassifyKey;
    this.tvAdClassifyValue = tvAdClassifyValue;
    this.tvAdReviewImgsKey = tvAdReviewImgsKey;
    this.tvAdTitleKey = tvAdTitleKey;
    this.tvAdTitleValue = tvAdTitleValue;
    this.tvAddressKey = tvAddressKey;
    this.tvAddressValue = tvAddressValue;
    this.tvAdvertiserKey = tvAdvertiserKey;
    this.tvAdvertiserPerson = tvAdvertiserPerson;
    this.tvAdvertiserPhone = tvAdvertiserPhone;
    this.tvClockIn = tvClockIn;
    this.tvCurrentImgPos = tvCurrentImgPos;
    this.tvGradeKey = tvGradeKey;
    this.tvGradeValue = tvGradeValue;
    this.tvLocationKey = tvLocationKey;
    this.tvLocationValue = tvLocationValue;
    this.tvManagerKey = tvManagerKey;
    this.tvManagerPersonKey = tvManagerPersonKey;
    this.tvManagerPersonValue = tvManagerPersonValue;
    this.tvManagerPhoneKey = tvManagerPhoneKey;
    this.tvManagerPhoneValue = tvManagerPhoneValue;
    this.tvManagerValue = tvManagerValue;
    this.tvMonitor = tvMonitor;
    this.tvMoreMonitor = tvMoreMonitor;
    this.tvNavigation = tvNavigation;
    this.tvOwnerKey = tvOwnerKey;
    this.tvOwnerPerson = tvOwnerPerson;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvRefuse = tvRefuse;
    this.tvRelateDevice = tvRelateDevice;
    this.tvReviewerDepartment = tvReviewerDepartment;
    this.tvReviewerKey = tvReviewerKey;
    this.tvReviewerPerson = tvReviewerPerson;
    this.tvReviewerPhone = tvReviewerPhone;
    this.tvSepe = tvSepe;
    this.tvSpecKey = tvSpecKey;
    this.tvSpecValue = tvSpecValue;
    this.tvTitle = tvTitle;
    this.tvTotalImgSize = tvTotalImgSize;
    this.tvTypeKey = tvTypeKey;
    this.tvTypeValue = tvTypeValue;
  }

  @NonNull
  public static HmCActivityAdSpaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmCActivityAdSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets that parent supply layout params while
    // leaving attachment to the caller, as in adapters and fragments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityAdSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_c_activity_ad_space_detail through DataBindingUtil,
    // which builds the binding class registered for that layout id; the type argument only fixes
    // the static return type.
    return ViewDataBinding.<HmCActivityAdSpaceDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_space_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HmCActivityAdSpaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<HmCActivityAdSpaceDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_ad_space_detail, null, false, component);
  }

  public static HmCActivityAdSpaceDetailBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from hm_c_activity_ad_space_detail without data binding; it
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAdSpaceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns ViewDataBinding, hence the cast, which relies on the
    // layout id being the one this class was generated for.
    return (HmCActivityAdSpaceDetailBinding)bind(component, view, R.layout.hm_c_activity_ad_space_detail);
  }
}
