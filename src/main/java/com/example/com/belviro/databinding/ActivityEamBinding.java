/*
 * Declares the binding for the activity_eam layout. It holds a back ImageView and three icon and
 * tip pairs, named notice, sa and serious, as final view references. It has no bindable variables.
 * Static inflate methods create it from R.layout.activity_eam through
 * ViewDataBinding.inflateInternal, bind methods attach it to a view that is already inflated, and
 * the shorter overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

/**
 * Holds only view references, with no bindable state, so the only thing a subclass can bind is the
 * layout itself.
 */
public abstract class ActivityEamBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ImageView mNoticeIcon;

  @NonNull
  public final TextView mNoticeTvTip;

  @NonNull
  public final ImageView mSaIcon;

  @NonNull
  public final TextView mSaTvTip;

  @NonNull
  public final ImageView mSeriousIcon;

  @NonNull
  public final TextView mSeriousTvTip;

  /**
   * The views are passed positionally, each icon followed by its tip TextView, and stored without
   * any checks.
   */
  protected ActivityEamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, ImageView mNoticeIcon, TextView mNoticeTvTip, ImageView mSaIcon,
      TextView mSaTvTip, ImageView mSeriousIcon, TextView mSeriousTvTip) {
    // _localFieldCount is the number of observable slots the subclass tracks, passed on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mNoticeIcon = mNoticeIcon;
    this.mNoticeTvTip = mNoticeTvTip;
    this.mSaIcon = mSaIcon;
    this.mSaTvTip = mSaTvTip;
    this.mSeriousIcon = mSeriousIcon;
    this.mSeriousTvTip = mSeriousTvTip;
  }

  @NonNull
  public static ActivityEamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_eam and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityEamBinding>inflateInternal(inflater, R.layout.activity_eam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityEamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityEamBinding>inflateInternal(inflater, R.layout.activity_eam, null, false, component);
  }

  public static ActivityEamBinding bind(@NonNull View view) {
    // Uses the default component when attaching to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityEamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_eam layout for this cast to yield the
    // matching binding.
    return (ActivityEamBinding)bind(component, view, R.layout.activity_eam);
  }
}
