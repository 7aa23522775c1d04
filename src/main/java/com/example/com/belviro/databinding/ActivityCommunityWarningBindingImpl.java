/*
 * Wires the views of one inflated layout to typed fields and tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the view tree and fill a 27-slot array, with
 * sViewsWithIds placing each view id in slots 1 to 26. The private constructor casts each slot and
 * hands the results to the superclass. No variables or observable fields are bound, so a rebind
 * only clears the dirty flags.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCommunityWarningBindingImpl extends ActivityCommunityWarningBinding {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because the
     * constructor reads it as the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout8, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.selectAddress, 4);
        sViewsWithIds.put(R.id.mFilter, 5);
        sViewsWithIds.put(R.id.constraintLayout28, 6);
        sViewsWithIds.put(R.id.view18, 7);
        sViewsWithIds.put(R.id.mLayout2, 8);
        sViewsWithIds.put(R.id.ivHotSale2, 9);
        sViewsWithIds.put(R.id.mName2, 10);
        sViewsWithIds.put(R.id.mNumber2, 11);
        sViewsWithIds.put(R.id.mLayout3, 12);
        sViewsWithIds.put(R.id.ivHotSale3, 13);
        sViewsWithIds.put(R.id.mName3, 14);
        sViewsWithIds.put(R.id.mNumber3, 15);
        sViewsWithIds.put(R.id.mLayout4, 16);
        sViewsWithIds.put(R.id.ivHotSale4, 17);
        sViewsWithIds.put(R.id.mName4, 18);
        sViewsWithIds.put(R.id.mNumber4, 19);
        sViewsWithIds.put(R.id.mLayout1, 20);
        sViewsWithIds.put(R.id.ivHotSale, 21);
        sViewsWithIds.put(R.id.mName, 22);
        sViewsWithIds.put(R.id.mNumber, 23);
        sViewsWithIds.put(R.id.mRefresh, 24);
        sViewsWithIds.put(R.id.classicsHeader, 25);
        sViewsWithIds.put(R.id.mBodyRv, 26);
    }

    public ActivityCommunityWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slot 0 plus the 26 slots listed above, so any slot number at or
        // past 27 would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. Each cast must match both
        // the view type in the layout and the superclass parameter order.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that was used to locate the root, so it does not linger on the view.
        this.main.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // By this point the field initializer has set every dirty bit; this call narrows the flags
        // to the single invalidate-all bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so any nonzero value means a rebind
                // is pending.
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
        // No observable fields are registered, so there is never a change to react to and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only marks the pending work as done.
            // This uses the same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set so a binding is pending from creation; it is read and written only
     * under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
