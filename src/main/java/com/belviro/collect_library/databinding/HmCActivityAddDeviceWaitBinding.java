/*
 * Abstract binding for hm_c_activity_add_device_wait that exposes seven views and two layout
 * variables, a View named view and a Boolean named isShowGif. The setters are abstract, so a
 * concrete subclass must store each value in its protected field and schedule the rebind. The
 * getters just return those fields, which stay null until set. Inflate and bind follow the same
 * pattern: default-component overloads delegate to deprecated ones that call inflateInternal or
 * the base bind with R.layout.hm_c_activity_add_device_wait.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class HmCActivityAddDeviceWaitBinding extends ViewDataBinding {
  /**
   * getView returns this variable, not the inflated hierarchy; getRoot() gives the hierarchy.
   */
  @Bindable
  protected View mView;

  /**
   * A boxed Boolean, so it is null until setIsShowGif runs, and unboxing it without a check would
   * throw NullPointerException.
   */
  @Bindable
  protected Boolean mIsShowGif;

  @NonNull
  public final TextView hmCTextview6;

  @NonNull
  public final ImageView ivError;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library and is an ImageView subclass that can
   * play animated GIFs.
   */
  @NonNull
  public final GifImageView ivGif;

  @NonNull
  public final TextView reAdd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTime;

  protected HmCActivityAddDeviceWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hmCTextview6, ImageView ivError, GifImageView ivGif,
      TextView reAdd, TextView tvClose, TextView tvOne, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hmCTextview6 = hmCTextview6;
    this.ivError = ivError;
    this.ivGif = ivGif;
    this.reAdd = reAdd;
    this.tvClose = tvClose;
    this.tvOne = tvOne;
    this.tvTime = tvTime;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setIsShowGif(@Nullable Boolean isShowGif);

  @Nullable
  public Boolean getIsShowGif() {
    return mIsShowGif;
  }

  /**
   * Inflates with no parent and without attaching, using the default component; the caller places
   * getRoot() itself.
   */
  @NonNull
  public static HmCActivityAddDeviceWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmCActivityAddDeviceWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityAddDeviceWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddDeviceWaitBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_device_wait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HmCActivityAddDeviceWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddDeviceWaitBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_device_wait, null, false, component);
  }

  public static HmCActivityAddDeviceWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAddDeviceWaitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind returns ViewDataBinding, so the result is cast to this type.
    return (HmCActivityAddDeviceWaitBinding)bind(component, view, R.layout.hm_c_activity_add_device_wait);
  }
}
