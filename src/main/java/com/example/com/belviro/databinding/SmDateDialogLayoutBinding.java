/*
 * Gives typed access to the views of the sm_date_dialog_layout layout and holds one bindable
 * Integer, size. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.sm_date_dialog_layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that comes back fills the public
 * view fields through the protected constructor. setSize is abstract so the subclass can store the
 * value and schedule a rebind, while getSize only reads the stored field.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.example.com.belviro.R;

public abstract class SmDateDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final ConstraintLayout mClTime;

  @NonNull
  public final View mVBg;

  @NonNull
  public final WheelView mWVDay;

  @NonNull
  public final WheelView mWheelViewBranch;

  @NonNull
  public final WheelView mWheelViewTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEnsure;

  /**
   * Nullable; it is written by the subclass's setSize and read back by getSize without any
   * conversion.
   */
  @Bindable
  protected Integer mSize;

  /**
   * The subclass casts each argument from its bindings array by position. Several parameters share
   * a type (three ConstraintLayouts, three WheelViews, two TextViews), so swapping two of them
   * still compiles but puts the wrong view in a field.
   */
  protected SmDateDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout llContent, ConstraintLayout mClTime, View mVBg,
      WheelView mWVDay, WheelView mWheelViewBranch, WheelView mWheelViewTime, TextView tvCancel,
      TextView tvEnsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.llContent = llContent;
    this.mClTime = mClTime;
    this.mVBg = mVBg;
    this.mWVDay = mWVDay;
    this.mWheelViewBranch = mWheelViewBranch;
    this.mWheelViewTime = mWheelViewTime;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static SmDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmDateDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_date_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmDateDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view gets no parent and no parent layout
    // params.
    return ViewDataBinding.<SmDateDialogLayoutBinding>inflateInternal(inflater, R.layout.sm_date_dialog_layout, null, false, component);
  }

  @NonNull
  public static SmDateDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmDateDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from sm_date_dialog_layout, because bind picks
    // the binding class by that layout id.
    return (SmDateDialogLayoutBinding)bind(component, view, R.layout.sm_date_dialog_layout);
  }
}
