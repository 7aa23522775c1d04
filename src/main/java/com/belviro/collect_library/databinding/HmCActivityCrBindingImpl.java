/*
 * Binds a complaint-report screen to its data. Four edit fields are kept in two-way step with the
 * HmCRelatedComplaints object, an image RecyclerView is fed from HmCInitImageList plus the upload
 * flag and row count, and the submit button follows mIsEnabled. Each setter and each
 * observed-property callback ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the values whose bits are set.
 * Typing in an edit field runs its inverse listener, which writes the text back into the current
 * complaint object.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Bit layout of mDirtyFlags: 0x1 complaint object replaced, 0x2 image-list object replaced, 0x4
 * rowCount, 0x8 isUploading, 0x10 mIsEnabled, 0x20 company, 0x40 content, 0x80 url, 0x100 phone,
 * 0x200 imageList and 0x400 full invalidation. Every mask tested in executeBindings includes
 * 0x400, so an invalidation alone refreshes every bound view.
 */
public class HmCActivityCrBindingImpl extends HmCActivityCrBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this screen.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 7 to 49 are found by id, and
        // the slots not listed here (0 to 6) are the root and the views located through their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 8);
        sViewsWithIds.put(R.id.complaints_report_title, 9);
        sViewsWithIds.put(R.id.mScrollView, 10);
        sViewsWithIds.put(R.id.reported_type_tv, 11);
        sViewsWithIds.put(R.id.report_certificate_1, 12);
        sViewsWithIds.put(R.id.reported_select_type, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.complainants_tv_title, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.complainants_tv, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.reported_layout, 19);
        sViewsWithIds.put(R.id.report_social_credit_code, 20);
        sViewsWithIds.put(R.id.report_credit_code_display, 21);
        sViewsWithIds.put(R.id.report_legal_person, 22);
        sViewsWithIds.put(R.id.report_legal_person_display, 23);
        sViewsWithIds.put(R.id.report_residence, 24);
        sViewsWithIds.put(R.id.report_residence_display, 25);
        sViewsWithIds.put(R.id.report_contact_information, 26);
        sViewsWithIds.put(R.id.report_contact_information_display, 27);
        sViewsWithIds.put(R.id.view1, 28);
        sViewsWithIds.put(R.id.b_reported_tv, 29);
        sViewsWithIds.put(R.id.view4, 30);
        sViewsWithIds.put(R.id.report_content_tv, 31);
        sViewsWithIds.put(R.id.report_certificate_r, 32);
        sViewsWithIds.put(R.id.view5, 33);
        sViewsWithIds.put(R.id.report_certificate_tv, 34);
        sViewsWithIds.put(R.id.report_certificate_t, 35);
        sViewsWithIds.put(R.id.up_file_tv, 36);
        sViewsWithIds.put(R.id.view6, 37);
        sViewsWithIds.put(R.id.mCWeb, 38);
        sViewsWithIds.put(R.id.wb_title_tv, 39);
        sViewsWithIds.put(R.id.mWebStar, 40);
        sViewsWithIds.put(R.id.view7, 41);
        sViewsWithIds.put(R.id.mCLcation, 42);
        sViewsWithIds.put(R.id.mAsAddressKey, 43);
        sViewsWithIds.put(R.id.mAsAddressStar, 44);
        sViewsWithIds.put(R.id.mAsAddressValue, 45);
        sViewsWithIds.put(R.id.mReLocate, 46);
        sViewsWithIds.put(R.id.view8, 47);
        sViewsWithIds.put(R.id.contact_information, 48);
        sViewsWithIds.put(R.id.view9, 49);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener complainantsEdInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when complainantsEdInfo's text changes: it reads the current text and stores it as
        // the complaint's toreportCompany. The field is copied to a local first so one object is
        // checked and written, and when no complaint object is set the typed text is simply
        // dropped.
        @Override
        public void onChange() {
            // Inverse of relatedComplaints.toreportCompany
            //         is relatedComplaints.setToreportCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(complainantsEdInfo);
            // localize variables for thread safety
            // relatedComplaints != null
            boolean relatedComplaintsJavaLangObjectNull = false;
            // relatedComplaints
            com.belviro.collect_library.comm.entity.HmCRelatedComplaints relatedComplaints = mRelatedComplaints;



            relatedComplaintsJavaLangObjectNull = (relatedComplaints) != (null);
            if (relatedComplaintsJavaLangObjectNull) {




                relatedComplaints.setToreportCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener contactInformationEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for contactInformationEt: the text is written to toreportPhone, and it is
        // ignored while no complaint object is set.
        @Override
        public void onChange() {
            // Inverse of relatedComplaints.toreportPhone
            //         is relatedComplaints.setToreportPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInformationEt);
            // localize variables for thread safety
            // relatedComplaints != null
            boolean relatedComplaintsJavaLangObjectNull = false;
            // relatedComplaints
            com.belviro.collect_library.comm.entity.HmCRelatedComplaints relatedComplaints = mRelatedComplaints;



            relatedComplaintsJavaLangObjectNull = (relatedComplaints) != (null);
            if (relatedComplaintsJavaLangObjectNull) {




                relatedComplaints.setToreportPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener reportContentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for reportContentInput: the text is written to toreportContent, and it is
        // ignored while no complaint object is set.
        @Override
        public void onChange() {
            // Inverse of relatedComplaints.toreportContent
            //         is relatedComplaints.setToreportContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportContentInput);
            // localize variables for thread safety
            // relatedComplaints != null
            boolean relatedComplaintsJavaLangObjectNull = false;
            // relatedComplaints
            com.belviro.collect_library.comm.entity.HmCRelatedComplaints relatedComplaints = mRelatedComplaints;



            relatedComplaintsJavaLangObjectNull = (relatedComplaints) != (null);
            if (relatedComplaintsJavaLangObjectNull) {




                relatedComplaints.setToreportContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener webAddressObtainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for webAddressObtain: the text is written to toreportUrl, and it is ignored
        // while no complaint object is set.
        @Override
        public void onChange() {
            // Inverse of relatedComplaints.toreportUrl
            //         is relatedComplaints.setToreportUrl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(webAddressObtain);
            // localize variables for thread safety
            // relatedComplaints != null
            boolean relatedComplaintsJavaLangObjectNull = false;
            // relatedComplaints
            com.belviro.collect_library.comm.entity.HmCRelatedComplaints relatedComplaints = mRelatedComplaints;



            relatedComplaintsJavaLangObjectNull = (relatedComplaints) != (null);
            if (relatedComplaintsJavaLangObjectNull) {




                relatedComplaints.setToreportUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view hierarchy and fills a 50-slot array (indices 0 to 49) using
     * sViewsWithIds and the binding tags, then the private constructor takes the views from that
     * array.
     */
    public HmCActivityCrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private HmCActivityCrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects, matching observer slots 0 (complaint) and 1
        // (image list) used by updateRegistration. Each following argument casts one array slot to
        // the view type the base class stores for it.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        // Clears the lookup tags on the root and on the seven views that carry expressions, then
        // tags the root with this binding.
        this.complainantsEdInfo.setTag(null);
        this.contactInformationEt.setTag(null);
        this.mAbnormalRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relatedSubmitBtn.setTag(null);
        this.reportContentInput.setTag(null);
        this.webAddressObtain.setTag(null);
        setRootTag(root);
        // Must stay last. It replaces the all-ones starting flags with 0x400, so the first
        // executeBindings pass sets every bound value and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 alone is enough because every mask in
                // executeBindings includes it, and any bits set earlier are covered by it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value before invalidateAll runs, means
            // a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id to the matching typed setter. Unknown ids return false so the caller
        // learns the variable does not belong to this layout. A value of the wrong type fails at
        // the cast, and rowCount is unboxed into an int setter, so it needs a non-null Integer.
        boolean variableSet = true;
        if (BR.rowCount == variableId) {
            setRowCount((java.lang.Integer) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.relatedComplaints == variableId) {
            setRelatedComplaints((com.belviro.collect_library.comm.entity.HmCRelatedComplaints) variable);
        }
        else if (BR.initImageList == variableId) {
            setInitImageList((com.belviro.collect_library.comm.entity.HmCInitImageList) variable);
        }
        else if (BR.mIsEnabled == variableId) {
            setMIsEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowCount(int RowCount) {
        // Stores the value, marks bit 0x4 under the lock, notifies rowCount listeners and
        // schedules a rebind. rowCount affects only the image-list call in executeBindings.
        this.mRowCount = RowCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rowCount);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(java.lang.Boolean IsUploading) {
        // Bit 0x8 affects only the image-list call. A null value later unboxes to false.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setRelatedComplaints(com.belviro.collect_library.comm.entity.HmCRelatedComplaints RelatedComplaints) {
        // Registers the new object in observer slot 0 in place of the previous one, so its
        // property changes reach onFieldChange. Bit 0x1 then makes all four text values re-read on
        // the next pass.
        updateRegistration(0, RelatedComplaints);
        this.mRelatedComplaints = RelatedComplaints;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.relatedComplaints);
        super.requestRebind();
    }
    @Override
    public void setInitImageList(com.belviro.collect_library.comm.entity.HmCInitImageList InitImageList) {
        // Same as the complaint setter but for observer slot 1. Bit 0x2 re-reads imageList and
        // reloads the RecyclerView.
        updateRegistration(1, InitImageList);
        this.mInitImageList = InitImageList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.initImageList);
        super.requestRebind();
    }
    @Override
    public void setMIsEnabled(java.lang.Boolean MIsEnabled) {
        // Bit 0x10 drives only the submit button's enabled state. A null value later unboxes to
        // false.
        this.mMIsEnabled = MIsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mIsEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the observers registered in slots 0 and 1. localFieldId is the slot and
        // fieldId is the BR id of the changed property. A true result lets the base class schedule
        // a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRelatedComplaints((com.belviro.collect_library.comm.entity.HmCRelatedComplaints) object, fieldId);
            case 1 :
                return onChangeInitImageList((com.belviro.collect_library.comm.entity.HmCInitImageList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelatedComplaints(com.belviro.collect_library.comm.entity.HmCRelatedComplaints RelatedComplaints, int fieldId) {
        // BR._all means any property may have changed, so it sets the same bit as replacing the
        // object, which re-reads all four text values. A single property sets only its own bit:
        // for example, toreportUrl sets 0x80 and only webAddressObtain is rewritten. Unknown ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == BR.toreportCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == BR.toreportContent) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == BR.toreportUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        else if (fieldId == BR.toreportPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInitImageList(com.belviro.collect_library.comm.entity.HmCInitImageList InitImageList, int fieldId) {
        // BR._all sets 0x2, like replacing the object, and imageList sets 0x200. Both fall in mask
        // 0x60e, so either one reloads the RecyclerView. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock so that changes arriving during this pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local. The derived values below stay null or false
        // unless their mask matches.
        int rowCount = mRowCount;
        java.lang.Boolean isUploading = mIsUploading;
        boolean isUploadingBoolean = false;
        com.belviro.collect_library.comm.entity.HmCRelatedComplaints relatedComplaints = mRelatedComplaints;
        com.belviro.collect_library.comm.entity.HmCInitImageList initImageList = mInitImageList;
        java.lang.String relatedComplaintsToreportPhone = null;
        java.lang.String relatedComplaintsToreportContent = null;
        java.lang.String relatedComplaintsToreportUrl = null;
        java.lang.String relatedComplaintsToreportCompany = null;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> initImageListImageList = null;
        java.lang.Boolean mIsEnabled = mMIsEnabled;
        boolean mIsEnabledBoolean = false;

        // 0x60e covers invalidation, imageList, the image-list object, isUploading and rowCount.
        // safeUnbox turns a null isUploading into false, and a null image-list object leaves the
        // list null.
        if ((dirtyFlags & 0x60eL) != 0) {

                // read isUploading
                isUploadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
            if (initImageList != null) {
                    // read initImageList.imageList
                    initImageListImageList = initImageList.getImageList();
            }
        }
        // 0x5e1 covers the complaint object and its four properties. Each inner mask adds 0x1 and
        // 0x400 to one property bit. For example, a phone-only change (0x100) matches 0x501 but
        // not 0x421, 0x481 or 0x441, so only the phone getter runs. A null complaint leaves all
        // four strings null.
        if ((dirtyFlags & 0x5e1L) != 0) {

            if ((dirtyFlags & 0x421L) != 0) {
                if (relatedComplaints != null) {
                    // read relatedComplaints.toreportCompany
                    relatedComplaintsToreportCompany = relatedComplaints.getToreportCompany();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (relatedComplaints != null) {
                    // read relatedComplaints.toreportUrl
                    relatedComplaintsToreportUrl = relatedComplaints.getToreportUrl();
                }
            }
            if ((dirtyFlags & 0x501L) != 0) {
                if (relatedComplaints != null) {
                    // read relatedComplaints.toreportPhone
                    relatedComplaintsToreportPhone = relatedComplaints.getToreportPhone();
                }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (relatedComplaints != null) {
                    // read relatedComplaints.toreportContent
                    relatedComplaintsToreportContent = relatedComplaints.getToreportContent();
                }
            }
        }
        // A null mIsEnabled unboxes to false, so the submit button ends up disabled.
        if ((dirtyFlags & 0x410L) != 0) {


                // read mIsEnabled
                mIsEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mIsEnabled);
        }
        // Writes use the same masks as the reads above, so a view is set only in a pass whose bits
        // also produced its value.
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.complainantsEdInfo, relatedComplaintsToreportCompany);
        }
        // Runs only on full invalidation, which in practice is the pass after invalidateAll. It
        // attaches each edit field's inverse listener through a text watcher so typing flows back
        // into the complaint object.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.complainantsEdInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, complainantsEdInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInformationEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactInformationEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reportContentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reportContentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.webAddressObtain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, webAddressObtainandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInformationEt, relatedComplaintsToreportPhone);
        }
        if ((dirtyFlags & 0x60eL) != 0) {

            // Passes the RecyclerView, the upload flag, the row count, two fixed false arguments
            // and the list, which may be null, to loadRcImage.
            com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mAbnormalRv, isUploadingBoolean, rowCount, false, false, initImageListImageList);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            this.relatedSubmitBtn.setEnabled(mIsEnabledBoolean);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportContentInput, relatedComplaintsToreportContent);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webAddressObtain, relatedComplaintsToreportUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
