/*
 * Abstract binding type for the activity_play_demo layout: it exposes no views and no variables,
 * only static factories. The inflate overloads create the layout and its binding through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view tree that already
 * exists. The overloads without a component pass DataBindingUtil's default component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityPlayDemoBinding extends ViewDataBinding {
  @NonNull
  public static ActivityPlayDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityPlayDemoBinding>inflateInternal(inflater, R.layout.activity_play_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere yet.
    return ViewDataBinding.<ActivityPlayDemoBinding>inflateInternal(inflater, R.layout.activity_play_demo, null, false, component);
  }

  public static ActivityPlayDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout ID tells ViewDataBinding which binding to create
    // for the view.
    return (ActivityPlayDemoBinding)bind(component, view, R.layout.activity_play_demo);
  }

  /**
   * _localFieldCount is the number of observed fields for the subclass; its constructor passes 0.
   */
  protected ActivityPlayDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
