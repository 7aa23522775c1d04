/*
 * Declares typed handles for the eighteen views of the IoT record layout and has no bindable
 * variables, so it works only as a view holder. Instances come from inflate, which builds the tree
 * from the layout resource, or from bind, which wraps a tree that already exists. The shorter
 * overloads fill in the default binding component and delegate to the deprecated ones, which name
 * the layout.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityIotRecordBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView, so callers reach that class's methods without a cast.
   */
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  /**
   * The text field inside the search area; this binding attaches no listener or expression to it.
   */
  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final ConstraintLayout mListLayout;

  /**
   * Only captured here; the caller must supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final RelativeLayout mRlSearch;

  /**
   * Captured as a ConstraintLayout, separately from the RelativeLayout in mRlSearch.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout selectLayoutProject;

  @NonNull
  public final LinearLayout selectLayoutTime;

  /**
   * selectProject, selectTime and selectType are plain TextViews whose text this binding never
   * writes.
   */
  @NonNull
  public final TextView selectProject;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView selectType;

  @NonNull
  public final ConstraintLayout selectionLayout;

  /**
   * The refresh container from the smartrefresh library; this binding registers no refresh
   * callbacks on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view6;

  /**
   * The eighteen views arrive in the same order as the fields, each already cast by a subclass
   * from its mapped array.
   */
  protected ActivityIotRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      AppCompatImageView mAppCompatIvBack, EditText mEtSearch, ImageView mIvClear,
      ConstraintLayout mListLayout, RecyclerView mRecyclerview, RelativeLayout mRlSearch,
      ConstraintLayout searchLayout, LinearLayout selectLayout, LinearLayout selectLayoutProject,
      LinearLayout selectLayoutTime, TextView selectProject, TextView selectTime,
      TextView selectType, ConstraintLayout selectionLayout, SmartRefreshLayout smartRefresh,
      View view6) {
    // _localFieldCount is passed through unchanged; this class declares no observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mEtSearch = mEtSearch;
    this.mIvClear = mIvClear;
    this.mListLayout = mListLayout;
    this.mRecyclerview = mRecyclerview;
    this.mRlSearch = mRlSearch;
    this.searchLayout = searchLayout;
    this.selectLayout = selectLayout;
    this.selectLayoutProject = selectLayoutProject;
    this.selectLayoutTime = selectLayoutTime;
    this.selectProject = selectProject;
    this.selectTime = selectTime;
    this.selectType = selectType;
    this.selectionLayout = selectionLayout;
    this.smartRefresh = smartRefresh;
    this.view6 = view6;
  }

  @NonNull
  public static ActivityIotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the record layout id, so the returned object holds views inflated from that layout.
    return ViewDataBinding.<ActivityIotRecordBinding>inflateInternal(inflater, R.layout.activity_iot_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIotRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIotRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree with no container layout parameters.
    return ViewDataBinding.<ActivityIotRecordBinding>inflateInternal(inflater, R.layout.activity_iot_record, null, false, component);
  }

  public static ActivityIotRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIotRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the record layout.
    return (ActivityIotRecordBinding)bind(component, view, R.layout.activity_iot_record);
  }
}
