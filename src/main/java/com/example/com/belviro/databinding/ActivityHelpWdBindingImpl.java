/*
 * Concrete binding for activity_help_wd that finds its views once and hands them to the abstract
 * parent. A static table assigns each view id a slot number. The public constructor passes that
 * table to mapBindings, which walks the given root and returns an array with the root in slot 0
 * and each id'd view in its own slot. The private constructor then casts those slots into the
 * parent's fields. The layout declares no variables and no observed fields, so the dirty flag only
 * records that a pass is pending: invalidateAll sets it and executeBindings clears it without
 * touching any view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityHelpWdBindingImpl extends ActivityHelpWdBinding {

    /**
     * This stays null because no included layouts get bindings of their own here, so mapBindings
     * has nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is absent because slot 0 holds
     * the root, which the constructor reads directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 through 48 without gaps, and each id appears once; a repeated id
        // would overwrite its earlier index. Adding a view means giving it an index here, raising
        // the array size in the constructor, and adding its cast to the parent-constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mRight, 3);
        sViewsWithIds.put(R.id.mInfo, 4);
        sViewsWithIds.put(R.id.mName, 5);
        sViewsWithIds.put(R.id.mNameValue, 6);
        sViewsWithIds.put(R.id.mNumber, 7);
        sViewsWithIds.put(R.id.mNumberValue, 8);
        sViewsWithIds.put(R.id.mModel, 9);
        sViewsWithIds.put(R.id.mModelValue, 10);
        sViewsWithIds.put(R.id.mAddress, 11);
        sViewsWithIds.put(R.id.mAddressValue, 12);
        sViewsWithIds.put(R.id.mLine, 13);
        sViewsWithIds.put(R.id.mSupplier, 14);
        sViewsWithIds.put(R.id.mSupplierValue, 15);
        sViewsWithIds.put(R.id.mContacts, 16);
        sViewsWithIds.put(R.id.mContactsValue, 17);
        sViewsWithIds.put(R.id.mPhone, 18);
        sViewsWithIds.put(R.id.mPhoneValue, 19);
        sViewsWithIds.put(R.id.mWn, 20);
        sViewsWithIds.put(R.id.mWnValue, 21);
        sViewsWithIds.put(R.id.mCopy, 22);
        sViewsWithIds.put(R.id.mType, 23);
        sViewsWithIds.put(R.id.mTypeValue, 24);
        sViewsWithIds.put(R.id.mCategory, 25);
        sViewsWithIds.put(R.id.mCategoryValue, 26);
        sViewsWithIds.put(R.id.mQuantity, 27);
        sViewsWithIds.put(R.id.mQuantityValue, 28);
        sViewsWithIds.put(R.id.mReplenish, 29);
        sViewsWithIds.put(R.id.mReplenishValue, 30);
        sViewsWithIds.put(R.id.mAmount, 31);
        sViewsWithIds.put(R.id.mAmountValue, 32);
        sViewsWithIds.put(R.id.mStock, 33);
        sViewsWithIds.put(R.id.mStockValue, 34);
        sViewsWithIds.put(R.id.mTime, 35);
        sViewsWithIds.put(R.id.mTimeValue, 36);
        sViewsWithIds.put(R.id.mDgTime, 37);
        sViewsWithIds.put(R.id.mDgTimeValue, 38);
        sViewsWithIds.put(R.id.mFn, 39);
        sViewsWithIds.put(R.id.mIvFn, 40);
        sViewsWithIds.put(R.id.mCheckBox, 41);
        sViewsWithIds.put(R.id.mTabLayout, 42);
        sViewsWithIds.put(R.id.mRefresh, 43);
        sViewsWithIds.put(R.id.mRecyclerView, 44);
        sViewsWithIds.put(R.id.mBottom, 45);
        sViewsWithIds.put(R.id.mOpenDoor, 46);
        sViewsWithIds.put(R.id.mScan, 47);
        sViewsWithIds.put(R.id.mOneKey, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * The array size 49 is the highest index, 48 for mOneKey, plus one for slot 0. Any id in the
     * table that the inflated tree does not contain leaves its slot null, and that null would then
     * reach a NonNull field.
     */
    public ActivityHelpWdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order rather than slot order. For
     * example, the first argument, mAddress, comes from bindings[11] and the second,
     * mAddressValue, from bindings[12], as the table assigns. Each cast throws ClassCastException
     * if the view with that id has a different type.
     */
    private ActivityHelpWdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[42]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 is the inflated root, so it must be the ConstraintLayout at the top of the layout
        // for this cast to succeed.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root under the
        // library's own tag key, so later lookups on that view find this object instead of
        // building another.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings has run once.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag this layout defines. The lock pairs with the one in executeBindings,
     * so a set and a clear cannot interleave and lose a pending pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock makes this read see the latest value written by invalidateAll or executeBindings.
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
     * The layout has no variables, so nothing is stored here; any id and value are accepted and
     * the method reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change notification can trigger a rebind and
     * every one is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, the pass only resets the flags to 0. The flags start with every
     * bit set, narrow to 0x1 after the constructor's invalidateAll, and reach 0 here, after which
     * hasPendingBindings returns false.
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
