package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class ActivityCardSelectPersonnelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final TextView mMore;

  @NonNull
  public final RecyclerView mRv;

  protected ActivityCardSelectPersonnelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mBack, EditText mEtSearch, ImageView mIvClear, TextView mMore, RecyclerView mRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mEtSearch = mEtSearch;
    this.mIvClear = mIvClear;
    this.mMore = mMore;
    this.mRv = mRv;
  }

  @NonNull
  public static ActivityCardSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardSelectPersonnelBinding>inflateInternal(inflater, R.layout.activity_card_select_personnel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardSelectPersonnelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardSelectPersonnelBinding>inflateInternal(inflater, R.layout.activity_card_select_personnel, null, false, component);
  }

  public static ActivityCardSelectPersonnelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardSelectPersonnelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardSelectPersonnelBinding)bind(component, view, R.layout.activity_card_select_personnel);
  }
}
