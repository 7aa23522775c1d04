/*
 * Fills ActivitySuperviseAreaDialogBinding from its inflated tree. mapBindings places the root in
 * slot 0 and five id-bearing views in slots 1 to 5 of a six-slot array. The private constructor
 * casts each slot into the parent's fields, and the root becomes mRoot. No variables exist, so
 * binding consists only of clearing the dirty flag.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivitySuperviseAreaDialogBindingImpl extends ActivitySuperviseAreaDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // R.id.mTRecyclerView goes to slot 4 and R.id.mbRecyclerView to slot 5. The two are told
        // apart only by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSelectCity, 1);
        sViewsWithIds.put(R.id.mDismiss, 2);
        sViewsWithIds.put(R.id.mDetermine, 3);
        sViewsWithIds.put(R.id.mTRecyclerView, 4);
        sViewsWithIds.put(R.id.mbRecyclerView, 5);
    }

    public ActivitySuperviseAreaDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids, with 5 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySuperviseAreaDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, so mDetermine from slot 3 comes first
        // and the root from slot 0 third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the root's tag through mRoot once mapping is done, before setRootTag stores this
        // binding on the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id as set, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 during the constructor, since this initializer runs before the constructor
     * body.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
