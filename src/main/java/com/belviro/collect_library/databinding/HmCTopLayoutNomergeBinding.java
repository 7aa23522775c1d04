package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCTopLayoutNomergeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatImageView mAppCompatIvRight;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  @NonNull
  public final ConstraintLayout mClTop;

  @NonNull
  public final TextView tvRight;

  protected HmCTopLayoutNomergeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView mAppCompatIvBack, AppCompatImageView mAppCompatIvRight, AppCompatTextView mAppCompatTvTitle, ConstraintLayout mClTop, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatIvRight = mAppCompatIvRight;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mClTop = mClTop;
    this.tvRight = tvRight;
  }

  @NonNull
  public static HmCTopLayoutNomergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCTopLayoutNomergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCTopLayoutNomergeBinding>inflateInternal(inflater, R.layout.hm_c_top_layout_nomerge, root, attachToRoot, component);
  }

  @NonNull
  public static HmCTopLayoutNomergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCTopLayoutNomergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCTopLayoutNomergeBinding>inflateInternal(inflater, R.layout.hm_c_top_layout_nomerge, null, false, component);
  }

  public static HmCTopLayoutNomergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCTopLayoutNomergeBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCTopLayoutNomergeBinding)bind(component, view, R.layout.hm_c_top_layout_nomerge);
  }
}
