/*
 * Gives typed access to every view with an id in the hm_c_activity_vertify_code layout, plus one
 * bindable Boolean, isRegist. The static inflate and bind methods build an instance either from
 * the layout or from a view tree that already exists. The protected constructor only stores the
 * views it is handed, so all lookup and casting happen in the implementing subclass. The setter
 * for isRegist is abstract, which leaves it to that subclass to decide how the value reaches the
 * views. The getter just returns the stored field. Overloads that take no component argument pass
 * DataBindingUtil's default component on.
 */
package com.belviro.collect_library.databinding;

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

import com.belviro.collect_library.R;

/**
 * Every view field below is final and is assigned once in the constructor. They are public so
 * screen code can read them directly without calling findViewById.
 */
public abstract class HmCActivityVertifyCodeBinding extends ViewDataBinding {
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
   * mPhonePerfect, mPhoneRegist and phoneLine are the views whose visibility the implementing
   * class ties to isRegist; the other views here carry no bound expression.
   */
  @NonNull
  public final TextView mPhonePerfect;

  @NonNull
  public final TextView mPhoneRegist;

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
  public final View viewIcAddress;

  @NonNull
  public final View viewIcIdentity;

  @NonNull
  public final View viewIdentity;

  @Bindable
  protected Boolean mIsRegist;

  /**
   * Arguments are matched to fields purely by position. Many share a type, so swapping two of them
   * in the subclass call still compiles but wires the wrong view to a field.
   */
  protected HmCActivityVertifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addressLayout, TextView adressName, TextView agreeMents, ImageView backMalls,
      ConstraintLayout cloudLayout, EditText etCode, ImageView goToAddress, ImageView goToIdentity,
      ConstraintLayout hmCConstraintlayout8, RelativeLayout hmCRelativelayout,
      RelativeLayout hmCRelativelayout2, TextView hmCTextview3, View hmCView3, View hmCView31,
      View hmCViewCloud, View hmCViewPassword, View hmView3, ConstraintLayout icIdentityLayout,
      ConstraintLayout identityBody, ConstraintLayout identityBottom, ConstraintLayout identityLayout,
      EditText inputCloud, EditText inputIdentity, EditText inputName, EditText inputPassword,
      ImageView ivCheckRules, ConstraintLayout layoutBody, LinearLayout llRules, TextView login,
      TextView mCloud, TextView mIcAddress, TextView mIcIdentity, TextView mIdentity, TextView mName,
      TextView mPassword, TextView mPhonePerfect, TextView mPhoneRegist, TextView mustCloud,
      TextView mustIcAddress, TextView mustIcIdentity, TextView mustIdentity, TextView mustName,
      TextView mustPassword, ConstraintLayout nameLayout, ConstraintLayout passwordLayout,
      View phoneLine, EditText phoneNumber, TextView registration, TextView send, TextView tvPrivateLink,
      View viewIcAddress, View viewIcIdentity, View viewIdentity) {
    // _localFieldCount is the number of observable fields the base class must track; the
    // implementing class passes 0.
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
    this.mCloud = mCloud;
    this.mIcAddress = mIcAddress;
    this.mIcIdentity = mIcIdentity;
    this.mIdentity = mIdentity;
    this.mName = mName;
    this.mPassword = mPassword;
    this.mPhonePerfect = mPhonePerfect;
    this.mPhoneRegist = mPhoneRegist;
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
    this.viewIcAddress = viewIcAddress;
    this.viewIcIdentity = viewIcIdentity;
    this.viewIdentity = viewIdentity;
  }

  /**
   * Implementations store the value, mark the bindings dirty and request a rebind rather than
   * touching the views directly.
   */
  public abstract void setIsRegist(@Nullable Boolean isRegist);

  @Nullable
  public Boolean getIsRegist() {
    // Returns null until setIsRegist has run, or when null was passed; the binding pass treats
    // null the same as false.
    return mIsRegist;
  }

  @NonNull
  public static HmCActivityVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id under root, attaching it only when
    // attachToRoot is true, and returns its binding typed to this class.
    return ViewDataBinding.<HmCActivityVertifyCodeBinding>inflateInternal(inflater, R.layout.hm_c_activity_vertify_code, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityVertifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityVertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller has to add the returned root view
    // to a parent itself.
    return ViewDataBinding.<HmCActivityVertifyCodeBinding>inflateInternal(inflater, R.layout.hm_c_activity_vertify_code, null, false, component);
  }

  public static HmCActivityVertifyCodeBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityVertifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id; the cast narrows its general result to this class.
    return (HmCActivityVertifyCodeBinding)bind(component, view, R.layout.hm_c_activity_vertify_code);
  }
}
