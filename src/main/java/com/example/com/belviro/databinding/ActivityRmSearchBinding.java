/*
 * Declares six views of the activity_rm_search layout as public final fields, among them a text
 * field and a SmartRefreshLayout. Static inflate overloads build the tree from the layout, and
 * bind overloads wrap an existing root. Both hand the layout id to ViewDataBinding, which builds
 * the subclass that supplies the views.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityRmSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchStore;

  @NonNull
  public final ConstraintLayout flSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCancel;

  /**
   * Each view is stored exactly once here; because the fields are final, a binding never swaps one
   * view for another.
   */
  protected ActivityRmSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchStore, ConstraintLayout flSearch, ImageView ivClear,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchStore = etSearchStore;
    this.flSearch = flSearch;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityRmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component resolve DataBindingUtil.getDefaultComponent() at call
    // time, so a component installed later still takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The @Deprecated component overloads are the ones that do the work; the plain overloads only
    // add the default component.
    return ViewDataBinding.<ActivityRmSearchBinding>inflateInternal(inflater, R.layout.activity_rm_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRmSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no LayoutParams from its layout_ attributes.
    return ViewDataBinding.<ActivityRmSearchBinding>inflateInternal(inflater, R.layout.activity_rm_search, null, false, component);
  }

  public static ActivityRmSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRmSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being an activity_rm_search root.
    return (ActivityRmSearchBinding)bind(component, view, R.layout.activity_rm_search);
  }
}
