/*
 * Holds typed references to four views of the activity_ai_customer_list layout, together with
 * static entry points that inflate or bind that layout. It declares no bindable variables, so the
 * binding only exposes views and has nothing to push into them. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_ai_customer_list, and each bind overload
 * reaches ViewDataBinding.bind with the same id. A subclass fills the fields through the protected
 * constructor.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAiCustomerListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final RelativeLayout rlSearchShape;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Stores views already located in the inflated hierarchy; the final fields keep them fixed for
   * the binding's lifetime.
   */
  protected ActivityAiCustomerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View include, RecyclerView ivRv, RelativeLayout rlSearchShape,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivRv = ivRv;
    this.rlSearchShape = rlSearchShape;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil, which is null when none has
   * been set.
   */
  @NonNull
  public static ActivityAiCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCustomerListBinding>inflateInternal(inflater, R.layout.activity_ai_customer_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and receives no parent layout params.
   */
  @NonNull
  public static ActivityAiCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiCustomerListBinding>inflateInternal(inflater, R.layout.activity_ai_customer_list, null, false, component);
  }

  /**
   * The view must have been inflated from activity_ai_customer_list, because that layout id
   * selects the binding created.
   */
  public static ActivityAiCustomerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiCustomerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAiCustomerListBinding)bind(component, view, R.layout.activity_ai_customer_list);
  }
}
