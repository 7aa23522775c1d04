/*
 * Declares the view holder for the hm_c_fragment_ad_contents layout. It exposes the layout's views
 * as public final fields and holds four @Bindable variables: three Boolean flags and an
 * AdContentsParam. Getters return the protected fields directly. The setters are abstract, so a
 * subclass decides how a new value marks views for rebinding. Static inflate and bind methods
 * create the binding from the layout or attach it to an existing view, using DataBindingUtil's
 * default component when none is given.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.belviro.collect_library.comm.entity.AdContentsParam;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCFragmentAdContentsBinding extends ViewDataBinding {
  /**
   * Protected so a subclass can write the field in its setter while outside code reads it through
   * the getter. Null is allowed for each variable.
   */
  @Bindable
  protected Boolean mCheckSupervise;

  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mCheckEdit;

  /**
   * The one non-Boolean variable, holding the AdContentsParam the form reads from.
   */
  @Bindable
  protected AdContentsParam mAdContentsParam;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etErrorDesc;

  @NonNull
  public final HmCValueText mAc;

  @NonNull
  public final ConstraintLayout mAdCl;

  @NonNull
  public final HmCValueInput mAdName;

  @NonNull
  public final HmCValueInput mAdPhone;

  @NonNull
  public final TextView mAdPicKey;

  @NonNull
  public final TextView mAdvertisersKey;

  @NonNull
  public final ImageView mAdvertisersMore;

  @NonNull
  public final TextView mAdvertisersValue;

  @NonNull
  public final HmCValueText mArea;

  @NonNull
  public final TextView mAsAddressKey;

  @NonNull
  public final TextView mAsAddressValue;

  @NonNull
  public final TextView mAsGradeKey;

  @NonNull
  public final TextView mAsGradeValue;

  @NonNull
  public final TextView mAsNameKey;

  @NonNull
  public final TextView mAsNameValue;

  @NonNull
  public final View mBLine;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mClWifi;

  @NonNull
  public final TextView mComplete;

  @NonNull
  public final View mDLine;

  @NonNull
  public final TextView mHistory;

  @NonNull
  public final ImageView mIvPic;

  @NonNull
  public final HmCValueText mName;

  @NonNull
  public final HmCValueText mOperator;

  @NonNull
  public final HmCValueInput mOperatorPhone;

  @NonNull
  public final TextView mReLocate;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final ImageView mTvWifiDelete;

  @NonNull
  public final RadioButton rbReportErrorNo;

  @NonNull
  public final RadioButton rbReportErrorYes;

  @NonNull
  public final RadioGroup rgReportError;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass views in
   * exactly this order. Swapping two views of the same type would still compile and assign the
   * wrong view.
   */
  protected HmCFragmentAdContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, EditText etErrorDesc, HmCValueText mAc,
      ConstraintLayout mAdCl, HmCValueInput mAdName, HmCValueInput mAdPhone, TextView mAdPicKey,
      TextView mAdvertisersKey, ImageView mAdvertisersMore, TextView mAdvertisersValue,
      HmCValueText mArea, TextView mAsAddressKey, TextView mAsAddressValue, TextView mAsGradeKey,
      TextView mAsGradeValue, TextView mAsNameKey, TextView mAsNameValue, View mBLine,
      AppCompatImageView mBack, ConstraintLayout mClWifi, TextView mComplete, View mDLine,
      TextView mHistory, ImageView mIvPic, HmCValueText mName, HmCValueText mOperator,
      HmCValueInput mOperatorPhone, TextView mReLocate, RecyclerView mRecyclerView,
      AppCompatTextView mTitle, LinearLayout mTop, ImageView mTvWifiDelete,
      RadioButton rbReportErrorNo, RadioButton rbReportErrorYes, RadioGroup rgReportError) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etErrorDesc = etErrorDesc;
    this.mAc = mAc;
    this.mAdCl = mAdCl;
    this.mAdName = mAdName;
    this.mAdPhone = mAdPhone;
    this.mAdPicKey = mAdPicKey;
    this.mAdvertisersKey = mAdvertisersKey;
    this.mAdvertisersMore = mAdvertisersMore;
    this.mAdvertisersValue = mAdvertisersValue;
    this.mArea = mArea;
    this.mAsAddressKey = mAsAddressKey;
    this.mAsAddressValue = mAsAddressValue;
    this.mAsGradeKey = mAsGradeKey;
    this.mAsGradeValue = mAsGradeValue;
    this.mAsNameKey = mAsNameKey;
    this.mAsNameValue = mAsNameValue;
    this.mBLine = mBLine;
    this.mBack = mBack;
    this.mClWifi = mClWifi;
    this.mComplete = mComplete;
    this.mDLine = mDLine;
    this.mHistory = mHistory;
    this.mIvPic = mIvPic;
    this.mName = mName;
    this.mOperator = mOperator;
    this.mOperatorPhone = mOperatorPhone;
    this.mReLocate = mReLocate;
    this.mRecyclerView = mRecyclerView;
    this.mTitle = mTitle;
    this.mTop = mTop;
    this.mTvWifiDelete = mTvWifiDelete;
    this.rbReportErrorNo = rbReportErrorNo;
    this.rbReportErrorYes = rbReportErrorYes;
    this.rgReportError = rgReportError;
  }

  @Nullable
  public Boolean getCheckSupervise() {
    // Returns the stored Boolean without unboxing, so callers must handle null.
    return mCheckSupervise;
  }

  /**
   * Abstract, so the stored value changes only through a subclass implementation.
   */
  public abstract void setCheckSupervise(@Nullable Boolean checkSupervise);

  @Nullable
  public Boolean getIsUploading() {
    // Returns the stored flag as is, null included.
    return mIsUploading;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getCheckEdit() {
    // Returns the stored flag as is, null included.
    return mCheckEdit;
  }

  public abstract void setCheckEdit(@Nullable Boolean checkEdit);

  @Nullable
  public AdContentsParam getAdContentsParam() {
    // Returns the stored parameter object itself, so edits to it affect what the binding holds.
    return mAdContentsParam;
  }

  /**
   * Abstract like the other setters; the subclass stores the object and decides what to refresh.
   */
  public abstract void setAdContentsParam(@Nullable AdContentsParam adContentsParam);

  @NonNull
  public static HmCFragmentAdContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HmCFragmentAdContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hm_c_fragment_ad_contents and returns the binding created for it, cast to this
    // type. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<HmCFragmentAdContentsBinding>inflateInternal(inflater, R.layout.hm_c_fragment_ad_contents, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentAdContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HmCFragmentAdContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and gets no parent layout params.
    return ViewDataBinding.<HmCFragmentAdContentsBinding>inflateInternal(inflater, R.layout.hm_c_fragment_ad_contents, null, false, component);
  }

  public static HmCFragmentAdContentsBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static HmCFragmentAdContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hm_c_fragment_ad_contents.
    return (HmCFragmentAdContentsBinding)bind(component, view, R.layout.hm_c_fragment_ad_contents);
  }
}
