/*
 * Fills the thermostat binding with the 19 views of its layout. A static table gives 18 view ids
 * the indexes 1 to 18, and mapBindings gathers them with the root ConstraintLayout at index 0. The
 * private constructor passes them to the parent. There are no variables or observed fields, so the
 * one dirty flag set by invalidateAll is simply cleared when executeBindings runs.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentThermostatBindingImpl extends FragmentThermostatBinding  {

    /**
     * Null since the layout includes no nested binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root, so the largest index here, 18, plus one gives the 19
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBg, 1);
        sViewsWithIds.put(R.id.mIvModel, 2);
        sViewsWithIds.put(R.id.mTvModule, 3);
        sViewsWithIds.put(R.id.mIvVelocity, 4);
        sViewsWithIds.put(R.id.mTvVelocity, 5);
        sViewsWithIds.put(R.id.mTvSt, 6);
        sViewsWithIds.put(R.id.mTvIt, 7);
        sViewsWithIds.put(R.id.mTvUnit, 8);
        sViewsWithIds.put(R.id.mBottom, 9);
        sViewsWithIds.put(R.id.mIvOpen, 10);
        sViewsWithIds.put(R.id.mOpenLine, 11);
        sViewsWithIds.put(R.id.mTvTemp, 12);
        sViewsWithIds.put(R.id.mIvSubtract, 13);
        sViewsWithIds.put(R.id.mIvAdd, 14);
        sViewsWithIds.put(R.id.mTempLine, 15);
        sViewsWithIds.put(R.id.mVerticalLine, 16);
        sViewsWithIds.put(R.id.mModel, 17);
        sViewsWithIds.put(R.id.mBlowingRate, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order. So mBlowingRate, the first parameter,
        // receives index 18 and mBottom receives index 9. A plain View cast fits any view class
        // the layout uses in those slots.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below; any nonzero value means a rebind is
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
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
