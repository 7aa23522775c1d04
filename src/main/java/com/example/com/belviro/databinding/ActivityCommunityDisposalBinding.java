/*
 * Holds direct references to the views of the activity_community_disposal layout and offers static
 * entry points that either inflate that layout or attach to a view tree that is already inflated.
 * Each inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its twin that takes a component. That twin hands
 * R.layout.activity_community_disposal to the data binding library. The library builds the
 * concrete subclass, whose constructor passes every view up to the protected constructor here, so
 * the public fields are set once per instance.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Abstract, so instances come from a subclass built by the library and are reached only through
 * inflate or bind.
 */
public abstract class ActivityCommunityDisposalBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final EditText mChuZhiContent;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mOzRecyclerView;

  @NonNull
  public final ConstraintLayout mPersonLayout;

  @NonNull
  public final EditText mRemarks;

  @NonNull
  public final ConstraintLayout mRemarksLayout;

  @NonNull
  public final TextView mSelectLive;

  @NonNull
  public final ImageView mSelectLiveIv;

  @NonNull
  public final ConstraintLayout mSelectLiveLayout;

  @NonNull
  public final TextView mSelectType;

  @NonNull
  public final ImageView mSelectTypeIv;

  @NonNull
  public final RecyclerView mStaffRecyclerView;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mchuzhiLayout;

  @NonNull
  public final TextView mchuzhiTitle;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView selectIcon;

  @NonNull
  public final ConstraintLayout selectIconLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView62;

  /**
   * Parameters follow the fields in name order (uppercase before lowercase, so mTvTitle precedes
   * main), not layout order, so a subclass must pass each view in the matching position.
   * _localFieldCount is the number of observable fields the library tracks for this binding.
   */
  protected ActivityCommunityDisposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmBtn, ImageView deleteIcon, ImageView imageView15,
      EditText mChuZhiContent, ImageView mIvBack, RecyclerView mOzRecyclerView,
      ConstraintLayout mPersonLayout, EditText mRemarks, ConstraintLayout mRemarksLayout,
      TextView mSelectLive, ImageView mSelectLiveIv, ConstraintLayout mSelectLiveLayout,
      TextView mSelectType, ImageView mSelectTypeIv, RecyclerView mStaffRecyclerView,
      TextView mTip, TextView mTvTitle, ConstraintLayout main, ConstraintLayout mchuzhiLayout,
      TextView mchuzhiTitle, RelativeLayout relativeLayout3, TextView selectIcon,
      ConstraintLayout selectIconLayout, TextView textView1, TextView textView2, TextView textView3,
      TextView textView31, TextView textView62) {
    // The superclass records the component and root view before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.deleteIcon = deleteIcon;
    this.imageView15 = imageView15;
    this.mChuZhiContent = mChuZhiContent;
    this.mIvBack = mIvBack;
    this.mOzRecyclerView = mOzRecyclerView;
    this.mPersonLayout = mPersonLayout;
    this.mRemarks = mRemarks;
    this.mRemarksLayout = mRemarksLayout;
    this.mSelectLive = mSelectLive;
    this.mSelectLiveIv = mSelectLiveIv;
    this.mSelectLiveLayout = mSelectLiveLayout;
    this.mSelectType = mSelectType;
    this.mSelectTypeIv = mSelectTypeIv;
    this.mStaffRecyclerView = mStaffRecyclerView;
    this.mTip = mTip;
    this.mTvTitle = mTvTitle;
    this.main = main;
    this.mchuzhiLayout = mchuzhiLayout;
    this.mchuzhiTitle = mchuzhiTitle;
    this.relativeLayout3 = relativeLayout3;
    this.selectIcon = selectIcon;
    this.selectIconLayout = selectIconLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView31 = textView31;
    this.textView62 = textView62;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root itself, for
   * example with setContentView.
   */
  @NonNull
  public static ActivityCommunityDisposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. A null parent with attachToRoot false means the returned root has
   * no layout params from a container and belongs to no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDisposalBinding>inflateInternal(inflater, R.layout.activity_community_disposal, null, false, component);
  }

  /**
   * When root is given, it supplies layout params for the inflated root even if attachToRoot is
   * false. When attachToRoot is true, the views are added to root, but the binding still refers to
   * the layout's own root view.
   */
  @NonNull
  public static ActivityCommunityDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDisposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDisposalBinding>inflateInternal(inflater, R.layout.activity_community_disposal, root, attachToRoot, component);
  }

  /**
   * Wraps a tree already inflated from activity_community_disposal, looking the binding up by that
   * layout id with the default component.
   */
  public static ActivityCommunityDisposalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout for the library's lookup to yield a binding that the cast
   * accepts.
   */
  @Deprecated
  public static ActivityCommunityDisposalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityDisposalBinding)bind(component, view, R.layout.activity_community_disposal);
  }
}
