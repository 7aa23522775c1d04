/*
 * Connects the control panel layout to Java code: the abstract class keeps six final view
 * references and four bindable values, and a subclass implements the setters and decides how each
 * value reaches the views. An instance comes from an inflate overload, which builds the view tree
 * from R.layout.fragment_control_panel_new, or from bind, which wraps a tree already inflated from
 * that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends in
 * inflateInternal or the inherited bind.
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

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;

/**
 * The view fields are assigned once in the constructor and never reassigned, so a caller may keep
 * them as long as it keeps the binding.
 */
public abstract class FragmentControlPanelNewBinding extends ViewDataBinding {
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
   * Bindable values start null and change only through the subclass setters; the getters below
   * return whatever was stored last, null included.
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
   * Receives views that the subclass has already located in the inflated tree; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected FragmentControlPanelNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The concrete setter decides whether a new module type schedules a view refresh; getModuleType
   * only hands back the stored value.
   */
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

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentControlPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlPanelNewBinding>inflateInternal(inflater, R.layout.fragment_control_panel_new, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root view gets no layout parameters until a
   * container adds it.
   */
  @NonNull
  public static FragmentControlPanelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlPanelNewBinding>inflateInternal(inflater, R.layout.fragment_control_panel_new, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_control_panel_new instead of creating new ones.
   */
  @NonNull
  public static FragmentControlPanelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlPanelNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentControlPanelNewBinding)bind(component, view, R.layout.fragment_control_panel_new);
  }
}
