package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityBigDataGalendarRangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final TextView mCancle;

  @NonNull
  public final TextView mConfrim;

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
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTvYear;

  protected ActivityBigDataGalendarRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout6, CalendarView mCalendarView, TextView mCancle, TextView mConfrim, ImageView mIvDelete, ImageView mIvNextMonth, ImageView mIvNextYear, ImageView mIvUpMonth, ImageView mIvUpYear, RecyclerView mRv, TextView mTvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.mCalendarView = mCalendarView;
    this.mCancle = mCancle;
    this.mConfrim = mConfrim;
    this.mIvDelete = mIvDelete;
    this.mIvNextMonth = mIvNextMonth;
    this.mIvNextYear = mIvNextYear;
    this.mIvUpMonth = mIvUpMonth;
    this.mIvUpYear = mIvUpYear;
    this.mRv = mRv;
    this.mTvYear = mTvYear;
  }

  @NonNull
  public static ActivityBigDataGalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigDataGalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBigDataGalendarRangeBinding>inflateInternal(inflater, R.layout.activity_big_data_galendar_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBigDataGalendarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigDataGalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBigDataGalendarRangeBinding>inflateInternal(inflater, R.layout.activity_big_data_galendar_range, null, false, component);
  }

  public static ActivityBigDataGalendarRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigDataGalendarRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBigDataGalendarRangeBinding)bind(component, view, R.layout.activity_big_data_galendar_range);
  }
}
