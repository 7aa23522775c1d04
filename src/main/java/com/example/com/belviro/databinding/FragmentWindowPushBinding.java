/*
 * Declares the views of the fragment_window_push layout together with three bindable variables: a
 * view, a device detail object and a click listener. The setters are abstract, so a subclass
 * decides how each new value reaches the views. The getters here just return the protected fields
 * those setters fill, and they read null until the matching setter has run. Instances come only
 * from the static inflate and bind factories, which pass the fragment_window_push layout to
 * ViewDataBinding.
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

public abstract class FragmentWindowPushBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView closeCurtains;

  @NonNull
  public final ConstraintLayout curtainsLayout;

  @NonNull
  public final ConstraintLayout ivBottom;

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
   * Protected so the subclass setters can store the current value here; the getters below only
   * read these fields and never trigger a rebind.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * Stores the looked-up views only; the three variable fields stay null here and are filled later
   * through the setters.
   */
  protected FragmentWindowPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView closeCurtains, ConstraintLayout curtainsLayout, ConstraintLayout ivBottom,
      TextView ivClose, TextView ivOffLine, TextView ivOpen, TextView ivStop,
      SVGAImageView openCurtains) {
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

  /**
   * Each abstract setter is implemented by the subclass, which stores the value in the matching
   * field and may schedule a rebind.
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

  /**
   * Returns the stored listener, which is null before setUserClickLisenter runs.
   */
  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated layout is added
   * to root or whether root only supplies layout parameters.
   */
  @NonNull
  public static FragmentWindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWindowPushBinding>inflateInternal(inflater, R.layout.fragment_window_push, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWindowPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWindowPushBinding>inflateInternal(inflater, R.layout.fragment_window_push, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_window_push rather than creating one.
   */
  @NonNull
  public static FragmentWindowPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWindowPushBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWindowPushBinding)bind(component, view, R.layout.fragment_window_push);
  }
}
