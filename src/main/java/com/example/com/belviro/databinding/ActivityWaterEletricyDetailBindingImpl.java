/*
 * Concrete binding that feeds showDialog and detail into the included dialog and keeps toptitle
 * and includeDialog in step with this one. Dirty bits are 0x1 for a toptitle change, 0x2 for an
 * includeDialog change, 0x4 for showDialog, 0x8 for detail and 0x10 for full invalidation.
 * Invalidation, the lifecycle owner and pending checks are forwarded to both children. Each pass
 * ends by running the children's bindings after values are pushed into includeDialog.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityWaterEletricyDetailBindingImpl extends ActivityWaterEletricyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 and 2 are the included layouts registered below,
        // and 3 and 4 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
       // The includes hang off slot 0, the root: top_title_white fills slot 1 and
       // include_month_detail_dialog fills slot 2, matching the casts in the constructor.
       sIncludes.setIncludes(0, 
            new String[] {"top_title_white", "include_month_detail_dialog"},
            new int[] {1, 2},
            new int[] {com.example.com.belviro.R.layout.top_title_white,
                R.layout.include_month_detail_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131370492, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWaterEletricyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWaterEletricyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding; their indices 0 and 1 are the cases
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.example.com.belviro.databinding.IncludeMonthDetailDialogBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.example.com.belviro.databinding.TopTitleWhiteBinding) bindings[1]
            , (com.belviro.android.mall.view.NoScrollViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeDialog);
        setContainedBinding(this.toptitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits: only 0x10 is set, and both masks in
                // executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        toptitle.invalidateAll();
        includeDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either child also counts, even when this binding's own bits are clear.
        if (toptitle.hasPendingBindings()) {
            return true;
        }
        if (includeDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 452 goes to setShowDialog and id 108 goes to setDetail; a value of the wrong type
        // fails the cast with a ClassCastException.
        if (452 == variableId) {
            setShowDialog((java.lang.Boolean) variable);
        }
        else if (108 == variableId) {
            setDetail((com.belviro.android.storemonitor.bean.PMDeviceLogStatistics.ChartVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDialog(@Nullable java.lang.Boolean ShowDialog) {
        this.mShowDialog = ShowDialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(452);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.belviro.android.storemonitor.bean.PMDeviceLogStatistics.ChartVo Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both included bindings observe with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toptitle.setLifecycleOwner(lifecycleOwner);
        includeDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToptitle((com.example.com.belviro.databinding.TopTitleWhiteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeDialog((com.example.com.belviro.databinding.IncludeMonthDetailDialogBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; any other field id is ignored, and the dialog
     * handler below does the same with 0x2.
     */
    private boolean onChangeToptitle(com.example.com.belviro.databinding.TopTitleWhiteBinding Toptitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeDialog(com.example.com.belviro.databinding.IncludeMonthDetailDialogBinding IncludeDialog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a setter that runs during the pass re-marks its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDialog = mShowDialog;
        int showDialogVisibilityViewGONEViewVISIBLE = 0;
        com.belviro.android.storemonitor.bean.PMDeviceLogStatistics.ChartVo detail = mDetail;
        boolean androidDatabindingViewDataBindingSafeUnboxShowDialog = false;

        // Example: setShowDialog(true) sets 0x4, and 0x4 & 0x14 is nonzero, so safeUnbox gives
        // true and visibility is 0 (VISIBLE); null or false give 8.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDialog)
                    androidDatabindingViewDataBindingSafeUnboxShowDialog = androidx.databinding.ViewDataBinding.safeUnbox(showDialog);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxShowDialog) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // the dialog is GONE unless showDialog is true
                    showDialogVisibilityViewGONEViewVISIBLE = (androidDatabindingViewDataBindingSafeUnboxShowDialog) ? 0
 : 8;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeDialog.getRoot().setVisibility(showDialogVisibilityViewGONEViewVISIBLE);
        }
        // Example: setDetail alone sets 0x8, which passes this mask but not 0x14, so only the
        // detail is pushed and the dialog keeps its visibility.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeDialog.setDetail(detail);
        }
        // Runs after the values above are set, so the included dialog binds the new detail in this
        // same pass.
        executeBindingsOn(toptitle);
        executeBindingsOn(includeDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
