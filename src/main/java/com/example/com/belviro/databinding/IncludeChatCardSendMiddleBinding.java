/*
 * Declares the typed handle for the middle chat card layout: ten final view references, the
 * bindable SelfCard it shows, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with include_chat_card_send_middle, and bind casts the binding
 * found for an existing view. The concrete subclass supplies setCardDetail and the code that
 * copies the card into the views.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;

public abstract class IncludeChatCardSendMiddleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCardAddress;

  @NonNull
  public final ImageView ivCardPic;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvCardAddress;

  @NonNull
  public final TextView tvCardCompany;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPhone;

  @NonNull
  public final TextView tvCardPosition;

  @NonNull
  public final TextView tvCardUsername;

  /**
   * Written by the subclass's setCardDetail and read back by getCardDetail; it is null until a
   * card is set, or after null is passed.
   */
  @Bindable
  protected SelfCard mCardDetail;

  /**
   * The subclass passes the views in exactly this parameter order, so reordering parameters here
   * means reordering the slot casts there.
   */
  protected IncludeChatCardSendMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCard, ImageView ivCardAddress, ImageView ivCardPic,
      ImageView ivQRCode, TextView tvCardAddress, TextView tvCardCompany, TextView tvCardName,
      TextView tvCardPhone, TextView tvCardPosition, TextView tvCardUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivCardAddress = ivCardAddress;
    this.ivCardPic = ivCardPic;
    this.ivQRCode = ivQRCode;
    this.tvCardAddress = tvCardAddress;
    this.tvCardCompany = tvCardCompany;
    this.tvCardName = tvCardName;
    this.tvCardPhone = tvCardPhone;
    this.tvCardPosition = tvCardPosition;
    this.tvCardUsername = tvCardUsername;
  }

  public abstract void setCardDetail(@Nullable SelfCard cardDetail);

  @Nullable
  public SelfCard getCardDetail() {
    return mCardDetail;
  }

  @NonNull
  public static IncludeChatCardSendMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChatCardSendMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeChatCardSendMiddleBinding>inflateInternal(inflater, R.layout.include_chat_card_send_middle, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeChatCardSendMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeChatCardSendMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<IncludeChatCardSendMiddleBinding>inflateInternal(inflater, R.layout.include_chat_card_send_middle, null, false, component);
  }

  public static IncludeChatCardSendMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeChatCardSendMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view inflated from include_chat_card_send_middle, since the
    // layout id chooses which binding class is built.
    return (IncludeChatCardSendMiddleBinding)bind(component, view, R.layout.include_chat_card_send_middle);
  }
}
