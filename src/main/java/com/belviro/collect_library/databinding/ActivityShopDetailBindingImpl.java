/*
 * Drives visibility on the shop-detail screen from four Boolean variables. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the flags, recomputes only the groups whose own bit or the invalidate-all bit 0x10 is
 * set, and applies VISIBLE or GONE to that group's views. A null variable counts as false. The
 * nineteen views driven this way sit in layout slots 1–19, while the slots filled from the id
 * table are only handed to the superclass.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 20–45. Slot 0 is the root and slots 1–19 hold the views whose
        // visibility executeBindings sets; those views are not listed here. Together that makes 46
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.appBar, 20);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rvImgs, 21);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvCurrentImgPos, 22);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_sepe, 23);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTotalImgSize, 24);
        sViewsWithIds.put(com.belviro.collect_library.R.id.toolBar, 25);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivBack, 26);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTitle, 27);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivDelete, 28);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivEdit, 29);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_store_name_key, 30);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_store_name_value, 31);
        sViewsWithIds.put(com.belviro.collect_library.R.id.line_under_store_name, 32);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_store_location_key, 33);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreLocationValue, 34);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineDetailsAddressLocation, 35);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvDetailsAddressKey, 36);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvDetailsAddressValue, 37);
        sViewsWithIds.put(com.belviro.collect_library.R.id.line_under_location, 38);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreCompanyKey, 39);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreCompanyValue, 40);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineUnderCompany, 41);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineUnderVegLabel, 42);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreCategoryKey, 43);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreCategoryValue, 44);
        sViewsWithIds.put(com.belviro.collect_library.R.id.foodLicenseTitle, 45);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 12 has no field in the superclass, so it is kept here. It is shown only when mBusiness
     * is false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills all 46 slots before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not in slot order; for example,
        // appBar takes slot 20 and lineCategoryCompany takes slot 9. The 0 means nothing
        // observable is watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.belviro.collect_library.view.CustomRecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared on exactly the views in slots 0–19, the root and the views this binding
        // updates. Their layout binding tags served only to locate them.
        this.lineCategoryCompany.setTag(null);
        this.lineEnterpriseCompany.setTag(null);
        this.lineLicenseCompany.setTag(null);
        this.lineUnderContacts.setTag(null);
        this.lineUnderPhone.setTag(null);
        this.lineUsccCompany.setTag(null);
        this.mLicenseLayout.setTag(null);
        this.mLicenseRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.rvVegLabels.setTag(null);
        this.tvDetailsContactsKey.setTag(null);
        this.tvDetailsContactsValue.setTag(null);
        this.tvDetailsPhoneKey.setTag(null);
        this.tvDetailsPhoneValue.setTag(null);
        this.tvStoreEnterpriseKey.setTag(null);
        this.tvStoreEnterpriseValue.setTag(null);
        this.tvStoreUsccKey.setTag(null);
        this.tvStoreUsccValue.setTag(null);
        this.tvVegLabelsKey.setTag(null);
        // Associates this binding with the root view so that DataBindingUtil can find it from that
        // view later.
        setRootTag(root);
        // Runs last, once every field is set. With all variables still null, the first pass hides
        // the nine vegetation views, both label views, the six contact and phone views and
        // mLicenseRecyclerView, and shows mboundView12.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is assigned rather than OR'd. Every group
                // mask below (0x11, 0x12, 0x14, 0x18) contains it, so all four groups are
                // recomputed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id leaves the binding untouched and returns false,
        // so a caller can tell the variable is not part of this layout. A non-Boolean value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.mVegetation == variableId) {
            setMVegetation((java.lang.Boolean) variable);
        }
        else if (BR.mHasVegLabel == variableId) {
            setMHasVegLabel((java.lang.Boolean) variable);
        }
        else if (BR.mPhone == variableId) {
            setMPhone((java.lang.Boolean) variable);
        }
        else if (BR.mBusiness == variableId) {
            setMBusiness((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMVegetation(@Nullable java.lang.Boolean MVegetation) {
        // The field is written before the dirty bit, so a pass that sees 0x1 reads the new value.
        // notifyPropertyChanged alerts listeners of BR.mVegetation, then requestRebind schedules
        // executeBindings.
        this.mMVegetation = MVegetation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mVegetation);
        super.requestRebind();
    }
    @Override
    public void setMHasVegLabel(@Nullable java.lang.Boolean MHasVegLabel) {
        // Same sequence as setMVegetation, using bit 0x2 and BR.mHasVegLabel.
        this.mMHasVegLabel = MHasVegLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mHasVegLabel);
        super.requestRebind();
    }
    @Override
    public void setMPhone(@Nullable java.lang.Boolean MPhone) {
        // Same sequence, using bit 0x4 and BR.mPhone.
        this.mMPhone = MPhone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mPhone);
        super.requestRebind();
    }
    @Override
    public void setMBusiness(@Nullable java.lang.Boolean MBusiness) {
        // Same sequence, using bit 0x8 and BR.mBusiness.
        this.mMBusiness = MBusiness;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mBusiness);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so no field change
        // ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the setters' lock. A setter that runs while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local. A value set after this point has already marked
        // its bit for the next pass.
        java.lang.Boolean mVegetation = mMVegetation;
        java.lang.Boolean mHasVegLabel = mMHasVegLabel;
        java.lang.Boolean mPhone = mMPhone;
        java.lang.Boolean mBusiness = mMBusiness;
        // Each result keeps its default when its group is skipped. The apply blocks below test the
        // same masks, so those defaults are never written to views.
        boolean androidXDatabindingViewDataBindingSafeUnboxMVegetation = false;
        int mHasVegLabelViewVISIBLEViewGONE = 0;
        int mBusinessViewVISIBLEViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxMHasVegLabel = false;
        int mVegetationViewVISIBLEViewGONE = 0;
        int mLicenseLayoutAndroidViewVISIBLEAndroidViewGONE = 0;
        int mHasVegLabeltvVegLabelsKeyAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxMBusiness = false;
        int mVegetationlineUsccCompanyAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxMPhone = false;
        int androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE = 0;
        int androidXDatabindingViewDataBindingSafeUnboxMBusinessMboundView12ViewVISIBLEViewGONE = 0;

        // Runs when mVegetation changed (0x1) or on invalidate-all (0x10). For example, after only
        // setMVegetation(true), dirtyFlags is 0x1: 0x1 & 0x11 is nonzero while 0x1 & 0x12, 0x14
        // and 0x18 are all zero, so only this group is recomputed.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null value skips the unbox and keeps false, so clearing the variable hides the
                // group.
                if (mVegetation != null) {
                    // read safeUnbox(mVegetation)
                    androidXDatabindingViewDataBindingSafeUnboxMVegetation = androidx.databinding.ViewDataBinding.safeUnbox(mVegetation);
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxMVegetation) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read safeUnbox(mVegetation) ? View.VISIBLE : View.GONE
                mVegetationViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMVegetation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidXDatabindingViewDataBindingSafeUnboxMVegetation ? View.VISIBLE : View.GONE
                mVegetationlineUsccCompanyAndroidViewVISIBLEAndroidViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMVegetation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidXDatabindingViewDataBindingSafeUnboxMVegetation ? View.VISIBLE : View.GONE
                mLicenseLayoutAndroidViewVISIBLEAndroidViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMVegetation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when mHasVegLabel changed (0x2) or on invalidate-all. Both results come from the
        // same value, so the label list and its key are always shown or hidden together.
        if ((dirtyFlags & 0x12L) != 0) {



                if (mHasVegLabel != null) {
                    // read safeUnbox(mHasVegLabel)
                    androidXDatabindingViewDataBindingSafeUnboxMHasVegLabel = androidx.databinding.ViewDataBinding.safeUnbox(mHasVegLabel);
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxMHasVegLabel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read safeUnbox(mHasVegLabel) ? View.VISIBLE : View.GONE
                mHasVegLabelViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMHasVegLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidXDatabindingViewDataBindingSafeUnboxMHasVegLabel ? View.VISIBLE : View.GONE
                mHasVegLabeltvVegLabelsKeyAndroidViewVISIBLEAndroidViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMHasVegLabel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when mPhone changed (0x4) or on invalidate-all. True gives VISIBLE, and false or
        // null gives GONE, for all six contact and phone views.
        if ((dirtyFlags & 0x14L) != 0) {



                if (mPhone != null) {
                    // read safeUnbox(mPhone)
                    androidXDatabindingViewDataBindingSafeUnboxMPhone = androidx.databinding.ViewDataBinding.safeUnbox(mPhone);
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxMPhone) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidXDatabindingViewDataBindingSafeUnboxMPhone ? View.VISIBLE : View.GONE
                androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxMPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when mBusiness changed (0x8) or on invalidate-all. The one value yields two
        // opposite results: true gives VISIBLE for the first and GONE for the second.
        if ((dirtyFlags & 0x18L) != 0) {



                if (mBusiness != null) {
                    // read safeUnbox(mBusiness)
                    androidXDatabindingViewDataBindingSafeUnboxMBusiness = androidx.databinding.ViewDataBinding.safeUnbox(mBusiness);
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxMBusiness) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(mBusiness) ? View.VISIBLE : View.GONE
                mBusinessViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMBusiness) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidXDatabindingViewDataBindingSafeUnboxMBusiness ? View.GONE : View.VISIBLE
                androidXDatabindingViewDataBindingSafeUnboxMBusinessMboundView12ViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxMBusiness) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The nine views that follow mVegetation receive two results that are always equal, so
            // they appear and disappear as one group.
            this.lineCategoryCompany.setVisibility(mVegetationViewVISIBLEViewGONE);
            this.lineEnterpriseCompany.setVisibility(mVegetationViewVISIBLEViewGONE);
            this.lineLicenseCompany.setVisibility(mVegetationlineUsccCompanyAndroidViewVISIBLEAndroidViewGONE);
            this.lineUsccCompany.setVisibility(mVegetationlineUsccCompanyAndroidViewVISIBLEAndroidViewGONE);
            this.mLicenseLayout.setVisibility(mLicenseLayoutAndroidViewVISIBLEAndroidViewGONE);
            this.tvStoreEnterpriseKey.setVisibility(mVegetationViewVISIBLEViewGONE);
            this.tvStoreEnterpriseValue.setVisibility(mVegetationViewVISIBLEViewGONE);
            this.tvStoreUsccKey.setVisibility(mVegetationlineUsccCompanyAndroidViewVISIBLEAndroidViewGONE);
            this.tvStoreUsccValue.setVisibility(mVegetationlineUsccCompanyAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The list and its key always share one visibility.
            this.rvVegLabels.setVisibility(mHasVegLabelViewVISIBLEViewGONE);
            this.tvVegLabelsKey.setVisibility(mHasVegLabeltvVegLabelsKeyAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // All six views share one result, so contacts and phone rows are never shown apart.
            this.lineUnderContacts.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE);
            this.lineUnderPhone.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE);
            this.tvDetailsContactsKey.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE);
            this.tvDetailsContactsValue.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE);
            this.tvDetailsPhoneKey.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE);
            this.tvDetailsPhoneValue.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMPhonelineUnderContactstvDetailsPhoneKeyMbViewGONEMbViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The two views always have opposite visibilities: mBusiness true shows
            // mLicenseRecyclerView and hides mboundView12, while false or null does the reverse.
            // Exactly one of them is visible after any pass that covers 0x8 or 0x10.
            this.mLicenseRecyclerView.setVisibility(mBusinessViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(androidXDatabindingViewDataBindingSafeUnboxMBusinessMboundView12ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mVegetation
        flag 1 (0x2L): mHasVegLabel
        flag 2 (0x4L): mPhone
        flag 3 (0x8L): mBusiness
        flag 4 (0x10L): null
    flag mapping end*/
}
