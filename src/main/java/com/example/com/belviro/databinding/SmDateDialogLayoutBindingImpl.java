/*
 * Binds the date dialog layout: the value of size decides which of two wheel pickers and three
 * labels are shown. The constructor maps 12 views into a bindings array, hands the typed ones to
 * the base class and keeps three labels privately. It then calls invalidateAll so that the first
 * executeBindings applies the initial state. setSize sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them under a lock, then recomputes
 * every visibility when bit 0x1 or 0x2 is set.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class SmDateDialogLayoutBindingImpl extends SmDateDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 6 to 11. Slots 0 to 5, not listed here, hold the root and
        // the five views whose visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBottom, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvEnsure, 8);
        sViewsWithIds.put(R.id.mClTime, 9);
        sViewsWithIds.put(R.id.mVBg, 10);
        sViewsWithIds.put(R.id.mWheelViewTime, 11);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public SmDateDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, which covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SmDateDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root llContent, and the wheels come from slots 4, 2 and 11. The local
        // field count is 0 because no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.contrarywind.view.WheelView) bindings[4]
            , (com.contrarywind.view.WheelView) bindings[2]
            , (com.contrarywind.view.WheelView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the layout used to mark bound views, so those views carry no leftover
        // tag.
        this.llContent.setTag(null);
        this.mWVDay.setTag(null);
        this.mWheelViewBranch.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, which replaces the all-ones
                // start value with the single "everything" bit 0x2.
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
        // Only id 473 is accepted, and it is routed to setSize. A value that is not an Integer
        // fails the cast, and any other id returns false.
        if (473 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, but the views are updated only later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(473);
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
            // Reading and clearing the flags under one lock means a setSize that arrives during
            // this pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer size = mSize;
        boolean defaultValue;
        boolean size1;
        boolean size12 = false;
        int size1INTsize1GONEVISIBLE = 0;
        int defaultValueVISIBLEGONE1 = 0;
        int sizep2VISIBLEGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns a null size into 0. Example: size 2 gives ==1 false, >1 true
                    // and >2 false, so mboundView1, the branch wheel and mboundView3 are VISIBLE,
                    // while the day wheel and mboundView5 are GONE. A size of 1 hides all five
                    // views.
                    defaultValue = ViewDataBinding.safeUnbox(size) == 1;
                    size1 = ViewDataBinding.safeUnbox(size) > 1;
                    size12 = ViewDataBinding.safeUnbox(size) > 2;
    // Bits 0x4 to 0x80 record which branch each test took. They go only into the local copy, and
    // nothing below reads them.
    if((dirtyFlags & 0x3L) != 0) {
        if(defaultValue){
                        dirtyFlags |= 0x20L;
        }
        else {
                        dirtyFlags |= 0x10L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(size1){
                        dirtyFlags |= 0x8L;
        }
        else {
                        dirtyFlags |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(size12){
                        dirtyFlags |= 0x80L;
        }
        else {
                        dirtyFlags |= 0x40L;
        }
    }
                    defaultValueVISIBLEGONE1 = defaultValue ? View.GONE : View.VISIBLE;
                    size1INTsize1GONEVISIBLE = size1 ? View.VISIBLE : View.GONE;
                    sizep2VISIBLEGONE = size12 ? View.VISIBLE : View.GONE;
    }

            // The branch wheel always shares visibility with mboundView3, and the day wheel with
            // mboundView5.
            if ((dirtyFlags & 0x3L) != 0) {

            this.mWVDay.setVisibility(sizep2VISIBLEGONE);
            this.mWheelViewBranch.setVisibility(size1INTsize1GONEVISIBLE);
                this.mboundView1.setVisibility(defaultValueVISIBLEGONE1);
                this.mboundView3.setVisibility(size1INTsize1GONEVISIBLE);
                this.mboundView5.setVisibility(sizep2VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
