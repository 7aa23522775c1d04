/*
 * Defines the typed binding for the activity_add_people layout: one final field per view, three
 * bindable variables (rowCount, isUploading, addVillager), and static factories that either
 * inflate the layout or attach to a view that already exists. The view fields are filled only by
 * the protected constructor, which ActivityAddPeopleBindingImpl calls with views it has pulled out
 * of the inflated hierarchy. The setters are abstract so that the subclass can mark dirty bits and
 * schedule a rebind. The getters return the last stored value, so a getter reflects a new value at
 * once, while the views change only on the next bind pass.
 */
package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.AddVillagerParam;

/**
 * Callers hold this type and never the subclass, so new variables or views need matching members
 * both here and in ActivityAddPeopleBindingImpl.
 */
public abstract class ActivityAddPeopleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivConfirm;

  /**
   * ActivityAddPeopleBindingImpl keeps this EditText in sync with addVillager's idCard in both
   * directions.
   */
  @NonNull
  public final EditText ivDeviceNumberSzxc;

  @NonNull
  public final TextView ivIdcard;

  @NonNull
  public final TextView ivImgTip;

  @NonNull
  public final TextView ivImp;

  @NonNull
  public final TextView ivImpBottom;

  @NonNull
  public final ConstraintLayout ivLayout;

  @NonNull
  public final View ivLine1;

  @NonNull
  public final View ivLine2;

  @NonNull
  public final View ivLineSex;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView ivPhone;

  /**
   * Kept in sync with addVillager's phone in both directions by ActivityAddPeopleBindingImpl.
   */
  @NonNull
  public final EditText ivPhoneNumber;

  @NonNull
  public final View ivTopLine;

  /**
   * Despite its name, this EditText is two-way bound to addVillager's name, not to any number.
   */
  @NonNull
  public final EditText ivWorldNumber;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mRbMan;

  @NonNull
  public final RadioButton mRbWoman;

  /**
   * Filled by VMBindAdapter.loadRcImage from addVillager's image list, together with rowCount and
   * isUploading.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the RecyclerView reads this value; a change here redraws nothing else.
   */
  @Bindable
  protected int mRowCount;

  /**
   * May be null; the subclass unboxes it with safeUnbox, so null is treated as false.
   */
  @Bindable
  protected Boolean mIsUploading;

  /**
   * The subclass registers on this bean as observable field 0, so property changes inside it
   * trigger a rebind and not only a call to setAddVillager.
   */
  @Bindable
  protected AddVillagerParam mAddVillager;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass
   * passes 1, the slot that setAddVillager registers on.
   */
  protected ActivityAddPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView ivConfirm, EditText ivDeviceNumberSzxc, TextView ivIdcard,
      TextView ivImgTip, TextView ivImp, TextView ivImpBottom, ConstraintLayout ivLayout,
      View ivLine1, View ivLine2, View ivLineSex, TextView ivName, TextView ivPhone,
      EditText ivPhoneNumber, View ivTopLine, EditText ivWorldNumber, RadioGroup mRadioGroup,
      RadioButton mRbMan, RadioButton mRbWoman, RecyclerView mRecyclerView, TextView tvSex,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivDeviceNumberSzxc = ivDeviceNumberSzxc;
    this.ivIdcard = ivIdcard;
    this.ivImgTip = ivImgTip;
    this.ivImp = ivImp;
    this.ivImpBottom = ivImpBottom;
    this.ivLayout = ivLayout;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLineSex = ivLineSex;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.ivPhoneNumber = ivPhoneNumber;
    this.ivTopLine = ivTopLine;
    this.ivWorldNumber = ivWorldNumber;
    this.mRadioGroup = mRadioGroup;
    this.mRbMan = mRbMan;
    this.mRbWoman = mRbWoman;
    this.mRecyclerView = mRecyclerView;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies listeners of the property
   * and requests a rebind.
   */
  public abstract void setRowCount(int rowCount);

  public int getRowCount() {
    return mRowCount;
  }

  public abstract void setIsUploading(Boolean isUploading);

  public Boolean getIsUploading() {
    return mIsUploading;
  }

  public abstract void setAddVillager(AddVillagerParam addVillager);

  public AddVillagerParam getAddVillager() {
    return mAddVillager;
  }

  /**
   * Uses the default binding component and attaches to no parent.
   */
  @NonNull
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root only when attachToRoot is true; otherwise root, if given,
    // is used only as the parent for inflation.
    return ViewDataBinding.<ActivityAddPeopleBinding>inflateInternal(inflater, R.layout.activity_add_people, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityAddPeopleBinding>inflateInternal(inflater, R.layout.activity_add_people, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_add_people, because the result
   * is cast to this type.
   */
  public static ActivityAddPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPeopleBinding)bind(component, view, R.layout.activity_add_people);
  }
}
