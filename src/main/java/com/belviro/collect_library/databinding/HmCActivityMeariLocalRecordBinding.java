/*
 * Declares the views of the local record layout, including a nested playback-calendar binding, and
 * eight bindable state values with getters whose setters are left abstract. The getters return the
 * stored field directly, so each gives null until something assigns it. Static inflate and bind
 * overloads build or attach this binding from the hm_c_activity_meari_local_record layout, and
 * those without a component use DataBindingUtil's default.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.storemonitor.CustomRecyclerView;

public abstract class HmCActivityMeariLocalRecordBinding extends ViewDataBinding {
  /**
   * The calendar area is a nested binding, not a plain view, so its own views are reached through
   * this object.
   */
  @NonNull
  public final HmCIncludeMeariPlaybackCalendarBinding calendar;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeCalendar;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivFullback;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llAllDate;

  @NonNull
  public final NestedScrollView nestedSV;

  /**
   * Typed as the library's CustomRecyclerView, so callers can use that class directly on the time
   * list.
   */
  @NonNull
  public final CustomRecyclerView rvTime;

  @NonNull
  public final TextView tvCurrentDateKey;

  @NonNull
  public final TextView tvCurrentDateValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are protected so a subclass can write them in its setters; the getters here only read
   * them.
   */
  @Bindable
  protected Boolean mIsLowPowerDevice;

  @Bindable
  protected Boolean mIsFormating;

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

  @Bindable
  protected Boolean mIsShowCalendar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the view
   * arguments must arrive in exactly this declared order.
   */
  protected HmCActivityMeariLocalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HmCIncludeMeariPlaybackCalendarBinding calendar,
      ConstraintLayout clControl, FrameLayout flCamera, ImageView ivBack,
      ImageView ivChangeCalendar, ImageView ivFlag, ImageView ivFullback, View line,
      ConstraintLayout llAllDate, NestedScrollView nestedSV, CustomRecyclerView rvTime,
      TextView tvCurrentDateKey, TextView tvCurrentDateValue, TextView tvTitle) {
    // The base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.clControl = clControl;
    this.flCamera = flCamera;
    this.ivBack = ivBack;
    this.ivChangeCalendar = ivChangeCalendar;
    this.ivFlag = ivFlag;
    this.ivFullback = ivFullback;
    this.line = line;
    this.llAllDate = llAllDate;
    this.nestedSV = nestedSV;
    this.rvTime = rvTime;
    this.tvCurrentDateKey = tvCurrentDateKey;
    this.tvCurrentDateValue = tvCurrentDateValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract so each implementing binding decides how the value reaches its views; the
   * annotation allows null.
   */
  public abstract void setIsLowPowerDevice(@Nullable Boolean isLowPowerDevice);

  /**
   * Returns the stored Boolean as is, which may be null, so a caller unboxing it without a check
   * would get a NullPointerException.
   */
  @Nullable
  public Boolean getIsLowPowerDevice() {
    return mIsLowPowerDevice;
  }

  public abstract void setIsFormating(@Nullable Boolean isFormating);

  @Nullable
  public Boolean getIsFormating() {
    return mIsFormating;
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

  /**
   * Nullable Integer, so an unset quality is null rather than 0.
   */
  @Nullable
  public Integer getCurrentQuality() {
    return mCurrentQuality;
  }

  public abstract void setIsClickShow(@Nullable Boolean isClickShow);

  @Nullable
  public Boolean getIsClickShow() {
    return mIsClickShow;
  }

  public abstract void setIsShowCalendar(@Nullable Boolean isShowCalendar);

  @Nullable
  public Boolean getIsShowCalendar() {
    return mIsShowCalendar;
  }

  @NonNull
  public static HmCActivityMeariLocalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMeariLocalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the local record layout and returns it typed as this class.
    return ViewDataBinding.<HmCActivityMeariLocalRecordBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_local_record, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityMeariLocalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityMeariLocalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the views get no layout params from a container and are not attached.
    return ViewDataBinding.<HmCActivityMeariLocalRecordBinding>inflateInternal(inflater, R.layout.hm_c_activity_meari_local_record, null, false, component);
  }

  public static HmCActivityMeariLocalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityMeariLocalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (HmCActivityMeariLocalRecordBinding)bind(component, view, R.layout.hm_c_activity_meari_local_record);
  }
}
