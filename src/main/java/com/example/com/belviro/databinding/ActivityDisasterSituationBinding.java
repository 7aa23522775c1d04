/*
 * Gives typed access to eight views of one layout, three ConstraintLayouts, two AppCompat widgets,
 * an ImageView and two TextViews, with no bindable variables. An instance comes from inflating
 * activity_disaster_situation or from binding a view already inflated from it; every path uses
 * DataBindingUtil's default component unless a deprecated overload receives one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityDisasterSituationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout icSituation;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final ImageView mBanner;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final TextView mTv1;

  @NonNull
  public final TextView mTv2;

  @NonNull
  public final ConstraintLayout situationGreen;

  /**
   * All eight views are handed in already located and stored in final fields; _localFieldCount
   * goes to the base class untouched.
   */
  protected ActivityDisasterSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout icSituation,
      AppCompatImageView mBack, ImageView mBanner, AppCompatTextView mTitle, TextView mTv1,
      TextView mTv2, ConstraintLayout situationGreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.icSituation = icSituation;
    this.mBack = mBack;
    this.mBanner = mBanner;
    this.mTitle = mTitle;
    this.mTv1 = mTv1;
    this.mTv2 = mTv2;
    this.situationGreen = situationGreen;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDisasterSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisasterSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisasterSituationBinding>inflateInternal(inflater, R.layout.activity_disaster_situation, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityDisasterSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the previous overload but with an explicit, deprecated component.
   */
  @NonNull
  @Deprecated
  public static ActivityDisasterSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisasterSituationBinding>inflateInternal(inflater, R.layout.activity_disaster_situation, null, false, component);
  }

  /**
   * Wraps a view inflated from activity_disaster_situation using the default component.
   */
  public static ActivityDisasterSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisasterSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding the base bind returns.
    return (ActivityDisasterSituationBinding)bind(component, view, R.layout.activity_disaster_situation);
  }
}
