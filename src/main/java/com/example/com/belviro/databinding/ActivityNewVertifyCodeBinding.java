/*
 * Holds typed references to the views of the activity_new_vertify_code layout and one bindable
 * Boolean, leaving how that Boolean affects the views to a concrete subclass. The inflate and bind
 * factories go through the data binding library, which builds the concrete binding and passes it
 * the views it found. The constructor then stores each view in a public final field that callers
 * use directly, while the Boolean is changed through setIsRegist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

/**
 * Abstract because setIsRegist is left to the concrete binding, which turns the value into view
 * visibility.
 */
public abstract class ActivityNewVertifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView adressName;

  @NonNull
  public final TextView agreeMents;

  @NonNull
  public final ImageView backMalls;

  @NonNull
  public final ConstraintLayout cloudLayout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView goToAddress;

  @NonNull
  public final ImageView goToIdentity;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout8;

  @NonNull
  public final RelativeLayout hmCRelativelayout;

  @NonNull
  public final RelativeLayout hmCRelativelayout2;

  @NonNull
  public final TextView hmCTextview3;

  @NonNull
  public final View hmCView3;

  @NonNull
  public final View hmCView31;

  @NonNull
  public final View hmCViewCloud;

  @NonNull
  public final View hmCViewPassword;

  @NonNull
  public final View hmView3;

  @NonNull
  public final ConstraintLayout icIdentityLayout;

  @NonNull
  public final ConstraintLayout identityBody;

  @NonNull
  public final ConstraintLayout identityBottom;

  @NonNull
  public final ConstraintLayout identityLayout;

  @NonNull
  public final EditText inputCloud;

  @NonNull
  public final EditText inputIdentity;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView ivCheckRules;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mCloud;

  @NonNull
  public final TextView mIcAddress;

  @NonNull
  public final TextView mIcIdentity;

  @NonNull
  public final TextView mIdentity;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPassword;

  /**
   * ActivityNewVertifyCodeBindingImpl shows this view, mPhoneRegist and phoneLine when mIsRegist
   * is true and hides all three otherwise.
   */
  @NonNull
  public final TextView mPhonePerfect;

  /**
   * Shares its visibility rule with mPhonePerfect and phoneLine.
   */
  @NonNull
  public final TextView mPhoneRegist;

  @NonNull
  public final ConstraintLayout mRegisterInfo;

  @NonNull
  public final ConstraintLayout mRegisterPhone;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView mustCloud;

  @NonNull
  public final TextView mustIcAddress;

  @NonNull
  public final TextView mustIcIdentity;

  @NonNull
  public final TextView mustIdentity;

  @NonNull
  public final TextView mustName;

  @NonNull
  public final TextView mustPassword;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  /**
   * Third view whose visibility follows mIsRegist in ActivityNewVertifyCodeBindingImpl.
   */
  @NonNull
  public final View phoneLine;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView tvPrivateLink;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewIcAddress;

  @NonNull
  public final View viewIcIdentity;

  @NonNull
  public final View viewIdentity;

  /**
   * Holds the last value passed to setIsRegist. It is null until first set, and the binding pass
   * reads null as false.
   */
  @Bindable
  protected Boolean mIsRegist;

  /**
   * Parameters arrive in the same order in which the subclass casts its bindings array. Because
   * many share a type, swapping two of the same type still compiles but wires the wrong view to a
   * field.
   */
  protected ActivityNewVertifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressLayout, TextView adressName, TextView agreeMents, ImageView backMalls,
      ConstraintLayout cloudLayout, EditText etCode, ImageView goToAddress, ImageView goToIdentity,
      ConstraintLayout hmCConstraintlayout8, RelativeLayout hmCRelativelayout,
      RelativeLayout hmCRelativelayout2, TextView hmCTextview3, View hmCView3, View hmCView31,
      View hmCViewCloud, View hmCViewPassword, View hmView3, ConstraintLayout icIdentityLayout,
      ConstraintLayout identityBody, ConstraintLayout identityBottom, ConstraintLayout identityLayout,
      EditText inputCloud, EditText inputIdentity, EditText inputName, EditText inputPassword,
      ImageView ivCheckRules, ConstraintLayout layoutBody, LinearLayout llRules, TextView login,
      TextView mAddress, TextView mCloud, TextView mIcAddress, TextView mIcIdentity,
      TextView mIdentity, TextView mName, TextView mPassword, TextView mPhonePerfect,
      TextView mPhoneRegist, ConstraintLayout mRegisterInfo, ConstraintLayout mRegisterPhone,
      TextView mTip, TextView mustCloud, TextView mustIcAddress, TextView mustIcIdentity,
      TextView mustIdentity, TextView mustName, TextView mustPassword, ConstraintLayout nameLayout,
      ConstraintLayout passwordLayout, View phoneLine, EditText phoneNumber, TextView registration,
      TextView send, TextView tvPrivateLink, TextView tvTip, View viewIcAddress,
      View viewIcIdentity, View viewIdentity) {
    // _localFieldCount tells the base class how many observable fields to track, and
    // ActivityNewVertifyCodeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.adressName = adressName;
    this.agreeMents = agreeMents;
    this.backMalls = backMalls;
    this.cloudLayout = cloudLayout;
    this.etCode = etCode;
    this.goToAddress = goToAddress;
    this.goToIdentity = goToIdentity;
    this.hmCConstraintlayout8 = hmCConstraintlayout8;
    this.hmCRelativelayout = hmCRelativelayout;
    this.hmCRelativelayout2 = hmCRelativelayout2;
    this.hmCTextview3 = hmCTextview3;
    this.hmCView3 = hmCView3;
    this.hmCView31 = hmCView31;
    this.hmCViewCloud = hmCViewCloud;
    this.hmCViewPassword = hmCViewPassword;
    this.hmView3 = hmView3;
    this.icIdentityLayout = icIdentityLayout;
    this.identityBody = identityBody;
    this.identityBottom = identityBottom;
    this.identityLayout = identityLayout;
    this.inputCloud = inputCloud;
    this.inputIdentity = inputIdentity;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.ivCheckRules = ivCheckRules;
    this.layoutBody = layoutBody;
    this.llRules = llRules;
    this.login = login;
    this.mAddress = mAddress;
    this.mCloud = mCloud;
    this.mIcAddress = mIcAddress;
    this.mIcIdentity = mIcIdentity;
    this.mIdentity = mIdentity;
    this.mName = mName;
    this.mPassword = mPassword;
    this.mPhonePerfect = mPhonePerfect;
    this.mPhoneRegist = mPhoneRegist;
    this.mRegisterInfo = mRegisterInfo;
    this.mRegisterPhone = mRegisterPhone;
    this.mTip = mTip;
    this.mustCloud = mustCloud;
    this.mustIcAddress = mustIcAddress;
    this.mustIcIdentity = mustIcIdentity;
    this.mustIdentity = mustIdentity;
    this.mustName = mustName;
    this.mustPassword = mustPassword;
    this.nameLayout = nameLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLine = phoneLine;
    this.phoneNumber = phoneNumber;
    this.registration = registration;
    this.send = send;
    this.tvPrivateLink = tvPrivateLink;
    this.tvTip = tvTip;
    this.viewIcAddress = viewIcAddress;
    this.viewIcIdentity = viewIcIdentity;
    this.viewIdentity = viewIdentity;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * changing views immediately.
   */
  public abstract void setIsRegist(Boolean isRegist);

  /**
   * Returns the stored value as is, so it can be null even though the binding pass treats null as
   * false.
   */
  public Boolean getIsRegist() {
    return mIsRegist;
  }

  /**
   * Uses the default component registered with DataBindingUtil. root and attachToRoot keep their
   * usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityNewVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_vertify_code and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ActivityNewVertifyCodeBinding>inflateInternal(inflater, R.layout.activity_new_vertify_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityNewVertifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the no-parent overload above.
    return ViewDataBinding.<ActivityNewVertifyCodeBinding>inflateInternal(inflater, R.layout.activity_new_vertify_code, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityNewVertifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityNewVertifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast assumes the view was inflated from that
    // layout.
    return (ActivityNewVertifyCodeBinding)bind(component, view, R.layout.activity_new_vertify_code);
  }
}
