/*
 * Declares the view handles, bindable state and static factories for the portrait playback screen,
 * using the hm_c_fragment_meari_playback_portrait layout. The eleven view fields are assigned once
 * in the constructor, and the six state fields can change only through abstract setters. Callers
 * create the binding with inflate or bind, then drive it through the setters. The concrete
 * subclass decides which state changes reach the views.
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

public abstract class HmCFragmentMeariPlaybackPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivStaus;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView tvStaus;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewCover;

  /**
   * Protected so subclass setters can write them; each getter below returns the last stored value,
   * or null if its setter has not run.
   */
  @Bindable
  protected Integer mPlayStatus;

  @Bindable
  protected Boolean mIsFullScreen;

  @Bindable
  protected Boolean mIsRecording;

  @Bindable
  protected Boolean mIsSelectQuality;

  @Bindable
  protected Integer mCurrentQuality;

  @Bindable
  protected Boolean mIsClickShow;

  protected HmCFragmentMeariPlaybackPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFullscreen, ImageView ivMute, ImageView ivPause,
      ImageView ivRecord, ImageView ivSnapshot, ImageView ivStaus, TextView tvRecording,
      TextView tvStaus, View vBottomBg, View vTopBg, View viewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullscreen = ivFullscreen;
    this.ivMute = ivMute;
    this.ivPause = ivPause;
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.ivStaus = ivStaus;
    this.tvRecording = tvRecording;
    this.tvStaus = tvStaus;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
    this.viewCover = viewCover;
  }

  /**
   * Each setter is abstract, so whether a change marks views for rebinding is decided by the
   * implementing class, not here.
   */
  public abstract void setPlayStatus(@Nullable Integer playStatus);

  @Nullable
  public Integer getPlayStatus() {
    return mPlayStatus;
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

  /**
   * Delegates with the default binding component; attachToParent controls whether the inflated
   * root joins parent or only takes its layout parameters.
   */
  @NonNull
  public static HmCFragmentMeariPlaybackPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentMeariPlaybackPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the portrait layout and returns the binding created for its root.
    return ViewDataBinding.<HmCFragmentMeariPlaybackPortraitBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_playback_portrait, parent, attachToParent, component);
  }

  @NonNull
  public static HmCFragmentMeariPlaybackPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and supply layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentMeariPlaybackPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach produce a detached root view.
    return ViewDataBinding.<HmCFragmentMeariPlaybackPortraitBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_playback_portrait, null, false, component);
  }

  public static HmCFragmentMeariPlaybackPortraitBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentMeariPlaybackPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the portrait layout; the cast assumes the view
    // is that layout's root.
    return (HmCFragmentMeariPlaybackPortraitBinding)bind(component, view, R.layout.hm_c_fragment_meari_playback_portrait);
  }
}
