/*
 * Declares the binding contract for the hm_c_activity_meari_camera_detail_new layout. It exposes
 * public references to that layout's root, to three included bindings and to its back image,
 * right-function image, title and video frame, plus eleven nullable bindable values with getters.
 * The setters are abstract, so a concrete subclass must supply how each value is stored and
 * scheduled for rebinding. The getters just return the protected fields, which read null until
 * set. The static inflate and bind methods create instances for this layout, and the
 * non-deprecated forms pass DataBindingUtil's default component.
 */
package com.belviro.collect_library.databinding;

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

import com.belviro.collect_library.R;

public abstract class HmCActivityMeariCameraDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final HmCCameraFuncPopNewBinding func;

  @NonNull
  public final HmCCameraFuncLiveBinding funcPort;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mTvRightFunc;

  @NonNull
  public final HmCCameraDirectionPopNewBinding orientation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout videoPlay;

  /**
   * The bindable fields stay null until a subclass setter stores a value, and the getters return
   * them unchanged, so callers must handle null.
   */
  @Bindable
  protected Integer mCurrentQuality;

  @Bindable
  protected Boolean mIsClickShow;

  @Bindable
  protected Boolean mIsFullScreen;

  @Bindable
  protected Boolean mIsMoving;

  @Bindable
  protected Boolean mIsOnline;

  @Bindable
  protected Boolean mIsRecording;

  @Bindable
  protected Boolean mIsSelectQuality;

  @Bindable
  protected Boolean mIsShowControl;

  @Bindable
  protected Boolean mIsTalking;

  @Bindable
  protected Boolean mSupportPtz;

  @Bindable
  protected Integer mTouchingId;

  /**
   * Hands the component, root and count of observed local fields to the base class, then stores
   * the view and included-binding references. Those references are final and set only here.
   */
  protected HmCActivityMeariCameraDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, HmCCameraFuncPopNewBinding func,
      HmCCameraFuncLiveBinding funcPort, ImageView ivBack, ImageView mTvRightFunc,
      HmCCameraDirectionPopNewBinding orientation, TextView tvTitle, FrameLayout videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.func = func;
    this.funcPort = funcPort;
    this.ivBack = ivBack;
    this.mTvRightFunc = mTvRightFunc;
    this.orientation = orientation;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
  }

  public abstract void setIsSelectQuality(@Nullable Boolean isSelectQuality);

  @Nullable
  public Boolean getIsSelectQuality() {
    return mIsSelectQuality;
  }

  public abstract void setIsClickShow(@Nullable Boolean isClickShow);

  @Nullable
  public Boolean getIsClickShow() {
    return mIsClickShow;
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

  public abstract void setIsTalking(@Nullable Boolean isTalking);

  @Nullable
  public Boolean getIsTalking() {
    return mIsTalking;
  }

  public abstract void setCurrentQuality(@Nullable Integer currentQuality);

  @Nullable
  public Integer getCurrentQuality() {
    return mCurrentQuality;
  }

  public abstract void setTouchingId(@Nullable Integer touchingId);

  @Nullable
  public Integer getTouchingId() {
    return mTouchingId;
  }

  public abstract void setIsRecording(@Nullable Boolean isRecording);

  @Nullable
  public Boolean getIsRecording() {
    return mIsRecording;
  }

  public abstract void setIsShowControl(@Nullable Boolean isShowControl);

  @Nullable
  public Boolean getIsShowControl() {
    return mIsShowControl;
  }

  public abstract void setIsOnline(@Nullable Boolean isOnline);

  @Nullable
  public Boolean getIsOnline() {
    return mIsOnline;
  }

  public abstract void setSupportPtz(@Nullable Boolean supportPtz);

  @Nullable
  public Boolean getSupportPtz() {
    return mSupportPtz;
  }

  /**
   * Inflates with the default component. root and attachToRoot have their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static HmCActivityMeariCameraDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMeariCameraDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityMeariCameraDetailNewBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_camera_detail_new, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMeariCameraDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMeariCameraDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<HmCActivityMeariCameraDetailNewBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_camera_detail_new, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The view must come from
   * hm_c_activity_meari_camera_detail_new, because bind is called with that layout id and its
   * result is cast to this type.
   */
  public static HmCActivityMeariCameraDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMeariCameraDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HmCActivityMeariCameraDetailNewBinding)bind(component, view, R.layout.hm_c_activity_meari_camera_detail_new);
  }
}
