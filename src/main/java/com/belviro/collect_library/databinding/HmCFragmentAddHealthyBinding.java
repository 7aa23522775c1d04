/*
 * Holds the add-healthy form's views and three bindable variables, and leaves the setters to a
 * concrete subclass that does the binding work. The static inflate methods create the
 * hm_c_fragment_add_healthy layout together with its binding, and bind wraps a view already
 * inflated from it. Variants without a component parameter pass DataBindingUtil's default
 * component, while the deprecated ones take it explicitly.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public abstract class HmCFragmentAddHealthyBinding extends ViewDataBinding {
    @NonNull
    public final com.belviro.collect_library.widget.HmCValueText mValid;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextTv;
    @NonNull
    public final android.widget.EditText mHealthNumber;
    @NonNull
    public final android.widget.ImageView mIvHealthClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mHealthTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mHealthyRecyclerView;
    @NonNull
    public final android.widget.TextView mHealthy;
    @NonNull
    public final android.widget.LinearLayout hmCLinearlayout5;
    /**
     * Written by the subclass setters and returned as-is by the getters below, so each is null
     * until set.
     */
    @Bindable
    protected com.belviro.base_library.listener.UserClickLisenter mMClick;
    @Bindable
    protected java.lang.Boolean mIsUploading;
    @Bindable
    protected com.belviro.collect_library.comm.entity.EmployeeInfoParams mEmployeeInfoParams;


    /**
     * The views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
     * many observable slots to allocate.
     */
    protected HmCFragmentAddHealthyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout hmCLinearlayout5, android.widget.EditText mHealthNumber,
        androidx.appcompat.widget.AppCompatTextView mHealthTv, android.widget.TextView mHealthy,
        androidx.recyclerview.widget.RecyclerView mHealthyRecyclerView, android.widget.ImageView mIvHealthClear,
        com.belviro.collect_library.widget.HmCValueText mValid, androidx.appcompat.widget.AppCompatTextView nextTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mValid = mValid;
        this.nextTv = nextTv;
        this.mHealthNumber = mHealthNumber;
        this.mIvHealthClear = mIvHealthClear;
        this.mHealthTv = mHealthTv;
        this.mHealthyRecyclerView = mHealthyRecyclerView;
        this.mHealthy = mHealthy;
        this.hmCLinearlayout5 = hmCLinearlayout5;
    }
    /**
     * Abstract so that the subclass can mark its own dirty bits and request a rebind when the
     * value changes.
     */
    public abstract void setMClick(@Nullable com.belviro.base_library.listener.UserClickLisenter MClick);
    @Nullable
    public com.belviro.base_library.listener.UserClickLisenter getMClick() {
        return mMClick;
    }
    public abstract void setIsUploading(@Nullable java.lang.Boolean IsUploading);
    @Nullable
    public java.lang.Boolean getIsUploading() {
        return mIsUploading;
    }
    public abstract void setEmployeeInfoParams(@Nullable com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams);
    @Nullable
    public com.belviro.collect_library.comm.entity.EmployeeInfoParams getEmployeeInfoParams() {
        return mEmployeeInfoParams;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root. A non-null root also supplies
     * the layout params.
     */
    @NonNull
    public static HmCFragmentAddHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCFragmentAddHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HmCFragmentAddHealthyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hm_c_fragment_add_healthy, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must add the root view itself, and no parent layout
     * params are applied.
     */
    @NonNull
    public static HmCFragmentAddHealthyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCFragmentAddHealthyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HmCFragmentAddHealthyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.hm_c_fragment_add_healthy, null, false, component);
    }
    /**
     * The result is cast to this type, so the view must be the root of this layout.
     */
    public static HmCFragmentAddHealthyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCFragmentAddHealthyBinding bind(@NonNull View view, @Nullable Object component) {
        return (HmCFragmentAddHealthyBinding)bind(component, view, R.layout.hm_c_fragment_add_healthy);
    }
}
