/*
 * Holds typed references to the views of the device address screen, including an editable name
 * field, a refreshable list and several header and add sections, plus one bindable Boolean named
 * isMode. The static factories inflate or attach R.layout.activity_device_set_address through the
 * library, and the concrete subclass passes the resolved views into the protected constructor.
 * Subclasses implement setIsMode to store the flag and refresh the views that depend on it, while
 * the getter only returns the stored value.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDeviceSetAddressBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout addLayout;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivAddNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View ivLine;

  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText remoteName;

  @NonNull
  public final ConstraintLayout remoteNameLayout;

  @NonNull
  public final ConstraintLayout remoteNameLayoutBod;

  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed so it can be null; the subclass treats null the same as false when it picks
   * visibilities.
   */
  @Bindable
  protected Boolean mIsMode;

  /**
   * The subclass passes sixteen views resolved from the inflated layout, and their order must
   * match these parameters, since several share a type and would be swapped without any error.
   */
  protected ActivityDeviceSetAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addLayout, ConstraintLayout headLayout, TextView ivAdd,
      TextView ivAddNew, ImageView ivBack, ImageView ivImg, View ivLine, AppCompatTextView ivTitle,
      TextView ivTitle1, RecyclerView recyclerView, AppCompatEditText remoteName,
      ConstraintLayout remoteNameLayout, ConstraintLayout remoteNameLayoutBod,
      LinearLayout rvLayout, SmartRefreshLayout smartRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.headLayout = headLayout;
    this.ivAdd = ivAdd;
    this.ivAddNew = ivAddNew;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivLine = ivLine;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.recyclerView = recyclerView;
    this.remoteName = remoteName;
    this.remoteNameLayout = remoteNameLayout;
    this.remoteNameLayoutBod = remoteNameLayoutBod;
    this.rvLayout = rvLayout;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value and requests a rebind; it registers no listener, so only calls
   * to this setter trigger a refresh.
   */
  public abstract void setIsMode(@Nullable Boolean isMode);

  @Nullable
  public Boolean getIsMode() {
    return mIsMode;
  }

  @NonNull
  public static ActivityDeviceSetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that both overloads that take a parent build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate variants pass the layout id to inflateInternal, which builds the
    // binding class registered for that layout.
    return ViewDataBinding.<ActivityDeviceSetAddressBinding>inflateInternal(inflater, R.layout.activity_device_set_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSetAddressBinding>inflateInternal(inflater, R.layout.activity_device_set_address, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it should be the root of activity_device_set_address.
   */
  public static ActivityDeviceSetAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSetAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceSetAddressBinding)bind(component, view, R.layout.activity_device_set_address);
  }
}
