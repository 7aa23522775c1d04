/*
 * Abstract binding for activity_me that holds ten of its views and one bindable MeParam variable,
 * mMParam. Callers set the variable through setMParam, which a subclass implements, and read it
 * back through getMParam, which only returns the field. The inflate and bind overloads work as in
 * the other bindings. The component-less forms forward DataBindingUtil.getDefaultComponent() to
 * deprecated forms, which call inflateInternal or bind with R.layout.activity_me.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.river_monitoring.param.MeParam;

public abstract class ActivityMeBinding extends ViewDataBinding {
  public final ImageView mBack;

  public final ConstraintLayout mCl;

  public final FrameLayout mFlPharmacist;

  public final FrameLayout mFlTime;

  public final RecyclerView mRecyclerView;

  public final SmartRefreshLayout mRefreshLayout;

  public final RelativeLayout mRlTop;

  public final TextView mTitle;

  public final TextView mTvTime;

  public final TextView mTvType;

  @Bindable
  protected MeParam mMParam;

  /**
   * The view parameters are in alphabetical order, and the subclass must pass them in that order.
   * mTvTime and mTvType are both TextViews, so a swap would compile silently.
   */
  protected ActivityMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, ConstraintLayout mCl, FrameLayout mFlPharmacist, FrameLayout mFlTime,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout, RelativeLayout mRlTop,
      TextView mTitle, TextView mTvTime, TextView mTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCl = mCl;
    this.mFlPharmacist = mFlPharmacist;
    this.mFlTime = mFlTime;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlTop = mRlTop;
    this.mTitle = mTitle;
    this.mTvTime = mTvTime;
    this.mTvType = mTvType;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. null is accepted
   * and makes both bound text views receive null text and false flags on the next pass.
   */
  public abstract void setMParam(@Nullable MeParam MParam);

  @Nullable
  public MeParam getMParam() {
    return mMParam;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot controls whether the new view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeBinding>inflateInternal(inflater, R.layout.activity_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with no attachment.
    return ViewDataBinding.<ActivityMeBinding>inflateInternal(inflater, R.layout.activity_me, null, false, component);
  }

  public static ActivityMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from R.layout.activity_me.
    return (ActivityMeBinding)bind(component, view, R.layout.activity_me);
  }
}
