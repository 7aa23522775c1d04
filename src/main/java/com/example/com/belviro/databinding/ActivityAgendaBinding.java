/*
 * Declares typed handles to the views of the activity_agenda layout, two bindable variables (mView
 * and mRequstError), and static entry points that inflate or bind that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_agenda. Each bind
 * overload ends in ViewDataBinding.bind with the same layout id. A subclass supplies the view
 * references through the protected constructor and implements the two abstract setters, which
 * decide whether a change triggers a rebind.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAgendaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView ivTitleLeft;

  @NonNull
  public final TextView ivTitleMid;

  @NonNull
  public final TextView ivTitleRight;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the subclass setter writes this, so getView returns null until setView has been called.
   */
  @Bindable
  protected View mView;

  /**
   * Boxed so it can hold null as well as true and false, and readers must unbox with that in mind.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Receives views already located in the inflated hierarchy; the fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected ActivityAgendaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, RecyclerView ivRv, ImageView ivSubmit,
      TextView ivTitleLeft, TextView ivTitleMid, TextView ivTitleRight,
      SmartRefreshLayout smartRefresh, TextView tvHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivRv = ivRv;
    this.ivSubmit = ivSubmit;
    this.ivTitleLeft = ivTitleLeft;
    this.ivTitleMid = ivTitleMid;
    this.ivTitleRight = ivTitleRight;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  public View getView() {
    return mView;
  }

  public abstract void setView(@Nullable View view);

  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  /**
   * Passes whatever default DataBindingComponent DataBindingUtil holds, which is null if none was
   * set.
   */
  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendaBinding>inflateInternal(inflater, R.layout.activity_agenda, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is not attached and gets no parent layout params.
   */
  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendaBinding>inflateInternal(inflater, R.layout.activity_agenda, null, false, component);
  }

  /**
   * Expects a view whose hierarchy came from activity_agenda, since the layout id passed on
   * selects the binding to build.
   */
  public static ActivityAgendaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgendaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgendaBinding)bind(component, view, R.layout.activity_agenda);
  }
}
