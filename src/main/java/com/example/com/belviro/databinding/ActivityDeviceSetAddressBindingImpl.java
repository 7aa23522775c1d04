/*
 * Concrete binding for the device address layout that resolves its views and switches four
 * sections on or off from one Boolean flag. setIsMode stores the flag, ORs bit 0x1 into
 * mDirtyFlags and requests a rebind, and invalidateAll does the same with bit 0x2. executeBindings
 * takes and clears the flags, unboxes the flag with null read as false, and gives the add section
 * and the two name sections the opposite visibility of the header section. Nothing is observed, so
 * onFieldChange never triggers a refresh.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityDeviceSetAddressBindingImpl extends ActivityDeviceSetAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fills slots 5 to 16 of the bindings array by view id; slots 0 to 4 hold the root and the
        // four sections whose visibility is bound. The recyclerView id comes from the base_library
        // module's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.remoteName, 8);
        sViewsWithIds.put(R.id.ivImg, 9);
        sViewsWithIds.put(R.id.ivTitle, 10);
        sViewsWithIds.put(R.id.ivLine, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
        sViewsWithIds.put(R.id.smart_refresh, 13);
        sViewsWithIds.put(R.id.rvLayout, 14);
        sViewsWithIds.put(com.belviro.base_library.R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.ivAddNew, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceSetAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover the root, the four bound sections and the twelve views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSetAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slot is kept, which matches the
        // onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags on the root and the four bound sections so they no longer carry the
        // markers used to find them.
        this.addLayout.setTag(null);
        this.headLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteNameLayout.setTag(null);
        this.remoteNameLayoutBod.setTag(null);
        setRootTag(root);
        // Runs the first bind so the sections get a visibility before any flag is set; with no
        // flag that is the false layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, which the 0x3 mask in executeBindings
                // includes.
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
        // Any other variable id is rejected with false and leaves the flag untouched.
        if (232 == variableId) {
            setIsMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMode(@Nullable java.lang.Boolean IsMode) {
        // No updateRegistration call is made here, so a refresh comes only from this setter.
        this.mIsMode = IsMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setIsMode during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMode = mIsMode;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMode1 = false;
        int isModeViewGONEViewVISIBLE = 0;
        int isModeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read ViewDataBinding.safeUnbox(isMode)
                androidxDatabindingViewDataBindingSafeUnboxIsMode1 = ViewDataBinding.safeUnbox(isMode);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsMode1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: isMode true gives GONE for the header and VISIBLE for the other three
                // sections, and false or null gives the reverse.
                isModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsMode1) ? (View.GONE) : (View.VISIBLE));
                isModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsMode1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All four sections are set in the same pass, so the header is never visible
                // together with the add and name sections.
                this.addLayout.setVisibility(isModeViewVISIBLEViewGONE);
                this.headLayout.setVisibility(isModeViewGONEViewVISIBLE);
                this.remoteNameLayout.setVisibility(isModeViewVISIBLEViewGONE);
                this.remoteNameLayoutBod.setVisibility(isModeViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered to report changes.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMode
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(isMode) false
        flag 3 (0x8L): safeUnbox(isMode) true
        flag 4 (0x10L): safeUnbox(isMode) false
        flag 5 (0x20L): safeUnbox(isMode) true
    flag mapping end*/
}
