/*
 * Keeps a scrollable vegetation collection form in step with an HmCVegetation model and two
 * Boolean flags, isStore and isUploading. Setters and model change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Three inverse listeners work the other way, copying
 * text typed into the address, code and name widgets back into the model through its setters. The
 * constructor splits the view array from mapBindings between the base class fields and the private
 * mboundView fields, then calls invalidateAll to force the first full bind.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

import java.util.List;

/**
 * Each bit in mDirtyFlags stands for one input listed in the flag mapping at the end. Each view
 * refresh is guarded by a mask of the bits it depends on.
 */
public class HmCCollectVegetationBindingImpl extends HmCCollectVegetationBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five views located by id to slots 10 to 14 of the bindings array. Slots 0 to 9
        // are filled without an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.followTitle, 11);
        sViewsWithIds.put(R.id.hm_cConstraintlayout7, 12);
        sViewsWithIds.put(R.id.hm_cTextview2, 13);
        sViewsWithIds.put(R.id.tv_complete, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView6;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener detailAddressValuetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHmVegetation.detailsAddress
            //         is mHmVegetation.setDetailsAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(detailAddressValue);
            // mHmVegetation != null
            boolean mHmVegetationJavaLangObjectNull = false;
            // mHmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation mHmVegetation = HmCCollectVegetationBindingImpl.this.mHmVegetation;

            // When no model is set, the typed text is dropped; nothing is created to hold it.
            mHmVegetationJavaLangObjectNull = (mHmVegetation) != (null);
            if (mHmVegetationJavaLangObjectNull) {



                mHmVegetation.setDetailsAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the address listener, but it writes the code widget's text into
     * enterpriseCode. It is attached to mSCode only in the 0x40 branch of executeBindings.
     */
    private InverseBindingListener mSCodetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHmVegetation.enterpriseCode
            //         is mHmVegetation.setEnterpriseCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(mSCode);
            // mHmVegetation != null
            boolean mHmVegetationJavaLangObjectNull = false;
            // mHmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation mHmVegetation = HmCCollectVegetationBindingImpl.this.mHmVegetation;

            mHmVegetationJavaLangObjectNull = (mHmVegetation) != (null);
            if (mHmVegetationJavaLangObjectNull) {



                mHmVegetation.setEnterpriseCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern again, writing the name widget's text into enterpriseName. A null model drops
     * the edit.
     */
    private InverseBindingListener mSNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mHmVegetation.enterpriseName
            //         is mHmVegetation.setEnterpriseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(mSName);
            // mHmVegetation != null
            boolean mHmVegetationJavaLangObjectNull = false;
            // mHmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation mHmVegetation = HmCCollectVegetationBindingImpl.this.mHmVegetation;

            mHmVegetationJavaLangObjectNull = (mHmVegetation) != (null);
            if (mHmVegetationJavaLangObjectNull) {



                mHmVegetation.setEnterpriseName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public HmCCollectVegetationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array, using sViewsWithIds for slots 10
        // to 14. sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmCCollectVegetationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the HmCVegetation model, which
        // setHmVegetation registers. The casts fix which array slot feeds which base class view,
        // so the slot order must match the layout.
        super(bindingComponent, root, 1
            , (HmCValueInput) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (HmCValueInput) bindings[9]
            , (HmCValueInput) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.detailAddressValue.setTag(null);
        this.mSCode.setTag(null);
        this.mSName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.belviro.collect_library.widget.HmCOptionView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.belviro.collect_library.widget.HmCOptionView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvLicence.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting flag 0x40 alone is enough for a full refresh, because every mask tested in
        // executeBindings includes that bit. It is also the only bit that attaches the three text
        // change listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. An unknown id changes nothing and returns false. A value
        // of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isStore == variableId) {
            setIsStore((java.lang.Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.hmVegetation == variableId) {
            setHmVegetation((com.belviro.collect_library.comm.entity.HmCVegetation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsStore(@Nullable java.lang.Boolean IsStore) {
        this.mIsStore = IsStore;
        synchronized(this) {
            // Bit 0x2 marks isStore. Only the visibility of the five store-only views depends on
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isStore);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Bit 0x4 marks isUploading, which feeds only the loadRvImage call for the licence
            // list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setHmVegetation(@Nullable com.belviro.collect_library.comm.entity.HmCVegetation HmVegetation) {
        // updateRegistration stops observing the previous model and observes the new one as local
        // field 0, so later property changes arrive in onFieldChange. Passing null only removes
        // the observer.
        updateRegistration(0, HmVegetation);
        this.mHmVegetation = HmVegetation;
        synchronized(this) {
            // Bit 0x1 marks the whole model as replaced, and every model-dependent mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hmVegetation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the HmCVegetation model. Returning false tells the caller no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHmVegetation((com.belviro.collect_library.comm.entity.HmCVegetation) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHmVegetation(com.belviro.collect_library.comm.entity.HmCVegetation HmVegetation, int fieldId) {
        // Each handled property sets its own bit and returns true so a rebind is requested.
        // BR._all is treated like a new model. Example: a change to enterpriseName sets 0x10. In
        // executeBindings that passes the 0x7d and 0x51 tests, so only the name is read and only
        // mSName is rebound; the 0x4d, 0x61 and 0x41 tests all fail.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenceList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids are ignored. Since detailsAddress has no branch here, the address
        // widget refreshes only on a new model or a full refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every view in this pass sees the same values.
        java.lang.Boolean mIsStore = this.mIsStore;
        java.lang.Boolean mIsUploading = this.mIsUploading;
        com.belviro.collect_library.comm.entity.HmCVegetation mHmVegetation = this.mHmVegetation;
        java.lang.String mHmVegetationEnterpriseCode = null;
        int mIsStoreViewVISIBLEViewGONE = 0;
        java.lang.String mHmVegetationDetailsAddress = null;
        java.lang.String mHmVegetationEnterpriseName = null;
        boolean mIsStoreBoolean = false;
        boolean mIsUploadingJavaLangBooleanFalse = false;
        List mHmVegetationBusinessLicenceList = null;

        // Mask 0x42 means isStore changed or a full refresh is due. safeUnbox turns a null Boolean
        // into false, so a null isStore hides the store views with GONE.
        if ((dirtyFlags & 0x42L) != 0) {



                // read safeUnbox(isStore)
                mIsStoreBoolean = ViewDataBinding.safeUnbox(mIsStore);
            if ((dirtyFlags & 0x42L) != 0) {
                if (mIsStoreBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isStore ? VISIBLE : GONE
                mIsStoreViewVISIBLEViewGONE = ((mIsStoreBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x4d covers the model, isUploading, the licence list and a full refresh, which are
        // all the inputs of loadRvImage. A null isUploading unboxes to false.
        if ((dirtyFlags & 0x4dL) != 0) {



                // read safeUnbox(isUploading)
                mIsUploadingJavaLangBooleanFalse = ViewDataBinding.safeUnbox(mIsUploading);
        }
        // 0x7d groups every bit that needs a model getter. With a null model the strings and the
        // list stay null and are bound as null.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x61 means the model was replaced, enterpriseCode changed, or a full refresh is due.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mHmVegetation != null) {
                        // read mHmVegetation.enterpriseCode
                        mHmVegetationEnterpriseCode = mHmVegetation.getEnterpriseCode();
                    }
            }
            // 0x41 means only a model replacement or a full refresh reaches the address.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (mHmVegetation != null) {
                        // read mHmVegetation.detailsAddress
                        mHmVegetationDetailsAddress = mHmVegetation.getDetailsAddress();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (mHmVegetation != null) {
                        // read mHmVegetation.enterpriseName
                        mHmVegetationEnterpriseName = mHmVegetation.getEnterpriseName();
                    }
            }
            if ((dirtyFlags & 0x4dL) != 0) {

                    if (mHmVegetation != null) {
                        // read mHmVegetation.businessLicenceList
                        mHmVegetationBusinessLicenceList = mHmVegetation.getBusinessLicenceList();
                    }
            }
        }
        if ((0x41L & dirtyFlags) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.detailAddressValue, mHmVegetationDetailsAddress);
        }
        if ((0x40L & dirtyFlags) != 0) {

            // The inverse listeners are attached only on a full refresh. That happens once from
            // the constructor unless invalidateAll is called again.
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.detailAddressValue, detailAddressValuetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSCode, mSCodetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSName, mSNametextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSCode, mHmVegetationEnterpriseCode);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSName, mHmVegetationEnterpriseName);
        }
        // All five store-only views share one visibility value, so they always show or hide
        // together.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView2.setVisibility(mIsStoreViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(mIsStoreViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(mIsStoreViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(mIsStoreViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(mIsStoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // loadRvImage receives both the upload flag and the list, so a change to either one
            // repeats the call with both current values.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvLicence, mIsUploadingJavaLangBooleanFalse, mHmVegetationBusinessLicenceList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hmVegetation
        flag 1 (0x2L): isStore
        flag 2 (0x4L): isUploading
        flag 3 (0x8L): hmVegetation.businessLicenceList
        flag 4 (0x10L): hmVegetation.enterpriseName
        flag 5 (0x20L): hmVegetation.enterpriseCode
        flag 6 (0x40L): null
        flag 7 (0x80L): isStore ? VISIBLE : GONE
        flag 8 (0x100L): isStore ? VISIBLE : GONE
    flag mapping end*/
}
