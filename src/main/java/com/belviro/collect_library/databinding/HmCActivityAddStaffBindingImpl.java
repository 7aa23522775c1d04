/*
 * Keeps the add-staff screen's views in step with an HmCStaffInfoVo, an HmCCollectCommStore and an
 * uploading flag, and writes edits in three text widgets back into the staff object. Setters and
 * observed property changes set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the values the bits mark, and pushes them into the
 * text widgets and the three image RecyclerViews. The included top layout binding is invalidated,
 * checked for pending work and executed along with this one, and gets the same lifecycle owner.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;

/**
 * Bits in mDirtyFlags: 0x1 staff, 0x2 foodDrugVo, 0x4 mTop, 0x8 isUploading, 0x10 staff.name, 0x20
 * staff.imageList, 0x40 staff.healthCertNo, 0x80 staff.healthCertDate, 0x100
 * foodDrugVo.storeImageList, 0x200 foodDrugVo.businessLicenseList, and 0x400 for a full rebind.
 */
public class HmCActivityAddStaffBindingImpl extends HmCActivityAddStaffBinding {

    /**
     * Fifteen binding slots in total; the root in slot 0 contains the included hm_c_top_layout,
     * which is placed in slot 7 and becomes mTop.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but carry no expressions are mapped to slots 8 to 14, so the super
     * constructor can cast them by slot index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout"},
            new int[] {7},
            new int[] {com.belviro.collect_library.R.layout.hm_c_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRadioGroup, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mMan, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mWoman, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mHealthy, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mHealthyFb, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mOther, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mSubmit, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mNametextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mName's current text and copies it into staff.name; this listener is attached to
        // mName only during a full rebind (bit 0x400).
        @Override
        public void onChange() {
            // Inverse of staff.name
            //         is staff.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mName);
            // staff
            com.belviro.collect_library.comm.entity.HmCStaffInfoVo staff = mStaff;
            // staff != null
            boolean staffJavaLangObjectNull = false;
            // staff != null
            staffJavaLangObjectNull = (staff) != (null);
            // With no staff set, the typed text stays only in the widget and is not stored
            // anywhere.
            if (staffJavaLangObjectNull) {
                staff.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as for the name, taking mNumber's text into staff.healthCertNo.
     */
    private androidx.databinding.InverseBindingListener mNumbertextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of staff.healthCertNo
            //         is staff.setHealthCertNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mNumber);
            // staff
            com.belviro.collect_library.comm.entity.HmCStaffInfoVo staff = mStaff;
            // staff != null
            boolean staffJavaLangObjectNull = false;
            // staff != null
            staffJavaLangObjectNull = (staff) != (null);
            if (staffJavaLangObjectNull) {
                staff.setHealthCertNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back, taking mValid's text into staff.healthCertDate.
     */
    private androidx.databinding.InverseBindingListener mValidtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of staff.healthCertDate
            //         is staff.setHealthCertDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mValid);
            // staff
            com.belviro.collect_library.comm.entity.HmCStaffInfoVo staff = mStaff;
            // staff != null
            boolean staffJavaLangObjectNull = false;
            // staff != null
            staffJavaLangObjectNull = (staff) != (null);
            if (staffJavaLangObjectNull) {
                staff.setHealthCertDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks root and fills a 15-slot array using sIncludes and sViewsWithIds; the
     * private constructor then casts each slot into its field.
     */
    public HmCActivityAddStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmCActivityAddStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: staff (0), foodDrugVo (1) and mTop (2);
        // isUploading is not observed.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (com.belviro.collect_library.databinding.HmCTopLayoutBinding) bindings[7]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[5]
            , (android.widget.RadioButton) bindings[10]
            );
        // Clearing the tags removes the markers used to locate bound views during mapping, so tag
        // lookups on these views afterwards return null.
        this.mFbRecyclerView.setTag(null);
        this.mHealthyRecyclerView.setTag(null);
        this.mName.setTag(null);
        this.mNumber.setTag(null);
        this.mOtherRecyclerView.setTag(null);
        // Registers the included binding so its changes reach onFieldChange as local field 2.
        setContainedBinding(this.mTop);
        this.mValid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value and attaches the
        // three text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: 0x400 alone is in every mask tested in executeBindings, so
        // any other pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included layout keeps its own flags, so it has to be invalidated separately.
        mTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (mTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, and the value is then
        // not stored.
        boolean variableSet = true;
        if (BR.staff == variableId) {
            setStaff((com.belviro.collect_library.comm.entity.HmCStaffInfoVo) variable);
        }
        else if (BR.foodDrugVo == variableId) {
            setFoodDrugVo((com.belviro.collect_library.comm.entity.HmCCollectCommStore) variable);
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
    public void setStaff(@Nullable com.belviro.collect_library.comm.entity.HmCStaffInfoVo Staff) {
        // Puts the new staff object into observer slot 0, so its property changes arrive at
        // onFieldChange case 0.
        updateRegistration(0, Staff);
        this.mStaff = Staff;
        synchronized(this) {
            // Bit 0x1 is in the masks for name, health-cert number, health-cert date and the staff
            // image list, so all four are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.staff);
        super.requestRebind();
    }
    @Override
    public void setFoodDrugVo(@Nullable com.belviro.collect_library.comm.entity.HmCCollectCommStore FoodDrugVo) {
        // Observer slot 1; bit 0x2 makes both the store image list and the business licence list
        // re-read.
        updateRegistration(1, FoodDrugVo);
        this.mFoodDrugVo = FoodDrugVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.foodDrugVo);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        // No registration is made, so a change to the flag only takes effect through this setter;
        // bit 0x8 reloads all three image lists, which take the flag as an argument.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTop.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot number given to updateRegistration; true tells the base class to
     * schedule a rebind, false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStaff((com.belviro.collect_library.comm.entity.HmCStaffInfoVo) object, fieldId);
            case 1 :
                return onChangeFoodDrugVo((com.belviro.collect_library.comm.entity.HmCCollectCommStore) object, fieldId);
            case 2 :
                return onChangeMTop((com.belviro.collect_library.databinding.HmCTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each watched staff property to its own bit so only the affected widget rebinds; _all
     * sets 0x1, which re-reads every staff value, and any other property id returns false with no
     * rebind.
     */
    private boolean onChangeStaff(com.belviro.collect_library.comm.entity.HmCStaffInfoVo Staff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.healthCertNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.healthCertDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the store object: _all sets 0x2, the two image-list properties set 0x100 and
     * 0x200, anything else is ignored.
     */
    private boolean onChangeFoodDrugVo(com.belviro.collect_library.comm.entity.HmCCollectCommStore FoodDrugVo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.storeImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks in executeBindings, so a change in the top layout schedules
     * a pass without rebinding this layout's own views.
     */
    private boolean onChangeMTop(com.belviro.collect_library.databinding.HmCTopLayoutBinding MTop, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits and get another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.comm.entity.HmCStaffInfoVo Staff = mStaff;
        java.lang.String staffHealthCertNo = null;
        java.lang.String staffName = null;
        java.lang.String staffHealthCertDate = null;
        java.util.List storeImageList = null;
        java.util.List staffImageList = null;
        java.util.List businessLicenseList = null;
        com.belviro.collect_library.comm.entity.HmCCollectCommStore FoodDrugVo = mFoodDrugVo;
        java.lang.Boolean isUploading = mIsUploading;
        boolean ifElseIsUploading = false;

        // Mask 0x429 is full rebind, staff.imageList, isUploading or a new staff. Example: a name
        // change sets only 0x10, and 0x10 & 0x429 is 0, so the staff image list is not re-read.
        if ((dirtyFlags & 0x429L) != 0) {

                if (Staff != null) {
                    // read staff.imageList
                    staffImageList = Staff.getImageList();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {

                if (Staff != null) {
                    // read staff.healthCertNo
                    staffHealthCertNo = Staff.getHealthCertNo();
                }
        }
        // Mask 0x411 is full rebind, staff.name or a new staff object.
        if ((dirtyFlags & 0x411L) != 0) {

                if (Staff != null) {
                    // read staff.name
                    staffName = Staff.getName();
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {

                if (Staff != null) {
                    // read staff.healthCertDate
                    staffHealthCertDate = Staff.getHealthCertDate();
                }
        }
        // Re-read on full rebind, its own bit, isUploading or a new foodDrugVo; isUploading is in
        // the mask because list and flag go to loadRvImage together.
        if ((dirtyFlags & 0x50aL) != 0) {

                if (FoodDrugVo != null) {
                    // read foodDrugVo.storeImageList
                    storeImageList = FoodDrugVo.getStoreImageList();
                }
        }
        if ((dirtyFlags & 0x60aL) != 0) {

                if (FoodDrugVo != null) {
                    // read foodDrugVo.businessLicenseList
                    businessLicenseList = FoodDrugVo.getBusinessLicenseList();
                }
        }
        // 0x72b is the union of the three image-list masks, so the flag is unboxed whenever any
        // list rebinds; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x72bL) != 0) {

                // read ViewDataBinding.safeUnbox(isUploading)
                ifElseIsUploading = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        // mFbRecyclerView shows staff.imageList, mHealthyRecyclerView the store image list and
        // mOtherRecyclerView the licence list; a null owner object passes a null list.
        if ((dirtyFlags & 0x429L) != 0) {
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mFbRecyclerView, ifElseIsUploading, staffImageList);
        }
        if ((dirtyFlags & 0x50aL) != 0) {
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mHealthyRecyclerView, ifElseIsUploading, storeImageList);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mName, staffName);
        }
        // The listener objects never change after construction, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mName, mNametextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mNumber, mNumbertextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mValid, mValidtextAttrChanged);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mNumber, staffHealthCertNo);
        }
        if ((dirtyFlags & 0x60aL) != 0) {
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mOtherRecyclerView, ifElseIsUploading, businessLicenseList);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mValid, staffHealthCertDate);
        }
        // The included layout's pending bindings run after this layout's own.
        executeBindingsOn(mTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
