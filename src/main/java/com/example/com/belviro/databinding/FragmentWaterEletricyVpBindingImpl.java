/*
 * Binds the water and electricity page, passing its page type down into an included chart binding.
 * mapBindings fills 11 slots: the root at 0, the chart section at 1, the included chart's binding
 * at 2, and id-mapped views at 3 to 10. Three dirty bits drive rebinds: 0x1 when the chart reports
 * that every property changed, 0x2 when setPageType runs, and 0x4 for invalidateAll.
 * executeBindings takes and clears them, pushes the page type into the chart when 0x2 or 0x4 is
 * set, then runs the chart's pending bindings.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;

public class FragmentWaterEletricyVpBindingImpl extends FragmentWaterEletricyVpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view at index 1 holds an include tagged include_water_eletricy_chart,
        // whose binding goes into index 2 using that layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_water_eletricy_chart"},
            new int[] {2},
            new int[] {R.layout.include_water_eletricy_chart});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChartKey, 3);
        sViewsWithIds.put(R.id.tvChartDate, 4);
        sViewsWithIds.put(R.id.ivChartArrow, 5);
        sViewsWithIds.put(R.id.clDetail, 6);
        sViewsWithIds.put(R.id.tvDetailKey, 7);
        sViewsWithIds.put(R.id.tvDetailDate, 8);
        sViewsWithIds.put(R.id.ivArrow, 9);
        sViewsWithIds.put(R.id.mRvDetial, 10);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentWaterEletricyVpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWaterEletricyVpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, includeChart, which arrives in onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.example.com.belviro.databinding.IncludeWaterEletricyChartBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.clChart.setTag(null);
        setContainedBinding(this.includeChart);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also reruns every binding in the chart.
        includeChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 365 is the variable id of pageType
        if (365 == variableId) {
            // A value that is not a String throws ClassCastException here; any other id leaves
            // variableSet false.
            setPageType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageType(String PageType) {
        this.mPageType = PageType;
        synchronized(this) {
            // OR keeps any flags already pending. The value is stored first, so a rebind triggered
            // now reads the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(365);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChart((com.example.com.belviro.databinding.IncludeWaterEletricyChartBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChart(com.example.com.belviro.databinding.IncludeWaterEletricyChartBinding IncludeChart, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0x6 mask in executeBindings, so a chart change alone
                    // reruns only the chart's bindings, not the page type push.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter call during binding
            // raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pageType = mPageType;

        // 0x6 is 0x2 | 0x4. After setPageType the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // chart gets the value. With only 0x1 set the result is 0 and this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includeChart.setPageType(pageType);
        }
        // Runs after the push, so the chart's own bindings see the new page type in the same pass.
        executeBindingsOn(includeChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChart
        flag 1 (0x2L): pageType
        flag 2 (0x4L): null
    flag mapping end*/
}
