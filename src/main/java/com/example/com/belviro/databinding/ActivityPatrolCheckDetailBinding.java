/*
 * Exposes the views of the activity_patrol_check_detail layout as typed final fields. It also
 * holds four bindable variables that feed the layout's expressions: a PunchClockPt, a row count
 * and two Boolean flags. Instances come only from the static inflate and bind factories, which
 * pass the layout id to ViewDataBinding so the data binding library builds the concrete subclass.
 * The setters are abstract. ActivityPatrolCheckDetailBindingImpl implements them by storing the
 * value, marking a dirty bit and requesting a rebind. The getters here only return the stored
 * field.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.PunchClockPt;

// @formatter:off
@SuppressWarnings("unchecked")
public abstract class ActivityPatrolCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * A plain View with no text. When views are mapped, its id is resolved from the scan kit
   * library's R class rather than the app's R.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView mAcEtContent;

  @NonNull
  public final AppCompatTextView mAcTvLaLo;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatPostionName;

  @NonNull
  public final AppCompatTextView mAppCompatTvName;

  @NonNull
  public final AppCompatTextView mAppLoLaName;

  @NonNull
  public final LinearLayout mLlBottom;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * The one view whose content the variables drive: every rebind passes it to
   * VMBindAdapter.loadRcImage.
   */
  @NonNull
  public final RecyclerView mRecordRecyclerView;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView mTimeValue;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final TextView textView31;

  /**
   * The subclass registers this object in local slot 0, so property changes inside it mark
   * bindings dirty. Its image list is what the record recycler view receives.
   */
  @Bindable
  protected PunchClockPt mPunchClockPt;

  @Bindable
  protected int mRowCount;

  /**
   * Boxed and nullable. The subclass unboxes it with safeUnbox, so a null here reaches the adapter
   * as false; the same holds for mCheckDetail.
   */
  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected Boolean mCheckDetail;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is one, for
   * mPunchClockPt. The views arrive already looked up, in the order the subclass casts them from
   * its bindings array.
   */
  protected ActivityPatrolCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5,
      AppCompatTextView appCompatTextView9, View line, TextView mAcEtContent, AppCompatTextView mAcTvLaLo,
      AppCompatImageView mAppCompatIvBack, AppCompatTextView mAppCompatPostionName,
      AppCompatTextView mAppCompatTvName, AppCompatTextView mAppLoLaName, LinearLayout mLlBottom,
      NestedScrollView mNestedScrollView, RecyclerView mRecordRecyclerView, AppCompatTextView mTime,
      AppCompatTextView mTimeValue, TextView mTvConfirm, TextView mTvDelete, AppCompatTextView name,
      TextView textView31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView9 = appCompatTextView9;
    this.line = line;
    this.mAcEtContent = mAcEtContent;
    this.mAcTvLaLo = mAcTvLaLo;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatPostionName = mAppCompatPostionName;
    this.mAppCompatTvName = mAppCompatTvName;
    this.mAppLoLaName = mAppLoLaName;
    this.mLlBottom = mLlBottom;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecordRecyclerView = mRecordRecyclerView;
    this.mTime = mTime;
    this.mTimeValue = mTimeValue;
    this.mTvConfirm = mTvConfirm;
    this.mTvDelete = mTvDelete;
    this.name = name;
    this.textView31 = textView31;
  }

  public abstract void setPunchClockPt(@Nullable PunchClockPt PunchClockPt);

  /**
   * Returns the last value given to the setter and does not force pending bindings to run first.
   */
  @Nullable
  public PunchClockPt getPunchClockPt() {
    return mPunchClockPt;
  }

  public abstract void setRowCount(int RowCount);

  public int getRowCount() {
    return mRowCount;
  }

  public abstract void setIsUploading(@Nullable Boolean IsUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setCheckDetail(@Nullable Boolean CheckDetail);

  @Nullable
  public Boolean getCheckDetail() {
    return mCheckDetail;
  }

  /**
   * Uses the default binding component. The root supplies layout parameters, and it becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPatrolCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together with this class's layout id, so the returned object
    // already holds every view field.
    return ViewDataBinding.<ActivityPatrolCheckDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_check_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until someone attaches it.
   */
  @NonNull
  public static ActivityPatrolCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatrolCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatrolCheckDetailBinding>inflateInternal(inflater, R.layout.activity_patrol_check_detail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_patrol_check_detail layout. Its
   * views are looked up rather than inflated.
   */
  public static ActivityPatrolCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolCheckDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPatrolCheckDetailBinding)bind(component, view, R.layout.activity_patrol_check_detail);
  }
}
// @formatter:on
