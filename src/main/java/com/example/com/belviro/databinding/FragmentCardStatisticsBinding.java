/*
 * Declares the view fields of the fragment_card_statistics layout together with two bindable
 * variables, a View and a UserClickLisenter, whose setters are abstract and implemented by
 * FragmentCardStatisticsBindingImpl. Callers get an instance from the inflate or bind factories,
 * which all end in the component-taking overloads that use the layout id. They then call
 * setUserClickLisenter so the clickable views report taps to that one listener. Each field is
 * assigned once in the constructor, in the same order as the parameters.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belviro.base_library.listener.UserClickLisenter;

/**
 * Abstract so that the concrete subclass owns the dirty-flag bookkeeping and the binding logic,
 * while this class only exposes views, variables and factories.
 */
public abstract class FragmentCardStatisticsBinding extends ViewDataBinding {
  /**
   * The view fields are in alphabetical order, not screen order (imageView10 comes before
   * imageView8), and the constructor parameters follow that same order.
   */
  @NonNull
  public final ConstraintLayout cardNumberLayout;

  @NonNull
  public final TextView cardNumberNumber;

  @NonNull
  public final TextView cardNumberTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final TextView mBodyContent;

  @NonNull
  public final TextView mBodyTitle;

  @NonNull
  public final RecyclerView mCardRv;

  @NonNull
  public final EditText mEtSearch;

  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout mRlSearch;

  @NonNull
  public final TextView mTimeLeft;

  @NonNull
  public final TextView mTimeRight;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final TextView selectDepartment;

  @NonNull
  public final ConstraintLayout selectTime;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final ConstraintLayout tileLayout;

  @NonNull
  public final ConstraintLayout toDayAdditionLayout;

  @NonNull
  public final TextView toDayAdditionNulber;

  @NonNull
  public final TextView toDayAdditionTitle;

  /**
   * Stored by setView and returned as is by getView; it is null until a value is set.
   */
  @Bindable
  protected View mView;

  /**
   * Receives taps from the views the subclass wires up; a null value leaves those views with no
   * click listener after the next rebind.
   */
  @Bindable
  protected UserClickLisenter mUserClickLisenter;

  protected FragmentCardStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardNumberLayout, TextView cardNumberNumber,
      TextView cardNumberTitle, ConstraintLayout constraintLayout, ImageView imageView10,
      ImageView imageView11, ImageView imageView8, ImageView imageView9, AppCompatImageView mBack,
      TextView mBodyContent, TextView mBodyTitle, RecyclerView mCardRv, EditText mEtSearch,
      ImageView mIvClear, SmartRefreshLayout mRefreshLayout, RelativeLayout mRlSearch,
      TextView mTimeLeft, TextView mTimeRight, AppCompatTextView mTitle,
      TextView selectDepartment, ConstraintLayout selectTime, TextView textView39,
      TextView textView40, TextView textView42, ConstraintLayout tileLayout,
      ConstraintLayout toDayAdditionLayout, TextView toDayAdditionNulber,
      TextView toDayAdditionTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; it reaches the base
    // class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNumberLayout = cardNumberLayout;
    this.cardNumberNumber = cardNumberNumber;
    this.cardNumberTitle = cardNumberTitle;
    this.constraintLayout = constraintLayout;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.mBack = mBack;
    this.mBodyContent = mBodyContent;
    this.mBodyTitle = mBodyTitle;
    this.mCardRv = mCardRv;
    this.mEtSearch = mEtSearch;
    this.mIvClear = mIvClear;
    this.mRefreshLayout = mRefreshLayout;
    this.mRlSearch = mRlSearch;
    this.mTimeLeft = mTimeLeft;
    this.mTimeRight = mTimeRight;
    this.mTitle = mTitle;
    this.selectDepartment = selectDepartment;
    this.selectTime = selectTime;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.tileLayout = tileLayout;
    this.toDayAdditionLayout = toDayAdditionLayout;
    this.toDayAdditionNulber = toDayAdditionNulber;
    this.toDayAdditionTitle = toDayAdditionTitle;
  }

  /**
   * Abstract so the implementation decides whether storing the value also schedules a rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The implementation stores the listener and flags the click wiring for the next rebind.
   */
  public abstract void setUserClickLisenter(@Nullable UserClickLisenter userClickLisenter);

  @Nullable
  public UserClickLisenter getUserClickLisenter() {
    return mUserClickLisenter;
  }

  @NonNull
  public static FragmentCardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() returns null when no default component has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCardStatisticsBinding>inflateInternal(inflater, R.layout.fragment_card_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  @NonNull
  public static FragmentCardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<FragmentCardStatisticsBinding>inflateInternal(inflater, R.layout.fragment_card_statistics, null, false, component);
  }

  public static FragmentCardStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object
   */
  @Deprecated
  public static FragmentCardStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_card_statistics tree and casts the base-class result to
    // this type.
    return (FragmentCardStatisticsBinding)bind(component, view, R.layout.fragment_card_statistics);
  }
}
