/*
 * Gives typed access to the views of R.layout.hm_c_collect_ad_outdoor and holds five bindable
 * values: three nullable Booleans, a UserClickLisenter and an HmCCollectAdOutdoor entity. The
 * views include EditTexts, two RadioButtons with their RadioGroup, two RecyclerViews inside a
 * NestedScrollView, and several HmCOptionView, HmCValueInput and HmCValueText widgets. Callers
 * obtain an instance through inflate or bind, which pass the layout id to ViewDataBinding, and
 * then supply state through the abstract setters. The view fields are fixed in the constructor,
 * and the @Bindable fields start null and change only through the setters' implementations.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCCollectAdOutdoorBinding extends ViewDataBinding {
  /**
   * View fields are declared in alphabetical order of their names, and the constructor takes them
   * in that same order.
   */
  @NonNull
  public final EditText etErrorDesc;

  @NonNull
  public final HmCOptionView kCompanyBidder;

  @NonNull
  public final HmCOptionView kCompanyOwner;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final EditText mEtLength;

  @NonNull
  public final EditText mEtWidth;

  @NonNull
  public final TextView mSize;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RadioButton rbReportErrorNo;

  @NonNull
  public final RadioButton rbReportErrorYes;

  @NonNull
  public final RadioGroup rgReportError;

  @NonNull
  public final RecyclerView rvAdImgs;

  @NonNull
  public final RecyclerView rvAdPreviewImgs;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFTitle;

  @NonNull
  public final HmCValueText vAdClassify;

  @NonNull
  public final HmCValueText vAdGrade;

  @NonNull
  public final HmCValueText vAdMediaType;

  @NonNull
  public final HmCOptionView vAdTitleKey;

  @NonNull
  public final HmCValueInput vAdTitleValue;

  @NonNull
  public final HmCValueInput vCOwner;

  /**
   * Boxed and unset by default, so each getter returns null until its setter has stored a value.
   */
  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mIsShowError;

  @Bindable
  protected Boolean mHmCheckMiRui;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @Bindable
  protected HmCCollectAdOutdoor mAdOutdoor;

  /**
   * Several arguments share a type: three EditTexts, three HmCOptionViews, two HmCValueInputs and
   * three HmCValueTexts. A caller that swaps two of the same type compiles and runs but binds the
   * wrong view, so it must follow this exact order.
   */
  protected HmCCollectAdOutdoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etErrorDesc, HmCOptionView kCompanyBidder, HmCOptionView kCompanyOwner,
      LinearLayout llBase, EditText mEtLength, EditText mEtWidth, TextView mSize,
      NestedScrollView nestedSV, RadioButton rbReportErrorNo, RadioButton rbReportErrorYes,
      RadioGroup rgReportError, RecyclerView rvAdImgs, RecyclerView rvAdPreviewImgs,
      TextView tvComplete, TextView tvFTitle, HmCValueText vAdClassify, HmCValueText vAdGrade,
      HmCValueText vAdMediaType, HmCOptionView vAdTitleKey, HmCValueInput vAdTitleValue,
      HmCValueInput vCOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etErrorDesc = etErrorDesc;
    this.kCompanyBidder = kCompanyBidder;
    this.kCompanyOwner = kCompanyOwner;
    this.llBase = llBase;
    this.mEtLength = mEtLength;
    this.mEtWidth = mEtWidth;
    this.mSize = mSize;
    this.nestedSV = nestedSV;
    this.rbReportErrorNo = rbReportErrorNo;
    this.rbReportErrorYes = rbReportErrorYes;
    this.rgReportError = rgReportError;
    this.rvAdImgs = rvAdImgs;
    this.rvAdPreviewImgs = rvAdPreviewImgs;
    this.tvComplete = tvComplete;
    this.tvFTitle = tvFTitle;
    this.vAdClassify = vAdClassify;
    this.vAdGrade = vAdGrade;
    this.vAdMediaType = vAdMediaType;
    this.vAdTitleKey = vAdTitleKey;
    this.vAdTitleValue = vAdTitleValue;
    this.vCOwner = vCOwner;
  }

  /**
   * Abstract, so whether a call marks views for refresh, and when that refresh runs, depends on
   * the implementing class.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  public abstract void setIsShowError(@Nullable Boolean isShowError);

  public abstract void setHmCheckMiRui(@Nullable Boolean hmCheckMiRui);

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  public abstract void setAdOutdoor(@Nullable HmCCollectAdOutdoor adOutdoor);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  @Nullable
  public Boolean getIsShowError() {
    return mIsShowError;
  }

  @Nullable
  public Boolean getHmCheckMiRui() {
    return mHmCheckMiRui;
  }

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @Nullable
  public HmCCollectAdOutdoor getAdOutdoor() {
    return mAdOutdoor;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only lends layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static HmCCollectAdOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectAdOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCollectAdOutdoorBinding>inflateInternal(inflater, R.layout.hm_c_collect_ad_outdoor, root, attachToRoot, component);
  }

  /**
   * Goes to the two-argument overload, which calls inflateInternal with root null and attachToRoot
   * false, so the new view tree has no parent.
   */
  @NonNull
  public static HmCCollectAdOutdoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectAdOutdoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCollectAdOutdoorBinding>inflateInternal(inflater, R.layout.hm_c_collect_ad_outdoor, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The generic bind result is cast
   * to this type, so the view must come from R.layout.hm_c_collect_ad_outdoor.
   */
  @NonNull
  public static HmCCollectAdOutdoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCollectAdOutdoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCollectAdOutdoorBinding)bind(component, view, R.layout.hm_c_collect_ad_outdoor);
  }
}
