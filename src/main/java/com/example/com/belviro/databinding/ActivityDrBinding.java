/*
 * Declares the binding for the activity_dr layout. It holds view references for a text input,
 * submit and relocate labels, two RecyclerViews, star markers, divider lines and a title. It also
 * holds three bindable properties: a row count, an uploading flag and a DrParam. The setters are
 * abstract so the subclass can mark dirty flags and request a rebind, while the getters here only
 * return the stored fields. Static inflate and bind methods create or attach the binding for
 * R.layout.activity_dr, and the shorter overloads use DataBindingUtil.getDefaultComponent().
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.river_monitoring.param.DrParam;

/**
 * Holds the views and bindable values; the concrete subclass decides which views each value
 * updates.
 */
public abstract class ActivityDrBinding extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText mAcEtContent;

  @NonNull
  public final AppCompatTextView mAcTvSubmit;

  @NonNull
  public final AppCompatTextView mAddress;

  @NonNull
  public final AppCompatTextView mAddressValue;

  @NonNull
  public final RecyclerView mBRecyclerView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final View mLine1;

  @NonNull
  public final View mLine2;

  @NonNull
  public final AppCompatTextView mReLocate;

  @NonNull
  public final AppCompatTextView mStar1;

  @NonNull
  public final AppCompatTextView mStar2;

  @NonNull
  public final AppCompatTextView mStar3;

  @NonNull
  public final RecyclerView mTRecyclerView;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final AppCompatTextView mType;

  /**
   * Changing it through setRowCount notifies observers of this binding under its property id and
   * triggers a rebind.
   */
  @Bindable
  protected int mRowCount;

  /**
   * Boxed and nullable. The subclass unboxes it with ViewDataBinding.safeUnbox, so null counts as
   * false.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The subclass observes the current DrParam in slot 0, so its property changes also cause a
   * rebind, not just replacing the object.
   */
  @Bindable
  protected DrParam mMParam;

  /**
   * The view arguments are positional. The subclass casts each from a fixed slot of the bindings
   * array, so their order has to stay in step with that call.
   */
  protected ActivityDrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mAcEtContent, AppCompatTextView mAcTvSubmit, AppCompatTextView mAddress,
      AppCompatTextView mAddressValue, RecyclerView mBRecyclerView, ImageView mBack,
      AppCompatTextView mContent, View mLine1, View mLine2, AppCompatTextView mReLocate,
      AppCompatTextView mStar1, AppCompatTextView mStar2, AppCompatTextView mStar3,
      RecyclerView mTRecyclerView, TextView mTitle, AppCompatTextView mType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAcEtContent = mAcEtContent;
    this.mAcTvSubmit = mAcTvSubmit;
    this.mAddress = mAddress;
    this.mAddressValue = mAddressValue;
    this.mBRecyclerView = mBRecyclerView;
    this.mBack = mBack;
    this.mContent = mContent;
    this.mLine1 = mLine1;
    this.mLine2 = mLine2;
    this.mReLocate = mReLocate;
    this.mStar1 = mStar1;
    this.mStar2 = mStar2;
    this.mStar3 = mStar3;
    this.mTRecyclerView = mTRecyclerView;
    this.mTitle = mTitle;
    this.mType = mType;
  }

  /**
   * Implemented by the subclass to store the count, raise its dirty flag and request a rebind.
   */
  public abstract void setRowCount(int RowCount);

  public int getRowCount() {
    return mRowCount;
  }

  /**
   * Null is accepted and later treated as false when unboxed.
   */
  public abstract void setIsUploading(@Nullable Boolean IsUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * Replacing the object moves the observer registration to the new DrParam, or drops it when
   * given null.
   */
  public abstract void setMParam(@Nullable DrParam MParam);

  @Nullable
  public DrParam getMParam() {
    return mMParam;
  }

  @NonNull
  public static ActivityDrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dr and returns the binding created for it, cast
    // to this type.
    return ViewDataBinding.<ActivityDrBinding>inflateInternal(inflater, R.layout.activity_dr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityDrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityDrBinding>inflateInternal(inflater, R.layout.activity_dr, null, false, component);
  }

  public static ActivityDrBinding bind(@NonNull View view) {
    // Uses the default component when attaching to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_dr layout for the cast to match.
    return (ActivityDrBinding)bind(component, view, R.layout.activity_dr);
  }
}
