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

public abstract class ActivityTermSelectAirAllBinding extends ViewDataBinding {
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

  @Bindable
  protected Boolean mIsShowColorDialog;

  @Bindable
  protected Boolean mIsShowDialog;

  protected ActivityTermSelectAirAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMode, ConstraintLayout clTemp, ConstraintLayout clWindD, ConstraintLayout clWindV, ImageView ivBack, ImageView ivEnsure, ImageView ivOpenOrClose, SmSceneTermWeatherDialogLayoutBinding llDialog, TextView tvModeKey, TextView tvModeValue, TextView tvState, TextView tvTempKey, TextView tvTempValue, TextView tvTitle, TextView tvWindDirectKey, TextView tvWindDirectValue, TextView tvWindVolumeKey, TextView tvWindVolumeValue) {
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

  public abstract void setIsShowColorDialog(@Nullable Boolean isShowColorDialog);

  @Nullable
  public Boolean getIsShowColorDialog() {
    return mIsShowColorDialog;
  }

  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  @NonNull
  public static ActivityTermSelectAirAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermSelectAirAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectAirAllBinding>inflateInternal(inflater, R.layout.activity_term_select_air_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermSelectAirAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTermSelectAirAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectAirAllBinding>inflateInternal(inflater, R.layout.activity_term_select_air_all, null, false, component);
  }

  public static ActivityTermSelectAirAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermSelectAirAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermSelectAirAllBinding)bind(component, view, R.layout.activity_term_select_air_all);
  }
}
