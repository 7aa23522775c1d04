/*
 * Wraps the hm_c_meari_settings_item_top layout as a binding object whose one public field is the
 * view with id line. The static inflate overloads build the tree from the layout, and bind wraps
 * an inflated root. Every overload lacking a component adds DataBindingUtil.getDefaultComponent()
 * and calls its Object-typed counterpart, so all paths reach the ViewDataBinding runtime with the
 * same layout id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCMeariSettingsItemTopBinding extends ViewDataBinding {
  /**
   * The line view, captured once by the constructor and final afterwards.
   */
  @NonNull
  public final View line;

  protected HmCMeariSettingsItemTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View line) {
    // The local field count is stored by the base class for observable-field tracking in a
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  @NonNull
  public static HmCMeariSettingsItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only with attachToRoot true is the inflated tree added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCMeariSettingsItemTopBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_top, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, returning a standalone tree.
    return ViewDataBinding.<HmCMeariSettingsItemTopBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_top, null, false, component);
  }

  public static HmCMeariSettingsItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HmCMeariSettingsItemTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view being a root of the hm_c_meari_settings_item_top layout.
    return (HmCMeariSettingsItemTopBinding)bind(component, view, R.layout.hm_c_meari_settings_item_top);
  }
}
