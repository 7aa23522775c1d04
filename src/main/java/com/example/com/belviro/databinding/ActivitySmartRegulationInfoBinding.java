/*
 * Gives typed references to the views of the activity_smart_regulation_info layout. These are a
 * SmartRefreshLayout with a ClassicsHeader, a RecyclerView, a ConstraintLayout, two
 * AppCompatImageViews and two AppCompatTextViews. It declares no bindable variables, so callers
 * use it only to reach these views. Overloads without a component pass DataBindingUtil's default
 * component to the overload that takes one. That overload calls ViewDataBinding.inflateInternal or
 * the base bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public abstract class ActivitySmartRegulationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as the SmartRefreshLayout library class, so callers can reach its refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final AppCompatImageView mTopIv;

  @NonNull
  public final AppCompatTextView selectAddress;

  /**
   * Each view argument is stored once in a final field; the subclass must pass them in this
   * parameter order, because they are matched by position.
   */
  protected ActivitySmartRegulationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, AppCompatTextView complaintsReportTitle,
      ConstraintLayout constraintLayout, AppCompatImageView mAppCompatIvBack,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefresh, AppCompatImageView mTopIv,
      AppCompatTextView selectAddress) {
    // The local field count is passed through unchanged; with no variables declared here, the
    // fields above are the binding's whole public state.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mTopIv = mTopIv;
    this.selectAddress = selectAddress;
  }

  @NonNull
  public static ActivitySmartRegulationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smart_regulation_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmartRegulationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a null root returns a detached view.
    return ViewDataBinding.<ActivitySmartRegulationInfoBinding>inflateInternal(inflater, R.layout.activity_smart_regulation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartRegulationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and forwards to the two-argument overload, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_smart_regulation_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySmartRegulationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySmartRegulationInfoBinding>inflateInternal(inflater, R.layout.activity_smart_regulation_info, null, false, component);
  }

  public static ActivitySmartRegulationInfoBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so both paths resolve adapters the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySmartRegulationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from activity_smart_regulation_info; the layout id tells the base
    // which binding to create.
    return (ActivitySmartRegulationInfoBinding)bind(component, view, R.layout.activity_smart_regulation_info);
  }
}
