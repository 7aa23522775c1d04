/*
 * Declares the views and bindable variables of the fragment_lamp_cct layout, plus static factories
 * that create bindings for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_lamp_cct, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements the setters that write mUserClickLisenter and mRequstError, and the getters here read
 * those fields back.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.utils.RulerSeekBar;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentLampCctBinding extends ViewDataBinding {
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @Bindable
  protected Boolean mRequstError;

  public final RulerSeekBar iVbrightness;

  public final ConstraintLayout iVbrightnessLayout;

  public final TextView iVbrightnessNum;

  public final TextView iVbrightnessText;

  public final TextView ivKey;

  public final RulerSeekBar ivSaturation;

  public final TextView ivSaturationNum;

  public final TextView ivSaturationText;

  public final ConstraintLayout ivStateLayout;

  /**
   * Receives views that the subclass constructor has already cast from its binding slot array, and
   * stores them in the public final fields. The superclass keeps the root and the observable field
   * count.
   */
  protected FragmentLampCctBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RulerSeekBar iVbrightness, ConstraintLayout iVbrightnessLayout, TextView iVbrightnessNum,
      TextView iVbrightnessText, TextView ivKey, RulerSeekBar ivSaturation, TextView ivSaturationNum,
      TextView ivSaturationText, ConstraintLayout ivStateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVbrightness = iVbrightness;
    this.iVbrightnessLayout = iVbrightnessLayout;
    this.iVbrightnessNum = iVbrightnessNum;
    this.iVbrightnessText = iVbrightnessText;
    this.ivKey = ivKey;
    this.ivSaturation = ivSaturation;
    this.ivSaturationNum = ivSaturationNum;
    this.ivSaturationText = ivSaturationText;
    this.ivStateLayout = ivStateLayout;
  }

  /**
   * The generated subclass implements this; it stores the value, sets a dirty bit and requests a
   * rebind.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static FragmentLampCctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLampCctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLampCctBinding>inflateInternal(inflater, R.layout.fragment_lamp_cct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLampCctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLampCctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentLampCctBinding>inflateInternal(inflater, R.layout.fragment_lamp_cct, null, false, component);
  }

  @NonNull
  public static FragmentLampCctBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLampCctBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view inflated from fragment_lamp_cct, and
    // casts it to this type.
    return (FragmentLampCctBinding)bind(component, view, R.layout.fragment_lamp_cct);
  }
}
