/*
 * Gives typed access to the views of include_select_result_switch: image views, text views and one
 * plain View, stored in final fields that the constructor assigns once. Instances come from
 * inflating that layout or from binding an existing root view. Each static overload funnels into
 * ViewDataBinding's inflateInternal or bind with that layout id, and the overloads without a
 * component supply DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class IncludeSelectResultSwitchBinding extends ViewDataBinding {
  public final ImageView ivDelay;

  public final ImageView ivDelayR;

  public final TextView tvDelay;

  public final TextView tvDelayValue;

  public final TextView tvSelectDevice;

  public final TextView tvSmartScene;

  public final View vDelay;

  /**
   * The views arrive already resolved from the inflated tree; this constructor only stores them
   * and passes the component, the root and the observed-field count up to ViewDataBinding.
   */
  protected IncludeSelectResultSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelay, ImageView ivDelayR, TextView tvDelay,
      TextView tvDelayValue, TextView tvSelectDevice, TextView tvSmartScene, View vDelay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelay = ivDelay;
    this.ivDelayR = ivDelayR;
    this.tvDelay = tvDelay;
    this.tvDelayValue = tvDelayValue;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSmartScene = tvSmartScene;
    this.vDelay = vDelay;
  }

  @NonNull
  public static IncludeSelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeSelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectResultSwitchBinding>inflateInternal(inflater, R.layout.include_select_result_switch, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeSelectResultSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<IncludeSelectResultSwitchBinding>inflateInternal(inflater, R.layout.include_select_result_switch, null, false, component);
  }

  public static IncludeSelectResultSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IncludeSelectResultSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is told which layout id the view must have come from.
    return (IncludeSelectResultSwitchBinding)bind(component, view, R.layout.include_select_result_switch);
  }
}
