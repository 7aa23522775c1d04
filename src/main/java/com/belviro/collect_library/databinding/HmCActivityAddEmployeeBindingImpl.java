/*
 * Binds the add-employee screen so that one Boolean, isEmpty, chooses between an empty-state
 * container and a list container. setIsEmpty stores the value, sets dirty bit 0x1 under the lock
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes the bits, clears
 * them and, when either bit is set, makes one container VISIBLE and the other GONE. All other
 * views are only found by id and receive no bound values.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityAddEmployeeBindingImpl extends HmCActivityAddEmployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 13 hold views found by id. Slots 1 and 2 hold the tagged emptyLayout and
        // listLayout, and slot 0 holds the root, hence 14 slots in mapBindings.
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 4);
        sViewsWithIds.put(R.id.complaints_report_title, 5);
        sViewsWithIds.put(R.id.addEmployee, 6);
        sViewsWithIds.put(R.id.selectCondition, 7);
        sViewsWithIds.put(R.id.emptyIv, 8);
        sViewsWithIds.put(R.id.hm_cAppcompattextview2, 9);
        sViewsWithIds.put(R.id.addEmployeeEmpty, 10);
        sViewsWithIds.put(R.id.smart_refresh, 11);
        sViewsWithIds.put(R.id.mRecyclerview, 12);
        sViewsWithIds.put(R.id.selectLayout, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public HmCActivityAddEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HmCActivityAddEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor's parameters, not slot order; for
        // example, addEmployee comes from slot 6 and emptyLayout from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            );
        // Clears the lookup tags on the tagged containers and the root before the first pass.
        this.emptyLayout.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures an initial pass, so both containers get a visibility even if isEmpty is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it drops pending bits, including the all-ones
                // starting value, and leaves only the full-refresh bit inside the 0x3 mask.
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
        // Only BR.isEmpty is accepted; any other id returns false. A non-Boolean value throws at
        // the cast.
        if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of isEmpty are told before the views update. The visibilities change only on
        // the next executeBindings.
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so nothing is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the bits together under the lock. A concurrent setIsEmpty then sets
            // a new bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        int emptyLayoutAndroidVisibilityIsEmptyViewVISIBLEViewGONE = 0;
        int listLayoutAndroidVisibilityIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null value skips unboxing and leaves false, so null shows the list container.
                if (isEmpty != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isEmpty ? View.VISIBLE : View.GONE
                emptyLayoutAndroidVisibilityIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read isEmpty ? View.GONE : View.VISIBLE
                listLayoutAndroidVisibilityIsEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, when isEmpty is true, emptyLayout is VISIBLE and listLayout GONE. When it
        // is false or null, the reverse holds, so after each pass one container is shown and the
        // other is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyLayout.setVisibility(emptyLayoutAndroidVisibilityIsEmptyViewVISIBLEViewGONE);
            this.listLayout.setVisibility(listLayoutAndroidVisibilityIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
