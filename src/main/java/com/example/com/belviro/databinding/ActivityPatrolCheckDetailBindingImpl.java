/*
 * Implements the patrol-check detail binding by looking up every view once and tracking which
 * inputs changed in a bit mask. On each rebind it hands the variables to VMBindAdapter.loadRcImage
 * for the record list. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears the mask under the same lock and pushes the
 * values to the view. PunchClockPt is the single observed object, registered in slot 0, so changes
 * inside it also reach onFieldChange and set bits.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

// @formatter:off
public class ActivityPatrolCheckDetailBindingImpl extends ActivityPatrolCheckDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is the root, and index 1
        // is the recycler view, which has no entry here and is found through its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppCompatIvBack, 2);
        sViewsWithIds.put(R.id.mNestedScrollView, 3);
        sViewsWithIds.put(R.id.mAppCompatTvName, 4);
        sViewsWithIds.put(R.id.mTime, 5);
        sViewsWithIds.put(R.id.mTimeValue, 6);
        sViewsWithIds.put(R.id.appCompatTextView3, 7);
        sViewsWithIds.put(R.id.mAppCompatPostionName, 8);
        sViewsWithIds.put(R.id.mAcTvLaLo, 9);
        sViewsWithIds.put(R.id.mAppLoLaName, 10);
        sViewsWithIds.put(R.id.appCompatTextView5, 11);
        sViewsWithIds.put(R.id.name, 12);
        sViewsWithIds.put(R.id.appCompatTextView4, 13);
        sViewsWithIds.put(R.id.textView31, 14);
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 15);
        sViewsWithIds.put(R.id.appCompatTextView9, 16);
        sViewsWithIds.put(R.id.mAcEtContent, 17);
        sViewsWithIds.put(R.id.appCompatTextView10, 18);
        sViewsWithIds.put(R.id.mLlBottom, 19);
        sViewsWithIds.put(R.id.mTvDelete, 20);
        sViewsWithIds.put(R.id.mTvConfirm, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit meanings: 0x1 PunchClockPt replaced or wholly changed, 0x2 row count, 0x4 uploading
     * flag, 0x8 check-detail flag, 0x10 PunchClockPt field 188, 0x20 full invalidation. The mask
     * starts as all ones so that the first pass always binds.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPatrolCheckDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 slots cover indices 0 through 21, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolCheckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the observable PunchClockPt. Each cast pairs a bindings index
        // with a superclass parameter; for example, index 18 becomes appCompatTextView10 and index
        // 1 becomes mRecordRecyclerView.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags that marked these views for lookup.
        this.mRecordRecyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be retrieved later from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. Bit 0x20 falls inside the 0x3f test in
                // executeBindings, so everything is rebound.
                mDirtyFlags = 0x20L;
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
        // Routes a variable by its BR id: 424 is the row count, 393 the PunchClockPt, 274 the
        // uploading flag and 57 the check-detail flag. Any other id returns false and changes
        // nothing. Passing null for 424 throws NullPointerException on the int unboxing cast.
        boolean variableSet = true;
        if (424 == variableId) {
            setRowCount((int) variable);
        }
        else if (393 == variableId) {
            setPunchClockPt((com.belviro.android.news.entity.PunchClockPt) variable);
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

    @Override
    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding, then schedules executeBindings instead of binding
        // now, so several setters in a row cost a single pass.
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    @Override
    public void setPunchClockPt(@Nullable com.belviro.android.news.entity.PunchClockPt PunchClockPt) {
        // Moves the change listener from the old object to the new one before storing it; passing
        // null only drops the old listener.
        updateRegistration(0, PunchClockPt);
        this.mPunchClockPt = PunchClockPt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(393);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setCheckDetail(@Nullable Boolean CheckDetail) {
        this.mCheckDetail = CheckDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePunchClockPt((com.belviro.android.news.entity.PunchClockPt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePunchClockPt(com.belviro.android.news.entity.PunchClockPt PunchClockPt, int fieldId) {
        // Field id 0 means the whole object changed, and returning true tells the library a rebind
        // is needed. Id 188 sets its own bit, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowCount = mRowCount;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> imageList = null;
        com.belviro.android.news.entity.PunchClockPt PunchClockPt = mPunchClockPt;
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.Boolean checkDetail = mCheckDetail;

        // Any of the six bits triggers the full read. For example, setRowCount(3) sets 0x2, and
        // 0x2 & 0x3f is nonzero. A null PunchClockPt leaves imageList null, and safeUnbox turns
        // null Booleans into false.
        if ((dirtyFlags & 0x3fL) != 0) {
                    if (PunchClockPt != null) {
                        // read PunchClockPt.imageList
                        imageList = PunchClockPt.getImageList();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUploading)
                    isUploading = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkDetail)
                    checkDetail = androidx.databinding.ViewDataBinding.safeUnbox(checkDetail);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // The fifth argument is always false, and the adapter receives the list even when it
            // is null.
            com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mRecordRecyclerView, isUploading, rowCount, checkDetail, false, imageList);
        }
    }
}
// @formatter:on
