/*
 * Declares typed references to the views of the update-position-info layout and the static entry
 * points that inflate or bind that layout. Each public final field is assigned once in the
 * protected constructor, from views the subclass resolves. Every inflate and bind overload ends in
 * R.layout.hm_c_activity_device_update_posion_info. They differ only in parent, attachment and the
 * binding component passed along.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityDeviceUpdatePosionInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ConstraintLayout bgLayout;

  @NonNull
  public final TextView bgLayoutTv;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout deviceLayout;

  @NonNull
  public final View deviceLine;

  @NonNull
  public final TextView hmCEdittext2;

  @NonNull
  public final TextView hmCTextview10;

  @NonNull
  public final TextView hmCTextview11;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ConstraintLayout imageLayoutUpdate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is the contract a subclass follows when it passes views from its bindings
   * array.
   */
  protected HmCActivityDeviceUpdatePosionInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressInput, ConstraintLayout addressLayout,
      TextView addressTitle, ConstraintLayout bgLayout, TextView bgLayoutTv, ImageView closeImage,
      ConstraintLayout deviceLayout, View deviceLine, TextView hmCEdittext2, TextView hmCTextview10,
      TextView hmCTextview11, ConstraintLayout imageLayout, ConstraintLayout imageLayoutUpdate,
      ImageView ivBack, ImageView positionIv, TextView submit, ConstraintLayout topTitleLayout,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.addressTitle = addressTitle;
    this.bgLayout = bgLayout;
    this.bgLayoutTv = bgLayoutTv;
    this.closeImage = closeImage;
    this.deviceLayout = deviceLayout;
    this.deviceLine = deviceLine;
    this.hmCEdittext2 = hmCEdittext2;
    this.hmCTextview10 = hmCTextview10;
    this.hmCTextview11 = hmCTextview11;
    this.imageLayout = imageLayout;
    this.imageLayoutUpdate = imageLayoutUpdate;
    this.ivBack = ivBack;
    this.positionIv = positionIv;
    this.submit = submit;
    this.topTitleLayout = topTitleLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HmCActivityDeviceUpdatePosionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDeviceUpdatePosionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<HmCActivityDeviceUpdatePosionInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_device_update_posion_info, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityDeviceUpdatePosionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place the returned root view
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityDeviceUpdatePosionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityDeviceUpdatePosionInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_device_update_posion_info, null, false, component);
  }

  public static HmCActivityDeviceUpdatePosionInfoBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityDeviceUpdatePosionInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to create for the view.
    return (HmCActivityDeviceUpdatePosionInfoBinding)bind(component, view, R.layout.hm_c_activity_device_update_posion_info);
  }
}
