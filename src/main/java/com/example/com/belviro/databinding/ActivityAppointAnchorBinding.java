/*
 * Exposes the views of the activity_appoint_anchor layout as public final fields, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory hands off to ViewDataBinding, which locates the views and passes them to the protected
 * constructor. Callers therefore get instances only through inflate or bind. The view fields are
 * assigned once in the constructor and never change afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAppointAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mCardRv;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mCopy;

  @NonNull
  public final ImageView mDClose;

  @NonNull
  public final TextView mDContent;

  @NonNull
  public final TextView mDTitle;

  @NonNull
  public final ConstraintLayout mDeleteData;

  @NonNull
  public final ConstraintLayout mDeleteDataLayout;

  @NonNull
  public final TextView mDown;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final TextView mKnow;

  @NonNull
  public final ImageView mLine;

  @NonNull
  public final ImageView mNClose;

  @NonNull
  public final TextView mNContent;

  @NonNull
  public final TextView mNTitle;

  @NonNull
  public final ConstraintLayout mNullData;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout mRlSearch;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView textView43;

  /**
   * The argument order must match the order the subclass passes the views in. Many arguments share
   * a type (eleven are TextView), so a swap would still compile but would put the wrong view in a
   * field.
   */
  protected ActivityAppointAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout17, ConstraintLayout constraintLayout21,
      ConstraintLayout layoutOne, AppCompatImageView mAppCompatIvBack, RecyclerView mCardRv,
      TextView mConfirm, TextView mCopy, ImageView mDClose, TextView mDContent, TextView mDTitle,
      ConstraintLayout mDeleteData, ConstraintLayout mDeleteDataLayout, TextView mDown,
      EditText mEtSearch, TextView mKnow, ImageView mLine, ImageView mNClose, TextView mNContent,
      TextView mNTitle, ConstraintLayout mNullData, SmartRefreshLayout mRefreshLayout,
      RelativeLayout mRlSearch, TextView mTip, TextView mTvSearch, TextView textView43) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout21 = constraintLayout21;
    this.layoutOne = layoutOne;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mCardRv = mCardRv;
    this.mConfirm = mConfirm;
    this.mCopy = mCopy;
    this.mDClose = mDClose;
    this.mDContent = mDContent;
    this.mDTitle = mDTitle;
    this.mDeleteData = mDeleteData;
    this.mDeleteDataLayout = mDeleteDataLayout;
    this.mDown = mDown;
    this.mEtSearch = mEtSearch;
    this.mKnow = mKnow;
    this.mLine = mLine;
    this.mNClose = mNClose;
    this.mNContent = mNContent;
    this.mNTitle = mNTitle;
    this.mNullData = mNullData;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlSearch = mRlSearch;
    this.mTip = mTip;
    this.mTvSearch = mTvSearch;
    this.textView43 = textView43;
  }

  @NonNull
  public static ActivityAppointAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_appoint_anchor into root, attaching it only if attachToRoot is
    // true. The cast holds because that layout id is tied to a subclass of this type.
    return (ActivityAppointAnchorBinding)ViewDataBinding.<ActivityAppointAnchorBinding>inflateInternal(inflater, R.layout.activity_appoint_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppointAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppointAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the root-taking variant, with the parent fixed to null and attachToRoot fixed
    // to false.
    return (ActivityAppointAnchorBinding)ViewDataBinding.<ActivityAppointAnchorBinding>inflateInternal(inflater, R.layout.activity_appoint_anchor, null, false, component);
  }

  public static ActivityAppointAnchorBinding bind(@NonNull View view) {
    // For a view tree that already came from activity_appoint_anchor, such as an activity's
    // content view; nothing is inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppointAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (ActivityAppointAnchorBinding)bind(component, view, R.layout.activity_appoint_anchor);
  }
}
