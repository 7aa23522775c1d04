/*
 * Implements the warning disposal binding: it resolves the layout's views once and then pushes
 * variable values into them when a rebind runs. Each setter stores its value, sets a bit in
 * mDirtyFlags, notifies property listeners and requests a rebind. Changes inside the observed
 * AlarmWorkDTOListBean arrive through onFieldChange and set bits in the same way. executeBindings
 * takes and clears the flags under a lock, works out which values changed, and updates only the
 * views whose bit mask matches. All flag reads and writes happen while synchronized on the binding
 * instance.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityWarningDisposalBindingImpl extends ActivityWarningDisposalBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slots 0 to 4 are missing
     * from this table because those views are found by their binding tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. They land in slots 5 to 23, and the constructor
        // casts each slot to the matching widget type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTitleLayout, 5);
        // This entry fills slot 6, which the constructor casts to ImageView and passes as ivBack.
        sViewsWithIds.put(2131364869, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        // This entry fills slot 8, which the constructor casts to NestedScrollView and passes as
        // mNestedScrollView.
        sViewsWithIds.put(2131367708, 8);
        sViewsWithIds.put(R.id.mClMode, 9);
        sViewsWithIds.put(R.id.mAcMode, 10);
        sViewsWithIds.put(R.id.mModeRecyclerView, 11);
        sViewsWithIds.put(R.id.mAcTvSafetyStar, 12);
        sViewsWithIds.put(R.id.mSafetyRecyclerView, 13);
        sViewsWithIds.put(R.id.mAppCompatTvSupervisors, 14);
        sViewsWithIds.put(R.id.appCompatTextView11, 15);
        sViewsWithIds.put(R.id.mSupervisorsRecyclerView, 16);
        sViewsWithIds.put(R.id.mAcTvAddPerson, 17);
        sViewsWithIds.put(R.id.mTitle, 18);
        sViewsWithIds.put(R.id.mHint, 19);
        sViewsWithIds.put(R.id.disposalLayout, 20);
        sViewsWithIds.put(R.id.disposaTitle, 21);
        sViewsWithIds.put(R.id.disposalContent, 22);
        sViewsWithIds.put(R.id.mSubmit, 23);
    }
    /**
     * The root ConstraintLayout, taken from slot 0. It has no public field, so it is kept
     * privately.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The container in slot 2. executeBindings shows it only when isReport unboxes to true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityWarningDisposalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the number of slots, covering indices 0 to 23. An index beyond that range in
        // sViewsWithIds would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWarningDisposalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setAbnormalReportPt uses for the
        // bean. The argument order must match the parent constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the tag-found views, so that later tag lookups do not mistake
        // them for unbound views.
        this.evidenceRv.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.mClSafety.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view, so that a later bind of the same root can find
        // it.
        setRootTag(root);
        // Sets the invalidateAll bit so that the first executeBindings run refreshes every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x71, 0x44 and 0x48), so each
                // update block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 set at construction, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. Ids that no branch handles return false, so
        // the caller knows the variable does not belong to this layout.
        if (3 == variableId) {
            setAbnormalReportPt((com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean) variable);
        }
        else if (424 == variableId) {
            setRowCount((java.lang.Integer) variable);
        }
        else if (215 == variableId) {
            setIsEaWarning((java.lang.Boolean) variable);
        }
        else if (243 == variableId) {
            setIsReport((java.lang.Boolean) variable);
        }
        else if (274 == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbnormalReportPt(@Nullable com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean AbnormalReportPt) {
        // Moves the slot 0 observer to the new bean, so later property changes on the bean reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, AbnormalReportPt);
        this.mAbnormalReportPt = AbnormalReportPt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 3, that setVariable maps to this setter, so listeners on the binding
        // hear of the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
    }
    @Override
    public void setIsEaWarning(@Nullable java.lang.Boolean IsEaWarning) {
        // Setting isEaWarning to true sets bit 0x4. On the next pass, 0x4 & 0x44 is not zero, so
        // both safety-related containers become VISIBLE.
        this.mIsEaWarning = IsEaWarning;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    public void setIsReport(@Nullable java.lang.Boolean IsReport) {
        // Bit 0x8 only activates the 0x48 block, so a change here touches nothing but
        // mboundView2's visibility.
        this.mIsReport = IsReport;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        // Bit 0x10 is inside mask 0x71, so changing the upload flag also re-reads the image list
        // and calls loadRvImage again.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the abnormalReportPt bean, is observed. Any other slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAbnormalReportPt((com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbnormalReportPt(com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean AbnormalReportPt, int fieldId) {
        // fieldId 0 means the whole bean reported a change, so it is treated the same as replacing
        // the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them inside the lock. A setter that runs during binding then
        // sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.river_monitoring.param.AlarmWorkDTOListBean abnormalReportPt = mAbnormalReportPt;
        java.lang.Boolean isEaWarning = mIsEaWarning;
        java.lang.Boolean isReport = mIsReport;
        java.lang.Boolean isUploading = mIsUploading;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> imageListAbnormalReportPt = null;
        int isEaWarningViewVISIBLEViewGONE = 0;
        boolean isEaWarningSafeUnboxIsEaWarning = false;
        boolean isUploadingSafeUnboxIsUploading = false;
        int isReportViewVISIBLEViewGONE = 0;
        boolean isReportSafeUnboxIsReport = false;

        // 0x71 is 0x40, 0x20, 0x10 and 0x1 combined: invalidateAll, the image list, the upload
        // flag and the bean. Any of them forces both inputs to loadRvImage to be recomputed
        // together.
        if ((dirtyFlags & 0x71L) != 0) {



                // With a null bean, the list stays null and null is what the adapter receives.
                if (abnormalReportPt != null) {
                    // read abnormalReportPt.imageList
                    imageListAbnormalReportPt = abnormalReportPt.getImageList();
                }


                // read safeUnbox(isUploading)
                isUploadingSafeUnboxIsUploading = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        // 0x44 is isEaWarning or invalidateAll. safeUnbox turns null into false, which gives
        // View.GONE.
        if ((dirtyFlags & 0x44L) != 0) {


                // read safeUnbox(isEaWarning)
                isEaWarningSafeUnboxIsEaWarning = androidx.databinding.ViewDataBinding.safeUnbox(isEaWarning);
            if((dirtyFlags & 0x44L) != 0) {
                if(isEaWarningSafeUnboxIsEaWarning) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read isEaWarning ? VISIBLE : GONE
                isEaWarningViewVISIBLEViewGONE = ((isEaWarningSafeUnboxIsEaWarning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x48 is isReport or invalidateAll. For example, isReport null unboxes to false, giving
        // View.GONE for mboundView2.
        if ((dirtyFlags & 0x48L) != 0) {


                // read safeUnbox(isReport)
                isReportSafeUnboxIsReport = androidx.databinding.ViewDataBinding.safeUnbox(isReport);
            if((dirtyFlags & 0x48L) != 0) {
                if(isReportSafeUnboxIsReport) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isReport ? VISIBLE : GONE
                isReportViewVISIBLEViewGONE = ((isReportSafeUnboxIsReport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The values are all computed before any view is written, and each write uses the same
        // mask as the read that fed it.
        if ((dirtyFlags & 0x71L) != 0) {

            // Hands the evidence RecyclerView, the unboxed upload flag and the possibly null image
            // list to VMBindAdapter.loadRvImage. How the list is shown is decided there.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.evidenceRv, isUploadingSafeUnboxIsUploading, imageListAbnormalReportPt);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Both containers share one visibility value, so they always appear or disappear
            // together.
            this.linearLayoutCompat.setVisibility(isEaWarningViewVISIBLEViewGONE);
            this.mClSafety.setVisibility(isEaWarningViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // mboundView2 is the only view whose visibility depends on isReport.
            this.mboundView2.setVisibility(isReportViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: abnormalReportPt
        0x4L: isEaWarning
        0x8L: isReport
        0x10L: isUploading
        0x20L: abnormalReportPt.imageList
        0x40L: invalidateAll
        0x80L, 0x100L: isReport ? VISIBLE : GONE
        0x200L, 0x400L: isEaWarning ? VISIBLE : GONE
    flag mapping end*/
}
