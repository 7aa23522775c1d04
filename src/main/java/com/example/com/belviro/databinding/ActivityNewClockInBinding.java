package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityNewClockInBinding extends ViewDataBinding {
  @NonNull
  public final TextView clockAddress;

  @NonNull
  public final ImageView clockBack;

  @NonNull
  public final TextView clockInRange;

  @NonNull
  public final TextView clockLastTime;

  @NonNull
  public final ImageView clockLocation;

  @NonNull
  public final TextView clockMore;

  @NonNull
  public final TextView clockOutRange;

  @NonNull
  public final TextView clockRecord;

  @NonNull
  public final TextView clockRefresh;

  @NonNull
  public final ImageView clockRound;

  @NonNull
  public final TextView clockTime;

  @NonNull
  public final LinearLayout clockTip;

  @NonNull
  public final ImageView clockTipDelete;

  protected ActivityNewClockInBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView clockAddress, ImageView clockBack, TextView clockInRange, TextView clockLastTime, ImageView clockLocation, TextView clockMore, TextView clockOutRange, TextView clockRecord, TextView clockRefresh, ImageView clockRound, TextView clockTime, LinearLayout clockTip, ImageView clockTipDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockAddress = clockAddress;
    this.clockBack = clockBack;
    this.clockInRange = clockInRange;
    this.clockLastTime = clockLastTime;
    this.clockLocation = clockLocation;
    this.clockMore = clockMore;
    this.clockOutRange = clockOutRange;
    this.clockRecord = clockRecord;
    this.clockRefresh = clockRefresh;
    this.clockRound = clockRound;
    this.clockTime = clockTime;
    this.clockTip = clockTip;
    this.clockTipDelete = clockTipDelete;
  }

  @NonNull
  public static ActivityNewClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewClockInBinding>inflateInternal(inflater, R.layout.activity_new_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewClockInBinding>inflateInternal(inflater, R.layout.activity_new_clock_in, null, false, component);
  }

  public static ActivityNewClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClockInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewClockInBinding)bind(component, view, R.layout.activity_new_clock_in);
  }
}
