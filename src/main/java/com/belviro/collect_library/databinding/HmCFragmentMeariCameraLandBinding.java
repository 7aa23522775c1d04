/*
 * Declares typed view handles and bindable state for the landscape live camera cover, the layout
 * the camera fragment includes as coverLand. Fifteen view references are fixed at construction,
 * and six nullable state fields are changed through abstract setters that a concrete subclass
 * implements. The getters return the stored fields. The static inflate and bind methods create or
 * attach an instance for layout hm_c_fragment_meari_camera_land, and the variants without a
 * component argument use DataBindingUtil's default component.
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

public abstract class HmCFragmentMeariCameraLandBinding extends ViewDataBinding {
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

  /**
   * The parent camera binding writes the Wi-Fi and temperature text straight into this view,
   * without going through any variable below.
   */
  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final View viewCover;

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

  /**
   * _localFieldCount sizes the base class's observed-field slots. The view arguments arrive
   * already cast from the mapped layout.
   */
  protected HmCFragmentMeariCameraLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFullscreen, ImageView ivMute, ImageView ivStaus,
      LinearLayout listQuality, TextView tvCodeRate, TextView tvHighQ, TextView tvQuality,
      TextView tvRecording, TextView tvStandardQ, TextView tvStaus, TextView tvSuperQ,
      TextView tvWifi, View vBottomBg, View vTopBg, View viewCover) {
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
   * The parent camera binding calls each of these six setters on all four includes whenever its
   * matching value or invalidate-all bit is dirty.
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

  @NonNull
  public static HmCFragmentMeariCameraLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentMeariCameraLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding created for its root.
    return ViewDataBinding.<HmCFragmentMeariCameraLandBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_camera_land, null, false, bindingComponent);
  }

  @NonNull
  public static HmCFragmentMeariCameraLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot true the root is added to it. With false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentMeariCameraLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<HmCFragmentMeariCameraLandBinding>inflateInternal(inflater, R.layout.hm_c_fragment_meari_camera_land, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HmCFragmentMeariCameraLandBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentMeariCameraLandBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view coming from hm_c_fragment_meari_camera_land, and the layout id
    // tells the base bind which binding to build.
    return (HmCFragmentMeariCameraLandBinding)bind(bindingComponent, view, R.layout.hm_c_fragment_meari_camera_land);
  }
}
