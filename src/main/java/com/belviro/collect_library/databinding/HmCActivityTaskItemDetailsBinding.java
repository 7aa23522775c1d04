/*
 * Gives typed access to the views of layout hm_c_activity_task_item_details and to its two
 * bindable variables, mView and mTiDetailVo. The static inflate and bind methods create a binding
 * through ViewDataBinding, which returns the concrete subclass for that layout. That subclass
 * passes every located view into the protected constructor and implements the two abstract
 * setters. Callers supply the detail object through setTiDetailVo, or through setVariable on the
 * subclass, and read it back with getTiDetailVo.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.TiDetailVo;

/**
 * Every view field is final and filled once by the constructor, so the handles cannot be swapped
 * after the binding exists. Only the two bindable variables change over the binding's life.
 */
public abstract class HmCActivityTaskItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText ivEvaluate;

  @NonNull
  public final TextView ivProjectTip;

  @NonNull
  public final EditText ivScore;

  @NonNull
  public final ConstraintLayout ivScoreLayout;

  @NonNull
  public final TextView ivTipContent;

  @NonNull
  public final TextView ivTipTitle;

  @NonNull
  public final AppCompatImageView mAcIvBack;

  @NonNull
  public final AppCompatTextView mAcTvTitle;

  @NonNull
  public final View mBottomLine;

  @NonNull
  public final View mBottomLine1;

  @NonNull
  public final RecyclerView mBottomRecyclerView;

  @NonNull
  public final ConstraintLayout mClAddTask;

  @NonNull
  public final ConstraintLayout mClProject;

  @NonNull
  public final ConstraintLayout mClTask;

  @NonNull
  public final AppCompatImageView mEdit;

  @NonNull
  public final RecyclerView mEnclosureRecyclerView;

  @NonNull
  public final EditText mEtQuality;

  @NonNull
  public final EditText mEtTarget;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final LinearLayout mLlEstablish;

  @NonNull
  public final LinearLayout mLlMiddle;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final View mTopLine;

  @NonNull
  public final TextView mTvAddTeam;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvContentValue;

  @NonNull
  public final TextView mTvCreateTask;

  @NonNull
  public final TextView mTvEnclosure;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvMiddle;

  @NonNull
  public final TextView mTvProjectName;

  @NonNull
  public final TextView mTvQuality;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvScoring;

  @NonNull
  public final TextView mTvTarget;

  @NonNull
  public final TextView mTvTask;

  @NonNull
  public final TextView mTvTaskNum;

  @NonNull
  public final TextView mTvTeam;

  @NonNull
  public final TextView mTvTeamNum;

  @NonNull
  public final RecyclerView mValueRecyclerView;

  /**
   * Holds the value given to setView; the subclass stores it without raising a dirty flag or
   * requesting a rebind, so changing it never refreshes any view.
   */
  @Bindable
  protected View mView;

  /**
   * The detail object the layout displays; the subclass observes it as local field 0, so its
   * property notifications trigger partial rebinds.
   */
  @Bindable
  protected TiDetailVo mTiDetailVo;

  /**
   * The views arrive already located in the inflated hierarchy, in exactly this parameter order,
   * and are assigned without null checks; _localFieldCount is how many observable variables the
   * subclass tracks (the subclass passes 1, for the TiDetailVo).
   */
  protected HmCActivityTaskItemDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText ivEvaluate, TextView ivProjectTip, EditText ivScore,
      ConstraintLayout ivScoreLayout, TextView ivTipContent, TextView ivTipTitle,
      AppCompatImageView mAcIvBack, AppCompatTextView mAcTvTitle, View mBottomLine,
      View mBottomLine1, RecyclerView mBottomRecyclerView, ConstraintLayout mClAddTask,
      ConstraintLayout mClProject, ConstraintLayout mClTask, AppCompatImageView mEdit,
      RecyclerView mEnclosureRecyclerView, EditText mEtQuality, EditText mEtTarget, ImageView mIvAdd,
      LinearLayout mLlEstablish, LinearLayout mLlMiddle, NestedScrollView mScrollView, View mTopLine,
      TextView mTvAddTeam, TextView mTvContent, TextView mTvContentValue, TextView mTvCreateTask,
      TextView mTvEnclosure, TextView mTvLeft, TextView mTvMiddle, TextView mTvProjectName,
      TextView mTvQuality, TextView mTvRight, TextView mTvScoring, TextView mTvTarget,
      TextView mTvTask, TextView mTvTaskNum, TextView mTvTeam, TextView mTvTeamNum,
      RecyclerView mValueRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEvaluate = ivEvaluate;
    this.ivProjectTip = ivProjectTip;
    this.ivScore = ivScore;
    this.ivScoreLayout = ivScoreLayout;
    this.ivTipContent = ivTipContent;
    this.ivTipTitle = ivTipTitle;
    this.mAcIvBack = mAcIvBack;
    this.mAcTvTitle = mAcTvTitle;
    this.mBottomLine = mBottomLine;
    this.mBottomLine1 = mBottomLine1;
    this.mBottomRecyclerView = mBottomRecyclerView;
    this.mClAddTask = mClAddTask;
    this.mClProject = mClProject;
    this.mClTask = mClTask;
    this.mEdit = mEdit;
    this.mEnclosureRecyclerView = mEnclosureRecyclerView;
    this.mEtQuality = mEtQuality;
    this.mEtTarget = mEtTarget;
    this.mIvAdd = mIvAdd;
    this.mLlEstablish = mLlEstablish;
    this.mLlMiddle = mLlMiddle;
    this.mScrollView = mScrollView;
    this.mTopLine = mTopLine;
    this.mTvAddTeam = mTvAddTeam;
    this.mTvContent = mTvContent;
    this.mTvContentValue = mTvContentValue;
    this.mTvCreateTask = mTvCreateTask;
    this.mTvEnclosure = mTvEnclosure;
    this.mTvLeft = mTvLeft;
    this.mTvMiddle = mTvMiddle;
    this.mTvProjectName = mTvProjectName;
    this.mTvQuality = mTvQuality;
    this.mTvRight = mTvRight;
    this.mTvScoring = mTvScoring;
    this.mTvTarget = mTvTarget;
    this.mTvTask = mTvTask;
    this.mTvTaskNum = mTvTaskNum;
    this.mTvTeam = mTvTeam;
    this.mTvTeamNum = mTvTeamNum;
    this.mValueRecyclerView = mValueRecyclerView;
  }

  /**
   * The subclass only stores the argument, so a call here changes no view.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The subclass registers the object for change callbacks, marks every bound view dirty and
   * schedules a rebind; null is accepted and leaves texts empty and visibilities at their
   * defaults.
   */
  public abstract void setTiDetailVo(@Nullable TiDetailVo tiDetailVo);

  @Nullable
  public TiDetailVo getTiDetailVo() {
    return mTiDetailVo;
  }

  @NonNull
  public static HmCActivityTaskItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityTaskItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when false, root only
    // supplies the LayoutParams for the layout's top view.
    return ViewDataBinding.<HmCActivityTaskItemDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_task_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityTaskItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityTaskItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes from the XML have nothing to build
    // LayoutParams from, so they take effect only once the caller adds the view to a parent.
    return ViewDataBinding.<HmCActivityTaskItemDetailsBinding>inflateInternal(inflater, R.layout.hm_c_activity_task_item_details, null, false, component);
  }

  public static HmCActivityTaskItemDetailsBinding bind(@NonNull View view) {
    // For a view hierarchy that is already inflated; if a binding is already stored on the view,
    // that binding is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityTaskItemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the base method looks the binding
    // up by layout id.
    return (HmCActivityTaskItemDetailsBinding)bind(component, view, R.layout.hm_c_activity_task_item_details);
  }
}
