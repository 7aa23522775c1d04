/*
 * Keeps three TextViews in step with a ShoppingSelectVo. For each of start, middle and end, it
 * reads a check flag and a description and hands both to ShoppingAdapter.updateArrow. setSelectVo
 * and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits and, if a relevant bit is set, reads the object once and updates all three
 * views. Nothing is observed, so onFieldChange never marks anything dirty.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShoppingBindingImpl extends ActivityShoppingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings, so mapBindings receives null for the include table.
        sIncludes = null;
        // Id lookups fill slots 4 to 15. Slots 0 to 3 (the root and the end, middle and start
        // TextViews) have no entry here and are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mTop, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mBack, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLocation, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSearch, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIvSearch, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLine, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSelect, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRefreshLayout, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.mHRecyclerView, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardView, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCdClose, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.mVRecyclerView, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShoppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, one more than the highest index, 15, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mTvEnd.setTag(null);
        this.mTvMiddle.setTag(null);
        this.mTvStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Overwriting earlier bits loses nothing, since
                // both 0x1 and 0x2 pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 441 is this binding's id for selectVo. Other ids return false and change nothing.
        if (441 == variableId) {
            setSelectVo((com.belviro.android.news.entity.ShoppingSelectVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectVo(@Nullable com.belviro.android.news.entity.ShoppingSelectVo SelectVo) {
        this.mSelectVo = SelectVo;
        synchronized(this) {
            // Marks selectVo dirty under the lock that executeBindings uses to take and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(441);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running after this point leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSelectVoStartDesc = null;
        boolean mSelectVoCheckStart = false;
        java.lang.String mSelectVoMiddleDesc = null;
        boolean mSelectVoCheckEnd = false;
        boolean mSelectVoCheckMiddle = false;
        com.belviro.android.news.entity.ShoppingSelectVo mSelectVo = this.mSelectVo;
        java.lang.String mSelectVoEndDesc = null;

        // 0x3 covers selectVo (0x1) and full invalidation (0x2). Example: the constructor's
        // invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the first pass fills all three views
        // even while selectVo is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null selectVo, every check stays false and every description stays null,
                // and those defaults are still passed to updateArrow.
                if (mSelectVo != null) {
                    // read mSelectVo.startDesc
                    mSelectVoStartDesc = mSelectVo.getStartDesc();
                    // read mSelectVo.checkStart
                    mSelectVoCheckStart = mSelectVo.getCheckStart();
                    // read mSelectVo.middleDesc
                    mSelectVoMiddleDesc = mSelectVo.getMiddleDesc();
                    // read mSelectVo.checkEnd
                    mSelectVoCheckEnd = mSelectVo.getCheckEnd();
                    // read mSelectVo.checkMiddle
                    mSelectVoCheckMiddle = mSelectVo.getCheckMiddle();
                    // read mSelectVo.endDesc
                    mSelectVoEndDesc = mSelectVo.getEndDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Any qualifying bit updates all three views together. Changes made inside the object
            // are not observed, so they show only after another setSelectVo or invalidateAll.
            com.belviro.android.news.util.ShoppingAdapter.updateArrow(this.mTvEnd, mSelectVoCheckEnd, mSelectVoEndDesc);
            com.belviro.android.news.util.ShoppingAdapter.updateArrow(this.mTvMiddle, mSelectVoCheckMiddle, mSelectVoMiddleDesc);
            com.belviro.android.news.util.ShoppingAdapter.updateArrow(this.mTvStart, mSelectVoCheckStart, mSelectVoStartDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectVo
        flag 1 (0x2L): null
    flag mapping end*/
}
