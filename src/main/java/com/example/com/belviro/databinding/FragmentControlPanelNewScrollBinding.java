/*
 * Connects the scrolling control panel layout to Java code through six final view references,
 * among them an AppBarLayout, and four bindable values whose setters a subclass must implement.
 * inflate builds the tree from R.layout.fragment_control_panel_new_scroll and bind wraps a tree
 * already built from it. Both short forms pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;

/**
 * Views are fixed at construction; only the bindable fields below change afterwards, and only
 * through the subclass setters.
 */
public abstract class FragmentControlPanelNewScrollBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final FragmentContainerView mCardView;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final CardView mVideoImage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected Integer mModuleType;

  @Bindable
  protected Boolean mIsEditMode;

  /**
   * A null here is stored as is, and getHasCamera hands it back unconverted.
   */
  @Bindable
  protected Boolean mHasCamera;

  @Bindable
  protected StoreWithDevicesDto mStoreInfo;

  /**
   * Stores views found by the subclass, appBar first; the first three arguments go unchanged to
   * ViewDataBinding.
   */
  protected FragmentControlPanelNewScrollBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView ivDelete, FragmentContainerView mCardView,
      RecyclerView mRv, CardView mVideoImage, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivDelete = ivDelete;
    this.mCardView = mCardView;
    this.mRv = mRv;
    this.mVideoImage = mVideoImage;
    this.smartRefresh = smartRefresh;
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

  /**
   * The concrete setter decides whether new store info triggers a refresh; the getter below only
   * returns the stored value.
   */
  public abstract void setStoreInfo(@Nullable StoreWithDevicesDto storeInfo);

  @Nullable
  public StoreWithDevicesDto getStoreInfo() {
    return mStoreInfo;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentControlPanelNewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlPanelNewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlPanelNewScrollBinding>inflateInternal(inflater, R.layout.fragment_control_panel_new_scroll, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static FragmentControlPanelNewScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlPanelNewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlPanelNewScrollBinding>inflateInternal(inflater, R.layout.fragment_control_panel_new_scroll, null, false, component);
  }

  /**
   * Use on a view inflated from fragment_control_panel_new_scroll; the cast in the overload below
   * relies on that layout.
   */
  @NonNull
  public static FragmentControlPanelNewScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlPanelNewScrollBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentControlPanelNewScrollBinding)bind(component, view, R.layout.fragment_control_panel_new_scroll);
  }
}
