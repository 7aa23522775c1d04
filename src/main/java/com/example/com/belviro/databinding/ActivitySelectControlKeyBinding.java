/*
 * Declares the typed view handle for the activity_select_control_key layout. It holds five
 * non-null views, from the root ConstraintLayout to the RecyclerView, and no bindable variables,
 * so an instance only gives access to views. The inflate overloads all end in inflateInternal with
 * R.layout.activity_select_control_key, and bind wraps a view of that layout that was already
 * inflated. The overloads without a component fill in DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivitySelectControlKeyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnsure;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes the views in this order, and each is assigned to its field only here.
   */
  protected ActivitySelectControlKeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivBack, ImageView ivEnsure,
      RecyclerView mRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivEnsure = ivEnsure;
    this.mRv = mRv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectControlKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<ActivitySelectControlKeyBinding>inflateInternal(inflater, R.layout.activity_select_control_key, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectControlKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectControlKeyBinding>inflateInternal(inflater, R.layout.activity_select_control_key, null, false, component);
  }

  public static ActivitySelectControlKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectControlKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view.
    return (ActivitySelectControlKeyBinding)bind(component, view, R.layout.activity_select_control_key);
  }
}
