/*
 * Exposes the hm_c_top_layout header views as final fields: a back icon, a right icon, a title
 * text, the container, a record-list image and a right-hand text. The static inflate and bind
 * entry points all resolve to that single layout resource. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form that takes one, which
 * calls into the ViewDataBinding base.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCTopLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView mAppCompatIvBack;

  public final AppCompatImageView mAppCompatIvRight;

  public final AppCompatTextView mAppCompatTvTitle;

  public final ConstraintLayout mClTop;

  public final ImageView tvRecordList;

  public final TextView tvRight;

  /**
   * Mixes AppCompat widgets with plain ImageView and TextView, so each field's type is the one the
   * caller gets to use. The subclass decides the local field count.
   */
  protected HmCTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mAppCompatIvBack, AppCompatImageView mAppCompatIvRight,
      AppCompatTextView mAppCompatTvTitle, ConstraintLayout mClTop, ImageView tvRecordList,
      TextView tvRight) {
    // Must run first. The base class stores the component and the root view before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatIvRight = mAppCompatIvRight;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mClTop = mClTop;
    this.tvRecordList = tvRecordList;
    this.tvRight = tvRight;
  }

  public static HmCTopLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the header is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCTopLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HmCTopLayoutBinding>inflateInternal(inflater, R.layout.hm_c_top_layout, root, attachToRoot, component);
  }

  public static HmCTopLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCTopLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with false returns a detached header whose root has no parent layout
    // parameters.
    return ViewDataBinding.<HmCTopLayoutBinding>inflateInternal(inflater, R.layout.hm_c_top_layout, null, false, component);
  }

  public static HmCTopLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCTopLayoutBinding bind(View view, Object component) {
    // Binds to an already-inflated view and casts the result. It expects a view whose layout is
    // hm_c_top_layout.
    return (HmCTopLayoutBinding)bind(component, view, R.layout.hm_c_top_layout);
  }
}
