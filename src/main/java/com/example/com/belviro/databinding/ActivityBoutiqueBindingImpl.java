/*
 * Builds the activity_boutique binding from an inflated view tree and runs its rebind cycle. The
 * static sViewsWithIds table gives each view id a slot in the array that mapBindings fills while
 * it walks the tree, and slot 0 is kept for the root ConstraintLayout. The private constructor
 * then casts those slots into the parent's fields. One dirty bit in mDirtyFlags marks a pending
 * rebind: invalidateAll sets it and executeBindings clears it, both while holding the binding's
 * own lock. There are no variables or observed fields, so a rebind updates no view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBoutiqueBindingImpl extends ActivityBoutiqueBinding {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings has nothing to
     * descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 21 passed to mapBindings. For example,
        // brandingLayout goes to slot 16, and the private constructor reads bindings[16] as the
        // first view argument to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.constraintLayout, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.mAppCompatIvBack, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.complaints_report_title, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSearchMall, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.constraintLayout15, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.brandingTopLayout, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.brandingTopRv, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mColorRv, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.constraintLayout14, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mComprehensive, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSalesVolume, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPriceTv, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mImgView, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.mImg, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.mScreenTv, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.brandingLayout, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRefresh, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.classicsHeader, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRecyclerView, 19);
        sViewsWithIds.put(com.example.com.belviro.R.id.selectLayout, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBoutiqueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: the 20 id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBoutiqueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found in slot 0 through its layout tag. Clearing that tag and then calling
        // setRootTag makes the root point back to this binding, so later bind or getBinding calls
        // on the root find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind after construction runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings read and clear this same field under the same
        // monitor, so the write is ordered against them.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored because no variables exist; any id and value still report true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since no expressions are bound. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
