/*
 * Concrete binding for activity_hep_pd. A static table gives each view id a slot, and mapBindings
 * walks the root once to fill a 34-slot array with the root in slot 0. The private constructor
 * then casts those slots into the parent's fields. The layout has no variables or observed fields,
 * so the dirty flag only marks a pending pass: invalidateAll sets it and executeBindings clears it
 * without touching any view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityHepPdBindingImpl extends ActivityHepPdBinding {

    /**
     * No included layouts carry bindings of their own, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; slot 0 is kept for the root, which the constructor reads
     * directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 33 are each used once. A new view needs a slot here, a larger array size
        // in the constructor, and a cast in the parent-constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mName, 3);
        sViewsWithIds.put(R.id.mIv, 4);
        sViewsWithIds.put(R.id.mIvValue, 5);
        sViewsWithIds.put(R.id.mTitle, 6);
        sViewsWithIds.put(R.id.mTitleValue, 7);
        sViewsWithIds.put(R.id.mClassify, 8);
        sViewsWithIds.put(R.id.mClassifyValue, 9);
        sViewsWithIds.put(R.id.mPrice, 10);
        sViewsWithIds.put(R.id.mPriceValue, 11);
        sViewsWithIds.put(R.id.mSupplyPrice, 12);
        sViewsWithIds.put(R.id.mSupplyPriceValue, 13);
        sViewsWithIds.put(R.id.mSpecifications, 14);
        sViewsWithIds.put(R.id.mSpecificationsValue, 15);
        sViewsWithIds.put(R.id.mBarCode, 16);
        sViewsWithIds.put(R.id.mBarCodeValue, 17);
        sViewsWithIds.put(R.id.mInfo, 18);
        sViewsWithIds.put(R.id.mLine, 19);
        sViewsWithIds.put(R.id.mNum, 20);
        sViewsWithIds.put(R.id.mNumValue, 21);
        sViewsWithIds.put(R.id.mAmount, 22);
        sViewsWithIds.put(R.id.mAmountValue, 23);
        sViewsWithIds.put(R.id.mIvAdd, 24);
        sViewsWithIds.put(R.id.mAmountNum, 25);
        sViewsWithIds.put(R.id.mIvReduce, 26);
        sViewsWithIds.put(R.id.mReplenish, 27);
        sViewsWithIds.put(R.id.mReplenishValue, 28);
        sViewsWithIds.put(R.id.mStock, 29);
        sViewsWithIds.put(R.id.mStockValue, 30);
        sViewsWithIds.put(R.id.mBottom, 31);
        sViewsWithIds.put(R.id.mOneKey, 32);
        sViewsWithIds.put(R.id.mDetermine, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * The array size 34 is the highest slot, 33 for mDetermine, plus one for the root. An id
     * missing from the inflated tree leaves its slot null, and that null would then reach a
     * NonNull field.
     */
    public ActivityHepPdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, not slot order: mAmount takes
     * bindings[22], mAmountNum takes bindings[25] and mAmountValue takes bindings[23]. A view
     * whose type differs from its cast throws ClassCastException here.
     */
    private ActivityHepPdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the layout root, so it must be a ConstraintLayout for this cast to succeed.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root under the
        // library's own key, so later lookups on that view return this object.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag defined. The lock keeps this set from interleaving with the clear in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so the latest value is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables to hold, so any id and value are accepted and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change notification causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only resets the flags, which start with every bit
     * set and become 0x1 once the constructor calls invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
