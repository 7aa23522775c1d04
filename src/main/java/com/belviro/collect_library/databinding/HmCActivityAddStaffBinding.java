/*
 * Declares the view fields and bindable variables for the add-staff layout: a staff record, an
 * uploading flag and a store object. Subclasses implement the three setters. The getters return
 * the stored fields as they are. The static inflate and bind methods all go through the
 * hm_c_activity_add_staff layout, and the overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCCollectCommStore;
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCActivityAddStaffBinding extends ViewDataBinding {

    /**
     * Set only through the abstract setters, which the subclass implements; the getters below read
     * these fields.
     */
    @Bindable
    protected HmCStaffInfoVo mStaff;
    @Bindable
    protected Boolean mIsUploading;
    @Bindable
    protected HmCCollectCommStore mFoodDrugVo;
    @NonNull
    public final RecyclerView mFbRecyclerView;
    @NonNull
    public final TextView mHealthy;
    @NonNull
    public final TextView mHealthyFb;
    @NonNull
    public final RecyclerView mHealthyRecyclerView;
    @NonNull
    public final RadioButton mMan;
    @NonNull
    public final HmCValueInput mName;
    @NonNull
    public final HmCValueInput mNumber;
    @NonNull
    public final TextView mOther;
    @NonNull
    public final RecyclerView mOtherRecyclerView;
    @NonNull
    public final RadioGroup mRadioGroup;
    @NonNull
    public final TextView mSubmit;
    /**
     * Binding of an included layout rather than a plain view, so its own views are reached through
     * this object.
     */
    @NonNull
    public final HmCTopLayoutBinding mTop;
    @NonNull
    public final HmCValueText mValid;
    @NonNull
    public final RadioButton mWoman;

    /**
     * The subclass maps the inflated views into these parameters; _localFieldCount sets how many
     * observable slots the base class tracks.
     */
    protected HmCActivityAddStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mFbRecyclerView, TextView mHealthy, TextView mHealthyFb,
        RecyclerView mHealthyRecyclerView, RadioButton mMan, HmCValueInput mName,
        HmCValueInput mNumber, TextView mOther, RecyclerView mOtherRecyclerView,
        RadioGroup mRadioGroup, TextView mSubmit, HmCTopLayoutBinding mTop, HmCValueText mValid,
        RadioButton mWoman) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFbRecyclerView = mFbRecyclerView;
        this.mHealthy = mHealthy;
        this.mHealthyFb = mHealthyFb;
        this.mHealthyRecyclerView = mHealthyRecyclerView;
        this.mMan = mMan;
        this.mName = mName;
        this.mNumber = mNumber;
        this.mOther = mOther;
        this.mOtherRecyclerView = mOtherRecyclerView;
        this.mRadioGroup = mRadioGroup;
        this.mSubmit = mSubmit;
        this.mTop = mTop;
        this.mValid = mValid;
        this.mWoman = mWoman;
    }

    /**
     * Abstract so the implementing class can store the value and schedule a rebind.
     */
    public abstract void setStaff(@Nullable HmCStaffInfoVo staff);

    @Nullable
    public HmCStaffInfoVo getStaff() {
        return mStaff;
    }

    public abstract void setIsUploading(@Nullable Boolean isUploading);

    @Nullable
    public Boolean getIsUploading() {
        return mIsUploading;
    }

    public abstract void setFoodDrugVo(@Nullable HmCCollectCommStore foodDrugVo);

    @Nullable
    public HmCCollectCommStore getFoodDrugVo() {
        return mFoodDrugVo;
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static HmCActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<HmCActivityAddStaffBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_staff, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static HmCActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached with no parent, so root layout parameters from a parent are not
        // applied.
        return ViewDataBinding.<HmCActivityAddStaffBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_staff, null, false, component);
    }

    /**
     * Uses the default component and returns an unattached, parentless inflation.
     */
    public static HmCActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the deprecated four-argument form with the default component.
     */
    public static HmCActivityAddStaffBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already-inflated view instead of inflating a new one.
     */
    public static HmCActivityAddStaffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static HmCActivityAddStaffBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from hm_c_activity_add_staff.
        return (HmCActivityAddStaffBinding)bind(component, view, R.layout.hm_c_activity_add_staff);
    }
}
