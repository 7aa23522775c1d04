/*
 * Binding for the identity authentication layout: it exposes 32 views as final fields and one
 * bindable RealNameParameter property. The property is read through getParameter and written
 * through the abstract setParameter, which a subclass implements. The constructor stores the views
 * that the subclass finds. The static inflate and bind factories build the binding from
 * R.layout.activity_authentication_idactivity, and the short overloads supply
 * DataBindingUtil.getDefaultComponent(). A caller first obtains the binding from a factory and
 * only then can set the parameter.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.RealNameParameter;

public abstract class ActivityAuthenticationIdactivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView adressName;

  @NonNull
  public final ImageView backMalls;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardFace;

  @NonNull
  public final ConstraintLayout clFace2;

  @NonNull
  public final ConstraintLayout clUpFace;

  @NonNull
  public final ConstraintLayout clUploadedFace;

  @NonNull
  public final ConstraintLayout clUploadedFace2;

  @NonNull
  public final TextView hmCTextview4;

  @NonNull
  public final TextView hmCTextview5;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv11;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv31;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv41;

  @NonNull
  public final ImageView ivClearIdFace;

  @NonNull
  public final ImageView ivClearIdFace2;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivCorner2;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFace2;

  @NonNull
  public final ImageView ivIdFace;

  @NonNull
  public final ImageView ivIdFace2;

  @NonNull
  public final RelativeLayout topTitle;

  @NonNull
  public final TextView tvCaptureHintKey;

  @NonNull
  public final TextView tvCaptureHintValue;

  @NonNull
  public final TextView tvUpFace;

  @NonNull
  public final TextView tvUpFace2;

  @NonNull
  public final TextView tvUpHint;

  @Bindable
  protected RealNameParameter mParameter;

  /**
   * Stores each view in the field of the same name. The long parameter list is positional, so it
   * must stay in step with the subclass call that supplies the views.
   */
  protected ActivityAuthenticationIdactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adressName, ImageView backMalls, CardView cardBack,
      CardView cardFace, ConstraintLayout clFace2, ConstraintLayout clUpFace,
      ConstraintLayout clUploadedFace, ConstraintLayout clUploadedFace2, TextView hmCTextview4,
      TextView hmCTextview5, ImageView iv1, ImageView iv11, ImageView iv2, ImageView iv21,
      ImageView iv3, ImageView iv31, ImageView iv4, ImageView iv41, ImageView ivClearIdFace,
      ImageView ivClearIdFace2, ImageView ivCorner, ImageView ivCorner2, ImageView ivFace,
      ImageView ivFace2, ImageView ivIdFace, ImageView ivIdFace2, RelativeLayout topTitle,
      TextView tvCaptureHintKey, TextView tvCaptureHintValue, TextView tvUpFace, TextView tvUpFace2,
      TextView tvUpHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adressName = adressName;
    this.backMalls = backMalls;
    this.cardBack = cardBack;
    this.cardFace = cardFace;
    this.clFace2 = clFace2;
    this.clUpFace = clUpFace;
    this.clUploadedFace = clUploadedFace;
    this.clUploadedFace2 = clUploadedFace2;
    this.hmCTextview4 = hmCTextview4;
    this.hmCTextview5 = hmCTextview5;
    this.iv1 = iv1;
    this.iv11 = iv11;
    this.iv2 = iv2;
    this.iv21 = iv21;
    this.iv3 = iv3;
    this.iv31 = iv31;
    this.iv4 = iv4;
    this.iv41 = iv41;
    this.ivClearIdFace = ivClearIdFace;
    this.ivClearIdFace2 = ivClearIdFace2;
    this.ivCorner = ivCorner;
    this.ivCorner2 = ivCorner2;
    this.ivFace = ivFace;
    this.ivFace2 = ivFace2;
    this.ivIdFace = ivIdFace;
    this.ivIdFace2 = ivIdFace2;
    this.topTitle = topTitle;
    this.tvCaptureHintKey = tvCaptureHintKey;
    this.tvCaptureHintValue = tvCaptureHintValue;
    this.tvUpFace = tvUpFace;
    this.tvUpFace2 = tvUpFace2;
    this.tvUpHint = tvUpHint;
  }

  /**
   * Left to the subclass. getParameter only reads mParameter, so it shows the new value only once
   * the subclass stores it there.
   */
  public abstract void setParameter(@Nullable RealNameParameter parameter);

  /**
   * May return null when no parameter has been set yet.
   */
  @Nullable
  public RealNameParameter getParameter() {
    return mParameter;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; with root null, the view is
   * returned on its own.
   */
  @NonNull
  public static ActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking the component explicitly; it is passed to inflateInternal unchanged,
   * and null is allowed.
   */
  @NonNull
  @Deprecated
  public static ActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationIdactivityBinding>inflateInternal(inflater, R.layout.activity_authentication_idactivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root, for example as an
   * activity's content view.
   */
  @NonNull
  public static ActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticationIdactivityBinding>inflateInternal(inflater, R.layout.activity_authentication_idactivity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityAuthenticationIdactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationIdactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general binding, which is cast to this class here.
    return (ActivityAuthenticationIdactivityBinding)bind(component, view, R.layout.activity_authentication_idactivity);
  }
}
