/*
 * Concrete binding for the authentication layout. The static block assigns slots 1 to 32 in a
 * SparseIntArray to the layout's view ids. The public constructor passes that map to mapBindings,
 * which walks the root view tree and returns a 33-element array with the root FrameLayout in slot
 * 0. The private constructor then hands each slot to the superclass in the order its parameters
 * expect. The layout has no variables or expressions, so the dirty-flag cycle (invalidateAll, then
 * executeBindings) only sets and clears one bit and never changes a view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HmCActivityAuthenticationIdactivityBindingImpl extends HmCActivityAuthenticationIdactivityBinding {

    /**
     * Stays null because no included layouts need binding of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the array that mapBindings returns. Each
     * slot has to be unique and below the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root view.
        sViewsWithIds.put(com.belviro.collect_library.R.id.top_title, 1);
        sViewsWithIds.put(com.belviro.collect_library.R.id.back_malls, 2);
        sViewsWithIds.put(com.belviro.collect_library.R.id.adressName, 3);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_up_hint, 4);
        sViewsWithIds.put(com.belviro.collect_library.R.id.cardFace, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.cl_up_face, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_corner, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_face, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvUpFace, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.cl_uploaded_face, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_id_face, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_clear_id_face, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.cardBack, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.cl_face_2, 14);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_corner_2, 15);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_face_2, 16);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvUpFace_2, 17);
        sViewsWithIds.put(com.belviro.collect_library.R.id.cl_uploaded_face_2, 18);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_id_face_2, 19);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_clear_id_face_2, 20);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_capture_hint_key, 21);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_capture_hint_value, 22);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_1, 23);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_1_1, 24);
        sViewsWithIds.put(com.belviro.collect_library.R.id.hm_cTextview4, 25);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_2, 26);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_2_1, 27);
        sViewsWithIds.put(com.belviro.collect_library.R.id.hm_cTextview5, 28);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_3, 29);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_3_1, 30);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_4, 31);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_4_1, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 33 is the 32 mapped ids plus the root in slot 0. Adding an id to sViewsWithIds without
     * raising this count would give a slot outside the array.
     */
    public HmCActivityAuthenticationIdactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type of its matching superclass parameter. For example,
     * R.id.adressName maps to slot 3, so bindings[3] is cast to TextView and comes first in the
     * argument list. Passing 0 as the local field count means no observable fields are tracked,
     * which is consistent with onFieldChange always returning false.
     */
    private HmCActivityAuthenticationIdactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout root. If the layout's top element were not a FrameLayout, this cast
        // would throw ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that looking up the binding from that view
        // later finds this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so hasPendingBindings is
        // true straight after construction.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this class uses. requestRebind schedules executeBindings to run
     * later, not immediately.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags in this class, so a rebind
        // cannot clear the flag halfway through an update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. It changes from true to false only when executeBindings
     * clears the flags.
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
     * The layout has no variables, so nothing is stored. The method reports true for any id and
     * any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed (the local field count is 0), so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so the pass only clears the dirty flags. After it runs,
     * hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
