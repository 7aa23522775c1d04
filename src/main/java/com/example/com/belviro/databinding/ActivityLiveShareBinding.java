/*
 * Wraps the activity_live_share layout in an abstract data-binding class whose only exposed view
 * is the ConstraintLayout ivLayout. The inflate overloads create the view tree and the bind
 * overloads attach to one that already exists. The component-less overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which make the single
 * library call with R.layout.activity_live_share.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ivLayout;

  /**
   * Meant for a subclass, which hands in the already located ivLayout view along with the values
   * ViewDataBinding needs.
   */
  protected ActivityLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayout = ivLayout;
  }

  @NonNull
  public static ActivityLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters to the inflated view, and attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveShareBinding>inflateInternal(inflater, R.layout.activity_live_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityLiveShareBinding>inflateInternal(inflater, R.layout.activity_live_share, null, false, component);
  }

  public static ActivityLiveShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view tree inflated from R.layout.activity_live_share, since the result is
    // cast to this binding type.
    return (ActivityLiveShareBinding)bind(component, view, R.layout.activity_live_share);
  }
}
