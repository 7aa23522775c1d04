/*
 * Binds a DataByParamBean.LookFamilyLookShopBean to the home statistics layout: a root
 * ConstraintLayout with two included staticstics_top_title bindings and line, pie, bar, list and
 * divider views found by id. The constructor maps the tree into 9 slots, registers both titles as
 * children and calls invalidateAll. setDataVo and changes reported by either title set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits; when bit 0x4 or
 * 0x10 is set, it writes four bean strings into the titles, and on every pass it flushes the
 * titles.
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

public class IncludeStaticsticsHomeBindingImpl extends IncludeStaticsticsHomeBinding  {

    /**
     * The two included staticstics_top_title layouts fill binding slots 1 and 2, read by the
     * constructor as mHomeTitle1 and mHomeTitle2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids mapped to slots 3 to 8; these numbers must match the indexes cast in the private
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"staticstics_top_title", "staticstics_top_title"},
                new int[] {1, 2},
                new int[] {R.layout.staticstics_top_title,
                        R.layout.staticstics_top_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.mLinePN, 4);
        sViewsWithIds.put(R.id.mPieAge, 5);
        sViewsWithIds.put(R.id.mPieAgeRv, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.mBarWarn, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeStaticsticsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: slot 0 root, slots 1 and 2 titles, slots 3 to 8 the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeStaticsticsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the titles are observed as local fields 0 and 1, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[7]
                , (com.github.mikephil.charting.charts.BarChart) bindings[8]
                , (com.example.com.belviro.databinding.StaticsticsTopTitleBinding) bindings[1]
                , (com.example.com.belviro.databinding.StaticsticsTopTitleBinding) bindings[2]
                , (com.github.mikephil.charting.charts.LineChart) bindings[4]
                , (com.github.mikephil.charting.charts.PieChart) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                );
        setContainedBinding(this.mHomeTitle1);
        setContainedBinding(this.mHomeTitle2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 marks a full invalidation and also drives each title to invalidate itself
            // before the rebind is requested.
            mDirtyFlags = 0x10L;
        }
        mHomeTitle1.invalidateAll();
        mHomeTitle2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Titles are queried only after this binding's own flags are zero.
        if (mHomeTitle1.hasPendingBindings()) {
            return true;
        }
        if (mHomeTitle2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 103 and 553 return false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (103 == variableId) {
            setDataVo((com.belviro.android.storemonitor.bean.DataByParamBean.LookFamilyLookShopBean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataVo(@Nullable DataByParamBean.LookFamilyLookShopBean DataVo) {
        this.mDataVo = DataVo;
        synchronized(this) {
            // Bit 0x4 is inside the mask 0x14, so the next pass rereads the bean even when it is
            // null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // Stores the listener only; no dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHomeTitle1.setLifecycleOwner(lifecycleOwner);
        mHomeTitle2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id besides 0 and 1 returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeMHomeTitle1((com.example.com.belviro.databinding.StaticsticsTopTitleBinding) object, fieldId);
            case 1 :
                return onChangeMHomeTitle2((com.example.com.belviro.databinding.StaticsticsTopTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHomeTitle1(com.example.com.belviro.databinding.StaticsticsTopTitleBinding MHomeTitle1, int fieldId) {
        // Sets bit 0x1, outside the mask 0x14; the rebind then skips the title setters and only
        // calls executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHomeTitle2(com.example.com.belviro.databinding.StaticsticsTopTitleBinding MHomeTitle2, int fieldId) {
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
        // Taking and zeroing the flags in one locked step means bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String warnColumnChartSumNumber = null;
        java.lang.String passLineChartSumNumber = null;
        java.lang.String dataVoWarnColumnChartSumNumberStr = null;
        java.lang.String dataVoPassLineChartSumNumberStr = null;
        com.belviro.android.storemonitor.bean.DataByParamBean.LookFamilyLookShopBean dataVo = mDataVo;

        // Example: invalidateAll leaves 0x10, and 0x10 & 0x14 = 0x10, so the bean is read; bit 0x2
        // alone gives 0x2 & 0x14 = 0 and skips it.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null bean leaves all four strings null, which are then written to the titles.
                if (dataVo != null) {
                    // read dataVo.warnColumnChartSumNumber
                    warnColumnChartSumNumber = dataVo.getWarnColumnChartSumNumber();
                    // read dataVo.passLineChartSumNumber
                    passLineChartSumNumber = dataVo.getPassLineChartSumNumber();
                    // read dataVo.warnColumnChartSumNumberStr
                    dataVoWarnColumnChartSumNumberStr = dataVo.getWarnColumnChartSumNumberStr();
                    // read dataVo.passLineChartSumNumberStr
                    dataVoPassLineChartSumNumberStr = dataVo.getPassLineChartSumNumberStr();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Unlike its position might suggest, title 1 receives the pass line-chart pair and
            // title 2 the warn column-chart pair.
            this.mHomeTitle1.setCount(passLineChartSumNumber);
            this.mHomeTitle1.setTitle(dataVoPassLineChartSumNumberStr);
            this.mHomeTitle2.setCount(warnColumnChartSumNumber);
            this.mHomeTitle2.setTitle(dataVoWarnColumnChartSumNumberStr);
        }
        // Always runs, so edits made inside either title apply even when this binding's own bits
        // skipped the setters.
        executeBindingsOn(mHomeTitle1);
        executeBindingsOn(mHomeTitle2);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
