/*
 * Holds typed references to the two views with ids in the hm_c_base_info_add_subject_tip layout,
 * mClWifi and mTvWifiDeletes, and has no bindable variables. Its static inflate and bind factories
 * build an instance from the layout or from an existing view tree.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCBaseInfoAddSubjectTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClWifi;

  @NonNull
  public final ImageView mTvWifiDeletes;

  /**
   * Only stores the two views it is given; finding and casting them is left to the implementing
   * class.
   */
  protected HmCBaseInfoAddSubjectTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mClWifi, ImageView mTvWifiDeletes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClWifi = mClWifi;
    this.mTvWifiDeletes = mTvWifiDeletes;
  }

  @NonNull
  public static HmCBaseInfoAddSubjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCBaseInfoAddSubjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<HmCBaseInfoAddSubjectTipBinding>inflateInternal(inflater, R.layout.hm_c_base_info_add_subject_tip, root, attachToRoot, component);
  }

  @NonNull
  public static HmCBaseInfoAddSubjectTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCBaseInfoAddSubjectTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<HmCBaseInfoAddSubjectTipBinding>inflateInternal(inflater, R.layout.hm_c_base_info_add_subject_tip, null, false, component);
  }

  public static HmCBaseInfoAddSubjectTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCBaseInfoAddSubjectTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree already inflated from this layout; the cast narrows the base class's general
    // result.
    return (HmCBaseInfoAddSubjectTipBinding)bind(component, view, R.layout.hm_c_base_info_add_subject_tip);
  }
}
