/*
 * Holds no binding expressions of its own and only coordinates two included bindings: topTitle,
 * included under the root, and includeTerms, included under the scroll view. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are forwarded to both. A change
 * reported by either included binding is recorded in its own dirty bit through onFieldChange.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivitySelectTermSwitchBindingImpl extends ActivitySelectTermSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the scroll view, 2 and 3 the included bindings;
        // setIncludes(0, ...) puts the include found inside slot 0 into slot 2, and setIncludes(1,
        // ...) puts the one inside slot 1 into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_terms_title"},
            new int[] {2},
            new int[] {R.layout.include_terms_title});
        sIncludes.setIncludes(1, 
            new String[] {"include_select_terms_switch"},
            new int[] {3},
            new int[] {R.layout.include_select_terms_switch});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivitySelectTermSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTermSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching ids 0 and 1 in onFieldChange;
        // setContainedBinding registers each child so that its changes reach this parent.
        super(bindingComponent, root, 2
            , (com.example.com.belviro.databinding.IncludeSelectTermsSwitchBinding) bindings[3]
            , (com.example.com.belviro.databinding.IncludeTermsTitleBinding) bindings[2]
            );
        setContainedBinding(this.includeTerms);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        includeTerms.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        if (includeTerms.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
        includeTerms.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.example.com.belviro.databinding.IncludeTermsTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTerms((com.example.com.belviro.databinding.IncludeSelectTermsSwitchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id of the child returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeTopTitle(IncludeTermsTitleBinding TopTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTerms(IncludeSelectTermsSwitchBinding IncludeTerms, int fieldId) {
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTitle);
        executeBindingsOn(includeTerms);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): includeTerms
        flag 2 (0x4L): null
    flag mapping end*/
}
