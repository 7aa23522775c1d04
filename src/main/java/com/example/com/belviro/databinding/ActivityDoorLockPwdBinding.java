/*
 * Abstract binding for activity_door_lock_pwd that holds eleven views and three bindable
 * variables: a SMDeviceDetailDto, a Boolean and a View. Getters read the protected fields
 * directly. Setters are abstract, so the concrete subclass decides which changes mark the binding
 * dirty and trigger a rebind. Static inflate and bind factories build instances through
 * ViewDataBinding for this layout, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityDoorLockPwdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout iVDayLayout;

  @NonNull
  public final TextView iVTime;

  @NonNull
  public final LinearLayout iVTimeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivDay;

  @NonNull
  public final TextView ivGetPwd;

  @NonNull
  public final TextView ivPwd;

  @NonNull
  public final LinearLayout ivPwdLayout;

  @NonNull
  public final ConstraintLayout mLayout;

  /**
   * Nullable. Written through the subclass's setDeviceVo and read back by getDeviceVo without
   * locking.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * A boxed Boolean, so it can be null. The subclass unboxes it with safeUnbox, which treats null
   * as false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Nullable View variable, set through setView and returned unchanged by getView.
   */
  @Bindable
  protected View mView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in ASCII order of their field names, with uppercase iV sorting before lowercase
   * iv and tvTitle last. The subclass casts each one from its own slot in the bindings array.
   */
  protected ActivityDoorLockPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iVDayLayout, TextView iVTime, LinearLayout iVTimeLayout, ImageView ivBack,
      TextView ivCopy, TextView ivDay, TextView ivGetPwd, TextView ivPwd,
      LinearLayout ivPwdLayout, ConstraintLayout mLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVDayLayout = iVDayLayout;
    this.iVTime = iVTime;
    this.iVTimeLayout = iVTimeLayout;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivDay = ivDay;
    this.ivGetPwd = ivGetPwd;
    this.ivPwd = ivPwd;
    this.ivPwdLayout = ivPwdLayout;
    this.mLayout = mLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass owns dirty-flag handling for this variable.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * In the concrete subclass, this value controls whether two views are clickable: true disables
   * them, and false or null enables them.
   */
  public abstract void setRequstError(@Nullable Boolean RequstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static ActivityDoorLockPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the same layout resource as every factory below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorLockPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the result is always this type because the
    // layout resource is fixed.
    return ViewDataBinding.<ActivityDoorLockPwdBinding>inflateInternal(inflater, R.layout.activity_door_lock_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorLockPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorLockPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the inflated view gets no layout params from a container.
    return ViewDataBinding.<ActivityDoorLockPwdBinding>inflateInternal(inflater, R.layout.activity_door_lock_pwd, null, false, component);
  }

  public static ActivityDoorLockPwdBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorLockPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is asked for R.layout.activity_door_lock_pwd, whose binding is
    // this type.
    return (ActivityDoorLockPwdBinding)bind(component, view, R.layout.activity_door_lock_pwd);
  }
}
