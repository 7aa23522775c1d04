/*
 * Binds the set-warning screen's layout to typed view references and has no data variables. The
 * static table maps 50 view ids to slots 1 to 50. The public constructor passes that table to
 * mapBindings, which walks the inflated tree into a 51-slot array with the root in slot 0. The
 * private constructor then casts each slot to its view type and hands it to the superclass. A
 * single dirty-flag word records whether a rebind is pending: invalidateAll sets it and schedules
 * a rebind, and executeBindings clears it because there are no expressions to evaluate.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.R;

public class HmCActivitySetWarningBindingImpl extends HmCActivitySetWarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are given to mapBindings, so only the ids listed below are resolved
        // into slots.
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; for example
        // R.id.mInputCarNumber is slot 9, which the constructor later casts to EditText. Slots
        // must stay unique and below 51, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hm_cConstraintlayout10, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.mCarSwitchLayout, 4);
        sViewsWithIds.put(R.id.hm_cTextview12, 5);
        sViewsWithIds.put(R.id.hm_cTextview13, 6);
        sViewsWithIds.put(R.id.mCarSwitch, 7);
        sViewsWithIds.put(R.id.hm_cConstraintlayout11, 8);
        sViewsWithIds.put(R.id.mInputCarNumber, 9);
        sViewsWithIds.put(R.id.mCarNumber, 10);
        sViewsWithIds.put(R.id.mAddCar, 11);
        sViewsWithIds.put(R.id.mAddCarRv, 12);
        sViewsWithIds.put(R.id.hm_cTextview15, 13);
        sViewsWithIds.put(R.id.mPersonSwitch, 14);
        sViewsWithIds.put(R.id.mAddPerson, 15);
        sViewsWithIds.put(R.id.mAddPersonRv, 16);
        sViewsWithIds.put(R.id.hm_cTextview17, 17);
        sViewsWithIds.put(R.id.mKeyPersonSwitch, 18);
        sViewsWithIds.put(R.id.mAddKey, 19);
        sViewsWithIds.put(R.id.mAddKeyRv, 20);
        sViewsWithIds.put(R.id.hm_cTextview19, 21);
        sViewsWithIds.put(R.id.hm_cTextview20, 22);
        sViewsWithIds.put(R.id.mSynSwitch, 23);
        sViewsWithIds.put(R.id.mAddPersonLayout, 24);
        sViewsWithIds.put(R.id.mPopTitle, 25);
        sViewsWithIds.put(R.id.mCloseWarning, 26);
        sViewsWithIds.put(R.id.hm_cTextview21, 27);
        sViewsWithIds.put(R.id.hm_cConstraintlayout12, 28);
        sViewsWithIds.put(R.id.selectIcon, 29);
        sViewsWithIds.put(R.id.imageView15, 30);
        sViewsWithIds.put(R.id.deleteIcon, 31);
        sViewsWithIds.put(R.id.mTip, 32);
        sViewsWithIds.put(R.id.hm_cConstraintlayout13, 33);
        sViewsWithIds.put(R.id.hm_cTextview22, 34);
        sViewsWithIds.put(R.id.mUpdateName, 35);
        sViewsWithIds.put(R.id.mUpdateNameSize, 36);
        sViewsWithIds.put(R.id.nameLine, 37);
        sViewsWithIds.put(R.id.hm_cConstraintlayout14, 38);
        sViewsWithIds.put(R.id.mPhoneTitle, 39);
        sViewsWithIds.put(R.id.mUpdatePhone, 40);
        sViewsWithIds.put(R.id.mPhoneNumber, 41);
        sViewsWithIds.put(R.id.phoneLine, 42);
        sViewsWithIds.put(R.id.mWarningClose, 43);
        sViewsWithIds.put(R.id.mWarningSubmit, 44);
        sViewsWithIds.put(R.id.mTipLayout, 45);
        sViewsWithIds.put(R.id.hm_cTextview24, 46);
        sViewsWithIds.put(R.id.mWarningCloseTip, 47);
        sViewsWithIds.put(R.id.hm_cImageview2, 48);
        sViewsWithIds.put(R.id.mPopClose, 49);
        sViewsWithIds.put(R.id.mPopSubmit, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCActivitySetWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: slot 0 for the root plus slots 1 to 50 from the table above.
        // Adding an id to the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private HmCActivitySetWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match both the slot's view type and its position. The 0 is the count of
        // observable local fields, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.EditText) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is set to null after mapping, and
        // setRootTag then attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock is taken by hasPendingBindings and executeBindings, so reads and writes of
        // mDirtyFlags stay consistent across threads.
        synchronized(this) {
                // Bit 0 is the only flag this class sets, and any nonzero value means a rebind is
                // pending.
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

        // There are no layout variables, so every id is accepted and ignored: nothing is stored
        // and no rebind is requested, yet the method still returns true.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, the only work is clearing the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
