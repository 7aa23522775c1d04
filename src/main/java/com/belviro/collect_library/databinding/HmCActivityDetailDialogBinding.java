package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.DetailDialogVo;

public abstract class HmCActivityDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mCl;

  @NonNull
  public final ConstraintLayout mClDialog;

  @NonNull
  public final EditText mEt;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvSubmit;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mVLine;

  @Bindable
  protected DetailDialogVo mDetailDialogVo;

  @Bindable
  protected View mView;

  protected HmCActivityDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mCl, ConstraintLayout mClDialog, EditText mEt, View mLine, TextView mTvCancel, TextView mTvSubmit, TextView mTvTitle, View mVLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCl = mCl;
    this.mClDialog = mClDialog;
    this.mEt = mEt;
    this.mLine = mLine;
    this.mTvCancel = mTvCancel;
    this.mTvSubmit = mTvSubmit;
    this.mTvTitle = mTvTitle;
    this.mVLine = mVLine;
  }

  public abstract void setDetailDialogVo(@Nullable DetailDialogVo detailDialogVo);

  @Nullable
  public DetailDialogVo getDetailDialogVo() {
    return mDetailDialogVo;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static HmCActivityDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityDetailDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityDetailDialogBinding>inflateInternal(inflater, R.layout.hm_c_activity_detail_dialog, null, false, component);
  }

  public static HmCActivityDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityDetailDialogBinding)bind(component, view, R.layout.hm_c_activity_detail_dialog);
  }
}
