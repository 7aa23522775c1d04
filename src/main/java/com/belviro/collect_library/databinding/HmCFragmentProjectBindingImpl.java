/*
 * Binds five variables (pCountData, pmData, initStr, selectItem, isInit) onto the views of the
 * project fragment layout. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then snapshots and clears the flags, reads only the values whose bits
 * are set, and writes text, visibility or enabled state onto the affected views. pmData is also
 * observed as local field 0, so a change it reports for all properties or for type marks it dirty
 * without the setter being called. Every read and write of mDirtyFlags happens under
 * synchronized(this), so setters on other threads and the rebind pass can share the flags.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * The public view fields live in HmCFragmentProjectBinding; mboundView0, mboundView3 and
 * mboundView4 are views that take binding values but are kept only as private fields here.
 */
public class HmCFragmentProjectBindingImpl extends HmCFragmentProjectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views that have an id but carry no
        // binding expression. Slots 0 to 16 are the seventeen views that do carry expressions and
        // are found by tag, so these ids use slots 17 to 56.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mSRefresh, 26);
        sViewsWithIds.put(R.id.mNSContentView, 27);
        sViewsWithIds.put(R.id.mGLProjectCount, 28);
        sViewsWithIds.put(R.id.mClGoing, 29);
        sViewsWithIds.put(R.id.mIvGoing, 30);
        sViewsWithIds.put(R.id.mTvGoing, 31);
        sViewsWithIds.put(R.id.mClUnCheck, 32);
        sViewsWithIds.put(R.id.mIvUnCheck, 33);
        sViewsWithIds.put(R.id.mTvUnCheck, 34);
        sViewsWithIds.put(R.id.mClGoingLate, 35);
        sViewsWithIds.put(R.id.mIvGoingLate, 36);
        sViewsWithIds.put(R.id.mTvGoingLate, 37);
        sViewsWithIds.put(R.id.mClCompleteEarly, 38);
        sViewsWithIds.put(R.id.mIvCompleteEarly, 39);
        sViewsWithIds.put(R.id.mTvCompleteEarly, 40);
        sViewsWithIds.put(R.id.tvCheckERecord, 41);
        sViewsWithIds.put(R.id.mTvYUnit, 42);
        sViewsWithIds.put(R.id.vTop, 43);
        sViewsWithIds.put(R.id.line5, 44);
        sViewsWithIds.put(R.id.line4, 45);
        sViewsWithIds.put(R.id.line3, 46);
        sViewsWithIds.put(R.id.line2, 47);
        sViewsWithIds.put(R.id.line1, 48);
        sViewsWithIds.put(R.id.mTvZero, 49);
        sViewsWithIds.put(R.id.line0, 50);
        sViewsWithIds.put(R.id.vBottom, 51);
        sViewsWithIds.put(R.id.mChartArea, 52);
        sViewsWithIds.put(R.id.mRvData, 53);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.mRgDateRange, 18);
        sViewsWithIds.put(R.id.mTvDefaultAll, 19);
        sViewsWithIds.put(R.id.mTvMonth, 20);
        sViewsWithIds.put(R.id.mTvQuarter, 21);
        sViewsWithIds.put(R.id.mTvYear, 22);
        sViewsWithIds.put(R.id.mTvCustom, 23);
        sViewsWithIds.put(R.id.mTvStartDate, 24);
        sViewsWithIds.put(R.id.mTvEndDate, 25);
        sViewsWithIds.put(R.id.rlPop, 54);
        sViewsWithIds.put(R.id.tvFreeDayKey, 55);
        sViewsWithIds.put(R.id.mTvXUnit, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public HmCFragmentProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 57 slots, one past the
        // highest slot (56) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private HmCFragmentProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only pmData is registered. The casts
        // must follow the parameter order of the base constructor; moving one puts a view into the
        // wrong field or fails the cast.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.GridLayout) bindings[28]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[43]
            );
        // mapBindings finds these views through their tags, so the tags are cleared once each view
        // is held in a field.
        this.mCompany.setTag(null);
        this.mLLCustomDate.setTag(null);
        this.mTvChartTitle.setTag(null);
        this.mTvCompleteEarlyCount.setTag(null);
        this.mTvFifth.setTag(null);
        this.mTvFirst.setTag(null);
        this.mTvFourth.setTag(null);
        this.mTvGoingCount.setTag(null);
        this.mTvGoingLateCount.setTag(null);
        this.mTvSecond.setTag(null);
        this.mTvThird.setTag(null);
        this.mTvUnCheckCount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDept.setTag(null);
        this.tvFreeDay.setTag(null);
        // Stores this binding on root so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Flag 0x40 is part of every guard mask in executeBindings (0x42, 0x61, 0x48, 0x56, 0x41),
        // so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops any pending per-variable bits, and no update
                // is lost because 0x40 on its own opens every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones starting value, so this returns true before
            // the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is not one of the five, so the caller can tell this layout
        // lacks that variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.pCountData == variableId) {
            setPCountData((com.belviro.collect_library.oa_system.entity.ProjectCountDto) variable);
        }
        else if (BR.pmData == variableId) {
            setPmData((com.belviro.collect_library.oa_system.entity.ProjectMainData) variable);
        }
        else if (BR.initStr == variableId) {
            setInitStr((java.lang.String) variable);
        }
        else if (BR.selectItem == variableId) {
            setSelectItem((com.belviro.collect_library.oa_system.entity.ChartData) variable);
        }
        else if (BR.isInit == variableId) {
            setIsInit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPCountData(@Nullable com.belviro.collect_library.oa_system.entity.ProjectCountDto PCountData) {
        // pCountData is not registered for change events, so edits made inside the same object
        // show only after this setter or invalidateAll runs again.
        this.mPCountData = PCountData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pCountData);
        super.requestRebind();
    }
    @Override
    public void setPmData(@Nullable com.belviro.collect_library.oa_system.entity.ProjectMainData PmData) {
        // Moves the field-0 listener from the previous pmData to the new one, so its change events
        // reach onFieldChange; passing null only removes the old listener.
        updateRegistration(0, PmData);
        this.mPmData = PmData;
        synchronized(this) {
            // Bit 0x1 belongs to masks 0x41 and 0x61, so it refreshes the y1 to y5 texts and the
            // type-driven visibility of mLLCustomDate.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pmData);
        super.requestRebind();
    }
    @Override
    public void setInitStr(@Nullable java.lang.String InitStr) {
        this.mInitStr = InitStr;
        synchronized(this) {
            // Bit 0x4 belongs only to mask 0x56, so a new initStr refreshes the five count texts
            // and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.initStr);
        super.requestRebind();
    }
    @Override
    public void setSelectItem(@Nullable com.belviro.collect_library.oa_system.entity.ChartData SelectItem) {
        this.mSelectItem = SelectItem;
        synchronized(this) {
            // Bit 0x8 belongs only to mask 0x48, which drives tvDept and tvFreeDay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectItem);
        super.requestRebind();
    }
    @Override
    public void setIsInit(@Nullable Boolean IsInit) {
        this.mIsInit = IsInit;
        synchronized(this) {
            // Bit 0x10 belongs to mask 0x56, because isInit picks between initStr and pCountData
            // for all five count texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isInit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (pmData) is ever registered; any other id returns false, and false
        // means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePmData((com.belviro.collect_library.oa_system.entity.ProjectMainData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePmData(com.belviro.collect_library.oa_system.entity.ProjectMainData PmData, int fieldId) {
        // BR._all marks the whole of pmData dirty with 0x1. A change to type alone sets 0x20,
        // which is in mask 0x61 but not 0x41, so only mLLCustomDate's visibility is recomputed and
        // y1 to y5 are not read again. Any other field id returns false and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared inside the lock, so a setter that runs during this pass
            // sets fresh bits for the next rebind instead of having them wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so every expression in this pass sees the same
        // values even if a setter runs at the same time.
        com.belviro.collect_library.oa_system.entity.ProjectCountDto pCountData = mPCountData;
        com.belviro.collect_library.oa_system.entity.ProjectMainData pmData = mPmData;
        java.lang.String initStr = mInitStr;
        java.lang.Boolean isInit = mIsInit;
        com.belviro.collect_library.oa_system.entity.ChartData selectItem = mSelectItem;

        boolean pCountDataOrgTypeBoolean = false;
        com.belviro.collect_library.oa_system.entity.ProjectCountDto.OrgDto pCountDataOrgDto = null;
        java.lang.String pCountDataOrgDtoName = null;
        int pCountDataOrgTypeEquals1Int81Int8Int0 = 0;
        int pCountDataOrgTypeEquals1Int = 0;
        java.lang.String pmDataY3 = null;
        boolean pmDataTypeEquals4Int = false;
        java.lang.String pmDataY2 = null;
        java.lang.String pmDataY5 = null;
        java.lang.String pmDataY1 = null;
        int pmDataType = 0;
        int pmDataTypeEquals4Int41Int8Int0 = 0;
        java.lang.String pmDataY4 = null;
        boolean isInitSafeUnboxIsInit = false;
        java.lang.String pCountDataProCount2 = null;

        java.lang.String isInitSafeUnboxIsInitPCountData = null;
        com.belviro.collect_library.oa_system.entity.ProjectCountDto.OaFreeTimeStaticsResultWrapper pCountDataOaFreeTimeStaticsResultWrapper = null;
        java.lang.String pCountDataProCount0 = null;
        java.lang.String pCountDataOaFreeTimeStaticsResultWrapperTotalFreeStr = null;

        java.lang.String isInitSafeUnboxIsInitPCountData0 = null;
        java.lang.String isInitSafeUnboxIsInitPCountDataProCount0 = null;
        java.lang.String isInitSafeUnboxIsInitPCountDataProCount1 = null;
        java.lang.String isInitSafeUnboxIsInitPCountDataProCount3 = null;
        java.lang.String pCountDataProCount3 = null;
        java.lang.String pCountDataProCount1 = null;
        java.lang.String selectItemDayOfFreeTimeLengthStr = null;
        java.lang.String selectItemMarkName = null;

        if ((dirtyFlags & 0x42L) != 0) {



                // With a null pCountData, orgType stays 0 and orgDto stays null. mCompany then
                // ends up enabled, mboundView3 gets null text and mboundView4 gets visibility 0.
                if (pCountData != null) {
                    // read pCountData.orgType
                    pCountDataOrgTypeEquals1Int = pCountData.getOrgType();
                    // read pCountData.orgDto
                    pCountDataOrgDto = pCountData.getOrgDto();
                }


                // read pCountData.orgType == 1
                pCountDataOrgTypeBoolean = (pCountDataOrgTypeEquals1Int) == (1);
            // Bits 0x40000 and 0x20000 record which side of orgType == 1 was taken; no later test
            // in this method reads them.
            if((dirtyFlags & 0x42L) != 0) {
                // orgType 1 gives 8 (View.GONE) for mboundView4 and disables mCompany. Any other
                // value, including the default 0 when pCountData is null, gives 0 (View.VISIBLE).
                if(pCountDataOrgTypeBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read pCountData.orgType == 1 ? 8 : 0
                pCountDataOrgTypeEquals1Int81Int8Int0 = ((pCountDataOrgTypeBoolean) ? (8) : (0));


                // The organisation name is read only when orgDto is present; otherwise mboundView3
                // is given null.
                if (pCountDataOrgDto != null) {
                    // read pCountData.orgDto.name
                    pCountDataOrgDtoName = pCountDataOrgDto.getName();
                }
        }
        // Mask 0x61 covers pmData, pmData.type and invalidate-all. The y texts sit under the
        // narrower 0x41, so a change to type alone does not read them again.
        if ((dirtyFlags & 0x61L) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                if (pmData != null) {
                    // read pmData.y3
                    pmDataY3 = pmData.getY3();
                    // read pmData.y2
                    pmDataY2 = pmData.getY2();
                    // read pmData.y5
                    pmDataY5 = pmData.getY5();
                    // read pmData.y1
                    pmDataY1 = pmData.getY1();
                    // read pmData.y4
                    pmDataY4 = pmData.getY4();
                }
            }


                // With a null pmData the type stays 0, which is not 4, so mLLCustomDate is hidden.
                if (pmData != null) {
                    // read pmData.type
                    pmDataType = pmData.getType();
                }


                // read pmData.type == 4
                pmDataTypeEquals4Int = (pmDataType) == (4);
            // Worked case: type 4 gives visibility 0 (VISIBLE) for mLLCustomDate, and type 2 gives
            // 8 (GONE). The 0x400 and 0x200 bits only record the branch taken.
            if((dirtyFlags & 0x61L) != 0) {
                if(pmDataTypeEquals4Int) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read pmData.type == 4 ? 0 : 8
                pmDataTypeEquals4Int41Int8Int0 = ((pmDataTypeEquals4Int) ? (0) : (8));
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // A null selectItem leaves both the mark name and the free-time text null.
                if (selectItem != null) {
                    // read selectItem.dayOfFreeTimeLengthStr
                    selectItemDayOfFreeTimeLengthStr = selectItem.getDayOfFreeTimeLengthStr();
                    // read selectItem.markName
                    selectItemMarkName = selectItem.getMarkName();
                }
        }
        // Mask 0x56 covers pCountData, initStr, isInit and invalidate-all, because each of the
        // five count texts depends on all three.
        if ((dirtyFlags & 0x56L) != 0) {



                // read isInit.safeUnbox()
                isInitSafeUnboxIsInit = androidx.databinding.ViewDataBinding.safeUnbox(isInit);
            // safeUnbox turns a null isInit into false, so until isInit is set the counts come
            // from pCountData.
            if((dirtyFlags & 0x56L) != 0) {
                // When isInit is true, only bits that gate nothing below are set, so pCountData is
                // not read for counts. When it is false, bits 0x80, 0x800, 0x2000, 0x8000 and
                // 0x80000 gate the reads of getProCount(2), the free-time wrapper, getProCount(0),
                // getProCount(1) and getProCount(3).
                if(isInitSafeUnboxIsInit) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }

        // Chain for bit 0x80: getProCount(2) feeds mTvUnCheckCount. In the same way, 0x2000 and
        // getProCount(0) feed mTvGoingCount, 0x8000 and getProCount(1) feed mTvGoingLateCount, and
        // 0x80000 and getProCount(3) feed mTvCompleteEarlyCount.
        if ((dirtyFlags & 0x80L) != 0) {
            if (pCountData != null) {
                // read pCountData.getProCount(2)
                pCountDataProCount2 = pCountData.getProCount(2);
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (pCountData != null) {
                // read pCountData.getProCount(1)
                pCountDataProCount1 = pCountData.getProCount(1);
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (pCountData != null) {
                // read pCountData.getProCount(0)
                pCountDataProCount0 = pCountData.getProCount(0);
            }
        }
        // Two null checks in a row: a null pCountData or a null wrapper leaves mTvChartTitle with
        // null text while isInit is false.
        if ((dirtyFlags & 0x800L) != 0) {

                if (pCountData != null) {
                    // read pCountData.oaFreeTimeStaticsResultWrapper
                    pCountDataOaFreeTimeStaticsResultWrapper = pCountData.getOaFreeTimeStaticsResultWrapper();
                }


                if (pCountDataOaFreeTimeStaticsResultWrapper != null) {
                    // read pCountData.oaFreeTimeStaticsResultWrapper.totalFreeStr
                    pCountDataOaFreeTimeStaticsResultWrapperTotalFreeStr = pCountDataOaFreeTimeStaticsResultWrapper.getTotalFreeStr();
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (pCountData != null) {
                // read pCountData.getProCount(3)
                pCountDataProCount3 = pCountData.getProCount(3);
            }
        }

        // Worked case: with isInit true, all five views show initStr whatever pCountData holds.
        // With isInit false and pCountData null, all five are given null.
        if ((dirtyFlags & 0x56L) != 0) {



                // read isInit ? initStr : pCountData.getProCount(2)
                isInitSafeUnboxIsInitPCountData = isInitSafeUnboxIsInit ? initStr : pCountDataProCount2;
                // read isInit ? initStr : pCountData.oaFreeTimeStaticsResultWrapper.totalFreeStr
                isInitSafeUnboxIsInitPCountData0 = isInitSafeUnboxIsInit ? initStr : pCountDataOaFreeTimeStaticsResultWrapperTotalFreeStr;
                // read isInit ? initStr : pCountData.getProCount(0)
                isInitSafeUnboxIsInitPCountDataProCount0 = isInitSafeUnboxIsInit ? initStr : pCountDataProCount0;
                // read isInit ? initStr : pCountData.getProCount(1)
                isInitSafeUnboxIsInitPCountDataProCount1 = isInitSafeUnboxIsInit ? initStr : pCountDataProCount1;
                // read isInit ? initStr : pCountData.getProCount(3)
                isInitSafeUnboxIsInitPCountDataProCount3 = isInitSafeUnboxIsInit ? initStr : pCountDataProCount3;
        }

        if ((dirtyFlags & 0x42L) != 0) {

            // mCompany can be used unless orgType is 1.
            this.mCompany.setEnabled(!pCountDataOrgTypeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pCountDataOrgDtoName);
            this.mboundView4.setVisibility(pCountDataOrgTypeEquals1Int81Int8Int0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mLLCustomDate is shown only when pmData.type is 4.
            this.mLLCustomDate.setVisibility(pmDataTypeEquals4Int41Int8Int0);
        }
        if ((dirtyFlags & 0x56L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvChartTitle, isInitSafeUnboxIsInitPCountData0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCompleteEarlyCount, isInitSafeUnboxIsInitPCountDataProCount3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGoingCount, isInitSafeUnboxIsInitPCountDataProCount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvGoingLateCount, isInitSafeUnboxIsInitPCountDataProCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvUnCheckCount, isInitSafeUnboxIsInitPCountData);
        }
        // Each y value goes to its matching text view: y1 to mTvFirst, and so on through y5 to
        // mTvFifth.
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFifth, pmDataY5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFirst, pmDataY1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvFourth, pmDataY4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSecond, pmDataY2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvThird, pmDataY3);
        }
        // Both texts come from selectItem and update only when the setter or invalidateAll marks
        // 0x8 or 0x40.
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDept, selectItemMarkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreeDay, selectItemDayOfFreeTimeLengthStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pmData
        flag 1 (0x2L): pCountData
        flag 2 (0x4L): initStr
        flag 3 (0x8L): selectItem
        flag 4 (0x10L): isInit
        flag 5 (0x20L): pmData.type
        flag 6 (0x40L): null
        higher flags: branches of isInit, pmData.type == 4 and pCountData.orgType == 1
    flag mapping end*/
}
