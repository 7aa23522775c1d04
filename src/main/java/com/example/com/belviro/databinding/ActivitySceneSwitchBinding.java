/*
 * Declares the typed view handle for the activity_scene_switch layout. It holds eleven non-null
 * view fields, set once by the constructor, and four bindable variables: a device DTO and three
 * Boolean flags, whose setters a subclass implements. The static inflate overloads all end in
 * inflateInternal with R.layout.activity_scene_switch, and the bind overloads cast the base bind
 * result for a view that already exists. Callers set the variables after creation, and the getters
 * only return the last value the subclass stored.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivitySceneSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView ivPos;

  @NonNull
  public final ConstraintLayout mCLayout;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSet;

  @NonNull
  public final ImageView mSwitch;

  @NonNull
  public final ImageView tVmore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can store it; getDeviceVo only reads this field back and
   * never computes anything.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected Boolean mCheckThree;

  @Bindable
  protected Boolean mCheckMode;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The views must be
   * passed in exactly this order, because each one is assigned to its field only here.
   */
  protected ActivitySceneSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, TextView ivPos, ConstraintLayout mCLayout,
      FrameLayout mFrameLayout, ImageView mIvDelete, RecyclerView mRecyclerView, TextView mSet,
      ImageView mSwitch, ImageView tVmore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivPos = ivPos;
    this.mCLayout = mCLayout;
    this.mFrameLayout = mFrameLayout;
    this.mIvDelete = mIvDelete;
    this.mRecyclerView = mRecyclerView;
    this.mSet = mSet;
    this.mSwitch = mSwitch;
    this.tVmore = tVmore;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is accepted; the implementation stores the value, marks it dirty and schedules a rebind,
   * so views change on the next binding pass rather than at once.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setRequstError(@Nullable Boolean RequstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setCheckThree(@Nullable Boolean CheckThree);

  @Nullable
  public Boolean getCheckThree() {
    return mCheckThree;
  }

  public abstract void setCheckMode(@Nullable Boolean CheckMode);

  @Nullable
  public Boolean getCheckMode() {
    return mCheckMode;
  }

  @NonNull
  public static ActivitySceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, and through the component overload inflates with
    // no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; with true, the
    // inflated layout is added to it.
    return ViewDataBinding.<ActivitySceneSwitchBinding>inflateInternal(inflater, R.layout.activity_scene_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySceneSwitchBinding>inflateInternal(inflater, R.layout.activity_scene_switch, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySceneSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySceneSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id, so it builds the binding for activity_scene_switch
    // from the given view.
    return (ActivitySceneSwitchBinding)bind(component, view, R.layout.activity_scene_switch);
  }
}
