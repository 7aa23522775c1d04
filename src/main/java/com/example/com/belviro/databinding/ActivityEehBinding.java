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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEehBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAddress;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mI369;

  @NonNull
  public final TextView mIot;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  protected ActivityEehBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mAddress, ImageView mBack, TextView mI369, TextView mIot, RecyclerView mRecyclerView, SmartRefreshLayout mRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddress = mAddress;
    this.mBack = mBack;
    this.mI369 = mI369;
    this.mIot = mIot;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
  }

  @NonNull
  public static ActivityEehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEehBinding>inflateInternal(inflater, R.layout.activity_eeh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEehBinding>inflateInternal(inflater, R.layout.activity_eeh, null, false, component);
  }

  public static ActivityEehBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEehBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEehBinding)bind(component, view, R.layout.activity_eeh);
  }
}
