/*
 * Binds the hm_c_activity_dialog layout, whose only exposed view is the ConstraintLayout clRoot.
 * Its factories follow the same pattern as the other bindings here: the overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the hm_c_activity_dialog id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

@SuppressWarnings("unchecked")
public abstract class HmCActivityDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  protected HmCActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
  }

  @NonNull
  public static HmCActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the tree detached, so the caller adds it to a parent itself.
    return ViewDataBinding.<HmCActivityDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_dialog, null, false, component);
  }

  @NonNull
  public static HmCActivityDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from hm_c_activity_dialog, because the id passed here decides the binding
    // type and the cast holds only for that layout.
    return (HmCActivityDialogBinding)bind(component, view, R.layout.hm_c_activity_dialog);
  }
}
