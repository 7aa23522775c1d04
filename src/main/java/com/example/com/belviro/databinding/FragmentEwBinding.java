/*
 * Gives typed access to eight views of the fragment_ew layout, together with static factories that
 * produce a binding for it. The inflate overloads that take no component fill in DataBindingUtil's
 * default component and pass to the overloads that do take one. Those overloads inflate
 * R.layout.fragment_ew through inflateInternal. bind instead wraps a view hierarchy that was
 * already inflated from that layout. Each view field is set once in the constructor, and a
 * concrete subclass supplies the actual view instances.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEwBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final CardView mCard;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final TextView mSearch;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ImageView mTime;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Subclasses pass in views that were already located in the inflated hierarchy. _localFieldCount
   * tells the base class how many observable objects this binding will track.
   */
  protected FragmentEwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mBack, CardView mCard, ConstraintLayout mClTop, TextView mSearch,
      TabLayout mTabLayout, ImageView mTime, AppCompatTextView mTitle, ViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCard = mCard;
    this.mClTop = mClTop;
    this.mSearch = mSearch;
    this.mTabLayout = mTabLayout;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static FragmentEwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated. attachToRoot decides whether the new root
    // is added to root right away or only measured against it.
    return ViewDataBinding.<FragmentEwBinding>inflateInternal(inflater, R.layout.fragment_ew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means the root's layout_* attributes are not resolved against
    // any container. The root comes back unattached, and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentEwBinding>inflateInternal(inflater, R.layout.fragment_ew, null, false, component);
  }

  public static FragmentEwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEwBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id instead of inflating. The view must be the root of a
    // hierarchy that was inflated from fragment_ew.
    return (FragmentEwBinding)bind(component, view, R.layout.fragment_ew);
  }
}
