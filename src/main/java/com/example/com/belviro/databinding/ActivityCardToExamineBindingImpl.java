/*
 * Turns an inflated card-examine hierarchy into a binding. A static table gives each of the eleven
 * views with an id a fixed slot. The public constructor has ViewDataBinding.mapBindings walk the
 * root and fill a twelve-slot array, and the private constructor hands those slots to the parent's
 * fields. The layout declares no variables and no observed fields. The rebind cycle (invalidateAll
 * marks dirty, requestRebind schedules, executeBindings runs) therefore changes no view and only
 * resets the dirty flag.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCardToExamineBindingImpl extends ActivityCardToExamineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array, and slot 0 is kept for the root, so the ids
        // start at 1. For example, R.id.mBack maps to 2, and the private constructor then reads
        // bindings[2] as mBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mIvState, 3);
        sViewsWithIds.put(R.id.mTvState, 4);
        sViewsWithIds.put(R.id.mStateTip, 5);
        sViewsWithIds.put(R.id.mLine, 6);
        sViewsWithIds.put(R.id.mCodeKey, 7);
        sViewsWithIds.put(R.id.mCodeValue, 8);
        sViewsWithIds.put(R.id.mTimeKey, 9);
        sViewsWithIds.put(R.id.mTimeValue, 10);
        sViewsWithIds.put(R.id.mButton, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCardToExamineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers the highest slot in the table, 11, plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCardToExamineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count matches onFieldChange, which watches no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then stores this binding
        // on the root, so a later DataBindingUtil.bind on the same view can return it instead of
        // mapping again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track. Any nonzero value
                // makes hasPendingBindings report true until executeBindings clears it.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
