/*
 * Holds the id-bearing views of R.layout.activity_switch_edit and three bindable values: a device
 * detail object, a View and a Boolean. The setters are abstract, so the concrete binding stores
 * each value and schedules the views that use it, while the getters here just read the stored
 * fields. Inflate and bind overloads route to ViewDataBinding with this layout id and default to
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivitySwitchEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivDevice;

  @NonNull
  public final TextView ivDeviceName;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  /**
   * A boxed Boolean, so null (never set) is distinct from false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Only the views are set here. The three bindable fields start as null and are filled through
   * their setters.
   */
  protected ActivitySwitchEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout ivDevice, TextView ivDeviceName, RecyclerView ivRv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDevice = ivDevice;
    this.ivDeviceName = ivDeviceName;
    this.ivRv = ivRv;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which keeps the value in mDeviceVo.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns whatever setView last stored, or null before any call.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  /**
   * May return null rather than false if setRequstError was never called.
   */
  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  /**
   * attachToRoot chooses between adding the tree to root and only using root for layout params.
   */
  @NonNull
  public static ActivitySwitchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchEditBinding>inflateInternal(inflater, R.layout.activity_switch_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivitySwitchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySwitchEditBinding>inflateInternal(inflater, R.layout.activity_switch_edit, null, false, component);
  }

  /**
   * Binds an existing tree from activity_switch_edit. The variables still need their setters
   * called afterwards.
   */
  public static ActivitySwitchEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_switch_edit.
    return (ActivitySwitchEditBinding)bind(component, view, R.layout.activity_switch_edit);
  }
}
