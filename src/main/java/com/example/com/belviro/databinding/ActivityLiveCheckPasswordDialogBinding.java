/*
 * Exposes typed references to the views of the activity_live_check_password_dialog layout, plus
 * static factories that either inflate that layout or attach to a tree that is already inflated.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * layout id to ViewDataBinding. The concrete instance built there assigns the final view fields
 * once, through the protected constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityLiveCheckPasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClDialog;

  @NonNull
  public final View mLineView;

  @NonNull
  public final EditText mPassword;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mVLineView;

  @NonNull
  public final ConstraintLayout pwdLayout;

  @NonNull
  public final ImageView seePassword;

  /**
   * Subclasses call this once their views are located; the base constructor receives the binding
   * component, the root and the count of observed fields before any view field is stored.
   */
  protected ActivityLiveCheckPasswordDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mCl, ConstraintLayout mClDialog, View mLineView,
      EditText mPassword, TextView mTvCancel, TextView mTvSubmit, TextView mTvTitle, View mVLineView,
      ConstraintLayout pwdLayout, ImageView seePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCl = mCl;
    this.mClDialog = mClDialog;
    this.mLineView = mLineView;
    this.mPassword = mPassword;
    this.mTvCancel = mTvCancel;
    this.mTvSubmit = mTvSubmit;
    this.mTvTitle = mTvTitle;
    this.mVLineView = mVLineView;
    this.pwdLayout = pwdLayout;
    this.seePassword = seePassword;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the new tree is added to root;
   * when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLiveCheckPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCheckPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding is created inside inflateInternal and comes back typed as this abstract
    // class.
    return ViewDataBinding.<ActivityLiveCheckPasswordDialogBinding>inflateInternal(inflater, R.layout.activity_live_check_password_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ActivityLiveCheckPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCheckPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveCheckPasswordDialogBinding>inflateInternal(inflater, R.layout.activity_live_check_password_dialog, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's tree instead of inflating a new one; the view
   * passed must be that tree's root.
   */
  public static ActivityLiveCheckPasswordDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCheckPasswordDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLiveCheckPasswordDialogBinding)bind(component, view, R.layout.activity_live_check_password_dialog);
  }
}
