/*
 * Holds typed references to the sixteen views of the activity_accurate_calendar_range layout,
 * among them a CalendarView from the com.haibin.calendarview library, text views for a start and
 * an end result, and image views for stepping by month and by year. The static inflate and bind
 * methods are the ways to obtain an instance. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that one layout resource, and both bind overloads reach
 * ViewDataBinding.bind. The fields are final, so a binding keeps the same views for its whole
 * life.
 */
package com.example.com.belviro.databinding;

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

import com.example.com.belviro.R;
import com.haibin.calendarview.CalendarView;

public abstract class ActivityAccurateCalendarRangeBinding extends ViewDataBinding {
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
  public final TextView mTvReset;

  @NonNull
  public final TextView mTvTo;

  @NonNull
  public final TextView mTvYear;

  /**
   * Parameters are assigned by position. ActivityAccurateCalendarRangeBindingImpl passes
   * bindings[8] first, which lands in mCalendarView, and bindings[16] second, which lands in
   * mIvDelete. Any change to this list must be matched there, because reordering same-typed
   * arguments would compile but swap the views.
   */
  protected ActivityAccurateCalendarRangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView mCalendarView, ImageView mIvDelete, ImageView mIvNextMonth,
      ImageView mIvNextYear, ImageView mIvUpMonth, ImageView mIvUpYear, View mLine,
      LinearLayout mLlWeek, TextView mResultEnd, TextView mResultStart, RelativeLayout mRlYear,
      TextView mTvConfirm, TextView mTvOneself, TextView mTvReset, TextView mTvTo, TextView mTvYear) {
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
    this.mTvReset = mTvReset;
    this.mTvTo = mTvTo;
    this.mTvYear = mTvYear;
  }

  @NonNull
  public static ActivityAccurateCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccurateCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityAccurateCalendarRangeBinding>inflateInternal(inflater, R.layout.activity_accurate_calendar_range, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccurateCalendarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccurateCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must place in
    // a hierarchy.
    return ViewDataBinding.<ActivityAccurateCalendarRangeBinding>inflateInternal(inflater, R.layout.activity_accurate_calendar_range, null, false, component);
  }

  public static ActivityAccurateCalendarRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccurateCalendarRangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding.bind build the binding for
    // activity_accurate_calendar_range. The cast expects a view inflated from that layout.
    return (ActivityAccurateCalendarRangeBinding)bind(component, view, R.layout.activity_accurate_calendar_range);
  }
}
