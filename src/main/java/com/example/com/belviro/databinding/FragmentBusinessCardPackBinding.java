/*
 * Declares the pack-screen binding: eleven public final view references assigned once in the
 * constructor, three @Bindable variables with getters and abstract setters, and static inflate and
 * bind factories. The factories all resolve R.layout.fragment_business_card_pack through
 * ViewDataBinding.inflateInternal or bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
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

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.base_library.listener.UserClickLisenter;

/**
 * Setters are abstract, so the concrete binding for the layout decides which variables trigger a
 * rebind.
 */
public abstract class FragmentBusinessCardPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final TextView ivCardNum;

  @NonNull
  public final TextView ivDelete;

  @NonNull
  public final TextView ivNumLeft;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView ivRv;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView ivSelect;

  @NonNull
  public final TextView ivSelectTop;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @Bindable
  protected Boolean mIsEmpt;

  @Bindable
  protected View mView;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the view arguments arrive already
   * cast from the mapped slots.
   */
  protected FragmentBusinessCardPackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView ivCancel, TextView ivCardNum,
      TextView ivDelete, TextView ivNumLeft, ImageView ivPhoto, RecyclerView ivRv,
      ImageView ivScan, TextView ivSelect, TextView ivSelectTop,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivCardNum = ivCardNum;
    this.ivDelete = ivDelete;
    this.ivNumLeft = ivNumLeft;
    this.ivPhoto = ivPhoto;
    this.ivRv = ivRv;
    this.ivScan = ivScan;
    this.ivSelect = ivSelect;
    this.ivSelectTop = ivSelectTop;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setIsEmpt(@Nullable Boolean isEmpt);

  @Nullable
  public Boolean getIsEmpt() {
    return mIsEmpt;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root.
   */
  @NonNull
  public static FragmentBusinessCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null component is allowed by the annotation.
   */
  @Deprecated
  @NonNull
  public static FragmentBusinessCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessCardPackBinding>inflateInternal(inflater, R.layout.fragment_business_card_pack, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout parameters from a container are not applied.
   */
  @NonNull
  public static FragmentBusinessCardPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBusinessCardPackBinding>inflateInternal(inflater, R.layout.fragment_business_card_pack, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  @NonNull
  public static FragmentBusinessCardPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessCardPackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_business_card_pack.
    return (FragmentBusinessCardPackBinding)bind(component, view, R.layout.fragment_business_card_pack);
  }
}
