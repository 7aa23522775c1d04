/*
 * Holds typed references to the three views of the activity_ad_banner layout: a CardView, the
 * app's EmptyControlCoverVideo player view and a ViewPager2. Callers get an instance from inflate,
 * which creates the layout, or from bind, which wraps a root that already exists.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.com.belviro.R;
import com.belviro.android.news.view.EmptyControlCoverVideo;

public abstract class ActivityAdBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView mBack;

  @NonNull
  public final EmptyControlCoverVideo mCoverVideo;

  /**
   * The ViewPager2 shows no pages until the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * The three views are stored as passed after the superclass call, so the caller must pass them
   * in parameter order.
   */
  protected ActivityAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mBack, EmptyControlCoverVideo mCoverVideo, ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCoverVideo = mCoverVideo;
    this.mViewPager = mViewPager;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdBannerBinding>inflateInternal(inflater, R.layout.activity_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller receives a detached root view.
    return ViewDataBinding.<ActivityAdBannerBinding>inflateInternal(inflater, R.layout.activity_ad_banner, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_ad_banner layout.
   */
  public static ActivityAdBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup for activity_ad_banner's id returning this class.
    return (ActivityAdBannerBinding)bind(component, view, R.layout.activity_ad_banner);
  }
}
