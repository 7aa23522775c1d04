/*
 * Declares the views of fragment_sensor and five bindable variables: two Boolean flags for the
 * record section, a request error flag, a device detail object and a click listener. The
 * constructor stores the views once. The variables are read through plain getters, while the
 * setters are abstract, so a concrete subclass decides how a new value is stored and when the
 * layout refreshes. The static inflate and bind methods load or attach fragment_sensor and return
 * the binding cast to this type.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentSensorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivLayout;

  @NonNull
  public final View ivLine;

  @NonNull
  public final LinearLayout ivProtect;

  @NonNull
  public final ConstraintLayout ivRecord;

  @NonNull
  public final TextView ivRecordEmpty;

  @NonNull
  public final TextView ivRecordMore;

  @NonNull
  public final RecyclerView ivRecordRv;

  @NonNull
  public final TextView ivRecordTip;

  @NonNull
  public final LinearLayout llBattery;

  @NonNull
  public final ToggleButton tBDDefendValue;

  @NonNull
  public final TextView tvBattery;

  @Bindable
  protected Boolean mRecordTip;

  @Bindable
  protected Boolean mRecordMore;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * Stores the eleven views in the order given and leaves all five variables at null.
   */
  protected FragmentSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivLayout, View ivLine, LinearLayout ivProtect, ConstraintLayout ivRecord,
      TextView ivRecordEmpty, TextView ivRecordMore, RecyclerView ivRecordRv, TextView ivRecordTip,
      LinearLayout llBattery, ToggleButton tBDDefendValue, TextView tvBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayout = ivLayout;
    this.ivLine = ivLine;
    this.ivProtect = ivProtect;
    this.ivRecord = ivRecord;
    this.ivRecordEmpty = ivRecordEmpty;
    this.ivRecordMore = ivRecordMore;
    this.ivRecordRv = ivRecordRv;
    this.ivRecordTip = ivRecordTip;
    this.llBattery = llBattery;
    this.tBDDefendValue = tBDDefendValue;
    this.tvBattery = tvBattery;
  }

  /**
   * Only the getter is implemented here; the setter is left to a subclass.
   */
  public abstract void setRecordTip(@Nullable Boolean recordTip);

  @Nullable
  public Boolean getRecordTip() {
    // Returns the field directly, which is null until a value has been stored.
    return mRecordTip;
  }

  public abstract void setRecordMore(@Nullable Boolean recordMore);

  @Nullable
  public Boolean getRecordMore() {
    return mRecordMore;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    // Returns the stored reference as held.
    return mDeviceVo;
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and defers to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. inflateInternal inflates fragment_sensor and returns the binding paired
    // with it, cast to this type.
    return ViewDataBinding.<FragmentSensorBinding>inflateInternal(inflater, R.layout.fragment_sensor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached and without parent layout parameters.
    return ViewDataBinding.<FragmentSensorBinding>inflateInternal(inflater, R.layout.fragment_sensor, null, false, component);
  }

  public static FragmentSensorBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_sensor instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the library maps the view to a binding for fragment_sensor.
    return (FragmentSensorBinding)bind(component, view, R.layout.fragment_sensor);
  }
}
