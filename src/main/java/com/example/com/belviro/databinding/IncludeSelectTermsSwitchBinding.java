/*
 * Holds the five text views and one covering View of include_select_terms_switch in final fields
 * that the constructor sets once. An instance is built either by inflating that layout, optionally
 * into a parent, or by binding a view that is already the layout's root. Every overload reaches
 * ViewDataBinding with this layout id and, unless a component is passed, DataBindingUtil's default
 * component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class IncludeSelectTermsSwitchBinding extends ViewDataBinding {
  public final TextView tvDevice;

  public final TextView tvLocation;

  public final TextView tvSpecial;

  public final TextView tvTime;

  public final TextView tvWeather;

  public final View vCover;

  /**
   * Stores views that were already found in the inflated tree; the field-count argument goes to
   * ViewDataBinding unchanged.
   */
  protected IncludeSelectTermsSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDevice, TextView tvLocation, TextView tvSpecial,
      TextView tvTime, TextView tvWeather, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDevice = tvDevice;
    this.tvLocation = tvLocation;
    this.tvSpecial = tvSpecial;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.vCover = vCover;
  }

  @NonNull
  public static IncludeSelectTermsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeSelectTermsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectTermsSwitchBinding>inflateInternal(inflater, R.layout.include_select_terms_switch, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelectTermsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeSelectTermsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and attachToRoot false, so the caller places the
    // returned root itself.
    return ViewDataBinding.<IncludeSelectTermsSwitchBinding>inflateInternal(inflater, R.layout.include_select_terms_switch, null, false, component);
  }

  public static IncludeSelectTermsSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IncludeSelectTermsSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one; the view is expected to be
    // this layout's root, and the result is cast to this type.
    return (IncludeSelectTermsSwitchBinding)bind(component, view, R.layout.include_select_terms_switch);
  }
}
