/*
 * Declares the four views of the activity_projection_screen layout plus two bindable variables, a
 * View and a Boolean named requstError. A subclass implements both abstract setters and decides
 * how each value reaches the views; the getters only return the stored fields. Static factories
 * inflate the layout or bind an existing view. Each overload without a component passes
 * DataBindingUtil's default component to the overload that takes one, which hands the layout id to
 * ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityProjectionScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as TextView; the implementation in this package sets whether it is clickable from
   * requstError.
   */
  @NonNull
  public final TextView ivButton;

  /**
   * In the implementation in this package this is the root of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final ImageView ivTop;

  /**
   * Null until setView runs; the implementation in this package only stores it and never binds it
   * to a view.
   */
  @Bindable
  protected View mView;

  /**
   * Null until set; the implementation in this package treats null as false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * A subclass passes the views already cast; the final fields keep them fixed after construction.
   */
  protected ActivityProjectionScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView ivButton, ConstraintLayout ivLayout,
      ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivButton = ivButton;
    this.ivLayout = ivLayout;
    this.ivTop = ivTop;
  }

  /**
   * Each implementation decides whether a new value triggers a rebind; the base class only
   * provides the getter.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implementations must store the value in mRequstError for the getter to return it.
   */
  public abstract void setRequstError(@Nullable Boolean RequstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_projection_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectionScreenBinding>inflateInternal(inflater, R.layout.activity_projection_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_projection_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProjectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProjectionScreenBinding>inflateInternal(inflater, R.layout.activity_projection_screen, null, false, component);
  }

  public static ActivityProjectionScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProjectionScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.activity_projection_screen.
    return (ActivityProjectionScreenBinding)bind(component, view, R.layout.activity_projection_screen);
  }
}
