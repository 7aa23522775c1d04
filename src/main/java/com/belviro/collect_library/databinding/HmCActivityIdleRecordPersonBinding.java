package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.IdleRecordItemBean;
import com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HmCActivityIdleRecordPersonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mFreeDetail;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvCloseDetail;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mTvKeyDepartment;

  @NonNull
  public final TextView mTvKeyDuration;

  @NonNull
  public final TextView mTvKeyDurationRange;

  @NonNull
  public final TextView mTvKeyName;

  @NonNull
  public final TextView mTvKeyReason;

  @NonNull
  public final TextView mTvKeyUserName;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  @NonNull
  public final TextView mTvValueDepartment;

  @NonNull
  public final TextView mTvValueDuration;

  @NonNull
  public final TextView mTvValueDurationRange;

  @NonNull
  public final TextView mTvValueName;

  @NonNull
  public final TextView mTvValueReason;

  @NonNull
  public final TextView mTvValueUserName;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalFree;

  @NonNull
  public final TextView tvTotalFreeKey;

  @Bindable
  protected Boolean mShowDetail;

  @Bindable
  protected TotalIdleRecordEntity mIdleItem;

  @Bindable
  protected IdleRecordItemBean mItemDetail;

  protected HmCActivityIdleRecordPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mFreeDetail, ImageView mIvBack, ImageView mIvCloseDetail, ConstraintLayout mTop, TextView mTvKeyDepartment, TextView mTvKeyDuration, TextView mTvKeyDurationRange, TextView mTvKeyName, TextView mTvKeyReason, TextView mTvKeyUserName, TextView mTvTitle, TextView mTvTitle1, TextView mTvValueDepartment, TextView mTvValueDuration, TextView mTvValueDurationRange, TextView mTvValueName, TextView mTvValueReason, TextView mTvValueUserName, RecyclerView recordRecycler, SmartRefreshLayout smartRefresh, TextView tvName, TextView tvTotalFree, TextView tvTotalFreeKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFreeDetail = mFreeDetail;
    this.mIvBack = mIvBack;
    this.mIvCloseDetail = mIvCloseDetail;
    this.mTop = mTop;
    this.mTvKeyDepartment = mTvKeyDepartment;
    this.mTvKeyDuration = mTvKeyDuration;
    this.mTvKeyDurationRange = mTvKeyDurationRange;
    this.mTvKeyName = mTvKeyName;
    this.mTvKeyReason = mTvKeyReason;
    this.mTvKeyUserName = mTvKeyUserName;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
    this.mTvValueDepartment = mTvValueDepartment;
    this.mTvValueDuration = mTvValueDuration;
    this.mTvValueDurationRange = mTvValueDurationRange;
    this.mTvValueName = mTvValueName;
    this.mTvValueReason = mTvValueReason;
    this.mTvValueUserName = mTvValueUserName;
    this.recordRecycler = recordRecycler;
    this.smartRefresh = smartRefresh;
    this.tvName = tvName;
    this.tvTotalFree = tvTotalFree;
    this.tvTotalFreeKey = tvTotalFreeKey;
  }

  public abstract void setShowDetail(@Nullable Boolean showDetail);

  @Nullable
  public Boolean getShowDetail() {
    return mShowDetail;
  }

  public abstract void setIdleItem(@Nullable TotalIdleRecordEntity idleItem);

  @Nullable
  public TotalIdleRecordEntity getIdleItem() {
    return mIdleItem;
  }

  public abstract void setItemDetail(@Nullable IdleRecordItemBean itemDetail);

  @Nullable
  public IdleRecordItemBean getItemDetail() {
    return mItemDetail;
  }

  @NonNull
  public static HmCActivityIdleRecordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityIdleRecordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityIdleRecordPersonBinding>inflateInternal(inflater, R.layout.hm_c_activity_idle_record_person, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityIdleRecordPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityIdleRecordPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityIdleRecordPersonBinding>inflateInternal(inflater, R.layout.hm_c_activity_idle_record_person, null, false, component);
  }

  public static HmCActivityIdleRecordPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityIdleRecordPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityIdleRecordPersonBinding)bind(component, view, R.layout.hm_c_activity_idle_record_person);
  }
}
