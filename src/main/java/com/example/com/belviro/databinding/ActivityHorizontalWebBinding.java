/*
 * Gives typed access to the horizontal web layout, whose only captured view is a FrameLayout. The
 * inflate overloads build the view tree from the layout resource, and bind wraps a tree that is
 * already inflated. The shorter overloads fill in the default binding component and delegate to
 * the deprecated ones, which pass the layout id to the data binding base class.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityHorizontalWebBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped view array and never reassigned.
   */
  @NonNull
  public final FrameLayout mWebRoot;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable slots it
   * must track.
   */
  protected ActivityHorizontalWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mWebRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mWebRoot = mWebRoot;
  }

  @NonNull
  public static ActivityHorizontalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is returned
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHorizontalWebBinding>inflateInternal(inflater, R.layout.activity_horizontal_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHorizontalWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHorizontalWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a tree with no parent and no layout parameters taken
    // from a container.
    return ViewDataBinding.<ActivityHorizontalWebBinding>inflateInternal(inflater, R.layout.activity_horizontal_web, null, false, component);
  }

  public static ActivityHorizontalWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHorizontalWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building this layout's binding class for the given
    // resource id.
    return (ActivityHorizontalWebBinding)bind(component, view, R.layout.activity_horizontal_web);
  }
}
