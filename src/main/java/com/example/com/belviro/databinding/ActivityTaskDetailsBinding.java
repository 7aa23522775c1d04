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

public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mBottom;

  @NonNull
  public final RecyclerView mEnclosureRecyclerView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final RecyclerView mRecordRecyclerView;

  @NonNull
  public final TextView mSuspend;

  @NonNull
  public final TextView mTaskOperation;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvExecutorValue;

  @NonNull
  public final TextView mTvTimeValue;

  protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mBottom, RecyclerView mEnclosureRecyclerView, ImageView mIvBack, RecyclerView mRecordRecyclerView, TextView mSuspend, TextView mTaskOperation, TextView mTvContent, TextView mTvExecutorValue, TextView mTvTimeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottom = mBottom;
    this.mEnclosureRecyclerView = mEnclosureRecyclerView;
    this.mIvBack = mIvBack;
    this.mRecordRecyclerView = mRecordRecyclerView;
    this.mSuspend = mSuspend;
    this.mTaskOperation = mTaskOperation;
    this.mTvContent = mTvContent;
    this.mTvExecutorValue = mTvExecutorValue;
    this.mTvTimeValue = mTvTimeValue;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, null, false, component);
  }

  public static ActivityTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaskDetailsBinding)bind(component, view, R.layout.activity_task_details);
  }
}
