/*
 * Gives typed access to the hm_c_activity_report_detail_info layout: sixteen views, one included
 * binding (mWifi), and four bindable values — three Boolean flags and a ReportResBean. The four
 * setters are abstract, so the concrete subclass decides how each value reaches the views, and the
 * getters only return the stored fields. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, which return the
 * concrete subclass. The view fields are set once in the constructor and never reassigned.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.ReportResBean;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCActivityReportDetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView complaintsReportTitle;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final HmCValueText establishDate;
    @NonNull
    public final HmCValueInput hmCValueInput;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final AppCompatImageView mAppCompatIvBack;
    @NonNull
    public final NestedScrollView mBaseNestedSV;
    /**
     * Holds the binding of an included layout, not a view; that layout's views are reached through
     * mWifi's own fields.
     */
    @NonNull
    public final HmCBaseInfoTipBinding mWifi;
    @NonNull
    public final HmCValueInput manageIndustry;
    @NonNull
    public final HmCValueText manageStatus;
    @NonNull
    public final HmCValueText managementDate;
    @NonNull
    public final HmCValueText managementDate2;
    @NonNull
    public final HmCValueInput operateScopeTV;
    @NonNull
    public final HmCValueInput registeredCapital;
    @NonNull
    public final AppCompatTextView rightSubmit;
    /**
     * Only the RecyclerViews are exposed here; no adapter or layout manager is set in this class.
     */
    @NonNull
    public final RecyclerView rvHonor;
    @NonNull
    public final RecyclerView rvLastYear;

    /**
     * These are Boolean wrappers, so each flag can be null as well as true or false. Each getter
     * returns null until its setter has run.
     */
    @Bindable
    protected Boolean mMDateTag;
    @Bindable
    protected Boolean mIsUploading;
    /**
     * The report data object; like the flags, it is null until setReportResBean is called.
     */
    @Bindable
    protected ReportResBean mReportResBean;
    @Bindable
    protected Boolean mShowPC;

    /**
     * The parameters follow the field order, which sorts names with uppercase before lowercase (so
     * mWifi comes before manageIndustry). A caller must pass views in exactly this order, because
     * types alone can't catch a swap among the four HmCValueText or the four HmCValueInput
     * arguments.
     */
    protected HmCActivityReportDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView complaintsReportTitle, ConstraintLayout constraintLayout,
            HmCValueText establishDate, HmCValueInput hmCValueInput, LinearLayout linearLayout,
            AppCompatImageView mAppCompatIvBack, NestedScrollView mBaseNestedSV, HmCBaseInfoTipBinding mWifi,
            HmCValueInput manageIndustry, HmCValueText manageStatus, HmCValueText managementDate,
            HmCValueText managementDate2, HmCValueInput operateScopeTV, HmCValueInput registeredCapital,
            AppCompatTextView rightSubmit, RecyclerView rvHonor, RecyclerView rvLastYear) {
        // _localFieldCount tells the base class how many observable slots the concrete class
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.complaintsReportTitle = complaintsReportTitle;
        this.constraintLayout = constraintLayout;
        this.establishDate = establishDate;
        this.hmCValueInput = hmCValueInput;
        this.linearLayout = linearLayout;
        this.mAppCompatIvBack = mAppCompatIvBack;
        this.mBaseNestedSV = mBaseNestedSV;
        this.mWifi = mWifi;
        this.manageIndustry = manageIndustry;
        this.manageStatus = manageStatus;
        this.managementDate = managementDate;
        this.managementDate2 = managementDate2;
        this.operateScopeTV = operateScopeTV;
        this.registeredCapital = registeredCapital;
        this.rightSubmit = rightSubmit;
        this.rvHonor = rvHonor;
        this.rvLastYear = rvLastYear;
    }

    /**
     * Calling these setters through this type dispatches to the concrete subclass.
     */
    public abstract void setMDateTag(@Nullable Boolean mDateTag);

    public abstract void setIsUploading(@Nullable Boolean isUploading);

    public abstract void setReportResBean(@Nullable ReportResBean reportResBean);

    public abstract void setShowPC(@Nullable Boolean showPC);

    @Nullable
    public Boolean getMDateTag() {
        // Returns the stored value as is; it reflects the last setter call, not anything read back
        // from the views.
        return mMDateTag;
    }

    @Nullable
    public Boolean getIsUploading() {
        return mIsUploading;
    }

    @Nullable
    public ReportResBean getReportResBean() {
        return mReportResBean;
    }

    @Nullable
    public Boolean getShowPC() {
        return mShowPC;
    }

    @NonNull
    public static HmCActivityReportDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are the
        // deprecated path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HmCActivityReportDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<HmCActivityReportDetailInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_report_detail_info, root, attachToRoot, component);
    }

    @NonNull
    public static HmCActivityReportDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HmCActivityReportDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container.
        return ViewDataBinding.<HmCActivityReportDetailInfoBinding>inflateInternal(inflater, R.layout.hm_c_activity_report_detail_info, null, false, component);
    }

    public static HmCActivityReportDetailInfoBinding bind(@NonNull View view) {
        // view must be the root view inflated from this layout, because the result is cast to this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivityReportDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type relies on the lookup by this layout's resource id returning the
        // matching binding.
        return (HmCActivityReportDetailInfoBinding)bind(component, view, R.layout.hm_c_activity_report_detail_info);
    }
}
