/*
 * Declares the views of the fragment_curtains_rolling layout and three bindable variables: a View,
 * a device record and a click listener. The getters return protected fields that only the abstract
 * setters assign in a subclass. The static inflate and bind overloads all reach ViewDataBinding
 * calls that name R.layout.fragment_curtains_rolling. FragmentCurtainsRollingBindingImpl supplies
 * the setters and passes the found views into the constructor.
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

import com.example.com.belviro.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentCurtainsRollingBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView closeCurtains;

  @NonNull
  public final ConstraintLayout curtainsLayout;

  @NonNull
  public final ConstraintLayout ivBottom;

  /**
   * In this layout the close, offline, open and stop controls are TextViews, not ImageViews.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivOffLine;

  @NonNull
  public final TextView ivOpen;

  @NonNull
  public final TextView ivStop;

  @NonNull
  public final SVGAImageView openCurtains;

  /**
   * Assigned by setView; in FragmentCurtainsRollingBindingImpl that assignment triggers no rebind.
   */
  @Bindable
  protected View mView;

  /**
   * The subclass observes this record in local slot 0, so changes inside it can mark the binding
   * dirty.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate;
   * FragmentCurtainsRollingBindingImpl passes 1, for the device record.
   */
  protected FragmentCurtainsRollingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView closeCurtains, ConstraintLayout curtainsLayout,
      ConstraintLayout ivBottom, TextView ivClose, TextView ivOffLine, TextView ivOpen,
      TextView ivStop, SVGAImageView openCurtains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeCurtains = closeCurtains;
    this.curtainsLayout = curtainsLayout;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.ivOffLine = ivOffLine;
    this.ivOpen = ivOpen;
    this.ivStop = ivStop;
    this.openCurtains = openCurtains;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Implementations register the record for change events, mark it dirty and request a rebind that
   * recomputes the offline views' visibility.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  /**
   * Implementations store the listener and rewire the open, stop and close views on the next pass.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentCurtainsRollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurtainsRollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCurtainsRollingBinding>inflateInternal(inflater, R.layout.fragment_curtains_rolling, null, false, component);
  }

  @NonNull
  public static FragmentCurtainsRollingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root is added to parent or parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurtainsRollingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurtainsRollingBinding>inflateInternal(inflater, R.layout.fragment_curtains_rolling, parent, attachToParent, component);
  }

  public static FragmentCurtainsRollingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurtainsRollingBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating; the cast expects a tree inflated
    // from fragment_curtains_rolling.
    return (FragmentCurtainsRollingBinding)bind(component, view, R.layout.fragment_curtains_rolling);
  }
}
