/*
 * Holds typed references to six views of the activity_gateway_success layout and offers static
 * factories that inflate that layout or bind to an inflated copy. The short inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding with R.layout.activity_gateway_success and return the subclass instance
 * mapped to that layout, whose constructor fills the final fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityGatewaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout ivLayoutOne;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivSurfing;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed objects that the subclass tracks. The views arrive
   * already looked up, and because the fields are final they keep these references for the
   * binding's whole life.
   */
  protected ActivityGatewaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout ivLayoutOne, ImageView ivLogo, TextView ivName,
      TextView ivSurfing, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLayoutOne = ivLayoutOne;
    this.ivLogo = ivLogo;
    this.ivName = ivName;
    this.ivSurfing = ivSurfing;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGatewaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gateway_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGatewaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGatewaySuccessBinding>inflateInternal(inflater, R.layout.activity_gateway_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGatewaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_gateway_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGatewaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityGatewaySuccessBinding>inflateInternal(inflater, R.layout.activity_gateway_success, null, false, component);
  }

  public static ActivityGatewaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGatewaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated activity_gateway_success layout. Otherwise the lookup by
    // layout id yields no matching binding and the cast cannot give this type.
    return (ActivityGatewaySuccessBinding)bind(component, view, R.layout.activity_gateway_success);
  }
}
