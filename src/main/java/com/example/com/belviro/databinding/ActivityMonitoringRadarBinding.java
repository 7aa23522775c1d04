/*
 * Exposes forty views of the activity_monitoring_radar layout as final fields and keeps five
 * bindable values: isInit, initStr, pmData, selectItem and pCountData. Subclasses implement the
 * five setters and decide whether a new value marks the binding dirty, while the getters return
 * whatever was last stored. The static inflate and bind factories return an instance tied to
 * R.layout.activity_monitoring_radar. Callers set values through the setters, or through the
 * subclass's setVariable with the matching variable id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.belviro.collect_library.oa_system.entity.ChartData;
import com.belviro.collect_library.oa_system.entity.ProjectCountDto;
import com.belviro.collect_library.oa_system.entity.ProjectMainData;

/**
 * View fields are assigned once in the constructor; how a value reaches the screen is decided
 * entirely by the subclass setters and executeBindings.
 */
public abstract class ActivityMonitoringRadarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout bodyVelocityLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout16;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final BarChart mBarWarn;

  @NonNull
  public final View mChartArea;

  @NonNull
  public final ConstraintLayout mHistory;

  @NonNull
  public final LineChart mLinePN;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final RecyclerView mRvData;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final TextView mTvChartTitle;

  @NonNull
  public final TextView mTvFifth;

  @NonNull
  public final TextView mTvFirst;

  @NonNull
  public final TextView mTvFourth;

  @NonNull
  public final TextView mTvSecond;

  @NonNull
  public final TextView mTvThird;

  @NonNull
  public final TextView mTvXUnit;

  @NonNull
  public final TextView mTvYUnit;

  @NonNull
  public final TextView mTvZero;

  @NonNull
  public final LineChart mVelocityLinePN;

  @NonNull
  public final RelativeLayout rlPop;

  @NonNull
  public final TextView textVelocityView31;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCheckERecord;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvFreeDay;

  @NonNull
  public final TextView tvFreeDayKey;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  @NonNull
  public final TextView videoSwitchBg;

  @NonNull
  public final TextView videoSwitchTv;

  @Bindable
  protected Boolean mIsInit;

  @Bindable
  protected String mInitStr;

  /**
   * In the shown subclass, pmData supplies the five strings getY1 to getY5 that fill mTvFirst to
   * mTvFifth.
   */
  @Bindable
  protected ProjectMainData mPmData;

  /**
   * In the shown subclass, selectItem supplies markName for tvDept and dayOfFreeTimeLengthStr for
   * tvFreeDay.
   */
  @Bindable
  protected ChartData mSelectItem;

  @Bindable
  protected ProjectCountDto mPCountData;

  /**
   * Receives each view already cast by the subclass in this fixed order; two views of the same
   * type in swapped positions would still compile but end up in each other's fields, so the
   * subclass must keep its argument list in step with this parameter list.
   */
  protected ActivityMonitoringRadarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bodyLayout, ConstraintLayout bodyVelocityLayout,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout16, View line0, View line1,
      View line2, View line3, View line4, View line5, AppCompatImageView mBack, BarChart mBarWarn,
      View mChartArea, ConstraintLayout mHistory, LineChart mLinePN, AppCompatImageView mMore,
      RecyclerView mRvData, AppCompatTextView mTitle, TextView mTvChartTitle, TextView mTvFifth,
      TextView mTvFirst, TextView mTvFourth, TextView mTvSecond, TextView mTvThird,
      TextView mTvXUnit, TextView mTvYUnit, TextView mTvZero, LineChart mVelocityLinePN,
      RelativeLayout rlPop, TextView textVelocityView31, TextView textView30, TextView textView31,
      TextView tvCheckERecord, TextView tvDept, TextView tvFreeDay, TextView tvFreeDayKey,
      View vBottom, View vTop, TextView videoSwitchBg, TextView videoSwitchTv) {
    // _localFieldCount sets how many observed objects the base class keeps listener slots for.
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.bodyVelocityLayout = bodyVelocityLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout16 = constraintLayout16;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.mBack = mBack;
    this.mBarWarn = mBarWarn;
    this.mChartArea = mChartArea;
    this.mHistory = mHistory;
    this.mLinePN = mLinePN;
    this.mMore = mMore;
    this.mRvData = mRvData;
    this.mTitle = mTitle;
    this.mTvChartTitle = mTvChartTitle;
    this.mTvFifth = mTvFifth;
    this.mTvFirst = mTvFirst;
    this.mTvFourth = mTvFourth;
    this.mTvSecond = mTvSecond;
    this.mTvThird = mTvThird;
    this.mTvXUnit = mTvXUnit;
    this.mTvYUnit = mTvYUnit;
    this.mTvZero = mTvZero;
    this.mVelocityLinePN = mVelocityLinePN;
    this.rlPop = rlPop;
    this.textVelocityView31 = textVelocityView31;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvCheckERecord = tvCheckERecord;
    this.tvDept = tvDept;
    this.tvFreeDay = tvFreeDay;
    this.tvFreeDayKey = tvFreeDayKey;
    this.vBottom = vBottom;
    this.vTop = vTop;
    this.videoSwitchBg = videoSwitchBg;
    this.videoSwitchTv = videoSwitchTv;
  }

  /**
   * In the shown subclass this setter only stores the value and requests no rebind.
   */
  public abstract void setIsInit(@Nullable Boolean isInit);

  @Nullable
  public Boolean getIsInit() {
    return mIsInit;
  }

  public abstract void setInitStr(@Nullable String initStr);

  @Nullable
  public String getInitStr() {
    return mInitStr;
  }

  /**
   * In the shown subclass this registers the object for change callbacks, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setPmData(@Nullable ProjectMainData pmData);

  @Nullable
  public ProjectMainData getPmData() {
    return mPmData;
  }

  /**
   * In the shown subclass this sets a dirty bit and requests a rebind but registers no change
   * listener.
   */
  public abstract void setSelectItem(@Nullable ChartData selectItem);

  @Nullable
  public ChartData getSelectItem() {
    return mSelectItem;
  }

  /**
   * In the shown subclass this only stores the value.
   */
  public abstract void setPCountData(@Nullable ProjectCountDto pCountData);

  @Nullable
  public ProjectCountDto getPCountData() {
    return mPCountData;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root or root
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityMonitoringRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityMonitoringRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitoringRadarBinding>inflateInternal(inflater, R.layout.activity_monitoring_radar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no layout parameters until it is added somewhere.
   */
  @NonNull
  public static ActivityMonitoringRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMonitoringRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMonitoringRadarBinding>inflateInternal(inflater, R.layout.activity_monitoring_radar, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_monitoring_radar rather than inflating a new one.
   */
  public static ActivityMonitoringRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonitoringRadarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ActivityMonitoringRadarBinding)bind(component, view, R.layout.activity_monitoring_radar);
  }
}
