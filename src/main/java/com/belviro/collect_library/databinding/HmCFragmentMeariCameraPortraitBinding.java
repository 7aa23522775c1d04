/*
 * Declares the fifteen views and six nullable inputs of the portrait camera layout binding, plus
 * the static ways to obtain one. Every inflate and bind factory uses
 * R.layout.hm_c_fragment_meari_camera_portrait and returns the concrete binding for it. The
 * abstract setters are implemented by a subclass that stores into the protected fields and
 * schedules view updates, and each getter returns what was last stored.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCFragmentMeariCameraPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivStaus;

  @NonNull
  public final LinearLayout listQuality;

  @NonNull
  public final TextView tvCodeRate;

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
  public final TextView tvWifi;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewCover;

  @Bindable
  protected Boolean mIsClickShow;

  @Bindable
  protected Integer mCurrentQuality;

  @Bindable
  protected Boolean mIsFullScreen;

  @Bindable
  protected Boolean mIsRecording;

  @Bindable
  protected Boolean mIsSelectQuality;

  @Bindable
  protected Integer mPlayStatus;

  protected HmCFragmentMeariCameraPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFullscreen, ImageView ivMute, ImageView ivStaus,
      LinearLayout listQuality, TextView tvCodeRate, TextView tvHighQ, TextView tvQuality,
      TextView tvRecording, TextView tvStandardQ, TextView tvStaus, TextView tvSuperQ,
      TextView tvWifi, View vBottomBg, View vTopBg, View viewCover) {
    // _localFieldCount tells the base class how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullscreen = ivFullscreen;
    this.ivMute = ivMute;
    this.ivStaus = ivStaus;
    this.listQuality = listQuality;
    this.tvCodeRate = tvCodeRate;
    this.tvHighQ = tvHighQ;
    this.tvQuality = tvQuality;
    this.tvRecording = tvRecording;
    this.tvStandardQ = tvStandardQ;
    this.tvStaus = tvStaus;
    this.tvSuperQ = tvSuperQ;
    this.tvWifi = tvWifi;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
    this.viewCover = viewCover;
  }

  /**
   * An implementation takes effect through the next rebind, not at once.
   */
  public abstract void setIsClickShow(@Nullable Boolean isClickShow);

  @Nullable
  public Boolean getIsClickShow() {
    return mIsClickShow;
  }

  public abstract void setCurrentQuality(@Nullable Integer currentQuality);

  @Nullable
  public Integer getCurrentQuality() {
    return mCurrentQuality;
  }

  public abstract void setIsFullScreen(@Nullable Boolean isFullScreen);

  @Nullable
  public Boolean getIsFullScreen() {
    return mIsFullScreen;
  }

  public abstract void setIsRecording(@Nullable Boolean isRecording);

  @Nullable
  public Boolean getIsRecording() {
    return mIsRecording;
  }

  public abstract void setIsSelectQuality(@Nullable Boolean isSelectQuality);

  @Nullable
  public Boolean getIsSelectQuality() {
    return mIsSelectQuality;
  }

  public abstract void setPlayStatus(@Nullable Integer playStatus);

  @Nullable
  public Integer getPlayStatus() {
    return mPlayStatus;
  }

  @NonNull
  public static HmCFragmentMeariCameraPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentMeariCameraPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentMeariCameraPortraitBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_camera_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentMeariCameraPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentMeariCameraPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentMeariCameraPortraitBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_camera_portrait, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of the portrait layout, in its binding.
   */
  public static HmCFragmentMeariCameraPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentMeariCameraPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding class registered for that layout id.
    return (HmCFragmentMeariCameraPortraitBinding)bind(component, view, R.layout.hm_c_fragment_meari_camera_portrait);
  }
}
