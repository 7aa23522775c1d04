/*
 * Concrete binding for fragment_projection that locates each view with an id and has no variables
 * or observed fields, so a rebind only clears its dirty state. The static table maps view ids to
 * slots in the array built by mapBindings. The private constructor casts those slots into the
 * parent's fields, clears the root's tag and calls invalidateAll. invalidateAll sets a dirty bit
 * and requests a rebind, executeBindings clears the bits, and hasPendingBindings reports whether
 * any remain.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentProjectionBindingImpl extends FragmentProjectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is the root, so the ids use slots 1
        // through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.windPowerLayout, 2);
        sViewsWithIds.put(R.id.bgWindPower, 3);
        sViewsWithIds.put(R.id.switchProjectBtn, 4);
        sViewsWithIds.put(R.id.temperatureLayout, 5);
        sViewsWithIds.put(R.id.bgTemperature, 6);
        sViewsWithIds.put(R.id.addPjTemperature, 7);
        sViewsWithIds.put(R.id.reductionPjTemperature, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProjectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root in slot 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProjectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 7 goes first as
        // addPjTemperature even though slot 1 is the first view in the table. The local field
        // count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[8]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method's read or write of mDirtyFlags is guarded by this object's monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so execution only resets the flags. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
