/*
 * Gives typed access to eight views of one layout, among them an EditText, a RecyclerView and a
 * RelativeLayout, with no bindable variables. Callers get an instance either by inflating
 * activity_devices_select through one of the inflate overloads or by wrapping a view already
 * inflated from it with bind; the overloads without a component pass DataBindingUtil's default one
 * on.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityDevicesSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout mSearch;

  @NonNull
  public final TextView mTitle;

  /**
   * The views come from the inflated tree and are final, so they cannot be swapped after
   * construction.
   */
  protected ActivityDevicesSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBack, TextView mCancel, ImageView mDelete, EditText mEditText,
      ImageView mIcon, RecyclerView mRecyclerView, RelativeLayout mSearch, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCancel = mCancel;
    this.mDelete = mDelete;
    this.mEditText = mEditText;
    this.mIcon = mIcon;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mTitle = mTitle;
  }

  /**
   * attachToRoot chooses whether the inflated view is added to root or only given layout
   * parameters from it.
   */
  @NonNull
  public static ActivityDevicesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDevicesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicesSelectBinding>inflateInternal(inflater, R.layout.activity_devices_select, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent; the caller must attach getRoot().
   */
  @NonNull
  public static ActivityDevicesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path taking an explicit component; root is null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityDevicesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDevicesSelectBinding>inflateInternal(inflater, R.layout.activity_devices_select, null, false, component);
  }

  /**
   * The view must be from this layout; the default component is used.
   */
  public static ActivityDevicesSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDevicesSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast down from the ViewDataBinding the base bind returns.
    return (ActivityDevicesSelectBinding)bind(component, view, R.layout.activity_devices_select);
  }
}
