/*
 * Keeps the add-occupation screen's views in step with an EmployeeInfoParams object and three
 * other variables, and writes two edited text values back into that object. Setters and property
 * callbacks only OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads just the values the set bits need, and
 * pushes them into the views. The bit meanings are in the flag mapping comment, where 0x400 means
 * rebind everything. Only the params object is watched for property changes, in local field slot
 * 0.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import com.belviro.collect_library.BR;

public class HmCFragmentAddOccupationBindingImpl extends HmCFragmentAddOccupationBinding {

    /**
     * No included layouts. The array maps view ids to binding slots 10 to 13 for views that are
     * looked up by id but bound to no expression.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.hm_cLinearlayout5, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mQualifications, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRegistration, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mOther, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The views in slots 4 and 6 have no id; they are held only so their visibility can be
     * switched.
     */
    private final android.widget.RelativeLayout mboundView4;
    private final com.belviro.collect_library.widget.HmCOptionView mboundView6;
    // variables
    private com.belviro.collect_library.databinding.HmCFragmentAddOccupationBindingImpl.OnClickListenerImpl mMClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mHealthTvtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmployeeInfoParams.professionNameShow
            //         is mEmployeeInfoParams.setProfessionNameShow((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mHealthTv);
            // localize variables for thread safety
            // mEmployeeInfoParams != null
            boolean mEmployeeInfoParamsJavaLangObjectNull = false;
            // mEmployeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams mEmployeeInfoParams = HmCFragmentAddOccupationBindingImpl.this.mEmployeeInfoParams;



            mEmployeeInfoParamsJavaLangObjectNull = (mEmployeeInfoParams) != (null);
            if (mEmployeeInfoParamsJavaLangObjectNull) {




                mEmployeeInfoParams.setProfessionNameShow(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the listener above for mRegistrationValid, storing its text as
     * registrationCertificateValidity.
     */
    private androidx.databinding.InverseBindingListener mRegistrationValidtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmployeeInfoParams.registrationCertificateValidity
            //         is mEmployeeInfoParams.setRegistrationCertificateValidity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mRegistrationValid);
            // localize variables for thread safety
            // mEmployeeInfoParams != null
            boolean mEmployeeInfoParamsJavaLangObjectNull = false;
            // mEmployeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams mEmployeeInfoParams = HmCFragmentAddOccupationBindingImpl.this.mEmployeeInfoParams;



            mEmployeeInfoParamsJavaLangObjectNull = (mEmployeeInfoParams) != (null);
            if (mEmployeeInfoParamsJavaLangObjectNull) {




                mEmployeeInfoParams.setRegistrationCertificateValidity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): employeeInfoParams
        flag 1 (0x2L): rowCount
        flag 2 (0x4L): mClick
        flag 3 (0x8L): isUploading
        flag 4 (0x10L): employeeInfoParams.professionNameShow
        flag 5 (0x20L): employeeInfoParams.qualificationsImageList
        flag 6 (0x40L): employeeInfoParams.professionName
        flag 7 (0x80L): employeeInfoParams.registrationImageList
        flag 8 (0x100L): employeeInfoParams.registrationCertificateValidity
        flag 9 (0x200L): employeeInfoParams.otherImageList
        flag 10 (0x400L): null (rebind everything)
        flag 11 (0x800L): employeeInfoParams.professionName == 3 is false
        flag 12 (0x1000L): employeeInfoParams.professionName == 3 is true
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public HmCFragmentAddOccupationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root into a 14-slot array. Slots 10 to 13 come from sViewsWithIds,
        // and the other slots come from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HmCFragmentAddOccupationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the params object, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views.
        this.mHealthTv.setTag(null);
        this.mOtherRecyclerView.setTag(null);
        this.mQualificationsRv.setTag(null);
        this.mQualificationsValid.setTag(null);
        this.mRegistrationRv.setTag(null);
        this.mRegistrationValid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.belviro.collect_library.widget.HmCOptionView) bindings[6];
        this.mboundView6.setTag(null);
        this.nextTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x400, so this one bit already covers all other bits.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not use, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.rowCount == variableId) {
            // Unboxing the Object to int throws NullPointerException if a null is passed for
            // rowCount.
            setRowCount((int) variable);
        }
        else if (BR.mClick == variableId) {
            setMClick((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.employeeInfoParams == variableId) {
            setEmployeeInfoParams((com.belviro.collect_library.comm.entity.EmployeeInfoParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowCount);
        super.requestRebind();
    }
    @Override
    public void setMClick(com.belviro.base_library.listener.UserClickLisenter MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setEmployeeInfoParams(com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams) {
        // Moves the slot 0 property listener onto the new object, so changes to the old object no
        // longer mark this binding dirty.
        updateRegistration(0, EmployeeInfoParams);
        this.mEmployeeInfoParams = EmployeeInfoParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.employeeInfoParams);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeInfoParams((com.belviro.collect_library.comm.entity.EmployeeInfoParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeInfoParams(com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams, int fieldId) {
        // BR._all means the whole object changed. Bit 0x1 is part of every params mask, so every
        // field is read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.professionNameShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.qualificationsImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.professionName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.registrationImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.registrationCertificateValidity) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.otherImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A field that no view shows returns false and leaves the binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step. A setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works with one consistent set of values.
        int rowCount = mRowCount;
        com.belviro.base_library.listener.UserClickLisenter mClick = mMClick;
        java.lang.Boolean isUploading = mIsUploading;
        com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> employeeInfoParamsRegistrationImageList = null;
        java.lang.String employeeInfoParamsProfessionNameShow = null;
        android.view.View.OnClickListener mMClickOnClickAndroidViewViewOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUploading = false;
        int employeeInfoParamsProfessionNameInt3OverallProfessionNameInt3 = 0;
        java.lang.String employeeInfoParamsRegistrationCertificateValidity = null;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> employeeInfoParamsOtherImageList = null;
        int employeeInfoParamsProfessionName = 0;
        boolean employeeInfoParamsProfessionNameInt3 = false;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> employeeInfoParamsQualificationsImageList = null;

        // 0x404 is the mClick bit or a full rebind.
        if (((dirtyFlags & 0x404L) != 0)) {
            // read mClick != null
            if (mClick != null) {
                // reuse the cached listener, creating it on first use
                OnClickListenerImpl clickListenerImpl = this.mMClickOnClickAndroidViewViewOnClickListener;
                if (clickListenerImpl == null) {
                    clickListenerImpl = new OnClickListenerImpl();
                    this.mMClickOnClickAndroidViewViewOnClickListener = clickListenerImpl;
                }
                // mClick is non-null here, so setValue returns the cached wrapper. When mClick is
                // null the local stays null, and the four views below have their click listeners
                // cleared.
                mMClickOnClickAndroidViewViewOnClickListener = clickListenerImpl.setValue(mClick);
            }
        }
        // 0x6ab covers the rebind-all bit, isUploading and every params bit whose image list takes
        // the upload state. safeUnbox turns a null Boolean into false.
        if (((dirtyFlags & 0x6abL) != 0)) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUploading)
            androidxDatabindingViewDataBindingSafeUnboxIsUploading = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        // 0x7fb is every bit except mClick's.
        if (((dirtyFlags & 0x7fbL) != 0)) {

                // 0x48b: the registration list is read again when rowCount, isUploading, the
                // params object, that list or a full rebind is dirty, because all of these feed
                // loadRcImage.
                if (((dirtyFlags & 0x48bL) != 0)
                        && employeeInfoParams != null) {
                    // read employeeInfoParams.registrationImageList
                    employeeInfoParamsRegistrationImageList = employeeInfoParams.getRegistrationImageList();
                }

                // If no params object is set, professionName stays 0. The test then gives GONE: a
                // value of 3 shows the two views, and 2 or 0 hides them.
                if (((dirtyFlags & 0x441L) != 0)) {
                    if (employeeInfoParams != null) {
                        // read employeeInfoParams.professionName
                        employeeInfoParamsProfessionName = employeeInfoParams.getProfessionName();
                    }

                    // read employeeInfoParams.professionName == 3
                    employeeInfoParamsProfessionNameInt3 = employeeInfoParamsProfessionName == 3;
                    dirtyFlags |= employeeInfoParamsProfessionNameInt3 ? 0x1000L : 0x800L;

                    // read employeeInfoParams.professionName == 3 ? View.VISIBLE : View.GONE
                    employeeInfoParamsProfessionNameInt3OverallProfessionNameInt3 = ((employeeInfoParamsProfessionNameInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Each read is guarded on a null params object. In that case the local stays null and null
        // is what gets bound.
        if (((dirtyFlags & 0x501L) != 0)
                && employeeInfoParams != null) {
            // read employeeInfoParams.registrationCertificateValidity
            employeeInfoParamsRegistrationCertificateValidity = employeeInfoParams.getRegistrationCertificateValidity();
        }
        if (((dirtyFlags & 0x411L) != 0)
                && employeeInfoParams != null) {
            // read employeeInfoParams.professionNameShow
            employeeInfoParamsProfessionNameShow = employeeInfoParams.getProfessionNameShow();
        }
        if (((dirtyFlags & 0x429L) != 0)
                && employeeInfoParams != null) {
            // read employeeInfoParams.qualificationsImageList
            employeeInfoParamsQualificationsImageList = employeeInfoParams.getQualificationsImageList();
        }
        if (((dirtyFlags & 0x609L) != 0)
                && employeeInfoParams != null) {
            // read employeeInfoParams.otherImageList
            employeeInfoParamsOtherImageList = employeeInfoParams.getOtherImageList();
        }
        // batch finished
        if (((dirtyFlags & 0x404L) != 0)) {

            // All four views share one listener. The UserClickLisenter receives the clicked view
            // and must tell them apart from it.
            this.mHealthTv.setOnClickListener(mMClickOnClickAndroidViewViewOnClickListener);
            this.mQualificationsValid.setOnClickListener(mMClickOnClickAndroidViewViewOnClickListener);
            this.mRegistrationValid.setOnClickListener(mMClickOnClickAndroidViewViewOnClickListener);
            this.nextTv.setOnClickListener(mMClickOnClickAndroidViewViewOnClickListener);
        }
        if (((dirtyFlags & 0x411L) != 0)) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mHealthTv, employeeInfoParamsProfessionNameShow);
        }
        if (((dirtyFlags & 0x400L) != 0)) {

            // Installed only on a full rebind, because these listener objects never change after
            // construction.
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mHealthTv, mHealthTvtextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mRegistrationValid, mRegistrationValidtextAttrChanged);
        }
        if (((dirtyFlags & 0x609L) != 0)) {

            // 0x609 includes the isUploading bit, so a change in upload state reloads this list
            // even if the list itself is unchanged.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mOtherRecyclerView, androidxDatabindingViewDataBindingSafeUnboxIsUploading, employeeInfoParamsOtherImageList);
        }
        if (((dirtyFlags & 0x429L) != 0)) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mQualificationsRv, androidxDatabindingViewDataBindingSafeUnboxIsUploading, employeeInfoParamsQualificationsImageList);
        }
        if (((dirtyFlags & 0x48bL) != 0)) {

            // Only this list takes rowCount. Its mask 0x48b holds the rowCount bit 0x2, and no
            // other image mask does.
            com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mRegistrationRv, androidxDatabindingViewDataBindingSafeUnboxIsUploading, rowCount, false, false, employeeInfoParamsRegistrationImageList);
        }
        if (((dirtyFlags & 0x501L) != 0)) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mRegistrationValid, employeeInfoParamsRegistrationCertificateValidity);
        }
        if (((dirtyFlags & 0x441L) != 0)) {

            // Both views always share one visibility, worked out from professionName == 3.
            this.mboundView4.setVisibility(employeeInfoParamsProfessionNameInt3OverallProfessionNameInt3);
            this.mboundView6.setVisibility(employeeInfoParamsProfessionNameInt3OverallProfessionNameInt3);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Returns null for a null value, so a caller that assigns the result would clear the
         * views' listener. Otherwise it returns this same reused instance.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set to non-null before the wrapper is installed, since executeBindings
            // calls setValue only when mClick is non-null.
            this.value.onClick(arg0); 
        }
    }
}
