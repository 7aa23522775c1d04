/*
 * Declares the typed view fields of activity_remote_control and three bindable variables: a device
 * detail DTO, a View and a Boolean. A concrete subclass implements their setters; the getters
 * return the stored value. Static inflate and bind factories create the binding for that layout,
 * using DataBindingUtil's default component when the caller gives none. Screen code reads views
 * through the final fields and feeds data through setDeviceVo, setView and setRequstError. In
 * ActivityRemoteControlBindingImpl, the DTO and Boolean setters queue view updates.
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

public abstract class ActivityRemoteControlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout infraredLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivInfrared;

  @NonNull
  public final TextView ivKey;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivPos;

  @NonNull
  public final ConstraintLayout ivPosLayout;

  @NonNull
  public final TextView ivState;

  @NonNull
  public final ConstraintLayout ivStateLayout;

  @NonNull
  public final ConstraintLayout keyLayout;

  @NonNull
  public final View lineInfrared;

  @NonNull
  public final View lineKey;

  @NonNull
  public final View linePos;

  @NonNull
  public final TextView position;

  @NonNull
  public final LinearLayout socketDetailLayout;

  @NonNull
  public final ImageView tVdelete;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvInfrared;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass setter; executeBindings reads it to fill the name, position and
   * device-name texts and to choose the state row's visibility.
   */
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  /**
   * Boxed, so it can be null; the binding pass treats null the same as false.
   */
  @Bindable
  protected Boolean mRequstError;

  /**
   * Twenty-two views arrive in a fixed parameter order and are stored unchanged; the subclass
   * decides which slot of the view tree fills each one.
   */
  protected ActivityRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout infraredLayout, ImageView ivBack, ImageView ivIcon, TextView ivInfrared,
      TextView ivKey, View ivLine, TextView ivName, TextView ivPos,
      ConstraintLayout ivPosLayout, TextView ivState, ConstraintLayout ivStateLayout,
      ConstraintLayout keyLayout, View lineInfrared, View lineKey, View linePos, TextView position,
      LinearLayout socketDetailLayout, ImageView tVdelete, TextView textView9, TextView tvInfrared,
      TextView tvKey, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infraredLayout = infraredLayout;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivInfrared = ivInfrared;
    this.ivKey = ivKey;
    this.ivLine = ivLine;
    this.ivName = ivName;
    this.ivPos = ivPos;
    this.ivPosLayout = ivPosLayout;
    this.ivState = ivState;
    this.ivStateLayout = ivStateLayout;
    this.keyLayout = keyLayout;
    this.lineInfrared = lineInfrared;
    this.lineKey = lineKey;
    this.linePos = linePos;
    this.position = position;
    this.socketDetailLayout = socketDetailLayout;
    this.tVdelete = tVdelete;
    this.textView9 = textView9;
    this.tvInfrared = tvInfrared;
    this.tvKey = tvKey;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass also registers the DTO for change notifications, so later changes reported by the
   * object itself rebind the texts too.
   */
  public abstract void setDeviceVo(@Nullable SMDeviceDetailDto deviceVo);

  @Nullable
  public SMDeviceDetailDto getDeviceVo() {
    return mDeviceVo;
  }

  /**
   * The subclass only stores this value; setting it causes no view update.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Once bindings run, true makes the ivName and tVdelete views unclickable; false or null leaves
   * them clickable.
   */
  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent or only takes parent's
    // layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here ties the result to this binding class; the component argument may
    // be null.
    return ViewDataBinding.<ActivityRemoteControlBinding>inflateInternal(inflater, R.layout.activity_remote_control, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlBinding>inflateInternal(inflater, R.layout.activity_remote_control, null, false, component);
  }

  public static ActivityRemoteControlBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.activity_remote_control.
    return (ActivityRemoteControlBinding)bind(component, view, R.layout.activity_remote_control);
  }
}
