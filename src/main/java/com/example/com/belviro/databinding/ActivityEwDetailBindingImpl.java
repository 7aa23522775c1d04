/*
 * Concrete binding for activity_ew_detail that looks up its views, keeps four variables and pushes
 * them into one RecyclerView. The constructor maps the view tree into a 29-slot bindings array,
 * hands the typed views to the parent and calls invalidateAll, so the first pass always runs.
 * Setters and observer callbacks from the ArParam object set bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings later takes and clears those bits and, when
 * any is set, calls VMBindAdapter.loadRcImage with the current values. The bit meanings are listed
 * in the flag mapping at the end of the class.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityEwDetailBindingImpl extends ActivityEwDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are created.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 is
        // mRecyclerView, which has no entry here because it is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_imgs, 2);
        sViewsWithIds.put(R.id.tv_current_img_pos, 3);
        sViewsWithIds.put(R.id.tv_sepe, 4);
        sViewsWithIds.put(R.id.tv_total_img_size, 5);
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.mPointName, 10);
        sViewsWithIds.put(R.id.mDeviceName, 11);
        sViewsWithIds.put(R.id.mDeviceNameValue, 12);
        sViewsWithIds.put(R.id.mAddressName, 13);
        sViewsWithIds.put(R.id.mAddressNameValue, 14);
        sViewsWithIds.put(R.id.mArea, 15);
        sViewsWithIds.put(R.id.mAreaValue, 16);
        sViewsWithIds.put(R.id.mTime, 17);
        sViewsWithIds.put(R.id.mTimeValue, 18);
        sViewsWithIds.put(R.id.mContent, 19);
        sViewsWithIds.put(R.id.mContentValue, 20);
        sViewsWithIds.put(R.id.mCl, 21);
        sViewsWithIds.put(R.id.mNotes, 22);
        sViewsWithIds.put(R.id.mNotesValue, 23);
        sViewsWithIds.put(R.id.caseDetailsConLayoutBottom, 24);
        sViewsWithIds.put(R.id.appCompatTextView4, 25);
        sViewsWithIds.put(R.id.mContentRv, 26);
        sViewsWithIds.put(R.id.submitLayout, 27);
        sViewsWithIds.put(R.id.mSubmit, 28);
    }
    /**
     * Root CoordinatorLayout, kept only so its tag can be cleared; no expression is bound to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 29 is the slot count, one for each index from 0 to 28 used below; an index past 28 would
     * fall outside the array that mapBindings fills.
     */
    public ActivityEwDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 reserves observer slot 0 for the ArParam variable, the only observable
     * one; every cast must match the widget type in the layout, or construction throws
     * ClassCastException.
     */
    private ActivityEwDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.belviro.android.widget.CustomRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag on the two views found by tag, then tags the root so the binding
        // can later be found from that view, and finally marks everything dirty for the first
        // pass.
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 5 alone, which lies inside the 0x3f mask, so the next executeBindings reloads the
     * list even when no variable was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id, using the same ids the setters pass to notifyPropertyChanged; an
     * unknown id returns false. A value of the wrong type throws ClassCastException, and a null
     * row count throws NullPointerException when the Integer is unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAbnormalReportPt((com.belviro.android.river_monitoring.param.ArParam) variable);
        }
        else if (424 == variableId) {
            setRowCount((java.lang.Integer) variable);
        }
        else if (274 == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setCheckDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAbnormalReportPt(@Nullable com.belviro.android.river_monitoring.param.ArParam AbnormalReportPt) {
        // Registers the new object as observable at local field 0, dropping any earlier
        // registration, so its property changes reach onFieldChange; this happens before the field
        // write.
        updateRegistration(0, AbnormalReportPt);
        this.mAbnormalReportPt = AbnormalReportPt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Same order as the other setters: write the field, OR in its own bit under the lock, notify
     * listeners of this property, then schedule executeBindings. Several calls before a rebind set
     * the same bit once, and only the last value is shown.
     */
    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    public void setCheckDetail(@Nullable Boolean CheckDetail) {
        this.mCheckDetail = CheckDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Only local field 0, the ArParam, is observed; any other id returns false, so no rebind is
     * requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAbnormalReportPt((com.belviro.android.river_monitoring.param.ArParam) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object reported a change, which sets the same bit as replacing it;
     * 188 sets flag 4, which the mapping lists as imageList. Returning true tells the base class
     * to schedule a rebind; every other property change returns false and is ignored.
     */
    private boolean onChangeAbnormalReportPt(com.belviro.android.river_monitoring.param.ArParam AbnormalReportPt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.river_monitoring.param.ArParam abnormalReportPt = mAbnormalReportPt;
        int rowCount = mRowCount;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> abnormalReportPtImageList = null;
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.Boolean checkDetail = mCheckDetail;
        boolean isUploadingBoolean = false;
        boolean checkDetailBoolean = false;

        // 0x3f covers bits 0 to 5, so any dirty bit leads to the reload. Example: after
        // setRowCount(4) alone the flags are 0x2, 0x2 & 0x3f is 0x2, and loadRcImage receives 4
        // together with the current values of the other three variables.
        if ((dirtyFlags & 0x3fL) != 0) {



                // A null ArParam leaves the image list null, and a null isUploading or checkDetail
                // becomes false through safeUnbox.
                if (abnormalReportPt != null) {
                    // read abnormalReportPt.imageList
                    abnormalReportPtImageList = abnormalReportPt.getImageList();
                }


                // read ViewDataBinding.safeUnbox(isUploading)
                isUploadingBoolean = ViewDataBinding.safeUnbox(isUploading);
                // read ViewDataBinding.safeUnbox(checkDetail)
                checkDetailBoolean = ViewDataBinding.safeUnbox(checkDetail);
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // The fifth argument is always false at this call.
            com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mRecyclerView, isUploadingBoolean, rowCount, checkDetailBoolean, false, abnormalReportPtImageList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abnormalReportPt
        flag 1 (0x2L): rowCount
        flag 2 (0x4L): isUploading
        flag 3 (0x8L): checkDetail
        flag 4 (0x10L): abnormalReportPt.imageList
        flag 5 (0x20L): null
    flag mapping end*/
}
