/*
 * Declares typed references to the views of the activity_sm_emergency_detail layout, two bindable
 * variables, and static inflate and bind entry points. Each view field is final and set once by
 * the constructor from the views the concrete subclass pulls out of the inflated hierarchy. The
 * device detail object and the request-error flag live in protected fields: the subclass's setters
 * write them and the getters here read them back. Overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or the base bind with this layout id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivitySmEmergencyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDevicePic;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ConstraintLayout ivTitleLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View lineHumidity;

  @NonNull
  public final View lineTemperature;

  /**
   * The subclass in this package sets this toggle's checked state and visibility from the device
   * object and its clickability from the error flag.
   */
  @NonNull
  public final ToggleButton tBDDefendValue;

  @NonNull
  public final TextView tvDDefendKey;

  @NonNull
  public final TextView tvDGwKey;

  @NonNull
  public final TextView tvDGwValue;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvDRecordsKey;

  /**
   * Declared as an ImageView; the subclass casts its slot to the same type.
   */
  @NonNull
  public final ImageView tvDRecordsMore;

  @NonNull
  public final TextView tvDSnoKey;

  @NonNull
  public final TextView tvDSnoValue;

  @NonNull
  public final TextView tvDStatusKey;

  @NonNull
  public final TextView tvDStatusValue;

  @NonNull
  public final TextView tvHumidityKey;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPosName;

  @NonNull
  public final TextView tvTemperatureKey;

  @NonNull
  public final TextView tvTemperatureValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setDeviceVo runs; the subclass registers the object as observed field 0, so its
   * change notifications can mark the binding dirty.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * Boxed, so null is allowed; the subclass unboxes null as false, and the guarded controls then
   * stay clickable.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Parameter order must match the argument order the subclass passes, because each view is placed
   * by position, not by name.
   */
  protected ActivitySmEmergencyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBg, ImageView ivDelete,
      ImageView ivDevicePic, ImageView ivEditName, ConstraintLayout ivTitleLayout, View line1,
      View line2, View line3, View line4, View line5, View lineHumidity, View lineTemperature,
      ToggleButton tBDDefendValue, TextView tvDDefendKey, TextView tvDGwKey, TextView tvDGwValue,
      TextView tvDName, TextView tvDRecordsKey, ImageView tvDRecordsMore, TextView tvDSnoKey,
      TextView tvDSnoValue, TextView tvDStatusKey, TextView tvDStatusValue, TextView tvHumidityKey,
      TextView tvHumidityValue, TextView tvPos, TextView tvPosName, TextView tvTemperatureKey,
      TextView tvTemperatureValue, TextView tvTitle) {
    // The count tells the base how many observed objects to track; the subclass passes 1, for
    // deviceVo.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivDevicePic = ivDevicePic;
    this.ivEditName = ivEditName;
    this.ivTitleLayout = ivTitleLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.lineHumidity = lineHumidity;
    this.lineTemperature = lineTemperature;
    this.tBDDefendValue = tBDDefendValue;
    this.tvDDefendKey = tvDDefendKey;
    this.tvDGwKey = tvDGwKey;
    this.tvDGwValue = tvDGwValue;
    this.tvDName = tvDName;
    this.tvDRecordsKey = tvDRecordsKey;
    this.tvDRecordsMore = tvDRecordsMore;
    this.tvDSnoKey = tvDSnoKey;
    this.tvDSnoValue = tvDSnoValue;
    this.tvDStatusKey = tvDStatusKey;
    this.tvDStatusValue = tvDStatusValue;
    this.tvHumidityKey = tvHumidityKey;
    this.tvHumidityValue = tvHumidityValue;
    this.tvPos = tvPos;
    this.tvPosName = tvPosName;
    this.tvTemperatureKey = tvTemperatureKey;
    this.tvTemperatureValue = tvTemperatureValue;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks the device views stale and schedules a rebind, so
   * views change only when bindings next execute.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    // Returns the last value given to setDeviceVo, or null if it was never set.
    return mDeviceVo;
  }

  /**
   * Setting this changes only whether five controls accept clicks; the device views are left
   * alone.
   */
  public abstract void setRequstError(@Nullable Boolean RequstError);

  @Nullable
  public Boolean getRequstError() {
    // Returns the last value given to setRequstError, which may be null.
    return mRequstError;
  }

  @NonNull
  public static ActivitySmEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sm_emergency_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root returns a detached view.
    return ViewDataBinding.<ActivitySmEmergencyDetailBinding>inflateInternal(inflater, R.layout.activity_sm_emergency_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sm_emergency_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view that the caller must add to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySmEmergencyDetailBinding>inflateInternal(inflater, R.layout.activity_sm_emergency_detail, null, false, component);
  }

  public static ActivitySmEmergencyDetailBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so both paths bind the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySmEmergencyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_sm_emergency_detail; the layout id tells the base
    // which binding to create.
    return (ActivitySmEmergencyDetailBinding)bind(component, view, R.layout.activity_sm_emergency_detail);
  }
}
