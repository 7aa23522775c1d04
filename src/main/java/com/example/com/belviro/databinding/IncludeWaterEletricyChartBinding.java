/*
 * Declares the binding type for the water and electricity chart layout. It holds a bar chart, a
 * line chart and a pie chart from the MPAndroidChart library, a legend RecyclerView, and a
 * bindable page-type string. Subclasses implement setPageType, and getPageType returns whatever
 * mPageType currently holds. The non-deprecated inflate and bind factories supply the default
 * binding component before delegating to the deprecated ones.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class IncludeWaterEletricyChartBinding extends ViewDataBinding {
  @NonNull
  public final BarChart mBarMonth;

  @NonNull
  public final LineChart mLineDay;

  @NonNull
  public final PieChart mPieWeekday;

  @NonNull
  public final RecyclerView rvLengend;

  /**
   * Starts as null, because the constructor never assigns it.
   */
  @Bindable
  protected String mPageType;

  /**
   * Stores the chart and legend views passed in by the subclass and leaves mPageType untouched.
   */
  protected IncludeWaterEletricyChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart mBarMonth, LineChart mLineDay, PieChart mPieWeekday,
      RecyclerView rvLengend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBarMonth = mBarMonth;
    this.mLineDay = mLineDay;
    this.mPieWeekday = mPieWeekday;
    this.rvLengend = rvLengend;
  }

  public abstract void setPageType(@Nullable String pageType);

  @Nullable
  public String getPageType() {
    return mPageType;
  }

  @NonNull
  public static IncludeWaterEletricyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWaterEletricyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_water_eletricy_chart through the base helper, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<IncludeWaterEletricyChartBinding>inflateInternal(inflater, R.layout.include_water_eletricy_chart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeWaterEletricyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWaterEletricyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<IncludeWaterEletricyChartBinding>inflateInternal(inflater, R.layout.include_water_eletricy_chart, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default binding component.
   */
  public static IncludeWaterEletricyChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeWaterEletricyChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeWaterEletricyChartBinding)bind(component, view, R.layout.include_water_eletricy_chart);
  }
}
