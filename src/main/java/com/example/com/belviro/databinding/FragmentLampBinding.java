/*
 * Abstract binding for the fragment_lamp layout. It gives typed access to thirteen views: two
 * RulerSeekBar controls with their number and label text views, a ColorBarView, two
 * ConstraintLayout areas with their image views, a state layout and a RecyclerView. It also
 * declares two bindable variables, a click listener and a boxed Boolean, whose setters the
 * concrete subclass supplies. Every static inflate and bind overload ends in a ViewDataBinding
 * call with R.layout.fragment_lamp, using DataBindingUtil's default component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.utils.ColorBarView;
import com.belviro.android.storemonitor.utils.RulerSeekBar;
import com.belviro.base_library.listener.UserClickLisenter;

@SuppressWarnings("unchecked")
public abstract class FragmentLampBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setUserClickLisenter; null means no listener is set.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mRequstError;

  @NonNull
  public final RulerSeekBar iVbrightness;

  @NonNull
  public final TextView iVbrightnessNum;

  @NonNull
  public final TextView iVbrightnessText;

  @NonNull
  public final ColorBarView ivPicker;

  @NonNull
  public final ConstraintLayout ivRandom;

  @NonNull
  public final ImageView ivRandomImg;

  @NonNull
  public final RulerSeekBar ivSaturation;

  @NonNull
  public final TextView ivSaturationNum;

  @NonNull
  public final TextView ivSaturationText;

  @NonNull
  public final ConstraintLayout ivStateLayout;

  @NonNull
  public final ConstraintLayout ivSwitch;

  @NonNull
  public final ImageView ivSwitchImg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each view argument is assigned to its field once, so every field stays fixed for the binding's
   * lifetime; the argument order must match the field order.
   */
  protected FragmentLampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RulerSeekBar iVbrightness, TextView iVbrightnessNum, TextView iVbrightnessText,
      ColorBarView ivPicker, ConstraintLayout ivRandom, ImageView ivRandomImg,
      RulerSeekBar ivSaturation, TextView ivSaturationNum, TextView ivSaturationText,
      ConstraintLayout ivStateLayout, ConstraintLayout ivSwitch, ImageView ivSwitchImg,
      RecyclerView recyclerView) {
    // The superclass keeps the root view and the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.iVbrightness = iVbrightness;
    this.iVbrightnessNum = iVbrightnessNum;
    this.iVbrightnessText = iVbrightnessText;
    this.ivPicker = ivPicker;
    this.ivRandom = ivRandom;
    this.ivRandomImg = ivRandomImg;
    this.ivSaturation = ivSaturation;
    this.ivSaturationNum = ivSaturationNum;
    this.ivSaturationText = ivSaturationText;
    this.ivStateLayout = ivStateLayout;
    this.ivSwitch = ivSwitch;
    this.ivSwitchImg = ivSwitchImg;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the listener and schedule a rebind rather than touching views directly.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * Like the listener setter, implementations record the new value and leave view updates to a
   * later binding pass.
   */
  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static FragmentLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLampBinding>inflateInternal(inflater, R.layout.fragment_lamp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLampBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<FragmentLampBinding>inflateInternal(inflater, R.layout.fragment_lamp, null, false, component);
  }

  public static FragmentLampBinding bind(@NonNull View view) {
    // Binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_lamp, since bind resolves the binding
    // by that layout id.
    return (FragmentLampBinding)bind(component, view, R.layout.fragment_lamp);
  }
}
