/*
 * Gives typed access to two views of the activity_live_popup_down_file layout, a ConstraintLayout
 * and a RecyclerView, as final fields of an abstract data-binding class. The inflate overloads
 * build a new view tree from that layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view tree that was already inflated from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path
 * ends in one of those two library calls.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityLivePopupDownFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout closeLayout;

  @NonNull
  public final RecyclerView liveDownRv;

  /**
   * The class is abstract, so a subclass calls this after locating both views in the inflated
   * tree; _localFieldCount goes straight to ViewDataBinding for its observable-field bookkeeping.
   */
  protected ActivityLivePopupDownFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout closeLayout, RecyclerView liveDownRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.liveDownRv = liveDownRv;
  }

  @NonNull
  public static ActivityLivePopupDownFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root only supplies layout parameters unless attachToRoot is
    // true, in which case the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivePopupDownFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLivePopupDownFileBinding>inflateInternal(inflater, R.layout.activity_live_popup_down_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePopupDownFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivePopupDownFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<ActivityLivePopupDownFileBinding>inflateInternal(inflater, R.layout.activity_live_popup_down_file, null, false, component);
  }

  public static ActivityLivePopupDownFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePopupDownFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.activity_live_popup_down_file.
    return (ActivityLivePopupDownFileBinding)bind(component, view, R.layout.activity_live_popup_down_file);
  }
}
