/*
 * Supplies the concrete binding for the report-platform item. It maps layout ids to slots in a
 * binding array, casts each slot into the parent's fields, and runs the base class's dirty-flag
 * cycle. The layout declares no variables and observes no fields, so executeBindings changes no
 * views. It only clears the single invalidate-all bit that invalidateAll sets.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;

public class HmCReportPlatformItemBindingImpl extends HmCReportPlatformItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, which is why the ids start at 1 and the array size is 12.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ecologyPlatformTitle, 1);
        sViewsWithIds.put(R.id.modifyPlatformData, 2);
        sViewsWithIds.put(R.id.deletePlatformData, 3);
        sViewsWithIds.put(R.id.ecologyType, 4);
        sViewsWithIds.put(R.id.ipcPlatformTv, 5);
        sViewsWithIds.put(R.id.ipPlatformTv, 6);
        sViewsWithIds.put(R.id.ecologyTypeNew, 7);
        sViewsWithIds.put(R.id.ecologyBusiness, 8);
        sViewsWithIds.put(R.id.ecologyPlatformWebsite, 9);
        sViewsWithIds.put(R.id.ecologyPlatformSelfProof, 10);
        sViewsWithIds.put(R.id.terminalPlatformType, 11);
    }
    /**
     * Starts at -1, with all bits set, so a fresh binding reports pending work. The constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public HmCReportPlatformItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 is the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HmCReportPlatformItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds. For example, deletePlatformData comes from bindings[3]
        // because R.id.deletePlatformData was put with 3, and bindings[0] is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[11]
            );
        // Clears the root's tag, then setRootTag marks the root view as belonging to this binding.
        this.mNetWorkEcology.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because nothing else can become dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
            // Clearing under the same lock that invalidateAll uses means hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
