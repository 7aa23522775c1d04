/*
 * Declares typed references to twenty-one views of the activity_device_abnormol_info layout, plus
 * the static inflate and bind factories for it. The views include a NestedScrollView, a
 * RecyclerView, layout containers and many TextViews. Nothing here gives them content, so callers
 * set text, images and adapters directly through the fields. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_device_abnormol_info, and both bind
 * overloads end in ViewDataBinding.bind. The shorter forms supply DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityDeviceAbnormolInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressType;

  /**
   * This is an AppCompatTextView rather than a plain TextView, so AppCompat-specific setters can
   * be called on it without a cast.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final LinearLayout caseDetailsConLayoutBottom;

  @NonNull
  public final ConstraintLayout externalLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * A RecyclerView shows no rows until a layout manager and an adapter are set on it, and nothing
   * in this class sets either.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final NestedScrollView mRomLayout;

  @NonNull
  public final TextView monitorName;

  @NonNull
  public final TextView monitorType;

  /**
   * positionImage is the only ImageView besides ivBack; the other leaf fields are TextViews.
   */
  @NonNull
  public final ImageView positionImage;

  @NonNull
  public final TextView positionType;

  @NonNull
  public final TextView positiongName;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView regionType;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView warningName;

  @NonNull
  public final TextView warningTime;

  @NonNull
  public final TextView warningTimeName;

  @NonNull
  public final TextView warningType;

  /**
   * Parameters follow alphabetical field order. Because most of them are TextView, a misordered
   * argument would still compile, so a subclass must match this sequence exactly; for example,
   * addressName comes just before addressType.
   */
  protected ActivityDeviceAbnormolInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressName, TextView addressType,
      AppCompatTextView appCompatTextView4, LinearLayout caseDetailsConLayoutBottom,
      ConstraintLayout externalLayout, ImageView ivBack, RecyclerView mRecyclerView,
      NestedScrollView mRomLayout, TextView monitorName, TextView monitorType,
      ImageView positionImage, TextView positionType, TextView positiongName, TextView regionName,
      TextView regionType, ConstraintLayout topTitleLayout, TextView tvTitle, TextView warningName,
      TextView warningTime, TextView warningTimeName, TextView warningType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressName = addressName;
    this.addressType = addressType;
    this.appCompatTextView4 = appCompatTextView4;
    this.caseDetailsConLayoutBottom = caseDetailsConLayoutBottom;
    this.externalLayout = externalLayout;
    this.ivBack = ivBack;
    this.mRecyclerView = mRecyclerView;
    this.mRomLayout = mRomLayout;
    this.monitorName = monitorName;
    this.monitorType = monitorType;
    this.positionImage = positionImage;
    this.positionType = positionType;
    this.positiongName = positiongName;
    this.regionName = regionName;
    this.regionType = regionType;
    this.topTitleLayout = topTitleLayout;
    this.tvTitle = tvTitle;
    this.warningName = warningName;
    this.warningTime = warningTime;
    this.warningTimeName = warningTimeName;
    this.warningType = warningType;
  }

  /**
   * Inflates into parent with the default component. When attachToParent is false, parent only
   * supplies layout parameters and the caller adds the root.
   */
  @NonNull
  public static ActivityDeviceAbnormolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a parent end here with the layout id for
   * activity_device_abnormol_info.
   */
  @NonNull
  @Deprecated
  public static ActivityDeviceAbnormolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_abnormol_info, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root comes back detached and without layout parameters derived from
   * a parent.
   */
  @NonNull
  public static ActivityDeviceAbnormolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAbnormolInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_abnormol_info, null, false, component);
  }

  /**
   * view must be the root of an activity_device_abnormol_info inflation, because the layout id
   * decides which binding is built before the cast.
   */
  public static ActivityDeviceAbnormolInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAbnormolInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceAbnormolInfoBinding)bind(component, view, R.layout.activity_device_abnormol_info);
  }
}
