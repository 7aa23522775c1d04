/*
 * Concrete binding for the password dialog layout: it finds the dialog's views, hands them to the
 * parent's typed fields and runs a rebind cycle that touches no view, because nothing here is
 * bound to data. The constructor maps views by id through sViewsWithIds and marks the binding
 * dirty with invalidateAll. A later executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports true until that happens.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveCheckPasswordDialogBindingImpl extends ActivityLiveCheckPasswordDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0, the mCl layout, has no
        // entry here, so it is located without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mClDialog, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.pwdLayout, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvTitle, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPassword, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.seePassword, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLineView, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mVLineView, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvCancel, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvSubmit, 9);
    }

    public ActivityLiveCheckPasswordDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which is the highest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLiveCheckPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order; for
        // example, mLineView is slot 6 and mPassword is slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            );
        // mCl was located by its tag rather than by id, so the tag is cleared once mapping is
        // done.
        this.mCl.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the same
        // field.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
