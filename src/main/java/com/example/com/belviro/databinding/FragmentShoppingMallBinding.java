/*
 * Declares the shopping-mall fragment's typed view references and two bindable variables, a click
 * listener and an isMall flag, plus factories that inflate or attach the layout. The setters are
 * abstract so the concrete binding can mark dirty bits and schedule a rebind, while the getters
 * return the stored fields. The inflate and bind overloads use the default DataBindingComponent
 * unless one is supplied.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public abstract class FragmentShoppingMallBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mWeb;

  @NonNull
  public final TextView mallTitle;

  @NonNull
  public final TextView more;

  @NonNull
  public final View view8;

  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  /**
   * May be null; the concrete binding unboxes null to false.
   */
  @Bindable
  protected Boolean mIsMall;

  protected FragmentShoppingMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, LinearLayout linearLayout5, TextView mName, RecyclerView mRv, TextView mTitle,
      TextView mWeb, TextView mallTitle, TextView more, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.linearLayout5 = linearLayout5;
    this.mName = mName;
    this.mRv = mRv;
    this.mTitle = mTitle;
    this.mWeb = mWeb;
    this.mallTitle = mallTitle;
    this.more = more;
    this.view8 = view8;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and schedules a rebind.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  public abstract void setIsMall(@Nullable Boolean IsMall);

  @Nullable
  public Boolean getIsMall() {
    return mIsMall;
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so LayoutInflater's parent and attach rules
    // apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_mall, null, false, component);
  }

  public static FragmentShoppingMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentShoppingMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of fragment_shopping_mall.
    return (FragmentShoppingMallBinding)bind(component, view, R.layout.fragment_shopping_mall);
  }
}
