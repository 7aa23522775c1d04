/*
 * Declares the typed view field of a settings footer layout with a single text view, tvContent.
 * The static factories inflate hm_c_meari_settings_item_footer or bind an existing view of it
 * through ViewDataBinding. Overloads without a component argument pass DataBindingUtil's default
 * component, and the deprecated ones take it explicitly.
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

public abstract class HmCMeariSettingsItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Stores the text view resolved by the concrete subclass; callers use the static factories
   * instead.
   */
  protected HmCMeariSettingsItemFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static HmCMeariSettingsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the footer is added to it only when attachToRoot is true.
    return ViewDataBinding.<HmCMeariSettingsItemFooterBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the footer starts detached.
    return ViewDataBinding.<HmCMeariSettingsItemFooterBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_footer, null, false, component);
  }

  @NonNull
  public static HmCMeariSettingsItemFooterBinding bind(@NonNull View view) {
    // Attaches to an existing footer view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from hm_c_meari_settings_item_footer, since bind chooses the
    // binding class by that layout id.
    return (HmCMeariSettingsItemFooterBinding)bind(component, view, R.layout.hm_c_meari_settings_item_footer);
  }
}
