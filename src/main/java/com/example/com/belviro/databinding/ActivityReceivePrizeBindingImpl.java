/*
 * Binds the receive-prize layout's views to the typed fields of ActivityReceivePrizeBinding, with
 * no data expressions. The static table gives each view id a slot in the array that mapBindings
 * fills by walking the root. The private constructor then casts each slot into the parent's
 * fields. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets
 * and clears one bit, because the class holds no variables or observed fields.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityReceivePrizeBindingImpl extends ActivityReceivePrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.mRpBg, 2);
        sViewsWithIds.put(R.id.mCdPrize, 3);
        sViewsWithIds.put(R.id.mTvPrize, 4);
        sViewsWithIds.put(R.id.mPName, 5);
        sViewsWithIds.put(R.id.mCode, 6);
        sViewsWithIds.put(R.id.mEdit, 7);
        sViewsWithIds.put(R.id.mLine, 8);
        sViewsWithIds.put(R.id.mKeyName, 9);
        sViewsWithIds.put(R.id.mEtName, 10);
        sViewsWithIds.put(R.id.mLine1, 11);
        sViewsWithIds.put(R.id.mEtPhone, 12);
        sViewsWithIds.put(R.id.mKeyPhone, 13);
        sViewsWithIds.put(R.id.mLine2, 14);
        sViewsWithIds.put(R.id.mAddress, 15);
        sViewsWithIds.put(R.id.mKeyAddress, 16);
        sViewsWithIds.put(R.id.mLine3, 17);
        sViewsWithIds.put(R.id.mEtDa, 18);
        sViewsWithIds.put(R.id.mKeyDa, 19);
        sViewsWithIds.put(R.id.mNum, 20);
        sViewsWithIds.put(R.id.mTip, 21);
        sViewsWithIds.put(R.id.mCardView, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReceivePrizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views once by walking the root, then hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityReceivePrizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The parent's fields are filled by slot, so
        // an argument's slot, not its place in this list, decides which view it gets; changing a
        // slot in the static table needs the matching change here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after lookup; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a pass, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for a full invalidation; it replaces the flags rather than ORing
                // into them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because both the initial
            // all-ones value and 0x1 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; no field of this class holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no change can require a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views; the pass only resets the flags so that
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
