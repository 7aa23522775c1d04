/*
 * Turns the isShowChangeMonth variable into visibility. When it is true, the month container mCl
 * is shown and both month arrows are hidden; when it is false or null, the reverse. setVariable or
 * setIsShowChangeMonth stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later snapshots and clears the flags under the lock and applies the three visibilities. Slots 1
 * to 3 hold the views whose visibility is bound; mapBindings fills them from view tags rather than
 * ids, and the constructor then clears those tags.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCIncludeMeariPlaybackCalendarBindingImpl extends HmCIncludeMeariPlaybackCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are left out: 0 is the root FrameLayout and 1 to 3 are the bound views.
        // Only slots 4 to 13 map by id, giving the array size of 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRlYear, 4);
        sViewsWithIds.put(R.id.mTvYear, 5);
        sViewsWithIds.put(R.id.ivChangeMonth, 6);
        sViewsWithIds.put(R.id.mLlWeek, 7);
        sViewsWithIds.put(R.id.mCalendarView, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.tvEnsure, 10);
        sViewsWithIds.put(R.id.mVBg, 11);
        sViewsWithIds.put(R.id.mWheelViewYear, 12);
        sViewsWithIds.put(R.id.mWheelViewMonth, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HmCIncludeMeariPlaybackCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HmCIncludeMeariPlaybackCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, bindings[3]
        // becomes mCl, bindings[2] mIvNextMonth and bindings[1] mIvUpMonth, the three views
        // executeBindings changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (com.belviro.collect_library.widget.ScrollWheelView) bindings[13]
            , (com.belviro.collect_library.widget.ScrollWheelView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the mapping tags from the three bound views now that they are held as fields.
        this.mCl.setTag(null);
        this.mIvNextMonth.setTag(null);
        this.mIvUpMonth.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". executeBindings tests mask 0x3, so either
                // this bit or the variable bit 0x1 triggers the visibility update.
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
        // Returns false for any id other than BR.isShowChangeMonth, so callers can tell the
        // variable does not belong to this layout. A non-Boolean value for that id fails at the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.isShowChangeMonth == variableId) {
            setIsShowChangeMonth((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowChangeMonth(@Nullable java.lang.Boolean IsShowChangeMonth) {
        // Flag 0x1 records the variable change. notifyPropertyChanged informs observers of this
        // binding, and requestRebind schedules executeBindings.
        this.mIsShowChangeMonth = IsShowChangeMonth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowChangeMonth);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setter call during the rest of this
            // method then sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowChangeMonth = mIsShowChangeMonth;
        int isShowChangeMonthVGONEVISIBLE = 0;
        int isShowChangeMonthVISIBLEVGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean isShowChangeMonthGetValue = false;

                // read ViewDataBinding.safeUnbox(isShowChangeMonth)
                isShowChangeMonthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isShowChangeMonth);
                if (isShowChangeMonthGetValue) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }

                // read (ViewDataBinding.safeUnbox(isShowChangeMonth)) ? View.GONE : View.VISIBLE
                isShowChangeMonthVGONEVISIBLE = ((isShowChangeMonthGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (ViewDataBinding.safeUnbox(isShowChangeMonth)) ? View.VISIBLE : View.GONE
                isShowChangeMonthVISIBLEVGONE = ((isShowChangeMonthGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same mask as above, so views are touched only when the variable changed or everything
        // was invalidated. Otherwise the zero defaults above are never applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mCl.setVisibility(isShowChangeMonthVISIBLEVGONE);
            this.mIvNextMonth.setVisibility(isShowChangeMonthVGONEVISIBLE);
            this.mIvUpMonth.setVisibility(isShowChangeMonthVGONEVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
