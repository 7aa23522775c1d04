/*
 * Declares the typed handle for a hint dialog layout, holding a content FrameLayout, a close
 * ImageView and a bindable Boolean isShowDialog. Static inflate and bind overloads create it from
 * include_dialog_pm_hint_layout, and a subclass supplies setIsShowDialog.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class IncludeDialogPmHintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * A boxed Boolean, so it can be null as well as true or false; getIsShowDialog returns it
   * unchanged, null included.
   */
  @Bindable
  protected Boolean mIsShowDialog;

  /**
   * The subclass passes the views found while mapping the layout, in this order.
   */
  protected IncludeDialogPmHintLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivClose = ivClose;
  }

  /**
   * Implemented by the subclass, which stores the value in mIsShowDialog.
   */
  public abstract void setIsShowDialog(@Nullable Boolean isShowDialog);

  @Nullable
  public Boolean getIsShowDialog() {
    return mIsShowDialog;
  }

  @NonNull
  public static IncludeDialogPmHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDialogPmHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeDialogPmHintLayoutBinding>inflateInternal(inflater, R.layout.include_dialog_pm_hint_layout, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDialogPmHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDialogPmHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeDialogPmHintLayoutBinding>inflateInternal(inflater, R.layout.include_dialog_pm_hint_layout, null, false, component);
  }

  public static IncludeDialogPmHintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDialogPmHintLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library builds for the layout id; the view should have been inflated
    // from include_dialog_pm_hint_layout.
    return (IncludeDialogPmHintLayoutBinding)bind(component, view, R.layout.include_dialog_pm_hint_layout);
  }
}
