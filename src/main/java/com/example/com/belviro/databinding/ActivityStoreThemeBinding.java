/*
 * Gives typed access to the four id-bearing views of R.layout.activity_store_theme and static
 * factories for creating a binding. The protected constructor assigns each final field once. Every
 * inflate and bind overload routes to ViewDataBinding with this layout id, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityStoreThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * In the concrete binding this is the root view, not a child.
   */
  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final TextView ivUpdata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already found and cast by the subclass. _localFieldCount is passed on unchanged
   * to ViewDataBinding.
   */
  protected ActivityStoreThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout ivLayout, TextView ivUpdata, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLayout = ivLayout;
    this.ivUpdata = ivUpdata;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or only takes its layout
   * params.
   */
  @NonNull
  public static ActivityStoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreThemeBinding>inflateInternal(inflater, R.layout.activity_store_theme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityStoreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreThemeBinding>inflateInternal(inflater, R.layout.activity_store_theme, null, false, component);
  }

  /**
   * Wraps an existing tree from activity_store_theme rather than inflating one.
   */
  public static ActivityStoreThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_store_theme.
    return (ActivityStoreThemeBinding)bind(component, view, R.layout.activity_store_theme);
  }
}
