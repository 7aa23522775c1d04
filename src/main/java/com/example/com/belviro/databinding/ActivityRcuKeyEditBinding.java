/*
 * Declares the typed binding for activity_rcu_key_edit. It holds four views (back and edit images,
 * a RecyclerView and a title) plus the same three @Bindable variables as the key screen. Concrete
 * subclasses supply the views and implement the abstract setters, while the getters return the
 * protected fields directly. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_rcu_key_edit, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityRcuKeyEditBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivEdit;

  public final RecyclerView ivRv;

  public final TextView tvTitle;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mRequstError;

  /**
   * Views are assigned strictly by parameter position, so a subclass must pass its slots in
   * exactly this order; _localFieldCount is forwarded unchanged to the base.
   */
  protected ActivityRcuKeyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivEdit, RecyclerView ivRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivRv = ivRv;
    this.tvTitle = tvTitle;
  }

  public abstract void setDeviceVo(SMDeviceDetailDto deviceVo);

  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(View view);

  public View getView() {
    return mView;
  }

  public abstract void setRequstError(Boolean requstError);

  public Boolean getRequstError() {
    return mRequstError;
  }

  public static ActivityRcuKeyEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRcuKeyEditBinding>inflateInternal(inflater, R.layout.activity_rcu_key_edit, root, attachToRoot, component);
  }

  public static ActivityRcuKeyEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyEditBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRcuKeyEditBinding>inflateInternal(inflater, R.layout.activity_rcu_key_edit, null, false, component);
  }

  public static ActivityRcuKeyEditBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyEditBinding bind(View view, Object component) {
    // Binds an already inflated view against the activity_rcu_key_edit layout id and casts the
    // base result to this type.
    return (ActivityRcuKeyEditBinding)bind(component, view, R.layout.activity_rcu_key_edit);
  }
}
