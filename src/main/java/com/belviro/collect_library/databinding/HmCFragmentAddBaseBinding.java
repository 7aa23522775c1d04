/*
 * Gives typed access to the hm_c_fragment_add_base layout. It holds final references to seventeen
 * of its views and three bindable variables: a click listener, an uploading flag and an
 * EmployeeInfoParams entity. The setters are abstract, so the concrete binding can record what
 * changed and schedule a rebind, while each getter only returns the stored field. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id, so the instance returned is whatever the data binding library maps to that
 * layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.EmployeeInfoParams;

public abstract class HmCFragmentAddBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout hmCLinearlayout5;

  @NonNull
  public final TextView hmCTextview;

  @NonNull
  public final EditText mAge;

  @NonNull
  public final EditText mCloudNumber;

  @NonNull
  public final EditText mContacts;

  @NonNull
  public final RecyclerView mFbRecyclerView;

  @NonNull
  public final TextView mHealthyFb;

  @NonNull
  public final ImageView mIvAgeClear;

  @NonNull
  public final ImageView mIvNameClear;

  @NonNull
  public final ImageView mIvPhoneClear;

  @NonNull
  public final ImageView mIvUserNameClear;

  @NonNull
  public final RadioButton mMan;

  @NonNull
  public final AppCompatTextView mNameTv;

  @NonNull
  public final EditText mPhone;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mWoman;

  @NonNull
  public final AppCompatTextView nextTv;

  /**
   * Stored here only; the concrete binding wraps it in a single View.OnClickListener that it
   * attaches to the clear icons and the next button.
   */
  @Bindable
  protected UserClickLisenter mMClick;

  /**
   * Boxed so it can be null; the concrete binding unboxes null as false before passing it on.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The entity whose fields fill the text inputs and receive the user's edits back.
   */
  @Bindable
  protected EmployeeInfoParams mEmployeeInfoParams;

  /**
   * The views arrive already located in the inflated tree and are assigned once. _localFieldCount
   * tells the base class how many observable slots to track; the concrete subclass passes 1, for
   * the entity.
   */
  protected HmCFragmentAddBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hmCLinearlayout5, TextView hmCTextview, EditText mAge, EditText mCloudNumber,
      EditText mContacts, RecyclerView mFbRecyclerView, TextView mHealthyFb, ImageView mIvAgeClear,
      ImageView mIvNameClear, ImageView mIvPhoneClear, ImageView mIvUserNameClear,
      RadioButton mMan, AppCompatTextView mNameTv, EditText mPhone, RadioGroup mRadioGroup,
      RadioButton mWoman, AppCompatTextView nextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hmCLinearlayout5 = hmCLinearlayout5;
    this.hmCTextview = hmCTextview;
    this.mAge = mAge;
    this.mCloudNumber = mCloudNumber;
    this.mContacts = mContacts;
    this.mFbRecyclerView = mFbRecyclerView;
    this.mHealthyFb = mHealthyFb;
    this.mIvAgeClear = mIvAgeClear;
    this.mIvNameClear = mIvNameClear;
    this.mIvPhoneClear = mIvPhoneClear;
    this.mIvUserNameClear = mIvUserNameClear;
    this.mMan = mMan;
    this.mNameTv = mNameTv;
    this.mPhone = mPhone;
    this.mRadioGroup = mRadioGroup;
    this.mWoman = mWoman;
    this.nextTv = nextTv;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind; the getter below just
   * returns the last value stored.
   */
  public abstract void setMClick(@Nullable UserClickLisenter MClick);

  @Nullable
  public UserClickLisenter getMClick() {
    return mMClick;
  }

  /**
   * Null is accepted and later read as false.
   */
  public abstract void setIsUploading(@Nullable Boolean IsUploading);

  @Nullable
  public Boolean getIsUploading() {
    return mIsUploading;
  }

  /**
   * The implementation also moves property-change observation to the new entity.
   */
  public abstract void setEmployeeInfoParams(
      @Nullable EmployeeInfoParams EmployeeInfoParams);

  @Nullable
  public EmployeeInfoParams getEmployeeInfoParams() {
    return mEmployeeInfoParams;
  }

  /**
   * Uses the default DataBindingComponent; as with LayoutInflater, attachToRoot true adds the
   * inflated view to root.
   */
  @NonNull
  public static HmCFragmentAddBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HmCFragmentAddBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hm_c_fragment_add_base and returns its binding typed
    // through the explicit type argument.
    return ViewDataBinding.<HmCFragmentAddBaseBinding>inflateInternal(inflater, R.layout.hm_c_fragment_add_base, root, attachToRoot, component);
  }

  @NonNull
  public static HmCFragmentAddBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HmCFragmentAddBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view gets no parent and no layout params from
    // one.
    return ViewDataBinding.<HmCFragmentAddBaseBinding>inflateInternal(inflater, R.layout.hm_c_fragment_add_base, null, false, component);
  }

  /**
   * For a view already inflated from this layout, rather than inflating a new one.
   */
  public static HmCFragmentAddBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HmCFragmentAddBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from hm_c_fragment_add_base; a view from another
    // layout yields a different binding type.
    return (HmCFragmentAddBaseBinding)bind(component, view, R.layout.hm_c_fragment_add_base);
  }
}
