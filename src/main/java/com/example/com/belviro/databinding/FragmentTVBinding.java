/*
 * Exposes the views of layout fragment_t_v as final fields, so callers can wire clicks and state
 * without looking views up by id. It declares no bindable variables and no abstract setters, so
 * the type carries no data flow of its own and everything goes through the fields. The inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap an existing one.
 * Both fall back to DataBindingUtil's default component when none is passed.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.utils.SelectorImageView;
import com.belviro.android.storemonitor.utils.SelectorImageViewTouch;

public abstract class FragmentTVBinding extends ViewDataBinding {
  /**
   * Buttons use two exact view types, SelectorImageViewTouch and SelectorImageView, and each field
   * keeps the type declared here. Code that handles a button must use the matching type.
   */
  @NonNull
  public final SelectorImageViewTouch belowSweep;

  @NonNull
  public final ConstraintLayout btnLayoutTop;

  @NonNull
  public final ConstraintLayout btnTopLayout;

  @NonNull
  public final SelectorImageView conditionerBack;

  @NonNull
  public final SelectorImageView conditionerHome;

  @NonNull
  public final SelectorImageView conditionerMenu;

  /**
   * constraintLayout2 and constraintLayout3, like btnLayoutTop and btnTopLayout, are plain
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final SelectorImageViewTouch leftwSweep;

  @NonNull
  public final SelectorImageViewTouch logoSweep;

  /**
   * logoSweepWithin is a plain ImageView, unlike the Selector-typed views around it.
   */
  @NonNull
  public final ImageView logoSweepWithin;

  /**
   * mScrollView is the only scrolling container among these fields.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SelectorImageView muteBtn;

  @NonNull
  public final SelectorImageViewTouch rightSweep;

  @NonNull
  public final SelectorImageView searchBtn;

  @NonNull
  public final SelectorImageView signalSource;

  @NonNull
  public final SelectorImageViewTouch swingBlowLogo;

  /**
   * swingLeftRight and swingTopBlow are AppCompatTextViews, not image buttons.
   */
  @NonNull
  public final AppCompatTextView swingLeftRight;

  @NonNull
  public final SelectorImageViewTouch swingRBlowLogo;

  @NonNull
  public final SelectorImageViewTouch swingRTopLogo;

  @NonNull
  public final AppCompatTextView swingTopBlow;

  @NonNull
  public final SelectorImageViewTouch swingTopLogo;

  @NonNull
  public final SelectorImageView switchBtn;

  @NonNull
  public final SelectorImageViewTouch topSweep;

  /**
   * Parameters follow the field order, sorted by name. Several share a type, so passing views in
   * another order would compile but bind the wrong view to a field.
   */
  protected FragmentTVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectorImageViewTouch belowSweep, ConstraintLayout btnLayoutTop,
      ConstraintLayout btnTopLayout, SelectorImageView conditionerBack,
      SelectorImageView conditionerHome, SelectorImageView conditionerMenu,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      SelectorImageViewTouch leftwSweep, SelectorImageViewTouch logoSweep, ImageView logoSweepWithin,
      NestedScrollView mScrollView, SelectorImageView muteBtn, SelectorImageViewTouch rightSweep,
      SelectorImageView searchBtn, SelectorImageView signalSource,
      SelectorImageViewTouch swingBlowLogo, AppCompatTextView swingLeftRight,
      SelectorImageViewTouch swingRBlowLogo, SelectorImageViewTouch swingRTopLogo,
      AppCompatTextView swingTopBlow, SelectorImageViewTouch swingTopLogo,
      SelectorImageView switchBtn, SelectorImageViewTouch topSweep) {
    // The local field count comes from the subclass; this class registers no observable object
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowSweep = belowSweep;
    this.btnLayoutTop = btnLayoutTop;
    this.btnTopLayout = btnTopLayout;
    this.conditionerBack = conditionerBack;
    this.conditionerHome = conditionerHome;
    this.conditionerMenu = conditionerMenu;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.leftwSweep = leftwSweep;
    this.logoSweep = logoSweep;
    this.logoSweepWithin = logoSweepWithin;
    this.mScrollView = mScrollView;
    this.muteBtn = muteBtn;
    this.rightSweep = rightSweep;
    this.searchBtn = searchBtn;
    this.signalSource = signalSource;
    this.swingBlowLogo = swingBlowLogo;
    this.swingLeftRight = swingLeftRight;
    this.swingRBlowLogo = swingRBlowLogo;
    this.swingRTopLogo = swingRTopLogo;
    this.swingTopBlow = swingTopBlow;
    this.swingTopLogo = swingTopLogo;
    this.switchBtn = switchBtn;
    this.topSweep = topSweep;
  }

  @NonNull
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_t_v and returns it typed as this binding.
    return ViewDataBinding.<FragmentTVBinding>inflateInternal(inflater, R.layout.fragment_t_v, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentTVBinding>inflateInternal(inflater, R.layout.fragment_t_v, null, false, component);
  }

  public static FragmentTVBinding bind(@NonNull View view) {
    // Fills in the default component for the wrapping overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTVBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of fragment_t_v instead of inflating a new tree.
    return (FragmentTVBinding)bind(component, view, R.layout.fragment_t_v);
  }
}
