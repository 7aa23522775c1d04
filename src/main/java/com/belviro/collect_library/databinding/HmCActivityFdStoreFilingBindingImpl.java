/*
 * Binds a store-filing screen to a FdStoreFilingVo and an upload flag, and pushes the store-photo
 * and qualification-certificate image lists into two RecyclerViews through
 * VMBindAdapter.loadRvImage. The constructor maps the inflated view tree into a 39-slot array,
 * hands the slots to the superclass, clears tags on the bound views and calls invalidateAll to
 * schedule a first full bind. Setters and change callbacks OR bits into mDirtyFlags under this
 * object's lock and request a rebind. executeBindings later snapshots and clears those bits and
 * reloads only the lists whose bits are set. The store object is observed in local field slot 0,
 * so its spImages and qcImages change notifications arrive through onFieldChange.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityFdStoreFilingBindingImpl extends HmCActivityFdStoreFilingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0, 1 and 2 are absent here:
        // they are the root and the two image RecyclerViews, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBack, 3);
        sViewsWithIds.put(R.id.mTvTitle, 4);
        sViewsWithIds.put(R.id.mEnterpriseSubjectKey, 5);
        sViewsWithIds.put(R.id.mEnterpriseSubjectValue, 6);
        sViewsWithIds.put(R.id.mStoreNameKey, 7);
        sViewsWithIds.put(R.id.mStoreNameValue, 8);
        sViewsWithIds.put(R.id.mContactsKey, 9);
        sViewsWithIds.put(R.id.mContactsValue, 10);
        sViewsWithIds.put(R.id.mContactsInformationKey, 11);
        sViewsWithIds.put(R.id.mContactsInformationValue, 12);
        sViewsWithIds.put(R.id.mAcquisitionLocationKey, 13);
        sViewsWithIds.put(R.id.mAcquisitionLocationValue, 14);
        sViewsWithIds.put(R.id.mReLocate, 15);
        sViewsWithIds.put(R.id.mDetailedAddressKey, 16);
        sViewsWithIds.put(R.id.mDetailedAddressValue, 17);
        sViewsWithIds.put(R.id.mResidenceKey, 18);
        sViewsWithIds.put(R.id.mResidenceValue, 19);
        sViewsWithIds.put(R.id.mRegionKey, 20);
        sViewsWithIds.put(R.id.mRegionValue, 21);
        sViewsWithIds.put(R.id.mStoreTypeKey, 22);
        sViewsWithIds.put(R.id.mStoreTypeValue, 23);
        sViewsWithIds.put(R.id.mIvStoreType, 24);
        sViewsWithIds.put(R.id.mStoreTypeNum, 25);
        sViewsWithIds.put(R.id.mStoreTypeRecyclerView, 26);
        sViewsWithIds.put(R.id.mLabelKey, 27);
        sViewsWithIds.put(R.id.mLabelValue, 28);
        sViewsWithIds.put(R.id.mIvLabel, 29);
        sViewsWithIds.put(R.id.mLabelNum, 30);
        sViewsWithIds.put(R.id.mLabelRecyclerView, 31);
        sViewsWithIds.put(R.id.mStorePhotos, 32);
        sViewsWithIds.put(R.id.mBusinessLicense, 33);
        sViewsWithIds.put(R.id.mBusinessLicenseRecyclerView, 34);
        sViewsWithIds.put(R.id.mBusinessLicenseCard, 35);
        sViewsWithIds.put(R.id.mBusinessLicenseCardRecyclerView, 36);
        sViewsWithIds.put(R.id.mQualificationCertificate, 37);
        sViewsWithIds.put(R.id.mSubmit, 38);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCActivityFdStoreFilingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the length of the bindings array, covering slot indices 0 to 38; 38 is the highest
        // index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private HmCActivityFdStoreFilingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which setMStoreVo
        // registers. The casts must follow the order of the superclass constructor's view
        // parameters. bindings[2] lands in mQualificationCertificateRecyclerView and bindings[1]
        // in mStorePhotosRecyclerView, which are the two views cleared below.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[13]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            );
        // Views located through binding tags have those tags reset to null after mapping, and
        // setRootTag then links the root view back to this binding.
        this.mQualificationCertificateRecyclerView.setTag(null);
        this.mStorePhotosRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Without this call the lists would stay empty until a variable is set; flag 0x10 makes
        // the first executeBindings load both lists, passing null lists if no store is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which belongs to no variable. It lies inside both masks 0x17 and
                // 0x1b, so it forces both image lists to rebind. Plain assignment is enough
                // because 0x10 already hits every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so any bit left by a setter or
        // callback is seen. A nonzero value means a rebind is still pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. It returns false for ids this layout does not declare, so
        // callers can tell the value was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.mStoreVo == variableId) {
            setMStoreVo((com.belviro.collect_library.comm.entity.FdStoreFilingVo) variable);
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
    public void setMStoreVo(@Nullable com.belviro.collect_library.comm.entity.FdStoreFilingVo MStoreVo) {
        // Registering slot 0 moves observation from the previous store object to the new one,
        // which is how later property changes reach onFieldChange. Bit 0x1 is in both 0x17 and
        // 0x1b, so a new store reloads both lists.
        updateRegistration(0, MStoreVo);
        this.mMStoreVo = MStoreVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mStoreVo);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        // isUploading is a plain Boolean that is not observed, so only this setter triggers a
        // refresh for it. Bit 0x2 is in both masks, so toggling it reloads both lists with the new
        // flag.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMStoreVo((com.belviro.collect_library.comm.entity.FdStoreFilingVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMStoreVo(com.belviro.collect_library.comm.entity.FdStoreFilingVo MStoreVo, int fieldId) {
        // BR._all sets 0x1 and dirties both lists. spImages sets only 0x4, which is in 0x17 but
        // not 0x1b, and qcImages sets only 0x8, which is in 0x1b but not 0x17, so one changed list
        // reloads only its own RecyclerView. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.spImages) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.qcImages) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked block. A setter that runs during this pass
        // sets fresh bits and triggers another pass instead of having its change lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.comm.entity.FdStoreFilingVo storeVo = mMStoreVo;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> spImages = null;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> qcImages = null;
        java.lang.Boolean isUploading = mIsUploading;
        boolean isUploadingGet = false;

        // 0x1f covers all five flags. When any flag is set, the upload flag is unboxed, and
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x1fL) != 0) {



                // Example: only qcImages changed, so the flags are 0x8. 0x8 & 0x17 is 0, so
                // spImages stays null and its list is not touched. 0x8 & 0x1b is nonzero, so
                // qcImages is read and the certificate list reloads. A null storeVo leaves both
                // lists null.
                if ((dirtyFlags & 0x17L) != 0) {
                        if (storeVo != null) {
                            // read mStoreVo.spImages
                            spImages = storeVo.getSpImages();
                        }
                }
                if ((dirtyFlags & 0x1bL) != 0) {
                        if (storeVo != null) {
                            // read mStoreVo.qcImages
                            qcImages = storeVo.getQcImages();
                        }
                }
                // read safeUnbox(isUploading)
                isUploadingGet = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mQualificationCertificateRecyclerView, isUploadingGet, qcImages);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mStorePhotosRecyclerView, isUploadingGet, spImages);
        }
    }
    /**
     * All 64 bits start set, so a rebind counts as pending from construction onward. The
     * constructor's invalidateAll then narrows this to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mStoreVo
        flag 1 (0x2L): isUploading
        flag 2 (0x4L): mStoreVo.spImages
        flag 3 (0x8L): mStoreVo.qcImages
        flag 4 (0x10L): null
    flag mapping end*/
}
