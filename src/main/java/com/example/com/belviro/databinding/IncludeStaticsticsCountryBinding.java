/*
 * Binding for include_staticstics_country. It exposes bar, pie and line chart views, two
 * RecyclerViews, two plain Views and two nested StaticsticsTopTitleBinding objects for included
 * title layouts, plus two bindable variables. The variables, a DataByParamBean.VillageBean and a
 * UserClickLisenter, sit in protected fields; their setters are abstract and their getters read
 * the fields directly. Instances come from inflating this layout or from binding an existing root
 * view through ViewDataBinding with the layout id.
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
import com.belviro.android.storemonitor.bean.DataByParamBean;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class IncludeStaticsticsCountryBinding extends ViewDataBinding {
  public final View line;

  public final View lineCountry;

  public final BarChart mCountryBar;

  public final PieChart mCountryPie2;

  public final RecyclerView mCountryPie2Rv;

  public final PieChart mCountryPie3;

  public final RecyclerView mCountryPie3Rv;

  /**
   * Included title layouts are exposed as their own binding objects, so their views are reached
   * through these fields rather than directly.
   */
  public final StaticsticsTopTitleBinding mCountryTitle1;

  public final StaticsticsTopTitleBinding mCountryTitle2;

  public final LineChart mLinePN;

  @Bindable
  protected DataByParamBean.VillageBean mDataVo;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected IncludeStaticsticsCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, View lineCountry, BarChart mCountryBar,
      PieChart mCountryPie2, RecyclerView mCountryPie2Rv, PieChart mCountryPie3,
      RecyclerView mCountryPie3Rv, StaticsticsTopTitleBinding mCountryTitle1,
      StaticsticsTopTitleBinding mCountryTitle2, LineChart mLinePN) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.lineCountry = lineCountry;
    this.mCountryBar = mCountryBar;
    this.mCountryPie2 = mCountryPie2;
    this.mCountryPie2Rv = mCountryPie2Rv;
    this.mCountryPie3 = mCountryPie3;
    this.mCountryPie3Rv = mCountryPie3Rv;
    this.mCountryTitle1 = mCountryTitle1;
    this.mCountryTitle2 = mCountryTitle2;
    this.mLinePN = mLinePN;
  }

  /**
   * Abstract, so the concrete class decides how the new value is stored and bound; the getter
   * below just returns the field.
   */
  public abstract void setDataVo(@Nullable DataByParamBean.VillageBean dataVo);

  @Nullable
  public DataByParamBean.VillageBean getDataVo() {
    // Returns null if no value has been stored yet.
    return mDataVo;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    // Reads the protected field as is, so it is null when no listener has been set.
    return mUserClickLisenter;
  }

  @NonNull
  public static IncludeStaticsticsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeStaticsticsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeStaticsticsCountryBinding>inflateInternal(inflater, R.layout.include_staticstics_country, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStaticsticsCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeStaticsticsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root to a
    // view hierarchy.
    return ViewDataBinding.<IncludeStaticsticsCountryBinding>inflateInternal(inflater, R.layout.include_staticstics_country, null, false, component);
  }

  public static IncludeStaticsticsCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IncludeStaticsticsCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to obtain the binding for an already inflated view and casts it to this
    // type.
    return (IncludeStaticsticsCountryBinding)bind(component, view, R.layout.include_staticstics_country);
  }
}
