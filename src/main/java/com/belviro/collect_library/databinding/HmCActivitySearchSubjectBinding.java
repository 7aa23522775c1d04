package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HmCActivitySearchSubjectBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final LinearLayout mLlAddress;

  @NonNull
  public final RelativeLayout mRlSearch;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTvAddress;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected HmCActivitySearchSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mEtSearch, ImageView mIvClear, LinearLayout mLlAddress, RelativeLayout mRlSearch, TextView mSubmit, TextView mTvAddress, TextView mTvCancel, TextView mTvLocation, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtSearch = mEtSearch;
    this.mIvClear = mIvClear;
    this.mLlAddress = mLlAddress;
    this.mRlSearch = mRlSearch;
    this.mSubmit = mSubmit;
    this.mTvAddress = mTvAddress;
    this.mTvCancel = mTvCancel;
    this.mTvLocation = mTvLocation;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static HmCActivitySearchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySearchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySearchSubjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_search_subject, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySearchSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivitySearchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivitySearchSubjectBinding>inflateInternal(inflater, R.layout.hm_c_activity_search_subject, null, false, component);
  }

  public static HmCActivitySearchSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySearchSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivitySearchSubjectBinding)bind(component, view, R.layout.hm_c_activity_search_subject);
  }
}
