/*
 * Exposes the nine views of the R.layout.activity_qr_code layout as typed fields: image views, a
 * line view and several text views. There are no bindable variables. Callers obtain an instance
 * through the static inflate or bind methods, which delegate to ViewDataBinding with this layout's
 * id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

/**
 * Abstract because a concrete subclass resolves the views and passes them to the constructor.
 */
public abstract class ActivityQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View ivLine;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView ivTipBottom;

  @NonNull
  public final TextView ivTipTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView waitTip;

  /**
   * Assigns each final, non-null view field once. The parameter order must match what the subclass
   * passes.
   */
  protected ActivityQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivImg, View ivLine, ImageView ivQrCode, TextView ivTipBottom,
      TextView ivTipTitle, TextView tvHint, TextView tvTitle, TextView waitTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivLine = ivLine;
    this.ivQrCode = ivQrCode;
    this.ivTipBottom = ivTipBottom;
    this.ivTipTitle = ivTipTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.waitTip = waitTip;
  }

  /**
   * Inflates detached, with no parent, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated tree has no parent and no parent
    // layout parameters.
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, null, false, component);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeBinding>inflateInternal(inflater, R.layout.activity_qr_code, root, attachToRoot, component);
  }

  /**
   * Binds an existing view, which is expected to be the root of this layout.
   */
  public static ActivityQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id for the lookup and casts the result to this binding type.
    return (ActivityQrCodeBinding)bind(component, view, R.layout.activity_qr_code);
  }
}
