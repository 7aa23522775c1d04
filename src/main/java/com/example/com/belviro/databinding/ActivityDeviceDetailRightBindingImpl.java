/*
 * Hides or shows the root ConstraintLayout of activity_device_detail_right according to
 * hasNewDialog. The setter stores the value, sets dirty bit 0x1, notifies id 162 and requests a
 * rebind. executeBindings copies and clears the bits under the lock. If either 0x1 or the
 * invalidate bit 0x2 was set, it unboxes the flag and applies the visibility. mPopRecyclerView is
 * only located by id and never written here.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityDeviceDetailRightBindingImpl extends ActivityDeviceDetailRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mPopRecyclerView, 1);
    }
    public ActivityDeviceDetailRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root mCl and slot 1 is the recycler found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mCl.setTag(null);
        // The root tag is set before invalidateAll, so the first pass starts with the view fields
        // already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable but is in mask 0x3, so the next pass reapplies the
                // visibility even if hasNewDialog never changed.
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
        // Only id 162 is handled. A non-Boolean value throws ClassCastException, and any other id
        // returns false without changes.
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
        // Storing before setting the bit ensures that a pass which sees 0x1 also sees the new
        // value.
        this.mHasNewDialog = HasNewDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter called during this pass mark a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasNewDialog = mHasNewDialog;
        int mClViewGONE = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxHasNewDialog = false;

        // safeUnbox turns null into false. So true gives View.GONE, while false or null gives 0,
        // which is View.VISIBLE.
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasNewDialog) ? View.GONE : View.VISIBLE
                mClViewGONE = ((androidDatabindingViewDataBindingSafeUnboxHasNewDialog) ? (android.view.View.GONE) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // mCl is the root, so GONE hides the whole layout, recycler included.
            this.mCl.setVisibility(mClViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasNewDialog
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(hasNewDialog) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(hasNewDialog) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
