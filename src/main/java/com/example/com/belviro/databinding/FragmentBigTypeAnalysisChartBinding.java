package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentBigTypeAnalysisChartBinding extends ViewDataBinding {
  @NonNull
  public final PieChart mPieChart;

  protected FragmentBigTypeAnalysisChartBinding(Object _bindingComponent, View _root, int _localFieldCount, PieChart mPieChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mPieChart = mPieChart;
  }

  @NonNull
  public static FragmentBigTypeAnalysisChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBigTypeAnalysisChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigTypeAnalysisChartBinding>inflateInternal(inflater, R.layout.fragment_big_type_analysis_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigTypeAnalysisChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBigTypeAnalysisChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBigTypeAnalysisChartBinding>inflateInternal(inflater, R.layout.fragment_big_type_analysis_chart, null, false, component);
  }

  public static FragmentBigTypeAnalysisChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigTypeAnalysisChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBigTypeAnalysisChartBinding)bind(component, view, R.layout.fragment_big_type_analysis_chart);
  }
}
