/*
 * Holds typed references to the views of the device address screen layout, plus three nullable
 * Boolean flags that drive their visibility. A concrete subclass supplies the setters and the
 * rendering. The static inflate and bind methods either inflate the layout or attach to a view
 * already inflated from it, and each path ends in an inflateInternal or bind call on the same
 * layout resource.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityDeviceAddressBinding extends ViewDataBinding {
  @NonNull
  public final View mBottom;

  @NonNull
  public final ConstraintLayout mClParent;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvEdit;

  @NonNull
  public final ImageView mIvNo;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvSave;

  @NonNull
  public final TextView mTvSelectAll;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The three flags stay null until a setter is called, and the getters return the stored object
   * as is, null included.
   */
  @Bindable
  protected Boolean mCheckShare;

  @Bindable
  protected Boolean mCheckData;

  @Bindable
  protected Boolean mCheckEdit;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding; _localFieldCount goes to the base class for its observable-field tracking.
   */
  protected ActivityDeviceAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mBottom, ConstraintLayout mClParent, ConstraintLayout mClTop, ImageView mIvAdd,
      ImageView mIvBack, ImageView mIvEdit, ImageView mIvNo, RecyclerView mRecyclerView,
      TextView mTvSave, TextView mTvSelectAll, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottom = mBottom;
    this.mClParent = mClParent;
    this.mClTop = mClTop;
    this.mIvAdd = mIvAdd;
    this.mIvBack = mIvBack;
    this.mIvEdit = mIvEdit;
    this.mIvNo = mIvNo;
    this.mRecyclerView = mRecyclerView;
    this.mTvSave = mTvSave;
    this.mTvSelectAll = mTvSelectAll;
    this.mTvTitle = mTvTitle;
  }

  /**
   * Abstract so the subclass can both store the value and mark it for rebinding; writing
   * mCheckShare directly would not refresh the views.
   */
  public abstract void setCheckShare(@Nullable Boolean CheckShare);

  @Nullable
  public Boolean getCheckShare() {
    return mCheckShare;
  }

  public abstract void setCheckData(@Nullable Boolean CheckData);

  @Nullable
  public Boolean getCheckData() {
    return mCheckData;
  }

  public abstract void setCheckEdit(@Nullable Boolean CheckEdit);

  @Nullable
  public Boolean getCheckEdit() {
    return mCheckEdit;
  }

  @NonNull
  public static ActivityDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceAddressBinding)inflateInternal(inflater, R.layout.activity_device_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view's layout params are not resolved against any
    // container and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceAddressBinding)inflateInternal(inflater, R.layout.activity_device_address, null, false, component);
  }

  /**
   * The view must be the root of an activity_device_address layout; the base bind call looks up or
   * creates the binding for it.
   */
  public static ActivityDeviceAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceAddressBinding)bind(component, view, R.layout.activity_device_address);
  }
}
