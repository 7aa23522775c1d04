/*
 * Exposes the views of the sm_scene_term_weather_dialog_layout layout, including two WheelView
 * pickers, and adds one bindable Boolean, checkShow. Subclasses must implement setCheckShow; the
 * getter here only returns what the subclass stored in mCheckShow. The static factories inflate
 * the layout or wrap an existing view, always with this layout id, so the runtime returns the
 * registered concrete subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.example.com.belviro.R;

public abstract class SmSceneTermWeatherDialogLayoutBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can write it; no code here writes it, so it stays null until
   * setCheckShow runs.
   */
  @Bindable
  protected Boolean mCheckShow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final TextView mUnit;

  @NonNull
  public final View mVBg;

  @NonNull
  public final WheelView mWheelViewCompare;

  @NonNull
  public final WheelView mWheelViewDetail;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * The constructor does not touch mCheckShow; only the view fields are set here, each from the
   * same-named argument.
   */
  protected SmSceneTermWeatherDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, ConstraintLayout mCl, TextView mUnit, View mVBg,
      WheelView mWheelViewCompare, WheelView mWheelViewDetail, TextView tvCancel,
      TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.mCl = mCl;
    this.mUnit = mUnit;
    this.mVBg = mVBg;
    this.mWheelViewCompare = mWheelViewCompare;
    this.mWheelViewDetail = mWheelViewDetail;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  /**
   * Abstract so each subclass decides how a new value is stored and whether it triggers a rebind.
   */
  public abstract void setCheckShow(@Nullable Boolean CheckShow);

  @Nullable
  public Boolean getCheckShow() {
    // May return null, both before any set and if null was passed, so callers should not unbox it
    // directly.
    return mCheckShow;
  }

  @NonNull
  public static SmSceneTermWeatherDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermWeatherDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; a null root leaves the new tree without a
    // parent.
    return ViewDataBinding.<SmSceneTermWeatherDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_weather_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmSceneTermWeatherDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermWeatherDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller places getRoot(), and checkShow stays null until set.
    return ViewDataBinding.<SmSceneTermWeatherDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_weather_dialog_layout, null, false, component);
  }

  public static SmSceneTermWeatherDialogLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmSceneTermWeatherDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type.
    return (SmSceneTermWeatherDialogLayoutBinding)bind(component, view, R.layout.sm_scene_term_weather_dialog_layout);
  }
}
