/*
 * Declares the typed binding for the activity_stock_out layout: public final references to its
 * image view, title, TextViews, four EditTexts and divider Views, plus one bindable StockOutParam.
 * The fields are filled only through the protected constructor, which a concrete subclass calls
 * with views it has already located. The static inflate and bind helpers resolve
 * R.layout.activity_stock_out through ViewDataBinding and return the subclass instance the data
 * binding framework builds, so callers never construct this type directly.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.common.entity.StockOutParam;

public abstract class ActivityStockOutBinding extends ViewDataBinding {
  /**
   * Bound StockOutParam that the subclass reads in executeBindings; getMParam returns it as
   * stored, and it changes only through the subclass's setMParam, which also schedules a rebind.
   */
  @Bindable
  protected StockOutParam mMParam;

  public final AppCompatImageView mAppCompatIvBack;

  public final AppCompatTextView mAppCompatTvTitle;

  public final TextView mDetermine;

  public final EditText mEtName;

  public final EditText mEtPhone;

  public final EditText mEtRemarks;

  public final EditText mEtUserName;

  public final View mNameLine;

  public final View mPhoneLine;

  public final TextView mTvName;

  public final TextView mTvPhone;

  public final TextView mTvRemarks;

  public final TextView mTvUserName;

  public final View mUserNameLine;

  /**
   * Assigns each view reference once in the order the subclass passes them; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve, and the subclass passes 1.
   */
  protected ActivityStockOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mAppCompatIvBack, AppCompatTextView mAppCompatTvTitle,
      TextView mDetermine, EditText mEtName, EditText mEtPhone, EditText mEtRemarks,
      EditText mEtUserName, View mNameLine, View mPhoneLine, TextView mTvName, TextView mTvPhone,
      TextView mTvRemarks, TextView mTvUserName, View mUserNameLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.mAppCompatTvTitle = mAppCompatTvTitle;
    this.mDetermine = mDetermine;
    this.mEtName = mEtName;
    this.mEtPhone = mEtPhone;
    this.mEtRemarks = mEtRemarks;
    this.mEtUserName = mEtUserName;
    this.mNameLine = mNameLine;
    this.mPhoneLine = mPhoneLine;
    this.mTvName = mTvName;
    this.mTvPhone = mTvPhone;
    this.mTvRemarks = mTvRemarks;
    this.mTvUserName = mTvUserName;
    this.mUserNameLine = mUserNameLine;
  }

  /**
   * Implemented by the generated subclass, which also starts observing the new value and marks
   * every text dirty.
   */
  public abstract void setMParam(StockOutParam mParam);

  public StockOutParam getMParam() {
    return mMParam;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params and the inflated view is not added to it.
   */
  @NonNull
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_stock_out and returns its binding, typed by the
   * explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStockOutBinding>inflateInternal(inflater, R.layout.activity_stock_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityStockOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStockOutBinding>inflateInternal(inflater, R.layout.activity_stock_out, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityStockOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding by this layout's id and casts it to the abstract type.
   */
  @Deprecated
  public static ActivityStockOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStockOutBinding)bind(component, view, R.layout.activity_stock_out);
  }
}
