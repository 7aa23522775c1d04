/*
 * Gives typed access to the views of the activity_rcu_list layout and holds three data variables
 * (deviceVo, view, requstError), which a concrete subclass assigns through the abstract setters.
 * The static inflate overloads build a new view tree and its binding from the layout resource.
 * bind wraps a view tree that already exists. The overloads without a component argument pass the
 * data binding default component on to the deprecated overloads, which do the work. Callers keep
 * the returned instance and read its final view fields directly.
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
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityRcuListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass setter assigns this, so getDeviceVo returns null until setDeviceVo has run.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mRequstError;

  protected ActivityRcuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEdit, RecyclerView ivRv, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots the subclass tracks. The
    // views arrive already located, and the final fields are never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivRv = ivRv;
    this.tvTitle = tvTitle;
  }

  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static ActivityRcuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRcuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_rcu_list and returns the binding created for it. attachToRoot
    // decides whether the new tree is added to root.
    return ViewDataBinding.<ActivityRcuListBinding>inflateInternal(inflater, R.layout.activity_rcu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRcuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRcuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the tree is inflated unattached and no parent layout
    // params are applied to its root.
    return ViewDataBinding.<ActivityRcuListBinding>inflateInternal(inflater, R.layout.activity_rcu_list, null, false, component);
  }

  public static ActivityRcuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a tree inflated from activity_rcu_list, because the base bind looks
    // the binding up by that layout id.
    return (ActivityRcuListBinding)bind(component, view, R.layout.activity_rcu_list);
  }
}
