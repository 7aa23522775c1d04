/*
 * Binds a DataByParamBean.VillageBean to a statistics layout whose root ConstraintLayout holds two
 * included staticstics_top_title bindings plus chart, divider and list views found by id. The
 * constructor maps the inflated tree into an 11-slot array, passes the views to the superclass,
 * registers both title bindings as children and calls invalidateAll. Setters and child-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot
 * of those bits. When the data or a full invalidation is flagged, it copies four strings from the
 * bean into the two titles, then flushes the titles' own bindings.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.DataByParamBean;

public class IncludeStaticsticsCountryBindingImpl extends IncludeStaticsticsCountryBinding  {

    /**
     * Declares the layouts included in slot 0: both staticstics_top_title layouts go to binding
     * slots 1 and 2, which the constructor casts to mCountryTitle1 and mCountryTitle2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 3 to 10; the constructor's casts rely on these slot
     * numbers, so an id and its slot must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[] {"staticstics_top_title", "staticstics_top_title"},
                new int[] {1, 2},
                new int[] {R.layout.staticstics_top_title,
                        R.layout.staticstics_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.mLinePN, 4);
        sViewsWithIds.put(R.id.lineCountry, 5);
        sViewsWithIds.put(R.id.mCountryBar, 6);
        sViewsWithIds.put(R.id.mCountryPie2, 7);
        sViewsWithIds.put(R.id.mCountryPie2Rv, 8);
        sViewsWithIds.put(R.id.mCountryPie3, 9);
        sViewsWithIds.put(R.id.mCountryPie3Rv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeStaticsticsCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 11 entries: slot 0 is the root layout, slots
        // 1 and 2 the included title bindings, slots 3 to 10 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeStaticsticsCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two title bindings are observed as local fields 0
        // and 1, the ids onFieldChange switches on.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (com.github.mikephil.charting.charts.BarChart) bindings[6]
                , (com.github.mikephil.charting.charts.PieChart) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.github.mikephil.charting.charts.PieChart) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.example.com.belviro.databinding.StaticsticsTopTitleBinding) bindings[1]
                , (com.example.com.belviro.databinding.StaticsticsTopTitleBinding) bindings[2]
                , (com.github.mikephil.charting.charts.LineChart) bindings[4]
                );
        setContainedBinding(this.mCountryTitle1);
        setContainedBinding(this.mCountryTitle2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current bean, still null
        // until setDataVo, into the titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier bits with 0x10, the full-invalidation bit; with the 0x4 data
            // bit it forms the mask 0x14 that executeBindings tests before running the title
            // setters.
            mDirtyFlags = 0x10L;
        }
        mCountryTitle1.invalidateAll();
        mCountryTitle2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first; the included titles are
            // asked only when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCountryTitle1.hasPendingBindings()) {
            return true;
        }
        if (mCountryTitle2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 103 and 553 are accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (103 == variableId) {
            setDataVo((DataByParamBean.VillageBean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataVo(@Nullable DataByParamBean.VillageBean DataVo) {
        this.mDataVo = DataVo;
        synchronized(this) {
            // Bit 0x4 falls inside the mask 0x14, so the next executeBindings rereads all four
            // strings from the new bean, or sets them to null if the bean is null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // Only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to both included titles so they observe LiveData with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mCountryTitle1.setLifecycleOwner(lifecycleOwner);
        mCountryTitle2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two title bindings counted in the super constructor
        // call; any other id is ignored and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMCountryTitle1((com.example.com.belviro.databinding.StaticsticsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeMCountryTitle2((com.example.com.belviro.databinding.StaticsticsTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCountryTitle1(com.example.com.belviro.databinding.StaticsticsTopTitleBinding MCountryTitle1, int fieldId) {
        // Only field id 0 sets bit 0x1, which lies outside the mask 0x14, so the resulting rebind
        // skips the setters and just flushes the titles through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMCountryTitle2(com.example.com.belviro.databinding.StaticsticsTopTitleBinding MCountryTitle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means changes arriving during binding set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warnLineChartSumNumber = null;
        java.lang.String passColumnChartSumNumber = null;
        java.lang.String dataVoWarnLineChartSumNumberStr = null;
        java.lang.String dataVoPassColumnChartSumNumberStr = null;
        com.belviro.android.storemonitor.bean.DataByParamBean.VillageBean dataVo = mDataVo;

        // Example: after setDataVo the flags are 0x4, and 0x4 & 0x14 = 0x4, so the bean is read;
        // after only a title change they are 0x1, and 0x1 & 0x14 = 0, so this block and the
        // setters are skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null bean all four strings stay null, and the titles are then given null
                // count and title values.
                if (dataVo != null) {
                    // read dataVo.warnLineChartSumNumber
                    warnLineChartSumNumber = dataVo.getWarnLineChartSumNumber();
                    // read dataVo.passColumnChartSumNumber
                    passColumnChartSumNumber = dataVo.getPassColumnChartSumNumber();
                    // read dataVo.warnLineChartSumNumberStr
                    dataVoWarnLineChartSumNumberStr = dataVo.getWarnLineChartSumNumberStr();
                    // read dataVo.passColumnChartSumNumberStr
                    dataVoPassColumnChartSumNumberStr = dataVo.getPassColumnChartSumNumberStr();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Title 1 gets the warn line-chart count and label; title 2 gets the pass column-chart
            // pair.
            this.mCountryTitle1.setCount(warnLineChartSumNumber);
            this.mCountryTitle1.setTitle(dataVoWarnLineChartSumNumberStr);
            this.mCountryTitle2.setCount(passColumnChartSumNumber);
            this.mCountryTitle2.setTitle(dataVoPassColumnChartSumNumberStr);
        }
        // Runs on every pass, whatever the flags, so pending changes inside the included titles
        // are applied too.
        executeBindingsOn(mCountryTitle1);
        executeBindingsOn(mCountryTitle2);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
