/*
 * Shows or hides an included search layout from one Boolean, and nests that layout's own binding
 * inside this one. Setters and changes in the nested binding set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings takes and clears those bits, sets the visibility of the
 * included root, and then runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the nested binding, so the two stay in step.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityStoreDeviceWarnsNewBindingImpl extends ActivityStoreDeviceWarnsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included layout sits under slot 0 and its binding goes in slot 1. The 9 matches the
        // slot count passed to mapBindings, and slots 2 to 8 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_store_device_warns_search"},
            new int[] {1},
            new int[] {R.layout.include_store_device_warns_search});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(2131364869, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.mIvClear, 5);
        sViewsWithIds.put(R.id.clSearch, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerview, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStoreDeviceWarnsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine entries, and entry 1 is the nested search binding rather than a
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDeviceWarnsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, slot 0, which onFieldChange maps to
        // includeSearch.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.example.com.belviro.databinding.IncludeStoreDeviceWarnsSearchBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Links the nested binding to this one, so a rebind it asks for is requested on this
        // binding instead.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which falls inside the 0x6 mask, so the next pass writes the visibility of the
     * search layout. The nested binding is invalidated too, so its own views are written on the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the nested binding has work waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 452 is accepted; any other id returns false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (452 == variableId) {
            setShowDialog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setShowDialog(null) stores null, sets 0x2 and requests a rebind. executeBindings
     * then unboxes null to false and hides the search root with View.GONE.
     */
    @Override
    public void setShowDialog(@Nullable java.lang.Boolean ShowDialog) {
        this.mShowDialog = ShowDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the nested binding so that both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.example.com.belviro.databinding.IncludeStoreDeviceWarnsSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1 and returns true; any other id from the nested binding returns false.
     */
    private boolean onChangeIncludeSearch(com.example.com.belviro.databinding.IncludeStoreDeviceWarnsSearchBinding IncludeSearch, int fieldId) {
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
        // Copies and clears the mask under the lock, so changes made during this pass trigger a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDialog = mShowDialog;
        int showDialogViewGONEViewVISIBLE = 0;

        // 0x6 covers the showDialog bit and the full-rebind bit. An unboxed true gives
        // View.VISIBLE, and false or null gives View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read showDialog
                boolean showDialogUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showDialog);
            if ((dirtyFlags & 0x6L) != 0) {
                if (showDialogUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read showDialog ? View.VISIBLE : View.GONE
                showDialogViewGONEViewVISIBLE = ((showDialogUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeSearch.getRoot().setVisibility(showDialogViewGONEViewVISIBLE);
        }
        // Runs the nested binding on every pass, whatever bits were set here.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeSearch
        0x2L: showDialog
        0x4L: rebind all
        0x8L / 0x10L: showDialog false / true
    flag mapping end*/
}
