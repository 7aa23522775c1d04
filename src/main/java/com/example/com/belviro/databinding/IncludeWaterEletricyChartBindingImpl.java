/*
 * Shows one of three charts according to a string page type. setPageType stores the string, sets a
 * dirty bit and requests a rebind. executeBindings later copies and clears the bits under the
 * object lock, compares the string with "week", "month" and "day", and sets each chart VISIBLE or
 * GONE. The legend list takes the pie chart's visibility. The constructor ends with invalidateAll,
 * so the first binding pass runs even if no page type is ever set.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class IncludeWaterEletricyChartBindingImpl extends IncludeWaterEletricyChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeWaterEletricyChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the root layout at index 0 and the chart and
        // list views at 1 to 4. There are no includes and no id table, so every view is found by
        // its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeWaterEletricyChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[4]
            , (LineChart) bindings[1]
            , (PieChart) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Clears the binding tags that mapBindings read, so these views end up with null tags.
        this.mBarMonth.setTag(null);
        this.mLineDay.setTag(null);
        this.mPieWeekday.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvLengend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. It replaces any earlier bits, including the
                // all-ones start value, and falls inside the 0x3 mask that executeBindings tests.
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
        // setPageType passes the same id to notifyPropertyChanged. Any other id returns false to
        // report that it was not handled.
        if (365 == variableId) {
            setPageType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageType(@Nullable java.lang.String PageType) {
        this.mPageType = PageType;
        synchronized(this) {
            // Bit 0x1 records a new page type. requestRebind then schedules executeBindings
            // instead of updating the views right away.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(365);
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
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PageType = mPageType;
        int pieWeekdayVisibility = 0;
        int barMonthVisibility = 0;
        int lineDayVisibility = 0;
        boolean pageTypeWeek = false;
        boolean pageTypeMonth = false;
        boolean pageTypeDay = false;

        // Entered when the page type changed (0x1) or after invalidateAll (0x2). Otherwise the
        // views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // the page type is compared by content
                pageTypeWeek = "week".equals(PageType);
                pageTypeMonth = "month".equals(PageType);
                pageTypeDay = "day".equals(PageType);
                if((dirtyFlags & 0x3L) != 0) {
                    if(pageTypeWeek) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(pageTypeMonth) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(pageTypeDay) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // A matching string shows exactly one chart. For "month" the bar chart is VISIBLE
                // while the line chart, pie chart and legend are GONE. Null or any other string,
                // such as "Week", hides all three, because equals is case-sensitive and returns
                // false for null.
                pieWeekdayVisibility = ((pageTypeWeek) ? (View.VISIBLE) : (View.GONE));
                barMonthVisibility = ((pageTypeMonth) ? (View.VISIBLE) : (View.GONE));
                lineDayVisibility = ((pageTypeDay) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBarMonth.setVisibility(barMonthVisibility);
            this.mLineDay.setVisibility(lineDayVisibility);
            this.mPieWeekday.setVisibility(pieWeekdayVisibility);
            // The legend list reuses the pie chart's visibility, so it shows only for "week".
            this.rvLengend.setVisibility(pieWeekdayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
