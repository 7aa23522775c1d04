/*
 * Declares the binding type for the hm_c_fragment_add_occupation layout: it holds final references
 * to eleven views and four bindable variables, and offers inflate and bind factories that build an
 * instance through the data binding library. The variable setters are abstract, so an implementing
 * subclass decides how a new value refreshes the views; the getters only return the protected
 * fields.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.EmployeeInfoParams;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCFragmentAddOccupationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hmCLinearlayout5;

  @NonNull
  public final HmCValueText mHealthTv;

  @NonNull
  public final TextView mOther;

  @NonNull
  public final RecyclerView mOtherRecyclerView;

  @NonNull
  public final TextView mQualifications;

  @NonNull
  public final RecyclerView mQualificationsRv;

  @NonNull
  public final TextView mQualificationsValid;

  @NonNull
  public final TextView mRegistration;

  @NonNull
  public final RecyclerView mRegistrationRv;

  @NonNull
  public final HmCValueText mRegistrationValid;

  @NonNull
  public final AppCompatTextView nextTv;

  /**
   * Protected so the implementing subclass can assign it from its setter; as an int field it
   * starts at 0 until setRowCount is called.
   */
  @Bindable
  protected int mRowCount;

  @Bindable
  protected UserClickLisenter mMClick;

  @Bindable
  protected Boolean mIsUploading;

  @Bindable
  protected EmployeeInfoParams mEmployeeInfoParams;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * arrive already resolved from the inflated layout and are stored as given.
   */
  protected HmCFragmentAddOccupationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hmCLinearlayout5, HmCValueText mHealthTv, TextView mOther,
      RecyclerView mOtherRecyclerView, TextView mQualifications, RecyclerView mQualificationsRv,
      TextView mQualificationsValid, TextView mRegistration, RecyclerView mRegistrationRv,
      HmCValueText mRegistrationValid, AppCompatTextView nextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hmCLinearlayout5 = hmCLinearlayout5;
    this.mHealthTv = mHealthTv;
    this.mOther = mOther;
    this.mOtherRecyclerView = mOtherRecyclerView;
    this.mQualifications = mQualifications;
    this.mQualificationsRv = mQualificationsRv;
    this.mQualificationsValid = mQualificationsValid;
    this.mRegistration = mRegistration;
    this.mRegistrationRv = mRegistrationRv;
    this.mRegistrationValid = mRegistrationValid;
    this.nextTv = nextTv;
  }

  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  public abstract void setMClick(UserClickLisenter mClick);

  public UserClickLisenter getMClick() {
    return mMClick;
  }

  public abstract void setIsUploading(Boolean isUploading);

  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setEmployeeInfoParams(EmployeeInfoParams employeeInfoParams);

  public EmployeeInfoParams getEmployeeInfoParams() {
    return mEmployeeInfoParams;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static HmCFragmentAddOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentAddOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentAddOccupationBinding>inflateInternal(inflater, R.layout.hm_c_fragment_add_occupation, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentAddOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmCFragmentAddOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCFragmentAddOccupationBinding>inflateInternal(inflater, R.layout.hm_c_fragment_add_occupation, null, false, component);
  }

  @NonNull
  public static HmCFragmentAddOccupationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCFragmentAddOccupationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete binding by layout id, and the cast assumes that binding is a
    // subclass of this type.
    return (HmCFragmentAddOccupationBinding)bind(component, view, R.layout.hm_c_fragment_add_occupation);
  }
}
