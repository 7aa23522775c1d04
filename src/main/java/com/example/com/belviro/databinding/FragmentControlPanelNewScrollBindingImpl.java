/*
 * Supplies the concrete binding for the scrolling control panel: it locates seven views, including
 * a CoordinatorLayout kept privately, stores the bindable values and applies edit-mode and camera
 * state. setIsEditMode and setHasCamera mark dirty bits under the object lock and request a
 * rebind. executeBindings consumes those bits to update only the affected views, while
 * setModuleType and setStoreInfo just store their value. The constructor's invalidateAll makes the
 * first pass update every bound view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.util.DataBindingCustomAdapter;

public class FragmentControlPanelNewScrollBindingImpl extends FragmentControlPanelNewScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views found only by id go to slots 4, 5 and 6; the tagged views fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.mRv, 6);
    }
    /**
     * Held only so its binding tag can be cleared; the base class offers no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentControlPanelNewScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentControlPanelNewScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Only tagged views get their tags cleared; appBar, smartRefresh and mRv come from the id
        // map and are left untouched here.
        this.ivDelete.setTag(null);
        this.mCardView.setTag(null);
        this.mVideoImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both the 0x15 and 0x14 masks, so no view update is skipped on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter that marks a bit until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id not listed leaves all fields alone and returns false; a mismatched value type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (217 == variableId) {
            setIsEditMode((Boolean) variable);
        }
        else if (332 == variableId) {
            setModuleType((Integer) variable);
        }
        else if (159 == variableId) {
            setHasCamera((Boolean) variable);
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
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Example: edit mode alone gives flags 0x1; 0x1 & 0x15 is nonzero but 0x1 & 0x14 is
            // zero, so changeEdit runs and the camera views keep their visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setModuleType(@Nullable Integer ModuleType) {
        // Neither this setter nor setStoreInfo marks a bit or notifies, and executeBindings reads
        // neither value.
        this.mModuleType = ModuleType;
    }
    @Override
    public void setHasCamera(@Nullable Boolean HasCamera) {
        this.mHasCamera = HasCamera;
        synchronized(this) {
            // 0x4 passes both masks, so a camera change refreshes changeEdit and both camera
            // views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setStoreInfo(@Nullable com.belviro.android.storemonitor.bean.StoreWithDevicesDto StoreInfo) {
        this.mStoreInfo = StoreInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed together under the lock; a setter that runs during this
            // pass sets its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasCamera = mHasCamera;
        boolean isEditModeUnboxed = false;
        boolean hasCameraUnboxed = false;
        int hasCameraVisibility = 0;
        if ((dirtyFlags & 0x15L) != 0) {
            // A null Boolean unboxes to false, so a hasCamera left null hides mCardView and
            // mVideoImage.
            isEditModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            hasCameraUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hasCamera);
            if ((dirtyFlags & 0x14L) != 0) {
                if (hasCameraUnboxed) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // the camera views are only shown when the store has a camera
                hasCameraVisibility = hasCameraUnboxed ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            DataBindingCustomAdapter.changeEdit(this.ivDelete, isEditModeUnboxed, hasCameraUnboxed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both camera views are set from the same value, so they are VISIBLE or GONE together.
            this.mCardView.setVisibility(hasCameraVisibility);
            this.mVideoImage.setVisibility(hasCameraVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 2 (0x4L): hasCamera
        flag 4 (0x10L): null
    flag mapping end*/
}
