/*
 * Binds the my-task screen's layout, which declares no variables, so all rebinding work is
 * forwarded to the included top-bar binding. A static table assigns the include and three id'd
 * views to slots in a bindings array, and the constructor casts those slots into the superclass
 * fields. Dirty flags record whether the child changed or a full refresh was requested.
 * executeBindings clears the flags and then runs the child's bindings.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class HmCActivityMyTaskBindingImpl extends HmCActivityMyTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included top bar, 2 to 4 the id'd views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root view (slot 0) and its binding is stored at slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout"},
            new int[] {1},
            new int[] {com.belviro.collect_library.R.layout.hm_c_top_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRvPos, 2);
        sViewsWithIds.put(com.belviro.collect_library.R.id.smart_refresh, 3);
        sViewsWithIds.put(com.belviro.collect_library.R.id.recyclerView, 4);
    }

    public HmCActivityMyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 5-element array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HmCActivityMyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included top layout, matching
        // case 0 in onFieldChange; the array indices must follow the superclass parameter order
        // (refresh layout is slot 3, list is slot 4).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.collect_library.databinding.HmCTopLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // The tag used to locate this view during mapping is cleared once the view has been
        // captured.
        this.ivLayout.setTag(null);
        // Registers the child so that its changes reach onFieldChange through observer slot 0.
        setContainedBinding(this.mClTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag; it is assigned rather than ORed, so any
                // earlier bits are replaced.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, or a full refresh here would leave the top bar stale.
        mClTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's flags or the child's are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mClTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mClTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMClTop((com.belviro.collect_library.databinding.HmCTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMClTop(com.belviro.collect_library.databinding.HmCTopLayoutBinding mClTop, int fieldId) {
        // Only a whole-object change (_all) of the top-bar binding marks bit 0x1; any other field
        // id is ignored and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions of its own are evaluated, so the flags are just cleared before the
            // child's bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mClTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mClTop
        flag 1 (0x2L): null
    flag mapping end*/
}
