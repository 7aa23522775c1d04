/*
 * Declares the typed binding for the activity_rcu_key layout. It holds nine view references that a
 * subclass constructor hands in, three @Bindable variables (a device detail, a View and a
 * request-error flag) with getters, and static factories. Callers get an instance through inflate
 * or bind, and each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_rcu_key. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so storing variables and
 * reacting to them is left to the concrete subclass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityRcuKeyBinding extends ViewDataBinding {
  public final TextView ivAdd;

  public final TextView ivAddText;

  public final ImageView ivBack;

  public final ImageView ivEdit;

  public final ImageView ivEmpty;

  public final ConstraintLayout ivNoData;

  public final RecyclerView ivRv;

  public final TextView tvEmptyRecord;

  public final TextView tvTitle;

  /**
   * Backing field for the deviceVo variable; subclasses write it from setDeviceVo and getDeviceVo
   * returns it as stored.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  /**
   * A boxed Boolean, so it stays null until setRequstError is called.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * The view arguments are stored exactly as given, so a subclass must pass them in this declared
   * order; _localFieldCount goes to the base class, which uses it to size its observed-field
   * tracking.
   */
  protected ActivityRcuKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd, TextView ivAddText, ImageView ivBack, ImageView ivEdit, ImageView ivEmpty,
      ConstraintLayout ivNoData, RecyclerView ivRv, TextView tvEmptyRecord, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivAddText = ivAddText;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.ivEmpty = ivEmpty;
    this.ivNoData = ivNoData;
    this.ivRv = ivRv;
    this.tvEmptyRecord = tvEmptyRecord;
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

  public static ActivityRcuKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRcuKeyBinding>inflateInternal(inflater, R.layout.activity_rcu_key, root, attachToRoot, component);
  }

  public static ActivityRcuKeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned without being
    // attached to any ViewGroup.
    return ViewDataBinding.<ActivityRcuKeyBinding>inflateInternal(inflater, R.layout.activity_rcu_key, null, false, component);
  }

  public static ActivityRcuKeyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcuKeyBinding bind(View view, Object component) {
    return (ActivityRcuKeyBinding)bind(component, view, R.layout.activity_rcu_key);
  }
}
