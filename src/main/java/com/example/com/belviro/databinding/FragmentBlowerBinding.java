/*
 * Gives typed access to the views of the fragment_blower layout: image and text views, three
 * ConstraintLayouts, a NestedScrollView, and several SelectorImageView and SelectorImageViewTouch
 * widgets. A caller obtains an instance either through an inflate overload, which builds the view
 * tree, or through bind, which wraps a root that is already inflated. Both routes run through
 * ViewDataBinding, which creates the concrete subclass and supplies the views it finds in the
 * tree. Each field is final and assigned once in the constructor, so code holding the binding
 * keeps references into that single view tree for as long as it holds the binding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.utils.SelectorImageView;
import com.belviro.android.storemonitor.utils.SelectorImageViewTouch;

public abstract class FragmentBlowerBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once below, and points at a view inside this binding's
   * root.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final SelectorImageView babyMode;

  @NonNull
  public final SelectorImageViewTouch belowSweep;

  @NonNull
  public final AppCompatImageView bgConditionerSwitch;

  @NonNull
  public final AppCompatImageView bgMuteSwitch;

  @NonNull
  public final ConstraintLayout btnBodyLayout;

  @NonNull
  public final ConstraintLayout btnTopLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final SelectorImageView fanMode;

  @NonNull
  public final AppCompatTextView logoSweep;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final SelectorImageView muteBtn;

  @NonNull
  public final SelectorImageView standardMode;

  @NonNull
  public final SelectorImageView swingBlowLogo;

  @NonNull
  public final AppCompatTextView swingLeftRight;

  @NonNull
  public final SelectorImageView swingRBlowLogo;

  @NonNull
  public final SelectorImageView swingRTopLogo;

  @NonNull
  public final AppCompatTextView swingTopBlow;

  @NonNull
  public final SelectorImageView swingTopLogo;

  @NonNull
  public final SelectorImageView switchBtn;

  @NonNull
  public final SelectorImageViewTouch topSweep;

  protected FragmentBlowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, SelectorImageView babyMode,
      SelectorImageViewTouch belowSweep, AppCompatImageView bgConditionerSwitch,
      AppCompatImageView bgMuteSwitch, ConstraintLayout btnBodyLayout, ConstraintLayout btnTopLayout,
      ConstraintLayout constraintLayout2, SelectorImageView fanMode, AppCompatTextView logoSweep,
      NestedScrollView mScrollView, SelectorImageView muteBtn, SelectorImageView standardMode,
      SelectorImageView swingBlowLogo, AppCompatTextView swingLeftRight,
      SelectorImageView swingRBlowLogo, SelectorImageView swingRTopLogo,
      AppCompatTextView swingTopBlow, SelectorImageView swingTopLogo, SelectorImageView switchBtn,
      SelectorImageViewTouch topSweep) {
    // Twenty-one views arrive in the same name order as the fields. Many share a type, such as
    // SelectorImageView or AppCompatImageView, so a swapped pair still compiles but binds the
    // wrong view, and that only shows at runtime.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.babyMode = babyMode;
    this.belowSweep = belowSweep;
    this.bgConditionerSwitch = bgConditionerSwitch;
    this.bgMuteSwitch = bgMuteSwitch;
    this.btnBodyLayout = btnBodyLayout;
    this.btnTopLayout = btnTopLayout;
    this.constraintLayout2 = constraintLayout2;
    this.fanMode = fanMode;
    this.logoSweep = logoSweep;
    this.mScrollView = mScrollView;
    this.muteBtn = muteBtn;
    this.standardMode = standardMode;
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
  public static FragmentBlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the process-wide default DataBindingComponent from DataBindingUtil and delegates to
    // the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout against parent. When attachToParent is true the root is
    // added to parent; when it is false, parent only supplies layout params.
    return ViewDataBinding.<FragmentBlowerBinding>inflateInternal(inflater, R.layout.fragment_blower, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached without parent layout
    // params, and the caller must attach it.
    return ViewDataBinding.<FragmentBlowerBinding>inflateInternal(inflater, R.layout.fragment_blower, null, false, component);
  }

  public static FragmentBlowerBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_blower layout; the default component is
    // filled in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding for the fragment_blower layout id.
    return (FragmentBlowerBinding)bind(component, view, R.layout.fragment_blower);
  }
}
