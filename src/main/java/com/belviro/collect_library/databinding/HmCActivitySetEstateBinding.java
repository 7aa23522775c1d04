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
import com.belviro.collect_library.comm.entity.CommunityVo;
import com.belviro.collect_library.widget.HmCValueInput;

public abstract class HmCActivitySetEstateBinding extends ViewDataBinding {
  @NonNull
  public final HmCValueInput mInfoBranch;

  @NonNull
  public final HmCValueInput mInfoEstate;

  @NonNull
  public final HmCValueInput mInfoPerson;

  @NonNull
  public final HmCValueInput mInfoPhone;

  @Bindable
  protected CommunityVo mCommunity;

  protected HmCActivitySetEstateBinding(Object _bindingComponent, View _root, int _localFieldCount, HmCValueInput mInfoBranch, HmCValueInput mInfoEstate, HmCValueInput mInfoPerson, HmCValueInput mInfoPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mInfoBranch = mInfoBranch;
    this.mInfoEstate = mInfoEstate;
    this.mInfoPerson = mInfoPerson;
    this.mInfoPhone = mInfoPhone;
  }

  public abstract void setCommunity(@Nullable CommunityVo community);

  @Nullable
  public CommunityVo getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static HmCActivitySetEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySetEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySetEstateBinding>inflateInternal(inflater, R.layout.hm_c_activity_set_estate, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySetEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySetEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySetEstateBinding>inflateInternal(inflater, R.layout.hm_c_activity_set_estate, null, false, component);
  }

  public static HmCActivitySetEstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySetEstateBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivitySetEstateBinding)bind(component, view, R.layout.hm_c_activity_set_estate);
  }
}
