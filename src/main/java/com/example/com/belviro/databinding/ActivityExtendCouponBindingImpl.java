/*
 * Builds the concrete binding for activity_extend_coupon by locating its views and holding the
 * dirty flag ViewDataBinding consults before rebinding. Eight views are mapped to slots 1 to 8;
 * mapBindings fills a 9-slot array whose slot 0 is the root ConstraintLayout, stored by the parent
 * as llContent. After casting the slots, the constructor marks the binding dirty; a binding pass
 * only clears the flag.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityExtendCouponBindingImpl extends ActivityExtendCouponBinding  {

    /**
     * Null: no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBottom, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvEnsure, 3);
        sViewsWithIds.put(R.id.mSRefresh, 4);
        sViewsWithIds.put(R.id.mRv, 5);
        // Slot 6 is what the private constructor passes as the third view argument, line.
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 6);
        sViewsWithIds.put(R.id.flBottom, 7);
        sViewsWithIds.put(R.id.tvSend, 8);
    }

    /**
     * Starts at all bits set, so a pass is pending even before invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityExtendCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight mapped views, and must exceed the highest slot used in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExtendCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: flBottom is slot 7 but the second view
        // argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // llContent is the root from slot 0; this clears the root's layout tag after mapping.
        this.llContent.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Ensures one binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under the lock because executeBindings writes the same field.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass rather than binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }
}
