/*
 * Builds the activity_card_claim binding around a root at slot 0, an included top_title_white
 * binding at slot 1 and the RecyclerView at slot 2. The included binding is observed as local
 * field 0. A change reported for it sets dirty bit 0x1, while invalidateAll sets bit 0x2 and also
 * invalidates the child. hasPendingBindings checks both this binding and mTop, and executeBindings
 * clears its own flags before running mTop's pending bindings. The lifecycle owner is forwarded to
 * the child as well.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.BR;

public class ActivityCardClaimBindingImpl extends ActivityCardClaimBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 3 slots. setIncludes(0, ...) states that the included top_title_white sits
        // under slot 0, lands in slot 1, and is inflated from R.layout.top_title_white.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_title_white"},
            new int[] {1},
            new int[] {com.example.com.belviro.R.layout.top_title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mRecyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivityCardClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCardClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, and onFieldChange uses it for mTop at index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (TopTitleWhiteBinding) bindings[1]
            );
        // Links mTop to this binding as its container, so the child is treated as part of this
        // binding.
        setContainedBinding(this.mTop);
        // The root is not a public field in the parent, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own invalidation bit, and 0x1 is kept for changes reported
                // by mTop.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full invalidation redraws the title bar as well.
        mTop.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked only after this binding's own flags are clear, so pending work in
        // either one counts.
        if (mTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as this binding.
        mTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, which is mTop.
        switch (localFieldId) {
            case 0 :
                return onChangeMTop((TopTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTop(TopTitleWhiteBinding MTop, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other field
            // id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        // Clears its own flags first, then runs the child's pending bindings through
        // executeBindingsOn.
        executeBindingsOn(mTop);
    }
}
