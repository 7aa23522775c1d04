package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.hmt.entity.SelfCard;
import com.example.com.belviro.R;

public abstract class ActivityCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBack;

  @NonNull
  public final CardStyleLayoutBinding mCardStyle;

  @NonNull
  public final ImageView mIvTop;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final RecyclerView mRecyclerView4;

  @NonNull
  public final TextView mSave;

  @Bindable
  protected SelfCard mCardDetail;

  protected ActivityCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mBack, CardStyleLayoutBinding mCardStyle, ImageView mIvTop, RecyclerView mRecyclerView1, RecyclerView mRecyclerView2, RecyclerView mRecyclerView3, RecyclerView mRecyclerView4, TextView mSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBack = mBack;
    this.mCardStyle = mCardStyle;
    this.mIvTop = mIvTop;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.mRecyclerView4 = mRecyclerView4;
    this.mSave = mSave;
  }

  public abstract void setCardDetail(@Nullable SelfCard cardDetail);

  @Nullable
  public SelfCard getCardDetail() {
    return mCardDetail;
  }

  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardStyleBinding>inflateInternal(inflater, R.layout.activity_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardStyleBinding>inflateInternal(inflater, R.layout.activity_card_style, null, false, component);
  }

  public static ActivityCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardStyleBinding)bind(component, view, R.layout.activity_card_style);
  }
}
