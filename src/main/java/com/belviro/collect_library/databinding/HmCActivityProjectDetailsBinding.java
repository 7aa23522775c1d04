/*
 * Gives typed access to the views of the project details layout and to five variables that its
 * binding expressions read. A concrete subclass fills every view field once through the protected
 * constructor and implements the abstract setters. The getters here only read the protected
 * fields. Callers get an instance from one of the static inflate or bind factories, which all pass
 * the layout resource id to ViewDataBinding, and then push data in through the setters.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belviro.collect_library.oa_system.entity.ProjectDetailsDto;

/**
 * Abstract because the variable setters and expression evaluation belong to a subclass, while this
 * type fixes the public field names and factory methods that callers compile against.
 */
public abstract class HmCActivityProjectDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so it can be used right after the binding is
   * obtained without checks or lookups by id.
   */
  @NonNull
  public final EditText ivAnnotation;

  @NonNull
  public final TextView ivAnnotationTip;

  @NonNull
  public final EditText ivContent;

  @NonNull
  public final TextView ivCreat;

  @NonNull
  public final LinearLayout ivCreatLv;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView ivEndTimeCreat;

  @NonNull
  public final TextView ivEndTimeTip;

  @NonNull
  public final TextView ivEndTimeTipCreat;

  @NonNull
  public final RecyclerView ivFileRv;

  @NonNull
  public final TextView ivFileTip;

  @NonNull
  public final TextView ivFileTipCreat;

  @NonNull
  public final TextView ivLeaderTip;

  @NonNull
  public final TextView ivLeaderTipCreat;

  @NonNull
  public final TextView ivLeft;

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
  public final View ivLine6;

  @NonNull
  public final View ivLine7;

  @NonNull
  public final View ivLineBottom;

  @NonNull
  public final View ivLineTop;

  @NonNull
  public final ConstraintLayout ivListLayout;

  @NonNull
  public final EditText ivName;

  @NonNull
  public final TextView ivOvertime;

  @NonNull
  public final EditText ivPerformanceTimeCreat;

  @NonNull
  public final TextView ivPersonnelTip;

  @NonNull
  public final ConstraintLayout ivProjectCreat;

  @NonNull
  public final ConstraintLayout ivProjectInfoIng;

  @NonNull
  public final TextView ivProjectTimeTip;

  @NonNull
  public final TextView ivProjectValue;

  @NonNull
  public final TextView ivRight;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final EditText ivScore;

  @NonNull
  public final ConstraintLayout ivScoreLy;

  @NonNull
  public final TextView ivScoreTip;

  @NonNull
  public final TextView ivSpeedTip;

  @NonNull
  public final TextView ivStartTimeCreat;

  @NonNull
  public final TextView ivStartTimeTip;

  @NonNull
  public final TextView ivStartTimeTipCreat;

  @NonNull
  public final TextView ivState;

  @NonNull
  public final TextView ivStateTip;

  @NonNull
  public final TextView ivTaskList;

  @NonNull
  public final TextView ivTaskTip;

  @NonNull
  public final TextView ivTeamList;

  @NonNull
  public final TextView ivWorkTimeNumCreat;

  @NonNull
  public final TextView ivWorkTimeTip;

  @NonNull
  public final TextView ivWorkTimeTipCreat;

  @NonNull
  public final RecyclerView ivWorldRv;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final TextView mTvAddTeam;

  /**
   * Boxed Boolean rather than boolean, so it reads null until a value is set, and a caller can
   * pass null to clear it.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * A plain View variable, separate from the root view that ViewDataBinding keeps for the layout
   * itself.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mIsUploading;

  /**
   * Primitive int, so getRowCount returns 0 until a value is set; unlike the other variables it
   * cannot be null.
   */
  @Bindable
  protected int mRowCount;

  /**
   * The project data object the layout reads from; null until setDetailVo is called.
   */
  @Bindable
  protected ProjectDetailsDto mDetailVo;

  @NonNull
  public final TextView mTvCreateTask;

  /**
   * The view arguments are assigned to the fields purely by position, so swapping two arguments of
   * the same type still compiles but binds the wrong view to a field.
   */
  protected HmCActivityProjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText ivAnnotation, TextView ivAnnotationTip, EditText ivContent,
      TextView ivCreat, LinearLayout ivCreatLv, ImageView ivEdit, TextView ivEndTimeCreat,
      TextView ivEndTimeTip, TextView ivEndTimeTipCreat, RecyclerView ivFileRv, TextView ivFileTip,
      TextView ivFileTipCreat, TextView ivLeaderTip, TextView ivLeaderTipCreat, TextView ivLeft,
      View ivLine1, View ivLine2, View ivLine3, View ivLine4, View ivLine5, View ivLine6,
      View ivLine7, View ivLineBottom, View ivLineTop, ConstraintLayout ivListLayout, EditText ivName,
      TextView ivOvertime, EditText ivPerformanceTimeCreat, TextView ivPersonnelTip,
      ConstraintLayout ivProjectCreat, ConstraintLayout ivProjectInfoIng, TextView ivProjectTimeTip,
      TextView ivProjectValue, TextView ivRight, RecyclerView ivRv, EditText ivScore,
      ConstraintLayout ivScoreLy, TextView ivScoreTip, TextView ivSpeedTip, TextView ivStartTimeCreat,
      TextView ivStartTimeTip, TextView ivStartTimeTipCreat, TextView ivState, TextView ivStateTip,
      TextView ivTaskList, TextView ivTaskTip, TextView ivTeamList, TextView ivWorkTimeNumCreat,
      TextView ivWorkTimeTip, TextView ivWorkTimeTipCreat, RecyclerView ivWorldRv,
      AppCompatImageView mAppCompatIvBack, AppCompatTextView mAppCompatTvTitle, TextView mTvAddTeam,
      TextView mTvCreateTask) {
    // Must run first as the language requires; _localFieldCount tells ViewDataBinding how many
    // observable slots to reserve for this layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnnotation = ivAnnotation;
    this.ivAnnotationTip = ivAnnotationTip;
    this.ivContent = ivContent;
    this.ivCreat = ivCreat;
    this.ivCreatLv = ivCreatLv;
    this.ivEdit = ivEdit;
    this.ivEndTimeCreat = ivEndTimeCreat;
    this.ivEndTimeTip = ivEndTimeTip;
    this.ivEndTimeTipCreat = ivEndTimeTipCreat;
    this.ivFileRv = ivFileRv;
    this.ivFileTip = ivFileTip;
    this.ivFileTipCreat = ivFileTipCreat;
    this.ivLeaderTip = ivLeaderTip;
    this.ivLeaderTipCreat = ivLeaderTipCreat;
    this.ivLeft = ivLeft;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLine3 = ivLine3;
    this.ivLine4 = ivLine4;
    this.ivLine5 = ivLine5;
    this.ivLine6 = ivLine6;
    this.ivLine7 = ivLine7;
    this.ivLineBottom = ivLineBottom;
    this.ivLineTop = ivLineTop;
    this.ivListLayout = ivListLayout;
    this.ivName = ivName;
    this.ivOvertime = ivOvertime;
    this.ivPerformanceTimeCreat = ivPerformanceTimeCreat;
    this.ivPersonnelTip = ivPersonnelTip;
    this.ivProjectCreat = ivProjectCreat;
    this.ivProjectInfoIng = ivProjectInfoIng;
    this.ivProjectTimeTip = ivProjectTimeTip;
    this.ivProjectValue = ivProjectValue;
    this.ivRight = ivRight;
    this.ivRv = ivRv;
    this.ivScore = ivScore;
    this.ivScoreLy = ivScoreLy;
    this.ivScoreTip = ivScoreTip;
    this.ivSpeedTip = ivSpeedTip;
    this.ivStartTimeCreat = ivStartTimeCreat;
    this.ivStartTimeTip = ivStartTimeTip;
    this.ivStartTimeTipCreat = ivStartTimeTipCreat;
    this.ivState = ivState;
    this.ivStateTip = ivStateTip;
    this.ivTaskList = ivTaskList;
    this.ivTaskTip = ivTaskTip;
    this.ivTeamList = ivTeamList;
    this.ivWorkTimeNumCreat = ivWorkTimeNumCreat;
    this.ivWorkTimeTip = ivWorkTimeTip;
    this.ivWorkTimeTipCreat = ivWorkTimeTipCreat;
    this.ivWorldRv = ivWorldRv;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mTvAddTeam = mTvAddTeam;
    this.mTvCreateTask = mTvCreateTask;
  }

  /**
   * The getter below reads only mRequstError, so a value passed here appears in getRequstError
   * only if the implementing subclass writes that field.
   */
  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  /**
   * Same contract as the other setters: the value reaches getView only through the mView field the
   * subclass writes.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Null is accepted here and is stored the same way as TRUE or FALSE, as far as the getter is
   * concerned.
   */
  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Takes a primitive, so callers cannot pass null; an unset count reads back as 0.
   */
  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  /**
   * Null is allowed, so expressions that read this variable must handle a missing project.
   */
  public abstract void setDetailVo(@Nullable ProjectDetailsDto detailVo);

  @Nullable
  public ProjectDetailsDto getDetailVo() {
    return mDetailVo;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root is used only to
   * resolve the layout parameters of the layout's top element.
   */
  @NonNull
  public static HmCActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component set through DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hm_c_activity_project_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HmCActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the project details layout and returns the binding for it, typed
    // through the explicit generic argument instead of a cast.
    return ViewDataBinding.<HmCActivityProjectDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere, and the top element's layout
   * parameters are not resolved against a container.
   */
  @NonNull
  public static HmCActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component rather than calling
    // inflateInternal directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.hm_c_activity_project_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HmCActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, which matches the single-argument overload
    // above.
    return ViewDataBinding.<HmCActivityProjectDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_project_details, null, false, component);
  }

  /**
   * For a view tree that is already inflated, such as the content of an activity, instead of
   * inflating a new one.
   */
  public static HmCActivityProjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HmCActivityProjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for the project details layout id, and the cast
    // assumes the object it returns is of this type.
    return (HmCActivityProjectDetailsBinding)bind(component, view, R.layout.hm_c_activity_project_details);
  }
}
