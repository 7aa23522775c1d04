/*
 * Binds the activity_claim views without any data. The constructor collects them into a 14-slot
 * array, casts slots 1 to 13 into the parent's fields, keeps slot 0 as the root FrameLayout, and
 * then calls invalidateAll. Because no expressions exist, executeBindings only clears the dirty
 * bits and setVariable stores nothing.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityClaimBindingImpl extends ActivityClaimBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 come from these ids; slot 0, the root, is not listed.
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvClaim, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIvDelete, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvName, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvStar, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvBl, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvTip, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIcon, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvCode, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mEtCode, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIconTip, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvCmNum, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvNum, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mComplete, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass, which does no view work but clears the bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
        // This layout has no variables; both arguments are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, a pass only resets the bits and leaves every view
            // as it is.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
