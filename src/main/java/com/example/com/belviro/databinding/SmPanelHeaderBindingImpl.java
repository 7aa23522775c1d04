/*
 * Binds the panel header so that edit mode and camera presence drive the delete icon and the
 * visibility of the camera views. Its setters differ: setIsEditMode (bit 0x1) and setHasCamera
 * (bit 0x4) notify listeners and request a rebind, while setModuleType and setStoreInfo only store
 * their value. invalidateAll sets bit 0x10. executeBindings clears the flags under a lock and then
 * uses masks to update only the views whose inputs changed.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SmPanelHeaderBindingImpl extends SmPanelHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings fills the slots only from the layout's binding tags.
        sViewsWithIds = null;
    }

    public SmPanelHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmPanelHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root app bar, 1 the video card, 2 the fragment container and 3 the
        // delete icon.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.appBar.setTag(null);
        this.ivDelete.setTag(null);
        this.mCardView.setTag(null);
        this.mVideoImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the start value of all ones becomes the single
                // "everything" bit 0x10.
                mDirtyFlags = 0x10L;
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
        // Ids 217, 332, 159 and 490 go to their own setters. A value of the wrong type fails the
        // cast, and any other id returns false.
        if (217 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (332 == variableId) {
            setModuleType((java.lang.Integer) variable);
        }
        else if (159 == variableId) {
            setHasCamera((java.lang.Boolean) variable);
        }
        else if (490 == variableId) {
            setStoreInfo((com.belviro.android.storemonitor.bean.StoreWithDevicesDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }

    @Override
    public void setModuleType(@Nullable java.lang.Integer moduleType) {
        // Stores the value only: no dirty bit is set, no listener is notified and no rebind is
        // requested. executeBindings never reads this field.
        this.mModuleType = moduleType;
    }

    @Override
    public void setHasCamera(@Nullable java.lang.Boolean HasCamera) {
        this.mHasCamera = HasCamera;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setStoreInfo(@Nullable com.belviro.android.storemonitor.bean.StoreWithDevicesDto StoreInfo) {
        // Like setModuleType, this only stores the value, and executeBindings does not read it.
        this.mStoreInfo = StoreInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasCamera = mHasCamera;
        boolean JavaDataBindingimplicitCastbooleanisEditModecamera = false;
        int hasCameraVISIBLEGONE = 0;
        boolean JavaDataBindingimplicitCastbooleanisEditModecamera1 = false;

    // 0x15 is edit mode (0x1), camera (0x4) and everything (0x10). Both Booleans are unboxed when
    // any of these is set, because changeEdit takes both.
    if ((dirtyFlags & 0x15L) != 0) {
                    JavaDataBindingimplicitCastbooleanisEditModecamera = ViewDataBinding.safeUnbox(isEditMode);
                    JavaDataBindingimplicitCastbooleanisEditModecamera1 = ViewDataBinding.safeUnbox(hasCamera);
    // 0x14 leaves out the edit-mode bit, so a change to edit mode alone does not touch camera
    // visibility.
    if((dirtyFlags & 0x14L) != 0) {
        if(JavaDataBindingimplicitCastbooleanisEditModecamera1){
                        dirtyFlags |= 0x40L;
        }
        else {
                        dirtyFlags |= 0x20L;
        }
    }
    if((dirtyFlags & 0x14L) != 0) {
                    // A null hasCamera unboxes to false, which gives GONE.
                    hasCameraVISIBLEGONE = JavaDataBindingimplicitCastbooleanisEditModecamera1 ? View.VISIBLE : View.GONE;
    }
    }

            if ((dirtyFlags & 0x15L) != 0) {

            // It receives both unboxed flags whenever either one changes, or on a full invalidate.
            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.ivDelete, JavaDataBindingimplicitCastbooleanisEditModecamera, JavaDataBindingimplicitCastbooleanisEditModecamera1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The fragment container and the video card always share the same visibility.
            this.mCardView.setVisibility(hasCameraVISIBLEGONE);
            this.mVideoImage.setVisibility(hasCameraVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
