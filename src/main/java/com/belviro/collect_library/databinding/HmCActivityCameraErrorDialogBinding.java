/*
 * Holds typed handles to the views of the hm_c_activity_camera_error_dialog layout, which carries
 * three panels (remind, error and shut-down), each with its own ConstraintLayout, close ImageView
 * and content, cancel and confirm TextViews. Callers get an instance through the static inflate or
 * bind factories. Every factory path ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id. The concrete subclass then fills each field once from the mapped view tree.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCActivityCameraErrorDialogBinding extends ViewDataBinding {
  /**
   * Every field is public, final and marked non-null, and is assigned only in the constructor, so
   * the view references never change for the life of the binding.
   */
  @NonNull
  public final ImageView closeErrorDialog;

  @NonNull
  public final ImageView closeRemindDialog;

  @NonNull
  public final ImageView closeShutDownDialog;

  @NonNull
  public final TextView errorRemindLeft;

  @NonNull
  public final TextView mErrorCancel;

  @NonNull
  public final TextView mErrorConfirm;

  @NonNull
  public final TextView mErrorContent;

  @NonNull
  public final ConstraintLayout mErrorLayout;

  @NonNull
  public final TextView mErrorTitle;

  @NonNull
  public final TextView mRemindCancel;

  @NonNull
  public final TextView mRemindConfirm;

  @NonNull
  public final TextView mRemindContent;

  @NonNull
  public final ConstraintLayout mRemindLayout;

  @NonNull
  public final TextView mShutDownCancel;

  @NonNull
  public final TextView mShutDownConfirm;

  @NonNull
  public final TextView mShutDownContent;

  @NonNull
  public final ConstraintLayout mShutDownLayout;

  @NonNull
  public final TextView mShutDownLeft;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The view arguments
   * are stored in the order they are passed, so a subclass must supply them in this parameter
   * order.
   */
  protected HmCActivityCameraErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeErrorDialog, ImageView closeRemindDialog,
      ImageView closeShutDownDialog, TextView errorRemindLeft, TextView mErrorCancel,
      TextView mErrorConfirm, TextView mErrorContent, ConstraintLayout mErrorLayout,
      TextView mErrorTitle, TextView mRemindCancel, TextView mRemindConfirm, TextView mRemindContent,
      ConstraintLayout mRemindLayout, TextView mShutDownCancel, TextView mShutDownConfirm,
      TextView mShutDownContent, ConstraintLayout mShutDownLayout, TextView mShutDownLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeErrorDialog = closeErrorDialog;
    this.closeRemindDialog = closeRemindDialog;
    this.closeShutDownDialog = closeShutDownDialog;
    this.errorRemindLeft = errorRemindLeft;
    this.mErrorCancel = mErrorCancel;
    this.mErrorConfirm = mErrorConfirm;
    this.mErrorContent = mErrorContent;
    this.mErrorLayout = mErrorLayout;
    this.mErrorTitle = mErrorTitle;
    this.mRemindCancel = mRemindCancel;
    this.mRemindConfirm = mRemindConfirm;
    this.mRemindContent = mRemindContent;
    this.mRemindLayout = mRemindLayout;
    this.mShutDownCancel = mShutDownCancel;
    this.mShutDownConfirm = mShutDownConfirm;
    this.mShutDownContent = mShutDownContent;
    this.mShutDownLayout = mShutDownLayout;
    this.mShutDownLeft = mShutDownLeft;
  }

  @NonNull
  public static HmCActivityCameraErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HmCActivityCameraErrorDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityCameraErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivityCameraErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new tree is returned unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<HmCActivityCameraErrorDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_camera_error_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated hm_c_activity_camera_error_dialog layout.
   */
  public static HmCActivityCameraErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityCameraErrorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this class.
    return (HmCActivityCameraErrorDialogBinding)bind(component, view, R.layout.hm_c_activity_camera_error_dialog);
  }
}
