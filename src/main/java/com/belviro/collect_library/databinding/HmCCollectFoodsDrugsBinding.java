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
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCCollectFoodsDrugsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RecyclerView mBlRecyclerView;

  @NonNull
  public final HmCValueInput mContacts;

  @NonNull
  public final HmCValueInput mContactsPhone;

  @NonNull
  public final NestedScrollView nestedSV;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvJyxk;

  @NonNull
  public final RecyclerView rvLicence;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFTitle;

  @NonNull
  public final HmCValueText vAddMember;

  @NonNull
  public final HmCValueText vDate;

  @NonNull
  public final HmCValueText vStoreName;

  @NonNull
  public final HmCValueText vTags;

  @Bindable
  protected HmCCollectCommStore mFoodDrugVo;

  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected HmCCollectFoodsDrugsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBase, RecyclerView mBlRecyclerView, HmCValueInput mContacts, HmCValueInput mContactsPhone, NestedScrollView nestedSV, RecyclerView rvImages, RecyclerView rvJyxk, RecyclerView rvLicence, RecyclerView rvTags, TextView tvComplete, TextView tvFTitle, HmCValueText vAddMember, HmCValueText vDate, HmCValueText vStoreName, HmCValueText vTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBase = llBase;
    this.mBlRecyclerView = mBlRecyclerView;
    this.mContacts = mContacts;
    this.mContactsPhone = mContactsPhone;
    this.nestedSV = nestedSV;
    this.rvImages = rvImages;
    this.rvJyxk = rvJyxk;
    this.rvLicence = rvLicence;
    this.rvTags = rvTags;
    this.tvComplete = tvComplete;
    this.tvFTitle = tvFTitle;
    this.vAddMember = vAddMember;
    this.vDate = vDate;
    this.vStoreName = vStoreName;
    this.vTags = vTags;
  }

  public abstract void setFoodDrugVo(@Nullable HmCCollectCommStore foodDrugVo);

  @Nullable
  public HmCCollectCommStore getFoodDrugVo() {
    return mFoodDrugVo;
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
  public static HmCCollectFoodsDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCollectFoodsDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCCollectFoodsDrugsBinding>inflateInternal(inflater, R.layout.hm_c_collect_foods_drugs, root, attachToRoot, component);
  }

  @NonNull
  public static HmCCollectFoodsDrugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCCollectFoodsDrugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCCollectFoodsDrugsBinding>inflateInternal(inflater, R.layout.hm_c_collect_foods_drugs, null, false, component);
  }

  public static HmCCollectFoodsDrugsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCCollectFoodsDrugsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCCollectFoodsDrugsBinding)bind(component, view, R.layout.hm_c_collect_foods_drugs);
  }
}
