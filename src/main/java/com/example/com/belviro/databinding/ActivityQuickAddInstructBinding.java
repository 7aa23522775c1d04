/*
 * Gives typed access to the back image, fragment container, right-hand image and title text of the
 * activity_quick_add_instruct layout. Static factories either inflate that layout or bind a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component to the overload that takes one, which hands R.layout.activity_quick_add_instruct to
 * ViewDataBinding. No bindable variables are declared, so callers set titles, images, listeners
 * and fragments through the four view fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;

public abstract class ActivityQuickAddInstructBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  /**
   * Hosts the screen's fragment; callers add it through a fragment transaction.
   */
  @NonNull
  public final FragmentContainerView mContainerView;

  /**
   * Image at the right of the title area; callers attach any click handling.
   */
  @NonNull
  public final ImageView mIvRight;

  @NonNull
  public final TextView mTitle;

  /**
   * A subclass passes the views already cast; the final fields keep them fixed after construction.
   */
  protected ActivityQuickAddInstructBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mBack, FragmentContainerView mContainerView,
      ImageView mIvRight, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mContainerView = mContainerView;
    this.mIvRight = mIvRight;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ActivityQuickAddInstructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the layout is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_quick_add_instruct, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQuickAddInstructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAddInstructBinding>inflateInternal(inflater, R.layout.activity_quick_add_instruct, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuickAddInstructBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_quick_add_instruct, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQuickAddInstructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuickAddInstructBinding>inflateInternal(inflater, R.layout.activity_quick_add_instruct, null, false, component);
  }

  public static ActivityQuickAddInstructBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQuickAddInstructBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.activity_quick_add_instruct; a view
    // from any other layout gives no usable binding of this type.
    return (ActivityQuickAddInstructBinding)bind(component, view, R.layout.activity_quick_add_instruct);
  }
}
