/*
 * Holds typed references to the two views of the fragment_card_my_visited layout, a RecyclerView
 * and a SmartRefreshLayout, and creates them by inflating that layout or by binding a view already
 * inflated from it. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(), so only the component-taking overloads name the layout
 * id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCardMyVisitedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mCardRv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Subclasses locate the views and pass them in; the fields are final, so the references are
   * fixed once construction ends.
   */
  protected FragmentCardMyVisitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mCardRv, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCardRv = mCardRv;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static FragmentCardMyVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCardMyVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return ViewDataBinding.<FragmentCardMyVisitedBinding>inflateInternal(inflater, R.layout.fragment_card_my_visited, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardMyVisitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCardMyVisitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<FragmentCardMyVisitedBinding>inflateInternal(inflater, R.layout.fragment_card_my_visited, null, false, component);
  }

  public static FragmentCardMyVisitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  public static FragmentCardMyVisitedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_card_my_visited tree; the cast narrows the
    // base-class result, typed as ViewDataBinding, to this class.
    return (FragmentCardMyVisitedBinding)bind(component, view, R.layout.fragment_card_my_visited);
  }
}
