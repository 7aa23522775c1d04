/*
 * Declares the typed binding for the high-altitude device detail layout: five view references set
 * once by the constructor, plus static inflate and bind helpers. The inflate overloads without a
 * component, and bind(View), pass DataBindingUtil's default component to the overloads that take
 * one. Those call inflateInternal or bind with R.layout.hm_c_activity_high_altitude_device_detail.
 * The binding built there supplies the views in the constructor's parameter order.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityHighAltitudeDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivPos holds a TextView despite its prefix, and mTvRightFunc below holds an ImageView; callers
   * must use the declared types.
   */
  @NonNull
  public final TextView ivPos;

  @NonNull
  public final ImageView mTvRightFunc;

  @NonNull
  public final TextView tvTitle;

  protected HmCActivityHighAltitudeDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivIcon, TextView ivPos, ImageView mTvRightFunc,
      TextView tvTitle) {
    // _localFieldCount is the number of observable slots the concrete binding registers. This
    // class itself declares no bindable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivPos = ivPos;
    this.mTvRightFunc = mTvRightFunc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HmCActivityHighAltitudeDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root can supply layout parameters,
    // and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityHighAltitudeDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityHighAltitudeDeviceDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_high_altitude_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityHighAltitudeDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityHighAltitudeDeviceDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<HmCActivityHighAltitudeDeviceDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_high_altitude_device_detail, null, false, component);
  }

  public static HmCActivityHighAltitudeDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityHighAltitudeDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one; the result is
    // cast to this binding type.
    return (HmCActivityHighAltitudeDeviceDetailBinding)bind(component, view, R.layout.hm_c_activity_high_altitude_device_detail);
  }
}
