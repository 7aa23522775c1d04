package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public abstract class HmCActivitySubjectCategoryBinding extends ViewDataBinding {
  @NonNull
  public final HmCTopLayoutBinding mTop;

  @NonNull
  public final RecyclerView rvChildCate;

  @NonNull
  public final RecyclerView rvLargeCate;

  protected HmCActivitySubjectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, HmCTopLayoutBinding mTop, RecyclerView rvChildCate, RecyclerView rvLargeCate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTop = mTop;
    this.rvChildCate = rvChildCate;
    this.rvLargeCate = rvLargeCate;
  }

  @NonNull
  public static HmCActivitySubjectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySubjectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySubjectCategoryBinding>inflateInternal(inflater, R.layout.hm_c_activity_subject_category, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySubjectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySubjectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySubjectCategoryBinding>inflateInternal(inflater, R.layout.hm_c_activity_subject_category, null, false, component);
  }

  public static HmCActivitySubjectCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySubjectCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivitySubjectCategoryBinding)bind(component, view, R.layout.hm_c_activity_subject_category);
  }
}
