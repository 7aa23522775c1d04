/*
 * Gives typed access to the two id-bearing views of the fragment_big_user_gender_age_chart layout:
 * an MPAndroidChart CombinedChart and a title LinearLayout. Instances come either from the inflate
 * overloads, which build the view tree, or from bind, which wraps a root that is already inflated.
 * Both routes go through ViewDataBinding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.CombinedChart;

public abstract class FragmentBigUserGenderAgeChartBinding extends ViewDataBinding {
  @NonNull
  public final CombinedChart mBarWarn;

  @NonNull
  public final LinearLayout titleLayout;

  protected FragmentBigUserGenderAgeChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinedChart mBarWarn, LinearLayout titleLayout) {
    // Both fields are final and set once here, so an instance stays tied to the view tree it was
    // created with.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBarWarn = mBarWarn;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentBigUserGenderAgeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default DataBindingComponent from DataBindingUtil, then delegates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigUserGenderAgeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the inflated root is added to parent; if it is false, parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentBigUserGenderAgeChartBinding>inflateInternal(inflater, R.layout.fragment_big_user_gender_age_chart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBigUserGenderAgeChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigUserGenderAgeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached root with no parent layout params.
    return ViewDataBinding.<FragmentBigUserGenderAgeChartBinding>inflateInternal(inflater, R.layout.fragment_big_user_gender_age_chart, null, false, component);
  }

  public static FragmentBigUserGenderAgeChartBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_big_user_gender_age_chart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigUserGenderAgeChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding for this layout id.
    return (FragmentBigUserGenderAgeChartBinding)bind(component, view, R.layout.fragment_big_user_gender_age_chart);
  }
}
