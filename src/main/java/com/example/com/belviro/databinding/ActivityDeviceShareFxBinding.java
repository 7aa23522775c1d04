/*
 * Holds typed references to the back button, two RecyclerViews and the title of the device share
 * screen, plus three bindable variables: a device detail object, a View and a Boolean. The static
 * factories inflate or attach R.layout.activity_device_share_fx through the library, which creates
 * the subclass for that layout and passes the four views into the protected constructor. Setters
 * are abstract, and each getter returns the stored value, which stays null until its setter is
 * called.
 */
package com.example.com.belviro.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityDeviceShareFxBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRvPos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * A binding variable, not one of the layout's own views; this class only stores it and hands it
   * back.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mRequstError;

  protected ActivityDeviceShareFxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView mRvPos, RecyclerView recyclerView,
      TextView tvTitle) {
    // _localFieldCount comes from the subclass and sizes the observable slots the base class
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mRvPos = mRvPos;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static ActivityDeviceShareFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceShareFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceShareFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate variants pass the layout id to inflateInternal, which picks the
    // binding class for that layout.
    return ViewDataBinding.<ActivityDeviceShareFxBinding>inflateInternal(inflater, R.layout.activity_device_share_fx, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceShareFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceShareFxBinding>inflateInternal(inflater, R.layout.activity_device_share_fx, null, false, component);
  }

  /**
   * Binds a view that is already inflated, which should be the root of activity_device_share_fx.
   */
  public static ActivityDeviceShareFxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceShareFxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceShareFxBinding)bind(component, view, R.layout.activity_device_share_fx);
  }
}
