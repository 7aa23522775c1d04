/*
 * Connects the community administer fragment's layout to the views that its base binding exposes.
 * A static table gives each view ID a slot. The public constructor has the view tree scanned into
 * an array with that many slots, and the private constructor passes the slots to the base class in
 * that class's parameter order. No variables or observed fields are bound, so the dirty flag only
 * records that a rebind was asked for: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentCommunityAdministerBindingImpl extends FragmentCommunityAdministerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root layout, so the IDs start at 1. The size 8 passed to mapBindings is
        // one more than the highest slot, which is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.constraintLayout24, 2);
        sViewsWithIds.put(R.id.foodBodyLayout, 3);
        sViewsWithIds.put(R.id.rvImgs, 4);
        sViewsWithIds.put(R.id.mRefresh, 5);
        sViewsWithIds.put(R.id.classicsHeader, 6);
        sViewsWithIds.put(R.id.mRecyclerView, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityAdministerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityAdministerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index has to match the table. For example, classicsHeader was put at slot 6,
        // so bindings[6] fills the first view argument. A wrong index would point a field at
        // another view or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag lets the root view lead back to this
        // binding.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
