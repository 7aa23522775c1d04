/*
 * Exposes the views of the sm_scene_term_time_dialog_layout layout as eight final fields,
 * including two WheelView pickers from the com.contrarywind library, and offers static factories
 * to inflate that layout or wrap an existing view. Every factory converges on inflateInternal or
 * bind with this layout id, so the runtime supplies the concrete subclass. Fields are set once in
 * the constructor and never reassigned.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.example.com.belviro.R;

public abstract class SmSceneTermTimeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout mClTime;

  @NonNull
  public final View mVBg;

  /**
   * mWheelViewBranch and mWheelViewTime share a type, so they are told apart only by their fields.
   */
  @NonNull
  public final WheelView mWheelViewBranch;

  @NonNull
  public final WheelView mWheelViewTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Each argument maps to the field of the same name; subclasses pass views already cast from the
   * mapped array.
   */
  protected SmSceneTermTimeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout llContent,
      ConstraintLayout mClTime, View mVBg, WheelView mWheelViewBranch, WheelView mWheelViewTime,
      TextView tvCancel, TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.llContent = llContent;
    this.mClTime = mClTime;
    this.mVBg = mVBg;
    this.mWheelViewBranch = mWheelViewBranch;
    this.mWheelViewTime = mWheelViewTime;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @NonNull
  public static SmSceneTermTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root at once; with false, root only shapes
    // layout parameters.
    return ViewDataBinding.<SmSceneTermTimeDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_time_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmSceneTermTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmSceneTermTimeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters from the layout's root element are applied only
    // once the caller adds getRoot() to a parent.
    return ViewDataBinding.<SmSceneTermTimeDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_scene_term_time_dialog_layout, null, false, component);
  }

  public static SmSceneTermTimeDialogLayoutBinding bind(@NonNull View view) {
    // For a view tree inflated elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmSceneTermTimeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the runtime returning the binding type registered for this layout id.
    return (SmSceneTermTimeDialogLayoutBinding)bind(component, view, R.layout.sm_scene_term_time_dialog_layout);
  }
}
