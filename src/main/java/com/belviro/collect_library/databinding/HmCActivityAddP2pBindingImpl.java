/*
 * Binds the add-P2P screen, whose only bound content is the included top layout held in mTop; the
 * screen has no variables or expressions of its own. mTop is registered as local field 0, so a
 * change to the whole child binding sets dirty bit 0x1. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to mTop, and executeBindings clears this binding's bits and
 * then runs mTop's pending bindings.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityAddP2pBindingImpl extends HmCActivityAddP2pBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses twelve slots; slot 1 (mSearchLayout) contains one include of
        // hm_c_top_layout_nomerge, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_top_layout_nomerge"},
            new int[] {2},
            new int[] {com.belviro.collect_library.R.layout.hm_c_top_layout_nomerge});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 hold views found by id, and slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.mTv1, 3);
        sViewsWithIds.put(R.id.mTv2, 4);
        sViewsWithIds.put(R.id.mBtSearch, 5);
        sViewsWithIds.put(R.id.mResult, 6);
        sViewsWithIds.put(R.id.mIvBack, 7);
        sViewsWithIds.put(R.id.mTvTitle, 8);
        sViewsWithIds.put(R.id.mDeviceNum, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
        sViewsWithIds.put(R.id.mResultSearch, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HmCActivityAddP2pBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HmCActivityAddP2pBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves field 0 for mTop.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mSearchLayout.setTag(null);
        // Registers mTop as a child binding, so it rebinds along with this one and reports its
        // changes through onFieldChange.
        setContainedBinding(this.mTop);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also reapplies the included layout's
        // bindings.
        mTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // clear.
        if (mTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included layout's binding.
        mTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is mTop; every other id returns false.
                return onChangeMTop((com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTop(com.belviro.collect_library.databinding.HmCTopLayoutNomergeBinding MTop, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded. A change to a single property of mTop
        // returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs mTop's pending bindings after clearing this binding's bits. This layout has no
        // expressions of its own to apply.
        executeBindingsOn(mTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTop
        flag 1 (0x2L): null
    flag mapping end*/
}
