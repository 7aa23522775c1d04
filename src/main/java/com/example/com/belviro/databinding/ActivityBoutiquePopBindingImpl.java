/*
 * Builds the activity_boutique_pop binding by mapping every view of an inflated tree into an
 * array, then handing the array slots to the parent constructor. sViewsWithIds assigns slots 1 to
 * 21 by view id, and the RelativeLayout root takes slot 0. After construction, the root is tagged
 * with this binding and a rebind is scheduled. That rebind only clears the one dirty bit, because
 * the layout has no variables or observed fields.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBoutiquePopBindingImpl extends ActivityBoutiquePopBinding {

    /**
     * Null because the popup layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids here use snake case while the parent's fields use camel case. For example,
        // R.id.et_count goes to slot 10, which the private constructor passes as etCount. Slots
        // must stay unique and below 22.
        sViewsWithIds.put(com.example.com.belviro.R.id.mView, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.mBottom, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.item1, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.item_gv_1, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.item2, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.item_gv_2, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_shop_car_count, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_count_down, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_count, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.et_count, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_count_up, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.image, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_name, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_price, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.right_ll, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_stock1, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_stock, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_stock2, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_goods_no, 19);
        sViewsWithIds.put(com.example.com.belviro.R.id.line1, 20);
        sViewsWithIds.put(com.example.com.belviro.R.id.id_commit, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBoutiquePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots: 21 id-mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityBoutiquePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the types in the layout. A view in slot 4 that is not a FlowLayout
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.belviro.android.common.view.FlowLayout) bindings[4]
            , (com.belviro.android.common.view.FlowLayout) bindings[6]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root reached slot 0 through its layout tag, which is cleared here; setRootTag then
        // records this binding on the root so that lookups from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags in hasPendingBindings and
        // executeBindings.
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
        // With no variables declared, this stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is zero, so no change
        // can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the entire rebind; no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
