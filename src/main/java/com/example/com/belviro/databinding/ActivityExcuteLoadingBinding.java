/*
 * Typed binding for the activity_excute_loading layout, which exposes no child views and no
 * variables, so the only useful view is the root returned by getRoot(). The static inflate and
 * bind methods create an instance, or attach one to an existing view, through ViewDataBinding for
 * that layout.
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

public abstract class ActivityExcuteLoadingBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding; the subclass supplies 0 observable fields.
   */
  protected ActivityExcuteLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The two non-deprecated inflate forms use the default component; this one may add the tree to
   * root, while the parentless form leaves the caller to attach it.
   */
  @NonNull
  public static ActivityExcuteLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExcuteLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExcuteLoadingBinding>inflateInternal(inflater, R.layout.activity_excute_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExcuteLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExcuteLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExcuteLoadingBinding>inflateInternal(inflater, R.layout.activity_excute_loading, null, false, component);
  }

  /**
   * Wraps an existing view from activity_excute_loading; a view from any other layout fails the
   * cast.
   */
  public static ActivityExcuteLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExcuteLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExcuteLoadingBinding)bind(component, view, R.layout.activity_excute_loading);
  }
}
