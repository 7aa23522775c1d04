/*
 * Declares the views of the activity_robot_detail layout and four data values the layout can bind:
 * a SMDeviceDetailDto, two Boolean flags and a View. The views arrive once through the protected
 * constructor. The values live in protected @Bindable fields that only a subclass can assign,
 * through the abstract setters it must supply, and the public getters read those fields back.
 * Inflate and bind factories keyed to R.layout.activity_robot_detail create or wrap the tree and
 * return the subclass that ViewDataBinding chooses.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

@SuppressWarnings("unchecked")
public abstract class ActivityRobotDetailBinding extends ViewDataBinding {
  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  /**
   * A boxed Boolean, so it has three states: null before any value is set, true, or false.
   */
  @Bindable
  protected Boolean mIsShowLogo;

  @Bindable
  protected Boolean mRequstError;

  /**
   * This value is separate from the binding's root view, which the base class returns from
   * getRoot().
   */
  @Bindable
  protected View mView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final TextView ivPos;

  @NonNull
  public final TextView robotName;

  @NonNull
  public final ConstraintLayout robotTitleLayout;

  @NonNull
  public final TextView robotTitleName;

  @NonNull
  public final ImageView tVmore;

  @NonNull
  public final TextView tvTitle;

  protected ActivityRobotDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivIcon, ConstraintLayout ivLayout, TextView ivPos,
      TextView robotName, ConstraintLayout robotTitleLayout, TextView robotTitleName,
      ImageView tVmore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivLayout = ivLayout;
    this.ivPos = ivPos;
    this.robotName = robotName;
    this.robotTitleLayout = robotTitleLayout;
    this.robotTitleName = robotTitleName;
    this.tVmore = tVmore;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides how storing the value affects the bound views.
   */
  public abstract void setIsShowLogo(@Nullable Boolean isShowLogo);

  @Nullable
  public Boolean getIsShowLogo() {
    // Returns null until a subclass assigns the field.
    return mIsShowLogo;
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
    // Null means no value was ever assigned, which is not the same as false.
    return mRequstError;
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRobotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the four values stay null until something sets them.
    return ViewDataBinding.<ActivityRobotDetailBinding>inflateInternal(inflater, R.layout.activity_robot_detail, null, false, component);
  }

  public static ActivityRobotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRobotDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_robot_detail layout.
    return (ActivityRobotDetailBinding)bind(component, view, R.layout.activity_robot_detail);
  }
}
