/*
 * Declares three view fields (an image, a back icon and a title) and the inflate and bind entry
 * points for the hm_c_activity_show_sign layout. Every helper goes through ViewDataBinding with
 * that layout id and passes the default binding component when the caller gives none. The class is
 * abstract, so instances come only from these helpers.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityShowSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final AppCompatTextView mAppCompatTvTitle;

  /**
   * Stores views that a subclass has already located. _localFieldCount is the number of
   * observables that subclass tracks.
   */
  protected HmCActivityShowSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, AppCompatImageView mAppCompatIvBack, AppCompatTextView mAppCompatTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
  }

  @NonNull
  public static HmCActivityShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityShowSignBinding>inflateInternal(inflater, R.layout.hm_c_activity_show_sign, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityShowSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityShowSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<HmCActivityShowSignBinding>inflateInternal(inflater, R.layout.hm_c_activity_show_sign, null, false, component);
  }

  public static HmCActivityShowSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityShowSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an hm_c_activity_show_sign layout for the cast to this type to
    // succeed.
    return (HmCActivityShowSignBinding)bind(component, view, R.layout.hm_c_activity_show_sign);
  }
}
