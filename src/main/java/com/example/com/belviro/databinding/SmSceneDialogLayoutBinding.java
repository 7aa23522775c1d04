/*
 * Gives typed access to the views of the sm_scene_dialog_layout layout: a LinearLayout content
 * container, one WheelView and cancel and confirm TextViews. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.sm_scene_dialog_layout, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). No bindable variables
 * are declared, so the class serves only to reach these views without looking them up by id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.example.com.belviro.R;

public abstract class SmSceneDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final WheelView mWheelView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * The subclass casts each argument from its bindings array by position. tvCancel and tvEnsure
   * share a type, so swapping them would still compile.
   */
  protected SmSceneDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, WheelView mWheelView, TextView tvCancel, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.mWheelView = mWheelView;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static SmSceneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmSceneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<SmSceneDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmSceneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmSceneDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is returned without a parent.
    return ViewDataBinding.<SmSceneDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_dialog_layout, null, false, component);
  }

  @NonNull
  public static SmSceneDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmSceneDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from sm_scene_dialog_layout, because bind
    // selects the binding class by layout id.
    return (SmSceneDialogLayoutBinding)bind(component, view, R.layout.sm_scene_dialog_layout);
  }
}
