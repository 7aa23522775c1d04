/*
 * Declares the view fields of the add-devices screen: two recycler lists, a search row, a divider,
 * and back and title views. It also provides static inflate and bind entry points for
 * activity_add_devices. Overloads without a component argument forward DataBindingUtil's default
 * component, and every path names the same layout id, so the returned binding matches these
 * fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityAddDevicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RecyclerView mEndRecyclerView;

  @NonNull
  public final View mLine;

  @NonNull
  public final LinearLayout mSearch;

  @NonNull
  public final RecyclerView mStartRecyclerView;

  @NonNull
  public final TextView mTitle;

  /**
   * Stores the six views as given and hands _localFieldCount to the base class, which uses it as
   * the number of observable fields to track.
   */
  protected ActivityAddDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBack, RecyclerView mEndRecyclerView, View mLine, LinearLayout mSearch,
      RecyclerView mStartRecyclerView, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mLine = mLine;
    this.mSearch = mSearch;
    this.mStartRecyclerView = mStartRecyclerView;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // root.
    return ViewDataBinding.<ActivityAddDevicesBinding>inflateInternal(inflater, R.layout.activity_add_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container and must be added by the caller.
    return ViewDataBinding.<ActivityAddDevicesBinding>inflateInternal(inflater, R.layout.activity_add_devices, null, false, component);
  }

  public static ActivityAddDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_add_devices for the cast to the declared type to hold.
    return (ActivityAddDevicesBinding)bind(component, view, R.layout.activity_add_devices);
  }
}
