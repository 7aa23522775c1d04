/*
 * Binds a ConstraintLayout root that contains two included layouts and keeps those child bindings
 * in step with itself. Dirty state uses three bits: 0x1 when the title binding reports a change,
 * 0x2 for the results binding, and 0x4 for the layout as a whole. Invalidation, the pending check,
 * the lifecycle owner and executeBindings all fan out to both children, so rebinding this object
 * also rebinds the included layouts.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivitySelectResultSwitchBindingImpl extends ActivitySelectResultSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots hold the root at 0 and the includes at 1 and 2. setIncludes(0, ...) places
        // both includes directly under the root and gives each its tag name, slot and layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_results_title", "include_select_result_switch"},
            new int[] {1, 2},
            new int[] {R.layout.include_results_title,
                R.layout.include_select_result_switch});
        // No plain views are looked up by id. Everything apart from the root comes from the
        // includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySelectResultSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectResultSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 makes each child binding a tracked field: 0 for topTitle and 1 for
        // includeResults, matching the cases in onFieldChange. Slot 2 is the results binding and
        // slot 1 the title, as set in sIncludes.
        super(bindingComponent, root, 2
            , (com.example.com.belviro.databinding.IncludeSelectResultSwitchBinding) bindings[2]
            , (com.example.com.belviro.databinding.IncludeResultsTitleBinding) bindings[1]
            );
        // Links each child to this parent, so a rebind requested by a child is routed through this
        // binding.
        setContainedBinding(this.includeResults);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the layout's own bit, above the two bits for child changes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full rebind also refreshes both included
        // layouts.
        topTitle.invalidateAll();
        includeResults.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either child is, so executePendingBindings on it
        // reaches work that is queued in the children.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (includeResults.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included layouts observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        includeResults.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the field number given by the constructor count: 0 is the title and 1 is
        // the results.
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.example.com.belviro.databinding.IncludeResultsTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeResults((com.example.com.belviro.databinding.IncludeSelectResultSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.example.com.belviro.databinding.IncludeResultsTitleBinding TopTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 (BR._all) means the child changed as a whole. Returning true sets bit 0x1
            // and makes the base class request a rebind, while other ids return false and cause
            // nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeResults(com.example.com.belviro.databinding.IncludeSelectResultSwitchBinding IncludeResults, int fieldId) {
        switch (fieldId) {
            // Same rule for the results binding, which sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during their
            // execution sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in this same pass, the title first
        // and then the results.
        executeBindingsOn(topTitle);
        executeBindingsOn(includeResults);
    }
}
