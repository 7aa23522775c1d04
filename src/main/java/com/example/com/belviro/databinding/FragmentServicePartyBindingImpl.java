/*
 * Fills the service-party binding's view fields from the inflated tree, with no variables or
 * expressions to apply. Views are collected once into an 11-slot array, with slot 0 holding the
 * root ConstraintLayout. executeBindings has nothing to push, so a rebind only clears the dirty
 * flag.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServicePartyBindingImpl extends FragmentServicePartyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids map to slots 1–10; slot 0, the root, is found by its tag.
        sViewsWithIds.put(com.example.com.belviro.R.id.mScrollView, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.constraintLayout24, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.foodBodyLayout, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.rvService, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mBodyLayout, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mBodyRv, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.linearLayout9, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRefresh, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.classicsHeader, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRecyclerView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at all ones so a pass is pending; invalidateAll then sets the single bit 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentServicePartyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentServicePartyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable slots, so onFieldChange never receives a notification to act on.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's lookup tag so it is not treated as a binding tag again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Even with nothing to bind, this queues one pass that clears the flag, so
        // hasPendingBindings is false afterwards.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is the whole pass; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
