/*
 * Wraps the hm_c_meari_settings_item_pb layout, which holds a SeekBar, a RadioGroup and ten radio
 * buttons, as a binding object with a public final field per view. Static inflate methods build
 * the view tree from the layout resource, and bind methods wrap an existing root. Every overload
 * without a component substitutes DataBindingUtil.getDefaultComponent() before delegating. A
 * subclass looks the views up and hands them to the protected constructor.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCMeariSettingsItemPbBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar pbar;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  /**
   * Group view of the layout with id rgLevel, fixed at construction like the other fields.
   */
  @NonNull
  public final RadioGroup rgLevel;

  /**
   * Parameters follow alphabetical id order, so rb10 comes right after rb1. A caller must match
   * this order rather than the numeric one, which is why the subclass passes slot 12 in the second
   * button position.
   */
  protected HmCMeariSettingsItemPbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar pbar, RadioButton rb1, RadioButton rb10, RadioButton rb2,
      RadioButton rb3, RadioButton rb4, RadioButton rb5, RadioButton rb6, RadioButton rb7,
      RadioButton rb8, RadioButton rb9, RadioGroup rgLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbar = pbar;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.rgLevel = rgLevel;
  }

  @NonNull
  public static HmCMeariSettingsItemPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<HmCMeariSettingsItemPbBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_pb, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached tree the caller must add to
    // a container.
    return ViewDataBinding.<HmCMeariSettingsItemPbBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_pb, null, false, component);
  }

  public static HmCMeariSettingsItemPbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HmCMeariSettingsItemPbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is a root inflated from hm_c_meari_settings_item_pb.
    return (HmCMeariSettingsItemPbBinding)bind(component, view, R.layout.hm_c_meari_settings_item_pb);
  }
}
