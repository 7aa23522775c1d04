/*
 * Exposes the named views of the fragment_control_panel layout plus four bindable values: camera
 * presence, edit mode, store info and a module type. Callers inflate or bind through the static
 * factories, then push values through the abstract setters. The concrete subclass stores the
 * values and uses some of them to update views. The getters only return whatever the last setter
 * call stored.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;

public abstract class FragmentControlPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final NestedScrollView mBaseNestedSV;

  @NonNull
  public final FragmentContainerView mCardView;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final CardView mVideoImage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Boxed and nullable; the concrete binding treats a null value the same as false.
   */
  @Bindable
  protected Boolean mHasCamera;

  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected StoreWithDevicesDto mStoreInfo;

  @Bindable
  protected Integer mModuleType;

  /**
   * Views arrive in alphabetical field order, and the subclass supplies each one from its bindings
   * array by index.
   */
  protected FragmentControlPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, NestedScrollView mBaseNestedSV, FragmentContainerView mCardView,
      RecyclerView mRv, CardView mVideoImage, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.mBaseNestedSV = mBaseNestedSV;
    this.mCardView = mCardView;
    this.mRv = mRv;
    this.mVideoImage = mVideoImage;
    this.smartRefresh = smartRefresh;
  }

  /**
   * Abstract, so the subclass can set the matching dirty flag and request a rebind after storing
   * the value.
   */
  public abstract void setHasCamera(@Nullable Boolean hasCamera);

  @Nullable
  public Boolean getHasCamera() {
    return mHasCamera;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setStoreInfo(@Nullable StoreWithDevicesDto storeInfo);

  @Nullable
  public StoreWithDevicesDto getStoreInfo() {
    return mStoreInfo;
  }

  public abstract void setModuleType(@Nullable Integer moduleType);

  @Nullable
  public Integer getModuleType() {
    return mModuleType;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlPanelBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_control_panel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlPanelBinding>inflateInternal(inflater, com.example.com.belviro.R.layout.fragment_control_panel, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_control_panel, since the layout id passed
   * along selects the binding class.
   */
  public static FragmentControlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentControlPanelBinding)bind(component, view, com.example.com.belviro.R.layout.fragment_control_panel);
  }
}
