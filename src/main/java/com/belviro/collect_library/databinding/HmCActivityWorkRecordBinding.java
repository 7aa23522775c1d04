package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.WorkRecordDto;

public abstract class HmCActivityWorkRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivCompany;

  @NonNull
  public final TextView ivData;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout ivError;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final TextView ivLocation;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivSign;

  @NonNull
  public final ImageView ivSignImg;

  @NonNull
  public final ConstraintLayout ivSignLayout;

  @NonNull
  public final ImageView ivSignSubmit;

  @NonNull
  public final TextView ivSignTip;

  @NonNull
  public final TextView ivSubmit;

  @NonNull
  public final ConstraintLayout ivTitle;

  @NonNull
  public final NestedScrollView ivWork;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView topIvLeft;

  @NonNull
  public final TextView topTv;

  @Bindable
  protected Boolean mRequstError;

  @Bindable
  protected WorkRecordDto mUserDto;

  protected HmCActivityWorkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCompany, TextView ivData, ImageView ivDelete, LinearLayout ivError, ImageView ivIcon, ConstraintLayout ivLayout, TextView ivLocation, TextView ivName, TextView ivSign, ImageView ivSignImg, ConstraintLayout ivSignLayout, ImageView ivSignSubmit, TextView ivSignTip, TextView ivSubmit, ConstraintLayout ivTitle, NestedScrollView ivWork, RecyclerView recyclerView, ImageView topIvLeft, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompany = ivCompany;
    this.ivData = ivData;
    this.ivDelete = ivDelete;
    this.ivError = ivError;
    this.ivIcon = ivIcon;
    this.ivLayout = ivLayout;
    this.ivLocation = ivLocation;
    this.ivName = ivName;
    this.ivSign = ivSign;
    this.ivSignImg = ivSignImg;
    this.ivSignLayout = ivSignLayout;
    this.ivSignSubmit = ivSignSubmit;
    this.ivSignTip = ivSignTip;
    this.ivSubmit = ivSubmit;
    this.ivTitle = ivTitle;
    this.ivWork = ivWork;
    this.recyclerView = recyclerView;
    this.topIvLeft = topIvLeft;
    this.topTv = topTv;
  }

  public abstract void setRequstError(@Nullable Boolean requstError);

  @Nullable
  public Boolean getRequstError() {
    return mRequstError;
  }

  public abstract void setUserDto(@Nullable WorkRecordDto userDto);

  @Nullable
  public WorkRecordDto getUserDto() {
    return mUserDto;
  }

  @NonNull
  public static HmCActivityWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityWorkRecordBinding>inflateInternal(inflater, R.layout.hm_c_activity_work_record, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityWorkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityWorkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityWorkRecordBinding>inflateInternal(inflater, R.layout.hm_c_activity_work_record, null, false, component);
  }

  public static HmCActivityWorkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityWorkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityWorkRecordBinding)bind(component, view, R.layout.hm_c_activity_work_record);
  }
}
