package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.widget.HmCCustomRecyclerView;

public abstract class HmCActivityAddPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteSp;

  @NonNull
  public final ConstraintLayout historyTwoLayout;

  @NonNull
  public final AppCompatButton hmCAddPeople;

  @NonNull
  public final AppCompatImageView hmOaCAppcompatIv;

  @NonNull
  public final AppCompatEditText hmOaMAppcompatEt;

  @NonNull
  public final ConstraintLayout hmOaMConstraintlayout;

  @NonNull
  public final AppCompatTextView hmSearchIv;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final HmCCustomRecyclerView mRecyclerview;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected String mInputAppcompatEdit;

  protected HmCActivityAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteSp, ConstraintLayout historyTwoLayout, AppCompatButton hmCAddPeople, AppCompatImageView hmOaCAppcompatIv, AppCompatEditText hmOaMAppcompatEt, ConstraintLayout hmOaMConstraintlayout, AppCompatTextView hmSearchIv, ImageView mIvBack, ImageView mIvClear, HmCCustomRecyclerView mRecyclerview, ConstraintLayout mTop, TextView mTvTitle, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSp = deleteSp;
    this.historyTwoLayout = historyTwoLayout;
    this.hmCAddPeople = hmCAddPeople;
    this.hmOaCAppcompatIv = hmOaCAppcompatIv;
    this.hmOaMAppcompatEt = hmOaMAppcompatEt;
    this.hmOaMConstraintlayout = hmOaMConstraintlayout;
    this.hmSearchIv = hmSearchIv;
    this.mIvBack = mIvBack;
    this.mIvClear = mIvClear;
    this.mRecyclerview = mRecyclerview;
    this.mTop = mTop;
    this.mTvTitle = mTvTitle;
    this.textView7 = textView7;
  }

  public abstract void setInputAppcompatEdit(@Nullable String inputAppcompatEdit);

  @Nullable
  public String getInputAppcompatEdit() {
    return mInputAppcompatEdit;
  }

  @NonNull
  public static HmCActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddPeopleBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_people, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityAddPeopleBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_people, null, false, component);
  }

  public static HmCActivityAddPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityAddPeopleBinding)bind(component, view, R.layout.hm_c_activity_add_people);
  }
}
