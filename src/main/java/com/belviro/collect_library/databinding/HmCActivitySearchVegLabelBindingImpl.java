/*
 * Implements HmCActivitySearchVegLabelBinding for a layout that includes hm_c_top_layout_nomerge.
 * mapBindings fills six slots, with slot 1 holding the included layout's binding, and the
 * constructor registers that binding as a contained child. The child is observed as local field 0,
 * so a change it reports sets a dirty bit here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the child, so the pending state is split
 * between this object's flags and the child's own.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivitySearchVegLabelBindingImpl extends HmCActivitySearchVegLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view at index 0, and its binding lands in slot 1, which
        // must match the mTopLayout argument below.
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout_nomerge"},
            new int[] {1},
            new int[] {R.layout.hm_c_top_layout_nomerge});
        // Slots 2 to 5 come after the include's slot, within the six-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HmCActivitySearchVegLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HmCActivitySearchVegLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing mTopLayout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.mTopLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full invalidation and is kept apart from bit 0, which
                // records child changes.
                mDirtyFlags = 0x2L;
        }
        mTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, so this method can return true even when this
        // object's own flags are 0.
        if (mTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the child keeps the included layout tied to the same
        // lifecycle.
        mTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTopLayout((com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopLayout(com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding MTopLayout, int fieldId) {
        // Only an all-fields change from the child sets bit 0; any other field id returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs. For example, 0x1 becomes 0, and then
            // executeBindingsOn applies the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mTopLayout);
    }
    // dirty flag: bit 0 (0x1L) marks a change of mTopLayout
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
