/*
 * Abstract binding for activity_door_lock_record that exposes eighteen views as public final
 * fields, including a RecyclerView and a SmartRefreshLayout. It also holds the same three bindable
 * variables as ActivityDoorLockPwdBinding: a SMDeviceDetailDto, a Boolean and a View. Getters
 * return the protected fields as they are, while setters are abstract, so any dirty tracking
 * belongs to a subclass. Static factories inflate activity_door_lock_record or bind an existing
 * view through ViewDataBinding, supplying DataBindingUtil.getDefaultComponent() when no component
 * is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityDoorLockRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivConfirm;

  @NonNull
  public final TextView ivEndTime;

  @NonNull
  public final TextView ivEndTimeSelect;

  @NonNull
  public final ConstraintLayout ivLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLine;

  @NonNull
  public final View ivLine1;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final ConstraintLayout ivSelcetLayout;

  @NonNull
  public final TextView ivSelect;

  @NonNull
  public final TextView ivStartTime;

  @NonNull
  public final TextView ivStartTimeSelect;

  @NonNull
  public final TextView ivType;

  @NonNull
  public final TextView ivTypeSelect;

  /**
   * Class from the imported com.scwang smartrefresh library; the constructor stores it like any
   * other view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nullable. Written only through the abstract setDeviceVo and returned unchanged by getDeviceVo.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * Boxed, so null is a possible state separate from false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Nullable View variable, set through setView and returned by getView.
   */
  @Bindable
  protected View mView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * _localFieldCount is passed to the base class unchanged. Each view parameter is then stored in
   * the field of the same name, one for one, with no checks.
   */
  protected ActivityDoorLockRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView ivCancel, TextView ivConfirm,
      TextView ivEndTime, TextView ivEndTimeSelect, ConstraintLayout ivLayout, View ivLine,
      View ivLine1, RecyclerView ivRv, ConstraintLayout ivSelcetLayout, TextView ivSelect,
      TextView ivStartTime, TextView ivStartTimeSelect, TextView ivType, TextView ivTypeSelect,
      SmartRefreshLayout smartRefreshLayout, TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivEndTime = ivEndTime;
    this.ivEndTimeSelect = ivEndTimeSelect;
    this.ivLayout = ivLayout;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivRv = ivRv;
    this.ivSelcetLayout = ivSelcetLayout;
    this.ivSelect = ivSelect;
    this.ivStartTime = ivStartTime;
    this.ivStartTimeSelect = ivStartTimeSelect;
    this.ivType = ivType;
    this.ivTypeSelect = ivTypeSelect;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Abstract, so a subclass decides whether a new value marks the binding dirty.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract like the other setters; the getter below returns the stored Boolean, null included,
   * without unboxing.
   */
  public abstract void setRequstError(@Nullable Boolean RequstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static ActivityDoorLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the same layout resource as every factory below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; the fixed layout resource makes the result
    // always this type.
    return ViewDataBinding.<ActivityDoorLockRecordBinding>inflateInternal(inflater, R.layout.activity_door_lock_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorLockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorLockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the inflated view gets no layout params from a container.
    return ViewDataBinding.<ActivityDoorLockRecordBinding>inflateInternal(inflater, R.layout.activity_door_lock_record, null, false, component);
  }

  public static ActivityDoorLockRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorLockRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for R.layout.activity_door_lock_record, whose binding
    // is this type.
    return (ActivityDoorLockRecordBinding)bind(component, view, R.layout.activity_door_lock_record);
  }
}
