/*
 * Copies AdSpaceParam fields into the ad-space form views and copies edits from four input views
 * back into the param. All pending work is held in the 64-bit mDirtyFlags mask, guarded by
 * synchronized(this). Setters and property callbacks set bits and call requestRebind.
 * executeBindings then takes and clears the mask, calls only the getters whose bits are set, and
 * pushes those values to their views. Bit 13 (0x2000) is part of every mask that is tested, so a
 * full invalidation refreshes every view and also attaches the inverse listeners for name, detail
 * address, length and width.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.AdSpaceParam;
import com.belviro.collect_library.widget.HmCValueText;

public class HmCFragmentAdSpaceBindingImpl extends HmCFragmentAdSpaceBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, which use slots 12 to 23. Slot 0 is the root, and slots 1 to 11 are the
     * expression-bound views located through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 12);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.mBack, 14);
        sViewsWithIds.put(R.id.mTitle, 15);
        sViewsWithIds.put(R.id.mHistory, 16);
        sViewsWithIds.put(R.id.mClWifi, 17);
        sViewsWithIds.put(R.id.mTvWifiDelete, 18);
        sViewsWithIds.put(R.id.mLocationOption, 19);
        sViewsWithIds.put(R.id.mReLocate, 20);
        sViewsWithIds.put(R.id.detailAddressOption, 21);
        sViewsWithIds.put(R.id.mSize, 22);
        sViewsWithIds.put(R.id.mUnit, 23);
    }
    /**
     * The layout's root view, taken from slot 0 and kept apart from the public fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    // Inverse Binding Event Handlers
    private InverseBindingListener mDetailAddressValuetextAttrChanged = new InverseBindingListener() {
        // Runs when the detail address widget reports a text change; the edit is dropped if no
        // param is set yet.
        @Override
        public void onChange() {
            // writes the entered detail address back to adSpaceParam.detailAddress
            String detailAddressText = HmCValueText.getValueText(mDetailAddressValue);
            AdSpaceParam adSpaceParam = mAdSpaceParam;
            if (adSpaceParam != null) {
                adSpaceParam.setDetailAddress(detailAddressText);
            }
        }
    };
    /**
     * Registered as a TextWatcher's after-change hook on mEtLength, so each keystroke updates
     * sizeLength as a raw string.
     */
    private InverseBindingListener mEtLengthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered length back to adSpaceParam.sizeLength
            String lengthText = TextViewBindingAdapter.getTextString(mEtLength);
            AdSpaceParam adSpaceParam = mAdSpaceParam;
            if (adSpaceParam != null) {
                adSpaceParam.setSizeLength(lengthText);
            }
        }
    };
    private InverseBindingListener mEtWidthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered width back to adSpaceParam.sizeWidth
            String widthText = TextViewBindingAdapter.getTextString(mEtWidth);
            // Copies the field to a local once, so a concurrent setAdSpaceParam cannot make the
            // null check and the write see different objects.
            AdSpaceParam adSpaceParam = mAdSpaceParam;
            if (adSpaceParam != null) {
                adSpaceParam.setSizeWidth(widthText);
            }
        }
    };
    /**
     * Mirrors the detail address listener for the name widget; name stays unchanged while
     * mAdSpaceParam is null.
     */
    private InverseBindingListener mNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the entered name back to adSpaceParam.name
            String nameText = HmCValueText.getValueText(mName);
            AdSpaceParam adSpaceParam = mAdSpaceParam;
            if (adSpaceParam != null) {
                adSpaceParam.setName(nameText);
            }
        }
    };

    public HmCFragmentAdSpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of binding slots (0 to 23), which covers the 12 expression-bound slots
        // and the 12 id-only slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HmCFragmentAdSpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, adSpaceParam at local id 0; each cast's slot
        // must match the superclass parameter order (for example slot 13 becomes constraintLayout
        // and slot 8 becomes mAdLevel).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[21]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[8]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[3]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[7]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Spinner) bindings[23]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views' tags are free
        // again.
        this.mAdLevel.setTag(null);
        this.mArea.setTag(null);
        this.mComplete.setTag(null);
        this.mDetailAddressValue.setTag(null);
        this.mEtLength.setTag(null);
        this.mEtWidth.setTag(null);
        this.mLocationValue.setTag(null);
        this.mMediaForm.setTag(null);
        this.mName.setTag(null);
        this.mPrincipalName.setTag(null);
        this.mRecyclerView.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Sets bit 13 so the first executeBindings fills every view and attaches the four inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits; nothing is lost because
                // every mask tested in executeBindings includes 0x2000.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, whether it is a single field bit or the
            // full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.adSpaceParam == variableId) {
            setAdSpaceParam((com.belviro.collect_library.comm.entity.AdSpaceParam) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdSpaceParam(@Nullable com.belviro.collect_library.comm.entity.AdSpaceParam AdSpaceParam) {
        // Moves the change observer in local slot 0 from the previous param to this one; a null
        // param just removes it. The new param's notifications then reach onFieldChange case 0.
        updateRegistration(0, AdSpaceParam);
        this.mAdSpaceParam = AdSpaceParam;
        synchronized(this) {
            // Bit 0 is included in every param-derived mask, so replacing the param refreshes all
            // views that depend on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adSpaceParam);
        super.requestRebind();
    }
    public void setIsUploading(@Nullable Boolean IsUploading) {
        // Not registered as an observable; only bit 1 is set, and only the image list mask 0x2043
        // includes it.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdSpaceParam((com.belviro.collect_library.comm.entity.AdSpaceParam) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the param into its own dirty bit and returns true to request a
     * rebind. For example, BR.sizeLength sets 0x400, and of the masks tested only 0x3fff (the
     * block that reads fields) and 0x2401 match it, so only sizeLength is read and only mEtLength
     * is reset. BR._all sets bit 0 and refreshes everything.
     */
    private boolean onChangeAdSpaceParam(com.belviro.collect_library.comm.entity.AdSpaceParam AdSpaceParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.position) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.detailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.adTypeVo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.adGrade) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.sizeLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.sizeWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the mask and clears it while holding the lock, so changes that arrive
        // during binding set new bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one param even if a setter runs
        // concurrently.
        com.belviro.collect_library.comm.entity.AdSpaceParam adSpaceParam = mAdSpaceParam;
        // Each local keeps its null or false default when the param or a nested object is null, so
        // the matching view is cleared rather than left holding stale text.
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> adSpaceParamImageList = null;
        boolean isUploading = false;
        java.lang.String adSpaceParamPosition = null;
        com.belviro.collect_library.comm.entity.AdTypeVo adSpaceParamAdTypeVo = null;
        java.lang.String adSpaceParamDetailAddress = null;
        java.lang.String adSpaceParamName = null;
        com.belviro.collect_library.comm.entity.HmCCommunityListItemVo adSpaceParamAdGrade = null;
        java.lang.String adSpaceParamSizeLength = null;
        java.lang.String adSpaceParamAddress = null;
        java.lang.String adSpaceParamSizeWidth = null;
        boolean adSpaceParamEnableSubmit = false;
        java.lang.String adSpaceParamEnterpriseName = null;
        java.lang.String adSpaceParamAdTypeVoTypeDesc = null;
        java.lang.String adSpaceParamAdGradeName = null;

        // 0x3fff covers bits 0 to 13, so this block of reads is skipped only when the mask is
        // empty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Reads the nested typeDesc only after a non-null adTypeVo; either being null leaves
            // the text null.
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.adTypeVo
                        adSpaceParamAdTypeVo = adSpaceParam.getAdTypeVo();
                    }


                    if (adSpaceParamAdTypeVo != null) {
                        // read adSpaceParam.adTypeVo.typeDesc
                        adSpaceParamAdTypeVoTypeDesc = adSpaceParamAdTypeVo.getTypeDesc();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.adGrade
                        adSpaceParamAdGrade = adSpaceParam.getAdGrade();
                    }


                    if (adSpaceParamAdGrade != null) {
                        // read adSpaceParam.adGrade.name
                        adSpaceParamAdGradeName = adSpaceParamAdGrade.getName();
                    }
            }
            // When the param is null, enableSubmit stays false, so mComplete is disabled below.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.enableSubmit
                        adSpaceParamEnableSubmit = adSpaceParam.getEnableSubmit();
                    }
            }
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.sizeLength
                        adSpaceParamSizeLength = adSpaceParam.getSizeLength();
                    }
            }
            // 0x2043 joins the param bit, the isUploading bit, the imageList bit and the
            // full-invalidation bit; toggling isUploading therefore reads the list again, because
            // loadRvImage needs both values.
            if ((dirtyFlags & 0x2043L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.imageList
                        adSpaceParamImageList = adSpaceParam.getImageList();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.enterpriseName
                        adSpaceParamEnterpriseName = adSpaceParam.getEnterpriseName();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.address
                        adSpaceParamAddress = adSpaceParam.getAddress();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.position
                        adSpaceParamPosition = adSpaceParam.getPosition();
                    }
            }
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.sizeWidth
                        adSpaceParamSizeWidth = adSpaceParam.getSizeWidth();
                    }
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.detailAddress
                        adSpaceParamDetailAddress = adSpaceParam.getDetailAddress();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    if (adSpaceParam != null) {
                        // read adSpaceParam.name
                        adSpaceParamName = adSpaceParam.getName();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x2043L) != 0) {

                isUploading = androidx.databinding.ViewDataBinding.safeUnbox(mIsUploading);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mAdLevel, adSpaceParamAdGradeName);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mArea, adSpaceParamAddress);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

                this.mComplete.setEnabled(adSpaceParamEnableSubmit);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mDetailAddressValue, adSpaceParamDetailAddress);
        }
        // Listeners are attached only when the full-invalidation bit is set, at construction or
        // after an explicit invalidateAll, not on each field change.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mDetailAddressValue, mDetailAddressValuetextAttrChanged);
            // The three null callbacks mean only the after-change inverse listener receives text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtLength, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtLengthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtWidthandroidTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mName, mNametextAttrChanged);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // Writing sizeLength into the EditText can fire its watcher, which then copies the
            // same string back into the param.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtLength, adSpaceParamSizeLength);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtWidth, adSpaceParamSizeWidth);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mLocationValue, adSpaceParamPosition);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mMediaForm, adSpaceParamAdTypeVoTypeDesc);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mName, adSpaceParamName);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mPrincipalName, adSpaceParamEnterpriseName);
        }
        if ((dirtyFlags & 0x2043L) != 0) {

            // Gets the upload flag and the current image list together; a null param passes a null
            // list.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mRecyclerView, isUploading, adSpaceParamImageList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adSpaceParam
        flag 1 (0x2L): isUploading
        flag 2 (0x4L): adSpaceParam.name
        flag 3 (0x8L): adSpaceParam.address
        flag 4 (0x10L): adSpaceParam.position
        flag 5 (0x20L): adSpaceParam.detailAddress
        flag 6 (0x40L): adSpaceParam.imageList
        flag 7 (0x80L): adSpaceParam.enterpriseName
        flag 8 (0x100L): adSpaceParam.adTypeVo
        flag 9 (0x200L): adSpaceParam.adGrade
        flag 10 (0x400L): adSpaceParam.sizeLength
        flag 11 (0x800L): adSpaceParam.sizeWidth
        flag 12 (0x1000L): adSpaceParam.enableSubmit
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
