/*
 * Declares the typed binding for the fragment_aava layout. It holds 14 view references fixed by
 * the constructor and three bindable variables: a UserClickLisenter, a Boolean error flag and an
 * SMDeviceDetailDto. A subclass supplies the setters for those variables. Static inflate and bind
 * factories create or attach the binding through the data binding library and cast the result to
 * this type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentAavaBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and never reassigned, so references read
   * from these fields stay the same for the life of the binding.
   */
  @NonNull
  public final TextView ivKey;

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
  public final LinearLayout llAlarmDuration;

  @NonNull
  public final LinearLayout llAlarmVolume;

  @NonNull
  public final LinearLayoutCompat llMiddle;

  @NonNull
  public final ToggleButton tBDDefendValue;

  @NonNull
  public final TextView tvAlarmDuration;

  @NonNull
  public final TextView tvAlarmVolume;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * A boxed Boolean, so a caller reading it must handle null as well as true and false.
   */
  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive in the fixed order shown and are stored without checks.
   */
  protected FragmentAavaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivKey, View ivLine, LinearLayout ivProtect, ConstraintLayout ivRecord,
      TextView ivRecordEmpty, TextView ivRecordMore, RecyclerView ivRecordRv, TextView ivRecordTip,
      LinearLayout llAlarmDuration, LinearLayout llAlarmVolume, LinearLayoutCompat llMiddle,
      ToggleButton tBDDefendValue, TextView tvAlarmDuration, TextView tvAlarmVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKey = ivKey;
    this.ivLine = ivLine;
    this.ivProtect = ivProtect;
    this.ivRecord = ivRecord;
    this.ivRecordEmpty = ivRecordEmpty;
    this.ivRecordMore = ivRecordMore;
    this.ivRecordRv = ivRecordRv;
    this.ivRecordTip = ivRecordTip;
    this.llAlarmDuration = llAlarmDuration;
    this.llAlarmVolume = llAlarmVolume;
    this.llMiddle = llMiddle;
    this.tBDDefendValue = tBDDefendValue;
    this.tvAlarmDuration = tvAlarmDuration;
    this.tvAlarmVolume = tvAlarmVolume;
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
    return mDeviceVo;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the view to root; false uses root
   * only for layout parameters.
   */
  @NonNull
  public static FragmentAavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAavaBinding>inflateInternal(inflater, R.layout.fragment_aava, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentAavaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAavaBinding>inflateInternal(inflater, R.layout.fragment_aava, null, false, component);
  }

  public static FragmentAavaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_aava.
   */
  @Deprecated
  public static FragmentAavaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAavaBinding)bind(component, view, R.layout.fragment_aava);
  }
}
