package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;
import com.example.com.belviro.R;

public abstract class FragmentDoorLockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivDoorRecord;

  @NonNull
  public final TextView ivLock;

  @NonNull
  public final LinearLayout ivRecord;

  @NonNull
  public final LinearLayout ivTemporary;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected FragmentDoorLockBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ivDoorRecord, TextView ivLock, LinearLayout ivRecord, LinearLayout ivTemporary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoorRecord = ivDoorRecord;
    this.ivLock = ivLock;
    this.ivRecord = ivRecord;
    this.ivTemporary = ivTemporary;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorLockBinding>inflateInternal(inflater, R.layout.fragment_door_lock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoorLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDoorLockBinding>inflateInternal(inflater, R.layout.fragment_door_lock, null, false, component);
  }

  public static FragmentDoorLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoorLockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDoorLockBinding)bind(component, view, R.layout.fragment_door_lock);
  }
}
