/*
 * Concrete binding for activity_store_control_panel that drives view state from two Boolean flags.
 * setIsEditMode and setIsSearchMode store the value, set a dirty bit and request a rebind;
 * executeBindings then applies edit mode to three views through
 * DataBindingCustomAdapter.changeEdit and to the included top-title binding, and search mode to
 * the visibility of the search fragment and its cancel TextView. The included topTitle binding
 * shares invalidation, pending-state checks and lifecycle owner with this one, and its bindings
 * run after this class's views are updated.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.storemonitor.bean.StoreWithDevicesDto;

public class ActivityStoreControlPanelBindingImpl extends ActivityStoreControlPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots; the included panel_top_title_change_module layout inside slot 1 (clTop) is
        // bound into slot 7, which becomes topTitle.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"panel_top_title_change_module"},
            new int[] {7},
            new int[] {com.example.com.belviro.R.layout.panel_top_title_change_module});
        // Id lookups fill slots 8 to 12; slots 0 to 6 come from binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.appbar, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSearch, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.etSearch, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivClearText, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardView, 12);
    }
    /**
     * Root view from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final com.belviro.android.news.view.NestedScrollCoordinatorLayout mboundView0;

    public ActivityStoreControlPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStoreControlPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 arrives as a nested binding object rather than a View and is cast to
        // PanelTopTitleChangeModuleBinding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.com.belviro.databinding.PanelTopTitleChangeModuleBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.clSearch.setTag(null);
        this.clTop.setTag(null);
        this.ivAdd.setTag(null);
        this.mFragSearch.setTag(null);
        this.mboundView0 = (com.belviro.android.news.view.NestedScrollCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers topTitle as a child binding of this one.
        setContainedBinding(this.topTitle);
        this.tvComplete.setTag(null);
        this.tvSearchCancel.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces mDirtyFlags' all-ones start value
        // before the first pass.
        invalidateAll();
    }

    /**
     * 0x40 is in both masks tested in executeBindings, so a full pass applies edit and search
     * mode; topTitle is invalidated alongside so it rebinds its own views too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding still has dirty bits or the included binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Five ids map to the five setters; a value of the wrong type throws ClassCastException and
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (217 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (332 == variableId) {
            setModuleType((java.lang.Integer) variable);
        }
        else if (248 == variableId) {
            setIsSearchMode((java.lang.Boolean) variable);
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
    public void setIsEditMode(@Nullable Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // Bit 0x2 selects the edit-mode blocks in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit, notification or rebind, so no view here reacts;
     * setHasCamera and setStoreInfo behave the same way.
     */
    @Override
    public void setModuleType(@Nullable Integer ModuleType) {
        this.mModuleType = ModuleType;
    }
    @Override
    public void setIsSearchMode(@Nullable Boolean IsSearchMode) {
        this.mIsSearchMode = IsSearchMode;
        synchronized(this) {
            // Bit 0x8 selects the search-visibility blocks in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }
    @Override
    public void setHasCamera(@Nullable Boolean HasCamera) {
        this.mHasCamera = HasCamera;
    }
    @Override
    public void setStoreInfo(@Nullable StoreWithDevicesDto StoreInfo) {
        this.mStoreInfo = StoreInfo;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to topTitle so both bindings follow one lifecycle.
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
    /**
     * Only field id 0 (a change reported by the included binding) is handled, setting 0x1 and
     * returning true so a rebind is requested.
     */
    private boolean onChangeTopTitle(PanelTopTitleChangeModuleBinding TopTitle, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock so changes arriving during binding are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEditMode = mIsEditMode;
        java.lang.Boolean isSearchMode = mIsSearchMode;
        int searchVisibility = 0;
        boolean newClSearchBoolean = false;

        // 0x42 is bits 1 and 6 (edit mode changed or full invalidation); safeUnbox turns a null
        // isEditMode into false.
        if ((dirtyFlags & 0x42L) != 0) {
            newClSearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
        }
        // 0x48 is bits 3 and 6. Example: a null isSearchMode unboxes to false, giving GONE; TRUE
        // gives VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {
            boolean isSearchModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSearchMode);
            dirtyFlags |= isSearchModeUnboxed ? 0x100L : 0x80L;
            // search results and the cancel button are shown only in search mode
            searchVisibility = isSearchModeUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.clSearch, newClSearchBoolean, false);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.ivAdd, newClSearchBoolean, false);
            // topTitle receives the boxed value as is, null included, while the three views get
            // the unboxed flag.
            this.topTitle.setIsEditMode(isEditMode);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.changeEdit(this.tvComplete, newClSearchBoolean, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mFragSearch.setVisibility(searchVisibility);
            this.tvSearchCancel.setVisibility(searchVisibility);
        }
        // Runs topTitle's pending bindings after this one, including the edit mode just set on it.
        executeBindingsOn(topTitle);
    }
    /**
     * Each method here reads or writes it inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
