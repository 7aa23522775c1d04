/*
 * Gives typed access to the twenty-two views of the activity_patrol_check layout. It also holds
 * four bindable variables: a PunchClockPt, a row count, and two Boolean switches for uploading and
 * detail mode, which the subclass feeds into the record list. The static inflate and bind
 * factories all route to ViewDataBinding with R.layout.activity_patrol_check and return the
 * subclass made for that layout. Setters are abstract so the subclass can mark dirty bits and
 * request a rebind, and each getter simply returns its stored field.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.belviro.android.news.entity.PunchClockPt;

public abstract class ActivityPatrolCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatEditText mAcEtContent;

  @NonNull
  public final AppCompatTextView mAcTvInspectionContents;

  @NonNull
  public final AppCompatTextView mAcTvInspectionRecord;

  @NonNull
  public final AppCompatTextView mAcTvInspectionResults;

  @NonNull
  public final AppCompatTextView mAcTvLaLo;

  @NonNull
  public final AppCompatTextView mAcTvSubmit;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatPostionName;

  @NonNull
  public final AppCompatTextView mAppCompatTvName;

  @NonNull
  public final AppCompatTextView mAppCompatTvSupervisors;

  @NonNull
  public final AppCompatTextView mAppLoLaName;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Groups the two radio buttons below. No bindable variable in this binding reads or writes their
   * checked state.
   */
  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mRbBasicallyQualified;

  @NonNull
  public final RadioButton mRbQualified;

  @NonNull
  public final AppCompatTextView mReLocate;

  @NonNull
  public final RecyclerView mRecordRecyclerView;

  @NonNull
  public final AppCompatTextView name;

  /**
   * The subclass registers this object as an observable, so property changes inside it also
   * trigger a rebind, not only replacing it.
   */
  @Bindable
  protected PunchClockPt mPunchClockPt;

  /**
   * A primitive, so it starts at 0 and cannot be null, unlike the Boolean variables below.
   */
  @Bindable
  protected int mRowCount;

  /**
   * Boxed, so it may be null. The subclass reads null as false when bindings run.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * Also boxed and read as false when null, the same as mIsUploading.
   */
  @Bindable
  protected Boolean mCheckDetail;

  /**
   * Called once with views the subclass has already cast. The subclass passes 1 for
   * _localFieldCount, which gives it one observer slot for the PunchClockPt.
   */
  protected ActivityPatrolCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, View line, AppCompatEditText mAcEtContent,
      AppCompatTextView mAcTvInspectionContents, AppCompatTextView mAcTvInspectionRecord,
      AppCompatTextView mAcTvInspectionResults, AppCompatTextView mAcTvLaLo,
      AppCompatTextView mAcTvSubmit, AppCompatImageView mAppCompatIvBack,
      AppCompatTextView mAppCompatPostionName, AppCompatTextView mAppCompatTvName,
      AppCompatTextView mAppCompatTvSupervisors, AppCompatTextView mAppLoLaName,
      NestedScrollView mNestedScrollView, RadioGroup mRadioGroup,
      RadioButton mRbBasicallyQualified, RadioButton mRbQualified, AppCompatTextView mReLocate,
      RecyclerView mRecordRecyclerView, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.line = line;
    this.mAcEtContent = mAcEtContent;
    this.mAcTvInspectionContents = mAcTvInspectionContents;
    this.mAcTvInspectionRecord = mAcTvInspectionRecord;
    this.mAcTvInspectionResults = mAcTvInspectionResults;
    this.mAcTvLaLo = mAcTvLaLo;
    this.mAcTvSubmit = mAcTvSubmit;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatPostionName = mAppCompatPostionName;
    this.mAppCompatTvName = mAppCompatTvName;
    this.mAppCompatTvSupervisors = mAppCompatTvSupervisors;
    this.mAppLoLaName = mAppLoLaName;
    this.mNestedScrollView = mNestedScrollView;
    this.mRadioGroup = mRadioGroup;
    this.mRbBasicallyQualified = mRbBasicallyQualified;
    this.mRbQualified = mRbQualified;
    this.mReLocate = mReLocate;
    this.mRecordRecyclerView = mRecordRecyclerView;
    this.name = name;
  }

  /**
   * Besides storing the value, the subclass moves its change listener to the new object, so the
   * old one stops driving rebinds.
   */
  public abstract void setPunchClockPt(@Nullable PunchClockPt punchClockPt);

  @Nullable
  public PunchClockPt getPunchClockPt() {
    return mPunchClockPt;
  }

  /**
   * Takes an int. The subclass's setVariable unboxes an Integer into it before the call.
   */
  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  /**
   * Storing null is allowed and ends up treated as false when the record list is bound.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Storing null is allowed and ends up treated as false when the record list is bound.
   */
  public abstract void setCheckDetail(@Nullable Boolean checkDetail);

  @Nullable
  public Boolean getCheckDetail() {
    return mCheckDetail;
  }

  @NonNull
  public static ActivityPatrolCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply its layout params. With attachToRoot false, the tree is
    // returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolCheckBinding>inflateInternal(inflater, R.layout.activity_patrol_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload below, which has no parent and attachToRoot false, so the inflated
    // tree is returned standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolCheckBinding>inflateInternal(inflater, R.layout.activity_patrol_check, null, false, component);
  }

  public static ActivityPatrolCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id and returns it as ViewDataBinding,
    // hence the cast.
    return (ActivityPatrolCheckBinding)bind(component, view, R.layout.activity_patrol_check);
  }
}
