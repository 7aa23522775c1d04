/*
 * Binds an enterprise base-info form to a ReportResBean in both directions. executeBindings copies
 * the strings of the bean's EnterParam into the form views. Nine inverse listeners copy edited
 * view text back into EnterParam. Setters and observable-field callbacks record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then
 * refreshes only the views whose masks match, re-registering the observer on EnterParam (local
 * field 0) on each pass while ReportResBean itself is observed as local field 1.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class HmCActivitySubmitBaseInfoBindingImpl extends HmCActivitySubmitBaseInfoBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only views that belong directly to
     * this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids name views that carry no binding expression; mapBindings places them at slots
        // 13 to 19 of the bindings array by id, and the constructor hands them to the superclass
        // without touching them further.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.mClTop, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mBaseIvBack, 14);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mAppCompatTvTitle, 15);
        sViewsWithIds.put(com.belviro.collect_library.R.id.allCate, 16);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRegionName, 17);
        sViewsWithIds.put(com.belviro.collect_library.R.id.editTv, 18);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mBaseSubmit, 19);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authoritytextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text and stores it in EnterParam.registerAuthority. When
        // reportResBean or its EnterParam is null the edit is simply dropped; no bean is created
        // to hold it.
        @Override
        public void onChange() {
            // Inverse of authority text: reportResBean.EnterParam.registerAuthority = registerAuthority
            java.lang.String registerAuthority = com.belviro.collect_library.widget.HmCValueText.getValueText(authority);
            // localize variables for thread safety
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamRegisterAuthority = null;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamRegisterAuthority = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamRegisterAuthority) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    // The value from getValueText is stored unchanged, so the bean holds exactly
                    // what the view reports, including any empty or null result.
                    enterParamRegisterAuthority.setRegisterAuthority(((java.lang.String) (registerAuthority)));
                }
            }
        }
    };
    /**
     * Copies edited enterpriseType text into EnterParam.enterType, the same property
     * executeBindings shows in that view under dirty bit 0x100, with the same two null guards as
     * the authority listener.
     */
    private androidx.databinding.InverseBindingListener enterpriseTypetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of enterpriseType text: reportResBean.EnterParam.enterType = enterType
            java.lang.String enterType = com.belviro.collect_library.widget.HmCValueText.getValueText(enterpriseType);
            // localize variables for thread safety
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamEnterType = null;
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;



            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamEnterType = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamEnterType) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    // Reached only when both mReportResBean and its EnterParam are non-null at the
                    // moment the view reports a change.
                    enterParamEnterType.setEnterType(((java.lang.String) (enterType)));
                }
            }
        }
    };
    /**
     * Copies edited mIndustry text into EnterParam.tradeName. tradeName has no dedicated dirty
     * bit, so a change made to it elsewhere reaches mIndustry only through a whole-bean change
     * (0x1 or 0x2) or invalidateAll.
     */
    private androidx.databinding.InverseBindingListener mIndustrytextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mIndustry text: reportResBean.EnterParam.tradeName = tradeName
            java.lang.String tradeName = com.belviro.collect_library.widget.HmCValueText.getValueText(mIndustry);
            // localize variables for thread safety
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamTradeName = null;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;




            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamTradeName = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamTradeName) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    enterParamTradeName.setTradeName(((java.lang.String) (tradeName)));
                }
            }
        }
    };
    /**
     * Copies edited mSCode text into EnterParam.unifiedCreditCode; like tradeName it is bound back
     * only under the shared 0x1003 group.
     */
    private androidx.databinding.InverseBindingListener mSCodetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSCode text: reportResBean.EnterParam.unifiedCreditCode = unifiedCreditCode
            java.lang.String unifiedCreditCode = com.belviro.collect_library.widget.HmCValueText.getValueText(mSCode);
            // localize variables for thread safety
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamUnifiedCreditCode = null;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;



            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamUnifiedCreditCode = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamUnifiedCreditCode) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    enterParamUnifiedCreditCode.setUnifiedCreditCode(((java.lang.String) (unifiedCreditCode)));
                }
            }
        }
    };
    /**
     * Copies edited mSLegal text into EnterParam.legalPerson; a missing bean or EnterParam
     * silently discards the input.
     */
    private androidx.databinding.InverseBindingListener mSLegaltextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSLegal text: reportResBean.EnterParam.legalPerson = legalPerson
            java.lang.String legalPerson = com.belviro.collect_library.widget.HmCValueText.getValueText(mSLegal);
            // localize variables for thread safety
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamLegalPerson = null;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;




            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamLegalPerson = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamLegalPerson) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    enterParamLegalPerson.setLegalPerson(((java.lang.String) (legalPerson)));
                }
            }
        }
    };
    /**
     * Copies edited mSName text into EnterParam.name; the read of mReportResBean happens once,
     * before both null checks.
     */
    private androidx.databinding.InverseBindingListener mSNametextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSName text: reportResBean.EnterParam.name = name
            java.lang.String name = com.belviro.collect_library.widget.HmCValueText.getValueText(mSName);
            // localize variables for thread safety
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamName = null;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;



            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamName = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamName) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    enterParamName.setName(((java.lang.String) (name)));
                }
            }
        }
    };
    /**
     * Copies edited mSPabode text into EnterParam.address, which executeBindings shows under its
     * own bit 0x200.
     */
    private androidx.databinding.InverseBindingListener mSPabodetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSPabode text: reportResBean.EnterParam.address = address
            java.lang.String address = com.belviro.collect_library.widget.HmCValueText.getValueText(mSPabode);
            // localize variables for thread safety
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamAddress = null;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;



            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamAddress = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamAddress) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    enterParamAddress.setAddress(((java.lang.String) (address)));
                }
            }
        }
    };
    /**
     * Copies edited mSPhone text into EnterParam.phone, which, like name, is bound back only in
     * the shared 0x1003 group.
     */
    private androidx.databinding.InverseBindingListener mSPhonetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSPhone text: reportResBean.EnterParam.phone = phone
            java.lang.String phone = com.belviro.collect_library.widget.HmCValueText.getValueText(mSPhone);
            // localize variables for thread safety
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamPhone = null;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;



            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamPhone = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamPhone) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    enterParamPhone.setPhone(((java.lang.String) (phone)));
                }
            }
        }
    };
    /**
     * Copies edited mSuperviseUnit text into EnterParam.superviseUnit, which executeBindings shows
     * under bit 0x400.
     */
    private androidx.databinding.InverseBindingListener mSuperviseUnittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSuperviseUnit text: reportResBean.EnterParam.superviseUnit = superviseUnit
            java.lang.String superviseUnit = com.belviro.collect_library.widget.HmCValueText.getValueText(mSuperviseUnit);
            // localize variables for thread safety
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam != null
            boolean enterParamReportResBeanJavaLangObjectNull = false;
            // reportResBean.EnterParam
            com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean enterParamSuperviseUnit = null;
            // reportResBean
            com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;



            reportResBeanJavaLangObjectNull = ((reportResBean) != (null));
            if (reportResBeanJavaLangObjectNull) {


                enterParamSuperviseUnit = reportResBean.getEnterParam();

                enterParamReportResBeanJavaLangObjectNull = ((enterParamSuperviseUnit) != (null));
                if (enterParamReportResBeanJavaLangObjectNull) {




                    enterParamSuperviseUnit.setSuperviseUnit(((java.lang.String) (superviseUnit)));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 EnterParam changed as a whole, 0x2 reportResBean replaced or changed as a
     * whole, 0x10 isUploading, 0x80 businessLicenseList, 0x100 enterType, 0x200 address, 0x400
     * superviseUnit, 0x800 registerAuthority, 0x1000 full refresh. All reads and writes go through
     * synchronized(this); the initial -1 is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HmCActivitySubmitBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-slot array: slots 13 to 19 come from
        // sViewsWithIds, and the lower slots hold the views the private constructor reads and
        // untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HmCActivitySubmitBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two ids onFieldChange
        // handles: 0 for EnterParam and 1 for ReportResBean. The cast order of the array slots
        // must match the superclass constructor's parameter order.
        super(bindingComponent, root, 2
                , (com.belviro.collect_library.widget.HmCOptionView) bindings[16]
                , (com.belviro.collect_library.widget.HmCValueInput) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.belviro.collect_library.widget.HmCValueText) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.belviro.collect_library.widget.HmCValueText) bindings[9]
                , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
                , (com.belviro.collect_library.widget.HmCValueText) bindings[17]
                , (com.belviro.collect_library.widget.HmCValueInput) bindings[3]
                , (com.belviro.collect_library.widget.HmCValueInput) bindings[4]
                , (com.belviro.collect_library.widget.HmCValueInput) bindings[2]
                , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
                , (com.belviro.collect_library.widget.HmCValueInput) bindings[5]
                , (com.belviro.collect_library.widget.HmCValueInput) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[8]
        );
        // Views are already resolved into fields, so their binding tags are cleared.
        this.authority.setTag(null);
        this.enterpriseType.setTag(null);
        this.mCompanyCategory.setTag(null);
        this.mIndustry.setTag(null);
        this.mSCode.setTag(null);
        this.mSLegal.setTag(null);
        this.mSName.setTag(null);
        this.mSPabode.setTag(null);
        this.mSPhone.setTag(null);
        this.mSuperviseUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLicence.setTag(null);
        this.rvSubjectcategroy.setTag(null);
        // Attaching this binding to the root lets the library find it again from the root view.
        setRootTag(root);
        // Sets 0x1000 so the first executeBindings pass binds every view and installs all inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: pending bits can be dropped because every mask tested in
            // executeBindings includes 0x1000, so this one bit already forces every branch.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x1000 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type for a
        // known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isAddSubject == variableId) {
            setIsAddSubject((java.lang.Boolean) variable);
        }
        else if (BR.isReset == variableId) {
            setIsReset((java.lang.Boolean) variable);
        }
        else if (BR.reportResBean == variableId) {
            setReportResBean((com.belviro.collect_library.base_info.entity.ReportResBean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (BR.isBind == variableId) {
            setIsBind((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAddSubject(@Nullable java.lang.Boolean IsAddSubject) {
        this.mIsAddSubject = IsAddSubject;
    }
    public void setIsReset(@Nullable java.lang.Boolean IsReset) {
        this.mIsReset = IsReset;
    }
    public void setReportResBean(@Nullable com.belviro.collect_library.base_info.entity.ReportResBean ReportResBean) {
        // Moves the local-field-1 observer onto the new bean before storing it, so later
        // whole-bean notifications from the old bean no longer reach onFieldChange.
        updateRegistration(1, ReportResBean);
        this.mReportResBean = ReportResBean;
        synchronized(this) {
            // Bit 0x2 is part of every EnterParam mask, so replacing the bean refreshes all text
            // views, both category visibilities and the licence list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportResBean);
        super.requestRebind();
    }
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Only the 0x1093 masks include 0x10, so a change here re-reads EnterParam and reloads
            // the licence list without rebinding any text view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
    }
    public void setIsBind(@Nullable java.lang.Boolean IsBind) {
        this.mIsBind = IsBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return tells the base class that a dirty bit was set and a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeReportResBeanEnterParam((com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean) object, fieldId);
            case 1 :
                return onChangeReportResBean((com.belviro.collect_library.base_info.entity.ReportResBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportResBeanEnterParam(com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean ReportResBeanEnterParam, int fieldId) {
        // A whole-object notification sets 0x1, which, like 0x2, falls into every EnterParam mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.enterType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.superviseUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.registerAuthority) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Notifications for name, phone, tradeName, legalPerson, unifiedCreditCode and typeLayers
        // have no branch and end here, so those views wait for a whole-object change, bean
        // replacement or invalidateAll.
        return false;
    }
    private boolean onChangeReportResBean(com.belviro.collect_library.base_info.entity.ReportResBean ReportResBean, int fieldId) {
        // Only whole-object changes count; any property-specific notification from ReportResBean
        // returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change arriving mid-pass
        // sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so the whole pass works from one consistent pair of
        // values.
        com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;
        java.lang.Boolean isUploading = mIsUploading;
        int mCompanyCategoryVisibilityReportResBeanEnterParamTypeLayersIsEmpty1RvSubjectcategroyVisibilityReportResBeanEnterParamTypeLayersIsEmpty8 = 0;
        int rvSubjectcategroyVisibilityReportResBeanEnterParamTypeLayersIsEmpty81mCompanyCategoryVisibilityReportResBeanEnterParamTypeLayersIsEmpty10 = 0;
        java.util.List reportResBeanEnterParamBusinessLicenseList = null;
        com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean reportResBeanEnterParam = null;
        java.lang.String reportResBeanEnterParamPhone = null;
        java.lang.String reportResBeanEnterParamName = null;
        boolean reportResBeanEnterParamTypeLayersIsEmpty = false;
        java.lang.String reportResBeanEnterParamRegisterAuthority = null;
        java.lang.String reportResBeanEnterParamSuperviseUnit = null;
        java.lang.String reportResBeanEnterParamTradeName = null;
        java.lang.String reportResBeanEnterParamEnterType = null;
        java.lang.String reportResBeanEnterParamUnifiedCreditCode = null;
        java.lang.String reportResBeanEnterParamLegalPerson = null;
        java.lang.String reportResBeanEnterParamTypeLayers = null;
        java.lang.String reportResBeanEnterParamAddress = null;
        boolean isUploading1 = false;

        // 0x1f93 is the union of every EnterParam-related bit plus 0x10. Example: an address
        // notification sets 0x200, which passes here but, below, matches only 0x1203, so only
        // mSPabode is rebound.
        if ((dirtyFlags & 0x1f93L) != 0) {

            // With a null bean, EnterParam stays null and every string below stays null, so each
            // view is bound with null.
            if (reportResBean != null) {
                // read reportResBean.EnterParam
                reportResBeanEnterParam = reportResBean.getEnterParam();
            }
            // Re-registering on each pass keeps the local-field-0 observer on the bean's current
            // EnterParam; passing null drops the old registration.
            updateRegistration(0, reportResBeanEnterParam);

            // 0x1103 is enterType, whole-object, bean and full-refresh bits together.
            if ((dirtyFlags & 0x1103L) != 0) {

                if (reportResBeanEnterParam != null) {
                    // read reportResBean.EnterParam.enterType
                    reportResBeanEnterParamEnterType = reportResBeanEnterParam.getEnterType();
                }
            }
            // These six properties share one group with no property-specific bit, so they are read
            // only on 0x1, 0x2 or 0x1000.
            if ((dirtyFlags & 0x1003L) != 0) {

                if (reportResBeanEnterParam != null) {
                    reportResBeanEnterParamPhone = reportResBeanEnterParam.getPhone();
                    reportResBeanEnterParamName = reportResBeanEnterParam.getName();
                    reportResBeanEnterParamTradeName = reportResBeanEnterParam.getTradeName();
                    reportResBeanEnterParamLegalPerson = reportResBeanEnterParam.getLegalPerson();
                    reportResBeanEnterParamUnifiedCreditCode = reportResBeanEnterParam.getUnifiedCreditCode();
                    reportResBeanEnterParamTypeLayers = reportResBeanEnterParam.getTypeLayers();
                }

                // A null typeLayers leaves the empty flag false, which is treated like non-empty
                // text.
                if (reportResBeanEnterParamTypeLayers != null) {
                    // read reportResBean.EnterParam.typeLayers.isEmpty()
                    reportResBeanEnterParamTypeLayersIsEmpty = reportResBeanEnterParamTypeLayers.isEmpty();
                }
                if ((dirtyFlags & 0x1003L) != 0) {
                    if (reportResBeanEnterParamTypeLayersIsEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // empty typeLayers: show the category view, hide the subject list
                    mCompanyCategoryVisibilityReportResBeanEnterParamTypeLayersIsEmpty1RvSubjectcategroyVisibilityReportResBeanEnterParamTypeLayersIsEmpty8 = ((reportResBeanEnterParamTypeLayersIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Example: typeLayers "" gives mCompanyCategory VISIBLE and rvSubjectcategroy
                    // GONE; typeLayers "A" or null gives mCompanyCategory GONE and
                    // rvSubjectcategroy VISIBLE.
                    rvSubjectcategroyVisibilityReportResBeanEnterParamTypeLayersIsEmpty81mCompanyCategoryVisibilityReportResBeanEnterParamTypeLayersIsEmpty10 = ((reportResBeanEnterParamTypeLayersIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1403L) != 0) {

                if (reportResBeanEnterParam != null) {
                    // read reportResBean.EnterParam.superviseUnit
                    reportResBeanEnterParamSuperviseUnit = reportResBeanEnterParam.getSuperviseUnit();
                }
            }
            // 0x1093 also contains 0x10, so the licence list is read again whenever isUploading
            // changes, even though only the flag moved.
            if ((dirtyFlags & 0x1093L) != 0) {

                if (reportResBeanEnterParam != null) {
                    // read reportResBean.EnterParam.businessLicenseList
                    reportResBeanEnterParamBusinessLicenseList = reportResBeanEnterParam.getBusinessLicenseList();
                }
            }
            if ((dirtyFlags & 0x1203L) != 0) {

                if (reportResBeanEnterParam != null) {
                    // read reportResBean.EnterParam.address
                    reportResBeanEnterParamAddress = reportResBeanEnterParam.getAddress();
                }
            }
            // 0x1803 adds registerAuthority's own bit 0x800 to the shared whole-object and refresh
            // bits.
            if ((dirtyFlags & 0x1803L) != 0) {

                if (reportResBeanEnterParam != null) {
                    // read reportResBean.EnterParam.registerAuthority
                    reportResBeanEnterParamRegisterAuthority = reportResBeanEnterParam.getRegisterAuthority();
                }
            }
        }
        if ((dirtyFlags & 0x1093L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUploading)
            isUploading1 = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        if ((dirtyFlags & 0x1803L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.authority, reportResBeanEnterParamRegisterAuthority);
        }
        // Only a full refresh reaches this, so the inverse listeners are installed on the first
        // pass and kept across ordinary rebinds.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.authority, authoritytextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.enterpriseType, enterpriseTypetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mIndustry, mIndustrytextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSCode, mSCodetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSLegal, mSLegaltextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSName, mSNametextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSPabode, mSPabodetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSPhone, mSPhonetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSuperviseUnit, mSuperviseUnittextAttrChanged);
        }
        if ((dirtyFlags & 0x1103L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.enterpriseType, reportResBeanEnterParamEnterType);
        }
        // Both visibilities and five text views move together, since their values come from the
        // same 0x1003 group.
        if ((dirtyFlags & 0x1003L) != 0) {

            this.mCompanyCategory.setVisibility(mCompanyCategoryVisibilityReportResBeanEnterParamTypeLayersIsEmpty1RvSubjectcategroyVisibilityReportResBeanEnterParamTypeLayersIsEmpty8);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mIndustry, reportResBeanEnterParamTradeName);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSCode, reportResBeanEnterParamUnifiedCreditCode);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSLegal, reportResBeanEnterParamLegalPerson);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSName, reportResBeanEnterParamName);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSPhone, reportResBeanEnterParamPhone);
            this.rvSubjectcategroy.setVisibility(rvSubjectcategroyVisibilityReportResBeanEnterParamTypeLayersIsEmpty81mCompanyCategoryVisibilityReportResBeanEnterParamTypeLayersIsEmpty10);
        }
        // Runs for address changes, whole-object changes or bean replacement.
        if ((dirtyFlags & 0x1203L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSPabode, reportResBeanEnterParamAddress);
        }
        // Runs for superviseUnit changes, whole-object changes or bean replacement.
        if ((dirtyFlags & 0x1403L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSuperviseUnit, reportResBeanEnterParamSuperviseUnit);
        }
        if ((dirtyFlags & 0x1093L) != 0) {

            // Receives the unboxed uploading flag and the licence list; a null bean or EnterParam
            // passes a null list.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvLicence, isUploading1, reportResBeanEnterParamBusinessLicenseList);
        }
    }
}
