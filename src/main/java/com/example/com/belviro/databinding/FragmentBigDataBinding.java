/*
 * Declares the typed view references and bindable values for the big-data fragment layout, along
 * with the static entry points that inflate or bind it. The protected constructor stores each view
 * passed in as a public final field, so fragment code reaches views by field instead of looking
 * them up. Three bindable values are kept in protected fields that the getters return: a click
 * listener, a DataAnalyseBean and a Boolean camera flag. Their setters are abstract and must come
 * from a concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_big_data, and bind works against that same layout id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.com.belviro.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.belviro.android.news.entity.DataAnalyseBean;
import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.widget.HmCCustomRecyclerView;

/**
 * Abstract because the three bindable setters are left to a concrete subclass; the field storage,
 * getters and factories here are shared.
 */
public abstract class FragmentBigDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysisTitle;

  @NonNull
  public final ConstraintLayout cardDataLayout;

  /**
   * Declared with the custom HmCCustomRecyclerView type, as is financialRv, so the constructor
   * argument must be an instance of that type and not a plain RecyclerView.
   */
  @NonNull
  public final HmCCustomRecyclerView cardDataRv;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout deviceWarningLayout;

  @NonNull
  public final TextView deviceWarningTitle;

  @NonNull
  public final TextView financialCode;

  @NonNull
  public final LinearLayout financialDataLayout;

  @NonNull
  public final TextView financialDataTitle;

  @NonNull
  public final TextView financialName;

  @NonNull
  public final TextView financialNumber;

  @NonNull
  public final HmCCustomRecyclerView financialRv;

  @NonNull
  public final TextView financialTime;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ConstraintLayout inStore;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ConstraintLayout llNoStore;

  @NonNull
  public final TextView localText;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ConstraintLayout mCombinedCharLayout;

  @NonNull
  public final TextView mCombinedCharTitle;

  /**
   * CombinedChart, like mPieChart below, is a chart view from the charting library; nothing in
   * this class sets its data.
   */
  @NonNull
  public final CombinedChart mCombinedChart;

  @NonNull
  public final TextView mCombinedChartChoice;

  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final LinearLayout mPieAgeChartLayout;

  @NonNull
  public final PieChart mPieChart;

  @NonNull
  public final LinearLayout mPieRvLyout;

  @NonNull
  public final ConstraintLayout mPieUserChartLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  @NonNull
  public final FrameLayout mViewPagerContainer;

  @NonNull
  public final ConstraintLayout ratioAccessShop;

  @NonNull
  public final ConstraintLayout ratioConvertShop;

  @NonNull
  public final ConstraintLayout ratioStore;

  @NonNull
  public final LinearLayout salesTopLayout;

  /**
   * A plain RecyclerView, unlike cardDataRv and financialRv.
   */
  @NonNull
  public final RecyclerView salesTopRv;

  @NonNull
  public final TextView salesTopTitle;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final AppCompatTextView toAccessFlow;

  @NonNull
  public final AppCompatImageView toAccessIcon;

  @NonNull
  public final AppCompatTextView toAccessPeople;

  @NonNull
  public final AppCompatTextView toConvertFlow;

  @NonNull
  public final AppCompatImageView toConvertIcon;

  @NonNull
  public final AppCompatTextView toConvertPeople;

  @NonNull
  public final AppCompatTextView toDayFlow;

  @NonNull
  public final AppCompatImageView toDayIcon;

  @NonNull
  public final ConstraintLayout toDayLayout;

  @NonNull
  public final AppCompatTextView toDayPeople;

  @NonNull
  public final AppCompatTextView toRatioFlow;

  @NonNull
  public final AppCompatTextView toRatioPeople;

  @NonNull
  public final AppCompatImageView toRatioStoreIcon;

  @NonNull
  public final AppCompatTextView toStoreFlow;

  @NonNull
  public final AppCompatImageView toStoreIcon;

  @NonNull
  public final AppCompatTextView toStorePeople;

  @NonNull
  public final TextView tvCreateStore;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Typed only as View, so no widget-specific methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final TextView warningBtn;

  /**
   * Nothing in this class writes these three fields; they stay null until a subclass assigns them,
   * and the getters below return whatever is there.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  @Bindable
  protected DataAnalyseBean mMDataAnalyseBean;

  /**
   * Boxed Boolean, so it can be null as well as true or false; code that unboxes it must allow for
   * null.
   */
  @Bindable
  protected Boolean mHasCamera;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks. The view parameters are in alphabetical order of field name. Many share the
   * type TextView or ConstraintLayout, so a swapped argument in the subclass call would still
   * compile but bind the wrong view.
   */
  protected FragmentBigDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analysisTitle, ConstraintLayout cardDataLayout, HmCCustomRecyclerView cardDataRv,
      TextView cardTitle, ConstraintLayout deviceWarningLayout, TextView deviceWarningTitle,
      TextView financialCode, LinearLayout financialDataLayout, TextView financialDataTitle,
      TextView financialName, TextView financialNumber, HmCCustomRecyclerView financialRv,
      TextView financialTime, ConstraintLayout headLayout, ConstraintLayout inStore,
      LinearLayout linearLayout2, LinearLayout linearLayout4, ConstraintLayout llNoStore,
      TextView localText, CardView mCardView, ConstraintLayout mCombinedCharLayout,
      TextView mCombinedCharTitle, CombinedChart mCombinedChart, TextView mCombinedChartChoice,
      LinearLayout mIndicator, LinearLayout mPieAgeChartLayout, PieChart mPieChart,
      LinearLayout mPieRvLyout, ConstraintLayout mPieUserChartLayout, NestedScrollView mScrollView,
      TabLayout mTabLayout, ViewPager2 mViewPager2, FrameLayout mViewPagerContainer,
      ConstraintLayout ratioAccessShop, ConstraintLayout ratioConvertShop,
      ConstraintLayout ratioStore, LinearLayout salesTopLayout, RecyclerView salesTopRv,
      TextView salesTopTitle, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      TextView textView22, AppCompatTextView toAccessFlow, AppCompatImageView toAccessIcon,
      AppCompatTextView toAccessPeople, AppCompatTextView toConvertFlow,
      AppCompatImageView toConvertIcon, AppCompatTextView toConvertPeople,
      AppCompatTextView toDayFlow, AppCompatImageView toDayIcon, ConstraintLayout toDayLayout,
      AppCompatTextView toDayPeople, AppCompatTextView toRatioFlow,
      AppCompatTextView toRatioPeople, AppCompatImageView toRatioStoreIcon,
      AppCompatTextView toStoreFlow, AppCompatImageView toStoreIcon,
      AppCompatTextView toStorePeople, TextView tvCreateStore, TextView tvHint,
      ConstraintLayout videoLayout, View view5, TextView warningBtn) {
    // The superclass is set up first. The field assignments that follow copy the arguments as
    // given, without null checks, despite the @NonNull on each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisTitle = analysisTitle;
    this.cardDataLayout = cardDataLayout;
    this.cardDataRv = cardDataRv;
    this.cardTitle = cardTitle;
    this.deviceWarningLayout = deviceWarningLayout;
    this.deviceWarningTitle = deviceWarningTitle;
    this.financialCode = financialCode;
    this.financialDataLayout = financialDataLayout;
    this.financialDataTitle = financialDataTitle;
    this.financialName = financialName;
    this.financialNumber = financialNumber;
    this.financialRv = financialRv;
    this.financialTime = financialTime;
    this.headLayout = headLayout;
    this.inStore = inStore;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.llNoStore = llNoStore;
    this.localText = localText;
    this.mCardView = mCardView;
    this.mCombinedCharLayout = mCombinedCharLayout;
    this.mCombinedCharTitle = mCombinedCharTitle;
    this.mCombinedChart = mCombinedChart;
    this.mCombinedChartChoice = mCombinedChartChoice;
    this.mIndicator = mIndicator;
    this.mPieAgeChartLayout = mPieAgeChartLayout;
    this.mPieChart = mPieChart;
    this.mPieRvLyout = mPieRvLyout;
    this.mPieUserChartLayout = mPieUserChartLayout;
    this.mScrollView = mScrollView;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.mViewPagerContainer = mViewPagerContainer;
    this.ratioAccessShop = ratioAccessShop;
    this.ratioConvertShop = ratioConvertShop;
    this.ratioStore = ratioStore;
    this.salesTopLayout = salesTopLayout;
    this.salesTopRv = salesTopRv;
    this.salesTopTitle = salesTopTitle;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.toAccessFlow = toAccessFlow;
    this.toAccessIcon = toAccessIcon;
    this.toAccessPeople = toAccessPeople;
    this.toConvertFlow = toConvertFlow;
    this.toConvertIcon = toConvertIcon;
    this.toConvertPeople = toConvertPeople;
    this.toDayFlow = toDayFlow;
    this.toDayIcon = toDayIcon;
    this.toDayLayout = toDayLayout;
    this.toDayPeople = toDayPeople;
    this.toRatioFlow = toRatioFlow;
    this.toRatioPeople = toRatioPeople;
    this.toRatioStoreIcon = toRatioStoreIcon;
    this.toStoreFlow = toStoreFlow;
    this.toStoreIcon = toStoreIcon;
    this.toStorePeople = toStorePeople;
    this.tvCreateStore = tvCreateStore;
    this.tvHint = tvHint;
    this.videoLayout = videoLayout;
    this.view5 = view5;
    this.warningBtn = warningBtn;
  }

  /**
   * Left to the concrete subclass. getUserClickLisenter returns mUserClickLisenter, so an
   * implementation must store the value there for the getter to see it.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * Same contract as setUserClickLisenter, with the value expected in mMDataAnalyseBean for
   * getMDataAnalyseBean to return.
   */
  public abstract void setMDataAnalyseBean(@Nullable DataAnalyseBean mDataAnalyseBean);

  @Nullable
  public DataAnalyseBean getMDataAnalyseBean() {
    return mMDataAnalyseBean;
  }

  /**
   * Same contract for mHasCamera; the annotation allows null as an argument.
   */
  public abstract void setHasCamera(@Nullable Boolean hasCamera);

  @Nullable
  public Boolean getHasCamera() {
    return mHasCamera;
  }

  @NonNull
  public static FragmentBigDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater take layout params from it; with attachToRoot true the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentBigDataBinding>inflateInternal(inflater, R.layout.fragment_big_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout params on the layout's root are not resolved against any
    // container.
    return ViewDataBinding.<FragmentBigDataBinding>inflateInternal(inflater, R.layout.fragment_big_data, null, false, component);
  }

  @NonNull
  public static FragmentBigDataBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_big_data, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
    // type.
    return (FragmentBigDataBinding)bind(component, view, R.layout.fragment_big_data);
  }
}
