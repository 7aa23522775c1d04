/*
 * Binds a MonitorSourcesRequest to the monitor-sources screen by writing its point name into the
 * title TextView sourcesSTitle. The other views are only looked up and handed to the base class.
 * setHmCData registers the object for change events and marks it dirty. onFieldChange and
 * onChangeHmCData turn later change notifications into dirty bits. executeBindings consumes those
 * bits and sets the text. mDirtyFlags is the shared state between these steps, and each read or
 * write of it is done while synchronized on the binding.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;

public class HmCActivityMonitorSourcesBindingImpl extends HmCActivityMonitorSourcesBinding {

    /**
     * No layouts are included in this screen, so mapBindings receives null for its includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots run from 2 to 24.
     * Slots 0 (the root) and 1 are not listed here; mapBindings reaches them through their binding
     * tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.appBar, 2);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rvImgs, 3);
        sViewsWithIds.put(com.belviro.collect_library.R.id.toolBar, 4);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivBack, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTitle, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivEdit, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.contentLayout, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.gatherLayout, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.gatherName, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.polluteLayout, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.polluteName, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.addressLayout, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mPosition, 14);
        sViewsWithIds.put(com.belviro.collect_library.R.id.districtLayout, 15);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mPointDistrict, 16);
        sViewsWithIds.put(com.belviro.collect_library.R.id.baseLayout, 17);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mainTitle, 18);
        sViewsWithIds.put(com.belviro.collect_library.R.id.subjectLayout, 19);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mEnterpriseName, 20);
        sViewsWithIds.put(com.belviro.collect_library.R.id.staffLayout, 21);
        sViewsWithIds.put(com.belviro.collect_library.R.id.personnelName, 22);
        sViewsWithIds.put(com.belviro.collect_library.R.id.deviceLayout, 23);
        sViewsWithIds.put(com.belviro.collect_library.R.id.deviceName, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans the inflated tree once into a 25-element array, indices 0 to 24 as listed above, and
     * passes that array to the private constructor.
     */
    public HmCActivityMonitorSourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HmCActivityMonitorSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for hmCData. Each array slot is cast
        // to the view type the base class expects, so a layout edit that changes a view's type
        // makes the matching cast throw here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the title view removes the markers that mapBindings
        // used; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.sourcesSTitle.setTag(null);
        setRootTag(root);
        // Starting with every expression dirty forces the first executeBindings to write the title
        // even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Plain assignment replaces any partial bits,
                // because a full refresh already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. Only this layout is checked, since it
            // has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the value was
        // not applied. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.hmCData == variableId) {
            setHmCData((com.belviro.collect_library.comm.entity.MonitorSourcesRequest) variable);
        }
        else if (BR.isShowEnterprise == variableId) {
            setIsShowEnterprise((java.lang.Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHmCData(@Nullable com.belviro.collect_library.comm.entity.MonitorSourcesRequest HmCData) {
        // Registering under local field 0 moves the change listener from any previous object to
        // the new one, or drops it for null. After that, property changes on the object arrive in
        // onFieldChange with id 0.
        updateRegistration(0, HmCData);
        this.mHmCData = HmCData;
        synchronized(this) {
            // Setting bit 0x1 alone is enough for executeBindings, because its mask 0x19 includes
            // that bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hmCData);
        super.requestRebind();
    }
    @Override
    public void setIsShowEnterprise(@Nullable java.lang.Boolean IsShowEnterprise) {
        this.mIsShowEnterprise = IsShowEnterprise;
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. 0 is the only index used, so any
        // other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHmCData((com.belviro.collect_library.comm.entity.MonitorSourcesRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as affecting this layout. For example, a notification for
     * BR.pointName sets 0x8, and 0x8 & 0x19 is nonzero, so the next executeBindings rewrites the
     * title. Notifications for any other field return false and leave the flags alone.
     */
    private boolean onChangeHmCData(com.belviro.collect_library.comm.entity.MonitorSourcesRequest HmCData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pointName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run then sets fresh bits for a later pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.comm.entity.MonitorSourcesRequest hmCData = mHmCData;
        java.lang.String hmCDataPointName = null;

        // 0x19 combines the hmCData bit, the hmCData.pointName bit and the full-refresh bit. A
        // null hmCData leaves hmCDataPointName null, which clears the title text.
        if ((dirtyFlags & 0x19L) != 0) {
                if (hmCData != null) {
                    // read hmCData.pointName
                    hmCDataPointName = hmCData.getPointName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourcesSTitle, hmCDataPointName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hmCData
        flag 3 (0x8L): hmCData.pointName
        flag 4 (0x10L): null
    flag mapping end*/
}
