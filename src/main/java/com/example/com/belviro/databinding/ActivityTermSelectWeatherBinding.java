/*
 * Exposes the views of the activity_term_select_weather layout as final fields and holds one
 * bindable value: the Boolean that decides whether the included weather dialog is shown. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass fills the fields through the protected constructor and implements
 * setIsShowDialog, so getIsShowDialog only returns what the last set call stored.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityTermSelectWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnsure;

  @NonNull
  public final ImageView ivHumi;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final View line1;

  /**
   * Binding of the included dialog layout rather than a plain view; its root is what gets shown or
   * hidden by the isShowDialog value.
   */
  @NonNull
  public final SmSceneTermWeatherDialogLayoutBinding llDialog;

  @NonNull
  public final TextView tvHumi;

  @NonNull
  public final TextView tvSelectedHumi;

  @NonNull
  public final TextView tvSelectedTemp;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHumiClick;

  @NonNull
  public final View vTempClick;

  /**
   * Stays null until setIsShowDialog is called; the subclass reads it when rebinding, and treats
   * null like false.
   */
  @Bindable
  protected Boolean mIsShowDialog;

  /**
   * Every view argument comes from the array the subclass builds when it maps the inflated layout,
   * so the final fields keep those instances. The subclass passes _localFieldCount as 1, for the
   * one observed slot that holds the included dialog binding.
   */
  protected ActivityTermSelectWeatherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivEnsure, ImageView ivHumi,
      ImageView ivTemp, View line1, SmSceneTermWeatherDialogLayoutBinding llDialog, TextView tvHumi,
      TextView tvSelectedHumi, TextView tvSelectedTemp, TextView tvTemp, TextView tvTitle,
      View vHumiClick, View vTempClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEnsure = ivEnsure;
    this.ivHumi = ivHumi;
    this.ivTemp = ivTemp;
    this.line1 = line1;
    this.llDialog = llDialog;
    this.tvHumi = tvHumi;
    this.tvSelectedHumi = tvSelectedHumi;
    this.tvSelectedTemp = tvSelectedTemp;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
    this.vHumiClick = vHumiClick;
    this.vTempClick = vTempClick;
  }

  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  @NonNull
  public static ActivityTermSelectWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermSelectWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectWeatherBinding>inflateInternal(inflater, R.layout.activity_term_select_weather, null, false, component);
  }

  @NonNull
  public static ActivityTermSelectWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root even when attachToRoot is false, so the layout's root gets
    // layout params suited to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermSelectWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermSelectWeatherBinding>inflateInternal(inflater, R.layout.activity_term_select_weather, root, attachToRoot, component);
  }

  public static ActivityTermSelectWeatherBinding bind(@NonNull View view) {
    // Wraps a view that is expected to be the root of an already inflated
    // activity_term_select_weather layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermSelectWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTermSelectWeatherBinding)bind(component, view, R.layout.activity_term_select_weather);
  }
}
