/*
 * Base binding for the hm_c_activity_set_warning layout: it holds one public final reference for
 * each view with an id and offers static inflate and bind factories. The factories call into the
 * data binding library, which inflates or looks up the layout and returns the concrete binding for
 * it. That binding supplies the view references through the constructor in its exact parameter
 * order, and they are never reassigned afterwards. No variables are declared, so the binding
 * serves only for typed access to views.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivitySetWarningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout10;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout11;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout12;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout13;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout14;

  @NonNull
  public final ImageView hmCImageview2;

  @NonNull
  public final TextView hmCTextview12;

  @NonNull
  public final TextView hmCTextview13;

  @NonNull
  public final TextView hmCTextview15;

  @NonNull
  public final TextView hmCTextview17;

  @NonNull
  public final TextView hmCTextview19;

  @NonNull
  public final TextView hmCTextview20;

  @NonNull
  public final TextView hmCTextview21;

  @NonNull
  public final TextView hmCTextview22;

  @NonNull
  public final TextView hmCTextview24;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mAddCar;

  @NonNull
  public final RecyclerView mAddCarRv;

  @NonNull
  public final TextView mAddKey;

  @NonNull
  public final RecyclerView mAddKeyRv;

  @NonNull
  public final TextView mAddPerson;

  @NonNull
  public final ConstraintLayout mAddPersonLayout;

  @NonNull
  public final RecyclerView mAddPersonRv;

  @NonNull
  public final TextView mCarNumber;

  @NonNull
  public final TextView mCarSwitch;

  @NonNull
  public final ConstraintLayout mCarSwitchLayout;

  @NonNull
  public final ImageView mCloseWarning;

  @NonNull
  public final EditText mInputCarNumber;

  @NonNull
  public final TextView mKeyPersonSwitch;

  @NonNull
  public final TextView mPersonSwitch;

  @NonNull
  public final TextView mPhoneNumber;

  @NonNull
  public final TextView mPhoneTitle;

  @NonNull
  public final TextView mPopClose;

  @NonNull
  public final TextView mPopSubmit;

  @NonNull
  public final TextView mPopTitle;

  @NonNull
  public final TextView mSynSwitch;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final ConstraintLayout mTipLayout;

  @NonNull
  public final EditText mUpdateName;

  @NonNull
  public final TextView mUpdateNameSize;

  @NonNull
  public final EditText mUpdatePhone;

  @NonNull
  public final TextView mWarningClose;

  @NonNull
  public final ImageView mWarningCloseTip;

  @NonNull
  public final TextView mWarningSubmit;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView selectIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must arrive in this exact order, since each one is stored in the field of
   * the same name below.
   */
  protected HmCActivitySetWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteIcon, ConstraintLayout hmCConstraintlayout10,
      ConstraintLayout hmCConstraintlayout11, ConstraintLayout hmCConstraintlayout12,
      ConstraintLayout hmCConstraintlayout13, ConstraintLayout hmCConstraintlayout14,
      ImageView hmCImageview2, TextView hmCTextview12, TextView hmCTextview13,
      TextView hmCTextview15, TextView hmCTextview17, TextView hmCTextview19,
      TextView hmCTextview20, TextView hmCTextview21, TextView hmCTextview22,
      TextView hmCTextview24, ImageView imageView15, ImageView ivBack, TextView mAddCar,
      RecyclerView mAddCarRv, TextView mAddKey, RecyclerView mAddKeyRv, TextView mAddPerson,
      ConstraintLayout mAddPersonLayout, RecyclerView mAddPersonRv, TextView mCarNumber,
      TextView mCarSwitch, ConstraintLayout mCarSwitchLayout, ImageView mCloseWarning,
      EditText mInputCarNumber, TextView mKeyPersonSwitch, TextView mPersonSwitch,
      TextView mPhoneNumber, TextView mPhoneTitle, TextView mPopClose, TextView mPopSubmit,
      TextView mPopTitle, TextView mSynSwitch, TextView mTip, ConstraintLayout mTipLayout,
      EditText mUpdateName, TextView mUpdateNameSize, EditText mUpdatePhone, TextView mWarningClose,
      ImageView mWarningCloseTip, TextView mWarningSubmit, View nameLine, View phoneLine,
      TextView selectIcon, TextView tvTitle) {
    // The local field count goes to the library before any view is stored, so the base class is
    // set up first.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.hmCConstraintlayout10 = hmCConstraintlayout10;
    this.hmCConstraintlayout11 = hmCConstraintlayout11;
    this.hmCConstraintlayout12 = hmCConstraintlayout12;
    this.hmCConstraintlayout13 = hmCConstraintlayout13;
    this.hmCConstraintlayout14 = hmCConstraintlayout14;
    this.hmCImageview2 = hmCImageview2;
    this.hmCTextview12 = hmCTextview12;
    this.hmCTextview13 = hmCTextview13;
    this.hmCTextview15 = hmCTextview15;
    this.hmCTextview17 = hmCTextview17;
    this.hmCTextview19 = hmCTextview19;
    this.hmCTextview20 = hmCTextview20;
    this.hmCTextview21 = hmCTextview21;
    this.hmCTextview22 = hmCTextview22;
    this.hmCTextview24 = hmCTextview24;
    this.imageView15 = imageView15;
    this.ivBack = ivBack;
    this.mAddCar = mAddCar;
    this.mAddCarRv = mAddCarRv;
    this.mAddKey = mAddKey;
    this.mAddKeyRv = mAddKeyRv;
    this.mAddPerson = mAddPerson;
    this.mAddPersonLayout = mAddPersonLayout;
    this.mAddPersonRv = mAddPersonRv;
    this.mCarNumber = mCarNumber;
    this.mCarSwitch = mCarSwitch;
    this.mCarSwitchLayout = mCarSwitchLayout;
    this.mCloseWarning = mCloseWarning;
    this.mInputCarNumber = mInputCarNumber;
    this.mKeyPersonSwitch = mKeyPersonSwitch;
    this.mPersonSwitch = mPersonSwitch;
    this.mPhoneNumber = mPhoneNumber;
    this.mPhoneTitle = mPhoneTitle;
    this.mPopClose = mPopClose;
    this.mPopSubmit = mPopSubmit;
    this.mPopTitle = mPopTitle;
    this.mSynSwitch = mSynSwitch;
    this.mTip = mTip;
    this.mTipLayout = mTipLayout;
    this.mUpdateName = mUpdateName;
    this.mUpdateNameSize = mUpdateNameSize;
    this.mUpdatePhone = mUpdatePhone;
    this.mWarningClose = mWarningClose;
    this.mWarningCloseTip = mWarningCloseTip;
    this.mWarningSubmit = mWarningSubmit;
    this.nameLine = nameLine;
    this.phoneLine = phoneLine;
    this.selectIcon = selectIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component set through DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static HmCActivitySetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and attaches it only when
    // attachToRoot is true; the parent, when given, still supplies layout parameters.
    return ViewDataBinding.<HmCActivitySetWarningBinding>inflateInternal(inflater, R.layout.hm_c_activity_set_warning, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root view's layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<HmCActivitySetWarningBinding>inflateInternal(inflater, R.layout.hm_c_activity_set_warning, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from hm_c_activity_set_warning; an existing
   * binding for that view is reused.
   */
  public static HmCActivitySetWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySetWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id; a view from another
    // layout makes the library throw instead of binding.
    return (HmCActivitySetWarningBinding)bind(component, view, R.layout.hm_c_activity_set_warning);
  }
}
