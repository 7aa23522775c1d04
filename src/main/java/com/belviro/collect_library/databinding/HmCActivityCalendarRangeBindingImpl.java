/*
 * Concrete binding for the calendar range layout. The static block maps 15 view ids to slots 1 to
 * 15. mapBindings fills a 16-element array with the root FrameLayout in slot 0, and the private
 * constructor passes the slots to the superclass in the order of its parameters. The layout has no
 * variables, so invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HmCActivityCalendarRangeBindingImpl extends HmCActivityCalendarRangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. For example, R.id.mCalendarView goes to 7, which is why
     * bindings[7] is cast to CalendarView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.mTvConfirm, 1);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mTvOneself, 2);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mResultStart, 3);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mTvTo, 4);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mResultEnd, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mLine, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mCalendarView, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRlYear, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mTvYear, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mIvUpYear, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mIvUpMonth, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mIvNextYear, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mIvNextMonth, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mLlWeek, 14);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mIvDelete, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 16 is the 15 mapped ids plus the root in slot 0. The count has to grow with any id added
     * above.
     */
    public HmCActivityCalendarRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order follows the superclass parameters, not slot numbers. It starts with slot
     * 7, then 15, 13, 12. Reordering these without changing that constructor would assign views to
     * the wrong fields.
     */
    private HmCActivityCalendarRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // The layout's top element has to be a FrameLayout, or this cast fails.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 under the lock and schedules executeBindings.
     */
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

    /**
     * There are no variables to store. Any id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
