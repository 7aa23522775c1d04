/*
 * Holds direct references to the views of the activity_community_manager_info layout, including a
 * RecyclerView and five plain View separators, and offers static inflate and bind entry points.
 * Overloads without a component fill in DataBindingUtil's default component and forward to a twin
 * that passes R.layout.activity_community_manager_info to the data binding library. The library
 * creates the concrete subclass, whose constructor hands every view to the protected constructor
 * here, so each final field is assigned once per instance.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

/**
 * Abstract, so an instance is obtained through inflate or bind, never constructed directly by app
 * code.
 */
public abstract class ActivityCommunityManagerInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final TextView deviceContent;

  /**
   * line through line4 are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final TextView mDeviceName;

  @NonNull
  public final TextView mDeviceType;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mStatusIc;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView toNavigation;

  /**
   * warningContent and warningDescriptionContent are ImageView despite their names, while
   * warningDescription is a TextView; code writing text to them must use the matching type.
   */
  @NonNull
  public final ImageView warningContent;

  @NonNull
  public final ConstraintLayout warningContentLayout;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final ImageView warningDescriptionContent;

  @NonNull
  public final ConstraintLayout warningLayout;

  @NonNull
  public final RecyclerView warningRv;

  /**
   * Parameters come in field-name order, uppercase before lowercase, so mTvTitle precedes main. A
   * subclass must supply each view in this exact position, and _localFieldCount is the number of
   * observable fields the library tracks.
   */
  protected ActivityCommunityManagerInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, ConstraintLayout constraintLayout31,
      TextView deviceContent, View line, View line1, View line2, View line3, View line4,
      TextView mDeviceName, TextView mDeviceType, ImageView mIvBack, ImageView mStatusIc,
      TextView mTvTitle, ConstraintLayout main, RelativeLayout relativeLayout3, TextView textView60,
      TextView textView61, TextView textView63, TextView textView64, TextView textView65,
      TextView textView66, TextView textView67, TextView textView68, TextView toNavigation,
      ImageView warningContent, ConstraintLayout warningContentLayout, TextView warningDescription,
      ImageView warningDescriptionContent, ConstraintLayout warningLayout, RecyclerView warningRv) {
    // The superclass stores the component and root first; the view fields are filled only
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.constraintLayout31 = constraintLayout31;
    this.deviceContent = deviceContent;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mDeviceName = mDeviceName;
    this.mDeviceType = mDeviceType;
    this.mIvBack = mIvBack;
    this.mStatusIc = mStatusIc;
    this.mTvTitle = mTvTitle;
    this.main = main;
    this.relativeLayout3 = relativeLayout3;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.toNavigation = toNavigation;
    this.warningContent = warningContent;
    this.warningContentLayout = warningContentLayout;
    this.warningDescription = warningDescription;
    this.warningDescriptionContent = warningDescriptionContent;
    this.warningLayout = warningLayout;
    this.warningRv = warningRv;
  }

  /**
   * Parent-less inflate: the returned root is not attached, so the caller must add it or pass it
   * to setContentView.
   */
  @NonNull
  public static ActivityCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null. The null parent and false attachToRoot leave the root detached and
   * without container layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityManagerInfoBinding>inflateInternal(inflater, R.layout.activity_community_manager_info, null, false, component);
  }

  /**
   * A non-null root gives the inflated root its layout params. attachToRoot true also adds the
   * views to root, but the binding still refers to the layout's root.
   */
  @NonNull
  public static ActivityCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityManagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityManagerInfoBinding>inflateInternal(inflater, R.layout.activity_community_manager_info, root, attachToRoot, component);
  }

  /**
   * Binds an existing tree using the default component. The view must have been inflated from
   * activity_community_manager_info.
   */
  public static ActivityCommunityManagerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library resolves the binding by layout id, and the cast assumes the view came from this
   * layout.
   */
  @Deprecated
  public static ActivityCommunityManagerInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCommunityManagerInfoBinding)bind(component, view, R.layout.activity_community_manager_info);
  }
}
