/*
 * Implements the agenda binding: it locates views by id once, keeps a set of pending-change bits,
 * and on each rebind applies mRequstError to the clickability of ivSubmit. setRequstError and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits
 * under the same lock. Bit 0x1 marks a requstError change and bit 0x4 a full invalidation. setView
 * sets no bit, so it never causes a rebind.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAgendaBindingImpl extends ActivityAgendaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_zp, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ivTitleLeft, 4);
        sViewsWithIds.put(R.id.ivTitleMid, 5);
        sViewsWithIds.put(R.id.ivTitleRight, 6);
        sViewsWithIds.put(R.id.tvHint, 7);
        sViewsWithIds.put(R.id.smart_refresh, 8);
        sViewsWithIds.put(R.id.iv_rv, 9);
        sViewsWithIds.put(R.id.ivAdd, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAgendaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 11 because the highest slot used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAgendaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for mapBindings, now that they have been
        // located.
        this.ivSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setRequstError or invalidateAll, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (566 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View view) {
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a setter that runs meanwhile sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean requstError = mRequstError;
        boolean viewClickableViewGONEViewVISIBLE = false;
        boolean safeUnboxRequstError = false;

        // Mask 0x5 covers both the requstError bit and the invalidate bit, so either a
        // setRequstError call or invalidateAll refreshes the button.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(requstError)
                safeUnboxRequstError = androidx.databinding.ViewDataBinding.safeUnbox(requstError);

                // read !safeUnbox(requstError)
                viewClickableViewGONEViewVISIBLE = ((safeUnboxRequstError) ? (false) : (true));
        }
        // safeUnbox turns null into false, so the button is clickable unless requstError is true;
        // for example, setRequstError(null) sets bit 0x1, 0x1 & 0x5 is nonzero, and ivSubmit
        // becomes clickable.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivSubmit.setClickable(viewClickableViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
