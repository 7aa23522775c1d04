/*
 * Concrete binding for fragment_data_treaffic. It walks the inflated view tree once to collect the
 * root and the sixteen views with ids, hands them to the parent's constructor, and then marks
 * itself for a first rebind. The layout binds no variables and observes no fields, so setVariable,
 * onFieldChange and executeBindings make no view updates. Its only state is mDirtyFlags, which is
 * read and written under the instance lock: invalidateAll sets it and executeBindings clears it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentDataTreafficBindingImpl extends FragmentDataTreafficBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 left for
        // the root. For example, the view with id mAddTotal lands in bindings[11] and is passed as
        // the first view argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTopBg, 1);
        sViewsWithIds.put(R.id.mTvLatent, 2);
        sViewsWithIds.put(R.id.mTvLatentNum, 3);
        sViewsWithIds.put(R.id.mTvFlick, 4);
        sViewsWithIds.put(R.id.mTvFlickNum, 5);
        sViewsWithIds.put(R.id.mTvPrecise, 6);
        sViewsWithIds.put(R.id.mTvPreciseNum, 7);
        sViewsWithIds.put(R.id.mTotal, 8);
        sViewsWithIds.put(R.id.mTvTotal, 9);
        sViewsWithIds.put(R.id.mTvTotalNum, 10);
        sViewsWithIds.put(R.id.mAddTotal, 11);
        sViewsWithIds.put(R.id.mTvAddTotal, 12);
        sViewsWithIds.put(R.id.mTvAddTotalNum, 13);
        sViewsWithIds.put(R.id.mMiddleBg, 14);
        sViewsWithIds.put(R.id.mTv, 15);
        sViewsWithIds.put(R.id.mRecyclerView, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 17 sizes the array: the root in slot 0, plus slots 1 through 16 from sViewsWithIds.
     */
    public FragmentDataTreafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDataTreafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing in this layout is observed for changes. The casts follow
        // the parameter order of the parent constructor, not the slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.belviro.android.widget.AutoUprightScrollRecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 holds the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag the root carried. setRootTag then stores this binding on the root
        // so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending full rebind. invalidateAll overwrites the all-ones initial value
        // of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the whole-layout bit, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than binding inline.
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
        // Accepts any id and any value, stores nothing and reports true, since this layout has no
        // variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bits; no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
