/*
 * Lets callers inflate the activity_shu_tong_dialog layout, or attach to a view already inflated
 * from it, and get back a binding that exposes no view fields or variables. Each overload without
 * a component passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls ViewDataBinding.inflateInternal or the base bind with this layout id, and the
 * base returns whichever binding the library maps to that layout.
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

public abstract class ActivityShuTongDialogBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base; the subclass in this package passes zero, so
   * nothing is observed.
   */
  protected ActivityShuTongDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShuTongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets any binding adapters registered app-wide through DataBindingUtil
    // take part in this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shu_tong_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShuTongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then the
    // view is returned unattached.
    return ViewDataBinding.<ActivityShuTongDialogBinding>inflateInternal(inflater, R.layout.activity_shu_tong_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShuTongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shu_tong_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShuTongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityShuTongDialogBinding>inflateInternal(inflater, R.layout.activity_shu_tong_dialog, null, false, component);
  }

  public static ActivityShuTongDialogBinding bind(@NonNull View view) {
    // Same defaulting as the inflate overloads, so bind and inflate use one component source.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShuTongDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_shu_tong_dialog; the layout id tells the
    // base which binding to create.
    return (ActivityShuTongDialogBinding)bind(component, view, R.layout.activity_shu_tong_dialog);
  }
}
