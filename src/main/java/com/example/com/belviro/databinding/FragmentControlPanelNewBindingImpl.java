/*
 * Supplies the concrete control panel binding: it locates the views, stores the bindable values
 * and pushes edit-mode and camera state into the views. setIsEditMode and setHasCamera store their
 * value, set a bit in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass refreshes every bound view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.util.DataBindingCustomAdapter;

public class FragmentControlPanelNewBindingImpl extends FragmentControlPanelNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 4 and 5 of the bindings array; mapBindings fills the other slots
     * from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBaseNestedSV, 4);
        sViewsWithIds.put(R.id.mRv, 5);
    }

    public FragmentControlPanelNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentControlPanelNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the binding tags on the tagged views, then setRootTag links the root view to this
        // binding.
        this.ivDelete.setTag(null);
        this.mCardView.setTag(null);
        this.mVideoImage.setTag(null);
        this.smartRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both masks that executeBindings tests, 0x15 and 0x14, so
                // every view update runs on the next pass.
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
            // Bit 0x1 is in 0x15 but not in 0x14, so an edit-mode change alone reruns changeEdit
            // and leaves the visibility of the camera views as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setModuleType(@Nullable Integer ModuleType) {
        // Only stores the value: no dirty bit, notification or rebind, so setting it alone leaves
        // the views unchanged; setStoreInfo below behaves the same.
        this.mModuleType = ModuleType;
    }
    @Override
    public void setHasCamera(@Nullable Boolean HasCamera) {
        this.mHasCamera = HasCamera;
        synchronized(this) {
            // Bit 0x4 is in both masks, so the next pass reruns changeEdit and also sets the
            // visibility of both camera views.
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
        // With a local field count of 0 nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter running during this
        // pass sets its bit afresh and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasCamera = mHasCamera;
        boolean isEditModeUnboxed = false;
        boolean hasCameraUnboxed = false;
        int hasCameraVisibility = 0;
        if ((dirtyFlags & 0x15L) != 0) {
            // safeUnbox maps null to false. Example: after invalidateAll (flags 0x10) with
            // isEditMode true and hasCamera null, changeEdit gets (true, false) and both camera
            // views become GONE.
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
