package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityPublicAreaSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatImageView mAppCompatIvRight;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final ConstraintLayout showPopLayout;

  protected HmCActivityPublicAreaSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mAppCompatIvBack, AppCompatImageView mAppCompatIvRight, AppCompatTextView mAppCompatTvTitle, ConstraintLayout showPopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatIvRight = mAppCompatIvRight;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.showPopLayout = showPopLayout;
  }

  @NonNull
  public static HmCActivityPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPublicAreaSelectionBinding>inflateInternal(inflater, R.layout.hm_c_activity_public_area_selection, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPublicAreaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPublicAreaSelectionBinding>inflateInternal(inflater, R.layout.hm_c_activity_public_area_selection, null, false, component);
  }

  public static HmCActivityPublicAreaSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityPublicAreaSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityPublicAreaSelectionBinding)bind(component, view, R.layout.hm_c_activity_public_area_selection);
  }
}
