/*
 * Abstract binding for the activity_selection_switch_icon layout that gives typed access to six
 * views as final fields: an ImageView, a TextView, and two AppCompatTextViews paired with two
 * RecyclerViews. It declares no variables, so nothing is bound from data, and instances come from
 * the static inflate and bind methods, which route to ViewDataBinding with this layout id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivitySelectionSwitchIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView switchKey;

  @NonNull
  public final RecyclerView switchKeyRv;

  @NonNull
  public final AppCompatTextView switchTouch;

  @NonNull
  public final RecyclerView switchTouchRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view reference once; the fields are final, so a different view tree needs a new
   * binding.
   */
  protected ActivitySelectionSwitchIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, AppCompatTextView switchKey, RecyclerView switchKeyRv,
      AppCompatTextView switchTouch, RecyclerView switchTouchRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.switchKey = switchKey;
    this.switchKeyRv = switchKeyRv;
    this.switchTouch = switchTouch;
    this.switchTouchRv = switchTouchRv;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent; the inflated root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivitySelectionSwitchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionSwitchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated; they pass this layout's id and the caller's
    // component straight to inflateInternal.
    return ViewDataBinding.<ActivitySelectionSwitchIconBinding>inflateInternal(
        inflater, R.layout.activity_selection_switch_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectionSwitchIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionSwitchIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and no parent layout parameters are applied.
    return ViewDataBinding.<ActivitySelectionSwitchIconBinding>inflateInternal(
        inflater, R.layout.activity_selection_switch_icon, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivitySelectionSwitchIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectionSwitchIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (ActivitySelectionSwitchIconBinding)bind(component, view, R.layout.activity_selection_switch_icon);
  }
}
