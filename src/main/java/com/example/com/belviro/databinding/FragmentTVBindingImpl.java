/*
 * Wires the 25 views of a fragment layout into its binding. A static table gives each of 24 view
 * ids an index, and mapBindings fills an array of 25 views by those indexes, with the root at
 * index 0. The private constructor then hands the views to the parent in the parent's parameter
 * order. The layout declares no variables and observes no fields, so a rebind only clears the
 * single dirty flag. Construction ends with invalidateAll, which sets that flag and calls
 * requestRebind; executeBindings later clears it, and hasPendingBindings reports true between the
 * two.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentTVBindingImpl extends FragmentTVBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Indexes run from 1 to 24, with 0
        // left for the root, so each must be unique and below the 25 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.btnTopLayout, 2);
        sViewsWithIds.put(R.id.switchBtn, 3);
        sViewsWithIds.put(R.id.signalSource, 4);
        sViewsWithIds.put(R.id.constraintLayout3, 5);
        sViewsWithIds.put(R.id.logoSweepWithin, 6);
        sViewsWithIds.put(R.id.topSweep, 7);
        sViewsWithIds.put(R.id.belowSweep, 8);
        sViewsWithIds.put(R.id.leftwSweep, 9);
        sViewsWithIds.put(R.id.rightSweep, 10);
        sViewsWithIds.put(R.id.logoSweep, 11);
        sViewsWithIds.put(R.id.btnLayoutTop, 12);
        sViewsWithIds.put(R.id.conditionerHome, 13);
        sViewsWithIds.put(R.id.conditionerMenu, 14);
        sViewsWithIds.put(R.id.conditionerBack, 15);
        sViewsWithIds.put(R.id.constraintLayout2, 16);
        sViewsWithIds.put(R.id.swingLeftRight, 17);
        sViewsWithIds.put(R.id.swingTopLogo, 18);
        sViewsWithIds.put(R.id.swingBlowLogo, 19);
        sViewsWithIds.put(R.id.muteBtn, 20);
        sViewsWithIds.put(R.id.searchBtn, 21);
        sViewsWithIds.put(R.id.swingTopBlow, 22);
        sViewsWithIds.put(R.id.swingRTopLogo, 23);
        sViewsWithIds.put(R.id.swingRBlowLogo, 24);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and stores each view whose id is in
        // sViewsWithIds at that id's index, in an array of 25 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentTVBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not index order, so the first view passed
        // is index 8. Each cast must match the view class in the layout, or construction throws
        // ClassCastException. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[15]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[13]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[9]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[20]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[10]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[21]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[4]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[24]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[18]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[3]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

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
