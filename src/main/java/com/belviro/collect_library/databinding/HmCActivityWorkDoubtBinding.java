package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivityWorkDoubtBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topIvLeft;

  protected HmCActivityWorkDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ImageView topIvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topIvLeft = topIvLeft;
  }

  @NonNull
  public static HmCActivityWorkDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityWorkDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityWorkDoubtBinding>inflateInternal(inflater, R.layout.hm_c_activity_work_doubt, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityWorkDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityWorkDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityWorkDoubtBinding>inflateInternal(inflater, R.layout.hm_c_activity_work_doubt, null, false, component);
  }

  public static HmCActivityWorkDoubtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityWorkDoubtBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityWorkDoubtBinding)bind(component, view, R.layout.hm_c_activity_work_doubt);
  }
}
