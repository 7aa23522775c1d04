/*
 * Binds the activity_load3d_web layout, exposing its FrameLayout mWebRoot to callers. Creating a
 * fresh tree goes through the inflate overloads and ViewDataBinding.inflateInternal. Wrapping an
 * existing tree goes through bind. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityLoad3dWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mWebRoot;

  /**
   * mWebRoot is the view the subclass finds at slot 0 of the mapped tree, which is the layout
   * root.
   */
  protected ActivityLoad3dWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mWebRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebRoot = mWebRoot;
  }

  @NonNull
  public static ActivityLoad3dWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoad3dWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoad3dWebBinding>inflateInternal(inflater, R.layout.activity_load3d_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoad3dWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoad3dWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned tree is detached.
    return ViewDataBinding.<ActivityLoad3dWebBinding>inflateInternal(inflater, R.layout.activity_load3d_web, null, false, component);
  }

  public static ActivityLoad3dWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoad3dWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_load3d_web.
    return (ActivityLoad3dWebBinding)bind(component, view, R.layout.activity_load3d_web);
  }
}
