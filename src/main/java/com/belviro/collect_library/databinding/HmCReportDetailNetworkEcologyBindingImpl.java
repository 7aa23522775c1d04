package com.belviro.collect_library.databinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HmCReportDetailNetworkEcologyBindingImpl extends HmCReportDetailNetworkEcologyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_report_online_shop_item", "hm_c_report_network_item"},
            new int[] {11, 12},
            new int[] {com.belviro.collect_library.R.layout.hm_c_report_online_shop_item, com.belviro.collect_library.R.layout.hm_c_report_network_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reportPlatformItem, 1);
        sViewsWithIds.put(R.id.ecologyPlatformTitle, 2);
        sViewsWithIds.put(R.id.ecologyType, 3);
        sViewsWithIds.put(R.id.ecologyBusiness, 4);
        sViewsWithIds.put(R.id.ecologyPlatformWebsite, 5);
        sViewsWithIds.put(R.id.ecologyPlatformSelfProof, 6);
        sViewsWithIds.put(R.id.ecologyTypeNew, 7);
        sViewsWithIds.put(R.id.terminalPlatformType, 8);
        sViewsWithIds.put(R.id.modifyPlatformData, 9);
        sViewsWithIds.put(R.id.deletePlatformData, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HmCReportDetailNetworkEcologyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HmCReportDetailNetworkEcologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.belviro.collect_library.databinding.HmCReportNetworkItemBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belviro.collect_library.databinding.HmCReportOnlineShopItemBinding) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.reportNetworkItem);
        setContainedBinding(this.reportShopItem);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        reportShopItem.invalidateAll();
        reportNetworkItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reportShopItem.hasPendingBindings()) {
            return true;
        }
        if (reportNetworkItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reportShopItem.setLifecycleOwner(lifecycleOwner);
        reportNetworkItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportShopItem((com.belviro.collect_library.databinding.HmCReportOnlineShopItemBinding) object, fieldId);
            case 1 :
                return onChangeReportNetworkItem((com.belviro.collect_library.databinding.HmCReportNetworkItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportShopItem(com.belviro.collect_library.databinding.HmCReportOnlineShopItemBinding ReportShopItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReportNetworkItem(com.belviro.collect_library.databinding.HmCReportNetworkItemBinding ReportNetworkItem, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(reportShopItem);
        executeBindingsOn(reportNetworkItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportShopItem
        flag 1 (0x2L): reportNetworkItem
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
