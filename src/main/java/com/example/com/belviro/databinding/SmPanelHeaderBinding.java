/*
 * Gives typed access to the panel header views: the app bar, the delete icon, the fragment
 * container and the video card. It also declares four bindable variables: module type, edit mode,
 * camera flag and store info. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.sm_panel_header, and the ones without a component use the default component. Each
 * setter is abstract, so the subclass decides whether a new value marks the views dirty; the
 * getters only return the stored fields.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;

public abstract class SmPanelHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FragmentContainerView mCardView;

  @NonNull
  public final CardView mVideoImage;

  /**
   * All four variables are boxed and may be null. In the subclass, the two Boolean values are
   * unboxed with null read as false.
   */
  @Bindable
  protected Integer mModuleType;

  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mHasCamera;

  @Bindable
  protected StoreWithDevicesDto mStoreInfo;

  /**
   * Each argument is cast from the subclass's bindings array by position, so the order here must
   * match those slots.
   */
  protected SmPanelHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivDelete, FragmentContainerView mCardView,
      CardView mVideoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivDelete = ivDelete;
    this.mCardView = mCardView;
    this.mVideoImage = mVideoImage;
  }

  public abstract void setModuleType(@Nullable Integer moduleType);

  @Nullable
  public Integer getModuleType() {
    return mModuleType;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setHasCamera(@Nullable Boolean hasCamera);

  @Nullable
  public Boolean getHasCamera() {
    return mHasCamera;
  }

  public abstract void setStoreInfo(@Nullable StoreWithDevicesDto storeInfo);

  @Nullable
  public StoreWithDevicesDto getStoreInfo() {
    return mStoreInfo;
  }

  @NonNull
  public static SmPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<SmPanelHeaderBinding>inflateInternal(inflater, R.layout.sm_panel_header, root, attachToRoot, component);
  }

  @NonNull
  public static SmPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is null and attachToRoot is false.
    return ViewDataBinding.<SmPanelHeaderBinding>inflateInternal(inflater, R.layout.sm_panel_header, null, false, component);
  }

  @NonNull
  public static SmPanelHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static SmPanelHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from sm_panel_header.
    return (SmPanelHeaderBinding)bind(component, view, R.layout.sm_panel_header);
  }
}
