/*
 * Gives typed access to the title TextView of the hm_c_meari_settings_item_title layout through a
 * binding object. The static inflate methods create the view tree from that layout, while bind
 * attaches to a tree that already exists. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the Object-typed variant, which calls the
 * ViewDataBinding runtime with the layout id.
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

public abstract class HmCMeariSettingsItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected HmCMeariSettingsItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull TextView tvTitle) {
    // The field count passed up tells the runtime how many observable fields a subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HmCMeariSettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCMeariSettingsItemTitleBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static HmCMeariSettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HmCMeariSettingsItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for adding the returned root to a container.
    return ViewDataBinding.<HmCMeariSettingsItemTitleBinding>inflateInternal(inflater, R.layout.hm_c_meari_settings_item_title, null, false, component);
  }

  public static HmCMeariSettingsItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HmCMeariSettingsItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an hm_c_meari_settings_item_title layout for the runtime to
    // produce this type.
    return (HmCMeariSettingsItemTitleBinding)bind(component, view, R.layout.hm_c_meari_settings_item_title);
  }
}
