/*
 * Wires the company struct layout, which has no variables, so its binding pass only clears the
 * dirty bits and then runs the included top layout's bindings. The constructor maps the tree into
 * four slots and adopts the top layout as a child binding. Bit 0x2 from invalidateAll, or bit 0x1
 * from a change reported by the top binding, keeps hasPendingBindings true until executeBindings
 * resets the bits to zero.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityCompanyStructBindingImpl extends HmCActivityCompanyStructBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The top layout is included inside root view 0 and stored at slot 1; the two lists with
        // ids take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout"},
            new int[] {1},
            new int[] {R.layout.hm_c_top_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRvPath, 2);
        sViewsWithIds.put(R.id.mRvStruct, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HmCActivityCompanyStructBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all four slots in one walk of the root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HmCActivityCompanyStructBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching onFieldChange case 0 for the top binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.belviro.collect_library.databinding.HmCTopLayoutBinding) bindings[1]
            );
        // Adopting the child means that a rebind it requests is scheduled through this binding.
        setContainedBinding(this.mTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag mapBindings used to find the root layout is cleared after capture.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value only signals that a pass is due, because executeBindings never
                // tests individual bits.
                mDirtyFlags = 0x2L;
        }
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
        if (mTop.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included top layout can observe lifecycle-aware values as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        mTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTop((HmCTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTop(HmCTopLayoutBinding MTop, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification from the top binding marks bit 0x1; any other field id
            // returns false and schedules nothing.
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
        // Clearing under the lock means a bit set while the child runs still triggers another
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTop
    flag mapping end*/
}
