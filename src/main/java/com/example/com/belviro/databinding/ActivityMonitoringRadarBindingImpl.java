/*
 * Maps the views of activity_monitoring_radar into a 41-slot array, copies strings from pmData and
 * selectItem into seven TextViews, and tracks what needs redrawing with bits in mDirtyFlags. The
 * seven text targets sit in slots 1 to 7 and are absent from the id table; the other views come
 * from the table in slots 8 to 40. Setters set a bit and request a rebind, a listener on pmData
 * can set its bit again, and executeBindings takes and clears the bits under the lock before
 * updating only the views whose inputs changed. Bit 0x1 stands for pmData, 0x4 for selectItem and
 * 0x20 for a full refresh.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityMonitoringRadarBindingImpl extends ActivityMonitoringRadarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table numbers start at 8 because slot 0 is the root and slots 1 to 7 are the text targets;
     * each number must equal the index the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 8);
        // This key fills slot 9, which the constructor casts to AppCompatImageView and passes on
        // as mBack.
        sViewsWithIds.put(2131367005, 9);
        sViewsWithIds.put(R.id.mTitle, 10);
        sViewsWithIds.put(R.id.mMore, 11);
        sViewsWithIds.put(R.id.constraintLayout16, 12);
        sViewsWithIds.put(R.id.textView30, 13);
        sViewsWithIds.put(R.id.videoSwitchBg, 14);
        sViewsWithIds.put(R.id.videoSwitchTv, 15);
        sViewsWithIds.put(R.id.mBarWarn, 16);
        sViewsWithIds.put(R.id.mTvChartTitle, 17);
        sViewsWithIds.put(R.id.tvCheckERecord, 18);
        sViewsWithIds.put(R.id.mTvYUnit, 19);
        sViewsWithIds.put(R.id.vTop, 20);
        sViewsWithIds.put(R.id.line5, 21);
        sViewsWithIds.put(R.id.line4, 22);
        sViewsWithIds.put(R.id.line3, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.line1, 25);
        sViewsWithIds.put(R.id.mTvZero, 26);
        sViewsWithIds.put(R.id.line0, 27);
        sViewsWithIds.put(R.id.vBottom, 28);
        sViewsWithIds.put(R.id.mChartArea, 29);
        sViewsWithIds.put(R.id.mRvData, 30);
        sViewsWithIds.put(R.id.rlPop, 31);
        sViewsWithIds.put(R.id.tvFreeDayKey, 32);
        sViewsWithIds.put(R.id.mTvXUnit, 33);
        sViewsWithIds.put(R.id.bodyLayout, 34);
        sViewsWithIds.put(R.id.textView31, 35);
        sViewsWithIds.put(R.id.mLinePN, 36);
        sViewsWithIds.put(R.id.bodyVelocityLayout, 37);
        sViewsWithIds.put(R.id.textVelocityView31, 38);
        sViewsWithIds.put(R.id.mVelocityLinePN, 39);
        sViewsWithIds.put(R.id.mHistory, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMonitoringRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is root slot 0, the seven text targets, and slots 8 to 40 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityMonitoringRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single local field slot, index 0, which setPmData fills through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.github.mikephil.charting.charts.BarChart) bindings[16]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.github.mikephil.charting.charts.LineChart) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (com.github.mikephil.charting.charts.LineChart) bindings[39]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags on the seven views that receive text in executeBindings, and on the
        // root, once mapBindings has placed them.
        this.mTvFifth.setTag(null);
        this.mTvFirst.setTag(null);
        this.mTvFourth.setTag(null);
        this.mTvSecond.setTag(null);
        this.mTvThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDept.setTag(null);
        this.tvFreeDay.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20, so the first executeBindings
        // pass fills every bound text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 passes both masks tested in executeBindings, 0x21 and 0x24, so this one bit
                // refreshes both groups of views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged below; an unknown id leaves
        // variableSet false, and a value of the wrong type throws ClassCastException at the cast.
        if (377 == variableId) {
            setPmData((com.belviro.collect_library.oa_system.entity.ProjectMainData) variable);
        }
        else if (191 == variableId) {
            setInitStr((java.lang.String) variable);
        }
        else if (439 == variableId) {
            setSelectItem((com.belviro.collect_library.oa_system.entity.ChartData) variable);
        }
        else if (364 == variableId) {
            setPCountData((com.belviro.collect_library.oa_system.entity.ProjectCountDto) variable);
        }
        else if (224 == variableId) {
            setIsInit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPmData(@Nullable com.belviro.collect_library.oa_system.entity.ProjectMainData PmData) {
        // Moves the listener in local field slot 0 from the old object to PmData before storing
        // it, so later change reports reach onFieldChange as slot 0.
        updateRegistration(0, PmData);
        this.mPmData = PmData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that property 377 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setInitStr(@Nullable java.lang.String InitStr) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it, so nothing on screen changes.
        this.mInitStr = InitStr;
    }
    @Override
    public void setSelectItem(@Nullable com.belviro.collect_library.oa_system.entity.ChartData SelectItem) {
        // selectItem gets no change listener, so edits made inside the same ChartData object show
        // on screen only after this setter or invalidateAll runs again.
        this.mSelectItem = SelectItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(439);
        super.requestRebind();
    }
    @Override
    public void setPCountData(@Nullable com.belviro.collect_library.oa_system.entity.ProjectCountDto PCountData) {
        // Only stores the value; executeBindings never reads it.
        this.mPCountData = PCountData;
    }
    @Override
    public void setIsInit(@Nullable Boolean IsInit) {
        // Only stores the value; executeBindings never reads it.
        this.mIsInit = IsInit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, filled by setPmData, is ever registered; any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePmData((com.belviro.collect_library.oa_system.entity.ProjectMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePmData(com.belviro.collect_library.oa_system.entity.ProjectMainData PmData, int fieldId) {
        // field id 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter running during this pass
        // sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pmDataY5 = null;
        com.belviro.collect_library.oa_system.entity.ProjectMainData pmData = mPmData;
        java.lang.String pmDataY1 = null;
        java.lang.String pmDataY3 = null;
        java.lang.String pmDataY2 = null;
        java.lang.String selectItemDayOfFreeTimeLengthStr = null;
        java.lang.String pmDataY4 = null;
        com.belviro.collect_library.oa_system.entity.ChartData selectItem = mSelectItem;
        java.lang.String selectItemMarkName = null;

        // Example: after only setSelectItem the flags are 0x4, and 0x4 & 0x21 is 0, so the five y
        // strings are neither read nor written.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null pmData the five strings stay null, and the TextViews below are set
                // to null text.
                if (pmData != null) {
                    // read pmData.y5
                    pmDataY5 = pmData.getY5();
                    // read pmData.y1
                    pmDataY1 = pmData.getY1();
                    // read pmData.y3
                    pmDataY3 = pmData.getY3();
                    // read pmData.y2
                    pmDataY2 = pmData.getY2();
                    // read pmData.y4
                    pmDataY4 = pmData.getY4();
                }
        }
        // Example: after only setPmData the flags are 0x1, and 0x1 & 0x24 is 0, so tvDept and
        // tvFreeDay stay as they are.
        if ((dirtyFlags & 0x24L) != 0) {



                if (selectItem != null) {
                    // read selectItem.dayOfFreeTimeLengthStr
                    selectItemDayOfFreeTimeLengthStr = selectItem.getDayOfFreeTimeLengthStr();
                    // read selectItem.markName
                    selectItemMarkName = selectItem.getMarkName();
                }
        }
        // Writes repeat the masks used for the reads, so a view is touched only when its string
        // was just read.
        if ((dirtyFlags & 0x21L) != 0) {

            // Pairing goes by number: y1 to mTvFirst up to y5 to mTvFifth, whatever order the
            // calls appear in.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFifth, pmDataY5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFirst, pmDataY1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFourth, pmDataY4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSecond, pmDataY2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvThird, pmDataY3);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null selectItem leaves both strings null, which sets both TextViews to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, selectItemMarkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeDay, selectItemDayOfFreeTimeLengthStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
