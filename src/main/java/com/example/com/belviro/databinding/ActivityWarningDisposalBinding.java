/*
 * Defines the binding type for the warning disposal screen, built from the layout
 * R.layout.activity_warning_disposal. It holds final references to the layout's views and five
 * bindable variables: a row count, an AlarmWorkDTOListBean and three nullable Boolean flags. The
 * static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and these return a concrete subclass that fills the
 * view fields. The getters return the stored variables directly. The setters are abstract, so the
 * subclass decides how a new value marks the binding dirty and schedules the views to be
 * refreshed.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean;

/**
 * Abstract base for this screen's binding. ActivityWarningDisposalBindingImpl extends it and
 * supplies the view instances and the setter logic.
 */
public abstract class ActivityWarningDisposalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView disposaTitle;

  @NonNull
  public final EditText disposalContent;

  @NonNull
  public final LinearLayout disposalLayout;

  @NonNull
  public final RecyclerView evidenceRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final AppCompatTextView mAcMode;

  @NonNull
  public final AppCompatTextView mAcTvAddPerson;

  @NonNull
  public final AppCompatTextView mAcTvSafetyStar;

  @NonNull
  public final AppCompatTextView mAppCompatTvSupervisors;

  @NonNull
  public final ConstraintLayout mClMode;

  @NonNull
  public final ConstraintLayout mClSafety;

  @NonNull
  public final TextView mHint;

  @NonNull
  public final RecyclerView mModeRecyclerView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RecyclerView mSafetyRecyclerView;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final RecyclerView mSupervisorsRecyclerView;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is written by setRowCount in the subclass and read back by getRowCount.
   */
  @Bindable
  protected int mRowCount;

  /**
   * The bean whose image list feeds the evidence RecyclerView. The subclass observes it, so
   * changes inside the bean can also trigger a rebind.
   */
  @Bindable
  protected AlarmWorkDTOListBean mAbnormalReportPt;

  /**
   * Nullable flag. The subclass unboxes it with null treated as false, and uses it to show or hide
   * the safety and title-area containers.
   */
  @Bindable
  protected Boolean mIsEaWarning;

  /**
   * Nullable flag. A null value is treated as false, which hides the container that follows this
   * flag.
   */
  @Bindable
  protected Boolean mIsReport;

  /**
   * Nullable upload-state flag. It is passed unboxed, with null treated as false, into the
   * image-list adapter call.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * Stores the view references that the subclass resolved from the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 1.
   */
  protected ActivityWarningDisposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView11,
      AppCompatTextView disposaTitle, EditText disposalContent, LinearLayout disposalLayout,
      RecyclerView evidenceRv, ImageView ivBack, ConstraintLayout linearLayoutCompat,
      AppCompatTextView mAcMode, AppCompatTextView mAcTvAddPerson,
      AppCompatTextView mAcTvSafetyStar, AppCompatTextView mAppCompatTvSupervisors,
      ConstraintLayout mClMode, ConstraintLayout mClSafety, TextView mHint, RecyclerView mModeRecyclerView,
      NestedScrollView mNestedScrollView, RecyclerView mSafetyRecyclerView, TextView mSubmit,
      RecyclerView mSupervisorsRecyclerView, AppCompatTextView mTitle,
      ConstraintLayout topTitleLayout, TextView tvTitle) {
    // The super call must come first. It registers the binding with the root view and sets up the
    // observer slots before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView11 = appCompatTextView11;
    this.disposaTitle = disposaTitle;
    this.disposalContent = disposalContent;
    this.disposalLayout = disposalLayout;
    this.evidenceRv = evidenceRv;
    this.ivBack = ivBack;
    this.linearLayoutCompat = linearLayoutCompat;
    this.mAcMode = mAcMode;
    this.mAcTvAddPerson = mAcTvAddPerson;
    this.mAcTvSafetyStar = mAcTvSafetyStar;
    this.mAppCompatTvSupervisors = mAppCompatTvSupervisors;
    this.mClMode = mClMode;
    this.mClSafety = mClSafety;
    this.mHint = mHint;
    this.mModeRecyclerView = mModeRecyclerView;
    this.mNestedScrollView = mNestedScrollView;
    this.mSafetyRecyclerView = mSafetyRecyclerView;
    this.mSubmit = mSubmit;
    this.mSupervisorsRecyclerView = mSupervisorsRecyclerView;
    this.mTitle = mTitle;
    this.topTitleLayout = topTitleLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsReport(@Nullable Boolean isReport);

  @Nullable
  public Boolean getIsReport() {
    // Returns the last value passed to setIsReport, which can be null.
    return mIsReport;
  }

  public abstract void setIsEaWarning(@Nullable Boolean isEaWarning);

  @Nullable
  public Boolean getIsEaWarning() {
    return mIsEaWarning;
  }

  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setAbnormalReportPt(@Nullable AlarmWorkDTOListBean abnormalReportPt);

  @Nullable
  public AlarmWorkDTOListBean getAbnormalReportPt() {
    return mAbnormalReportPt;
  }

  /**
   * Inflates the layout using the default DataBindingComponent. With attachToRoot set to true, the
   * inflated views are added to root.
   */
  @NonNull
  public static ActivityWarningDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation, and the other inflate(inflater, root, attachToRoot)
    // overload calls into it. The returned object's type depends on the layout id passed here.
    return ViewDataBinding.<ActivityWarningDisposalBinding>inflateInternal(inflater, R.layout.activity_warning_disposal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWarningDisposalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. Layout params from the root element are
    // then not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWarningDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot mean the caller must add binding.getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityWarningDisposalBinding>inflateInternal(inflater, R.layout.activity_warning_disposal, null, false, component);
  }

  public static ActivityWarningDisposalBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component. The view must come from
    // activity_warning_disposal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWarningDisposalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityWarningDisposalBinding)bind(component, view, R.layout.activity_warning_disposal);
  }
}
