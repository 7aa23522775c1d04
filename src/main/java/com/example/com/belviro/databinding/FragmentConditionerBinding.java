/*
 * Holds typed references to the views of the fragment_conditioner layout and offers static
 * factories that either inflate that layout or bind an already inflated root view. Each factory
 * ends in ViewDataBinding, which builds the concrete subclass. That subclass passes the views into
 * the protected constructor, so every public final field is set exactly once. The class declares
 * no bindable variables, so a caller only gets views from it and has no data to push in.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.storemonitor.utils.SelectorImageView;
import com.belviro.android.storemonitor.utils.SelectorImageViewTouch;

/**
 * Abstract, so callers code against this view API while the concrete subclass supplies the
 * rebinding cycle.
 */
public abstract class FragmentConditionerBinding extends ViewDataBinding {
  @NonNull
  public final SelectorImageViewTouch addTemperature;

  @NonNull
  public final SelectorImageViewTouch addWind;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final SelectorImageViewTouch belowSweep;

  @NonNull
  public final AppCompatImageView bgTemperature;

  @NonNull
  public final AppCompatImageView bgWindPower;

  @NonNull
  public final ConstraintLayout btnLayoutBody;

  @NonNull
  public final ConstraintLayout btnLayoutTop;

  @NonNull
  public final SelectorImageView conditionerAuto;

  @NonNull
  public final SelectorImageView conditionerCold;

  @NonNull
  public final SelectorImageView conditionerHeat;

  @NonNull
  public final SelectorImageView conditionerHumidity;

  @NonNull
  public final SelectorImageView conditionerSleep;

  @NonNull
  public final SelectorImageView conditionerSwitch;

  @NonNull
  public final SelectorImageView conditionerWind;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final SelectorImageView ivComfort;

  @NonNull
  public final SelectorImageViewTouch leftwSweep;

  @NonNull
  public final AppCompatImageView logoSweep;

  /**
   * The only NestedScrollView among the fields; the rest are image views, ConstraintLayout
   * containers and one text view.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SelectorImageViewTouch reductionTemperature;

  @NonNull
  public final SelectorImageViewTouch reductionWind;

  @NonNull
  public final SelectorImageViewTouch rightSweep;

  @NonNull
  public final SelectorImageView swingBlowLogo;

  @NonNull
  public final AppCompatImageView swingLeftRight;

  @NonNull
  public final SelectorImageView swingRBlowLogo;

  @NonNull
  public final SelectorImageView swingRTopLogo;

  /**
   * The only text view in the set, so it is the one field here that can show text.
   */
  @NonNull
  public final AppCompatTextView swingTopBlow;

  @NonNull
  public final SelectorImageView swingTopLogo;

  @NonNull
  public final ConstraintLayout temperatureLayout;

  @NonNull
  public final SelectorImageViewTouch topSweep;

  @NonNull
  public final ConstraintLayout windPowerLayout;

  /**
   * Parameters come in alphabetical field order, not layout order, and the subclass picks each one
   * out of its view array by index. Adding or renaming a view therefore means changing this list
   * and that index mapping together.
   */
  protected FragmentConditionerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectorImageViewTouch addTemperature, SelectorImageViewTouch addWind,
      AppCompatImageView appCompatImageView, SelectorImageViewTouch belowSweep,
      AppCompatImageView bgTemperature, AppCompatImageView bgWindPower,
      ConstraintLayout btnLayoutBody, ConstraintLayout btnLayoutTop,
      SelectorImageView conditionerAuto, SelectorImageView conditionerCold,
      SelectorImageView conditionerHeat, SelectorImageView conditionerHumidity,
      SelectorImageView conditionerSleep, SelectorImageView conditionerSwitch,
      SelectorImageView conditionerWind, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, SelectorImageView ivComfort,
      SelectorImageViewTouch leftwSweep, AppCompatImageView logoSweep, NestedScrollView mScrollView,
      SelectorImageViewTouch reductionTemperature, SelectorImageViewTouch reductionWind,
      SelectorImageViewTouch rightSweep, SelectorImageView swingBlowLogo,
      AppCompatImageView swingLeftRight, SelectorImageView swingRBlowLogo,
      SelectorImageView swingRTopLogo, AppCompatTextView swingTopBlow, SelectorImageView swingTopLogo,
      ConstraintLayout temperatureLayout, SelectorImageViewTouch topSweep,
      ConstraintLayout windPowerLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0 because nothing here is observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.addTemperature = addTemperature;
    this.addWind = addWind;
    this.appCompatImageView = appCompatImageView;
    this.belowSweep = belowSweep;
    this.bgTemperature = bgTemperature;
    this.bgWindPower = bgWindPower;
    this.btnLayoutBody = btnLayoutBody;
    this.btnLayoutTop = btnLayoutTop;
    this.conditionerAuto = conditionerAuto;
    this.conditionerCold = conditionerCold;
    this.conditionerHeat = conditionerHeat;
    this.conditionerHumidity = conditionerHumidity;
    this.conditionerSleep = conditionerSleep;
    this.conditionerSwitch = conditionerSwitch;
    this.conditionerWind = conditionerWind;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.ivComfort = ivComfort;
    this.leftwSweep = leftwSweep;
    this.logoSweep = logoSweep;
    this.mScrollView = mScrollView;
    this.reductionTemperature = reductionTemperature;
    this.reductionWind = reductionWind;
    this.rightSweep = rightSweep;
    this.swingBlowLogo = swingBlowLogo;
    this.swingLeftRight = swingLeftRight;
    this.swingRBlowLogo = swingRBlowLogo;
    this.swingRTopLogo = swingRTopLogo;
    this.swingTopBlow = swingTopBlow;
    this.swingTopLogo = swingTopLogo;
    this.temperatureLayout = temperatureLayout;
    this.topSweep = topSweep;
    this.windPowerLayout = windPowerLayout;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root, so root must then be non-null;
   * when root is given, it also supplies the layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionerBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_conditioner, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, so the returned root is detached and gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentConditionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConditionerBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_conditioner, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_conditioner; the layout id passed along tells
   * data binding which binding class to build for it.
   */
  public static FragmentConditionerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConditionerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because that layout id selects this binding type.
    return (FragmentConditionerBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_conditioner);
  }
}
