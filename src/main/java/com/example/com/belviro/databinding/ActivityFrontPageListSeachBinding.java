/*
 * Exposes typed handles to the search list screen's views and the static ways to inflate or attach
 * that layout. Besides the header controls and the filter EditText, the fields cover a
 * SmartRefreshLayout with its ClassicsHeader wrapping a RecyclerView, and the root
 * ConstraintLayout itself is exposed as main. The protected constructor stores each view once, as
 * a subclass passes it. Every inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_front_page_list_seach. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActivityFrontPageListSeachBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;
  @NonNull
  public final ConstraintLayout constraintLayout8;
  @NonNull
  public final LinearLayout linearLayout9;
  @NonNull
  public final AppCompatImageView mBack;
  @NonNull
  public final EditText mFilter;
  @NonNull
  public final RecyclerView mRecyclerView;
  @NonNull
  public final SmartRefreshLayout mRefresh;
  @NonNull
  public final ConstraintLayout mSearch;
  @NonNull
  public final AppCompatTextView mTitle;
  /**
   * The root of the layout. The subclass fills this field from bindings slot 0, not from an id.
   */
  @NonNull
  public final ConstraintLayout main;

  protected ActivityFrontPageListSeachBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, ConstraintLayout constraintLayout8,
      LinearLayout linearLayout9, AppCompatImageView mBack, EditText mFilter,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefresh, ConstraintLayout mSearch,
      AppCompatTextView mTitle, ConstraintLayout main) {
    // Passes the component, the root and the count of observed fields on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.constraintLayout8 = constraintLayout8;
    this.linearLayout9 = linearLayout9;
    this.mBack = mBack;
    this.mFilter = mFilter;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mSearch = mSearch;
    this.mTitle = mTitle;
    this.main = main;
  }

  @NonNull
  public static ActivityFrontPageListSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrontPageListSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the layout id determines the binding class that inflateInternal
    // creates.
    return (ActivityFrontPageListSeachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_front_page_list_seach, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFrontPageListSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrontPageListSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root gets no layout parameters from a container.
    return (ActivityFrontPageListSeachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_front_page_list_seach, null, false, component);
  }

  @NonNull
  public static ActivityFrontPageListSeachBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFrontPageListSeachBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited lookup returns the binding tied to this layout for the view. The cast assumes
    // that view came from activity_front_page_list_seach.
    return (ActivityFrontPageListSeachBinding)bind(component, view, R.layout.activity_front_page_list_seach);
  }
}
