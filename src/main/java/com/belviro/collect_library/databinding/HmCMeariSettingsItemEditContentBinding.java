/*
 * Declares the typed view fields of a settings row layout: a key text, a value text, three icons,
 * and two nested bindings, includePB and line, for layouts included inside the row. The static
 * factories inflate hm_c_meari_settings_item_edit_content or attach to an existing view of it via
 * ViewDataBinding. The short overloads supply DataBindingUtil's default component.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCMeariSettingsItemEditContentBinding extends ViewDataBinding {
  /**
   * A child binding, not a view, so its own views are reached through its fields.
   */
  @NonNull
  public final HmCMeariSettingsItemPbBinding includePB;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivToggle;

  /**
   * Also a child binding, of type HmCMeariSettingsItemLineBinding, rather than a plain View.
   */
  @NonNull
  public final HmCMeariSettingsItemLineBinding line;

  @NonNull
  public final TextView tvContentKey;

  @NonNull
  public final TextView tvContentValue;

  /**
   * Receives the child bindings already created for the included layouts, so no lookup happens
   * here.
   */
  protected HmCMeariSettingsItemEditContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HmCMeariSettingsItemPbBinding includePB, ImageView ivCheck,
      ImageView ivRight, ImageView ivToggle, HmCMeariSettingsItemLineBinding line,
      TextView tvContentKey, TextView tvContentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includePB = includePB;
    this.ivCheck = ivCheck;
    this.ivRight = ivRight;
    this.ivToggle = ivToggle;
    this.line = line;
    this.tvContentKey = tvContentKey;
    this.tvContentValue = tvContentValue;
  }

  @NonNull
  public static HmCMeariSettingsItemEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the row is added to it only when attachToRoot is true.
    return ViewDataBinding.<HmCMeariSettingsItemEditContentBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<HmCMeariSettingsItemEditContentBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_edit_content, null, false, component);
  }

  @NonNull
  public static HmCMeariSettingsItemEditContentBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemEditContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to come from hm_c_meari_settings_item_edit_content, since bind selects
    // the binding class by layout id.
    return (HmCMeariSettingsItemEditContentBinding)bind(component, view, R.layout.hm_c_meari_settings_item_edit_content);
  }
}
