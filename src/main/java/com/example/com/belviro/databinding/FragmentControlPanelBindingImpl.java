/*
 * Concrete binding for fragment_control_panel that turns two of its four bindable values into view
 * state. hasCamera sets the visibility of the fragment container and the video card. Together with
 * isEditMode, it also drives a custom adapter call on the delete icon. Setters record which inputs
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, then updates only the views whose inputs changed. moduleType and storeInfo are
 * stored for the getters but set no flag and touch no view.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.com.belviro.R;

public class FragmentControlPanelBindingImpl extends FragmentControlPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed here because mapBindings finds those views through their
        // binding tags. They are the root and the views with bound expressions, and the
        // constructor clears their tags.
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.mBaseNestedSV, 5);
        sViewsWithIds.put(R.id.mRv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentControlPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the three tagged views at 1 to 3, and the three views with ids
        // at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentControlPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        // Clears the lookup tags once the views are held in fields.
        this.ivDelete.setTag(null);
        this.mCardView.setTag(null);
        this.mVideoImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag. It falls inside both the 0x15 and 0x14 masks, so the
                // first pass updates the delete icon and both visibility calls.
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
        // 217 is the id setIsEditMode reports through notifyPropertyChanged, and 159 plays the
        // same role for setHasCamera. An unlisted id returns false and stores nothing. A value of
        // the wrong type throws ClassCastException at the cast.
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
        // Bit 0x1 is only inside the 0x15 mask, so this rebind re-runs changeEdit but leaves
        // visibility alone.
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Override
    public void setModuleType(@Nullable java.lang.Integer ModuleType) {
        // Stores the value only: there is no flag, no notification and no rebind, so neither views
        // nor observers hear of the change.
        this.mModuleType = ModuleType;
    }
    @Override
    public void setHasCamera(@Nullable java.lang.Boolean HasCamera) {
        // Bit 0x4 is inside both masks, so a change reaches the delete icon and both visibility
        // calls.
        this.mHasCamera = HasCamera;
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the lock is released. A setter that runs now still sets its
        // own flag and requests a rebind, which leads to a further pass.
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean hasCamera = mHasCamera;

        boolean javaLangBooleanTrueJavaLangObjectNull = false;
        boolean isEditModeGetValue = false;
        boolean androidDatabindingViewDataBindingSafeUnboxHasCamera = false;
        int hasCameraViewVISIBLEViewGONE = 0;
        // Example: after only setIsEditMode(true), the flags are 0x1. 0x1 & 0x15 is non-zero, so
        // both values are read, but 0x1 & 0x14 is 0, so visibility is not recomputed.
        if ((dirtyFlags & 0x15L) != 0) {


                // A null isEditMode leaves the default false.
                if (isEditMode != null) {
                    // read isEditMode.getValue()
                    isEditModeGetValue = isEditMode.booleanValue();
                }
                // A null hasCamera also leaves false, so the camera views go GONE and changeEdit
                // receives false.
                if (hasCamera != null) {
                    // read hasCamera.getValue() == true
                    androidDatabindingViewDataBindingSafeUnboxHasCamera = androidx.databinding.ViewDataBinding.safeUnbox(hasCamera);
                    // read hasCamera.getValue() == true ? true : false
                    javaLangBooleanTrueJavaLangObjectNull = (androidDatabindingViewDataBindingSafeUnboxHasCamera) ? true : false;
                }
            if ((dirtyFlags & 0x14L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxHasCamera) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // camera views are hidden when there is no camera
                hasCameraViewVISIBLEViewGONE = (androidDatabindingViewDataBindingSafeUnboxHasCamera) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Receives the current hasCamera even when only isEditMode changed, because the 0x15
            // block reads both values every time it runs.
            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.ivDelete, isEditModeGetValue, javaLangBooleanTrueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both camera views share one computed visibility, so they are always shown or hidden
            // together.
            this.mCardView.setVisibility(hasCameraViewVISIBLEViewGONE);
            this.mVideoImage.setVisibility(hasCameraViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEditMode
        flag 2 (0x4L): hasCamera
        flag 4 (0x10L): null
        flag 5 (0x20L): hasCamera false
        flag 6 (0x40L): hasCamera true
    flag mapping end*/
}
