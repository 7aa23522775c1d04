/*
 * Declares the bound views of include_store_main_title: store picture and name, several icons, a
 * frame, a BadgeCount and a nested TopTitleChangeModuleBinding. It adds five bindable variables,
 * including module type, the open-store and has-store flags, mNotRedWarnCount and a click
 * listener. Getters return the protected fields directly, while the setters are abstract, so the
 * subclass decides how each one marks dirty state and rebinds. The static inflate and bind methods
 * create instances for this layout with the default or a given component.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.view.BadgeCount;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class IncludeStoreMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl2OpenStore;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivStoreMore;

  @NonNull
  public final ImageView ivStorePic;

  @NonNull
  public final ImageView ivWarnCount;

  @NonNull
  public final ImageView ivWarnings;

  /**
   * A nested binding for an included layout, not a plain view, so its own variables and bindings
   * belong to that binding.
   */
  @NonNull
  public final TopTitleChangeModuleBinding topTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final BadgeCount warnCount;

  @Bindable
  protected Integer mModuleType;

  @Bindable
  protected Boolean mShowOpenStore;

  @Bindable
  protected Boolean mHasStore;

  @Bindable
  protected Integer mNotRedWarnCount;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * The views and the nested topTitle binding are resolved by the subclass before this runs, and
   * are kept in final fields.
   */
  protected IncludeStoreMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl2OpenStore, ImageView ivAdd, ImageView ivStoreMore, ImageView ivStorePic,
      ImageView ivWarnCount, ImageView ivWarnings, TopTitleChangeModuleBinding topTitle,
      TextView tvStoreName, BadgeCount warnCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl2OpenStore = fl2OpenStore;
    this.ivAdd = ivAdd;
    this.ivStoreMore = ivStoreMore;
    this.ivStorePic = ivStorePic;
    this.ivWarnCount = ivWarnCount;
    this.ivWarnings = ivWarnings;
    this.topTitle = topTitle;
    this.tvStoreName = tvStoreName;
    this.warnCount = warnCount;
  }

  /**
   * Each abstract setter is implemented by the concrete binding, which decides whether the value
   * triggers a rebind.
   */
  public abstract void setModuleType(@Nullable Integer moduleType);

  @Nullable
  public Integer getModuleType() {
    return mModuleType;
  }

  public abstract void setShowOpenStore(@Nullable Boolean showOpenStore);

  @Nullable
  public Boolean getShowOpenStore() {
    return mShowOpenStore;
  }

  public abstract void setHasStore(@Nullable Boolean hasStore);

  @Nullable
  public Boolean getHasStore() {
    return mHasStore;
  }

  public abstract void setNotRedWarnCount(@Nullable Integer notRedWarnCount);

  @Nullable
  public Integer getNotRedWarnCount() {
    return mNotRedWarnCount;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static IncludeStoreMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to inflateInternal with the given parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeStoreMainTitleBinding>inflateInternal(inflater, R.layout.include_store_main_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStoreMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<IncludeStoreMainTitleBinding>inflateInternal(inflater, R.layout.include_store_main_title, null, false, component);
  }

  public static IncludeStoreMainTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStoreMainTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from include_store_main_title, casting the result to this
    // type.
    return (IncludeStoreMainTitleBinding)bind(component, view, R.layout.include_store_main_title);
  }
}
