/*
 * Two-way data binding for a report detail screen: it pushes fields of a ReportResBean and its
 * nested enterParam into HmCValueText/HmCValueInput widgets and two image RecyclerViews, and it
 * writes widget edits back into enterParam through inverse listeners. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and refreshes only the views whose mask they hit. The included base-info-tip layout
 * (mWifi) is bound alongside, and its lifecycle owner and pending state are forwarded to it.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.ReportResBean;
import com.belviro.collect_library.widget.HmCValueText;

/**
 * Each bit of mDirtyFlags stands for one input. 0x1 is enterParam as a whole, 0x2 is mWifi, 0x4 is
 * reportResBean, 0x8 is showPC, 0x10 is isUploading and 0x20 is mDateTag. 0x40 to 0x4000 are the
 * individual enterParam properties, 0x8000 is lastYearReportUrlList, and 0x10000 means rebind
 * everything.
 */
public class HmCActivityReportDetailInfoBindingImpl extends HmCActivityReportDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots in the bindings array, indices 0 to 19, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 1 (linearLayout) contains an include of hm_c_base_info_tip, whose
        // binding is placed in slot 13 and becomes mWifi.
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_base_info_tip"},
            new int[] {13},
            new int[] {R.layout.hm_c_base_info_tip});
        // Views that have ids but no binding expressions are mapped to slots 14 to 19 so the
        // superclass can receive them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 15);
        sViewsWithIds.put(R.id.complaints_report_title, 16);
        sViewsWithIds.put(R.id.rightSubmit, 17);
        sViewsWithIds.put(R.id.mBaseNestedSV, 18);
        sViewsWithIds.put(R.id.managementDate, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 input showing enterParam.enterTypeDesc; it has no id, so it is held privately here
     * rather than in the superclass.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView2;
    /**
     * Slot 8 image whose visibility follows mDateTag.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener establishDatetextAttrChanged = new InverseBindingListener() {
        // Copies the establishDate widget's current text into enterParam.establishDate. If
        // reportResBean or its enterParam is null, the edit is dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.establishDate
            String reportResBeanEnterParamEstablishDate = HmCValueText.getValueText(establishDate);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            // The null checks are chained so getEnterParam is only called on a non-null bean.
            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    // The setter receives whatever getValueText returned, including null.
                    reportResBeanEnterParam.setEstablishDate(((String) (reportResBeanEnterParamEstablishDate)));
                }
            }
        }
    };
    /**
     * Same write-back pattern, applied to the hmCValueInput widget and enterParam.address.
     */
    private InverseBindingListener hmCValueInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.address
            String reportResBeanEnterParamEnterTypeDesc = HmCValueText.getValueText(hmCValueInput);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    reportResBeanEnterParam.setAddress(((String) (reportResBeanEnterParamEnterTypeDesc)));
                }
            }
        }
    };
    private InverseBindingListener manageIndustrytextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.industryCode
            String reportResBeanEnterParamEnterTypeDesc = HmCValueText.getValueText(manageIndustry);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    reportResBeanEnterParam.setIndustryCode(((String) (reportResBeanEnterParamEnterTypeDesc)));
                }
            }
        }
    };
    private InverseBindingListener manageStatustextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.operateStatus
            String reportResBeanEnterParamEnterTypeDesc = HmCValueText.getValueText(manageStatus);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    reportResBeanEnterParam.setOperateStatus(((String) (reportResBeanEnterParamEnterTypeDesc)));
                }
            }
        }
    };
    private InverseBindingListener managementDate2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.operateEndDate
            String reportResBeanEnterParamEnterTypeDesc = HmCValueText.getValueText(managementDate2);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    reportResBeanEnterParam.setOperateEndDate(((String) (reportResBeanEnterParamEnterTypeDesc)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.enterTypeDesc
            String reportResBeanEnterParamEnterTypeDesc = HmCValueText.getValueText(mboundView2);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    reportResBeanEnterParam.setEnterTypeDesc(((String) (reportResBeanEnterParamEnterTypeDesc)));
                }
            }
        }
    };
    private InverseBindingListener operateScopeTVtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.operateScope
            String reportResBeanEnterParamEnterTypeDesc = HmCValueText.getValueText(operateScopeTV);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    reportResBeanEnterParam.setOperateScope(((String) (reportResBeanEnterParamEnterTypeDesc)));
                }
            }
        }
    };
    private InverseBindingListener registeredCapitaltextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reportResBean.enterParam.registerCapitalUnit
            String reportResBeanEnterParamEnterTypeDesc = HmCValueText.getValueText(registeredCapital);
            // reportResBean.enterParam
            ReportResBean.EnterParamBean reportResBeanEnterParam = null;
            // reportResBean
            ReportResBean reportResBean = mReportResBean;
            // reportResBean != null
            boolean reportResBeanJavaLangObjectNull = false;
            // reportResBean.enterParam != null
            boolean reportResBeanEnterParamJavaLangObjectNull = false;



            reportResBeanJavaLangObjectNull = (reportResBean) != (null);
            if (reportResBeanJavaLangObjectNull) {


                reportResBeanEnterParam = reportResBean.getEnterParam();

                reportResBeanEnterParamJavaLangObjectNull = (reportResBeanEnterParam) != (null);
                if (reportResBeanEnterParamJavaLangObjectNull) {




                    reportResBeanEnterParam.setRegisterCapitalUnit(((String) (reportResBeanEnterParamEnterTypeDesc)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 20-slot array that
     * the private constructor unpacks.
     */
    public HmCActivityReportDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private HmCActivityReportDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, ids 0 to 2, which matches the three cases
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (com.belviro.collect_library.databinding.HmCBaseInfoTipBinding) bindings[13]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[19]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[7]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clearing the tags, which mapBindings used to locate bound views, restores them to the
        // layout's original untagged state.
        this.establishDate.setTag(null);
        this.hmCValueInput.setTag(null);
        this.linearLayout.setTag(null);
        // Registers mWifi as a child binding so that its changes reach this binding.
        setContainedBinding(this.mWifi);
        this.manageIndustry.setTag(null);
        this.manageStatus.setTag(null);
        this.managementDate2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belviro.collect_library.widget.HmCValueInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.operateScopeTV.setTag(null);
        this.registeredCapital.setTag(null);
        this.rvHonor.setTag(null);
        this.rvLastYear.setTag(null);
        // setRootTag runs before invalidateAll, so the root already links back to this binding
        // when the first rebind is requested.
        setRootTag(root);
        // The first pass runs with 0x10000 set, which binds every view and attaches the inverse
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x10000 appears in every mask in executeBindings, so
     * this one bit refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included binding is invalidated too, so it is fully rebound by executeBindingsOn
        // during the next pass.
        mWifi.invalidateAll();
        requestRebind();
    }

    /**
     * A rebind is pending if any local dirty bit is set or if the included mWifi binding has its
     * own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter and returns false for ids this layout
     * does not declare. Each cast requires the value to have the matching type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reportResBean == variableId) {
            setReportResBean((ReportResBean) variable);
        }
        else if (BR.showPC == variableId) {
            setShowPC((Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((Boolean) variable);
        }
        else if (BR.mDateTag == variableId) {
            setMDateTag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(2, …) moves the property-change observer from the previous bean to the
     * new one, so callbacks arrive as localFieldId 2.
     */
    @Override
    public void setReportResBean(@Nullable ReportResBean ReportResBean) {
        updateRegistration(2, ReportResBean);
        this.mReportResBean = ReportResBean;
        synchronized(this) {
            // Bit 0x4 sits in every bean-derived mask. For example, setting a new bean makes 0x4 &
            // 0x10405 nonzero, so establishDate is rebound, and likewise every other text field
            // and both lists.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding see reportResBean change; the view refresh itself comes
        // from requestRebind.
        notifyPropertyChanged(BR.reportResBean);
        super.requestRebind();
    }
    /**
     * Boolean variables are not observable, so unlike the bean no registration is made; only bit
     * 0x8 is set.
     */
    @Override
    public void setShowPC(@Nullable Boolean ShowPC) {
        this.mShowPC = ShowPC;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showPC);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setMDateTag(@Nullable Boolean MDateTag) {
        this.mMDateTag = MDateTag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mDateTag);
        super.requestRebind();
    }

    /**
     * Forwarded to the included binding so that its LiveData-driven bindings share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mWifi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes observable callbacks by registration slot: 0 is enterParam, 1 is mWifi, 2 is
     * reportResBean. A true result tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportResBeanEnterParam((ReportResBean.EnterParamBean) object, fieldId);
            case 1 :
                return onChangeMWifi((com.belviro.collect_library.databinding.HmCBaseInfoTipBinding) object, fieldId);
            case 2 :
                return onChangeReportResBean((ReportResBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed enterParam property to its own bit so that only the matching widget is
     * refreshed. BR._all marks the whole object with 0x1, which appears in all enterParam masks.
     */
    private boolean onChangeReportResBeanEnterParam(ReportResBean.EnterParamBean ReportResBeanEnterParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Example: an address change sets 0x1000. In executeBindings, 0x1000 & 0x11005 is nonzero,
        // so only the address is re-read and only hmCValueInput is updated.
        if (fieldId == BR.enterTypeDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.registerCapitalUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.operateStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.operateScope) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.establishDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.operateEndDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.industryCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.honorCertList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Property ids that are not listed return false, so no rebind is requested for them.
        return false;
    }
    /**
     * Only a whole-object notification from the included binding is tracked. Bit 0x2 is in none of
     * the masks, so it only makes a pass pending, and that pass ends with
     * executeBindingsOn(mWifi).
     */
    private boolean onChangeMWifi(com.belviro.collect_library.databinding.HmCBaseInfoTipBinding MWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-bean notification is treated the same as assigning a new bean (0x4). Only
     * lastYearReportUrlList gets its own bit; other bean property ids return false.
     */
    private boolean onChangeReportResBean(ReportResBean ReportResBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.lastYearReportUrlList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request and refreshes only the views whose dirty masks intersect the
     * snapshot, then binds the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during
        // binding set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null or false, so a missing bean or enterParam binds null text and
        // empty lists rather than leaving stale values in the views.
        java.lang.String reportResBeanEnterParamRegisterCapitalUnit = null;
        java.lang.String reportResBeanEnterParamAddress = null;
        com.belviro.collect_library.base_info.entity.ReportResBean reportResBean = mReportResBean;
        int showPCVISIBLEInvisibleGONE = 0;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> reportResBeanEnterParamHonorCertList = null;
        com.belviro.collect_library.base_info.entity.ReportResBean.EnterParamBean reportResBeanEnterParam = null;
        boolean isUploading = false;
        int mDateTagViewVISIBLEViewGONE = 0;
        java.lang.Boolean mDateTag = mMDateTag;
        java.lang.Boolean showPC = mShowPC;
        java.lang.String reportResBeanEnterParamOperateScope = null;
        java.lang.String reportResBeanEnterParamEstablishDate = null;
        java.lang.String reportResBeanEnterParamIndustryCode = null;
        java.lang.String reportResBeanEnterParamOperateEndDate = null;
        java.lang.String reportResBeanEnterParamEnterTypeDesc = null;
        java.lang.String reportResBeanEnterParamOperateStatus = null;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> reportResBeanLastYearReportUrlList = null;

        // The outer mask is the union of every bit that requires reading from the bean.
        if ((dirtyFlags & 0x1ffd5L) != 0) {


            // This mask leaves out 0x8000 because a change in the last-year list alone does not
            // require reading enterParam.
            if ((dirtyFlags & 0x17fd5L) != 0) {

                    if (reportResBean != null) {
                        // read reportResBean.enterParam
                        reportResBeanEnterParam = reportResBean.getEnterParam();
                    }
                // Re-registers slot 0 on whichever enterParam the bean holds now, so replacing the
                // nested object moves the observer to it. A null value removes the registration.
                updateRegistration(0, reportResBeanEnterParam);


                // Each property is read only when its own bit, the bean or enterParam bit (0x5),
                // or the full-refresh bit 0x10000 is set.
                if (((dirtyFlags & 0x10085L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.registerCapitalUnit
                    reportResBeanEnterParamRegisterCapitalUnit = reportResBeanEnterParam.getRegisterCapitalUnit();
                }
                if (((dirtyFlags & 0x11005L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.address
                    reportResBeanEnterParamAddress = reportResBeanEnterParam.getAddress();
                }
                if (((dirtyFlags & 0x10045L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.enterTypeDesc
                    reportResBeanEnterParamEnterTypeDesc = reportResBeanEnterParam.getEnterTypeDesc();
                }
                // The honor list mask also includes 0x10, because the RecyclerView binding depends
                // on isUploading as well as on the list.
                if (((dirtyFlags & 0x14015L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.honorCertList
                    reportResBeanEnterParamHonorCertList = reportResBeanEnterParam.getHonorCertList();
                }
                if (((dirtyFlags & 0x10205L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.operateScope
                    reportResBeanEnterParamOperateScope = reportResBeanEnterParam.getOperateScope();
                }
                if (((dirtyFlags & 0x10405L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.establishDate
                    reportResBeanEnterParamEstablishDate = reportResBeanEnterParam.getEstablishDate();
                }
                if (((dirtyFlags & 0x12005L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.industryCode
                    reportResBeanEnterParamIndustryCode = reportResBeanEnterParam.getIndustryCode();
                }
                if (((dirtyFlags & 0x10805L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.operateEndDate
                    reportResBeanEnterParamOperateEndDate = reportResBeanEnterParam.getOperateEndDate();
                }
                if (((dirtyFlags & 0x10105L) != 0) && (reportResBeanEnterParam != null)) {
                    // read reportResBean.enterParam.operateStatus
                    reportResBeanEnterParamOperateStatus = reportResBeanEnterParam.getOperateStatus();
                }
            }
            // Reads reportResBean directly, so it is gated by bean, list, isUploading and
            // full-refresh bits, but not by enterParam bits.
            if (((dirtyFlags & 0x18014L) != 0) && (reportResBean != null)) {
                // read reportResBean.lastYearReportUrlList
                reportResBeanLastYearReportUrlList = reportResBean.getLastYearReportUrlList();
            }
        }
        // A null showPC unboxes to false, so the tip layout is hidden (GONE) by default.
        if ((dirtyFlags & 0x10008L) != 0) {
                // read showPC
                showPC = mShowPC;
                // Example: setShowPC(true) sets only 0x8. 0x8 & 0x1ffd5 is zero, so bean reads are
                // skipped, and the included root is made VISIBLE.
                boolean showPCSafeUnbox = ViewDataBinding.safeUnbox(showPC);


                if((dirtyFlags & 0x10008L) != 0) {
                    if(showPCSafeUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read showPC ? View.VISIBLE : View.GONE
                showPCVISIBLEInvisibleGONE = ((showPCSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isUploading is needed by both RecyclerView bindings, so it is read whenever either list
        // would be rebound.
        if ((dirtyFlags & 0x1c015L) != 0) {
            // read isUploading
            isUploading = ViewDataBinding.safeUnbox(mIsUploading);
        }
        // A null mDateTag likewise resolves to GONE for the slot 8 image.
        if ((dirtyFlags & 0x10020L) != 0) {
                // read mDateTag
                mDateTag = mMDateTag;
                boolean mDateTagSafeUnbox = ViewDataBinding.safeUnbox(mDateTag);


                if((dirtyFlags & 0x10020L) != 0) {
                    if(mDateTagSafeUnbox) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read mDateTag ? View.VISIBLE : View.GONE
                mDateTagViewVISIBLEViewGONE = ((mDateTagSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // bindValueText pushes model data into the widget, while the onChange listeners pull
        // widget edits back into the model.
        if ((dirtyFlags & 0x10405L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.establishDate, reportResBeanEnterParamEstablishDate);
        }
        // Listeners are attached only on a full refresh, which happens at construction or after
        // invalidateAll. Ordinary data changes leave the existing listeners in place.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.establishDate, establishDatetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.hmCValueInput, hmCValueInputtextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.manageIndustry, manageIndustrytextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.manageStatus, manageStatustextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.managementDate2, managementDate2textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView2, mboundView2textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.operateScopeTV, operateScopeTVtextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.registeredCapital, registeredCapitaltextAttrChanged);
        }
        if ((dirtyFlags & 0x11005L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.hmCValueInput, reportResBeanEnterParamAddress);
        }
        // Visibility is applied to the included layout's root view, not to a view owned by this
        // binding.
        if ((dirtyFlags & 0x10008L) != 0) {

            this.mWifi.getRoot().setVisibility(showPCVISIBLEInvisibleGONE);
        }
        if ((dirtyFlags & 0x12005L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.manageIndustry, reportResBeanEnterParamIndustryCode);
        }
        if ((dirtyFlags & 0x10105L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.manageStatus, reportResBeanEnterParamOperateStatus);
        }
        if ((dirtyFlags & 0x10805L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.managementDate2, reportResBeanEnterParamOperateEndDate);
        }
        if ((dirtyFlags & 0x10045L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView2, reportResBeanEnterParamEnterTypeDesc);
        }
        if ((dirtyFlags & 0x10020L) != 0) {

            this.mboundView8.setVisibility(mDateTagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10205L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.operateScopeTV, reportResBeanEnterParamOperateScope);
        }
        if ((dirtyFlags & 0x10085L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.registeredCapital, reportResBeanEnterParamRegisterCapitalUnit);
        }
        // Both lists go through the same adapter call, along with the uploading state.
        if ((dirtyFlags & 0x14015L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvHonor, isUploading, reportResBeanEnterParamHonorCertList);
        }
        if ((dirtyFlags & 0x18014L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvLastYear, isUploading, reportResBeanLastYearReportUrlList);
        }
        // Runs last so the included layout is bound in the same pass, after this layout's views.
        executeBindingsOn(mWifi);
    }
}
