/*
 * Gives typed access to the views of the fragment_projection layout and offers static factories
 * that produce it. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those overloads hand this layout's id to
 * ViewDataBinding.inflateInternal, and the bind overloads route through ViewDataBinding.bind with
 * the same id. A concrete subclass passes the found views to the protected constructor, which
 * stores each in a final field that callers read directly after creation.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.utils.SelectorImageView;
import com.belviro.android.storemonitor.utils.SelectorImageViewTouch;

public abstract class FragmentProjectionBinding extends ViewDataBinding {
  @NonNull
  public final SelectorImageViewTouch addPjTemperature;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView bgTemperature;

  @NonNull
  public final ImageView bgWindPower;

  @NonNull
  public final SelectorImageViewTouch reductionPjTemperature;

  @NonNull
  public final SelectorImageView switchProjectBtn;

  @NonNull
  public final ConstraintLayout temperatureLayout;

  @NonNull
  public final ConstraintLayout windPowerLayout;

  /**
   * The views arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this order, because same-typed pairs such as the two SelectorImageViewTouch or the two
   * ConstraintLayout arguments would swap silently.
   */
  protected FragmentProjectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectorImageViewTouch addPjTemperature, AppCompatImageView appCompatImageView,
      ImageView bgTemperature, ImageView bgWindPower,
      SelectorImageViewTouch reductionPjTemperature, SelectorImageView switchProjectBtn,
      ConstraintLayout temperatureLayout, ConstraintLayout windPowerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPjTemperature = addPjTemperature;
    this.appCompatImageView = appCompatImageView;
    this.bgTemperature = bgTemperature;
    this.bgWindPower = bgWindPower;
    this.reductionPjTemperature = reductionPjTemperature;
    this.switchProjectBtn = switchProjectBtn;
    this.temperatureLayout = temperatureLayout;
    this.windPowerLayout = windPowerLayout;
  }

  @NonNull
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectionBinding>inflateInternal(inflater, R.layout.fragment_projection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentProjectionBinding>inflateInternal(inflater, R.layout.fragment_projection, null, false, component);
  }

  public static FragmentProjectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from the
    // fragment_projection layout.
    return (FragmentProjectionBinding)bind(component, view, R.layout.fragment_projection);
  }
}
