/*
 * Exposes one typed, non-null reference to each id'd view of the activity_hep_pd layout. The
 * protected constructor assigns these references once, from views a concrete subclass has already
 * located and cast. The static inflate overloads build the view tree from that layout, and the
 * bind overloads wrap an existing tree. Both pass the layout id to ViewDataBinding, which returns
 * the concrete binding registered for that id, typed as this class.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public abstract class ActivityHepPdBinding extends ViewDataBinding {
  /**
   * All fields are final and NonNull, so the layout must keep a view with each id, of a type the
   * field accepts.
   */
  @NonNull
  public final TextView mAmount;

  @NonNull
  public final TextView mAmountNum;

  @NonNull
  public final TextView mAmountValue;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mBarCode;

  @NonNull
  public final TextView mBarCodeValue;

  @NonNull
  public final ConstraintLayout mBottom;

  @NonNull
  public final TextView mClassify;

  @NonNull
  public final TextView mClassifyValue;

  @NonNull
  public final TextView mDetermine;

  /**
   * mInfo is typed TextView here, while the binding for activity_help_wd types its mInfo as
   * ConstraintLayout. Code written against one of these fields therefore does not compile against
   * the other.
   */
  @NonNull
  public final TextView mInfo;

  @NonNull
  public final TextView mIv;

  /**
   * mIvAdd and mIvReduce are both ImageView and sit next to each other in the constructor, so
   * swapping them still compiles but exchanges the two views.
   */
  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvReduce;

  @NonNull
  public final ImageView mIvValue;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNum;

  @NonNull
  public final TextView mNumValue;

  @NonNull
  public final TextView mOneKey;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mPriceValue;

  @NonNull
  public final TextView mReplenish;

  @NonNull
  public final TextView mReplenishValue;

  @NonNull
  public final TextView mSpecifications;

  @NonNull
  public final TextView mSpecificationsValue;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final TextView mStockValue;

  @NonNull
  public final TextView mSupplyPrice;

  @NonNull
  public final TextView mSupplyPriceValue;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTitleValue;

  @NonNull
  public final ConstraintLayout mTop;

  /**
   * Parameters are in alphabetical field order. _localFieldCount comes first and tells the base
   * class how many observable fields to watch; the shown subclass passes 0.
   */
  protected ActivityHepPdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAmount, TextView mAmountNum, TextView mAmountValue, ImageView mBack,
      TextView mBarCode, TextView mBarCodeValue, ConstraintLayout mBottom, TextView mClassify,
      TextView mClassifyValue, TextView mDetermine, TextView mInfo, TextView mIv, ImageView mIvAdd,
      ImageView mIvReduce, ImageView mIvValue, View mLine, TextView mName, TextView mNum,
      TextView mNumValue, TextView mOneKey, TextView mPrice, TextView mPriceValue,
      TextView mReplenish, TextView mReplenishValue, TextView mSpecifications,
      TextView mSpecificationsValue, TextView mStock, TextView mStockValue, TextView mSupplyPrice,
      TextView mSupplyPriceValue, TextView mTitle, TextView mTitleValue, ConstraintLayout mTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAmount = mAmount;
    this.mAmountNum = mAmountNum;
    this.mAmountValue = mAmountValue;
    this.mBack = mBack;
    this.mBarCode = mBarCode;
    this.mBarCodeValue = mBarCodeValue;
    this.mBottom = mBottom;
    this.mClassify = mClassify;
    this.mClassifyValue = mClassifyValue;
    this.mDetermine = mDetermine;
    this.mInfo = mInfo;
    this.mIv = mIv;
    this.mIvAdd = mIvAdd;
    this.mIvReduce = mIvReduce;
    this.mIvValue = mIvValue;
    this.mLine = mLine;
    this.mName = mName;
    this.mNum = mNum;
    this.mNumValue = mNumValue;
    this.mOneKey = mOneKey;
    this.mPrice = mPrice;
    this.mPriceValue = mPriceValue;
    this.mReplenish = mReplenish;
    this.mReplenishValue = mReplenishValue;
    this.mSpecifications = mSpecifications;
    this.mSpecificationsValue = mSpecificationsValue;
    this.mStock = mStock;
    this.mStockValue = mStockValue;
    this.mSupplyPrice = mSupplyPrice;
    this.mSupplyPriceValue = mSupplyPriceValue;
    this.mTitle = mTitle;
    this.mTitleValue = mTitleValue;
    this.mTop = mTop;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set. With
   * attachToRoot false, a non-null root only provides layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityHepPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHepPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_hep_pd and lets DataBindingUtil choose the generated class mapped
    // to that layout id.
    return ViewDataBinding.<ActivityHepPdBinding>inflateInternal(inflater, R.layout.activity_hep_pd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHepPdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHepPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the root element's layout_ attributes without layout parameters until the
    // view is added to a parent.
    return ViewDataBinding.<ActivityHepPdBinding>inflateInternal(inflater, R.layout.activity_hep_pd, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_hep_pd; the view passed should be that layout's
   * root.
   */
  public static ActivityHepPdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHepPdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because this layout id maps to a subclass of this type.
    return (ActivityHepPdBinding)bind(component, view, R.layout.activity_hep_pd);
  }
}
