/*
 * Declares the binding for activity_term_weather. It holds fifteen view references and three
 * bindable variables: showOnOffline, mPageType and dialogType. Subclasses supply the abstract
 * setters. The getters return the stored values directly. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id, and the overloads without a component parameter pass
 * DataBindingUtil's default component. The fields are final and assigned once in the constructor
 * from views the subclass has already looked up.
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

public abstract class ActivityTermWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineHigher;

  @NonNull
  public final View lineLow;

  @NonNull
  public final View lineOffline;

  @NonNull
  public final View lineOnline;

  @NonNull
  public final View linePause;

  @NonNull
  public final TextView tvBatteryLow;

  @NonNull
  public final TextView tvHigher;

  @NonNull
  public final TextView tvHintWarn;

  @NonNull
  public final TextView tvLower;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the value given to setShowOnOffline. It can be null, and a null value binds the same as
   * false in the implementation.
   */
  @Bindable
  protected Boolean mShowOnOffline;

  /**
   * Holds the page type given to setMPageType. It is nullable, so getMPageType may return null.
   */
  @Bindable
  protected Integer mMPageType;

  @Bindable
  protected Integer mDialogType;

  /**
   * localFieldCount is the number of observable fields the subclass watches. Each view argument is
   * stored in the final field of the same name with no further checks.
   */
  protected ActivityTermWeatherBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localFieldCount, @NonNull ImageView ivBack, @NonNull View line1,
      @NonNull View lineHigher, @NonNull View lineLow, @NonNull View lineOffline,
      @NonNull View lineOnline, @NonNull View linePause, @NonNull TextView tvBatteryLow,
      @NonNull TextView tvHigher, @NonNull TextView tvHintWarn, @NonNull TextView tvLower,
      @NonNull TextView tvOffline, @NonNull TextView tvOnline, @NonNull TextView tvPause,
      @NonNull TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.ivBack = ivBack;
    this.line1 = line1;
    this.lineHigher = lineHigher;
    this.lineLow = lineLow;
    this.lineOffline = lineOffline;
    this.lineOnline = lineOnline;
    this.linePause = linePause;
    this.tvBatteryLow = tvBatteryLow;
    this.tvHigher = tvHigher;
    this.tvHintWarn = tvHintWarn;
    this.tvLower = tvLower;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvPause = tvPause;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. The getter below only returns what was
   * last stored.
   */
  public abstract void setShowOnOffline(@Nullable Boolean ShowOnOffline);

  public Integer getMPageType() {
    return mMPageType;
  }

  public Boolean getShowOnOffline() {
    return mShowOnOffline;
  }

  public Integer getDialogType() {
    return mDialogType;
  }

  public abstract void setMPageType(@Nullable Integer MPageType);

  public abstract void setDialogType(@Nullable Integer DialogType);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityTermWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_term_weather and returns its binding. The cast is generic, so a
    // mismatch would surface at the call site.
    return ViewDataBinding.<ActivityTermWeatherBinding>inflateInternal(inflater, R.layout.activity_term_weather, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere, and uses the default
   * component.
   */
  @NonNull
  public static ActivityTermWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot=false, so the caller must add binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<ActivityTermWeatherBinding>inflateInternal(inflater, R.layout.activity_term_weather, null, false, component);
  }

  /**
   * Binds an already-inflated view tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityTermWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermWeatherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_term_weather, because the layout id passed here selects
    // which binding class is built.
    return (ActivityTermWeatherBinding)bind(component, view, R.layout.activity_term_weather);
  }
}
