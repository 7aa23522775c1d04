/*
 * Declares the bindings for the hm_c_activity_camera_device_detail layout. It exposes the layout's
 * views as final fields and fourteen bindable values: twelve Boolean flags, a status String and a
 * CameraUrlDto. The views are fixed once the constructor runs. Each bindable value has an abstract
 * setter, which a concrete subclass implements, and a getter that returns the protected field
 * directly. A getter therefore returns null until that value has been set. Inflation and binding
 * to an existing view follow the same pattern as the other bindings, keyed by this layout's id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.CameraUrlDto;
import com.belviro.collect_library.storemonitor.EmptyControlVideo;

public abstract class HmCActivityCameraDeviceDetailBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mUpdataControl;

  @Bindable
  protected Boolean mShowSwitch;

  @Bindable
  protected Boolean mWhetherManager;

  @Bindable
  protected Boolean mIsBfly;

  @Bindable
  protected Boolean mShowErrorWarning;

  @Bindable
  protected Boolean mIsLive;

  @Bindable
  protected Boolean mIsLandscape;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * The only String value. It is null until set, not an empty string.
   */
  @Bindable
  protected String mStatusStr;

  /**
   * Holds the CameraUrlDto reference that the subclass setter stores.
   */
  @Bindable
  protected CameraUrlDto mDeviceVo;

  @Bindable
  protected Boolean mShowController;

  @Bindable
  protected Boolean mIsRtmpCamera;

  @Bindable
  protected Boolean mCheckJointDefence;

  /**
   * Each view field is final and assigned once in the constructor below, so the fields always
   * point at the views of one inflated layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout ivCollector;

  @NonNull
  public final ImageView ivErroWarning;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final CardView ivPlayLayout;

  @NonNull
  public final ImageView ivStaus;

  @NonNull
  public final TextView ivSwitch;

  @NonNull
  public final ImageView ivUpatatControl;

  @NonNull
  public final LottieAnimationView laAw;

  @NonNull
  public final View mBottomLine;

  @NonNull
  public final TextView mDayNum;

  @NonNull
  public final LinearLayout mMaskAbnormal;

  @NonNull
  public final ConstraintLayout mMaskAbnormalLayout;

  @NonNull
  public final TextView mMaskNum;

  @NonNull
  public final TextView mStatusDev;

  @NonNull
  public final TextView mStatusGa;

  @NonNull
  public final LinearLayout mStatusLayout;

  @NonNull
  public final TextView mStatusXh;

  @NonNull
  public final LinearLayout mTemperatureAbnormal;

  @NonNull
  public final TextView mTemperatureNum;

  @NonNull
  public final LinearLayout mTestDay;

  @NonNull
  public final View mTopLine;

  @NonNull
  public final LinearLayout mTotalDetection;

  @NonNull
  public final TextView mTotalNum;

  @NonNull
  public final ImageView mTvRightFunc;

  @NonNull
  public final TextView mTvStatisticalAnalysis;

  @NonNull
  public final TextView tvDeviceUrl;

  @NonNull
  public final TextView tvOfflineDate;

  @NonNull
  public final TextView tvStaus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomBg;

  @NonNull
  public final View vTopBg;

  @NonNull
  public final EmptyControlVideo videoPlay;

  @NonNull
  public final FrameLayout webrtcPlay;

  /**
   * Fields are assigned by position in the order of these parameters. Many neighbours share a
   * type, such as mDayNum, mMaskNum and mStatusDev (all TextView), so a swapped argument in the
   * subclass would compile and still wire the wrong view.
   */
  protected HmCActivityCameraDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivBack, FrameLayout ivCollector,
      ImageView ivErroWarning, ImageView ivFullscreen, ImageView ivFunc, CardView ivPlayLayout,
      ImageView ivStaus, TextView ivSwitch, ImageView ivUpatatControl, LottieAnimationView laAw,
      View mBottomLine, TextView mDayNum, LinearLayout mMaskAbnormal,
      ConstraintLayout mMaskAbnormalLayout, TextView mMaskNum, TextView mStatusDev,
      TextView mStatusGa, LinearLayout mStatusLayout, TextView mStatusXh,
      LinearLayout mTemperatureAbnormal, TextView mTemperatureNum, LinearLayout mTestDay,
      View mTopLine, LinearLayout mTotalDetection, TextView mTotalNum, ImageView mTvRightFunc,
      TextView mTvStatisticalAnalysis, TextView tvDeviceUrl, TextView tvOfflineDate,
      TextView tvStaus, TextView tvTitle, View vBottomBg, View vTopBg, EmptyControlVideo videoPlay,
      FrameLayout webrtcPlay) {
    // Java requires the super call first. It hands the root, the component and the local field
    // count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivCollector = ivCollector;
    this.ivErroWarning = ivErroWarning;
    this.ivFullscreen = ivFullscreen;
    this.ivFunc = ivFunc;
    this.ivPlayLayout = ivPlayLayout;
    this.ivStaus = ivStaus;
    this.ivSwitch = ivSwitch;
    this.ivUpatatControl = ivUpatatControl;
    this.laAw = laAw;
    this.mBottomLine = mBottomLine;
    this.mDayNum = mDayNum;
    this.mMaskAbnormal = mMaskAbnormal;
    this.mMaskAbnormalLayout = mMaskAbnormalLayout;
    this.mMaskNum = mMaskNum;
    this.mStatusDev = mStatusDev;
    this.mStatusGa = mStatusGa;
    this.mStatusLayout = mStatusLayout;
    this.mStatusXh = mStatusXh;
    this.mTemperatureAbnormal = mTemperatureAbnormal;
    this.mTemperatureNum = mTemperatureNum;
    this.mTestDay = mTestDay;
    this.mTopLine = mTopLine;
    this.mTotalDetection = mTotalDetection;
    this.mTotalNum = mTotalNum;
    this.mTvRightFunc = mTvRightFunc;
    this.mTvStatisticalAnalysis = mTvStatisticalAnalysis;
    this.tvDeviceUrl = tvDeviceUrl;
    this.tvOfflineDate = tvOfflineDate;
    this.tvStaus = tvStaus;
    this.tvTitle = tvTitle;
    this.vBottomBg = vBottomBg;
    this.vTopBg = vTopBg;
    this.videoPlay = videoPlay;
    this.webrtcPlay = webrtcPlay;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are up to the concrete subclass. Until
   * it has been called, getUpdataControl returns null.
   */
  public abstract void setUpdataControl(@Nullable Boolean updataControl);

  @Nullable
  public Boolean getUpdataControl() {
    return mUpdataControl;
  }

  public abstract void setShowSwitch(@Nullable Boolean showSwitch);

  @Nullable
  public Boolean getShowSwitch() {
    return mShowSwitch;
  }

  public abstract void setWhetherManager(@Nullable Boolean whetherManager);

  @Nullable
  public Boolean getWhetherManager() {
    return mWhetherManager;
  }

  public abstract void setIsBfly(@Nullable Boolean isBfly);

  @Nullable
  public Boolean getIsBfly() {
    return mIsBfly;
  }

  public abstract void setShowErrorWarning(@Nullable Boolean showErrorWarning);

  @Nullable
  public Boolean getShowErrorWarning() {
    return mShowErrorWarning;
  }

  public abstract void setIsLive(@Nullable Boolean isLive);

  @Nullable
  public Boolean getIsLive() {
    // Returns null before setIsLive has been called, not false.
    return mIsLive;
  }

  public abstract void setIsLandscape(@Nullable Boolean isLandscape);

  @Nullable
  public Boolean getIsLandscape() {
    return mIsLandscape;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setStatusStr(@Nullable String statusStr);

  @Nullable
  public String getStatusStr() {
    // Returns null before setStatusStr has been called, so check for null before calling String
    // methods on it.
    return mStatusStr;
  }

  public abstract void setDeviceVo(@Nullable CameraUrlDto deviceVo);

  @Nullable
  public CameraUrlDto getDeviceVo() {
    // Returns the field as stored, and null before setDeviceVo has been called.
    return mDeviceVo;
  }

  public abstract void setShowController(@Nullable Boolean showController);

  @Nullable
  public Boolean getShowController() {
    return mShowController;
  }

  public abstract void setIsRtmpCamera(@Nullable Boolean isRtmpCamera);

  @Nullable
  public Boolean getIsRtmpCamera() {
    // Returns null before setIsRtmpCamera has been called. Treat that as a state of its own, not
    // as false.
    return mIsRtmpCamera;
  }

  public abstract void setCheckJointDefence(@Nullable Boolean checkJointDefence);

  @Nullable
  public Boolean getCheckJointDefence() {
    // The last bindable value. Like the others, it reads the protected field with no default.
    return mCheckJointDefence;
  }

  @NonNull
  public static HmCActivityCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HmCActivityCameraDeviceDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent. It forwards to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<HmCActivityCameraDeviceDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_device_detail, null, false, component);
  }

  public static HmCActivityCameraDeviceDetailBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCameraDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding built for this layout id. The
    // view has to be the root of that layout.
    return (HmCActivityCameraDeviceDetailBinding)bind(component, view, R.layout.hm_c_activity_camera_device_detail);
  }
}
