/*
 * Concrete binding for fragment_conditioner: it collects the layout's views into an indexed array
 * and hands them to the abstract parent. It also runs the usual dirty-flag cycle, even though no
 * expressions are bound. A static id table tells mapBindings which array slot each view with an id
 * goes to, and the private constructor casts those slots into the parent's fields. After
 * construction the binding is marked dirty and a rebind is requested. executeBindings then only
 * clears the flag, so this class never changes any view after building it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.example.com.belviro.R;

public class FragmentConditionerBindingImpl extends FragmentConditionerBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * numbering runs from 1 to 33.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.btnLayoutTop, 3);
        sViewsWithIds.put(R.id.conditionerSwitch, 4);
        sViewsWithIds.put(R.id.conditionerHeat, 5);
        sViewsWithIds.put(R.id.conditionerCold, 6);
        sViewsWithIds.put(R.id.conditionerAuto, 7);
        sViewsWithIds.put(R.id.btnLayoutBody, 8);
        sViewsWithIds.put(R.id.conditionerWind, 9);
        sViewsWithIds.put(R.id.conditionerHumidity, 10);
        sViewsWithIds.put(R.id.conditionerSleep, 11);
        sViewsWithIds.put(R.id.ivComfort, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.swingLeftRight, 14);
        sViewsWithIds.put(R.id.swingTopLogo, 15);
        sViewsWithIds.put(R.id.swingBlowLogo, 16);
        sViewsWithIds.put(R.id.constraintLayout3, 17);
        sViewsWithIds.put(R.id.topSweep, 18);
        sViewsWithIds.put(R.id.belowSweep, 19);
        sViewsWithIds.put(R.id.leftwSweep, 20);
        sViewsWithIds.put(R.id.rightSweep, 21);
        sViewsWithIds.put(R.id.logoSweep, 22);
        sViewsWithIds.put(R.id.swingTopBlow, 23);
        sViewsWithIds.put(R.id.swingRTopLogo, 24);
        sViewsWithIds.put(R.id.swingRBlowLogo, 25);
        sViewsWithIds.put(R.id.windPowerLayout, 26);
        sViewsWithIds.put(R.id.bgWindPower, 27);
        sViewsWithIds.put(R.id.addWind, 28);
        sViewsWithIds.put(R.id.reductionWind, 29);
        sViewsWithIds.put(R.id.temperatureLayout, 30);
        sViewsWithIds.put(R.id.bgTemperature, 31);
        sViewsWithIds.put(R.id.addTemperature, 32);
        sViewsWithIds.put(R.id.reductionTemperature, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * 34 is the array length: the root plus the 33 views with ids. An index in the table above 33
     * would no longer fit unless this count grows with it.
     */
    public FragmentConditionerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the parent's alphabetical parameter order. For example, addTemperature
     * comes from slot 32 and addWind from slot 28, matching the table. A mismatch would put the
     * wrong view in a field or fail the cast.
     */
    private FragmentConditionerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[32]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[7]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[6]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[5]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[10]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[11]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[4]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[12]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[33]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[29]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[21]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[25]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (com.belviro.android.storemonitor.utils.SelectorImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.belviro.android.storemonitor.utils.SelectorImageViewTouch) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to identify the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Ensures a first pass through executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens inside synchronized(this), so
        // this one lock guards all of them.
        synchronized(this) {
                // 0x1 is the only flag this binding has. It is assigned rather than ORed in, so
                // any earlier value, including the all-ones starting value, is dropped.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything, since this binding has
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. No view is touched afterwards, so the
        // pass only ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
