/*
 * Exposes the ten views of the R.layout.activity_form_signing layout as typed fields, including a
 * SignaturePad drawing surface, image buttons and a title text. It declares no bindable variables.
 * A caller only inflates or binds it and then works with the views directly. The static factories
 * all resolve to ViewDataBinding's inflateInternal or bind, using this layout's id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.belviro.collect_library.R;

/**
 * Abstract because a concrete subclass supplies the resolved views to the constructor.
 */
public abstract class ActivityFormSigningBinding extends ViewDataBinding {
  /**
   * Every view field is final, set once in the constructor and declared non-null, so each must
   * exist in the layout.
   */
  @NonNull
  public final ConstraintLayout enforcementLayout;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final ImageView ivEnforcementBack;

  @NonNull
  public final AppCompatTextView ivEnforcementTitle;

  @NonNull
  public final ImageView mChecked;

  @NonNull
  public final AppCompatImageView mCheckedIv;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final AppCompatImageView updateSigning;

  @NonNull
  public final View view10;

  /**
   * Parameter order must match the order in which the subclass passes its array slots. A mismatch
   * would surface as a cast failure or as the wrong widget in a field.
   */
  protected ActivityFormSigningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout enforcementLayout, AppCompatImageView ivClear, ImageView ivEnforcementBack,
      AppCompatTextView ivEnforcementTitle, ImageView mChecked, AppCompatImageView mCheckedIv,
      SignaturePad signaturePad, AppCompatImageView tvCancel, AppCompatImageView updateSigning,
      View view10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enforcementLayout = enforcementLayout;
    this.ivClear = ivClear;
    this.ivEnforcementBack = ivEnforcementBack;
    this.ivEnforcementTitle = ivEnforcementTitle;
    this.mChecked = mChecked;
    this.mCheckedIv = mCheckedIv;
    this.signaturePad = signaturePad;
    this.tvCancel = tvCancel;
    this.updateSigning = updateSigning;
    this.view10 = view10;
  }

  /**
   * Inflates without a parent and with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityFormSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, so the returned tree is not added anywhere and
    // has no parent layout parameters.
    return ViewDataBinding.<ActivityFormSigningBinding>inflateInternal(inflater, R.layout.activity_form_signing, null, false, component);
  }

  @NonNull
  public static ActivityFormSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormSigningBinding>inflateInternal(inflater, R.layout.activity_form_signing, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view, which is expected to be this layout's root.
   */
  public static ActivityFormSigningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormSigningBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup yields the signing binding, and casts the result to
    // this type.
    return (ActivityFormSigningBinding)bind(component, view, R.layout.activity_form_signing);
  }
}
