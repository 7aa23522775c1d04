/*
 * Declares the view handles and the single bindable live-status value for the create-function
 * layout, plus static entry points that inflate or attach R.layout.activity_meeting_create_func.
 * The five view fields are set once in the constructor. mMLiveStatus is written by the subclass
 * setter and returned unchanged by getMLiveStatus. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and the bind overloads cast the binding found for an existing
 * view.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityMeetingCreateFuncBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEnd;

  /**
   * Nullable; the subclass treats null as 0 when choosing visibility, so only the value 1 shows
   * line and tvEnd.
   */
  @Bindable
  protected Integer mMLiveStatus;

  protected ActivityMeetingCreateFuncBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, View line, LinearLayout llContent,
      TextView tvDetail, TextView tvEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.line = line;
    this.llContent = llContent;
    this.tvDetail = tvDetail;
    this.tvEnd = tvEnd;
  }

  public abstract void setMLiveStatus(@Nullable Integer mLiveStatus);

  @Nullable
  public Integer getMLiveStatus() {
    return mMLiveStatus;
  }

  /**
   * Inflates with no parent and the default component, so the result is detached from any
   * container.
   */
  @NonNull
  public static ActivityMeetingCreateFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMeetingCreateFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingCreateFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingCreateFuncBinding>inflateInternal(inflater, R.layout.activity_meeting_create_func, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingCreateFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingCreateFuncBinding>inflateInternal(inflater, R.layout.activity_meeting_create_func, null, false, component);
  }

  public static ActivityMeetingCreateFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from R.layout.activity_meeting_create_func.
   */
  @Deprecated
  public static ActivityMeetingCreateFuncBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMeetingCreateFuncBinding)bind(component, view, R.layout.activity_meeting_create_func);
  }
}
