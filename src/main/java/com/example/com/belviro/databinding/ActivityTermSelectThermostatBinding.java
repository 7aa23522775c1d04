/*
 * Declares the view references, bindable values and factory methods for the thermostat term
 * selection layout, and leaves the setters to a subclass that decides how each value reaches the
 * views. The inflate overloads build the layout and its binding from scratch, while bind attaches
 * to a view tree that has already been inflated. The overloads without a component fall back to
 * the default component from DataBindingUtil.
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

public abstract class ActivityTermSelectThermostatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMode;

  @NonNull
  public final ConstraintLayout clTemp;

  @NonNull
  public final ConstraintLayout clWindD;

  @NonNull
  public final ConstraintLayout clWindV;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnsure;

  @NonNull
  public final ImageView ivOpenOrClose;

  /**
   * The weather dialog is an included layout, so it is held as a binding of its own rather than as
   * a plain view.
   */
  @NonNull
  public final SmSceneTermWeatherDialogLayoutBinding llDialog;

  @NonNull
  public final TextView tvModeKey;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTempKey;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWindDirectKey;

  @NonNull
  public final TextView tvWindDirectValue;

  @NonNull
  public final TextView tvWindVolumeKey;

  @NonNull
  public final TextView tvWindVolumeValue;

  /**
   * Holds the values last passed to the setters; the getters return them unchanged, null included,
   * with no default applied.
   */
  @Bindable
  protected Boolean mMIsTerm;

  @Bindable
  protected Boolean mIsShowDialog;

  @Bindable
  protected Boolean mIsShowColorDialog;

  /**
   * _localFieldCount goes straight to the parent constructor and sets how many observed fields the
   * subclass may use; every view reference is stored exactly as given.
   */
  protected ActivityTermSelectThermostatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMode, ConstraintLayout clTemp,
      ConstraintLayout clWindD, ConstraintLayout clWindV, ImageView ivBack, ImageView ivEnsure,
      ImageView ivOpenOrClose, SmSceneTermWeatherDialogLayoutBinding llDialog, TextView tvModeKey,
      TextView tvModeValue, TextView tvState, TextView tvTempKey, TextView tvTempValue,
      TextView tvTitle, TextView tvWindDirectKey, TextView tvWindDirectValue,
      TextView tvWindVolumeKey, TextView tvWindVolumeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMode = clMode;
    this.clTemp = clTemp;
    this.clWindD = clWindD;
    this.clWindV = clWindV;
    this.ivBack = ivBack;
    this.ivEnsure = ivEnsure;
    this.ivOpenOrClose = ivOpenOrClose;
    this.llDialog = llDialog;
    this.tvModeKey = tvModeKey;
    this.tvModeValue = tvModeValue;
    this.tvState = tvState;
    this.tvTempKey = tvTempKey;
    this.tvTempValue = tvTempValue;
    this.tvTitle = tvTitle;
    this.tvWindDirectKey = tvWindDirectKey;
    this.tvWindDirectValue = tvWindDirectValue;
    this.tvWindVolumeKey = tvWindVolumeKey;
    this.tvWindVolumeValue = tvWindVolumeValue;
  }

  /**
   * Each setter is abstract, so the subclass decides whether a new value marks the layout dirty
   * and triggers a rebind.
   */
  public abstract void setMIsTerm(@Nullable Boolean mIsTerm);

  @Nullable
  public Boolean getMIsTerm() {
    return mMIsTerm;
  }

  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  public abstract void setIsShowColorDialog(@Nullable Boolean isShowColorDialog);

  @Nullable
  public Boolean getIsShowColorDialog() {
    return mIsShowColorDialog;
  }

  /**
   * Inflates with the default component; attachToRoot has an effect only when root is non-null.
   */
  @NonNull
  public static ActivityTermSelectThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and
   *  is used by the DataBinding Library to provide the DataBindingComponent.
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root to attach the View or null.
   * @param attachToRoot true to attach the View to the root
   * @param component The DataBindingComponent or null.
   * @return The ViewDataBinding corresponding to the inflated View.
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityTermSelectThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectThermostatBinding>inflateInternal(inflater, R.layout.activity_term_select_thermostat, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached to any view group.
   */
  @NonNull
  public static ActivityTermSelectThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermSelectThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectThermostatBinding>inflateInternal(inflater, R.layout.activity_term_select_thermostat, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityTermSelectThermostatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermSelectThermostatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (ActivityTermSelectThermostatBinding)bind(component, view, R.layout.activity_term_select_thermostat);
  }
}
