/*
 * Holds typed references to the 15 views of layout hm_c_activity_meari_sdcard_setting, plus two
 * @Bindable Boolean variables and static factories that inflate or bind the layout. The setters
 * are abstract, so a subclass decides which views each variable drives and whether setting it
 * triggers a rebind. The getters just return the stored field, which is null until something sets
 * it.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityMeariSdcardSettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDayRecord;

  @NonNull
  public final ImageView ivEventRecord;

  @NonNull
  public final ProgressBar pbFormating;

  @NonNull
  public final TextView tvDayRecord;

  @NonNull
  public final TextView tvEventRecord;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvRecordWay;

  @NonNull
  public final TextView tvSDCapacityKey;

  @NonNull
  public final TextView tvSDCapacityRemainKey;

  @NonNull
  public final TextView tvSDCapacityRemainValue;

  @NonNull
  public final TextView tvSDCapacityTitle;

  @NonNull
  public final TextView tvSDCapacityValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  @Bindable
  protected Boolean mIsLowPowerDevice;

  @Bindable
  protected Boolean mHasSD;

  /**
   * Stores each view exactly as passed, and a subclass must supply them in this parameter order.
   */
  protected HmCActivityMeariSdcardSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivDayRecord, ImageView ivEventRecord,
      ProgressBar pbFormating, TextView tvDayRecord, TextView tvEventRecord, TextView tvFormat,
      TextView tvRecordWay, TextView tvSDCapacityKey, TextView tvSDCapacityRemainKey,
      TextView tvSDCapacityRemainValue, TextView tvSDCapacityTitle, TextView tvSDCapacityValue,
      TextView tvTitle, TextView tvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDayRecord = ivDayRecord;
    this.ivEventRecord = ivEventRecord;
    this.pbFormating = pbFormating;
    this.tvDayRecord = tvDayRecord;
    this.tvEventRecord = tvEventRecord;
    this.tvFormat = tvFormat;
    this.tvRecordWay = tvRecordWay;
    this.tvSDCapacityKey = tvSDCapacityKey;
    this.tvSDCapacityRemainKey = tvSDCapacityRemainKey;
    this.tvSDCapacityRemainValue = tvSDCapacityRemainValue;
    this.tvSDCapacityTitle = tvSDCapacityTitle;
    this.tvSDCapacityValue = tvSDCapacityValue;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  /**
   * The subclass stores the value and decides whether it marks bindings as dirty.
   */
  public abstract void setIsLowPowerDevice(@Nullable Boolean isLowPowerDevice);

  @Nullable
  public Boolean getIsLowPowerDevice() {
    return mIsLowPowerDevice;
  }

  public abstract void setHasSD(@Nullable Boolean hasSD);

  @Nullable
  public Boolean getHasSD() {
    return mHasSD;
  }

  /**
   * Inflates through the default component. attachToRoot decides whether the new root is added to
   * root.
   */
  @NonNull
  public static HmCActivityMeariSdcardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMeariSdcardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityMeariSdcardSettingBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_sdcard_setting, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMeariSdcardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityMeariSdcardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view.
    return ViewDataBinding.<HmCActivityMeariSdcardSettingBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_sdcard_setting, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static HmCActivityMeariSdcardSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMeariSdcardSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HmCActivityMeariSdcardSettingBinding)bind(component, view, R.layout.hm_c_activity_meari_sdcard_setting);
  }
}
