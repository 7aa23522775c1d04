/*
 * Holds typed references to the five views of the activity_activation_gate_way layout: two
 * ImageViews and three TextViews. Callers get an instance from an inflate overload, which inflates
 * that layout, or from bind, which wraps a root that already exists. The final fields are set once
 * in the protected constructor.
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

public abstract class ActivityActivationGateWayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvGateWayName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in the order given, after the superclass takes the component, root and
   * local field count. A subclass must pass them in parameter order.
   */
  protected ActivityActivationGateWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivGateway, TextView tvActivation,
      TextView tvGateWayName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGateway = ivGateway;
    this.tvActivation = tvActivation;
    this.tvGateWayName = tvGateWayName;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the layout to root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityActivationGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivationGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_activation_gate_way is fixed here, so the class always describes that one
    // layout.
    return ViewDataBinding.<ActivityActivationGateWayBinding>inflateInternal(inflater, R.layout.activity_activation_gate_way, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivationGateWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivationGateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view for the caller to place.
    return ViewDataBinding.<ActivityActivationGateWayBinding>inflateInternal(inflater, R.layout.activity_activation_gate_way, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_activation_gate_way layout.
   */
  public static ActivityActivationGateWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivationGateWayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the binding found for this layout id is not this class.
    return (ActivityActivationGateWayBinding)bind(component, view, R.layout.activity_activation_gate_way);
  }
}
