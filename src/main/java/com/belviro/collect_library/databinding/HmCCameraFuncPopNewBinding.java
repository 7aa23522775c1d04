/*
 * Gives typed access to the views of the layout R.layout.hm_c_camera_func_pop_new and holds seven
 * nullable values that decide how those views look. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the binding
 * that comes back is used through this type. Callers then push state through the abstract setters.
 * The implementing class, HmCCameraFuncPopNewBindingImpl, decides which views each value
 * refreshes. The view fields are fixed once in the constructor, while the @Bindable fields are
 * written by the implementation's setters and read back by the getters here.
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

public abstract class HmCCameraFuncPopNewBinding extends ViewDataBinding {
  /**
   * Each of the seven features (album, control, local records, move detect, record, screenshot,
   * talk) has an ImageView, a LinearLayout and a TextView field; llFunc is the one container with
   * no matching icon or label.
   */
  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivLocalRecords;

  @NonNull
  public final ImageView ivMoveDetect;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivScreenShot;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llFunc;

  @NonNull
  public final LinearLayout llLocalRecords;

  @NonNull
  public final LinearLayout llMoveDetect;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llScreenShot;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvLocalRecords;

  @NonNull
  public final TextView tvMoveDetect;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvScreenShot;

  @NonNull
  public final TextView tvTalk;

  /**
   * Boxed types so a value can be null before its setter runs; each getter below returns null
   * until then.
   */
  @Bindable
  protected Boolean mIsFullScreen;

  @Bindable
  protected Boolean mIsSelectQuality;

  @Bindable
  protected Integer mCurrentQuality;

  @Bindable
  protected Boolean mIsTalking;

  @Bindable
  protected Boolean mIsRecording;

  @Bindable
  protected Boolean mSupportPtz;

  @Bindable
  protected Boolean mIsShowControl;

  /**
   * _localFieldCount is how many observable objects the binding watches. Because several arguments
   * share a type, a caller that swaps two ImageViews or two TextViews passes the casts and
   * silently binds the wrong view, so argument order must match this parameter list.
   */
  protected HmCCameraFuncPopNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbum, ImageView ivControl, ImageView ivLocalRecords, ImageView ivMoveDetect,
      ImageView ivRecord, ImageView ivScreenShot, ImageView ivTalk, LinearLayout llAlbum,
      LinearLayout llControl, LinearLayout llFunc, LinearLayout llLocalRecords,
      LinearLayout llMoveDetect, LinearLayout llRecord, LinearLayout llScreenShot,
      LinearLayout llTalk, TextView tvAlbum, TextView tvControl, TextView tvLocalRecords,
      TextView tvMoveDetect, TextView tvRecord, TextView tvScreenShot, TextView tvTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivControl = ivControl;
    this.ivLocalRecords = ivLocalRecords;
    this.ivMoveDetect = ivMoveDetect;
    this.ivRecord = ivRecord;
    this.ivScreenShot = ivScreenShot;
    this.ivTalk = ivTalk;
    this.llAlbum = llAlbum;
    this.llControl = llControl;
    this.llFunc = llFunc;
    this.llLocalRecords = llLocalRecords;
    this.llMoveDetect = llMoveDetect;
    this.llRecord = llRecord;
    this.llScreenShot = llScreenShot;
    this.llTalk = llTalk;
    this.tvAlbum = tvAlbum;
    this.tvControl = tvControl;
    this.tvLocalRecords = tvLocalRecords;
    this.tvMoveDetect = tvMoveDetect;
    this.tvRecord = tvRecord;
    this.tvScreenShot = tvScreenShot;
    this.tvTalk = tvTalk;
  }

  /**
   * The setters are abstract, so whether a call marks views for refresh, and when that refresh
   * runs, is decided by the implementing class.
   */
  public abstract void setIsFullScreen(@Nullable Boolean isFullScreen);

  public abstract void setIsSelectQuality(@Nullable Boolean isSelectQuality);

  public abstract void setCurrentQuality(@Nullable Integer currentQuality);

  public abstract void setIsTalking(@Nullable Boolean isTalking);

  public abstract void setIsRecording(@Nullable Boolean isRecording);

  public abstract void setSupportPtz(@Nullable Boolean supportPtz);

  public abstract void setIsShowControl(@Nullable Boolean isShowControl);

  @Nullable
  public Boolean getIsFullScreen() {
    return mIsFullScreen;
  }

  @Nullable
  public Boolean getIsSelectQuality() {
    return mIsSelectQuality;
  }

  @Nullable
  public Integer getCurrentQuality() {
    return mCurrentQuality;
  }

  @Nullable
  public Boolean getIsTalking() {
    return mIsTalking;
  }

  @Nullable
  public Boolean getIsRecording() {
    return mIsRecording;
  }

  @Nullable
  public Boolean getSupportPtz() {
    return mSupportPtz;
  }

  @Nullable
  public Boolean getIsShowControl() {
    return mIsShowControl;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static HmCCameraFuncPopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCameraFuncPopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCameraFuncPopNewBinding>inflateInternal(inflater, R.layout.hm_c_camera_func_pop_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. This call goes to the two-argument overload, which calls
   * inflateInternal with root null and attachToRoot false, so the new view tree is attached
   * nowhere.
   */
  @NonNull
  public static HmCCameraFuncPopNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCameraFuncPopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCameraFuncPopNewBinding>inflateInternal(inflater, R.layout.hm_c_camera_func_pop_new, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The generic bind result
   * is cast to this type, so the view must come from R.layout.hm_c_camera_func_pop_new.
   */
  @NonNull
  public static HmCCameraFuncPopNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCCameraFuncPopNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCameraFuncPopNewBinding)bind(component, view, R.layout.hm_c_camera_func_pop_new);
  }
}
