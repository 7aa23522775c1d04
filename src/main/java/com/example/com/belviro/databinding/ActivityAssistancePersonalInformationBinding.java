/*
 * Exposes six views of the personal information layout as final fields and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every factory ends in a
 * library call given R.layout.activity_assistance_personal_information. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which
 * do the work.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityAssistancePersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final TextView mId;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * Subclasses pass in the views already found in the layout; this constructor only stores them,
   * and _localFieldCount tells the superclass how many observable fields to track.
   */
  protected ActivityAssistancePersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, AppCompatImageView mBack,
      TextView mId, TextView mName, TextView mPhone, AppCompatTextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.mBack = mBack;
    this.mId = mId;
    this.mName = mName;
    this.mPhone = mPhone;
    this.mTitle = mTitle;
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated view is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAssistancePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly; null is accepted and passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityAssistancePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistancePersonalInformationBinding>inflateInternal(inflater, R.layout.activity_assistance_personal_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must place it in a
   * window or container.
   */
  @NonNull
  public static ActivityAssistancePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistancePersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistancePersonalInformationBinding>inflateInternal(inflater, R.layout.activity_assistance_personal_information, null, false, component);
  }

  /**
   * The view must come from this same layout; the library's result is cast to this class.
   */
  public static ActivityAssistancePersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistancePersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssistancePersonalInformationBinding)bind(component, view, R.layout.activity_assistance_personal_information);
  }
}
