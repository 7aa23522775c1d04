/*
 * Holds typed references to the device detail layout's views, including a fragment container, plus
 * four bindable values: a logo flag, a device detail object, a view and a request error flag.
 * Abstract setters leave storing and rebinding to a concrete subclass, while the getters return
 * the stored values, which are null until set. Static inflate and bind methods create the binding
 * from the activity_device_detail layout or attach it to a view inflated from it.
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
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public abstract class ActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FragmentContainerView ivFragment;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final TextView ivOffLine;

  @NonNull
  public final TextView ivPos;

  @NonNull
  public final ImageView tVmore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each value below stays null until its setter runs; it should change through the setter rather
   * than the field so that the views are refreshed.
   */
  @Bindable
  protected Boolean mIsShowLogo;

  @Bindable
  protected SMDeviceDetailDto mDeviceVo;

  @Bindable
  protected View mView;

  @Bindable
  protected Boolean mRequstError;

  /**
   * Each view argument is kept in a final field, which fixes the references for the binding's
   * lifetime.
   */
  protected ActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivBack, FragmentContainerView ivFragment, ImageView ivIcon,
      ConstraintLayout ivLayout, TextView ivOffLine, TextView ivPos, ImageView tVmore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivFragment = ivFragment;
    this.ivIcon = ivIcon;
    this.ivLayout = ivLayout;
    this.ivOffLine = ivOffLine;
    this.ivPos = ivPos;
    this.tVmore = tVmore;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsShowLogo(@Nullable Boolean isShowLogo);

  @Nullable
  public Boolean getIsShowLogo() {
    return mIsShowLogo;
  }

  /**
   * The annotation allows a null device object, and what the layout shows then is decided by the
   * subclass's bindings.
   */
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
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeviceDetailBinding)inflateInternal(inflater, R.layout.activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceDetailBinding)inflateInternal(inflater, R.layout.activity_device_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_device_detail layout.
   */
  public static ActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeviceDetailBinding)bind(component, view, R.layout.activity_device_detail);
  }
}
