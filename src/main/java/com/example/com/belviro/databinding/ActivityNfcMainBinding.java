/*
 * Exposes seven TextViews of the activity_nfc_main layout and the static factories that produce a
 * binding for it. Inflation runs through ViewDataBinding.inflateInternal with
 * R.layout.activity_nfc_main, either into a parent or detached. bind wraps an existing tree
 * instead. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and
 * each factory casts the result to this abstract type.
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

public abstract class ActivityNfcMainBinding extends ViewDataBinding {

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv31;

  public final TextView tv32;

  public final TextView tv4;

  public final TextView tv5;

  public final TextView tv6;

  /**
   * The seven views arrive in field order, tv1, tv2, tv31, tv32, tv4, tv5, tv6. Because all are
   * TextView, a misordered call would compile but assign the wrong view to a field.
   */
  protected ActivityNfcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv31, TextView tv32, TextView tv4, TextView tv5,
      TextView tv6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @NonNull
  public static ActivityNfcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root still uses root for layout parameters but leaves the
    // tree unattached.
    return (ActivityNfcMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() itself.
    return (ActivityNfcMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nfc_main, null, false, component);
  }

  public static ActivityNfcMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree, found by the activity_nfc_main layout id.
    return (ActivityNfcMainBinding)bind(component, view, R.layout.activity_nfc_main);
  }
}
