/*
 * Binds the kitchen statistics section: a ConstraintLayout root holding two nested title bindings
 * (indices 1 and 2 per sIncludes), plus a line chart, pie chart, recycler and bar chart. Setting a
 * KitchenBean through setDataVo or setVariable sets flag 0x4 and requests a rebind.
 * executeBindings then copies four strings from the bean into the count and title of the two
 * nested titles, and runs their own bindings. Dirty state lives in mDirtyFlags, guarded by
 * synchronized(this). The nested bindings are invalidated, checked for pending work and given the
 * lifecycle owner together with this binding.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class IncludeStaticsticsKitchenBindingImpl extends IncludeStaticsticsKitchenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 slots match the count given to mapBindings: index 0 is the root, 1 and 2 are the
        // two includes of staticstics_top_title, and 3 to 10 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"staticstics_top_title", "staticstics_top_title"},
            new int[] {1, 2},
            new int[] {R.layout.staticstics_top_title, R.layout.staticstics_top_title});
        sViewsWithIds = new SparseIntArray();
        // This id comes from the scankit R class rather than the app's R. Whatever view it
        // resolves to lands at index 3 and is passed as the first View to the superclass
        // constructor.
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 3);
        sViewsWithIds.put(R.id.mLinePN, 4);
        sViewsWithIds.put(R.id.line3, 5);
        sViewsWithIds.put(R.id.mKitchenPie, 6);
        sViewsWithIds.put(R.id.mKitchenPieRv, 7);
        sViewsWithIds.put(R.id.line4, 8);
        sViewsWithIds.put(R.id.tvDeviceNumber, 9);
        sViewsWithIds.put(R.id.mBarDeviceNumber, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeStaticsticsKitchenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-element array indexed as declared in
        // sIncludes and sViewsWithIds. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeStaticsticsKitchenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two nested titles, handled as ids 0
        // and 1 in onFieldChange. The casts follow the superclass parameter order, not index
        // order: for example bindings[10], the BarChart, is the fourth argument.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.com.belviro.databinding.StaticsticsTopTitleBinding) bindings[1]
            , (com.example.com.belviro.databinding.StaticsticsTopTitleBinding) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Links each nested title binding to this one as its container. This has to happen after
        // super assigns mKitchenTitle1 and mKitchenTitle2.
        setContainedBinding(this.mKitchenTitle1);
        setContainedBinding(this.mKitchenTitle2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings relied on, so the root no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first executeBindings writes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag mapped to "null". It passes the 0x14 test in executeBindings,
                // so the titles are written even when no bean is set. Plain assignment drops flags
                // 0x1 and 0x2, but both nested bindings are invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        mKitchenTitle1.invalidateAll();
        mKitchenTitle2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are nonzero, or if either nested title still
        // has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mKitchenTitle1.hasPendingBindings()) {
            return true;
        }
        if (mKitchenTitle2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 103 routes to setDataVo and id 553 to setUserClickLisenter. Any other id returns
        // false and leaves state unchanged. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (103 == variableId) {
            setDataVo((com.belviro.android.storemonitor.bean.DataByParamBean.KitchenBean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataVo(@Nullable com.belviro.android.storemonitor.bean.DataByParamBean.KitchenBean DataVo) {
        this.mDataVo = DataVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Only stores the listener: it sets no dirty flag and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Per the flag mapping, local field 0 is mKitchenTitle2 and 1 is mKitchenTitle1. Unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMKitchenTitle2((com.example.com.belviro.databinding.StaticsticsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeMKitchenTitle1((com.example.com.belviro.databinding.StaticsticsTopTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, and it sets flag 0x1. executeBindings never tests 0x1, so
     * this change just triggers another pass, which re-runs the nested bindings.
     */
    private boolean onChangeMKitchenTitle2(com.example.com.belviro.databinding.StaticsticsTopTitleBinding MKitchenTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMKitchenTitle1(com.example.com.belviro.databinding.StaticsticsTopTitleBinding MKitchenTitle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mKitchenTitle1.setLifecycleOwner(lifecycleOwner);
        mKitchenTitle2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, so a setter running during this pass sets
        // fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.storemonitor.bean.DataByParamBean.KitchenBean dataVo = mDataVo;
        java.lang.String warnPieChartSumNumber = null;
        java.lang.String warnLineChartSumNumberStr = null;
        java.lang.String warnPieChartSumNumberStr = null;
        java.lang.String warnLineChartSumNumber = null;

        // 0x14 is 0x10 | 0x4: it matches after invalidateAll or setDataVo. For example, after
        // setDataVo the flags are 0x4, 0x4 & 0x14 = 0x4, and the bean is read. If only 0x1 is set,
        // 0x1 & 0x14 = 0, and the bean is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null bean all four strings stay null, and the titles are given nulls.
                if (dataVo != null) {
                    // read dataVo.warnPieChartSumNumber
                    warnPieChartSumNumber = dataVo.getWarnPieChartSumNumber();
                    // read dataVo.warnLineChartSumNumberStr
                    warnLineChartSumNumberStr = dataVo.getWarnLineChartSumNumberStr();
                    // read dataVo.warnPieChartSumNumberStr
                    warnPieChartSumNumberStr = dataVo.getWarnPieChartSumNumberStr();
                    // read dataVo.warnLineChartSumNumber
                    warnLineChartSumNumber = dataVo.getWarnLineChartSumNumber();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The line-chart pair goes to title 1 and the pie-chart pair to title 2.
            this.mKitchenTitle1.setCount(warnLineChartSumNumber);
            this.mKitchenTitle1.setTitle(warnLineChartSumNumberStr);
            this.mKitchenTitle2.setCount(warnPieChartSumNumber);
            this.mKitchenTitle2.setTitle(warnPieChartSumNumberStr);
        }
        // The nested bindings run after their variables are set, so the new count and title take
        // effect in this same pass.
        executeBindingsOn(mKitchenTitle1);
        executeBindingsOn(mKitchenTitle2);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mKitchenTitle2
        flag 1 (0x2L): mKitchenTitle1
        flag 2 (0x4L): dataVo
        flag 4 (0x10L): null
    flag mapping end*/
}
