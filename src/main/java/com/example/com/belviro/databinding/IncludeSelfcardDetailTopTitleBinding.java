/*
 * Exposes the back image, right image and title text of include_selfcard_detail_top_title as final
 * fields set once at construction. Callers create an instance by inflating the layout or by
 * binding an existing root view. Each overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id, using either the component it is given or the default one.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class IncludeSelfcardDetailTopTitleBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRight;

  public final TextView tvTitle;

  /**
   * Only stores the three views and forwards the remaining arguments to ViewDataBinding; no field
   * is reassigned afterwards.
   */
  protected IncludeSelfcardDetailTopTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeSelfcardDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeSelfcardDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelfcardDetailTopTitleBinding>inflateInternal(inflater, R.layout.include_selfcard_detail_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelfcardDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static IncludeSelfcardDetailTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<IncludeSelfcardDetailTopTitleBinding>inflateInternal(inflater, R.layout.include_selfcard_detail_top_title, null, false, component);
  }

  public static IncludeSelfcardDetailTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static IncludeSelfcardDetailTopTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for an existing view using this layout id and casts it to this type.
    return (IncludeSelfcardDetailTopTitleBinding)bind(component, view, R.layout.include_selfcard_detail_top_title);
  }
}
