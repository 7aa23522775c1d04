/*
 * Holds typed references to the views of the hm_c_activity_new_base_info layout, plus six bindable
 * variables (a HmCSubjectVo and five Boolean flags) that the layout's binding expressions can
 * read. An instance comes from inflate, which builds the view tree from that layout, or from bind,
 * which wraps a root view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on. After that, callers push state in through the
 * abstract setters and reach views through the public final fields.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCSubjectVo;
import com.belviro.collect_library.widget.HmCCustomRecyclerView;
import com.belviro.collect_library.widget.HmCValueInput;

/**
 * Declared abstract with abstract setters, so an instance is always a concrete subclass, obtained
 * through inflate or bind rather than new.
 */
public abstract class HmCActivityNewBaseInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView baseAddSubject;

  @NonNull
  public final AppCompatTextView editTv;

  @NonNull
  public final AppCompatTextView hmCAppcompattextview3;

  @NonNull
  public final ImageView hmCImageview;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final AppCompatImageView mBaseIvBack;

  @NonNull
  public final TextView mBaseSubmit;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ConstraintLayout mIvAuthorityEv;

  @NonNull
  public final ConstraintLayout mIvAuthorityTv;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final RelativeLayout mRlSearch;

  @NonNull
  public final AppCompatTextView mSCode;

  @NonNull
  public final AppCompatTextView mSLegal;

  @NonNull
  public final AppCompatTextView mSName;

  @NonNull
  public final AppCompatTextView mSPhone;

  @NonNull
  public final HmCValueInput mSuperviseUnit;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final ConstraintLayout mTvSuperviseUnitEv;

  @NonNull
  public final ConstraintLayout mTvSuperviseUnitIv;

  @NonNull
  public final RecyclerView rvLicence;

  @NonNull
  public final HmCCustomRecyclerView rvSubjectcategroy;

  /**
   * Getters only read this field back; it stays null until setSubject stores a value.
   */
  @Bindable
  protected HmCSubjectVo mSubject;

  /**
   * Boxed Boolean, so null is a third state separate from false, and unboxing getIsEmpty() while
   * still unset throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected Boolean mIsAddSubject;

  @Bindable
  protected Boolean mIsBind;

  @Bindable
  protected Boolean mIsReset;

  @Bindable
  protected Boolean mIsUploading;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed fields. Each view argument is stored once in its final field, so every reference
   * stays fixed for the life of the binding.
   */
  protected HmCActivityNewBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView baseAddSubject, AppCompatTextView editTv,
      AppCompatTextView hmCAppcompattextview3, ImageView hmCImageview,
      AppCompatTextView mAppCompatTvTitle, AppCompatImageView mBaseIvBack, TextView mBaseSubmit,
      ConstraintLayout mClTop, EditText mEtSearch, ConstraintLayout mIvAuthorityEv,
      ConstraintLayout mIvAuthorityTv, ImageView mIvClear, RelativeLayout mRlSearch,
      AppCompatTextView mSCode, AppCompatTextView mSLegal, AppCompatTextView mSName,
      AppCompatTextView mSPhone, HmCValueInput mSuperviseUnit, TextView mTvCancel,
      ConstraintLayout mTvSuperviseUnitEv, ConstraintLayout mTvSuperviseUnitIv,
      RecyclerView rvLicence, HmCCustomRecyclerView rvSubjectcategroy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseAddSubject = baseAddSubject;
    this.editTv = editTv;
    this.hmCAppcompattextview3 = hmCAppcompattextview3;
    this.hmCImageview = hmCImageview;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mBaseIvBack = mBaseIvBack;
    this.mBaseSubmit = mBaseSubmit;
    this.mClTop = mClTop;
    this.mEtSearch = mEtSearch;
    this.mIvAuthorityEv = mIvAuthorityEv;
    this.mIvAuthorityTv = mIvAuthorityTv;
    this.mIvClear = mIvClear;
    this.mRlSearch = mRlSearch;
    this.mSCode = mSCode;
    this.mSLegal = mSLegal;
    this.mSName = mSName;
    this.mSPhone = mSPhone;
    this.mSuperviseUnit = mSuperviseUnit;
    this.mTvCancel = mTvCancel;
    this.mTvSuperviseUnitEv = mTvSuperviseUnitEv;
    this.mTvSuperviseUnitIv = mTvSuperviseUnitIv;
    this.rvLicence = rvLicence;
    this.rvSubjectcategroy = rvSubjectcategroy;
  }

  /**
   * Takes null, as the annotation allows, and getSubject() then returns null.
   */
  public abstract void setSubject(@Nullable HmCSubjectVo subject);

  @Nullable
  public HmCSubjectVo getSubject() {
    return mSubject;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsAddSubject(@Nullable Boolean isAddSubject);

  @Nullable
  public Boolean getIsAddSubject() {
    return mIsAddSubject;
  }

  public abstract void setIsBind(@Nullable Boolean isBind);

  @Nullable
  public Boolean getIsBind() {
    return mIsBind;
  }

  public abstract void setIsReset(@Nullable Boolean isReset);

  @Nullable
  public Boolean getIsReset() {
    return mIsReset;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * As with LayoutInflater, root supplies layout params for the new tree, and attachToRoot decides
   * whether that tree is added to root at once.
   */
  @NonNull
  public static HmCActivityNewBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_c_activity_new_base_info and returns it as this binding
    // type.
    return ViewDataBinding.<HmCActivityNewBaseInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityNewBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the tree is never attached and top-level layout params from the XML have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityNewBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityNewBaseInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_new_base_info, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from hm_c_activity_new_base_info,
   * since the other overload binds against that layout id.
   */
  public static HmCActivityNewBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityNewBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataRinding type.
    return (HmCActivityNewBaseInfoBinding)bind(component, view, R.layout.hm_c_activity_new_base_info);
  }
}
