/*
 * Binds the region dialog layout: a RelativeLayout root holding the mSelectCity and mDetermine
 * text views, the mDismiss image and two RecyclerViews. No variables are bound, so it only
 * resolves the six views during construction. A one-bit dirty mask lets the rebind cycle run and
 * report completion; executeBindings simply clears it.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.R;

public class HmCActivityRegionDialogBindingImpl extends HmCActivityRegionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 5; slot 0 is the root RelativeLayout, which mapBindings takes from
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSelectCity, 1);
        sViewsWithIds.put(R.id.mDismiss, 2);
        sViewsWithIds.put(R.id.mDetermine, 3);
        sViewsWithIds.put(R.id.mTRecyclerView, 4);
        sViewsWithIds.put(R.id.mbRecyclerView, 5);
    }

    public HmCActivityRegionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HmCActivityRegionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order. For example, slot 3
        // (mDetermine) comes first and the slot-0 root comes third.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // mRoot is the slot-0 view; its binding tag is cleared after the lookup.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag with no variable behind it. Setting it makes hasPendingBindings
                // return true until the next executeBindings.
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
        // Ignores the value and reports true for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so clearing the mask is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
