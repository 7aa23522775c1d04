/*
 * Holds typed references to the views of the sm_scene_term_color_dialog_layout layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id, so the data
 * binding runtime picks the concrete subclass that fills the fields. The view fields are final and
 * set once in the constructor, so each keeps pointing at the same view for the life of the
 * binding.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class SmSceneTermColorDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View lineColor;

  @NonNull
  public final View lineColor1;

  @NonNull
  public final LinearLayout llColorContent;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final TextView tvColorCancel;

  @NonNull
  public final TextView tvColorCommon;

  @NonNull
  public final TextView tvColorEmpty;

  @NonNull
  public final TextView tvColorEnsure;

  @NonNull
  public final TextView tvColorRandom;

  /**
   * Only subclasses call this; each view argument arrives already cast to its widget type, and
   * _localFieldCount passes unchanged to the base class.
   */
  protected SmSceneTermColorDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineColor, View lineColor1, LinearLayout llColorContent,
      RecyclerView rvColors, TextView tvColorCancel, TextView tvColorCommon, TextView tvColorEmpty,
      TextView tvColorEnsure, TextView tvColorRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineColor = lineColor;
    this.lineColor1 = lineColor1;
    this.llColorContent = llColorContent;
    this.rvColors = rvColors;
    this.tvColorCancel = tvColorCancel;
    this.tvColorCommon = tvColorCommon;
    this.tvColorEmpty = tvColorEmpty;
    this.tvColorEnsure = tvColorEnsure;
    this.tvColorRandom = tvColorRandom;
  }

  @NonNull
  public static SmSceneTermColorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards whatever component DataBindingUtil holds as its default, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermColorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, while a
    // non-null root with false only supplies layout parameters.
    return ViewDataBinding.<SmSceneTermColorDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_color_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmSceneTermColorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermColorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<SmSceneTermColorDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_color_dialog_layout, null, false, component);
  }

  public static SmSceneTermColorDialogLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmSceneTermColorDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding registered for this layout id.
    return (SmSceneTermColorDialogLayoutBinding)bind(component, view, R.layout.sm_scene_term_color_dialog_layout);
  }
}
