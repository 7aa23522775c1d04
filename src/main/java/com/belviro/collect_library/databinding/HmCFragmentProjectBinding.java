package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.ChartData;
import com.belviro.collect_library.oa_system.entity.ProjectCountDto;
import com.belviro.collect_library.oa_system.entity.ProjectMainData;

public abstract class HmCFragmentProjectBinding extends ViewDataBinding {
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
  public final LinearLayout llTop;

  @NonNull
  public final View mChartArea;

  @NonNull
  public final ConstraintLayout mClCompleteEarly;

  @NonNull
  public final ConstraintLayout mClGoing;

  @NonNull
  public final ConstraintLayout mClGoingLate;

  @NonNull
  public final ConstraintLayout mClUnCheck;

  @NonNull
  public final RelativeLayout mCompany;

  @NonNull
  public final GridLayout mGLProjectCount;

  @NonNull
  public final ImageView mIvCompleteEarly;

  @NonNull
  public final ImageView mIvGoing;

  @NonNull
  public final ImageView mIvGoingLate;

  @NonNull
  public final ImageView mIvUnCheck;

  @NonNull
  public final LinearLayout mLLCustomDate;

  @NonNull
  public final NestedScrollView mNSContentView;

  @NonNull
  public final RadioGroup mRgDateRange;

  @NonNull
  public final RecyclerView mRvData;

  @NonNull
  public final SwipeRefreshLayout mSRefresh;

  @NonNull
  public final TextView mTvChartTitle;

  @NonNull
  public final TextView mTvCompleteEarly;

  @NonNull
  public final TextView mTvCompleteEarlyCount;

  @NonNull
  public final RadioButton mTvCustom;

  @NonNull
  public final RadioButton mTvDefaultAll;

  @NonNull
  public final TextView mTvEndDate;

  @NonNull
  public final TextView mTvFifth;

  @NonNull
  public final TextView mTvFirst;

  @NonNull
  public final TextView mTvFourth;

  @NonNull
  public final TextView mTvGoing;

  @NonNull
  public final TextView mTvGoingCount;

  @NonNull
  public final TextView mTvGoingLate;

  @NonNull
  public final TextView mTvGoingLateCount;

  @NonNull
  public final RadioButton mTvMonth;

  @NonNull
  public final RadioButton mTvQuarter;

  @NonNull
  public final TextView mTvSecond;

  @NonNull
  public final TextView mTvStartDate;

  @NonNull
  public final TextView mTvThird;

  @NonNull
  public final TextView mTvUnCheck;

  @NonNull
  public final TextView mTvUnCheckCount;

  @NonNull
  public final TextView mTvXUnit;

  @NonNull
  public final TextView mTvYUnit;

  @NonNull
  public final RadioButton mTvYear;

  @NonNull
  public final TextView mTvZero;

  @NonNull
  public final RelativeLayout rlPop;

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

  @Bindable
  protected ProjectCountDto mPCountData;

  @Bindable
  protected ProjectMainData mPmData;

  @Bindable
  protected String mInitStr;

  @Bindable
  protected ChartData mSelectItem;

  @Bindable
  protected Boolean mIsInit;

  protected HmCFragmentProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, View line0, View line1, View line2, View line3, View line4, View line5, LinearLayout llTop, View mChartArea, ConstraintLayout mClCompleteEarly, ConstraintLayout mClGoing, ConstraintLayout mClGoingLate, ConstraintLayout mClUnCheck, RelativeLayout mCompany, GridLayout mGLProjectCount, ImageView mIvCompleteEarly, ImageView mIvGoing, ImageView mIvGoingLate, ImageView mIvUnCheck, LinearLayout mLLCustomDate, NestedScrollView mNSContentView, RadioGroup mRgDateRange, RecyclerView mRvData, SwipeRefreshLayout mSRefresh, TextView mTvChartTitle, TextView mTvCompleteEarly, TextView mTvCompleteEarlyCount, RadioButton mTvCustom, RadioButton mTvDefaultAll, TextView mTvEndDate, TextView mTvFifth, TextView mTvFirst, TextView mTvFourth, TextView mTvGoing, TextView mTvGoingCount, TextView mTvGoingLate, TextView mTvGoingLateCount, RadioButton mTvMonth, RadioButton mTvQuarter, TextView mTvSecond, TextView mTvStartDate, TextView mTvThird, TextView mTvUnCheck, TextView mTvUnCheckCount, TextView mTvXUnit, TextView mTvYUnit, RadioButton mTvYear, TextView mTvZero, RelativeLayout rlPop, TextView tvCheckERecord, TextView tvDept, TextView tvFreeDay, TextView tvFreeDayKey, View vBottom, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llTop = llTop;
    this.mChartArea = mChartArea;
    this.mClCompleteEarly = mClCompleteEarly;
    this.mClGoing = mClGoing;
    this.mClGoingLate = mClGoingLate;
    this.mClUnCheck = mClUnCheck;
    this.mCompany = mCompany;
    this.mGLProjectCount = mGLProjectCount;
    this.mIvCompleteEarly = mIvCompleteEarly;
    this.mIvGoing = mIvGoing;
    this.mIvGoingLate = mIvGoingLate;
    this.mIvUnCheck = mIvUnCheck;
    this.mLLCustomDate = mLLCustomDate;
    this.mNSContentView = mNSContentView;
    this.mRgDateRange = mRgDateRange;
    this.mRvData = mRvData;
    this.mSRefresh = mSRefresh;
    this.mTvChartTitle = mTvChartTitle;
    this.mTvCompleteEarly = mTvCompleteEarly;
    this.mTvCompleteEarlyCount = mTvCompleteEarlyCount;
    this.mTvCustom = mTvCustom;
    this.mTvDefaultAll = mTvDefaultAll;
    this.mTvEndDate = mTvEndDate;
    this.mTvFifth = mTvFifth;
    this.mTvFirst = mTvFirst;
    this.mTvFourth = mTvFourth;
    this.mTvGoing = mTvGoing;
    this.mTvGoingCount = mTvGoingCount;
    this.mTvGoingLate = mTvGoingLate;
    this.mTvGoingLateCount = mTvGoingLateCount;
    this.mTvMonth = mTvMonth;
    this.mTvQuarter = mTvQuarter;
    this.mTvSecond = mTvSecond;
    this.mTvStartDate = mTvStartDate;
    this.mTvThird = mTvThird;
    this.mTvUnCheck = mTvUnCheck;
    this.mTvUnCheckCount = mTvUnCheckCount;
    this.mTvXUnit = mTvXUnit;
    this.mTvYUnit = mTvYUnit;
    this.mTvYear = mTvYear;
    this.mTvZero = mTvZero;
    this.rlPop = rlPop;
    this.tvCheckERecord = tvCheckERecord;
    this.tvDept = tvDept;
    this.tvFreeDay = tvFreeDay;
    this.tvFreeDayKey = tvFreeDayKey;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  public abstract void setPCountData(@Nullable ProjectCountDto pCountData);

  @Nullable
  public ProjectCountDto getPCountData() {
    return mPCountData;
  }

  public abstract void setPmData(@Nullable ProjectMainData pmData);

  @Nullable
  public ProjectMainData getPmData() {
    return mPmData;
  }

  public abstract void setInitStr(@Nullable String initStr);

  @Nullable
  public String getInitStr() {
    return mInitStr;
  }

  public abstract void setSelectItem(@Nullable ChartData selectItem);

  @Nullable
  public ChartData getSelectItem() {
    return mSelectItem;
  }

  public abstract void setIsInit(@Nullable Boolean isInit);

  @Nullable
  public Boolean getIsInit() {
    return mIsInit;
  }

  @NonNull
  public static HmCFragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentProjectBinding>inflateInternal(inflater, R.layout.hm_c_fragment_project, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentProjectBinding>inflateInternal(inflater, R.layout.hm_c_fragment_project, null, false, component);
  }

  public static HmCFragmentProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCFragmentProjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCFragmentProjectBinding)bind(component, view, R.layout.hm_c_fragment_project);
  }
}
