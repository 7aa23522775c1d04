package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCCameraDirectionPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivControlBg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @Bindable
  protected Boolean mIsFullScreen;

  @Bindable
  protected Boolean mIsMoving;

  @Bindable
  protected Integer mTouchingId;

  protected HmCCameraDirectionPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clControl, ImageView ivBottom, ImageView ivCenter, ImageView ivControlBg, ImageView ivLeft, ImageView ivRight, ImageView ivTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clControl = clControl;
    this.ivBottom = ivBottom;
    this.ivCenter = ivCenter;
    this.ivControlBg = ivControlBg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
  }

  public abstract void setIsFullScreen(@Nullable Boolean isFullScreen);

  @Nullable
  public Boolean getIsFullScreen() {
    return mIsFullScreen;
  }

  public abstract void setIsMoving(@Nullable Boolean isMoving);

  @Nullable
  public Boolean getIsMoving() {
    return mIsMoving;
  }

  public abstract void setTouchingId(@Nullable Integer touchingId);

  @Nullable
  public Integer getTouchingId() {
    return mTouchingId;
  }

  @NonNull
  public static HmCCameraDirectionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCameraDirectionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCameraDirectionPopBinding>inflateInternal(inflater, R.layout.hm_c_camera_direction_pop, root, attachToRoot, component);
  }

  @NonNull
  public static HmCCameraDirectionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCameraDirectionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCameraDirectionPopBinding>inflateInternal(inflater, R.layout.hm_c_camera_direction_pop, null, false, component);
  }

  public static HmCCameraDirectionPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCCameraDirectionPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCameraDirectionPopBinding)bind(component, view, R.layout.hm_c_camera_direction_pop);
  }
}
