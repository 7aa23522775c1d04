/*
 * Binds the cabinet detail screen's views. A static table maps each view id to a slot in a
 * 45-entry array, and the constructor fills that array from the inflated root. It then hands each
 * slot to the superclass fields and marks the binding dirty. The binding keeps no variables or
 * observable fields, so its rebind pass only clears the flags. mDirtyFlags is the one piece of
 * mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings resets it,
 * each under a lock on this binding.
 */
package com.example.com.belviro.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityAssistanceCabinetDetailBindingImpl extends ActivityAssistanceCabinetDetailBinding  {

    /**
     * Left null, so mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 44 come from this table and
     * slot 0 is the root, which is why mapBindings is asked for 45 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.mBack is stored at 2, so mapBindings puts that view in bindings[2], and
        // the private constructor casts it to AppCompatImageView for the superclass.
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mMore, 4);
        sViewsWithIds.put(R.id.constraintLayout22, 5);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 6);
        sViewsWithIds.put(R.id.mName, 7);
        sViewsWithIds.put(R.id.mStatusTitle, 8);
        sViewsWithIds.put(R.id.mStatusName, 9);
        sViewsWithIds.put(R.id.mSignalTitle, 10);
        sViewsWithIds.put(R.id.mSignalNumber, 11);
        sViewsWithIds.put(R.id.mSignalRefresh, 12);
        sViewsWithIds.put(R.id.mDoorLeft, 13);
        sViewsWithIds.put(R.id.ivDoorToggle, 14);
        sViewsWithIds.put(R.id.mDoorRight, 15);
        sViewsWithIds.put(R.id.ivRightDoorToggle, 16);
        sViewsWithIds.put(R.id.mLockLeft, 17);
        sViewsWithIds.put(R.id.ivLockToggleTV, 18);
        sViewsWithIds.put(R.id.ivLockToggle, 19);
        sViewsWithIds.put(R.id.mLockRight, 20);
        sViewsWithIds.put(R.id.ivRightLockToggleTv, 21);
        sViewsWithIds.put(R.id.ivRightLockToggle, 22);
        sViewsWithIds.put(R.id.mTemperatureTitle, 23);
        sViewsWithIds.put(R.id.mDeviceTemperature, 24);
        sViewsWithIds.put(R.id.mRestartTitle, 25);
        sViewsWithIds.put(R.id.mRestart, 26);
        sViewsWithIds.put(R.id.imageView13, 27);
        sViewsWithIds.put(R.id.dialogLayoutOpen, 28);
        sViewsWithIds.put(R.id.imageView14, 29);
        sViewsWithIds.put(R.id.mTipTitle, 30);
        sViewsWithIds.put(R.id.cancelDoor, 31);
        sViewsWithIds.put(R.id.confirmDoor, 32);
        sViewsWithIds.put(R.id.SetTemperatureRange, 33);
        sViewsWithIds.put(R.id.textView50, 34);
        sViewsWithIds.put(R.id.mLeftEtLayout, 35);
        sViewsWithIds.put(R.id.mLeftEt, 36);
        sViewsWithIds.put(R.id.textView53, 37);
        sViewsWithIds.put(R.id.canceRange, 38);
        sViewsWithIds.put(R.id.confirmRange, 39);
        sViewsWithIds.put(R.id.dialogLayoutRestart, 40);
        sViewsWithIds.put(R.id.imageView14Restart, 41);
        sViewsWithIds.put(R.id.mTipTitleRestart, 42);
        sViewsWithIds.put(R.id.cancelRestart, 43);
        sViewsWithIds.put(R.id.confirmRestart, 44);
    }

    /**
     * Public entry point: mapBindings walks the root's view tree and returns the 45-slot array
     * that the private constructor unpacks.
     */
    public ActivityAssistanceCabinetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityAssistanceCabinetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable field is tracked. The arguments are positional
        // and must follow the superclass parameter order, and each cast must match the view's real
        // type or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (TextView) bindings[38]
            , (TextView) bindings[31]
            , (TextView) bindings[43]
            , (TextView) bindings[32]
            , (TextView) bindings[39]
            , (TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[41]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (EditText) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[30]
            , (TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (TextView) bindings[34]
            , (TextView) bindings[37]
            );
        // Slot 0 is the root ConstraintLayout, which has no entry in sViewsWithIds and is kept
        // only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones after the superclass
        // constructor returned; this call replaces that value with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets; any nonzero value makes
                // hasPendingBindings report true.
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

    /**
     * Returns true for every variableId and stores nothing, as the class has no variable fields to
     * assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero local fields there is nothing whose change could trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Writes no views and only resets mDirtyFlags to 0, so hasPendingBindings returns false until
     * invalidateAll runs again.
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
