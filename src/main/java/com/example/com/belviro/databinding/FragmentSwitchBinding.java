/*
 * Declares the view fields and three bindable variables for a layout with two ConstraintLayouts, a
 * divider View, three TextViews and two RecyclerViews. Values come in through abstract setters,
 * which a subclass implements to store them and decide whether a rebind follows. The getters only
 * return the stored fields. The static inflate and bind factories all resolve to layout
 * fragment_switch, using DataBindingUtil's default component when none is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ivHeel;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView ivOffLine;

  @NonNull
  public final RecyclerView ivRvKey;

  @NonNull
  public final TextView ivTip;

  @NonNull
  public final TextView ivTipBg;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected View mView;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * The local field count tells the base class how many observable objects the subclass may
   * register; every view argument is stored unchanged.
   */
  protected FragmentSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ivHeel, ConstraintLayout ivLayout, View ivLine, TextView ivOffLine,
      RecyclerView ivRvKey, TextView ivTip, TextView ivTipBg, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeel = ivHeel;
    this.ivLayout = ivLayout;
    this.ivLine = ivLine;
    this.ivOffLine = ivOffLine;
    this.ivRvKey = ivRvKey;
    this.ivTip = ivTip;
    this.ivTipBg = ivTipBg;
    this.recyclerView = recyclerView;
  }

  /**
   * Whether setting this triggers a rebind is up to the implementation; nothing here enforces it.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchBinding>inflateInternal(inflater, R.layout.fragment_switch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentSwitchBinding>inflateInternal(inflater, R.layout.fragment_switch, null, false, component);
  }

  public static FragmentSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of fragment_switch; inflate builds a new one instead.
    return (FragmentSwitchBinding)bind(component, view, R.layout.fragment_switch);
  }
}
