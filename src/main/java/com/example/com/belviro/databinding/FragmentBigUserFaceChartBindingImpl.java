/*
 * Concrete binding for the face chart layout, for a layout that declares no variables. It locates
 * the twenty views that carry ids, plus the root ConstraintLayout, and hands them to the parent's
 * fields. A static table maps each view id to a slot in the array that mapBindings fills, and the
 * private constructor casts those slots back to widget types. One long of dirty flags records
 * whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance's monitor.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentBigUserFaceChartBindingImpl extends FragmentBigUserFaceChartBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root, so the mapped slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mPieBeardChart, 1);
        sViewsWithIds.put(R.id.beardTv, 2);
        sViewsWithIds.put(R.id.beardNumber, 3);
        sViewsWithIds.put(R.id.mPieGlassesChart, 4);
        sViewsWithIds.put(R.id.glassesTv, 5);
        sViewsWithIds.put(R.id.glassesNumber, 6);
        sViewsWithIds.put(R.id.mPieMaskChart, 7);
        sViewsWithIds.put(R.id.maskTv, 8);
        sViewsWithIds.put(R.id.maskNumber, 9);
        sViewsWithIds.put(R.id.mPieHappyChart, 10);
        sViewsWithIds.put(R.id.angerTv, 11);
        sViewsWithIds.put(R.id.angerNumber, 12);
        sViewsWithIds.put(R.id.gladTv, 13);
        sViewsWithIds.put(R.id.gladNumber, 14);
        sViewsWithIds.put(R.id.sorrowTv, 15);
        sViewsWithIds.put(R.id.sorrowNumber, 16);
        sViewsWithIds.put(R.id.calmnessTv, 17);
        sViewsWithIds.put(R.id.calmnessNumber, 18);
        sViewsWithIds.put(R.id.amazedTv, 19);
        sViewsWithIds.put(R.id.amazedNumber, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBigUserFaceChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: slot 0 for the root plus the 20 slots mapped in sViewsWithIds.
        // mapBindings walks the tree under root and stores each view whose id appears in the table
        // at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBigUserFaceChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent constructor's parameter order. For example,
        // amazedNumber maps to 20, so bindings[20] is the first view argument, and mPieBeardChart
        // at slot 1 is the thirteenth. A local field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Slot 0 always holds the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the root was inflated with, now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups of that view's binding find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from each invalidateAll until the next executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean 
    onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view values to apply, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
