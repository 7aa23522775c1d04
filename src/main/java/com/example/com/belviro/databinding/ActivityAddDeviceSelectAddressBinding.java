/*
 * Declares the views and the three bindable variables of the device address-selection screen,
 * together with static inflate and bind entry points for its layout. The getters read the
 * variables directly from protected fields. The setters are abstract, so a subclass must both
 * store the value and schedule the rebind that pushes it into the views. All inflate and bind
 * overloads resolve to the same layout id, and the short forms use DataBindingUtil's default
 * component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.DeviceSelectAddressBean;

public abstract class ActivityAddDeviceSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final View addressLne;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView createPosition;

  @NonNull
  public final EditText detailedAddress;

  @NonNull
  public final TextView detailedAddressTitle;

  @NonNull
  public final ImageView deviceIc;

  @NonNull
  public final View deviceLne;

  @NonNull
  public final TextView icTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView locationValue;

  @NonNull
  public final RecyclerView positionRv;

  @NonNull
  public final TextView positionTitle;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ConstraintLayout topTitleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept here so the getters work without the subclass; it stays null until setDeviceBean is
   * called.
   */
  @Bindable
  protected DeviceSelectAddressBean mDeviceBean;

  /**
   * Stays 0 until setRowCount stores a value.
   */
  @Bindable
  protected int mRowCount;

  /**
   * Because this is a boxed Boolean, null is a possible value distinct from false until
   * setIsUploading is called.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * Each view argument is stored in the public final field of the same name, and the subclass
   * decides which inflated view goes to which parameter.
   */
  protected ActivityAddDeviceSelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View addressLne, TextView addressText, TextView confirm,
      TextView createPosition, EditText detailedAddress, TextView detailedAddressTitle,
      ImageView deviceIc, View deviceLne, TextView icTitle, ImageView ivBack,
      ImageView locationValue, RecyclerView positionRv, TextView positionTitle,
      RecyclerView rvImages, ConstraintLayout topTitleLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLne = addressLne;
    this.addressText = addressText;
    this.confirm = confirm;
    this.createPosition = createPosition;
    this.detailedAddress = detailedAddress;
    this.detailedAddressTitle = detailedAddressTitle;
    this.deviceIc = deviceIc;
    this.deviceLne = deviceLne;
    this.icTitle = icTitle;
    this.ivBack = ivBack;
    this.locationValue = locationValue;
    this.positionRv = positionRv;
    this.positionTitle = positionTitle;
    this.rvImages = rvImages;
    this.topTitleLayout = topTitleLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value in mDeviceBean, and getDeviceBean returns whatever was last
   * stored, including null.
   */
  public abstract void setDeviceBean(@Nullable DeviceSelectAddressBean deviceBean);

  @Nullable
  public DeviceSelectAddressBean getDeviceBean() {
    return mDeviceBean;
  }

  /**
   * Takes a primitive int, so callers holding a boxed value must not pass null.
   */
  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  @NonNull
  public static ActivityAddDeviceSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent forms go through inflateInternal with activity_add_device_select_address, and
    // attachToRoot decides whether the root is added to the given parent.
    return ViewDataBinding.<ActivityAddDeviceSelectAddressBinding>inflateInternal(inflater, R.layout.activity_add_device_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDeviceSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDeviceSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller has to add the returned root to
    // a container.
    return ViewDataBinding.<ActivityAddDeviceSelectAddressBinding>inflateInternal(inflater, R.layout.activity_add_device_select_address, null, false, component);
  }

  public static ActivityAddDeviceSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDeviceSelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if view is the root of the address-selection layout.
    return (ActivityAddDeviceSelectAddressBinding)bind(component, view, R.layout.activity_add_device_select_address);
  }
}
