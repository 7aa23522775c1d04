/*
 * Wraps the hm_c_meari_settings_item_line layout in a data-binding object whose one exposed view
 * is line. Callers either inflate the layout through the static inflate methods or wrap an already
 * inflated root through bind. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its Object-typed twin, which passes the
 * layout resource id to the ViewDataBinding runtime.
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

public abstract class HmCMeariSettingsItemLineBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  protected HmCMeariSettingsItemLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View line) {
    // The local field count sizes the runtime's tracking of observed fields, so a subclass must
    // pass the number it actually watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  @NonNull
  public static HmCMeariSettingsItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCMeariSettingsItemLineBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_line, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the layout's root attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCMeariSettingsItemLineBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_line, null, false, component);
  }

  public static HmCMeariSettingsItemLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HmCMeariSettingsItemLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an hm_c_meari_settings_item_line layout, so that the runtime
    // builds this type for the cast.
    return (HmCMeariSettingsItemLineBinding)bind(component, view, R.layout.hm_c_meari_settings_item_line);
  }
}
