/*
 * Binds a store filing value object and a nullable uploading flag to two image RecyclerViews of
 * the details layout, passing each image list to VMBindAdapter.loadRvImage. The setters and
 * observed property changes on the value object only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears that mask under the instance lock and refreshes
 * only the lists whose bits are set. The constructor maps 31 views, hands most of them to the base
 * class, then invalidates everything so the first pass fills both lists.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.FdStoreFilingVo;

public class HmCActivityFdSfDetailsBindingImpl extends HmCActivityFdSfDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 30 of the bindings array. Slots 0 to 2 (the root layout and
        // the two image lists) have no entry here and are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAppBar, 3);
        sViewsWithIds.put(R.id.mViewPager2, 4);
        sViewsWithIds.put(R.id.mBottom, 5);
        sViewsWithIds.put(R.id.mIndicator, 6);
        sViewsWithIds.put(R.id.mToolbar, 7);
        sViewsWithIds.put(R.id.mIvBack, 8);
        sViewsWithIds.put(R.id.mTvTitle, 9);
        sViewsWithIds.put(R.id.mIvEdit, 10);
        sViewsWithIds.put(R.id.mMessageLine, 11);
        sViewsWithIds.put(R.id.mMessage, 12);
        sViewsWithIds.put(R.id.mInfoLine, 13);
        sViewsWithIds.put(R.id.mInfo, 14);
        sViewsWithIds.put(R.id.mStoreTypeKey, 15);
        sViewsWithIds.put(R.id.mStoreTypeValue, 16);
        sViewsWithIds.put(R.id.mIvStoreType, 17);
        sViewsWithIds.put(R.id.mStoreTypeNum, 18);
        sViewsWithIds.put(R.id.mStoreTypeRecyclerView, 19);
        sViewsWithIds.put(R.id.mLabelKey, 20);
        sViewsWithIds.put(R.id.mLabelValue, 21);
        sViewsWithIds.put(R.id.mIvLabel, 22);
        sViewsWithIds.put(R.id.mLabelNum, 23);
        sViewsWithIds.put(R.id.mLabelRecyclerView, 24);
        sViewsWithIds.put(R.id.mStorePhotos, 25);
        sViewsWithIds.put(R.id.mBusinessLicense, 26);
        sViewsWithIds.put(R.id.mBusinessLicenseRecyclerView, 27);
        sViewsWithIds.put(R.id.mBusinessLicenseCard, 28);
        sViewsWithIds.put(R.id.mBusinessLicenseCardRecyclerView, 29);
        sViewsWithIds.put(R.id.mQualificationCertificate, 30);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public HmCActivityFdSfDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the bindings array size: one slot per mapped view, indices 0 through 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HmCActivityFdSfDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the value object, registered as field
        // 0 in setMStoreVo, is watched.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        // Views found by tag have their tags cleared once mapped, and then the root is tagged with
        // this binding.
        this.mQualificationCertificateRecyclerView.setTag(null);
        this.mStorePhotosRecyclerView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidate bit makes the first executeBindings run both image
        // adapters, even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x10 is in both refresh masks, so it already covers
                // every binding.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.mStoreVo == variableId) {
            setMStoreVo((FdStoreFilingVo) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMStoreVo(@Nullable FdStoreFilingVo MStoreVo) {
        // Slot 0 observes the new value object and stops observing any previous one, so later
        // property changes on it reach onFieldChange case 0.
        updateRegistration(0, MStoreVo);
        this.mMStoreVo = MStoreVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mStoreVo);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        // A Boolean cannot be observed, so only this setter marks bit 0x2; changing the flag any
        // other way triggers no rebind.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMStoreVo((FdStoreFilingVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMStoreVo(FdStoreFilingVo MStoreVo, int fieldId) {
        // A whole-object change (BR._all) dirties both lists through 0x1, while spImages and
        // qcImages each dirty just their own list.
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
        // Other property changes return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock keeps flags set during this pass for the next
        // rebind instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.comm.entity.FdStoreFilingVo mMStoreVo = this.mMStoreVo;
        boolean isUploadingGetValue = false;
        java.lang.Boolean mIsUploading = this.mIsUploading;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> mMStoreVoSpImages = null;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> mMStoreVoQcImages = null;

        // 0x1f covers every bit, so any pending change reads both variables; a null isUploading
        // unboxes to false.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read mMStoreVo != null
                boolean mMStoreVoJavaLangObjectNull = false;



                mMStoreVoJavaLangObjectNull = (mMStoreVo) != (null);
                // With a null value object both lists stay null and are passed to loadRvImage as
                // null.
                if (mMStoreVoJavaLangObjectNull) {




                    // 0x17 is value object, uploading, spImages or full invalidate; a change of
                    // only qcImages (0x8) skips this read.
                    if (((dirtyFlags & 0x17L) != 0) && (mMStoreVo != null)) {

                            // read mMStoreVo.spImages
                            mMStoreVoSpImages = mMStoreVo.getSpImages();
                    }
                    if (((dirtyFlags & 0x1bL) != 0) && (mMStoreVo != null)) {

                            // read mMStoreVo.qcImages
                            mMStoreVoQcImages = mMStoreVo.getQcImages();
                    }
                }
            // read isUploading
            isUploadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mIsUploading);
        }
        // 0x1b is value object, uploading, qcImages or full invalidate. For example,
        // setIsUploading alone sets 0x2, which both masks contain, so both lists reload; a
        // spImages change sets 0x4 and refreshes only the store photos below.
        if ((dirtyFlags & 0x1bL) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mQualificationCertificateRecyclerView, isUploadingGetValue, mMStoreVoQcImages);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mStorePhotosRecyclerView, isUploadingGetValue, mMStoreVoSpImages);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: mMStoreVo
        0x2L: isUploading
        0x4L: mMStoreVo.spImages
        0x8L: mMStoreVo.qcImages
        0x10L: all bindings invalidated
    */
}
