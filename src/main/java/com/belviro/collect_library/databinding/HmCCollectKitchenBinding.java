package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCCollectCommStore;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCCollectKitchenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView rvStoreImages;

  @NonNull
  public final RecyclerView rvStoreLicenceImages;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFTitle;

  @NonNull
  public final HmCValueText vAddMember;

  @NonNull
  public final HmCValueText vExpireDate;

  @NonNull
  public final HmCValueText vStoreName;

  @Bindable
  protected HmCCollectCommStore mBrightStoveVo;

  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected HmCCollectKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBase, NestedScrollView nestedSV, RecyclerView rvStoreImages, RecyclerView rvStoreLicenceImages, TextView tvComplete, TextView tvFTitle, HmCValueText vAddMember, HmCValueText vExpireDate, HmCValueText vStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.nestedSV = nestedSV;
    this.rvStoreImages = rvStoreImages;
    this.rvStoreLicenceImages = rvStoreLicenceImages;
    this.tvComplete = tvComplete;
    this.tvFTitle = tvFTitle;
    this.vAddMember = vAddMember;
    this.vExpireDate = vExpireDate;
    this.vStoreName = vStoreName;
  }

  public abstract void setBrightStoveVo(@Nullable HmCCollectCommStore brightStoveVo);

  @Nullable
  public HmCCollectCommStore getBrightStoveVo() {
    return mBrightStoveVo;
  }

  public abstract void setIsUploading(@Nullable Boolean isUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static HmCCollectKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCollectKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCollectKitchenBinding>inflateInternal(inflater, R.layout.hm_c_collect_kitchen, root, attachToRoot, component);
  }

  @NonNull
  public static HmCCollectKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCollectKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCollectKitchenBinding>inflateInternal(inflater, R.layout.hm_c_collect_kitchen, null, false, component);
  }

  public static HmCCollectKitchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCCollectKitchenBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCollectKitchenBinding)bind(component, view, R.layout.hm_c_collect_kitchen);
  }
}
