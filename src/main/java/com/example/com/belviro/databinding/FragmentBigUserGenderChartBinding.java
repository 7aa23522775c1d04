/*
 * Gives typed access to the views of the fragment_big_user_gender_chart layout: an MPAndroidChart
 * PieChart, a title LinearLayout and four TextViews. Callers either inflate the layout through the
 * inflate overloads or wrap a root that is already inflated with bind. Both go through
 * ViewDataBinding, which builds the concrete subclass and passes the views into the protected
 * constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentBigUserGenderChartBinding extends ViewDataBinding {
  @NonNull
  public final PieChart mPieAgeChart;

  @NonNull
  public final TextView manNumber;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView woManNumber;

  protected FragmentBigUserGenderChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PieChart mPieAgeChart, TextView manNumber, TextView textView13,
      TextView textView14, LinearLayout titleLayout, TextView woManNumber) {
    // The four TextView arguments share a type and are passed by position, so reordering them
    // compiles but binds the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mPieAgeChart = mPieAgeChart;
    this.manNumber = manNumber;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.titleLayout = titleLayout;
    this.woManNumber = woManNumber;
  }

  @NonNull
  public static FragmentBigUserGenderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default DataBindingComponent, then delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigUserGenderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent; if it is false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentBigUserGenderChartBinding>inflateInternal(inflater, R.layout.fragment_big_user_gender_chart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBigUserGenderChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigUserGenderChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must place
    // itself.
    return ViewDataBinding.<FragmentBigUserGenderChartBinding>inflateInternal(inflater, R.layout.fragment_big_user_gender_chart, null, false, component);
  }

  public static FragmentBigUserGenderChartBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_big_user_gender_chart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigUserGenderChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding for this layout id.
    return (FragmentBigUserGenderChartBinding)bind(component, view, R.layout.fragment_big_user_gender_chart);
  }
}
