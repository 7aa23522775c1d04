/*
 * Binds the item_selfcard_chci_shop_detail_new_small layout, which shows one ProductForYun through
 * a cover ImageView and three TextViews for the title and the two price parts. The product is held
 * in mItem. The getter reads it, while the abstract setItem leaves storing, notification and
 * rebinding to the implementing class. The inflate and bind overloads all resolve to this layout
 * id and fall back to the default component.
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
import com.belviro.android.news.entity.ProductForYun;

public abstract class ItemSelfcardChciShopDetailNewSmallBinding extends ViewDataBinding {
  /**
   * Receives the product's image string when bindings run.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Shows the product's UIPriceXiao text.
   */
  @NonNull
  public final TextView tvPriceDot;

  /**
   * Shows the product's UIPriceZheng text.
   */
  @NonNull
  public final TextView tvPriceWhole;

  @NonNull
  public final TextView tvTitle;

  /**
   * May be null; then the image string and all three texts passed to the views are null.
   */
  @Bindable
  protected ProductForYun mItem;

  /**
   * The subclass passes the views in the declared order, and they are kept as final fields.
   */
  protected ItemSelfcardChciShopDetailNewSmallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, TextView tvPriceDot, TextView tvPriceWhole,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvPriceDot = tvPriceDot;
    this.tvPriceWhole = tvPriceWhole;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; the views change only
   * when bindings execute, not inside this call.
   */
  public abstract void setItem(@Nullable ProductForYun Item);

  @Nullable
  public ProductForYun getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSelfcardChciShopDetailNewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardChciShopDetailNewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfcardChciShopDetailNewSmallBinding>inflateInternal(inflater, R.layout.item_selfcard_chci_shop_detail_new_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfcardChciShopDetailNewSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardChciShopDetailNewSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller is responsible for attaching the returned root view.
    return ViewDataBinding.<ItemSelfcardChciShopDetailNewSmallBinding>inflateInternal(inflater, R.layout.item_selfcard_chci_shop_detail_new_small, null, false, component);
  }

  public static ItemSelfcardChciShopDetailNewSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfcardChciShopDetailNewSmallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelfcardChciShopDetailNewSmallBinding)bind(component, view, R.layout.item_selfcard_chci_shop_detail_new_small);
  }
}
