/*
 * Binds an idle-record screen to three variables. A showDetail flag shows or removes the
 * mFreeDetail panel, a TotalIdleRecordEntity supplies the name and total idle time for tvName and
 * tvTotalFree, and an IdleRecordItemBean fills six value labels in the detail panel. None of the
 * variables is observed, because the local field count is 0, so the screen refreshes only when a
 * setter is called. Each setter ORs its own bit into mDirtyFlags under the lock and requests a
 * rebind. executeBindings snapshots and clears the flags, then recomputes and writes only the
 * groups whose bits are set.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityIdleRecordPersonBindingImpl extends HmCActivityIdleRecordPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 9 are absent from this map. They are the root plus the nine views whose tags
        // the constructor clears and which receive bound values.
        sViewsWithIds.put(R.id.m_top, 10);
        sViewsWithIds.put(R.id.m_iv_back, 11);
        sViewsWithIds.put(R.id.m_tv_title, 12);
        sViewsWithIds.put(R.id.smart_refresh, 13);
        sViewsWithIds.put(R.id.tvTotalFreeKey, 14);
        sViewsWithIds.put(R.id.record_recycler, 15);
        sViewsWithIds.put(R.id.mTvTitle, 16);
        sViewsWithIds.put(R.id.mIvCloseDetail, 17);
        sViewsWithIds.put(R.id.mTvKeyName, 18);
        sViewsWithIds.put(R.id.mTvKeyUserName, 19);
        sViewsWithIds.put(R.id.mTvKeyDepartment, 20);
        sViewsWithIds.put(R.id.mTvKeyReason, 21);
        sViewsWithIds.put(R.id.mTvKeyDuration, 22);
        sViewsWithIds.put(R.id.mTvKeyDurationRange, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmCActivityIdleRecordPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array, covering slots 0 to 23; 23 is the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HmCActivityIdleRecordPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable registrations, so onFieldChange never
        // receives a slot to handle. bindings[3] becomes mFreeDetail, the panel whose visibility
        // is bound.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Views located through binding tags have those tags reset to null once mapped, and
        // setRootTag then links the root back to this binding.
        this.mFreeDetail.setTag(null);
        this.mTvValueDepartment.setTag(null);
        this.mTvValueDuration.setTag(null);
        this.mTvValueDurationRange.setTag(null);
        this.mTvValueName.setTag(null);
        this.mTvValueReason.setTag(null);
        this.mTvValueUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTotalFree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which belongs to no variable. It is in every mask tested (0x9,
                // 0xa and 0xc), so the first pass writes visibility and all text. With no
                // variables set, the panel goes GONE and every label receives null.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id and returns false for any id this layout does not declare. A
        // value of the wrong type fails at its cast.
        boolean variableSet = true;
        if (BR.showDetail == variableId) {
            setShowDetail((java.lang.Boolean) variable);
        }
        else if (BR.idleItem == variableId) {
            setIdleItem((com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity) variable);
        }
        else if (BR.itemDetail == variableId) {
            setItemDetail((com.belviro.collect_library.oa_system.entity.IdleRecordItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetail(@Nullable java.lang.Boolean ShowDetail) {
        // Bit 0x1 is only in mask 0x9, so changing showDetail touches just the panel's visibility.
        this.mShowDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDetail);
        super.requestRebind();
    }
    @Override
    public void setIdleItem(@Nullable com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity IdleItem) {
        // Bit 0x2 is only in mask 0xa, so a new idle item rewrites just tvName and tvTotalFree.
        this.mIdleItem = IdleItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.idleItem);
        super.requestRebind();
    }
    @Override
    public void setItemDetail(@Nullable com.belviro.collect_library.oa_system.entity.IdleRecordItemBean ItemDetail) {
        // Bit 0x4 is only in mask 0xc, so a new detail bean rewrites just the six value labels.
        this.mItemDetail = ItemDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so this always reports that no
        // rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked block, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDetail = mShowDetail;
        java.lang.String idleItemSumDayFreeTimeLengthStr = null;
        com.belviro.collect_library.oa_system.entity.TotalIdleRecordEntity idleItem = mIdleItem;
        com.belviro.collect_library.oa_system.entity.IdleRecordItemBean itemDetail = mItemDetail;
        boolean safeUnboxShowDetail = false;
        int showDetailViewVISIBLEViewGONE = 0;
        java.lang.String idleItemRealName = null;
        java.lang.String itemDetailOrgName = null;
        java.lang.String itemDetailUserName = null;
        java.lang.String itemDetailDurationRange = null;
        java.lang.String itemDetailReason = null;
        java.lang.String itemDetailDayFreeTimeLength = null;
        java.lang.String itemDetailRealName = null;

        // Example: after setShowDetail(true) the flags are 0x1. 0x1 & 0x9 is nonzero, so the
        // visibility becomes VISIBLE. 0x1 & 0xa and 0x1 & 0xc are both 0, so no text is rewritten.
        // A null showDetail unboxes to false and gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read safeUnbox(showDetail)
                    safeUnboxShowDetail = androidx.databinding.ViewDataBinding.safeUnbox(showDetail);
                if((dirtyFlags & 0x9L) != 0) {
                    if(safeUnboxShowDetail) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read showDetail ? View.VISIBLE : View.GONE
                    showDetailViewVISIBLEViewGONE = ((safeUnboxShowDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null idleItem both strings stay null, and the two labels are then set
                // with null text.
                if (idleItem != null) {
                    // read idleItem.sumDayFreeTimeLengthStr
                    idleItemSumDayFreeTimeLengthStr = idleItem.getSumDayFreeTimeLengthStr();
                    // read idleItem.realName
                    idleItemRealName = idleItem.getRealName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null itemDetail all six strings stay null, and the detail labels are set
                // with null text.
                if (itemDetail != null) {
                    // read itemDetail.orgName
                    itemDetailOrgName = itemDetail.getOrgName();
                    // read itemDetail.userName
                    itemDetailUserName = itemDetail.getUserName();
                    // read itemDetail.durationRange
                    itemDetailDurationRange = itemDetail.getDurationRange();
                    // read itemDetail.reason
                    itemDetailReason = itemDetail.getReason();
                    // read itemDetail.dayFreeTimeLength
                    itemDetailDayFreeTimeLength = itemDetail.getDayFreeTimeLength();
                    // read itemDetail.realName
                    itemDetailRealName = itemDetail.getRealName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // GONE removes the panel from layout entirely rather than only hiding it, so the
            // surrounding views reflow.
            this.mFreeDetail.setVisibility(showDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mapping is not by matching names: orgName goes to the department label,
            // dayFreeTimeLength to duration, durationRange to the range label, and realName to the
            // name label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvValueDepartment, itemDetailOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvValueDuration, itemDetailDayFreeTimeLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvValueDurationRange, itemDetailDurationRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvValueName, itemDetailRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvValueReason, itemDetailReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvValueUserName, itemDetailUserName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, idleItemRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalFree, idleItemSumDayFreeTimeLengthStr);
        }
    }
    /**
     * All 64 bits start set, so a rebind counts as pending from construction onward. invalidateAll
     * then narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDetail
        flag 1 (0x2L): idleItem
        flag 2 (0x4L): itemDetail
        flag 3 (0x8L): null
        flag 4 (0x10L): showDetail ? View.VISIBLE : View.GONE
        flag 5 (0x20L): showDetail ? View.VISIBLE : View.GONE
    flag mapping end*/
}
