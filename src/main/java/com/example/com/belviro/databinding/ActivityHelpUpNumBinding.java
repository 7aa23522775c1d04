/*
 * Gives typed access to six views of the activity_help_up_num layout: an EditText for input, a
 * close image, a title and two text actions inside a LinearLayout. Static inflate methods create
 * the layout with R.layout.activity_help_up_num, and bind methods attach to an already inflated
 * copy; the overloads without a component use DataBindingUtil's default. A concrete subclass looks
 * up the views and passes them to the protected constructor, which stores them in final fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityHelpUpNumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mBottom;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mDetermine;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mTitle;

  /**
   * The views arrive already cast, and the argument order must match these parameters. mCancel,
   * mDetermine and mTitle are all TextView, so mixing them up would still compile.
   */
  protected ActivityHelpUpNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mBottom, TextView mCancel, ImageView mClose, TextView mDetermine,
      EditText mEditText, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBottom = mBottom;
    this.mCancel = mCancel;
    this.mClose = mClose;
    this.mDetermine = mDetermine;
    this.mEditText = mEditText;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ActivityHelpUpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the new layout is added
    // to root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_up_num, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHelpUpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpUpNumBinding>inflateInternal(inflater, R.layout.activity_help_up_num, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpUpNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_up_num, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHelpUpNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller must insert the returned root view.
    return ViewDataBinding.<ActivityHelpUpNumBinding>inflateInternal(inflater, R.layout.activity_help_up_num, null, false, component);
  }

  public static ActivityHelpUpNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHelpUpNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from activity_help_up_num yields a binding of this type.
    return (ActivityHelpUpNumBinding)bind(component, view, R.layout.activity_help_up_num);
  }
}
