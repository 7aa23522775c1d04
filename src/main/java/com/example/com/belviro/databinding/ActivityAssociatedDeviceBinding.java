/*
 * Holds the back button, list, right-side text and title of the associated device layout. The
 * binding is built either by inflating R.layout.activity_associated_device or by binding a view
 * already inflated from it. The short overloads fill in DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated ones.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityAssociatedDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final TextView mTitle;

  /**
   * Only stores the four views passed in; no adapter is set on mRecyclerView here, so the list
   * shows nothing until a caller supplies one.
   */
  protected ActivityAssociatedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBack, RecyclerView mRecyclerView, TextView mRight,
      TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mRecyclerView = mRecyclerView;
    this.mRight = mRight;
    this.mTitle = mTitle;
  }

  /**
   * With a non-null root and attachToRoot true, the new view is added to root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityAssociatedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociatedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssociatedDeviceBinding>inflateInternal(inflater, R.layout.activity_associated_device, root, attachToRoot, component);
  }

  /**
   * Parent-less inflate: the returned root view is not attached anywhere yet.
   */
  @NonNull
  public static ActivityAssociatedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssociatedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssociatedDeviceBinding>inflateInternal(inflater, R.layout.activity_associated_device, null, false, component);
  }

  /**
   * Binds an existing view with the default component; the library's result is cast to this class.
   */
  public static ActivityAssociatedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssociatedDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssociatedDeviceBinding)bind(component, view, R.layout.activity_associated_device);
  }
}
