/*
 * Exposes the content TextView of the hm_c_meari_settings_item_warn layout through a data-binding
 * object. Callers either inflate the layout with the static inflate methods or wrap an existing
 * root with bind. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the Object-typed versions, which pass the layout resource id to the
 * ViewDataBinding runtime's inflateInternal or bind.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCMeariSettingsItemWarnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  protected HmCMeariSettingsItemWarnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView tvContent) {
    // The observed-field count given here lets the base class size its tracking for a subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static HmCMeariSettingsItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes layout parameters and the caller must add the tree
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCMeariSettingsItemWarnBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_warn, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached tree whose root attributes are not resolved
    // against a container.
    return ViewDataBinding.<HmCMeariSettingsItemWarnBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_warn, null, false, component);
  }

  public static HmCMeariSettingsItemWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HmCMeariSettingsItemWarnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root view inflated from hm_c_meari_settings_item_warn yields this type for the cast.
    return (HmCMeariSettingsItemWarnBinding)bind(component, view, R.layout.hm_c_meari_settings_item_warn);
  }
}
