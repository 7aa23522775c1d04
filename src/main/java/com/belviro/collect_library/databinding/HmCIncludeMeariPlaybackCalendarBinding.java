/*
 * Declares the typed view fields of a playback calendar layout: thirteen views as public final
 * fields, plus one bindable Boolean that the concrete subclass applies to the views. The static
 * inflate and bind overloads pass the hm_c_include_meari_playback_calendar resource to
 * ViewDataBinding, which either inflates the layout or attaches to a view that already holds it.
 * The overloads without a component argument supply DataBindingUtil's default component. Callers
 * get instances through these factories rather than the protected constructor.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.belviro.collect_library.R;
import com.belviro.collect_library.widget.ScrollWheelView;

public abstract class HmCIncludeMeariPlaybackCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChangeMonth;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ImageView mIvNextMonth;

  @NonNull
  public final ImageView mIvUpMonth;

  @NonNull
  public final LinearLayout mLlWeek;

  @NonNull
  public final RelativeLayout mRlYear;

  @NonNull
  public final TextView mTvYear;

  @NonNull
  public final View mVBg;

  @NonNull
  public final ScrollWheelView mWheelViewMonth;

  @NonNull
  public final ScrollWheelView mWheelViewYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Read by getIsShowChangeMonth and written by the subclass setter, which also schedules the
   * rebind. Null is allowed and later unboxes to false.
   */
  @Bindable
  protected Boolean mIsShowChangeMonth;

  /**
   * Only stores views the subclass already resolved. _localFieldCount tells ViewDataBinding how
   * many observable local fields the binding tracks.
   */
  protected HmCIncludeMeariPlaybackCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChangeMonth, CalendarView mCalendarView,
      ConstraintLayout mCl, ImageView mIvNextMonth, ImageView mIvUpMonth, LinearLayout mLlWeek,
      RelativeLayout mRlYear, TextView mTvYear, View mVBg, ScrollWheelView mWheelViewMonth,
      ScrollWheelView mWheelViewYear, TextView tvCancel, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChangeMonth = ivChangeMonth;
    this.mCalendarView = mCalendarView;
    this.mCl = mCl;
    this.mIvNextMonth = mIvNextMonth;
    this.mIvUpMonth = mIvUpMonth;
    this.mLlWeek = mLlWeek;
    this.mRlYear = mRlYear;
    this.mTvYear = mTvYear;
    this.mVBg = mVBg;
    this.mWheelViewMonth = mWheelViewMonth;
    this.mWheelViewYear = mWheelViewYear;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  /**
   * The concrete subclass implements this by storing the value, marking the binding dirty and
   * requesting a rebind, so the visibility change reaches the views.
   */
  public abstract void setIsShowChangeMonth(@Nullable Boolean isShowChangeMonth);

  @Nullable
  public Boolean getIsShowChangeMonth() {
    return mIsShowChangeMonth;
  }

  @NonNull
  public static HmCIncludeMeariPlaybackCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCIncludeMeariPlaybackCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HmCIncludeMeariPlaybackCalendarBinding>inflateInternal(inflater, R.layout.hm_c_include_meari_playback_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static HmCIncludeMeariPlaybackCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component, with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCIncludeMeariPlaybackCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the result is detached and has no layout
    // params from a container.
    return ViewDataBinding.<HmCIncludeMeariPlaybackCalendarBinding>inflateInternal(inflater, R.layout.hm_c_include_meari_playback_calendar, null, false, component);
  }

  @NonNull
  public static HmCIncludeMeariPlaybackCalendarBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCIncludeMeariPlaybackCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the binding class. The cast therefore
    // expects view to have been inflated from hm_c_include_meari_playback_calendar.
    return (HmCIncludeMeariPlaybackCalendarBinding)bind(component, view, R.layout.hm_c_include_meari_playback_calendar);
  }
}
