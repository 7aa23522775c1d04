/*
 * Builds the activity_card_label binding. 25 view ids map to slots 1 through 25, and slot 0 holds
 * the root, which is kept in mboundView0, for 26 slots in total. mapBindings fills the slot array,
 * and the private constructor casts each slot into the matching parent parameter. The layout has
 * no variables or observed fields, so the binding only tracks one dirty flag. The flag starts at
 * -1, invalidateAll sets it to 0x1 and requests a rebind, and executeBindings resets it to zero.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCardLabelBindingImpl extends ActivityCardLabelBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers are the indexes into the bindings array. For example, R.id.top_card_info
     * maps to 1, so bindings[1] is cast to RelativeLayout and passed as the last constructor
     * argument, topCardInfo.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.example.com.belviro.R.id.top_card_info, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.backCard, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.title_card_info, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView45, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTopLayout, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView48, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLabelRecyclerview, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mBodyLayout, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView49, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRecommendLabelRecyclerview, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mSubmit, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.selectLabelLayout, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView46, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.labelTitle, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardClose, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLabelRv, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardCancle, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardConfirm, 18);
        sViewsWithIds.put(com.example.com.belviro.R.id.inputLabelLayout, 19);
        sViewsWithIds.put(com.example.com.belviro.R.id.textView47, 20);
        sViewsWithIds.put(com.example.com.belviro.R.id.mInputClose, 21);
        sViewsWithIds.put(com.example.com.belviro.R.id.mInputLabelLayout, 22);
        sViewsWithIds.put(com.example.com.belviro.R.id.mInputLabel, 23);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardInputCancle, 24);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCardInputConfirm, 25);
    }
    /**
     * Holds the root view from slot 0. The parent declares no field for it, so it stays private
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivityCardLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must exceed the highest slot used (25), with slot 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityCardLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[19]
        // is the second argument and becomes inputLabelLayout, while bindings[2] comes first as
        // backCard.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the dirty flag so that a first binding pass is scheduled.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock, which guards the flag for hasPendingBindings and
                // executeBindings. 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, and this includes the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, so the value is dropped and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no local field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag, and hasPendingBindings then reports
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
