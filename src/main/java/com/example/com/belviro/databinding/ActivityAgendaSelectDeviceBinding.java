/*
 * Declares typed handles to four views of the activity_agenda_select_device layout and two
 * bindable variables, mView and mRequstError, with static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_agenda_select_device, and every bind overload ends in ViewDataBinding.bind
 * with the same id. A subclass fills the view fields through the protected constructor and decides
 * what its abstract setters do beyond storing the value.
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

public abstract class ActivityAgendaSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter; null until setView is called.
   */
  @Bindable
  protected View mView;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * The view references arrive already resolved and, being final, never change afterwards.
   */
  protected ActivityAgendaSelectDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView ivRv, ImageView ivSubmit,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRv = ivRv;
    this.ivSubmit = ivSubmit;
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
   * Hands on the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityAgendaSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgendaSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendaSelectDeviceBinding>inflateInternal(inflater, R.layout.activity_agenda_select_device, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is left unattached.
   */
  @NonNull
  public static ActivityAgendaSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgendaSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgendaSelectDeviceBinding>inflateInternal(inflater, R.layout.activity_agenda_select_device, null, false, component);
  }

  /**
   * The view must come from activity_agenda_select_device, since that layout id is what picks the
   * binding built.
   */
  public static ActivityAgendaSelectDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgendaSelectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAgendaSelectDeviceBinding)bind(component, view, R.layout.activity_agenda_select_device);
  }
}
