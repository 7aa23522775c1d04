/*
 * Declares the views of the fragment_wisdom_party layout plus one bindable click listener. The
 * views include a NestedScrollView, a BannerViewPager, four RecyclerViews and many text and image
 * views. A subclass looks up the views and passes them, in a fixed order, to the protected
 * constructor, which only stores them in public final fields. The listener is set through the
 * abstract setter the subclass implements and read back through the getter. Callers obtain
 * instances only from the static inflate and bind factories, which all resolve to ViewDataBinding
 * with the fragment_wisdom_party layout.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentWisdomPartyBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor. Callers therefore hold the same
   * view object for the binding's lifetime and change only its state, such as text, visibility or
   * adapter.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final LinearLayout brandingTopLayout;

  /**
   * This class sets no adapter on this or the other RecyclerView fields, so no rows appear until
   * the using code supplies one.
   */
  @NonNull
  public final RecyclerView brandingTopRv;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final AppCompatTextView dataLoadMore;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final ConstraintLayout foodBodyLayout;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ConstraintLayout mBoutiqueLayout;

  @NonNull
  public final ConstraintLayout mEcologyLayout;

  @NonNull
  public final AppCompatTextView mEcologyName;

  @NonNull
  public final AppCompatTextView mEcologyTitle;

  @NonNull
  public final ConstraintLayout mMoreLayout;

  @NonNull
  public final AppCompatTextView mMoreName;

  @NonNull
  public final AppCompatTextView mMoreTitle;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final AppCompatTextView mSignName;

  @NonNull
  public final AppCompatTextView mSignTitle;

  @NonNull
  public final AppCompatImageView mSmartRegulation;

  @NonNull
  public final ConstraintLayout mSuperLayout;

  @NonNull
  public final AppCompatTextView mSuperviseName;

  @NonNull
  public final AppCompatTextView mSuperviseTitle;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * This binding only exposes the BannerViewPager and does no setup on it.
   */
  @NonNull
  public final BannerViewPager rvImgs;

  @NonNull
  public final LinearLayout salesTopLayout;

  @NonNull
  public final RecyclerView salesTopRv;

  @NonNull
  public final AppCompatTextView selectAddress;

  @NonNull
  public final ConstraintLayout signTopLayout;

  @NonNull
  public final AppCompatTextView trendsHeadlines;

  @NonNull
  public final ConstraintLayout trendsLayout;

  @NonNull
  public final RecyclerView trendsRv;

  @NonNull
  public final AppCompatTextView trendsSupervise;

  @NonNull
  public final LinearLayout trendsTopLayout;

  @NonNull
  public final RecyclerView trendsTopRv;

  @NonNull
  public final AppCompatTextView tvAffairsCloud;

  @NonNull
  public final AppCompatTextView tvBranding;

  @NonNull
  public final AppCompatTextView tvBrandingTitle;

  @NonNull
  public final AppCompatTextView tvBusinessCloud;

  @NonNull
  public final AppCompatTextView tvGovernmentCloud;

  @NonNull
  public final AppCompatTextView tvRiverMonitor;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvSignTitle;

  @NonNull
  public final AppCompatTextView tvSmartCommunity;

  @NonNull
  public final AppCompatTextView tvToVillage;

  @NonNull
  public final AppCompatTextView tvTrends;

  @NonNull
  public final AppCompatTextView tvTrendsTitle;

  @NonNull
  public final AppCompatTextView tvWisdomHospital;

  @NonNull
  public final AppCompatTextView tvWisdomPark;

  @NonNull
  public final AppCompatTextView tvWisdomSchool;

  /**
   * Holds the last value given to setUserClickLisenter; the getter returns it unchanged, so it is
   * null until that setter runs.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * The parameter list follows the field order, so the subclass must pass each view in exactly
   * this position. Arguments of the same type, such as constraintLayout10 and constraintLayout11,
   * would swap with nothing to catch it if misordered.
   */
  protected FragmentWisdomPartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView8,
      LinearLayout brandingTopLayout, RecyclerView brandingTopRv, ConstraintLayout constraintLayout10,
      ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout8,
      ConstraintLayout constraintLayout9, AppCompatTextView dataLoadMore,
      ConstraintLayout dialogBg, ConstraintLayout foodBodyLayout, AppCompatImageView ivBg,
      AppCompatImageView mBack, ConstraintLayout mBoutiqueLayout, ConstraintLayout mEcologyLayout,
      AppCompatTextView mEcologyName, AppCompatTextView mEcologyTitle,
      ConstraintLayout mMoreLayout, AppCompatTextView mMoreName, AppCompatTextView mMoreTitle,
      NestedScrollView mScrollView, AppCompatTextView mSignName, AppCompatTextView mSignTitle,
      AppCompatImageView mSmartRegulation, ConstraintLayout mSuperLayout,
      AppCompatTextView mSuperviseName, AppCompatTextView mSuperviseTitle,
      AppCompatTextView mTitle, BannerViewPager rvImgs, LinearLayout salesTopLayout,
      RecyclerView salesTopRv, AppCompatTextView selectAddress, ConstraintLayout signTopLayout,
      AppCompatTextView trendsHeadlines, ConstraintLayout trendsLayout, RecyclerView trendsRv,
      AppCompatTextView trendsSupervise, LinearLayout trendsTopLayout, RecyclerView trendsTopRv,
      AppCompatTextView tvAffairsCloud, AppCompatTextView tvBranding,
      AppCompatTextView tvBrandingTitle, AppCompatTextView tvBusinessCloud,
      AppCompatTextView tvGovernmentCloud, AppCompatTextView tvRiverMonitor,
      AppCompatTextView tvSign, AppCompatTextView tvSignTitle, AppCompatTextView tvSmartCommunity,
      AppCompatTextView tvToVillage, AppCompatTextView tvTrends, AppCompatTextView tvTrendsTitle,
      AppCompatTextView tvWisdomHospital, AppCompatTextView tvWisdomPark,
      AppCompatTextView tvWisdomSchool) {
    // The binding component, root view and local field count go to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView8 = appCompatTextView8;
    this.brandingTopLayout = brandingTopLayout;
    this.brandingTopRv = brandingTopRv;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayout9 = constraintLayout9;
    this.dataLoadMore = dataLoadMore;
    this.dialogBg = dialogBg;
    this.foodBodyLayout = foodBodyLayout;
    this.ivBg = ivBg;
    this.mBack = mBack;
    this.mBoutiqueLayout = mBoutiqueLayout;
    this.mEcologyLayout = mEcologyLayout;
    this.mEcologyName = mEcologyName;
    this.mEcologyTitle = mEcologyTitle;
    this.mMoreLayout = mMoreLayout;
    this.mMoreName = mMoreName;
    this.mMoreTitle = mMoreTitle;
    this.mScrollView = mScrollView;
    this.mSignName = mSignName;
    this.mSignTitle = mSignTitle;
    this.mSmartRegulation = mSmartRegulation;
    this.mSuperLayout = mSuperLayout;
    this.mSuperviseName = mSuperviseName;
    this.mSuperviseTitle = mSuperviseTitle;
    this.mTitle = mTitle;
    this.rvImgs = rvImgs;
    this.salesTopLayout = salesTopLayout;
    this.salesTopRv = salesTopRv;
    this.selectAddress = selectAddress;
    this.signTopLayout = signTopLayout;
    this.trendsHeadlines = trendsHeadlines;
    this.trendsLayout = trendsLayout;
    this.trendsRv = trendsRv;
    this.trendsSupervise = trendsSupervise;
    this.trendsTopLayout = trendsTopLayout;
    this.trendsTopRv = trendsTopRv;
    this.tvAffairsCloud = tvAffairsCloud;
    this.tvBranding = tvBranding;
    this.tvBrandingTitle = tvBrandingTitle;
    this.tvBusinessCloud = tvBusinessCloud;
    this.tvGovernmentCloud = tvGovernmentCloud;
    this.tvRiverMonitor = tvRiverMonitor;
    this.tvSign = tvSign;
    this.tvSignTitle = tvSignTitle;
    this.tvSmartCommunity = tvSmartCommunity;
    this.tvToVillage = tvToVillage;
    this.tvTrends = tvTrends;
    this.tvTrendsTitle = tvTrendsTitle;
    this.tvWisdomHospital = tvWisdomHospital;
    this.tvWisdomPark = tvWisdomPark;
    this.tvWisdomSchool = tvWisdomSchool;
  }

  /**
   * Abstract, so storing the listener and any rebind it triggers are left to the subclass.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; otherwise root only supplies layout parameters for the new view.
   */
  @NonNull
  public static FragmentWisdomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. Every inflate overload ends here or in the
   * two-argument variant, and both pass the fragment_wisdom_party layout to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentWisdomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWisdomPartyBinding>inflateInternal(inflater, R.layout.fragment_wisdom_party, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the returned root view has no layout parameters
   * until a container adds it.
   */
  @NonNull
  public static FragmentWisdomPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWisdomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWisdomPartyBinding>inflateInternal(inflater, R.layout.fragment_wisdom_party, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating, using the default component like the inflate
   * overloads.
   */
  @NonNull
  public static FragmentWisdomPartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_wisdom_party.
   */
  @NonNull
  @Deprecated
  public static FragmentWisdomPartyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWisdomPartyBinding)bind(component, view, R.layout.fragment_wisdom_party);
  }
}
