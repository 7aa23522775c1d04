/*
 * Gives typed access to the hm_c_fragment_add_epidemic layout. It holds twelve of its views, among
 * them three HmCValueText fields, a positive/negative RadioGroup and an EditText for the vaccine
 * factory. It carries the same three bindable variables as the add-base form: a click listener, an
 * uploading flag and an EmployeeInfoParams entity. The setters are abstract, so a concrete binding
 * can record the change and rebind, while each getter only returns the stored field. The static
 * inflate and bind overloads all end in ViewDataBinding with the hm_c_fragment_add_epidemic layout
 * id.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.EmployeeInfoParams;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCFragmentAddEpidemicBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout hmCLinearlayout5;

  @NonNull
  public final TextView hmCTextview;

  @NonNull
  public final AppCompatTextView mFactoryTv;

  @NonNull
  public final ImageView mIvFactoryClear;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final HmCValueText mVaccine;

  @NonNull
  public final HmCValueText mVaccineDate;

  @NonNull
  public final HmCValueText mValid;

  @NonNull
  public final RadioButton negative;

  @NonNull
  public final AppCompatTextView nextTv;

  @NonNull
  public final RadioButton positive;

  @NonNull
  public final EditText vaccineFactory;

  /**
   * Holds only the reference; any attachment to views happens in the concrete binding.
   */
  @Bindable
  protected UserClickLisenter mMClick;

  /**
   * Boxed, so null is possible and must be handled by whatever reads it.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * Stores the entity the concrete binding works with for this layout.
   */
  @Bindable
  protected EmployeeInfoParams mEmployeeInfoParams;

  /**
   * The views arrive already located in the inflated tree and are assigned once. _localFieldCount
   * is passed to the base class to size its observable slots.
   */
  protected HmCFragmentAddEpidemicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout hmCLinearlayout5, TextView hmCTextview,
      AppCompatTextView mFactoryTv, ImageView mIvFactoryClear, RadioGroup mRadioGroup,
      HmCValueText mVaccine, HmCValueText mVaccineDate, HmCValueText mValid, RadioButton negative,
      AppCompatTextView nextTv, RadioButton positive, EditText vaccineFactory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hmCLinearlayout5 = hmCLinearlayout5;
    this.hmCTextview = hmCTextview;
    this.mFactoryTv = mFactoryTv;
    this.mIvFactoryClear = mIvFactoryClear;
    this.mRadioGroup = mRadioGroup;
    this.mVaccine = mVaccine;
    this.mVaccineDate = mVaccineDate;
    this.mValid = mValid;
    this.negative = negative;
    this.nextTv = nextTv;
    this.positive = positive;
    this.vaccineFactory = vaccineFactory;
  }

  /**
   * Abstract so a concrete binding can mark the variable changed and request a rebind; the getter
   * below returns the stored field.
   */
  public abstract void setMClick(@Nullable UserClickLisenter MClick);

  @Nullable
  public UserClickLisenter getMClick() {
    return mMClick;
  }

  public abstract void setIsUploading(@Nullable Boolean IsUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setEmployeeInfoParams(@Nullable EmployeeInfoParams EmployeeInfoParams);

  @Nullable
  public EmployeeInfoParams getEmployeeInfoParams() {
    return mEmployeeInfoParams;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static HmCFragmentAddEpidemicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HmCFragmentAddEpidemicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.hm_c_fragment_add_epidemic and returns its binding typed through the
    // explicit type argument.
    return ViewDataBinding.<HmCFragmentAddEpidemicBinding>inflateInternal(inflater, R.layout.hm_c_fragment_add_epidemic, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentAddEpidemicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HmCFragmentAddEpidemicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created without a parent.
    return ViewDataBinding.<HmCFragmentAddEpidemicBinding>inflateInternal(inflater, R.layout.hm_c_fragment_add_epidemic, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static HmCFragmentAddEpidemicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HmCFragmentAddEpidemicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from hm_c_fragment_add_epidemic.
    return (HmCFragmentAddEpidemicBinding)bind(component, view, R.layout.hm_c_fragment_add_epidemic);
  }
}
