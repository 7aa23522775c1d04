/*
 * Declares the binding type for the hm_c_activity_select_yun_shuo_file layout. It exposes thirteen
 * view references: an EditText, two ImageViews, three TextViews, two ConstraintLayouts, a
 * LinearLayout, a RelativeLayout, a SmartRefreshLayout, a ClassicsHeader and a RecyclerView. The
 * constructor stores each reference once, in an argument order that the subclass must follow when
 * it passes its slots. The inflate and bind methods all end in inflateInternal or bind with this
 * layout id, and they use the default component when none is passed.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.belviro.collect_library.R;

public abstract class HmCActivitySelectYunShuoFileBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final ConstraintLayout hmCConstraintlayout9;

  @NonNull
  public final LinearLayout hmCLinearlayout9;

  /**
   * Despite its name, this field is a ConstraintLayout, not an image view.
   */
  @NonNull
  public final ConstraintLayout ivTitle;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final RelativeLayout mRlSearch;

  @NonNull
  public final TextView mTvCancel;

  /**
   * mTvCancelIv is an ImageView, unlike mTvCancel, which is a TextView.
   */
  @NonNull
  public final ImageView mTvCancelIv;

  @NonNull
  public final TextView topLeft;

  @NonNull
  public final TextView topTv;

  protected HmCActivitySelectYunShuoFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader, ConstraintLayout hmCConstraintlayout9,
      LinearLayout hmCLinearlayout9, ConstraintLayout ivTitle, EditText mEtSearch,
      ImageView mIvClear, RecyclerView mRecyclerView, SmartRefreshLayout mRefresh,
      RelativeLayout mRlSearch, TextView mTvCancel, ImageView mTvCancelIv, TextView topLeft,
      TextView topTv) {
    // Every value comes straight from the subclass, which reads it out of its bindings array;
    // nothing is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.hmCConstraintlayout9 = hmCConstraintlayout9;
    this.hmCLinearlayout9 = hmCLinearlayout9;
    this.ivTitle = ivTitle;
    this.mEtSearch = mEtSearch;
    this.mIvClear = mIvClear;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mRlSearch = mRlSearch;
    this.mTvCancel = mTvCancel;
    this.mTvCancelIv = mTvCancelIv;
    this.topLeft = topLeft;
    this.topTv = topTv;
  }

  @NonNull
  public static HmCActivitySelectYunShuoFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySelectYunShuoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root; attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<HmCActivitySelectYunShuoFileBinding>inflateInternal(inflater, R.layout.hm_c_activity_select_yun_shuo_file, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivitySelectYunShuoFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCActivitySelectYunShuoFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, for callers that add the root view themselves.
    return ViewDataBinding.<HmCActivitySelectYunShuoFileBinding>inflateInternal(inflater, R.layout.hm_c_activity_select_yun_shuo_file, null, false, component);
  }

  public static HmCActivitySelectYunShuoFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivitySelectYunShuoFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout, and casts the result
    // to this type.
    return (HmCActivitySelectYunShuoFileBinding)bind(component, view, R.layout.hm_c_activity_select_yun_shuo_file);
  }
}
