/*
 * Provides typed access to the views of the activity_store_control_panel_new layout, plus five
 * bindable variables that drive those views. A subclass finds the views, passes them to the
 * protected constructor and implements the abstract setters. The getters here only read the
 * backing fields that those setters write. The static inflate and bind factories create an
 * instance, or attach one to an existing view, through ViewDataBinding. They use the default
 * binding component when the caller gives none. Callers set variables after obtaining an instance,
 * and the subclass turns those values into view state.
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
import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;

public abstract class ActivityStoreControlPanelNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final FragmentContainerView mCardView;

  @NonNull
  public final FragmentContainerView mFragSearch;

  @NonNull
  public final LinearLayout mSearch;

  /**
   * Backing fields for the bindable variables. They start null and change only through the
   * subclass setters, so each getter below returns null until its matching setter has run.
   */
  @Bindable
  protected Integer mModuleType;

  @Bindable
  protected Boolean mIsSearchMode;

  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected Boolean mHasCamera;

  @Bindable
  protected StoreWithDevicesDto mStoreInfo;

  /**
   * This field is a nested binding for the included title layout, not a view. The subclass
   * registers it as a contained binding and forwards edit mode, invalidation and the lifecycle
   * owner to it.
   */
  @NonNull
  public final PanelTopTitleChangeModuleBinding topTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * The subclass resolves and casts the views before passing them in. Each argument goes to the
   * field of the same name, so arguments must come in this order; two values of the same type
   * swapped here would compile silently. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected ActivityStoreControlPanelNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSearch, ConstraintLayout clTop, EditText etSearch,
      ImageView ivAdd, ImageView ivClearText, FragmentContainerView mCardView,
      FragmentContainerView mFragSearch, LinearLayout mSearch,
      PanelTopTitleChangeModuleBinding topTitle, TextView tvComplete, TextView tvSearchCancel) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setModuleType(@Nullable Integer moduleType);

  @Nullable
  public Integer getModuleType() {
    return mModuleType;
  }

  public abstract void setIsSearchMode(@Nullable Boolean isSearchMode);

  @Nullable
  public Boolean getIsSearchMode() {
    return mIsSearchMode;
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
   * Inflates with no parent and no attachment, so the returned root is detached and has no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityStoreControlPanelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreControlPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreControlPanelNewBinding>inflateInternal(inflater, R.layout.activity_store_control_panel_new, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
   * hierarchy is added to root.
   */
  @NonNull
  public static ActivityStoreControlPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreControlPanelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreControlPanelNewBinding>inflateInternal(inflater, R.layout.activity_store_control_panel_new, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The cast in the delegate relies on
   * the view really coming from activity_store_control_panel_new.
   */
  @NonNull
  public static ActivityStoreControlPanelNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreControlPanelNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStoreControlPanelNewBinding)bind(component, view, R.layout.activity_store_control_panel_new);
  }
}
