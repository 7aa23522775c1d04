/*
 * Binds the activity_nfc_card layout, whose only exposed view is the TextView tvContent, and
 * offers the usual inflate and bind factories. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_nfc_card and
 * casts the result to this abstract type. Overloads that lack a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNfcCardBinding extends ViewDataBinding {

  public final TextView tvContent;

  /**
   * A subclass calls this with the tvContent it located; _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected ActivityNfcCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is of this type.
    return (ActivityNfcCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent, which the caller then attaches.
    return (ActivityNfcCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_card, null, false, component);
  }

  public static ActivityNfcCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_nfc_card by that layout id.
    return (ActivityNfcCardBinding)bind(component, view, R.layout.activity_nfc_card);
  }
}
