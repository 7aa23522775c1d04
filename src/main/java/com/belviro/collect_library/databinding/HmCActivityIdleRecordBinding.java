package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityIdleRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mTop;

  @NonNull
  public final RecyclerView recordRecycler;

  protected HmCActivityIdleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mTop, RecyclerView recordRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTop = mTop;
    this.recordRecycler = recordRecycler;
  }

  @NonNull
  public static HmCActivityIdleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityIdleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityIdleRecordBinding>inflateInternal(inflater, R.layout.hm_c_activity_idle_record, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityIdleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityIdleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityIdleRecordBinding>inflateInternal(inflater, R.layout.hm_c_activity_idle_record, null, false, component);
  }

  public static HmCActivityIdleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityIdleRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityIdleRecordBinding)bind(component, view, R.layout.hm_c_activity_idle_record);
  }
}
