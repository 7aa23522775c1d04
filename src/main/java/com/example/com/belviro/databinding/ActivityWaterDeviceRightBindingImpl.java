/*
 * Concrete binding that turns hasNewDialog into the visibility of mCl. setHasNewDialog stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock. Either bit (mask 0x3) makes it
 * recompute and apply the visibility.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityWaterDeviceRightBindingImpl extends ActivityWaterDeviceRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped-bindings array holds the RecyclerView and slot 0 is the root, which
        // is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.mPopRecyclerView, 1);
    }

    public ActivityWaterDeviceRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWaterDeviceRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mCl.setTag(null);
        // Stores this binding on the root so that a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass sets mCl's visibility even if setHasNewDialog
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 162 is accepted; any other id returns false and leaves state untouched.
        if (162 == variableId) {
            setHasNewDialog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNewDialog(@Nullable java.lang.Boolean HasNewDialog) {
        this.mHasNewDialog = HasNewDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during this pass
            // re-marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasNewDialog = mHasNewDialog;
        int hasNewDialogVisibilityViewGONEViewVISIBLE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxHasNewDialog = false;

        // Example: after setHasNewDialog(null), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        // safeUnbox then yields false, so visibility becomes 0 (VISIBLE); with true it becomes 8.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasNewDialog)
                    androidDatabindingViewDataBindingSafeUnboxHasNewDialog = androidx.databinding.ViewDataBinding.safeUnbox(hasNewDialog);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxHasNewDialog) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // the layout is hidden (GONE) while a new dialog is shown
                    hasNewDialogVisibilityViewGONEViewVISIBLE = (androidDatabindingViewDataBindingSafeUnboxHasNewDialog) ? 8
 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mCl.setVisibility(hasNewDialogVisibilityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
