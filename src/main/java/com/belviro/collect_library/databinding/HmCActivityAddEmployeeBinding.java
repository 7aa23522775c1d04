/*
 * Declares the view references and the isEmpty variable for the hm_c_activity_add_employee layout,
 * together with static factories that create a binding for it. A concrete subclass finds the
 * views, passes them to the constructor and implements setIsEmpty, which stores into mIsEmpty;
 * getIsEmpty reads that same field. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

/**
 * 添加员工
 */
public abstract class HmCActivityAddEmployeeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addEmployee;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addEmployeeEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView complaintsReportTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyIv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hmCAppcompattextview2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout listLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mAppCompatIvBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecyclerview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectCondition;
    @NonNull
    public final android.widget.LinearLayout selectLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;
    /**
     * Holds the last value passed to setIsEmpty and is null until then. The implementation shown
     * treats null the same as false when it sets visibilities.
     */
    @Bindable
    protected Boolean mIsEmpty;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
     * view argument is stored as-is in the matching public final field.
     */
    protected HmCActivityAddEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addEmployee
        , androidx.appcompat.widget.AppCompatTextView addEmployeeEmpty
        , androidx.appcompat.widget.AppCompatTextView complaintsReportTitle
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.appcompat.widget.AppCompatImageView emptyIv
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.appcompat.widget.AppCompatTextView hmCAppcompattextview2
        , androidx.constraintlayout.widget.ConstraintLayout listLayout
        , androidx.appcompat.widget.AppCompatImageView mAppCompatIvBack
        , androidx.recyclerview.widget.RecyclerView mRecyclerview
        , androidx.appcompat.widget.AppCompatImageView selectCondition
        , android.widget.LinearLayout selectLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addEmployee = addEmployee;
        this.addEmployeeEmpty = addEmployeeEmpty;
        this.complaintsReportTitle = complaintsReportTitle;
        this.constraintLayout = constraintLayout;
        this.emptyIv = emptyIv;
        this.emptyLayout = emptyLayout;
        this.hmCAppcompattextview2 = hmCAppcompattextview2;
        this.listLayout = listLayout;
        this.mAppCompatIvBack = mAppCompatIvBack;
        this.mRecyclerview = mRecyclerview;
        this.selectCondition = selectCondition;
        this.selectLayout = selectLayout;
        this.smartRefresh = smartRefresh;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind, so that the
     * empty-state container and the list container swap visibility.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);
    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @NonNull
    public static HmCActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the root view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and returns its binding, typed through the explicit type argument.
        return ViewDataBinding.<HmCActivityAddEmployeeBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_employee, root, attachToRoot, component);
    }
    @NonNull
    public static HmCActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HmCActivityAddEmployeeBinding>inflateInternal(inflater, R.layout.hm_c_activity_add_employee, null, false, component);
    }
    @NonNull
    public static HmCActivityAddEmployeeBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityAddEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for the view using this layout id and casts the result to this type.
        return (HmCActivityAddEmployeeBinding)bind(component, view, R.layout.hm_c_activity_add_employee);
    }
}
