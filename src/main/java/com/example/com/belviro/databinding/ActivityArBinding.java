/*
 * Exposes the views of the activity_ar layout as final fields and holds four bindable values:
 * checkDetail, rowCount, isUploading and abnormalReportPt. The setters are abstract and left to a
 * subclass, while the getters here return the stored field unchanged. Static inflate and bind
 * methods go through ViewDataBinding to produce a binding for R.layout.activity_ar. Views are
 * fixed once in the constructor, whereas the bindable values can change over the binding's
 * lifetime.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.river_monitoring.param.ArParam;

public abstract class ActivityArBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mAbnormalRecyclerView;

  @NonNull
  public final AppCompatEditText mAcEtContent;

  @NonNull
  public final AppCompatEditText mAcEtRemarks;

  @NonNull
  public final AppCompatImageView mAcIvVideoError;

  @NonNull
  public final AppCompatTextView mAcTvAbnormalForensics;

  @NonNull
  public final AppCompatTextView mAcTvExceptionContent;

  @NonNull
  public final AppCompatTextView mAcTvRemarks;

  @NonNull
  public final AppCompatTextView mAcTvSubmit;

  @NonNull
  public final AppCompatTextView mAcTvVideoError;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatTvInspectionResults;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final TextView mLlName;

  @NonNull
  public final TextView mLlNameValue;

  @NonNull
  public final TextView mLocationName;

  @NonNull
  public final TextView mLocationNameValue;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TextView mPointName;

  @NonNull
  public final TextView mPointNameValue;

  @Bindable
  protected Boolean mCheckDetail;

  /**
   * Primitive int, so it reads 0 until setRowCount is called, never null.
   */
  @Bindable
  protected int mRowCount;

  /**
   * Null until set. Unboxing a null getIsUploading() result, for instance in an if condition,
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * Null until setAbnormalReportPt stores a value.
   */
  @Bindable
  protected ArParam mAbnormalReportPt;

  /**
   * Nineteen views arrive in an order that mirrors the field list. Six are TextView and six are
   * AppCompatTextView, so a swapped argument would compile but fill the wrong field.
   */
  protected ActivityArBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mAbnormalRecyclerView, AppCompatEditText mAcEtContent,
      AppCompatEditText mAcEtRemarks, AppCompatImageView mAcIvVideoError,
      AppCompatTextView mAcTvAbnormalForensics, AppCompatTextView mAcTvExceptionContent,
      AppCompatTextView mAcTvRemarks, AppCompatTextView mAcTvSubmit,
      AppCompatTextView mAcTvVideoError, AppCompatImageView mAppCompatIvBack,
      AppCompatTextView mAppCompatTvInspectionResults, LinearLayout mLl, TextView mLlName,
      TextView mLlNameValue, TextView mLocationName, TextView mLocationNameValue,
      NestedScrollView mNestedScrollView, TextView mPointName, TextView mPointNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAbnormalRecyclerView = mAbnormalRecyclerView;
    this.mAcEtContent = mAcEtContent;
    this.mAcEtRemarks = mAcEtRemarks;
    this.mAcIvVideoError = mAcIvVideoError;
    this.mAcTvAbnormalForensics = mAcTvAbnormalForensics;
    this.mAcTvExceptionContent = mAcTvExceptionContent;
    this.mAcTvRemarks = mAcTvRemarks;
    this.mAcTvSubmit = mAcTvSubmit;
    this.mAcTvVideoError = mAcTvVideoError;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvInspectionResults = mAppCompatTvInspectionResults;
    this.mLl = mLl;
    this.mLlName = mLlName;
    this.mLlNameValue = mLlNameValue;
    this.mLocationName = mLocationName;
    this.mLocationNameValue = mLocationNameValue;
    this.mNestedScrollView = mNestedScrollView;
    this.mPointName = mPointName;
    this.mPointNameValue = mPointNameValue;
  }

  public abstract void setCheckDetail(@Nullable Boolean checkDetail);

  /**
   * Returns whatever was last stored, with no default applied; null means it was never set or was
   * set to null.
   */
  @Nullable
  public Boolean getCheckDetail() {
    return mCheckDetail;
  }

  public abstract void setRowCount(int rowCount);

  /**
   * Returns 0 until a row count has been stored.
   */
  public int getRowCount() {
    return mRowCount;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  /**
   * Boxed like getCheckDetail; check for null before using the result as a plain boolean.
   */
  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setAbnormalReportPt(@Nullable ArParam abnormalReportPt);

  /**
   * Returns the stored ArParam as is, or null if none has been stored yet.
   */
  @Nullable
  public ArParam getAbnormalReportPt() {
    return mAbnormalReportPt;
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ar under root, attaching only when attachToRoot is true. The cast
    // holds because that layout id is tied to a subclass of this type.
    return (ActivityArBinding)ViewDataBinding.<ActivityArBinding>inflateInternal(inflater, R.layout.activity_ar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Matches the root-taking variant with the parent fixed to null and attachToRoot fixed to
    // false.
    return (ActivityArBinding)ViewDataBinding.<ActivityArBinding>inflateInternal(inflater, R.layout.activity_ar, null, false, component);
  }

  public static ActivityArBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_ar instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.activity_ar so the library knows which binding to build for the given view.
    return (ActivityArBinding)bind(component, view, R.layout.activity_ar);
  }
}
