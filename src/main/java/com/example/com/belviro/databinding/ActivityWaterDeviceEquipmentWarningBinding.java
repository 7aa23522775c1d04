/*
 * Defines the binding type for R.layout.activity_water_device_equipment_warning, holding final
 * references to its header container, back and more icons, title, divider, tip text, scroll
 * container and RecyclerView. It declares no bindable variables, so it serves only as typed access
 * to views. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ActivityWaterDeviceEquipmentWarningBindingImpl extends it and fills the fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Abstract view holder. The subclass passes the views in the order of the constructor's
 * parameters.
 */
public abstract class ActivityWaterDeviceEquipmentWarningBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final View mView;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final TextView tip;

  /**
   * Each view parameter is assigned to its same-named field. The subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected ActivityWaterDeviceEquipmentWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView mBack,
      AppCompatImageView mMore, RecyclerView mRv, AppCompatTextView mTitle, View mView,
      NestedScrollView nsContent, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.mBack = mBack;
    this.mMore = mMore;
    this.mRv = mRv;
    this.mTitle = mTitle;
    this.mView = mView;
    this.nsContent = nsContent;
    this.tip = tip;
  }

  @NonNull
  public static ActivityWaterDeviceEquipmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot set to true, the views are added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWaterDeviceEquipmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the inflation for this layout, and the shorter inflate overloads reach
    // it.
    return ViewDataBinding.<ActivityWaterDeviceEquipmentWarningBinding>inflateInternal(inflater, R.layout.activity_water_device_equipment_warning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaterDeviceEquipmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityWaterDeviceEquipmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot mean the root's layout params are not applied against
    // a parent.
    return ViewDataBinding.<ActivityWaterDeviceEquipmentWarningBinding>inflateInternal(inflater, R.layout.activity_water_device_equipment_warning, null, false, component);
  }

  public static ActivityWaterDeviceEquipmentWarningBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_water_device_equipment_warning
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityWaterDeviceEquipmentWarningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ActivityWaterDeviceEquipmentWarningBinding)bind(component, view, R.layout.activity_water_device_equipment_warning);
  }
}
