/*
 * Implements the control-panel binding. It resolves views from a twelve-slot lookup, records
 * changed inputs as bits in a mask, and applies only the view updates those bits select. The
 * edit-mode and search-mode setters set their bit, notify observers and request a rebind.
 * executeBindings later snapshots and clears the mask under a lock, then updates visibility and
 * edit state. The included title binding is a contained binding: its changes set bit 0x1, and
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityStoreControlPanelNewBindingImpl extends ActivityStoreControlPanelNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the size passed to mapBindings. Slot 1 (clTop) contains the include
        // of panel_top_title_change_module, and that included binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"panel_top_title_change_module"},
            new int[] {7},
            new int[] {com.example.com.belviro.R.layout.panel_top_title_change_module});
        // Views that carry only an id and no binding expression map to slots 8 through 11, so the
        // constructor can fetch them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSearch, 8);
        sViewsWithIds.put(R.id.etSearch, 9);
        sViewsWithIds.put(R.id.ivClearText, 10);
        sViewsWithIds.put(R.id.mCardView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // runtime flag bitfield
    private long mDirtyFlags = -1L;

    public ActivityStoreControlPanelNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes follow the layout: 0 is the root LinearLayout, 1 to 6 are views with bindings,
     * 7 is the included title binding and 8 to 11 are id-only views. The local field count of 1
     * reserves field 0 for the title binding.
     */
    private ActivityStoreControlPanelNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.com.belviro.databinding.PanelTopTitleChangeModuleBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that the layout used to mark bound views, now that they have been
        // resolved into fields.
        this.clSearch.setTag(null);
        this.clTop.setTag(null);
        this.ivAdd.setTag(null);
        this.mFragSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as observed field 0, so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.topTitle);
        this.tvComplete.setTag(null);
        this.tvSearchCancel.setTag(null);
        // Attaches this binding to the root, so a later bind call on the same view returns it.
        setRootTag(root);
        // Forces a first full pass, so every view reflects the initial variable values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in both masks that executeBindings tests (0x48 and 0x42), so every
                // update block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The title binding keeps its own dirty state, so it has to be invalidated separately.
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask has any bit set or if the title binding still has
            // its own pending updates.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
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
        else if (248 == variableId) {
            setIsSearchMode((Boolean) variable);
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

    /**
     * Sets bit 0x2, notifies observers under id 217 and schedules a rebind. The views change later
     * in executeBindings, not here.
     */
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public void setModuleType(@Nullable Integer ModuleType) {
        this.mModuleType = ModuleType;
    }
    public void setIsSearchMode(@Nullable Boolean IsSearchMode) {
        this.mIsSearchMode = IsSearchMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    public void setHasCamera(@Nullable Boolean HasCamera) {
        this.mHasCamera = HasCamera;
    }
    public void setStoreInfo(@Nullable com.belviro.android.storemonitor.bean.StoreWithDevicesDto StoreInfo) {
        this.mStoreInfo = StoreInfo;
    }

    /**
     * Passes the owner on to the title binding so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.example.com.belviro.databinding.PanelTopTitleChangeModuleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.example.com.belviro.databinding.PanelTopTitleChangeModuleBinding TopTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter running during this pass sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean isSearchMode = mIsSearchMode;
        boolean isEditModeGetValue = false;
        int searchVisibility = 0;
        boolean isSearchModeGetValue = false;

        // 0x48 combines search mode (0x8) with full invalidation (0x40). A null search mode reads
        // as false and gives GONE. For example, setIsSearchMode(true) sets 0x8; 0x8 & 0x48 is
        // nonzero, so the search fragment and the cancel text become VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {


                if (isSearchMode != null) {
                    // read isSearchMode.getValue()
                    isSearchModeGetValue = isSearchMode.booleanValue();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(isSearchModeGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read isSearchMode.getValue() ? View.VISIBLE : View.GONE
                searchVisibility = ((isSearchModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x42 combines edit mode (0x2) with full invalidation. safeUnbox turns a null edit mode
        // into false for the adapter, while the title binding receives the raw Boolean, null
        // included. A search-only change (0x8) skips this block because 0x8 & 0x42 is zero.
        if ((dirtyFlags & 0x42L) != 0) {

                // read isEditMode.getValue()
                isEditModeGetValue = ViewDataBinding.safeUnbox(isEditMode);

            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.clSearch, isEditModeGetValue, false);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.ivAdd, isEditModeGetValue, false);
            this.topTitle.setIsEditMode(isEditMode);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.tvComplete, isEditModeGetValue, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mFragSearch.setVisibility(searchVisibility);
            this.tvSearchCancel.setVisibility(searchVisibility);
        }
        // Runs the title binding's pending updates after this binding's own, so it sees the edit
        // mode just passed to it.
        executeBindingsOn(topTitle);
    }
}
