/*
 * Binds an add-subject form to an HmCSubjectVo, two Boolean display flags and two included layouts
 * (a top bar and a tip panel), in both directions. Data flows into the form when executeBindings
 * reads subject properties and pushes them into the value widgets with bindValueText, and back out
 * when a widget edit fires one of the InverseBindingListener objects, which calls the matching
 * subject setter. Setters and observable-change callbacks OR bits into the shared mDirtyFlags
 * under the object lock. executeBindings then takes a snapshot of the mask, clears it, re-reads
 * only the properties whose bits are set and touches only the matching views. The included
 * bindings receive every invalidate, lifecycle-owner and execute call that this binding receives.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Each bound view is found by its slot in a 24-entry bindings array, and each observable source by
 * a local field id from 0 to 2. Every update path depends on those slots and ids matching the
 * masks in executeBindings.
 */
public class HmCActivityAddSubjectBindingImpl extends HmCActivityAddSubjectBinding {

    /**
     * Records which layouts are included, and where, so that mapBindings fills their slots with
     * child bindings instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their fixed slots, 17 to 23, so that
     * mapBindings can still place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized for 24 slots. Slots 0 to 14 hold views with expressions, 15 and 16 hold the two
        // includes, and 17 to 23 hold the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The includes hang off the root view in slot 0. The name array, the slot array (15, 16)
        // and the layout-id array are parallel, so entry i of each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout", "hm_c_base_info_add_subject_tip"},
            new int[] {15, 16},
            new int[] {com.belviro.collect_library.R.layout.hm_c_top_layout,
                com.belviro.collect_library.R.layout.hm_c_base_info_add_subject_tip});
        // Each id here gets a slot number above the include slots. The array size of 24 passed to
        // mapBindings must stay larger than the highest slot, 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSArea, 17);
        sViewsWithIds.put(R.id.allCate, 18);
        sViewsWithIds.put(R.id.mRegionName, 19);
        sViewsWithIds.put(R.id.locationOption, 20);
        sViewsWithIds.put(R.id.tvLocationOption, 21);
        sViewsWithIds.put(R.id.tvReLocate, 22);
        sViewsWithIds.put(R.id.mSubmit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when the subject's business image list is empty, and hidden otherwise, including
     * when that list is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener authoritytextAttrChanged = new InverseBindingListener() {
        // Runs when the authority widget reports an edit. It reads the widget's current text and
        // stores it in subject.registerAuthority. If no subject is set, the edit is simply not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of subject.registerAuthority
            //         is subject.setRegisterAuthority((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(authority);
            // localize variables for thread safety
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
            // subject != null
            boolean subjectJavaLangObjectNull = false;

            subjectJavaLangObjectNull = (subject) != (null);
            // mSubject is copied into a local first, so the null check and the setter call act on
            // the same object even if setSubject runs in between.
            if (subjectJavaLangObjectNull) {
                subject.setRegisterAuthority(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies an edit in the enterprise type widget into subject.enterType. It does nothing while
     * no subject is bound.
     */
    private InverseBindingListener enterpriseTypetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.enterType
            //         is subject.setEnterType((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(enterpriseType);
            // localize variables for thread safety
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
            // subject != null
            boolean subjectJavaLangObjectNull = false;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setEnterType(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the location widget's text into subject.address. If the subject reports an address
     * change, bit 0x8000 is set, and both locationValue and mSPabode are refreshed with the new
     * value on the next pass.
     */
    private InverseBindingListener locationValuetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.address
            //         is subject.setAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(locationValue);
            // localize variables for thread safety
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
            // subject != null
            boolean subjectJavaLangObjectNull = false;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setAddress(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the industry widget's text into subject.tradeName. It is skipped when mSubject is
     * null.
     */
    private InverseBindingListener mIndustrytextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.tradeName
            //         is subject.setTradeName((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mIndustry);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setTradeName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the code widget's text into subject.unifiedCreditCode. It is skipped when mSubject is
     * null.
     */
    private InverseBindingListener mSCodetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.unifiedCreditCode
            //         is subject.setUnifiedCreditCode((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mSCode);
            // localize variables for thread safety
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
            // subject != null
            boolean subjectJavaLangObjectNull = false;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setUnifiedCreditCode(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the legal-person widget's text into subject.legalPerson. It is skipped when mSubject
     * is null.
     */
    private InverseBindingListener mSLegaltextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.legalPerson
            //         is subject.setLegalPerson((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mSLegal);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setLegalPerson(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the name widget's text into subject.name. It is skipped when mSubject is null.
     */
    private InverseBindingListener mSNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.name
            //         is subject.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mSName);
            // localize variables for thread safety
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
            // subject != null
            boolean subjectJavaLangObjectNull = false;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Also writes subject.address, this time from the mSPabode widget. Whichever of the two
     * address widgets was edited last decides the stored value.
     */
    private InverseBindingListener mSPabodetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.address
            //         is subject.setAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mSPabode);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setAddress(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the phone widget's text into subject.phone. It is skipped when mSubject is null.
     */
    private InverseBindingListener mSPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.phone
            //         is subject.setPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mSPhone);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setPhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the supervising-unit widget's text into subject.superviseUnit. It is skipped when
     * mSubject is null.
     */
    private InverseBindingListener mSuperviseUnittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of subject.superviseUnit
            //         is subject.setSuperviseUnit((String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mSuperviseUnit);
            // localize variables for thread safety
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
            // subject != null
            boolean subjectJavaLangObjectNull = false;

            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {
                subject.setSuperviseUnit(((String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the 24-slot array, using sIncludes
     * and sViewsWithIds to decide what goes in each slot.
     */
    public HmCActivityAddSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HmCActivityAddSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields: subject (0), mClTop (1) and mTip (2).
        // These are the ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[18]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[13]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[20]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[14]
            , (HmCTopLayoutBinding) bindings[15]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[8]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[19]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[17]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[4]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[9]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[3]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[11]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[12]
            , (HmCBaseInfoAddSubjectTipBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to locate these views, so the views carry no
        // leftover binding markers.
        this.authority.setTag(null);
        this.enterpriseType.setTag(null);
        this.locationValue.setTag(null);
        // Attaches the included top-bar binding to this one so that its changes and lifecycle
        // follow this binding.
        setContainedBinding(this.mClTop);
        this.mCompanyCategory.setTag(null);
        this.mIndustry.setTag(null);
        this.mSCode.setTag(null);
        this.mSLegal.setTag(null);
        this.mSName.setTag(null);
        this.mSPabode.setTag(null);
        this.mSPhone.setTag(null);
        this.mSuperviseUnit.setTag(null);
        // Attaches the tip-panel binding in the same way. Its root visibility is later driven by
        // showTip.
        setContainedBinding(this.mTip);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvLicence.setTag(null);
        this.rvSubjectcategroy.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first full pass. Without it, no value would be shown and no inverse
        // listener would ever be registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x40000 replaces any pending bits rather than OR-ing into them. That bit is
        // part of every mask in executeBindings, so the next pass refreshes every view and
        // registers the change listeners. For example, 0x40000 & 0x40201 is non-zero, so mSCode is
        // rebound.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately for a
        // full refresh to reach them.
        mClTop.invalidateAll();
        mTip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is checked here first, then in each included binding. Any one of the three
        // being dirty makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mClTop.hasPendingBindings()) {
            return true;
        }
        if (mTip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A false result tells the caller that this
        // layout has no variable with that id. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.subject == variableId) {
            setSubject((com.belviro.collect_library.comm.entity.HmCSubjectVo) variable);
        }
        else if (BR.hideMonitorCate == variableId) {
            setHideMonitorCate((java.lang.Boolean) variable);
        }
        else if (BR.checkGeneralStores == variableId) {
            setCheckGeneralStores((java.lang.Boolean) variable);
        }
        else if (BR.showTip == variableId) {
            setShowTip((java.lang.Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable com.belviro.collect_library.comm.entity.HmCSubjectVo Subject) {
        // Re-registers local field 0 on the new subject object, so its property change notices
        // reach onChangeSubject through onFieldChange.
        updateRegistration(0, Subject);
        this.mSubject = Subject;
        synchronized(this) {
            // Bit 0x1 is part of every subject mask in executeBindings, so swapping the subject
            // re-reads all of its properties on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }
    @Override
    public void setHideMonitorCate(@Nullable java.lang.Boolean HideMonitorCate) {
        // Stores the value only. It sets no dirty bit and schedules no rebind.
        this.mHideMonitorCate = HideMonitorCate;
    }
    @Override
    public void setCheckGeneralStores(@Nullable java.lang.Boolean CheckGeneralStores) {
        // Stores the value only. Like setHideMonitorCate, it neither marks anything dirty nor
        // requests a rebind.
        this.mCheckGeneralStores = CheckGeneralStores;
    }
    @Override
    public void setShowTip(@Nullable java.lang.Boolean ShowTip) {
        // Bit 0x20 is the only bit besides 0x40000 in the 0x40020 mask, which controls the tip
        // panel's visibility.
        this.mShowTip = ShowTip;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showTip);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        // Bit 0x40 is part of the 0x400c1 mask, so a change here re-reads businessImageList and
        // reloads the licence image list.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings do not inherit the owner on their own, so it is passed to each of
        // them.
        super.setLifecycleOwner(lifecycleOwner);
        mClTop.setLifecycleOwner(lifecycleOwner);
        mTip.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or to the contained bindings. A true
        // result marks that flags were set and a rebind is needed, while unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubject((com.belviro.collect_library.comm.entity.HmCSubjectVo) object, fieldId);
            case 1 :
                return onChangeMClTop((HmCTopLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMTip((HmCBaseInfoAddSubjectTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubject(com.belviro.collect_library.comm.entity.HmCSubjectVo Subject, int fieldId) {
        // BR._all means the whole object changed. Setting 0x1 re-reads every subject property, the
        // same as installing a new subject.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.businessImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.unifiedCreditCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.tradeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.enterType) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.typeLayers) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.legalPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.superviseUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.registerAuthority) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // A property not listed above sets nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * A change to the top bar sets 0x2, which no view mask tests. The returned true only leads to
     * the rebind that ends in executeBindingsOn(mClTop).
     */
    private boolean onChangeMClTop(HmCTopLayoutBinding MClTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This works the same way for the tip panel. Bit 0x4 leads only to executeBindingsOn(mTip) at
     * the end of the next pass.
     */
    private boolean onChangeMTip(HmCBaseInfoAddSubjectTipBinding MTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectUnifiedCreditCode = null;
        java.lang.String subjectTypeLayers = null;
        boolean subjectTypeLayersGetOrEmpty = false;
        java.lang.String subjectLegalPerson = null;
        // The subject is read once, so every property below comes from the same object even if
        // setSubject runs during the pass.
        com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
        java.lang.String subjectName = null;
        int mboundView2VISIBLEMboundView2GONE = 0;
        java.lang.String subjectRegisterAuthority = null;
        java.lang.String subjectPhone = null;
        int rvSubjectcategroyGONERvSubjectcategroyVISIBLE = 0;
        int mCompanyCategoryVISIBLEMCompanyCategoryGONE = 0;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> subjectBusinessImageList = null;
        java.lang.Boolean showTip = mShowTip;
        boolean showTipSafeUnbox = false;
        int mShowTipVISIBLEMShowTipGONE = 0;
        java.lang.String subjectAddress = null;
        java.lang.String subjectSuperviseUnit = null;
        java.lang.Boolean isUploading = mIsUploading;
        boolean subjectBusinessImageListEmpty = false;
        java.lang.String subjectTradeName = null;
        java.lang.String subjectEnterType = null;
        boolean subjectTypeLayersGetOrEmpty1 = false;
        boolean isUploadingSafeUnboxIsUploading = false;

        // 0x7ffc1 covers bits 0, 6 and 7 to 18, which is the union of every mask below that reads
        // from the subject. When none of those bits is set, the subject is not touched at all.
        if ((dirtyFlags & 0x7ffc1L) != 0) {


            // Each property mask is the property's own bit, plus 0x1 for a new subject, plus
            // 0x40000 for a full pass. For example, 0x40201 is 0x40000 | 0x200 | 0x1.
            if (((dirtyFlags & 0x40201L) != 0)) {

                    if (subject != null) {
                        // read subject.unifiedCreditCode
                        subjectUnifiedCreditCode = subject.getUnifiedCreditCode();
                    }
            }
            if (((dirtyFlags & 0x40801L) != 0)) {

                    if (subject != null) {
                        // read subject.enterType
                        subjectEnterType = subject.getEnterType();
                    }
            }
            // A null subject or a null typeLayers leaves the empty flag false. In that case
            // rvSubjectcategroy is VISIBLE and mCompanyCategory is GONE, and an empty string
            // reverses both.
            if (((dirtyFlags & 0x41001L) != 0)) {

                    if (subject != null) {
                        // read subject.typeLayers
                        subjectTypeLayers = subject.getTypeLayers();
                    }


                    if (subjectTypeLayers != null) {
                        // read subject.typeLayers.isEmpty()
                        subjectTypeLayersGetOrEmpty1 = subjectTypeLayers.isEmpty();
                    }

                    subjectTypeLayersGetOrEmpty = subjectTypeLayersGetOrEmpty1;
                // Records which branch was taken in high bits of the local copy only. Those bits
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x41001L) != 0) {
                    if(subjectTypeLayersGetOrEmpty) {
                            dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }


                    // read subject.typeLayers.isEmpty() ? View.GONE : View.VISIBLE
                    rvSubjectcategroyGONERvSubjectcategroyVISIBLE = ((subjectTypeLayersGetOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read subject.typeLayers.isEmpty() ? View.VISIBLE : View.GONE
                    mCompanyCategoryVISIBLEMCompanyCategoryGONE = ((subjectTypeLayersGetOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x60001 is the full-pass bit, the registerAuthority bit 0x20000 and the new-subject
            // bit 0x1.
            if (((dirtyFlags & 0x60001L) != 0)) {

                    if (subject != null) {
                        // read subject.registerAuthority
                        subjectRegisterAuthority = subject.getRegisterAuthority();
                    }
            }
            if (((dirtyFlags & 0x40101L) != 0)) {

                    if (subject != null) {
                        // read subject.name
                        subjectName = subject.getName();
                    }
            }
            if (((dirtyFlags & 0x40401L) != 0)) {

                    if (subject != null) {
                        // read subject.tradeName
                        subjectTradeName = subject.getTradeName();
                    }
            }
            // The 0x40 (isUploading) bit is included because loadRvImage needs the list as well as
            // the flag. An upload-state change therefore re-reads the list too.
            if (((dirtyFlags & 0x400c1L) != 0)) {

                    if (subject != null) {
                        // read subject.businessImageList
                        subjectBusinessImageList = subject.getBusinessImageList();
                    }
            }
            // A null list leaves the empty flag false, which hides mboundView2. Only a non-null
            // empty list shows it.
            if (((dirtyFlags & 0x40081L) != 0)) {

                    if (subjectBusinessImageList != null) {
                        // read subject.businessImageList.isEmpty()
                        subjectBusinessImageListEmpty = subjectBusinessImageList.isEmpty();
                    }
                if((dirtyFlags & 0x40081L) != 0) {
                    if(subjectBusinessImageListEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read subject.businessImageList.isEmpty() ? View.VISIBLE : View.GONE
                    mboundView2VISIBLEMboundView2GONE = ((subjectBusinessImageListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x48001L) != 0)) {

                    if (subject != null) {
                        // read subject.address
                        subjectAddress = subject.getAddress();
                    }
            }
            if (((dirtyFlags & 0x42001L) != 0)) {

                    if (subject != null) {
                        // read subject.legalPerson
                        subjectLegalPerson = subject.getLegalPerson();
                    }
            }
            if (((dirtyFlags & 0x50001L) != 0)) {

                    if (subject != null) {
                        // read subject.superviseUnit
                        subjectSuperviseUnit = subject.getSuperviseUnit();
                    }
            }
            if (((dirtyFlags & 0x44001L) != 0)) {

                    if (subject != null) {
                        // read subject.phone
                        subjectPhone = subject.getPhone();
                    }
            }
        }
        // safeUnbox turns a null showTip into false, so an unset value hides the tip panel.
        if ((dirtyFlags & 0x40020L) != 0) {

                // read showTip
                showTipSafeUnbox = ViewDataBinding.safeUnbox(showTip);
            if((dirtyFlags & 0x40020L) != 0) {
                if(showTipSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read showTip ? View.VISIBLE : View.GONE
                mShowTipVISIBLEMShowTipGONE = ((showTipSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox gives false for a null isUploading.
        if ((dirtyFlags & 0x400c1L) != 0) {

                // read isUploading
                isUploadingSafeUnboxIsUploading = ViewDataBinding.safeUnbox(isUploading);
        }

        // A null value read from a missing subject is passed through to bindValueText unchanged.
        if ((dirtyFlags & 0x60001L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.authority, subjectRegisterAuthority);
        }
        // Listeners are attached only on a full pass. setSubject sets just 0x1, so they stay in
        // place across subject swaps and always read mSubject at the moment an edit fires.
        if ((dirtyFlags & 0x40000L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.authority, authoritytextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.enterpriseType, enterpriseTypetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.locationValue, locationValuetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mIndustry, mIndustrytextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSCode, mSCodetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSLegal, mSLegaltextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSName, mSNametextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSPabode, mSPabodetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSPhone, mSPhonetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSuperviseUnit, mSuperviseUnittextAttrChanged);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.enterpriseType, subjectEnterType);
        }
        // Both address widgets show the same subject.address value, so they are refreshed together
        // under one mask.
        if ((dirtyFlags & 0x48001L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.locationValue, subjectAddress);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSPabode, subjectAddress);
        }
        // The two visibilities always come out opposite, so exactly one of mCompanyCategory and
        // rvSubjectcategroy is shown.
        if ((dirtyFlags & 0x41001L) != 0) {

            this.mCompanyCategory.setVisibility(mCompanyCategoryVISIBLEMCompanyCategoryGONE);
            this.rvSubjectcategroy.setVisibility(rvSubjectcategroyGONERvSubjectcategroyVISIBLE);
        }
        if ((dirtyFlags & 0x40401L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mIndustry, subjectTradeName);
        }
        if ((dirtyFlags & 0x40201L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSCode, subjectUnifiedCreditCode);
        }
        if ((dirtyFlags & 0x42001L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSLegal, subjectLegalPerson);
        }
        if ((dirtyFlags & 0x40101L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSName, subjectName);
        }
        if ((dirtyFlags & 0x44001L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSPhone, subjectPhone);
        }
        if ((dirtyFlags & 0x50001L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSuperviseUnit, subjectSuperviseUnit);
        }
        if ((dirtyFlags & 0x40020L) != 0) {

            // Visibility is applied to the include's root view, not to a view in this layout.
            this.mTip.getRoot().setVisibility(mShowTipVISIBLEMShowTipGONE);
        }
        if ((dirtyFlags & 0x40081L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONE);
        }
        if ((dirtyFlags & 0x400c1L) != 0) {

            // The upload flag and a possibly null image list are passed together whenever either
            // one, or the subject, changes.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvLicence, isUploadingSafeUnboxIsUploading, subjectBusinessImageList);
        }
        // Included bindings are executed after this layout's own views, so they also update in the
        // same pass.
        executeBindingsOn(mClTop);
        executeBindingsOn(mTip);
    }
    /* flag mapping
        flag 0 (0x1L): subject
        flag 1 (0x2L): mClTop
        flag 2 (0x4L): mTip
        flag 5 (0x20L): showTip
        flag 6 (0x40L): isUploading
        flag 7 (0x80L): subject.businessImageList
        flag 8 (0x100L): subject.name
        flag 9 (0x200L): subject.unifiedCreditCode
        flag 10 (0x400L): subject.tradeName
        flag 11 (0x800L): subject.enterType
        flag 12 (0x1000L): subject.typeLayers
        flag 13 (0x2000L): subject.legalPerson
        flag 14 (0x4000L): subject.phone
        flag 15 (0x8000L): subject.address
        flag 16 (0x10000L): subject.superviseUnit
        flag 17 (0x20000L): subject.registerAuthority
        flag 18 (0x40000L): null
        flag 19 (0x80000L): !subject.typeLayers.isEmpty()
        flag 20 (0x100000L): subject.typeLayers.isEmpty()
        flag 21 (0x200000L): !subject.businessImageList.isEmpty()
        flag 22 (0x400000L): subject.businessImageList.isEmpty()
        flag 23 (0x800000L): !showTip
        flag 24 (0x1000000L): showTip
        flag 25 (0x2000000L): !subject.typeLayers.isEmpty()
        flag 26 (0x4000000L): subject.typeLayers.isEmpty()
    flag mapping end
    */
}
