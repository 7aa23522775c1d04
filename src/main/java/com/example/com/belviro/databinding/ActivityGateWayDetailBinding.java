/*
 * Declares the gateway detail screen's binding: fourteen typed view handles, including a
 * GifImageView from the pl.droidsonroids.gif library, plus two bindable variables, a GateWayVo and
 * a View. Views are stored once by the protected constructor from a subclass. The variables are
 * written only through the abstract setters a subclass implements and read back through plain
 * getters. The static inflate overloads inflate R.layout.activity_gate_way_detail via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The
 * component-less variants use DataBindingUtil.getDefaultComponent().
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

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.GateWayVo;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityGateWayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clName;
  @NonNull
  public final ConstraintLayout clSon;
  @NonNull
  public final ConstraintLayout clVersionNumber;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivError;
  @NonNull
  public final GifImageView ivGif;
  @NonNull
  public final ImageView ivSet;
  @NonNull
  public final TextView ivSetWifi;
  @NonNull
  public final TextView ivTip;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNameKey;
  @NonNull
  public final TextView tvSonNumber;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvVersionNumber;
  /**
   * The gateway object the layout binds to. It is set only by a subclass through setDeviceVo and
   * may be null.
   */
  @Bindable
  protected GateWayVo mDeviceVo;
  /**
   * A View variable the layout can refer to, for example to receive click events. It is null until
   * setView is called.
   */
  @Bindable
  protected View mView;

  /**
   * Only the views are stored here. Both bindable variables start as null.
   */
  protected ActivityGateWayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clName, ConstraintLayout clSon,
      ConstraintLayout clVersionNumber, ImageView ivBack, ImageView ivError, GifImageView ivGif,
      ImageView ivSet, TextView ivSetWifi, TextView ivTip, TextView tvName, TextView tvNameKey,
      TextView tvSonNumber, TextView tvTitle, TextView tvVersionNumber) {
    // Passes the component, the root and the count of observed fields on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.clSon = clSon;
    this.clVersionNumber = clVersionNumber;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivGif = ivGif;
    this.ivSet = ivSet;
    this.ivSetWifi = ivSetWifi;
    this.ivTip = ivTip;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
    this.tvSonNumber = tvSonNumber;
    this.tvTitle = tvTitle;
    this.tvVersionNumber = tvVersionNumber;
  }

  /**
   * Subclasses decide how storing a new gateway schedules a rebind.
   */
  public abstract void setDeviceVo(@Nullable GateWayVo deviceVo);

  @Nullable
  public GateWayVo getDeviceVo() {
    // Returns the last value stored by a subclass's setter, or null if none has been stored.
    return mDeviceVo;
  }

  /**
   * Subclasses store the view and decide whether to request a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityGateWayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGateWayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding type, so the cast matches what inflateInternal returns.
    return (ActivityGateWayDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gate_way_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGateWayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGateWayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without layout parameters from a container.
    return (ActivityGateWayDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gate_way_detail, null, false, component);
  }

  @NonNull
  public static ActivityGateWayDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGateWayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns this layout's binding for the view. The cast assumes the view was
    // inflated from activity_gate_way_detail.
    return (ActivityGateWayDetailBinding)bind(component, view, R.layout.activity_gate_way_detail);
  }
}
