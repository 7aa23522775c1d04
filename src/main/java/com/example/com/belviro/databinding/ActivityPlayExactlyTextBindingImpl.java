/*
 * Concrete binding for activity_play_exactly_text with no variables and no binding expressions. A
 * static table maps seven view IDs to slots 1–7; slot 0 is the root layout, so mapBindings is
 * asked for eight slots. The constructor unpacks the slots into the parent's view fields. It then
 * sets bit 0x1 through invalidateAll, and executeBindings only clears that bit. With 0 observed
 * fields, onFieldChange never reports a change.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPlayExactlyTextBindingImpl extends ActivityPlayExactlyTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view that the base class exposes is found by ID, because none carries a binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.ivBack, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvTitle, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivEnsure, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.line1, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.etInput, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvCount, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPlayExactlyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must cover the highest slot in sViewsWithIds (7) plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlayExactlyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class parameter order, not slot order. For example, etInput
        // comes first but is read from slot 5, and tvTitle comes last from slot 2; changing either
        // table means updating these indexes.
        super(bindingComponent, root, 0
            , (com.belviro.collect_library.widget.ScrollEditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root held a binding tag, so only its tag is cleared before setRootTag marks it
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 leaves one bit that executeBindings clears; no view is changed in
                // that pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
