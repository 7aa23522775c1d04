/*
 * Gives typed access to the six views of layout activity_speach_set_tip: back and tip image views
 * and four text views for config, two hints and the title. The layout is either inflated through
 * the data binding runtime or an already inflated tree is bound to it. In both cases the layout id
 * is fixed to activity_speach_set_tip, and DataBindingUtil's default component is used unless a
 * deprecated overload passes one.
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

public abstract class ActivitySpeachSetTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view once; the fields are final, so a binding always refers to the views of one
   * inflated tree.
   */
  protected ActivitySpeachSetTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivTip, TextView tvConfig, TextView tvHint1,
      TextView tvHint2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.tvConfig = tvConfig;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySpeachSetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies the layout parameters of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachSetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeachSetTipBinding>inflateInternal(inflater, R.layout.activity_speach_set_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeachSetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeachSetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the view to a window or container
    // itself.
    return ViewDataBinding.<ActivitySpeachSetTipBinding>inflateInternal(inflater, R.layout.activity_speach_set_tip, null, false, component);
  }

  public static ActivitySpeachSetTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeachSetTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_speach_set_tip.
    return (ActivitySpeachSetTipBinding)bind(component, view, R.layout.activity_speach_set_tip);
  }
}
