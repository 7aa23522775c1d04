/*
 * Declares the twelve view fields of the add-gateway screen, which are back and gateway images
 * plus ten text views. It also provides static ways to inflate activity_add_gateway or to bind to
 * a view already inflated from it. Each of the four inflate overloads ends in inflateInternal with
 * that layout id, and both bind overloads end in the base bind method. The forms without a
 * component use DataBindingUtil's default.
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

public abstract class ActivityAddGatewayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGateway;

  @NonNull
  public final TextView tvActivation;

  @NonNull
  public final TextView tvConnection;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFlowPath;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint5;

  @NonNull
  public final TextView tvHint6;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twelve views arrive in parameter order and are assigned to the matching final fields, and
   * none is checked for null here.
   */
  protected ActivityAddGatewayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGateway, TextView tvActivation, TextView tvConnection,
      TextView tvExplain, TextView tvFlowPath, TextView tvHint, TextView tvHint5,
      TextView tvHint6, TextView tvScan, TextView tvSubmit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGateway = ivGateway;
    this.tvActivation = tvActivation;
    this.tvConnection = tvConnection;
    this.tvExplain = tvExplain;
    this.tvFlowPath = tvFlowPath;
    this.tvHint = tvHint;
    this.tvHint5 = tvHint5;
    this.tvHint6 = tvHint6;
    this.tvScan = tvScan;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot pass through unchanged, and only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGatewayBinding>inflateInternal(inflater, R.layout.activity_add_gateway, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ActivityAddGatewayBinding>inflateInternal(inflater, R.layout.activity_add_gateway, null, false, component);
  }

  public static ActivityAddGatewayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGatewayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a binding of activity_add_gateway, so view must be that layout's
    // root.
    return (ActivityAddGatewayBinding)bind(component, view, R.layout.activity_add_gateway);
  }
}
