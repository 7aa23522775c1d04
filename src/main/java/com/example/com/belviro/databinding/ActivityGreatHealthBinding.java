/*
 * Gives typed access to seven views of the activity_great_health layout, among them a
 * SmartRefreshLayout wrapping a RecyclerView, a back image and title texts. Static inflate and
 * bind methods create or locate the binding through ViewDataBinding, using the default
 * DataBindingComponent unless a component is passed in. A concrete subclass does the view lookup
 * and hands the results to the protected constructor, which stores them in final fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityGreatHealthBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout22;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mRecord;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView textView51;

  /**
   * Receives views that the subclass has already cast to these types. The order of the arguments
   * must match the parameter list exactly, because several parameters share a type and a swap
   * would compile but point the fields at the wrong views.
   */
  protected ActivityGreatHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout22, ImageView mBack, TextView mRecord,
      SmartRefreshLayout mRefreshLayout, RecyclerView mRv, TextView mTitle, TextView textView51) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout22 = constraintLayout22;
    this.mBack = mBack;
    this.mRecord = mRecord;
    this.mRefreshLayout = mRefreshLayout;
    this.mRv = mRv;
    this.mTitle = mTitle;
    this.textView51 = textView51;
  }

  @NonNull
  public static ActivityGreatHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a caller that needs a custom DataBindingComponent
    // must use the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_great_health, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGreatHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGreatHealthBinding>inflateInternal(inflater, R.layout.activity_great_health, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreatHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_great_health, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGreatHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root has no layout parameters
    // from a container until the caller adds it to one.
    return ViewDataBinding.<ActivityGreatHealthBinding>inflateInternal(inflater, R.layout.activity_great_health, null, false, component);
  }

  public static ActivityGreatHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGreatHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_great_health layout. Binding any other view
    // does not produce this type.
    return (ActivityGreatHealthBinding)bind(component, view, R.layout.activity_great_health);
  }
}
