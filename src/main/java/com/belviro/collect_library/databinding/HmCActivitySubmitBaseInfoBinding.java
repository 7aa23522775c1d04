/*
 * Declares the typed handle for the submit-base-info screen. It holds final references to its
 * inputs, value texts, option view, title bar and two lists, six bindable variables, and static
 * factories that inflate or attach that layout. A subclass fills the view fields through the
 * constructor and implements the abstract setters. Callers get an instance through inflate or bind
 * and feed state through the setters, while the getters read back the stored fields.
 */
package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.ReportResBean;
import com.belviro.collect_library.widget.HmCCustomRecyclerView;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public abstract class HmCActivitySubmitBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final HmCOptionView allCate;
    @NonNull
    public final HmCValueInput authority;
    @NonNull
    public final AppCompatTextView editTv;
    @NonNull
    public final HmCValueText enterpriseType;
    @NonNull
    public final AppCompatTextView mAppCompatTvTitle;
    @NonNull
    public final AppCompatImageView mBaseIvBack;
    @NonNull
    public final TextView mBaseSubmit;
    @NonNull
    public final ConstraintLayout mClTop;
    @NonNull
    public final HmCValueText mCompanyCategory;
    @NonNull
    public final HmCValueText mIndustry;
    @NonNull
    public final HmCValueText mRegionName;
    @NonNull
    public final HmCValueInput mSCode;
    @NonNull
    public final HmCValueInput mSLegal;
    @NonNull
    public final HmCValueInput mSName;
    @NonNull
    public final HmCValueInput mSPabode;
    @NonNull
    public final HmCValueInput mSPhone;
    @NonNull
    public final HmCValueInput mSuperviseUnit;
    @NonNull
    public final RecyclerView rvLicence;
    @NonNull
    public final HmCCustomRecyclerView rvSubjectcategroy;
    /**
     * These are boxed Booleans, so each flag is null until its setter runs, and code reading them
     * must allow for null as well as true and false.
     */
    @Bindable
    protected Boolean mIsAddSubject;
    @Bindable
    protected Boolean mIsBind;
    @Bindable
    protected Boolean mIsEmpty;
    @Bindable
    protected Boolean mIsReset;
    @Bindable
    protected Boolean mIsUploading;
    @Bindable
    protected ReportResBean mReportResBean;

    /**
     * _localFieldCount is passed straight to ViewDataBinding. The views arrive in alphabetical
     * field order, and because many parameters share a type, such as the HmCValueInput ones,
     * passing them in another order would still compile but wire the wrong views.
     */
    protected HmCActivitySubmitBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HmCOptionView allCate, HmCValueInput authority, AppCompatTextView editTv, HmCValueText enterpriseType
        , AppCompatTextView mAppCompatTvTitle, AppCompatImageView mBaseIvBack, TextView mBaseSubmit
        , ConstraintLayout mClTop, HmCValueText mCompanyCategory, HmCValueText mIndustry
        , HmCValueText mRegionName, HmCValueInput mSCode, HmCValueInput mSLegal, HmCValueInput mSName
        , HmCValueInput mSPabode, HmCValueInput mSPhone, HmCValueInput mSuperviseUnit
        , RecyclerView rvLicence, HmCCustomRecyclerView rvSubjectcategroy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCate = allCate;
        this.authority = authority;
        this.editTv = editTv;
        this.enterpriseType = enterpriseType;
        this.mAppCompatTvTitle = mAppCompatTvTitle;
        this.mBaseIvBack = mBaseIvBack;
        this.mBaseSubmit = mBaseSubmit;
        this.mClTop = mClTop;
        this.mCompanyCategory = mCompanyCategory;
        this.mIndustry = mIndustry;
        this.mRegionName = mRegionName;
        this.mSCode = mSCode;
        this.mSLegal = mSLegal;
        this.mSName = mSName;
        this.mSPabode = mSPabode;
        this.mSPhone = mSPhone;
        this.mSuperviseUnit = mSuperviseUnit;
        this.rvLicence = rvLicence;
        this.rvSubjectcategroy = rvSubjectcategroy;
    }

    /**
     * This is abstract, so storing the value and refreshing views belong to the subclass; the
     * getter below only reads the field, which stays null until set.
     */
    public abstract void setIsAddSubject(@Nullable Boolean isAddSubject);

    @Nullable
    public Boolean getIsAddSubject() {
        return mIsAddSubject;
    }

    public abstract void setIsBind(@Nullable Boolean isBind);

    @Nullable
    public Boolean getIsBind() {
        return mIsBind;
    }

    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public abstract void setIsReset(@Nullable Boolean isReset);

    @Nullable
    public Boolean getIsReset() {
        return mIsReset;
    }

    public abstract void setIsUploading(@Nullable Boolean isUploading);

    @Nullable
    public Boolean getIsUploading() {
        return mIsUploading;
    }

    /**
     * Same contract for the report bean: it is null until set, and the getter returns the stored
     * reference as is.
     */
    public abstract void setReportResBean(@Nullable ReportResBean reportResBean);

    @Nullable
    public ReportResBean getReportResBean() {
        return mReportResBean;
    }

    /**
     * Uses the default component registered with DataBindingUtil, which is null when none was set.
     */
    @NonNull
    public static HmCActivitySubmitBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivitySubmitBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and casts the result; with attachToRoot true the
        // view is added to root, while false only uses root for layout parameters.
        return (HmCActivitySubmitBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hm_c_activity_submit_base_info, root, attachToRoot, component);
    }
    @NonNull
    public static HmCActivitySubmitBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmCActivitySubmitBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view takes no layout parameters from a container and is not
        // attached.
        return (HmCActivitySubmitBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hm_c_activity_submit_base_info, null, false, component);
    }
    /**
     * For a view already inflated from this layout, for example by setContentView, this attaches a
     * binding instead of inflating again.
     */
    public static HmCActivitySubmitBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HmCActivitySubmitBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from hm_c_activity_submit_base_info.
        return (HmCActivitySubmitBaseInfoBinding)bind(component, view, R.layout.hm_c_activity_submit_base_info);
    }
}
