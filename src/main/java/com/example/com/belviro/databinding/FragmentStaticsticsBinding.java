/*
 * Binds the fragment_staticstics layout. The binding exposes four included layout bindings and an
 * overview RecyclerView, alongside three bindable variables: a module type, a DataByParamBean and
 * a click listener. The setters are abstract, so the concrete subclass decides how storing a value
 * schedules a rebind; the getters only read the protected fields. Static inflate and bind
 * overloads all route to ViewDataBinding with this layout id.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.DataByParamBean;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentStaticsticsBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own bindings rather than as views, so callers reach
   * their children through these objects.
   */
  @NonNull
  public final IncludeStaticsticsCountryBinding layoutCountry;

  @NonNull
  public final IncludeStaticsticsHomeBinding layoutHome;

  @NonNull
  public final IncludeStaticsticsKitchenBinding layoutKitchen;

  @NonNull
  public final RecyclerView rvOverview;

  @NonNull
  public final TopTitleChangeModuleBinding topTitle;

  /**
   * Boxed, so it may be null when no module type has been set.
   */
  @Bindable
  protected Integer mModuleType;

  @Bindable
  protected DataByParamBean mDataVo;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * The argument order (country, home, kitchen, list, title) must match how the subclass passes
   * them; each is stored once in a final field.
   */
  protected FragmentStaticsticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeStaticsticsCountryBinding layoutCountry, IncludeStaticsticsHomeBinding layoutHome,
      IncludeStaticsticsKitchenBinding layoutKitchen, RecyclerView rvOverview,
      TopTitleChangeModuleBinding topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCountry = layoutCountry;
    this.layoutHome = layoutHome;
    this.layoutKitchen = layoutKitchen;
    this.rvOverview = rvOverview;
    this.topTitle = topTitle;
  }

  public abstract void setModuleType(@Nullable Integer moduleType);

  @Nullable
  public Integer getModuleType() {
    return mModuleType;
  }

  /**
   * Abstract like the other setters; the subclass pairs storing mDataVo with marking it dirty.
   */
  public abstract void setDataVo(@Nullable DataByParamBean dataVo);

  @Nullable
  public DataByParamBean getDataVo() {
    return mDataVo;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentStaticsticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticsticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaticsticsBinding>inflateInternal(inflater, R.layout.fragment_staticstics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaticsticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStaticsticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached for the caller to attach.
    return ViewDataBinding.<FragmentStaticsticsBinding>inflateInternal(inflater, R.layout.fragment_staticstics, null, false, component);
  }

  public static FragmentStaticsticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaticsticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_staticstics layout.
    return (FragmentStaticsticsBinding)bind(component, view, R.layout.fragment_staticstics);
  }
}
