/*
 * Holds typed references to the twenty views of the activity_boutique layout and provides static
 * entry points that either inflate that layout or attach to a view that is already inflated. Each
 * inflate or bind overload without a component argument gets DataBindingUtil's default component
 * and forwards to its deprecated counterpart. That counterpart passes the layout id to the
 * ViewDataBinding base class, which builds the concrete binding. The constructor only copies the
 * views it receives into final fields, so the references stay fixed for the life of the binding.
 * No bindable variables exist here, so callers set up the screen through the fields directly.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActivityBoutiqueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brandingLayout;

  @NonNull
  public final LinearLayout brandingTopLayout;

  @NonNull
  public final RecyclerView brandingTopRv;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mColorRv;

  @NonNull
  public final TextView mComprehensive;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mImgView;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final TextView mSalesVolume;

  @NonNull
  public final TextView mScreenTv;

  @NonNull
  public final AppCompatImageView mSearchMall;

  @NonNull
  public final LinearLayout selectLayout;

  /**
   * The concrete subclass calls this with views already cast and ordered to match these
   * parameters. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityBoutiqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brandingLayout, LinearLayout brandingTopLayout, RecyclerView brandingTopRv,
      ClassicsHeader classicsHeader, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout14,
      ConstraintLayout constraintLayout15, AppCompatImageView mAppCompatIvBack,
      RecyclerView mColorRv, TextView mComprehensive, ImageView mImg, TextView mImgView,
      TextView mPriceTv, RecyclerView mRecyclerView, SmartRefreshLayout mRefresh,
      TextView mSalesVolume, TextView mScreenTv, AppCompatImageView mSearchMall,
      LinearLayout selectLayout) {
    // The base constructor has to run before any field is assigned. It records the root view and
    // the binding component that later lookups use.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandingLayout = brandingLayout;
    this.brandingTopLayout = brandingTopLayout;
    this.brandingTopRv = brandingTopRv;
    this.classicsHeader = classicsHeader;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mColorRv = mColorRv;
    this.mComprehensive = mComprehensive;
    this.mImg = mImg;
    this.mImgView = mImgView;
    this.mPriceTv = mPriceTv;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mSalesVolume = mSalesVolume;
    this.mScreenTv = mScreenTv;
    this.mSearchMall = mSearchMall;
    this.selectLayout = selectLayout;
  }

  @NonNull
  public static ActivityBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's current default component, which is null when none has been
    // registered. When attachToRoot is true the new view is added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_boutique through DataBindingUtil, which returns
    // the binding registered for that layout id. The cast holds only while that layout maps to
    // this type.
    return ViewDataBinding.<ActivityBoutiqueBinding>inflateInternal(inflater, R.layout.activity_boutique, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoutiqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityBoutiqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached root view that has no parent layout
    // parameters, so the caller must add it to the hierarchy itself.
    return ViewDataBinding.<ActivityBoutiqueBinding>inflateInternal(inflater, R.layout.activity_boutique, null, false, component);
  }

  @NonNull
  public static ActivityBoutiqueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityBoutiqueBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's bind resolves the binding for this layout id on a view that already exists.
    // The view must be the root of an inflated activity_boutique layout, or the cast fails.
    return (ActivityBoutiqueBinding)bind(component, view, R.layout.activity_boutique);
  }
}
