package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityRegionDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mDetermine;

  @NonNull
  public final ImageView mDismiss;

  @NonNull
  public final RelativeLayout mRoot;

  @NonNull
  public final TextView mSelectCity;

  @NonNull
  public final RecyclerView mTRecyclerView;

  @NonNull
  public final RecyclerView mbRecyclerView;

  protected HmCActivityRegionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mDetermine, ImageView mDismiss, RelativeLayout mRoot, TextView mSelectCity, RecyclerView mTRecyclerView, RecyclerView mbRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDetermine = mDetermine;
    this.mDismiss = mDismiss;
    this.mRoot = mRoot;
    this.mSelectCity = mSelectCity;
    this.mTRecyclerView = mTRecyclerView;
    this.mbRecyclerView = mbRecyclerView;
  }

  @NonNull
  public static HmCActivityRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityRegionDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_region_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityRegionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityRegionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityRegionDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_region_dialog, null, false, component);
  }

  public static HmCActivityRegionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityRegionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityRegionDialogBinding)bind(component, view, R.layout.hm_c_activity_region_dialog);
  }
}
