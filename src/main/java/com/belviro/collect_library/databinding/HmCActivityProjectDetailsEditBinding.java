/*
 * Declares the typed view handles and five bindable variables for the
 * hm_c_activity_project_details_edit layout, plus static factories that inflate or bind that
 * layout. Callers get an instance through inflate or bind, never by calling the constructor
 * directly. HmCActivityProjectDetailsEditBindingImpl implements the setters, and the getters here
 * return the protected fields those setters fill. Views are public final fields assigned once in
 * the constructor, so they stay fixed for the life of the binding. The variables change through
 * their setters and feed the implementation's rebind logic.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.ScrollEditText;
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto;

public abstract class HmCActivityProjectDetailsEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCreat;

  @NonNull
  public final LinearLayout ivCreatLv;

  @NonNull
  public final TextView ivEndTimeCreat;

  @NonNull
  public final TextView ivEndTimeTipCreat;

  @NonNull
  public final RecyclerView ivFileRv;

  @NonNull
  public final TextView ivFileTipCreat;

  @NonNull
  public final TextView ivLeaderTipCreat;

  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLine3;

  @NonNull
  public final View ivLine4;

  @NonNull
  public final View ivLine5;

  @NonNull
  public final View ivLineBottom;

  @NonNull
  public final View ivLineTop;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final EditText ivPerformanceTimeCreat;

  @NonNull
  public final ConstraintLayout ivProjectCreat;

  @NonNull
  public final TextView ivProjectValue;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final TextView ivSpeedTip;

  @NonNull
  public final TextView ivStartTimeCreat;

  @NonNull
  public final TextView ivStartTimeTipCreat;

  @NonNull
  public final TextView ivWorkTimeNumCreat;

  @NonNull
  public final TextView ivWorkTimeTipCreat;

  @NonNull
  public final RecyclerView ivWorldRv;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final AppCompatImageView mContentIcon;

  @NonNull
  public final ScrollEditText mContentValue;

  @NonNull
  public final AppCompatImageView mNameIcon;

  @NonNull
  public final AppCompatTextView mNameKey;

  @NonNull
  public final AppCompatImageView mNameStar;

  @NonNull
  public final AppCompatEditText mNameValue;

  /**
   * Row count as last passed to setRowCount; it reads back as 0 until a value is stored.
   */
  @Bindable
  protected int mRowCount;

  /**
   * A Boolean object rather than a primitive, so an unset value reads back as null, not false.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * Project details shown by the form; null until setDetailVo is called.
   */
  @Bindable
  protected ProjectDetailsDto mDetailVo;

  @Bindable
  protected View mView;

  /**
   * Request-error flag; the implementation turns it into the clickable state of the editable
   * views, treating null as false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Receives every view already located by the implementation and stores each one once.
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 1, for the details object.
   */
  protected HmCActivityProjectDetailsEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivCreat, LinearLayout ivCreatLv, TextView ivEndTimeCreat,
      TextView ivEndTimeTipCreat, RecyclerView ivFileRv, TextView ivFileTipCreat,
      TextView ivLeaderTipCreat, View ivLine1, View ivLine2, View ivLine3, View ivLine4,
      View ivLine5, View ivLineBottom, View ivLineTop, TextView ivName,
      EditText ivPerformanceTimeCreat, ConstraintLayout ivProjectCreat, TextView ivProjectValue,
      RecyclerView ivRv, TextView ivSpeedTip, TextView ivStartTimeCreat,
      TextView ivStartTimeTipCreat, TextView ivWorkTimeNumCreat, TextView ivWorkTimeTipCreat,
      RecyclerView ivWorldRv, AppCompatImageView mAppCompatIvBack,
      AppCompatTextView mAppCompatTvTitle, AppCompatImageView mContentIcon,
      ScrollEditText mContentValue, AppCompatImageView mNameIcon, AppCompatTextView mNameKey,
      AppCompatImageView mNameStar, AppCompatEditText mNameValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreat = ivCreat;
    this.ivCreatLv = ivCreatLv;
    this.ivEndTimeCreat = ivEndTimeCreat;
    this.ivEndTimeTipCreat = ivEndTimeTipCreat;
    this.ivFileRv = ivFileRv;
    this.ivFileTipCreat = ivFileTipCreat;
    this.ivLeaderTipCreat = ivLeaderTipCreat;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.ivLine5 = ivLine5;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.ivName = ivName;
    this.ivPerformanceTimeCreat = ivPerformanceTimeCreat;
    this.ivProjectCreat = ivProjectCreat;
    this.ivProjectValue = ivProjectValue;
    this.ivRv = ivRv;
    this.ivSpeedTip = ivSpeedTip;
    this.ivStartTimeCreat = ivStartTimeCreat;
    this.ivStartTimeTipCreat = ivStartTimeTipCreat;
    this.ivWorkTimeNumCreat = ivWorkTimeNumCreat;
    this.ivWorkTimeTipCreat = ivWorkTimeTipCreat;
    this.ivWorldRv = ivWorldRv;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mContentIcon = mContentIcon;
    this.mContentValue = mContentValue;
    this.mNameIcon = mNameIcon;
    this.mNameKey = mNameKey;
    this.mNameStar = mNameStar;
    this.mNameValue = mNameValue;
  }

  /**
   * Each implementation decides whether setting a variable schedules a rebind; the paired getters
   * only read the field.
   */
  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  public abstract void setIsUploading(Boolean isUploading);

  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setDetailVo(ProjectDetailsDto detailVo);

  public ProjectDetailsDto getDetailVo() {
    return mDetailVo;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  public abstract void setRequstError(Boolean requstError);

  public Boolean getRequstError() {
    return mRequstError;
  }

  /**
   * Uses the default binding component. With attachToRoot false, LayoutInflater uses root only for
   * layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static HmCActivityProjectDetailsEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityProjectDetailsEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating R.layout.hm_c_activity_project_details_edit makes the base class return the
    // binding type registered for that layout id.
    return ViewDataBinding.<HmCActivityProjectDetailsEditBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_details_edit, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the layout is inflated with no container and is not attached anywhere.
   */
  @NonNull
  public static HmCActivityProjectDetailsEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityProjectDetailsEditBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityProjectDetailsEditBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_details_edit, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from this layout, using the default component.
   */
  public static HmCActivityProjectDetailsEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityProjectDetailsEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the matching binding class; the cast assumes the view
    // really came from this layout.
    return (HmCActivityProjectDetailsEditBinding)bind(component, view, R.layout.hm_c_activity_project_details_edit);
  }
}
