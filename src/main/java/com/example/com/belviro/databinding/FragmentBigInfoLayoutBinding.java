/*
 * Declares the typed view references of the fragment_big_info_layout layout, including the nested
 * binding of its header, and exposes them as final fields set once by the constructor. Every
 * static inflate and bind overload ends up in ViewDataBinding's inflateInternal or bind with that
 * one layout id. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentBigInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MainInfoHeaderLayoutBinding header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView mLi;

  @NonNull
  public final SlidingTabLayout tlTab;

  @NonNull
  public final ViewPager vpInfo;

  /**
   * Subclasses pass the views found in the layout and the number of observable fields to watch;
   * the references never change after this.
   */
  protected FragmentBigInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainInfoHeaderLayoutBinding header, ImageView ivClose, ImageView ivMore,
      LinearLayout llTab, TextView mLi, SlidingTabLayout tlTab, ViewPager vpInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.llTab = llTab;
    this.mLi = mLi;
    this.tlTab = tlTab;
    this.vpInfo = vpInfo;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; root may be null only when nothing
   * is attached.
   */
  @NonNull
  public static FragmentBigInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths name the same layout id, so the returned object is always a binding for
   * fragment_big_info_layout.
   */
  @NonNull
  @Deprecated
  public static FragmentBigInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBigInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_big_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBigInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBigInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBigInfoLayoutBinding>inflateInternal(inflater, R.layout.fragment_big_info_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, using the default binding
   * component.
   */
  public static FragmentBigInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBigInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of fragment_big_info_layout; bind looks it up by
    // that layout id.
    return (FragmentBigInfoLayoutBinding)bind(component, view, R.layout.fragment_big_info_layout);
  }
}
