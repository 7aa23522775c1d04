/*
 * Gives typed access to the single RecyclerView of the sm_panel_content layout. Every inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or bind with R.layout.sm_panel_content,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). No bindable
 * variables are declared, so the class only offers field access to the view.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class SmPanelContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRv;

  /**
   * The subclass supplies mRv after mapping the layout's views.
   */
  protected SmPanelContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRv = mRv;
  }

  @NonNull
  public static SmPanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmPanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<SmPanelContentBinding>inflateInternal(inflater, R.layout.sm_panel_content, root, attachToRoot, component);
  }

  @NonNull
  public static SmPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmPanelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is neither attached to a parent nor given parent layout params.
    return ViewDataBinding.<SmPanelContentBinding>inflateInternal(inflater, R.layout.sm_panel_content, null, false, component);
  }

  @NonNull
  public static SmPanelContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmPanelContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from sm_panel_content.
    return (SmPanelContentBinding)bind(component, view, R.layout.sm_panel_content);
  }
}
