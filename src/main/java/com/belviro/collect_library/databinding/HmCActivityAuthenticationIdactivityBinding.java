/*
 * Gives typed access to the views of the hm_c_activity_authentication_idactivity layout. Both
 * inflate routes end in ViewDataBinding.inflateInternal with this layout id, and bind attaches to
 * a view tree that has already been inflated. In either case the concrete subclass receives the
 * views and passes them to this class's constructor, which stores each one in a final field. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(), so callers with and
 * without a component reach the same path. The class declares no bindable variables, so these view
 * fields are everything it exposes.
 */
package com.belviro.collect_library.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

/**
 * Abstract, so instances come only from the static factories below. Each view reference is public
 * and final, and is assigned exactly once, in the constructor.
 */
public abstract class HmCActivityAuthenticationIdactivityBinding extends ViewDataBinding {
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

  /**
   * Fields are assigned by position, so the parameter order has to match the argument order in the
   * subclass's super call. Many neighbouring parameters share a type, such as iv1, iv11 and iv2
   * (all ImageView). Swapping two of them would still compile but would wire the wrong view to
   * each field. _localFieldCount goes straight to ViewDataBinding and sets how many observable
   * fields the binding tracks.
   */
  protected HmCActivityAuthenticationIdactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adressName, ImageView backMalls, CardView cardBack,
      CardView cardFace, ConstraintLayout clFace2, ConstraintLayout clUpFace,
      ConstraintLayout clUploadedFace, ConstraintLayout clUploadedFace2, TextView hmCTextview4,
      TextView hmCTextview5, ImageView iv1, ImageView iv11, ImageView iv2, ImageView iv21,
      ImageView iv3, ImageView iv31, ImageView iv4, ImageView iv41, ImageView ivClearIdFace,
      ImageView ivClearIdFace2, ImageView ivCorner, ImageView ivCorner2, ImageView ivFace,
      ImageView ivFace2, ImageView ivIdFace, ImageView ivIdFace2, RelativeLayout topTitle,
      TextView tvCaptureHintKey, TextView tvCaptureHintValue, TextView tvUpFace, TextView tvUpFace2,
      TextView tvUpHint) {
    // Java requires the super call first. It lets ViewDataBinding record the root and component
    // before any view field is assigned.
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

  @NonNull
  public static HmCActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, so both overloads
    // share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate. When attachToRoot is true, the
    // inflated tree is added to root. When it is false, root only supplies layout parameters.
    return ViewDataBinding.<HmCActivityAuthenticationIdactivityBinding>inflateInternal(inflater, R.layout.hm_c_activity_authentication_idactivity, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view. It forwards to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityAuthenticationIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached and the XML root's layout parameters
    // are not resolved against a parent. The caller must add binding.getRoot() to a window or
    // container itself.
    return ViewDataBinding.<HmCActivityAuthenticationIdactivityBinding>inflateInternal(inflater, R.layout.hm_c_activity_authentication_idactivity, null, false, component);
  }

  public static HmCActivityAuthenticationIdactivityBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated, using the default component. The view passed
    // in has to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAuthenticationIdactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding built for this layout id. A
    // view inflated from some other layout would not give an instance of this type.
    return (HmCActivityAuthenticationIdactivityBinding)bind(component, view, R.layout.hm_c_activity_authentication_idactivity);
  }
}
