/*
 * Builds the binding for the authorization records layout. A static table maps each view id to a
 * slot number, mapBindings walks the root into an 18-slot array, and the private constructor casts
 * those slots into the parent's fields. The layout declares no variables and no observed fields,
 * so binding work amounts to managing one dirty flag. The flag starts with all bits set.
 * invalidateAll sets bit 0x1 and asks for a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCardAuthorizationRecordsBindingImpl extends ActivityCardAuthorizationRecordsBinding  {

    /**
     * Left null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 17, and slot 0 is kept for the root, which makes 18 slots in
     * total. For example, R.id.mBack maps to 2, so bindings[2] is cast to AppCompatImageView and
     * becomes mBack.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.example.com.belviro.R.id.constraintLayout, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.mBack, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTitle, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.mMore, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.constraintLayout17, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRlSearch, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mEtSearch, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvSearch, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mScreenTvLayout, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mScreenTv, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.selectTimeLayout, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.selectTime, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRefreshLayout, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardRv, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSelectData, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvModuleName, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivHSCheck, 17);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * The 18 passed here must cover the highest slot in sViewsWithIds (17) plus the root slot.
     */
    public ActivityCardAuthorizationRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCardAuthorizationRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed. Each cast picks the slot named in
        // sViewsWithIds, and bindings[0], the root, becomes mLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the root's view tag after mapping has read it.
        this.mLayout.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty so the first binding pass is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flag is changed under the instance lock because rebind requests and executeBindings
        // can touch it from different calls. 0x1 is the only bit this class uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flag, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
