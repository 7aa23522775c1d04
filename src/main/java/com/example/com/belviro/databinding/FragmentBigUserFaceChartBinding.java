/*
 * Gives typed access to the views of the fragment_big_user_face_chart layout, which holds four
 * MPAndroidChart PieChart widgets, each with paired AppCompatTextView labels and numbers. A caller
 * gets an instance in one of two ways: one of the inflate overloads builds the view tree, or bind
 * wraps a root that is already inflated. Both routes go through ViewDataBinding, which creates the
 * concrete subclass and passes in the views it finds in the tree. The view fields are final and
 * filled once in the constructor, so an instance stays tied to the one view tree it was made for.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentBigUserFaceChartBinding extends ViewDataBinding {
  /**
   * Each view field below is final and set once in the constructor, and refers to a view inside
   * this binding's root; nothing here reassigns it later.
   */
  @NonNull
  public final AppCompatTextView amazedNumber;

  @NonNull
  public final AppCompatTextView amazedTv;

  @NonNull
  public final AppCompatTextView angerNumber;

  @NonNull
  public final AppCompatTextView angerTv;

  @NonNull
  public final AppCompatTextView beardNumber;

  @NonNull
  public final AppCompatTextView beardTv;

  @NonNull
  public final AppCompatTextView calmnessNumber;

  @NonNull
  public final AppCompatTextView calmnessTv;

  @NonNull
  public final AppCompatTextView gladNumber;

  @NonNull
  public final AppCompatTextView gladTv;

  @NonNull
  public final AppCompatTextView glassesNumber;

  @NonNull
  public final AppCompatTextView glassesTv;

  @NonNull
  public final PieChart mPieBeardChart;

  @NonNull
  public final PieChart mPieGlassesChart;

  @NonNull
  public final PieChart mPieHappyChart;

  @NonNull
  public final PieChart mPieMaskChart;

  @NonNull
  public final AppCompatTextView maskNumber;

  @NonNull
  public final AppCompatTextView maskTv;

  @NonNull
  public final AppCompatTextView sorrowNumber;

  @NonNull
  public final AppCompatTextView sorrowTv;

  protected FragmentBigUserFaceChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amazedNumber, AppCompatTextView amazedTv, AppCompatTextView angerNumber,
      AppCompatTextView angerTv, AppCompatTextView beardNumber, AppCompatTextView beardTv,
      AppCompatTextView calmnessNumber, AppCompatTextView calmnessTv, AppCompatTextView gladNumber,
      AppCompatTextView gladTv, AppCompatTextView glassesNumber, AppCompatTextView glassesTv,
      PieChart mPieBeardChart, PieChart mPieGlassesChart, PieChart mPieHappyChart,
      PieChart mPieMaskChart, AppCompatTextView maskNumber, AppCompatTextView maskTv,
      AppCompatTextView sorrowNumber, AppCompatTextView sorrowTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
    // positionally, and many share the AppCompatTextView type, so swapping two arguments still
    // compiles but wires the wrong view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.amazedNumber = amazedNumber;
    this.amazedTv = amazedTv;
    this.angerNumber = angerNumber;
    this.angerTv = angerTv;
    this.beardNumber = beardNumber;
    this.beardTv = beardTv;
    this.calmnessNumber = calmnessNumber;
    this.calmnessTv = calmnessTv;
    this.gladNumber = gladNumber;
    this.gladTv = gladTv;
    this.glassesNumber = glassesNumber;
    this.glassesTv = glassesTv;
    this.mPieBeardChart = mPieBeardChart;
    this.mPieGlassesChart = mPieGlassesChart;
    this.mPieHappyChart = mPieHappyChart;
    this.mPieMaskChart = mPieMaskChart;
    this.maskNumber = maskNumber;
    this.maskTv = maskTv;
    this.sorrowNumber = sorrowNumber;
    this.sorrowTv = sorrowTv;
  }

  @NonNull
  public static FragmentBigUserFaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the process-wide default DataBindingComponent from DataBindingUtil and delegates to
    // the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigUserFaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout against parent. When attachToParent is true the root is
    // added to parent; when it is false, parent only supplies layout params.
    return ViewDataBinding.<FragmentBigUserFaceChartBinding>inflateInternal(inflater, R.layout.fragment_big_user_face_chart, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBigUserFaceChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result matches the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigUserFaceChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without a parent's
    // layout params; the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentBigUserFaceChartBinding>inflateInternal(inflater, R.layout.fragment_big_user_face_chart, null, false, component);
  }

  public static FragmentBigUserFaceChartBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_big_user_face_chart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigUserFaceChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding for this layout id.
    return (FragmentBigUserFaceChartBinding)bind(component, view, R.layout.fragment_big_user_face_chart);
  }
}
