/*
 * Wraps the hm_c_meari_settings_item_space layout in a binding object exposing its view with id
 * line. Callers inflate the layout or wrap an existing root through bind. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and delegates to the Object-typed
 * version, which hands the layout resource id to the ViewDataBinding runtime, so every path ends
 * in the same inflateInternal or bind call.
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

public abstract class HmCMeariSettingsItemSpaceBinding extends ViewDataBinding {
  /**
   * View from the layout with id line, set once by the constructor.
   */
  @NonNull
  public final View line;

  protected HmCMeariSettingsItemSpaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull View line) {
    // A subclass passes its own observed-field count, which the base class uses to size its
    // listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  @NonNull
  public static HmCMeariSettingsItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still supplies layout parameters but the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCMeariSettingsItemSpaceBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_space, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means root-level layout attributes are inflated without a container to resolve
    // them.
    return ViewDataBinding.<HmCMeariSettingsItemSpaceBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_space, null, false, component);
  }

  public static HmCMeariSettingsItemSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HmCMeariSettingsItemSpaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a root view inflated from hm_c_meari_settings_item_space.
    return (HmCMeariSettingsItemSpaceBinding)bind(component, view, R.layout.hm_c_meari_settings_item_space);
  }
}
