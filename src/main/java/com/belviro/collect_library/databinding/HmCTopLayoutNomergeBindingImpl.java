/*
 * Fills HmCTopLayoutNomergeBinding from a five-slot view array. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 4 are the back icon, title, right icon and right text, found
 * through the ids in sViewsWithIds. With no variables and no observed fields, its rebind cycle
 * only sets and clears one dirty bit. When it is included, as in the veg-label layout, the parent
 * binding invalidates and executes it together with its own work.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public class HmCTopLayoutNomergeBindingImpl extends HmCTopLayoutNomergeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here fix the casts below. For example, tv_right maps to 4 and ends up in
        // the parent's TextView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppCompatIvBack, 1);
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 2);
        sViewsWithIds.put(R.id.mAppCompatIvRight, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }
    /**
     * Begins with every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public HmCTopLayoutNomergeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 is the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HmCTopLayoutNomergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag marks that view as owned by this binding.
        this.mClTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because the layout has nothing else that can change.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass. After it, hasPendingBindings is false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
