/*
 * Gives typed, non-null access to every view with an id in the activity_help_wd layout, so callers
 * read fields such as mRecyclerView or mTabLayout instead of searching the view tree. The
 * protected constructor sets each field once, and a concrete subclass calls it with views it has
 * already located and cast. The static inflate overloads build the view tree from the layout, and
 * the bind overloads wrap a tree that already exists. Both pass the layout id to ViewDataBinding,
 * which picks the concrete class registered for that layout and returns it typed as this class.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHelpWdBinding extends ViewDataBinding {
  /**
   * Every public field is final and marked NonNull, so the subclass must supply a real view for
   * each one. The layout therefore has to keep a view with the matching id, of a type the declared
   * field accepts.
   */
  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mAddressValue;

  @NonNull
  public final TextView mAmount;

  @NonNull
  public final TextView mAmountValue;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final ConstraintLayout mBottom;

  @NonNull
  public final TextView mCategory;

  @NonNull
  public final TextView mCategoryValue;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView mContacts;

  @NonNull
  public final TextView mContactsValue;

  @NonNull
  public final TextView mCopy;

  @NonNull
  public final TextView mDgTime;

  @NonNull
  public final TextView mDgTimeValue;

  @NonNull
  public final TextView mFn;

  @NonNull
  public final ConstraintLayout mInfo;

  @NonNull
  public final ImageView mIvFn;

  /**
   * This field is declared as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mModel;

  @NonNull
  public final TextView mModelValue;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNameValue;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mNumberValue;

  @NonNull
  public final TextView mOneKey;

  @NonNull
  public final TextView mOpenDoor;

  @NonNull
  public final TextView mPhone;

  @NonNull
  public final TextView mPhoneValue;

  @NonNull
  public final TextView mQuantity;

  @NonNull
  public final TextView mQuantityValue;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRefresh;

  @NonNull
  public final TextView mReplenish;

  @NonNull
  public final TextView mReplenishValue;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final TextView mScan;

  @NonNull
  public final TextView mStock;

  @NonNull
  public final TextView mStockValue;

  @NonNull
  public final TextView mSupplier;

  @NonNull
  public final TextView mSupplierValue;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTimeValue;

  @NonNull
  public final ConstraintLayout mTop;

  @NonNull
  public final TextView mType;

  @NonNull
  public final TextView mTypeValue;

  @NonNull
  public final TextView mWn;

  @NonNull
  public final TextView mWnValue;

  /**
   * Parameters follow the fields in alphabetical name order, not layout order, and most share the
   * TextView type. Passing two of them swapped still compiles but wires each field to the other's
   * view. _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
   * subclass passes 0.
   */
  protected ActivityHelpWdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAddress, TextView mAddressValue, TextView mAmount, TextView mAmountValue,
      ImageView mBack, ConstraintLayout mBottom, TextView mCategory, TextView mCategoryValue,
      CheckBox mCheckBox, TextView mContacts, TextView mContactsValue, TextView mCopy,
      TextView mDgTime, TextView mDgTimeValue, TextView mFn, ConstraintLayout mInfo,
      ImageView mIvFn, View mLine, TextView mModel, TextView mModelValue, TextView mName,
      TextView mNameValue, TextView mNumber, TextView mNumberValue, TextView mOneKey,
      TextView mOpenDoor, TextView mPhone, TextView mPhoneValue, TextView mQuantity,
      TextView mQuantityValue, RecyclerView mRecyclerView, TextView mRefresh, TextView mReplenish,
      TextView mReplenishValue, TextView mRight, TextView mScan, TextView mStock,
      TextView mStockValue, TextView mSupplier, TextView mSupplierValue, TabLayout mTabLayout,
      TextView mTime, TextView mTimeValue, ConstraintLayout mTop, TextView mType,
      TextView mTypeValue, TextView mWn, TextView mWnValue) {
    // The base class keeps the binding component and the root view; the assignments below store
    // references to the given views.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAddress = mAddress;
    this.mAddressValue = mAddressValue;
    this.mAmount = mAmount;
    this.mAmountValue = mAmountValue;
    this.mBack = mBack;
    this.mBottom = mBottom;
    this.mCategory = mCategory;
    this.mCategoryValue = mCategoryValue;
    this.mCheckBox = mCheckBox;
    this.mContacts = mContacts;
    this.mContactsValue = mContactsValue;
    this.mCopy = mCopy;
    this.mDgTime = mDgTime;
    this.mDgTimeValue = mDgTimeValue;
    this.mFn = mFn;
    this.mInfo = mInfo;
    this.mIvFn = mIvFn;
    this.mLine = mLine;
    this.mModel = mModel;
    this.mModelValue = mModelValue;
    this.mName = mName;
    this.mNameValue = mNameValue;
    this.mNumber = mNumber;
    this.mNumberValue = mNumberValue;
    this.mOneKey = mOneKey;
    this.mOpenDoor = mOpenDoor;
    this.mPhone = mPhone;
    this.mPhoneValue = mPhoneValue;
    this.mQuantity = mQuantity;
    this.mQuantityValue = mQuantityValue;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mReplenish = mReplenish;
    this.mReplenishValue = mReplenishValue;
    this.mRight = mRight;
    this.mScan = mScan;
    this.mStock = mStock;
    this.mStockValue = mStockValue;
    this.mSupplier = mSupplier;
    this.mSupplierValue = mSupplierValue;
    this.mTabLayout = mTabLayout;
    this.mTime = mTime;
    this.mTimeValue = mTimeValue;
    this.mTop = mTop;
    this.mType = mType;
    this.mTypeValue = mTypeValue;
    this.mWn = mWn;
    this.mWnValue = mWnValue;
  }

  /**
   * This non-deprecated entry point uses whatever component was registered as the default through
   * DataBindingUtil, which is null when none was set. With attachToRoot false, a non-null root
   * only supplies layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityHelpWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_help_wd through DataBindingUtil, which maps the
    // layout id to its generated binding class. The generic argument only fixes the return type,
    // so the object returned is whatever that mapping produces.
    return ViewDataBinding.<ActivityHelpWdBinding>inflateInternal(inflater, R.layout.activity_help_wd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpWdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component; no parent view is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout_ attributes on the layout's root element produce no layout
    // parameters until the view is added to a parent.
    return ViewDataBinding.<ActivityHelpWdBinding>inflateInternal(inflater, R.layout.activity_help_wd, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_help_wd; the view passed should be the
   * root of that layout.
   */
  public static ActivityHelpWdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpWdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast holds because that
    // id maps to a subclass of this type.
    return (ActivityHelpWdBinding)bind(component, view, R.layout.activity_help_wd);
  }
}
