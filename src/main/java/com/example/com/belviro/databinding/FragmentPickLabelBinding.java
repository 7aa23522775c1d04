package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;

public abstract class FragmentPickLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final ImageView labelIva;

  @NonNull
  public final TextView labelTitleAdd;

  @NonNull
  public final TextView labelTitleD;

  @NonNull
  public final RecyclerView mLabelRecyclerview;

  @NonNull
  public final RecyclerView mRecyclerview;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final TextView promotionTv;

  protected FragmentPickLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectAll, ImageView labelIv, ImageView labelIva, TextView labelTitleAdd, TextView labelTitleD, RecyclerView mLabelRecyclerview, RecyclerView mRecyclerview, LinearLayout promotionLayout, TextView promotionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.labelIv = labelIv;
    this.labelIva = labelIva;
    this.labelTitleAdd = labelTitleAdd;
    this.labelTitleD = labelTitleD;
    this.mLabelRecyclerview = mLabelRecyclerview;
    this.mRecyclerview = mRecyclerview;
    this.promotionLayout = promotionLayout;
    this.promotionTv = promotionTv;
  }

  @NonNull
  public static FragmentPickLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickLabelBinding>inflateInternal(inflater, R.layout.fragment_pick_label, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPickLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickLabelBinding>inflateInternal(inflater, R.layout.fragment_pick_label, null, false, component);
  }

  public static FragmentPickLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickLabelBinding)bind(component, view, R.layout.fragment_pick_label);
  }
}
