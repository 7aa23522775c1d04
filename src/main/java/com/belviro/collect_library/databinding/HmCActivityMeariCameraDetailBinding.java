/*
 * Declares the binding for the camera detail layout: public final references to its views, two
 * nested bindings for included layouts, and eleven nullable Boolean and Integer variables. A
 * concrete subclass fills those variables through its abstract setters. Callers get an instance
 * from inflate or bind, which resolve the layout resource and cast the result to this type, and
 * then set variables. The getters only return the stored fields, so each is null until its setter
 * has run.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityMeariCameraDetailBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsFullScreen;

  @Bindable
  protected Boolean mIsTalking;

  @Bindable
  protected Boolean mIsRecording;

  @Bindable
  protected Boolean mIsUpdateFirm;

  @Bindable
  protected Boolean mIsSelectQuality;

  /**
   * Unlike the Boolean flags, the quality value and the touching id are nullable Integers.
   */
  @Bindable
  protected Integer mCurrentQuality;

  @Bindable
  protected Boolean mIsClickShow;

  @Bindable
  protected Boolean mIsMoving;

  @Bindable
  protected Integer mTouchingId;

  @Bindable
  protected Boolean mIsShowScreenShot;

  @Bindable
  protected Boolean mIsShowScreenShotVideo;

  @NonNull
  public final CardView cardPicture;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * func and orientation hold bindings of included layouts rather than views, so their own views
   * are reached through those bindings.
   */
  @NonNull
  public final HmCCameraFuncPopBinding func;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivRecordVideo;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ImageView ivStaus;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listQuality;

  @NonNull
  public final ImageView mTvRightFunc;

  @NonNull
  public final HmCCameraDirectionPopBinding orientation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCurrentPercent;

  @NonNull
  public final TextView tvHighQ;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvStandardQ;

  @NonNull
  public final TextView tvStaus;

  @NonNull
  public final TextView tvSuperQ;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpTitle;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final CardView videoPlay;

  @NonNull
  public final View viewCover;

  /**
   * Receives every view in one fixed parameter order from the subclass, which takes them from its
   * mapped bindings array; a mismatch in that order would assign the wrong view to a field.
   */
  protected HmCActivityMeariCameraDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardPicture, ConstraintLayout clRoot, HmCCameraFuncPopBinding func,
      ImageView ivBack, ImageView ivFullscreen, ImageView ivMute, ImageView ivRecordVideo,
      ImageView ivScreenShot, ImageView ivStaus, View line, LinearLayout listQuality,
      ImageView mTvRightFunc, HmCCameraDirectionPopBinding orientation, ProgressBar progressBar,
      TextView tvCurrentPercent, TextView tvHighQ, TextView tvQuality, TextView tvRecording,
      TextView tvStandardQ, TextView tvStaus, TextView tvSuperQ, TextView tvTitle,
      TextView tvUpTitle, View vBottomBg, View vTopBg, CardView videoPlay, View viewCover) {
    // _localFieldCount goes to ViewDataBinding, which sizes its slots for observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPicture = cardPicture;
    this.clRoot = clRoot;
    this.func = func;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivMute = ivMute;
    this.ivRecordVideo = ivRecordVideo;
    this.ivScreenShot = ivScreenShot;
    this.ivStaus = ivStaus;
    this.line = line;
    this.listQuality = listQuality;
    this.mTvRightFunc = mTvRightFunc;
    this.orientation = orientation;
    this.progressBar = progressBar;
    this.tvCurrentPercent = tvCurrentPercent;
    this.tvHighQ = tvHighQ;
    this.tvQuality = tvQuality;
    this.tvRecording = tvRecording;
    this.tvStandardQ = tvStandardQ;
    this.tvStaus = tvStaus;
    this.tvSuperQ = tvSuperQ;
    this.tvTitle = tvTitle;
    this.tvUpTitle = tvUpTitle;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
    this.videoPlay = videoPlay;
    this.viewCover = viewCover;
  }

  /**
   * Each setter is abstract: the subclass stores the value and schedules the view update, while
   * the matching getter only reads the field.
   */
  public abstract void setIsFullScreen(@Nullable Boolean isFullScreen);

  @Nullable
  public Boolean getIsFullScreen() {
    return mIsFullScreen;
  }

  public abstract void setIsTalking(@Nullable Boolean isTalking);

  @Nullable
  public Boolean getIsTalking() {
    return mIsTalking;
  }

  public abstract void setIsRecording(@Nullable Boolean isRecording);

  @Nullable
  public Boolean getIsRecording() {
    return mIsRecording;
  }

  public abstract void setIsUpdateFirm(@Nullable Boolean isUpdateFirm);

  @Nullable
  public Boolean getIsUpdateFirm() {
    return mIsUpdateFirm;
  }

  public abstract void setIsSelectQuality(@Nullable Boolean isSelectQuality);

  @Nullable
  public Boolean getIsSelectQuality() {
    return mIsSelectQuality;
  }

  public abstract void setCurrentQuality(@Nullable Integer currentQuality);

  @Nullable
  public Integer getCurrentQuality() {
    return mCurrentQuality;
  }

  public abstract void setIsClickShow(@Nullable Boolean isClickShow);

  @Nullable
  public Boolean getIsClickShow() {
    return mIsClickShow;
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

  public abstract void setIsShowScreenShot(@Nullable Boolean isShowScreenShot);

  @Nullable
  public Boolean getIsShowScreenShot() {
    return mIsShowScreenShot;
  }

  public abstract void setIsShowScreenShotVideo(@Nullable Boolean isShowScreenShotVideo);

  @Nullable
  public Boolean getIsShowScreenShotVideo() {
    return mIsShowScreenShotVideo;
  }

  /**
   * Forwards the app-wide default component from DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static HmCActivityMeariCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are deprecated; the others forward the default
   * component to them.
   */
  @Deprecated
  @NonNull
  public static HmCActivityMeariCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<HmCActivityMeariCameraDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_camera_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMeariCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the view is created without a parent, so no layout parameters from a parent
    // are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMeariCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityMeariCameraDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_camera_detail, null, false, component);
  }

  @NonNull
  public static HmCActivityMeariCameraDetailBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMeariCameraDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id given here matching the layout the view was inflated from.
    return (HmCActivityMeariCameraDetailBinding)bind(component, view, R.layout.hm_c_activity_meari_camera_detail);
  }
}
