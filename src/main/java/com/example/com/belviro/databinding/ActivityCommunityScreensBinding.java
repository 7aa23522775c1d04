/*
 * Gives typed access to the views of the activity_community_screens layout. The inflate overloads
 * build a new view tree together with its binding, and bind wraps a tree that already exists.
 * Either way the constructor stores each view that has an ID in a final field, so callers read
 * views from the binding instead of looking them up. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component, so inflating ends in
 * inflateInternal and binding ends in the library's bind.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Callers use this abstract type; ActivityCommunityScreensBindingImpl is the subclass that finds
 * the views and passes them up through the constructor.
 */
public abstract class ActivityCommunityScreensBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout mClassifyLayout;

  @NonNull
  public final RecyclerView mClassifyRecyclerView;

  @NonNull
  public final LinearLayout mEventySourceLayout;

  @NonNull
  public final RecyclerView mEventySourceRv;

  @NonNull
  public final TextView mEventySourceTitle;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final View mLine;

  @NonNull
  public final ConstraintLayout mLlBottom;

  @NonNull
  public final LinearLayout mLlUsed;

  @NonNull
  public final TextView mTvClassify;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final RecyclerView mUsedRecyclerView;

  @NonNull
  public final TextView starTime;

  @NonNull
  public final TextView starTimeTitle;

  @NonNull
  public final RecyclerView timeRv;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must pass each view in its
   * matching position. Types alone don't catch a swap between two views of the same class, such as
   * any two of the nine TextViews. _localFieldCount goes to ViewDataBinding to size its tracking
   * of observed fields.
   */
  protected ActivityCommunityScreensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout29, TextView deviceTitle, TextView endTime,
      LinearLayout mClassifyLayout, RecyclerView mClassifyRecyclerView,
      LinearLayout mEventySourceLayout, RecyclerView mEventySourceRv, TextView mEventySourceTitle,
      ImageView mIvBack, View mLine, ConstraintLayout mLlBottom, LinearLayout mLlUsed,
      TextView mTvClassify, TextView mTvConfirm, TextView mTvDelete, TextView mTvTitle,
      RecyclerView mUsedRecyclerView, TextView starTime, TextView starTimeTitle,
      RecyclerView timeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout29 = constraintLayout29;
    this.deviceTitle = deviceTitle;
    this.endTime = endTime;
    this.mClassifyLayout = mClassifyLayout;
    this.mClassifyRecyclerView = mClassifyRecyclerView;
    this.mEventySourceLayout = mEventySourceLayout;
    this.mEventySourceRv = mEventySourceRv;
    this.mEventySourceTitle = mEventySourceTitle;
    this.mIvBack = mIvBack;
    this.mLine = mLine;
    this.mLlBottom = mLlBottom;
    this.mLlUsed = mLlUsed;
    this.mTvClassify = mTvClassify;
    this.mTvConfirm = mTvConfirm;
    this.mTvDelete = mTvDelete;
    this.mTvTitle = mTvTitle;
    this.mUsedRecyclerView = mUsedRecyclerView;
    this.starTime = starTime;
    this.starTimeTitle = starTimeTitle;
    this.timeRv = timeRv;
  }

  @NonNull
  public static ActivityCommunityScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, a non-null root with attachToRoot false only supplies layout parameters,
    // while attachToRoot true also adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_community_screens and returns the binding made
    // for that layout; component may be null.
    return ViewDataBinding.<ActivityCommunityScreensBinding>inflateInternal(inflater, R.layout.activity_community_screens, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityScreensBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until someone adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, matching the parentless overload above.
    return ViewDataBinding.<ActivityCommunityScreensBinding>inflateInternal(inflater, R.layout.activity_community_screens, null, false, component);
  }

  public static ActivityCommunityScreensBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, to get its binding without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object instead of a DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommunityScreensBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type. The cast assumes the view's
    // layout is activity_community_screens, so a view from any other layout must not be passed
    // here.
    return (ActivityCommunityScreensBinding)bind(component, view, R.layout.activity_community_screens);
  }
}
