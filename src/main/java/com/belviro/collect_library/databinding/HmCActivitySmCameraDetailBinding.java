/*
 * Holds typed references to the views of the camera detail layout, plus five nullable bindable
 * variables: one CameraUrlDto and four Booleans. The setters are abstract.
 * HmCActivitySmCameraDetailBindingImpl implements each one by storing the value, marking it dirty
 * and scheduling a rebind; the getters here just return the last stored value. Callers get an
 * instance from a static inflate or bind factory, which hands this layout's resource id to
 * ViewDataBinding, and then assign the variables. mInfo is a nested binding for an included layout
 * rather than a plain view, so its views are reached through that binding.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.CameraUrlDto;

public abstract class HmCActivitySmCameraDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToggle;

  @NonNull
  public final ImageView deviceDetailEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ConstraintLayout ivTitleLayout;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView mDeviceAddress;

  /**
   * Nested binding of the included device info layout; its outer view is reached with
   * mInfo.getRoot(), which is how the implementation hides or shows it.
   */
  @NonNull
  public final HmCDeviceInfoBinding mInfo;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvCheckEnter;

  @NonNull
  public final TextView tvCheckExit;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvDNameKey;

  @NonNull
  public final TextView tvDSnoKey;

  @NonNull
  public final TextView tvDSnoValue;

  @NonNull
  public final TextView tvDStatusKey;

  @NonNull
  public final TextView tvDStatusValue;

  @NonNull
  public final TextView tvDStatusValues;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvOfflineNews;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPosValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setDeviceVo is called; while null, the implementation's rebind leaves the name,
   * serial and position texts null and hides the serial row.
   */
  @Bindable
  protected CameraUrlDto mDeviceVo;

  /**
   * The four Boolean variables are nullable; the implementation unboxes them with safeUnbox, so
   * null behaves exactly like FALSE.
   */
  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected Boolean mIsBfly;

  @Bindable
  protected Boolean mShowToggle;

  @Bindable
  protected Boolean mShowHight;

  /**
   * _localFieldCount sizes the base class's slots for observed fields; the implementation passes
   * 1, for mInfo. Every view argument is stored unchanged, and the implementation's casts from its
   * bindings array must follow this parameter order exactly.
   */
  protected HmCActivitySmCameraDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clToggle, ImageView deviceDetailEdit, ImageView ivBack,
      ImageView ivBg, ImageView ivEditName, ConstraintLayout ivTitleLayout, ImageView ivToggle,
      View line, View line1, View line11, View line2, View line3, View line4, TextView mDeviceAddress,
      HmCDeviceInfoBinding mInfo, ImageView positionIv, TextView textView37, TextView textView38,
      TextView tvCheckEnter, TextView tvCheckExit, TextView tvDName, TextView tvDNameKey,
      TextView tvDSnoKey, TextView tvDSnoValue, TextView tvDStatusKey, TextView tvDStatusValue,
      TextView tvDStatusValues, TextView tvMonitor, TextView tvOfflineNews, TextView tvPos,
      TextView tvPosValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToggle = clToggle;
    this.deviceDetailEdit = deviceDetailEdit;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivEditName = ivEditName;
    this.ivTitleLayout = ivTitleLayout;
    this.ivToggle = ivToggle;
    this.line = line;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mDeviceAddress = mDeviceAddress;
    this.mInfo = mInfo;
    this.positionIv = positionIv;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.tvCheckEnter = tvCheckEnter;
    this.tvCheckExit = tvCheckExit;
    this.tvDName = tvDName;
    this.tvDNameKey = tvDNameKey;
    this.tvDSnoKey = tvDSnoKey;
    this.tvDSnoValue = tvDSnoValue;
    this.tvDStatusKey = tvDStatusKey;
    this.tvDStatusValue = tvDStatusValue;
    this.tvDStatusValues = tvDStatusValues;
    this.tvMonitor = tvMonitor;
    this.tvOfflineNews = tvOfflineNews;
    this.tvPos = tvPos;
    this.tvPosValue = tvPosValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented in HmCActivitySmCameraDetailBindingImpl, where it stores the value, sets dirty bit
   * 0x4 and requests a rebind, so the views update on the next binding pass rather than at once.
   */
  public abstract void setDeviceVo(@Nullable CameraUrlDto deviceVo);

  @Nullable
  public CameraUrlDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setIsBfly(@Nullable Boolean isBfly);

  @Nullable
  public Boolean getIsBfly() {
    return mIsBfly;
  }

  public abstract void setShowToggle(@Nullable Boolean showToggle);

  @Nullable
  public Boolean getShowToggle() {
    return mShowToggle;
  }

  public abstract void setShowHight(@Nullable Boolean showHight);

  @Nullable
  public Boolean getShowHight() {
    return mShowHight;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the new outer view.
   */
  @NonNull
  public static HmCActivitySmCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the only step beyond the overload above is passing an explicit binding
   * component to inflateInternal together with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static HmCActivitySmCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySmCameraDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_sm_camera_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the outer view gets no layout parameters from a container until
   * the caller adds it to one.
   */
  @NonNull
  public static HmCActivitySmCameraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySmCameraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySmCameraDetailBinding>inflateInternal(inflater, R.layout.hm_c_activity_sm_camera_detail, null, false, component);
  }

  /**
   * For a view that was already inflated; the cast in the two-argument form assumes the view came
   * from hm_c_activity_sm_camera_detail.
   */
  public static HmCActivitySmCameraDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySmCameraDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivitySmCameraDetailBinding)bind(component, view, R.layout.hm_c_activity_sm_camera_detail);
  }
}
