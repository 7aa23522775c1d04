/*
 * Abstract base for the binding of the activity_select_term_switch layout, holding two
 * included-layout bindings, topTitle and includeTerms, set once by the constructor. The static
 * inflate and bind methods are the ways to obtain an instance, and each ends in a ViewDataBinding
 * call that returns the binding for this layout id.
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

public abstract class ActivitySelectTermSwitchBinding extends ViewDataBinding {
  @NonNull
  public final IncludeSelectTermsSwitchBinding includeTerms;

  @NonNull
  public final IncludeTermsTitleBinding topTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; both included bindings
   * arrive already built.
   */
  protected ActivitySelectTermSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeSelectTermsSwitchBinding includeTerms,
      IncludeTermsTitleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTerms = includeTerms;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivitySelectTermSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTermSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivitySelectTermSwitchBinding>inflateInternal(
        inflater, R.layout.activity_select_term_switch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectTermSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectTermSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false gives a detached root with no parent layout parameters applied.
    return ViewDataBinding.<ActivitySelectTermSwitchBinding>inflateInternal(
        inflater, R.layout.activity_select_term_switch, null, false, component);
  }

  public static ActivitySelectTermSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectTermSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from this layout; the cast assumes the binding found for
    // the layout id is of this type.
    return (ActivitySelectTermSwitchBinding)bind(component, view, R.layout.activity_select_term_switch);
  }
}
