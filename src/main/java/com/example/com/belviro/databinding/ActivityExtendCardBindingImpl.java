/*
 * Builds the concrete binding for activity_extend_card by finding its views and holding the dirty
 * flag ViewDataBinding checks before it rebinds. The static table places ten views in slots 1 to
 * 10; mapBindings fills an 11-slot array whose slot 0 is the root ConstraintLayout, which the
 * parent stores as llContent. The private constructor casts each slot in the parent's parameter
 * order, then marks the binding dirty; executeBindings later only clears that flag.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityExtendCardBindingImpl extends ActivityExtendCardBinding  {

    /**
     * Null: the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: clBottom goes to slot 1, and the private constructor passes bindings[1] as the
        // first view argument, clBottom.
        sViewsWithIds.put(R.id.clBottom, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvEnsure, 3);
        sViewsWithIds.put(R.id.mSRefresh, 4);
        sViewsWithIds.put(R.id.mRv, 5);
        sViewsWithIds.put(R.id.stickyHeader, 6);
        sViewsWithIds.put(R.id.tvGroupName, 7);
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 8);
        sViewsWithIds.put(R.id.flBottom, 9);
        sViewsWithIds.put(R.id.tvSend, 10);
    }

    /**
     * All bits set, so a pass counts as pending even before invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * 11 is the root in slot 0 plus the ten mapped views; it must exceed the highest slot in the
     * table.
     */
    public ActivityExtendCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's order, not slot order: flBottom is slot 9 yet is the second view
     * argument.
     */
    private ActivityExtendCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.android.widget.RecyclerViewOutRecycleView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.belviro.android.widget.StickyHeadContainer) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Here llContent is the root from slot 0, so this clears the root's layout tag after
        // mapBindings has used it.
        this.llContent.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Guarantees a first binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because executeBindings resets the same field.
                mDirtyFlags = 0x1L;
        }
        // Requests a pass later rather than binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work a pass does; it leaves nothing pending until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there is never an observed field whose change calls for a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }
}
