/*
 * Binds the item_selfcard_chci_shop_detail_new layout, which holds three included
 * item_selfcard_chci_shop_detail_new_small bindings, and keeps one ProductForYun value for each of
 * them. The getters return the stored fields. The abstract setters leave storing, change
 * notification and rebinding to the implementing class, which forwards item1 to shopItem1, item2
 * to shopItem2 and item3 to shopItem3 when bindings run. All inflate and bind overloads resolve to
 * this layout id and use the default component when none is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.news.entity.ProductForYun;

public abstract class ItemSelfcardChciShopDetailNewBinding extends ViewDataBinding {
  /**
   * Child binding for the first included product view; its typed fields give direct access to that
   * child's own views.
   */
  @NonNull
  public final ItemSelfcardChciShopDetailNewSmallBinding shopItem1;

  @NonNull
  public final ItemSelfcardChciShopDetailNewSmallBinding shopItem2;

  @NonNull
  public final ItemSelfcardChciShopDetailNewSmallBinding shopItem3;

  @Bindable
  protected ProductForYun mItem1;

  @Bindable
  protected ProductForYun mItem2;

  @Bindable
  protected ProductForYun mItem3;

  /**
   * The three child bindings arrive already created and stay in final fields for the life of this
   * binding.
   */
  protected ItemSelfcardChciShopDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemSelfcardChciShopDetailNewSmallBinding shopItem1,
      ItemSelfcardChciShopDetailNewSmallBinding shopItem2,
      ItemSelfcardChciShopDetailNewSmallBinding shopItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopItem1 = shopItem1;
    this.shopItem2 = shopItem2;
    this.shopItem3 = shopItem3;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The getter below only
   * reads the field and never triggers binding.
   */
  public abstract void setItem1(@Nullable ProductForYun item1);

  @Nullable
  public ProductForYun getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable ProductForYun item2);

  @Nullable
  public ProductForYun getItem2() {
    return mItem2;
  }

  public abstract void setItem3(@Nullable ProductForYun item3);

  @Nullable
  public ProductForYun getItem3() {
    return mItem3;
  }

  @NonNull
  public static ItemSelfcardChciShopDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardChciShopDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the two-argument variant, and
    // R.layout.item_selfcard_chci_shop_detail_new fixes the layout.
    return ViewDataBinding.<ItemSelfcardChciShopDetailNewBinding>inflateInternal(inflater, R.layout.item_selfcard_chci_shop_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfcardChciShopDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardChciShopDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfcardChciShopDetailNewBinding>inflateInternal(inflater, R.layout.item_selfcard_chci_shop_detail_new, null, false, component);
  }

  public static ItemSelfcardChciShopDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfcardChciShopDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelfcardChciShopDetailNewBinding)bind(component, view, R.layout.item_selfcard_chci_shop_detail_new);
  }
}
