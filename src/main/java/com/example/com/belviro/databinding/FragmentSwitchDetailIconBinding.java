/*
 * Holds the four views of layout fragment_switch_detail_icon as final fields: two
 * AppCompatTextViews, each paired with a RecyclerView. Static factories either inflate that layout
 * or bind an existing view of it, and return this type. They use DataBindingUtil's default
 * component when none is given. No bindable variables are declared, so callers fill the texts and
 * lists directly through the fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class FragmentSwitchDetailIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView switchKey;

  @NonNull
  public final RecyclerView switchKeyRv;

  @NonNull
  public final AppCompatTextView switchTouch;

  @NonNull
  public final RecyclerView switchTouchRv;

  /**
   * Fields are final and set once here from the views the subclass found; the local field count
   * passes straight to the base class.
   */
  protected FragmentSwitchDetailIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView switchKey, RecyclerView switchKeyRv,
      AppCompatTextView switchTouch, RecyclerView switchTouchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchKey = switchKey;
    this.switchKeyRv = switchKeyRv;
    this.switchTouch = switchTouch;
    this.switchTouchRv = switchTouchRv;
  }

  @NonNull
  public static FragmentSwitchDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchDetailIconBinding>inflateInternal(inflater, R.layout.fragment_switch_detail_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchDetailIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchDetailIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentSwitchDetailIconBinding>inflateInternal(inflater, R.layout.fragment_switch_detail_icon, null, false, component);
  }

  public static FragmentSwitchDetailIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchDetailIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentSwitchDetailIconBinding)bind(component, view, R.layout.fragment_switch_detail_icon);
  }
}
