/*
 * Binds the item_selfcard_footer_new layout, which exposes no views and holds no variables, so an
 * instance mainly carries the inflated root through ViewDataBinding. The static inflate overloads
 * create a new footer, and the bind overloads wrap an existing one. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ItemSelfcardFooterNewBinding extends ViewDataBinding {
  /**
   * Only forwards the component, root and local field count, since there is nothing else to store.
   */
  protected ItemSelfcardFooterNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelfcardFooterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardFooterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSelfcardFooterNewBinding>inflateInternal(inflater, R.layout.item_selfcard_footer_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelfcardFooterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelfcardFooterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelfcardFooterNewBinding>inflateInternal(inflater, R.layout.item_selfcard_footer_new, null, false, component);
  }

  public static ItemSelfcardFooterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelfcardFooterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout instead of creating a new one.
    return (ItemSelfcardFooterNewBinding)bind(component, view, R.layout.item_selfcard_footer_new);
  }
}
