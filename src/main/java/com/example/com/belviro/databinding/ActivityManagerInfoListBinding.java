/*
 * Gives typed access to eight views of the activity_manager_info_list layout: a ClassicsHeader, an
 * AppCompatTextView, an AppCompatImageView, a LinearLayout, a RecyclerView, a SmartRefreshLayout
 * and two ConstraintLayouts, constraintLayout and main. The class holds no bindable variables,
 * only these view references. The inflate overloads create the tree from
 * R.layout.activity_manager_info_list through inflateInternal. The bind overloads wrap an existing
 * tree. Each overload without a component parameter supplies DataBindingUtil.getDefaultComponent()
 * and calls its deprecated counterpart, so every route reaches the same library code with the same
 * layout id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityManagerInfoListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's tree order. A subclass must
   * pass each view in exactly this order: constraintLayout and main are both ConstraintLayouts, so
   * swapping them would still compile but bind the wrong views.
   */
  protected ActivityManagerInfoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, LinearLayout linearLayout9,
      AppCompatImageView mAppCompatIvBack, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefresh, ConstraintLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.linearLayout9 = linearLayout9;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.main = main;
  }

  @NonNull
  public static ActivityManagerInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerInfoListBinding>inflateInternal(inflater, R.layout.activity_manager_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagerInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view has no parent layout parameters until the caller adds
    // it to a container.
    return ViewDataBinding.<ActivityManagerInfoListBinding>inflateInternal(inflater, R.layout.activity_manager_info_list, null, false, component);
  }

  public static ActivityManagerInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerInfoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a tree inflated from R.layout.activity_manager_info_list.
    return (ActivityManagerInfoListBinding)bind(component, view, R.layout.activity_manager_info_list);
  }
}
