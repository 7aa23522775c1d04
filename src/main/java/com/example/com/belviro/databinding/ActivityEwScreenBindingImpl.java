/*
 * Concrete binding for activity_ew_screen that only looks up views: the eight views with ids and
 * the FrameLayout root fill a nine-slot array, whose entries are cast and passed to the parent.
 * With no variables or expressions, the dirty-flag cycle still runs, but each executeBindings just
 * clears flag 0, which invalidateAll set.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityEwScreenBindingImpl extends ActivityEwScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the views with ids and slot 0 the root, hence the size of 9 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mReset, 1);
        sViewsWithIds.put(R.id.mConfirm, 2);
        sViewsWithIds.put(R.id.mClTime, 3);
        sViewsWithIds.put(R.id.mTvStartTime, 4);
        sViewsWithIds.put(R.id.mTvEndTime, 5);
        sViewsWithIds.put(R.id.mMiddleRecyclerView, 6);
        sViewsWithIds.put(R.id.mTopRecyclerView, 7);
        sViewsWithIds.put(R.id.mDelete, 8);
    }
    /**
     * FrameLayout root of the layout; the cast in the constructor fails if the root changes type.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityEwScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0: nothing is observed, so onFieldChange has no case to handle.
     */
    private ActivityEwScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag, so hasPendingBindings stays true until the next executeBindings clears
     * it.
     */
    @Override
    public void invalidateAll() {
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
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view depends on data, so a pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
