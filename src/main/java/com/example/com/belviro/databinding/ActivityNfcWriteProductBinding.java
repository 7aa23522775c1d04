/*
 * Typed handle for the activity_nfc_write_product layout. The static inflate and bind methods
 * create or attach the binding through ViewDataBinding, using the library's default component
 * unless one is given. The instance exposes the included write-progress binding and a nullable
 * write state. The subclass implements the setter, which stores the value in mWriteState and
 * schedules a rebind; the getter only reads that field.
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

public abstract class ActivityNfcWriteProductBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNfcWriteIngLayoutBinding includeWrite;

  /**
   * Holds the last value passed to setWriteState and stays null until it is first set.
   */
  @Bindable
  protected Integer mWriteState;

  protected ActivityNfcWriteProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNfcWriteIngLayoutBinding includeWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeWrite = includeWrite;
  }

  public abstract void setWriteState(@Nullable Integer WriteState);

  @Nullable
  public Integer getWriteState() {
    return mWriteState;
  }

  @NonNull
  public static ActivityNfcWriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to the binding for R.layout.activity_nfc_write_product. With attachToRoot false,
    // the inflated view is not added to root.
    return ViewDataBinding.<ActivityNfcWriteProductBinding>inflateInternal(inflater, R.layout.activity_nfc_write_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNfcWriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNfcWriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so nothing is attached and the caller must place the
    // returned root itself.
    return ViewDataBinding.<ActivityNfcWriteProductBinding>inflateInternal(inflater, R.layout.activity_nfc_write_product, null, false, component);
  }

  public static ActivityNfcWriteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNfcWriteProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNfcWriteProductBinding)bind(component, view, R.layout.activity_nfc_write_product);
  }
}
