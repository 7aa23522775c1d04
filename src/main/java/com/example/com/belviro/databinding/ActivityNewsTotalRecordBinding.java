/*
 * Holds typed references to views of the activity_news_total_record layout and provides static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_news_total_record, then casts the result to this abstract type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The public final
 * view fields are set once, by the protected constructor, which a concrete subclass calls with the
 * views it has located.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Abstract, so an instance exists only through a subclass that has already found the views. The
 * twenty-one fields are each typed to match the class their view is cast to.
 */
public abstract class ActivityNewsTotalRecordBinding extends ViewDataBinding {

  public final ClassicsHeader classicsHeader;

  public final AppCompatTextView complaintsReportTitle;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout hmCLinearlayout;

  public final AppCompatImageView mAppCompatIvBack;

  public final RecyclerView mRecyclerView;

  public final SmartRefreshLayout mRefresh;

  public final TextView mSelectAddress;

  public final TextView mSelectTime;

  public final ConstraintLayout mTabLayout;

  public final AppCompatTextView recoreCount;

  public final TextView tabAd;

  public final TextView tabFood;

  public final TextView tabOne;

  public final TextView tabOther;

  public final TextView tabTs;

  public final View viewAd;

  public final View viewOne;

  public final View viewOther;

  public final View viewOtherFood;

  public final View viewTs;

  /**
   * Views arrive in the same order the fields are declared. Several share a type, such as five
   * TextView tabs and five plain Views, so a swapped pair would still compile but wire a field to
   * the wrong view. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityNewsTotalRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassicsHeader classicsHeader,
      AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
      LinearLayout hmCLinearlayout, AppCompatImageView mAppCompatIvBack,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefresh, TextView mSelectAddress,
      TextView mSelectTime, ConstraintLayout mTabLayout, AppCompatTextView recoreCount,
      TextView tabAd, TextView tabFood, TextView tabOne, TextView tabOther, TextView tabTs,
      View viewAd, View viewOne, View viewOther, View viewOtherFood, View viewTs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classicsHeader = classicsHeader;
    this.complaintsReportTitle = complaintsReportTitle;
    this.constraintLayout = constraintLayout;
    this.hmCLinearlayout = hmCLinearlayout;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mSelectAddress = mSelectAddress;
    this.mSelectTime = mSelectTime;
    this.mTabLayout = mTabLayout;
    this.recoreCount = recoreCount;
    this.tabAd = tabAd;
    this.tabFood = tabFood;
    this.tabOne = tabOne;
    this.tabOther = tabOther;
    this.tabTs = tabTs;
    this.viewAd = viewAd;
    this.viewOne = viewOne;
    this.viewOther = viewOther;
    this.viewOtherFood = viewOtherFood;
    this.viewTs = viewTs;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true. It passes the default component
   * so callers need not supply one.
   */
  @NonNull
  public static ActivityNewsTotalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsTotalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding that inflateInternal creates for this layout id is of
    // this type; otherwise a ClassCastException is thrown here.
    return (ActivityNewsTotalRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_total_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the two-argument overload, which passes a null root
   * and false.
   */
  @NonNull
  public static ActivityNewsTotalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsTotalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree comes back detached, so the caller must add getRoot()
    // to a container or set it as content.
    return (ActivityNewsTotalRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_total_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set by setContentView, instead
   * of inflating a new tree.
   */
  public static ActivityNewsTotalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsTotalRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id, so the view must come from
    // activity_news_total_record for the result to be of this type.
    return (ActivityNewsTotalRecordBinding)bind(component, view, R.layout.activity_news_total_record);
  }
}
