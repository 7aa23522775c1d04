/*
 * Declares the typed handle for the collected-card layout: the root ConstraintLayout, a picture
 * view, a name view and the bindable SelfCardCollection shown in them. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with include_collect_card_send_big, and bind wraps an
 * already inflated view. A subclass provides setCardDetail and the actual view updates.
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
import com.belviro.android.hmt.entity.SelfCardCollection;

public abstract class IncludeCollectCardSendBigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCollectCardPic;

  @NonNull
  public final TextView tvCollectCardName;

  /**
   * Null until setCardDetail runs; getCardDetail returns it unchanged.
   */
  @Bindable
  protected SelfCardCollection mCardDetail;

  /**
   * View arguments arrive already cast from the subclass's bindings array, in this parameter
   * order.
   */
  protected IncludeCollectCardSendBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCard, ImageView ivCollectCardPic,
      TextView tvCollectCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.ivCollectCardPic = ivCollectCardPic;
    this.tvCollectCardName = tvCollectCardName;
  }

  public abstract void setCardDetail(@Nullable SelfCardCollection cardDetail);

  @Nullable
  public SelfCardCollection getCardDetail() {
    return mCardDetail;
  }

  @NonNull
  public static IncludeCollectCardSendBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form picks the default component; pass attachToRoot false when root is
    // wanted only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCollectCardSendBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCollectCardSendBigBinding>inflateInternal(inflater, R.layout.include_collect_card_send_big, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCollectCardSendBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCollectCardSendBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is not added to any view group.
    return ViewDataBinding.<IncludeCollectCardSendBigBinding>inflateInternal(inflater, R.layout.include_collect_card_send_big, null, false, component);
  }

  public static IncludeCollectCardSendBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCollectCardSendBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (IncludeCollectCardSendBigBinding)bind(component, view, R.layout.include_collect_card_send_big);
  }
}
