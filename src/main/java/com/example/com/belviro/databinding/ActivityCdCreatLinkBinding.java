/*
 * Gives typed access to the views of the activity_cd_creat_link layout and builds or reattaches
 * that access through static inflate and bind overloads. The layout holds three EditText inputs
 * with their TextView keys inside CardViews, a RadioGroup with two RadioButtons, four
 * CardBottomView items and several TextView and ImageView controls. Every factory passes
 * R.layout.activity_cd_creat_link and a binding component to a ViewDataBinding helper. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views, and this class only keeps them in final fields for callers to read and wire
 * up.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.news.view.CardBottomView;

public abstract class ActivityCdCreatLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView mAuditing;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final ConstraintLayout mCdBg;

  @NonNull
  public final ConstraintLayout mCdBottom;

  @NonNull
  public final CardBottomView mCloud;

  @NonNull
  public final CardView mCloudCd;

  @NonNull
  public final TextView mCloudKey;

  @NonNull
  public final EditText mCloudValue;

  @NonNull
  public final ConstraintLayout mCode;

  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final FrameLayout mLink;

  @NonNull
  public final ImageView mLinkCode;

  @NonNull
  public final TextView mLinkName;

  @NonNull
  public final CardView mName;

  @NonNull
  public final TextView mNameKey;

  @NonNull
  public final EditText mNameValue;

  @NonNull
  public final RadioButton mNo;

  @NonNull
  public final CardView mNum;

  @NonNull
  public final TextView mNumKey;

  @NonNull
  public final EditText mNumValue;

  @NonNull
  public final CardBottomView mPhone;

  /**
   * mYes and mNo are also exposed as fields. Callers can therefore read the choice either per
   * button or through this group's checked id.
   */
  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final CardBottomView mSm;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final CardBottomView mWechat;

  @NonNull
  public final RadioButton mYes;

  /**
   * Twenty-nine views arrive in alphabetical field order, many of them sharing a type (eleven
   * TextViews, three EditTexts, four CardBottomViews). Misordering two of the same type compiles
   * yet binds each field to the other's view, for instance mNameValue to the cloud input.
   */
  protected ActivityCdCreatLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCancel, View ivLine, TextView mAuditing, TextView mCancel,
      ConstraintLayout mCdBg, ConstraintLayout mCdBottom, CardBottomView mCloud, CardView mCloudCd,
      TextView mCloudKey, EditText mCloudValue, ConstraintLayout mCode, TextView mConfirm,
      ImageView mDelete, FrameLayout mLink, ImageView mLinkCode, TextView mLinkName, CardView mName,
      TextView mNameKey, EditText mNameValue, RadioButton mNo, CardView mNum, TextView mNumKey,
      EditText mNumValue, CardBottomView mPhone, RadioGroup mRadioGroup, CardBottomView mSm,
      TextView mTitle, CardBottomView mWechat, RadioButton mYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivLine = ivLine;
    this.mAuditing = mAuditing;
    this.mCancel = mCancel;
    this.mCdBg = mCdBg;
    this.mCdBottom = mCdBottom;
    this.mCloud = mCloud;
    this.mCloudCd = mCloudCd;
    this.mCloudKey = mCloudKey;
    this.mCloudValue = mCloudValue;
    this.mCode = mCode;
    this.mConfirm = mConfirm;
    this.mDelete = mDelete;
    this.mLink = mLink;
    this.mLinkCode = mLinkCode;
    this.mLinkName = mLinkName;
    this.mName = mName;
    this.mNameKey = mNameKey;
    this.mNameValue = mNameValue;
    this.mNo = mNo;
    this.mNum = mNum;
    this.mNumKey = mNumKey;
    this.mNumValue = mNumValue;
    this.mPhone = mPhone;
    this.mRadioGroup = mRadioGroup;
    this.mSm = mSm;
    this.mTitle = mTitle;
    this.mWechat = mWechat;
    this.mYes = mYes;
  }

  @NonNull
  public static ActivityCdCreatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated top view becomes a child of root. Otherwise root only
    // contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCdCreatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCdCreatLinkBinding)ViewDataBinding.<ActivityCdCreatLinkBinding>inflateInternal(inflater, R.layout.activity_cd_creat_link, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCdCreatLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, reaching the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCdCreatLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned top
    // view goes.
    return (ActivityCdCreatLinkBinding)ViewDataBinding.<ActivityCdCreatLinkBinding>inflateInternal(inflater, R.layout.activity_cd_creat_link, null, false, component);
  }

  public static ActivityCdCreatLinkBinding bind(@NonNull View view) {
    // Reuses an already inflated hierarchy instead of inflating a new one. Callers pass its top
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCdCreatLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the top view of an activity_cd_creat_link hierarchy.
    return (ActivityCdCreatLinkBinding)bind(component, view, R.layout.activity_cd_creat_link);
  }
}
