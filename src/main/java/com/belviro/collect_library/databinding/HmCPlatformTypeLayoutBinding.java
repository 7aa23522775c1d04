/*
 * Declares the typed view fields of the hm_c_platform_type_layout resource and a single bindable
 * PlatformParamsBean variable. A concrete subclass passes in the looked-up views and implements
 * the setter. The static inflate and bind factories create instances from this layout's id, using
 * either a given DataBindingComponent or the default one.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.PlatformParamsBean;
import com.belviro.collect_library.widget.HmCCustomRecyclerView;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

/**
 * Abstract so that rebinding and the variable setter live in the implementing subclass.
 */
public abstract class HmCPlatformTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HmCOptionView allCate;

  @NonNull
  public final HmCValueInput domainNameInput;

  @NonNull
  public final HmCValueText mSiteBusinessTV;

  @NonNull
  public final HmCValueText mType;

  @NonNull
  public final HmCValueText platformTerminalType;

  @NonNull
  public final HmCCustomRecyclerView rvSubjectcategroy;

  /**
   * An input widget despite its name; in the implementing class it shows and edits the bean's
   * platformName.
   */
  @NonNull
  public final HmCValueInput statusStrTV;

  /**
   * Null until setMPlatformParamsBean runs; the getter returns whatever the subclass setter last
   * stored.
   */
  @Bindable
  protected PlatformParamsBean mMPlatformParamsBean;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. Every view argument
   * must be non-null, since the fields are final and NonNull.
   */
  protected HmCPlatformTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HmCOptionView allCate, HmCValueInput domainNameInput, HmCValueText mSiteBusinessTV,
      HmCValueText mType, HmCValueText platformTerminalType,
      HmCCustomRecyclerView rvSubjectcategroy, HmCValueInput statusStrTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCate = allCate;
    this.domainNameInput = domainNameInput;
    this.mSiteBusinessTV = mSiteBusinessTV;
    this.mType = mType;
    this.platformTerminalType = platformTerminalType;
    this.rvSubjectcategroy = rvSubjectcategroy;
    this.statusStrTV = statusStrTV;
  }

  public abstract void setMPlatformParamsBean(@Nullable PlatformParamsBean mPlatformParamsBean);

  @Nullable
  public PlatformParamsBean getMPlatformParamsBean() {
    return mMPlatformParamsBean;
  }

  /**
   * attachToRoot decides whether the hierarchy joins root or only takes layout parameters from it.
   */
  @NonNull
  public static HmCPlatformTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCPlatformTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCPlatformTypeLayoutBinding>inflateInternal(inflater, R.layout.hm_c_platform_type_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root comes back detached.
   */
  @NonNull
  public static HmCPlatformTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCPlatformTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCPlatformTypeLayoutBinding>inflateInternal(inflater, R.layout.hm_c_platform_type_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout.
   */
  public static HmCPlatformTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCPlatformTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCPlatformTypeLayoutBinding)bind(component, view, R.layout.hm_c_platform_type_layout);
  }
}
