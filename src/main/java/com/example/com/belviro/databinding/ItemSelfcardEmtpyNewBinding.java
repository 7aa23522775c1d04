/*
 * Binds the item_selfcard_emtpy_new layout and exposes its single view, the tvPriceWhole TextView.
 * The binding holds no variables and has no setters, so that text comes from the layout or from
 * code that sets tvPriceWhole directly. Every inflate overload reaches inflateInternal with this
 * layout id, and bind casts the library result for a view that is already inflated.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ItemSelfcardEmtpyNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPriceWhole;

  /**
   * Stores the single text view handed in by the subclass and passes the local field count to
   * ViewDataBinding unchanged.
   */
  protected ItemSelfcardEmtpyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPriceWhole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceWhole = tvPriceWhole;
  }

  @NonNull
  public static ItemSelfcardEmtpyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the overloads that take a component argument are marked
    // @Deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardEmtpyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfcardEmtpyNewBinding>inflateInternal(inflater, R.layout.item_selfcard_emtpy_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfcardEmtpyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardEmtpyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the view.
    return ViewDataBinding.<ItemSelfcardEmtpyNewBinding>inflateInternal(inflater, R.layout.item_selfcard_emtpy_new, null, false, component);
  }

  public static ItemSelfcardEmtpyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfcardEmtpyNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelfcardEmtpyNewBinding)bind(component, view, R.layout.item_selfcard_emtpy_new);
  }
}
