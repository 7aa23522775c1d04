/*
 * Concrete binding for the organization layout. A static table maps seven view ids to array slots,
 * the public constructor has mapBindings walk the view tree into an eight-slot array, and the
 * private constructor hands those slots to the parent in its argument order. Its dirty-flag cycle
 * runs in this order: invalidateAll marks work, hasPendingBindings reports it and executeBindings
 * clears it, and no view is written during that cycle.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityNewOrganizationBindingImpl extends HmCActivityNewOrganizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root layout, so the ids use slots 1 to 7; for example, mClSearch
        // maps to 2 and arrives as bindings[2] in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAcIvBack, 1);
        sViewsWithIds.put(R.id.mClSearch, 2);
        sViewsWithIds.put(R.id.mAcTvSelected, 3);
        sViewsWithIds.put(R.id.mStaffRecyclerView, 4);
        sViewsWithIds.put(R.id.mOzRecyclerView, 5);
        sViewsWithIds.put(R.id.mAcTvSubmit, 6);
        sViewsWithIds.put(R.id.mRvSearchResult, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public HmCActivityNewOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HmCActivityNewOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work, and executeBindings resets it to 0;
                // the lock keeps the flag consistent when calls come from several threads.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout; a non-Boolean value passed under searchStaff fails the cast.
        if (BR.searchStaff == variableId) {
            setSearchStaff((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchStaff(@Nullable java.lang.Boolean SearchStaff) {
        this.mSearchStaff = SearchStaff;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is constructed with a local field count of 0, so no observed field exists and
        // no change notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private long mDirtyFlags = -1L;
}
