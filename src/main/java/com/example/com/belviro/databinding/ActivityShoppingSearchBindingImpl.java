/*
 * Binds activity_shopping_search to a ShoppingSelectVo by updating one TextView, mTvStart, from
 * the object's checkStart flag and startDesc text through ShoppingAdapter.updateArrow. Views are
 * located once at construction. Pending work is then tracked in mDirtyFlags: setSelectVo and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the bits and
 * refreshes mTvStart if a relevant one is set. The other view fields are only looked up and never
 * written by this binding.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShoppingSearchBindingImpl extends ActivityShoppingSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included bindings, so mapBindings receives null here.
        sIncludes = null;
        // Id lookups fill slots 2 through 23. Slot 0 (the root) and slot 1 (mTvStart) have no
        // entry and are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mDialog, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.mClSearch, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mBack, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSearch, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIvSearch, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLine, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvSearch, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mVLine, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mEtDelete, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mEt, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.mFl, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRefreshLayout, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRecyclerView, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.mClEmpty, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIvEmpty, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvEmpty, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRecommend, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvMore, 19);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRRecyclerView, 20);
        sViewsWithIds.put(com.example.com.belviro.R.id.mView, 21);
        sViewsWithIds.put(com.example.com.belviro.R.id.rl_search_bottom, 22);
        sViewsWithIds.put(com.example.com.belviro.R.id.tv_voice_search, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShoppingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots, one more than the highest index, 23, in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // Only the two tag-located views have their tags cleared; the rest were found by id.
        this.mTvStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes mTvStart even before any
        // selectVo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites earlier bits, which loses nothing because 0x1 and 0x2 both pass the
                // 0x3 test in executeBindings.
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
        // 441 is this binding's id for selectVo. Other ids return false and leave state unchanged,
        // and a value of another type fails the cast.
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
            // Sets the bit under the lock that executeBindings uses to take and clear flags, so a
            // change made mid-pass survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 441 changed before the rebind is
        // requested.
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
            // Copies and clears in one locked step, so a setter running after this point marks
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mSelectVoStartDesc = null;
        boolean mSelectVoCheckStart = false;
        com.belviro.android.news.entity.ShoppingSelectVo mSelectVo = this.mSelectVo;

        // 0x3 covers selectVo (0x1) and full invalidation (0x2). Example: after setSelectVo alone,
        // flags are 0x1, and 0x1 & 0x3 = 1, so mTvStart is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null selectVo leaves checkStart false and startDesc null, and those defaults
                // are still passed on.
                if (mSelectVo != null) {
                    // read mSelectVo.startDesc
                    mSelectVoStartDesc = mSelectVo.getStartDesc();
                    // read mSelectVo.checkStart
                    mSelectVoCheckStart = mSelectVo.getCheckStart();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Changes made inside the object are not observed here, so they reach mTvStart only
            // after another setSelectVo or invalidateAll.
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
