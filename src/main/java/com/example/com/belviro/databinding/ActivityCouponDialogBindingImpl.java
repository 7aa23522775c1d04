/*
 * Binds one Boolean, isList, to the dialog layout by choosing which of two containers is visible.
 * setIsList records the value, sets a dirty bit and asks for a rebind. executeBindings then reads
 * and clears the flags under a lock. When either isList or a full invalidate is pending, it shows
 * exactly one of mRedemption and mRedemptionList. Views are located by mapBindings in a 16-slot
 * array: slots 0 to 2 hold the root and the two containers, and the rest come from sViewsWithIds.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCouponDialogBindingImpl extends ActivityCouponDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These entries cover slots 3 to 15. Slots 0 to 2 belong to the root and the two
        // containers that executeBindings updates.
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mContent, 4);
        sViewsWithIds.put(R.id.mRv, 5);
        sViewsWithIds.put(R.id.closeList, 6);
        sViewsWithIds.put(R.id.mTitleIc, 7);
        sViewsWithIds.put(R.id.mIntegral, 8);
        sViewsWithIds.put(R.id.mTrip, 9);
        sViewsWithIds.put(R.id.constraintLayout7, 10);
        sViewsWithIds.put(R.id.inputPoints, 11);
        sViewsWithIds.put(R.id.mIvClear, 12);
        sViewsWithIds.put(R.id.mConfirm, 13);
        sViewsWithIds.put(R.id.close, 14);
        sViewsWithIds.put(R.id.errorPrompt, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCouponDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the three bound views plus the thirteen listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags the lookup relied on once each view is held in its field.
        this.mRedemption.setTag(null);
        this.mRedemptionList.setTag(null);
        // The root is kept in a private field of this class rather than in a public field of the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks invalidate-all and bit 0x1 marks a changed isList. Bit 0x2 alone
                // is enough to trigger the update, because executeBindings tests the mask 0x3,
                // which covers both.
                mDirtyFlags = 0x2L;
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
        // 226 is the variable id this class answers to, the same id passed to
        // notifyPropertyChanged; any other id is reported as not set.
        if (226 == variableId) {
            setIsList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsList(@Nullable Boolean IsList) {
        // The field is written before the flag so the rebind reads the new value.
        this.mIsList = IsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that isList changed, before the view update is
        // scheduled.
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during a pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsList = mIsList;
        boolean isListUnboxed = false;
        int isListInvisible1 = 0;
        int isListInvisible2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns null into false, so an unset isList takes the same branch as
                // false.
                isListUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(IsList);
            if((dirtyFlags & 0x3L) != 0) {
                if(isListUnboxed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // list shown: hide the redemption form, show the list
                isListInvisible2 = ((isListUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // This is the opposite of the value above, so exactly one container shows. For
                // example, with isList true, mRedemption is GONE and mRedemptionList is VISIBLE.
                isListInvisible1 = ((isListUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the computation, so visibility is only changed when isList
            // changed or everything was invalidated.
            this.mRedemption.setVisibility(isListInvisible2);
            this.mRedemptionList.setVisibility(isListInvisible1);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
