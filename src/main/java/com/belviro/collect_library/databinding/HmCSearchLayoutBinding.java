package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSelect;

  protected HmCSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEdit, TextView tvClear, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.tvClear = tvClear;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static HmCSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCSearchLayoutBinding>inflateInternal(inflater, R.layout.hm_c_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HmCSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCSearchLayoutBinding>inflateInternal(inflater, R.layout.hm_c_search_layout, null, false, component);
  }

  public static HmCSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCSearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCSearchLayoutBinding)bind(component, view, R.layout.hm_c_search_layout);
  }
}
