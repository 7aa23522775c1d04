/*
 * Declares the binding for the door user management layout. It holds a RecyclerView and the nested
 * binding of an included white title bar, and offers static inflate and bind entry points. Every
 * inflate variant ends in ViewDataBinding.inflateInternal with R.layout.activity_door_user_manage,
 * and bind goes through ViewDataBinding.bind with the same layout, which returns the concrete
 * subclass registered for it. The shorter overloads pass DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Holds only the view references; the subclass supplies the dirty tracking and binding logic.
 */
public abstract class ActivityDoorUserManageBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView doorIconRv;

  /**
   * A nested binding for the included title layout rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final TopTitleWhiteBinding topTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed on to
   * ViewDataBinding.
   */
  protected ActivityDoorUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView doorIconRv, TopTitleWhiteBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorIconRv = doorIconRv;
    this.topTitle = topTitle;
  }

  @NonNull
  public static ActivityDoorUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDoorUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorUserManageBinding>inflateInternal(inflater, R.layout.activity_door_user_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDoorUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout params from a container.
    return ViewDataBinding.<ActivityDoorUserManageBinding>inflateInternal(inflater, R.layout.activity_door_user_manage, null, false, component);
  }

  public static ActivityDoorUserManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDoorUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_door_user_manage layout for this cast to
    // yield the matching binding.
    return (ActivityDoorUserManageBinding)bind(component, view, R.layout.activity_door_user_manage);
  }
}
