/*
 * Gives typed final access to the title text view, a ConstraintLayout and the back image of
 * activity_relation_device. The binding is built either by inflating that layout or by binding a
 * view already inflated from it. All three inflate paths and both bind paths meet in
 * ViewDataBinding's inflateInternal or bind. The overloads that omit a component fill in
 * DataBindingUtil's default one.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityRelationDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  /**
   * The fields are final and set once here from views the concrete subclass located, so callers
   * read them directly with no lookup on each access.
   */
  protected ActivityRelationDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      AppCompatImageView mAppCompatIvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
  }

  @NonNull
  public static ActivityRelationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component, then the four-argument overload does the inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing R.layout.activity_relation_device is what ties the returned object to this binding
    // class.
    return ViewDataBinding.<ActivityRelationDeviceBinding>inflateInternal(inflater, R.layout.activity_relation_device, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRelationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRelationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach: the root keeps no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<ActivityRelationDeviceBinding>inflateInternal(inflater, R.layout.activity_relation_device, null, false, component);
  }

  public static ActivityRelationDeviceBinding bind(@NonNull View view) {
    // For a view that was inflated from this layout elsewhere; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding lookup keyed by this layout id.
    return (ActivityRelationDeviceBinding)bind(component, view, R.layout.activity_relation_device);
  }
}
