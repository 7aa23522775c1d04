/*
 * Typed handle for the activity_nfc_write_selfcard layout. It exposes the included card and
 * write-progress bindings, a logo image, two hint texts, and two bindable values: the SelfCard
 * being written and an Integer write state. The static inflate and bind methods build or attach
 * the binding through ViewDataBinding, using the default component unless one is supplied. The
 * setters are abstract, and the getters return whatever the subclass last stored.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;

public abstract class ActivityNfcWriteSelfcardBinding extends ViewDataBinding {
  @NonNull
  public final CardStyleLayoutBinding includeCard;

  @NonNull
  public final IncludeNfcWriteIngLayoutBinding includeWrite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  /**
   * Card shown in the included card layout. Whether it is null decides which of the card, logo and
   * hint views are visible.
   */
  @Bindable
  protected SelfCard mCardDetail;

  /**
   * Last write state passed to setWriteState, which is forwarded to the included write layout. It
   * stays null until set.
   */
  @Bindable
  protected Integer mWriteState;

  protected ActivityNfcWriteSelfcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardStyleLayoutBinding includeCard,
      IncludeNfcWriteIngLayoutBinding includeWrite, ImageView ivLogo, TextView tvHint1,
      TextView tvHint2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCard = includeCard;
    this.includeWrite = includeWrite;
    this.ivLogo = ivLogo;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
  }

  public abstract void setCardDetail(@Nullable SelfCard CardDetail);

  @Nullable
  public SelfCard getCardDetail() {
    return mCardDetail;
  }

  public abstract void setWriteState(@Nullable Integer WriteState);

  @Nullable
  public Integer getWriteState() {
    return mWriteState;
  }

  @NonNull
  public static ActivityNfcWriteSelfcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteSelfcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-root variant below, with the layout id fixed to
    // R.layout.activity_nfc_write_selfcard.
    return ViewDataBinding.<ActivityNfcWriteSelfcardBinding>inflateInternal(inflater, R.layout.activity_nfc_write_selfcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcWriteSelfcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteSelfcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNfcWriteSelfcardBinding>inflateInternal(inflater, R.layout.activity_nfc_write_selfcard, null, false, component);
  }

  public static ActivityNfcWriteSelfcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcWriteSelfcardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout, resolving it with the given component and
    // casting the result to this type.
    return (ActivityNfcWriteSelfcardBinding)bind(component, view, R.layout.activity_nfc_write_selfcard);
  }
}
