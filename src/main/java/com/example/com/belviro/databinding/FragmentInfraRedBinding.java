/*
 * Abstract binding for the fragment_infra_red layout. It exposes three text views and two bindable
 * variables, a click listener and a boxed Boolean error flag. The concrete subclass supplies the
 * two setters, and the getters return whatever they last stored. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_infra_red, and those without a
 * component fetch DataBindingUtil's default one first.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

@SuppressWarnings("unchecked")
public abstract class FragmentInfraRedBinding extends ViewDataBinding {
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Boxed, so it can be null; the concrete binding reads null as false.
   */
  @Bindable
  protected Boolean mRequstError;

  @NonNull
  public final TextView ivAddLock;

  @NonNull
  public final TextView ivKeyNumber;

  @NonNull
  public final TextView ivLock;

  /**
   * The three views are assigned once and stay fixed for the binding's lifetime.
   */
  protected FragmentInfraRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAddLock, TextView ivKeyNumber, TextView ivLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddLock = ivAddLock;
    this.ivKeyNumber = ivKeyNumber;
    this.ivLock = ivLock;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * Implementations store the value and schedule a rebind rather than changing views directly.
   */
  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static FragmentInfraRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfraRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInfraRedBinding>inflateInternal(inflater, R.layout.fragment_infra_red, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfraRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfraRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentInfraRedBinding>inflateInternal(inflater, R.layout.fragment_infra_red, null, false, component);
  }

  public static FragmentInfraRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfraRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_infra_red.
    return (FragmentInfraRedBinding)bind(component, view, R.layout.fragment_infra_red);
  }
}
