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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.haibin.calendarview.CalendarView;

public abstract class HmCActivityCalendarRangeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final ImageView mIvNextMonth;

  @NonNull
  public final ImageView mIvNextYear;

  @NonNull
  public final ImageView mIvUpMonth;

  @NonNull
  public final ImageView mIvUpYear;

  @NonNull
  public final View mLine;

  @NonNull
  public final LinearLayout mLlWeek;

  @NonNull
  public final TextView mResultEnd;

  @NonNull
  public final TextView mResultStart;

  @NonNull
  public final RelativeLayout mRlYear;

  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvOneself;

  @NonNull
  public final TextView mTvTo;

  @NonNull
  public final TextView mTvYear;

  protected HmCActivityCalendarRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, CalendarView mCalendarView, ImageView mIvDelete, ImageView mIvNextMonth, ImageView mIvNextYear, ImageView mIvUpMonth, ImageView mIvUpYear, View mLine, LinearLayout mLlWeek, TextView mResultEnd, TextView mResultStart, RelativeLayout mRlYear, TextView mTvConfirm, TextView mTvOneself, TextView mTvTo, TextView mTvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCalendarView = mCalendarView;
    this.mIvDelete = mIvDelete;
    this.mIvNextMonth = mIvNextMonth;
    this.mIvNextYear = mIvNextYear;
    this.mIvUpMonth = mIvUpMonth;
    this.mIvUpYear = mIvUpYear;
    this.mLine = mLine;
    this.mLlWeek = mLlWeek;
    this.mResultEnd = mResultEnd;
    this.mResultStart = mResultStart;
    this.mRlYear = mRlYear;
    this.mTvConfirm = mTvConfirm;
    this.mTvOneself = mTvOneself;
    this.mTvTo = mTvTo;
    this.mTvYear = mTvYear;
  }

  @NonNull
  public static HmCActivityCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityCalendarRangeBinding>inflateInternal(inflater, R.layout.hm_c_activity_calendar_range, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityCalendarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityCalendarRangeBinding>inflateInternal(inflater, R.layout.hm_c_activity_calendar_range, null, false, component);
  }

  public static HmCActivityCalendarRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCalendarRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityCalendarRangeBinding)bind(component, view, R.layout.hm_c_activity_calendar_range);
  }
}
