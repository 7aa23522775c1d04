/*
 * Exposes the views of the activity_term_video_camera layout (five TextViews and an included top
 * title binding) and holds one bindable Integer device type. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which creates a concrete subclass. That subclass fills
 * the final fields through the protected constructor and implements setDeviceType, while
 * getDeviceType only returns the stored value.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityTermVideoCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCameraOff;

  @NonNull
  public final TextView mCameraOn;

  @NonNull
  public final TextView mFamily;

  @NonNull
  public final TextView mMove;

  @NonNull
  public final TextView mStranger;

  /**
   * Binding of the included title layout rather than a plain view, so the title's own views are
   * reached through it.
   */
  @NonNull
  public final TopTitleWhiteBinding topTitle;

  /**
   * Null until setDeviceType is called; the getter below returns it unchanged.
   */
  @Bindable
  protected Integer mDeviceType;

  /**
   * The subclass passes views taken from the mapped layout, and _localFieldCount tells
   * ViewDataBinding how many observed local fields to track.
   */
  protected ActivityTermVideoCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mCameraOff, TextView mCameraOn, TextView mFamily,
      TextView mMove, TextView mStranger, TopTitleWhiteBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCameraOff = mCameraOff;
    this.mCameraOn = mCameraOn;
    this.mFamily = mFamily;
    this.mMove = mMove;
    this.mStranger = mStranger;
    this.topTitle = topTitle;
  }

  public abstract void setDeviceType(@Nullable Integer deviceType);

  @Nullable
  public Integer getDeviceType() {
    return mDeviceType;
  }

  @NonNull
  public static ActivityTermVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermVideoCameraBinding>inflateInternal(inflater, R.layout.activity_term_video_camera, null, false, component);
  }

  @NonNull
  public static ActivityTermVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent as root even when attachToRoot is false, so the layout's root gets
    // layout params suited to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermVideoCameraBinding>inflateInternal(inflater, R.layout.activity_term_video_camera, root, attachToRoot, component);
  }

  /**
   * Binds an existing root of activity_term_video_camera with the default component and casts the
   * result to this type.
   */
  public static ActivityTermVideoCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermVideoCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTermVideoCameraBinding)bind(component, view, R.layout.activity_term_video_camera);
  }
}
