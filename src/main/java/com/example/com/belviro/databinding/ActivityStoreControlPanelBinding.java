/*
 * Declares the typed binding for the activity_store_control_panel layout: public final references
 * to its app bar, two ConstraintLayouts, search EditText, two ImageViews, two
 * FragmentContainerViews, a LinearLayout, two TextViews and the nested binding of an included
 * layout. Five bindable variables are exposed through getters and abstract setters that the
 * generated subclass implements. The static inflate and bind helpers resolve
 * R.layout.activity_store_control_panel through ViewDataBinding and return the subclass instance
 * the framework creates.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;

public abstract class ActivityStoreControlPanelBinding extends ViewDataBinding {
  /**
   * Bindable variables; each getter returns the field exactly as the matching setter last stored
   * it, with no defaulting, so any of them may be null.
   */
  @Bindable
  protected Integer mModuleType;

  /**
   * The subclass unboxes this flag and mIsEditMode with safeUnbox, so a null value behaves as
   * false.
   */
  @Bindable
  protected Boolean mIsSearchMode;

  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mHasCamera;

  @Bindable
  protected StoreWithDevicesDto mStoreInfo;

  public final AppBarLayout appbar;

  public final ConstraintLayout clSearch;

  public final ConstraintLayout clTop;

  public final EditText etSearch;

  public final ImageView ivAdd;

  public final ImageView ivClearText;

  public final FragmentContainerView mCardView;

  public final FragmentContainerView mFragSearch;

  public final LinearLayout mSearch;

  /**
   * Not a View but the binding of the included panel_top_title_change_module layout, whose root
   * sits inside clTop; the subclass forwards edit mode, lifecycle owner and invalidation to it.
   */
  public final PanelTopTitleChangeModuleBinding topTitle;

  public final TextView tvComplete;

  public final TextView tvSearchCancel;

  /**
   * Assigns each reference once; the subclass supplies them from its mapBindings array and passes
   * 1 as the local field count.
   */
  protected ActivityStoreControlPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout clSearch,
      ConstraintLayout clTop, EditText etSearch, ImageView ivAdd, ImageView ivClearText,
      FragmentContainerView mCardView, FragmentContainerView mFragSearch, LinearLayout mSearch,
      PanelTopTitleChangeModuleBinding topTitle, TextView tvComplete, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clSearch = clSearch;
    this.clTop = clTop;
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.ivClearText = ivClearText;
    this.mCardView = mCardView;
    this.mFragSearch = mFragSearch;
    this.mSearch = mSearch;
    this.topTitle = topTitle;
    this.tvComplete = tvComplete;
    this.tvSearchCancel = tvSearchCancel;
  }

  /**
   * Abstract so the subclass decides whether a new value triggers a rebind; there only
   * setIsEditMode and setIsSearchMode do.
   */
  public abstract void setModuleType(@Nullable Integer moduleType);

  public Integer getModuleType() {
    return mModuleType;
  }

  public abstract void setIsSearchMode(@Nullable Boolean isSearchMode);

  public Boolean getIsSearchMode() {
    return mIsSearchMode;
  }

  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setHasCamera(@Nullable Boolean hasCamera);

  public Boolean getHasCamera() {
    return mHasCamera;
  }

  public abstract void setStoreInfo(@Nullable StoreWithDevicesDto storeInfo);

  public StoreWithDevicesDto getStoreInfo() {
    return mStoreInfo;
  }

  /**
   * Uses the default DataBindingComponent; root only provides layout params unless attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityStoreControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityStoreControlPanelBinding>inflateInternal(inflater, R.layout.activity_store_control_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreControlPanelBinding>inflateInternal(inflater, R.layout.activity_store_control_panel, null, false, component);
  }

  public static ActivityStoreControlPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view already inflated from this layout and casts it to
   * this type.
   */
  @Deprecated
  public static ActivityStoreControlPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreControlPanelBinding)bind(component, view, R.layout.activity_store_control_panel);
  }
}
