/*
 * Declares the typed view field of a settings list bottom layout, whose only named view is exposed
 * as line. The static factories inflate hm_c_meari_settings_item_bottom or bind an existing view
 * of it through ViewDataBinding. The shorter overloads pass DataBindingUtil's default component,
 * and no bindable variables are declared.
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

public abstract class HmCMeariSettingsItemBottomBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  /**
   * Stores the view resolved by the concrete subclass; instances come from the static factories.
   */
  protected HmCMeariSettingsItemBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
  }

  @NonNull
  public static HmCMeariSettingsItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<HmCMeariSettingsItemBottomBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the view is detached and lacks container
    // layout params.
    return ViewDataBinding.<HmCMeariSettingsItemBottomBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_bottom, null, false, component);
  }

  @NonNull
  public static HmCMeariSettingsItemBottomBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from hm_c_meari_settings_item_bottom, since
    // ViewDataBinding.bind chooses the binding class by layout id.
    return (HmCMeariSettingsItemBottomBinding)bind(component, view, R.layout.hm_c_meari_settings_item_bottom);
  }
}
