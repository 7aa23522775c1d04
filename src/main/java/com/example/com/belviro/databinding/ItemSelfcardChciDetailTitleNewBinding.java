/*
 * Binds the item_selfcard_chci_detail_title_new layout and exposes its two text views, tvCheckMore
 * and tvTitle, as typed fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Both bind overloads cast the result of the library bind call. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSelfcardChciDetailTitleNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the root view and the local observable field count straight to
   * ViewDataBinding, and the two text views are stored exactly as given.
   */
  protected ItemSelfcardChciDetailTitleNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCheckMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckMore = tvCheckMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSelfcardChciDetailTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // inflated view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardChciDetailTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelfcardChciDetailTitleNewBinding>inflateInternal(inflater, R.layout.item_selfcard_chci_detail_title_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfcardChciDetailTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardChciDetailTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<ItemSelfcardChciDetailTitleNewBinding>inflateInternal(inflater, R.layout.item_selfcard_chci_detail_title_new, null, false, component);
  }

  public static ItemSelfcardChciDetailTitleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfcardChciDetailTitleNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemSelfcardChciDetailTitleNewBinding)bind(component, view, R.layout.item_selfcard_chci_detail_title_new);
  }
}
