/*
 * Gives typed access to the nine views of one layout and to three bindable variables, plus static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with the same layout resource. The views are
 * fixed once in the constructor, while the variables are written by the subclass setters and read
 * back by the getters.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityDeviceShareGxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iotRecord;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RelativeLayout lyHead;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each variable is null until its setter stores a value; the getters return it unchanged.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected View mView;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views come
   * already located in the inflated tree.
   */
  protected ActivityDeviceShareGxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iotRecord, ImageView ivBack, RecyclerView ivRv, TextView ivShare,
      LinearLayout linearLayout7, RelativeLayout lyHead, NestedScrollView nestedScrollView2,
      TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iotRecord = iotRecord;
    this.ivBack = ivBack;
    this.ivRv = ivRv;
    this.ivShare = ivShare;
    this.linearLayout7 = linearLayout7;
    this.lyHead = lyHead;
    this.nestedScrollView2 = nestedScrollView2;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value in the matching protected field.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo);

  public abstract void setRequstError(@Nullable Boolean RequstError);

  public abstract void setView(@Nullable View View);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ActivityDeviceShareGxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceShareGxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceShareGxBinding>inflateInternal(inflater, R.layout.activity_device_share_gx, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityDeviceShareGxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceShareGxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceShareGxBinding>inflateInternal(inflater, R.layout.activity_device_share_gx, null, false, component);
  }

  /**
   * The view must have been inflated from this same layout.
   */
  public static ActivityDeviceShareGxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceShareGxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityDeviceShareGxBinding)bind(component, view, R.layout.activity_device_share_gx);
  }
}
