/*
 * Binds the door-lock record screen's layout to its views. A static table maps view ids to slots
 * in the array that mapBindings fills, and the constructor casts those slots into the view fields
 * of the parent binding. Three variables can be set through setVariable or their own setters, but
 * the setters only store the value and executeBindings only clears the dirty flags, so setting
 * them changes no view. mDirtyFlags is read and written while holding the instance lock, and it is
 * the only state hasPendingBindings reports.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the door-lock record layout; the parent class holds the view references.
 */
public class ActivityDoorLockRecordBindingImpl extends ActivityDoorLockRecordBinding  {

    /**
     * Null here because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the root
     * ConstraintLayout, so ids run from 1 to 18 and 19 slots are needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.online_status, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.battery, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.battery_tv, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.door_lock_refresh_layout, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_rv, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_selcet_layout, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_layout, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvTitle, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_type, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_type_select, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_start_time, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_start_time_select, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_end_time, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_end_time_select, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_line, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_cancel, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_line1, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_confirm, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDoorLockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills 19 slots using sViewsWithIds; the
        // private constructor then takes that filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDoorLockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observable slot handled in onFieldChange. The
        // arguments are positional: bindings[2] is the battery ImageView, bindings[1] the online
        // status TextView, and each index follows sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag was needed only to find it during mapBindings, so it is cleared before
        // setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the catch-all flag in the mapping below. Assigning instead of
                // OR-ing replaces any flags already set.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as every writer of mDirtyFlags, so a flag set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 123, 418 and 566 are the variable ids for DeviceVo, RequstError and view. Any other
        // id returns false, which tells the caller that this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        // Stores the value only. No dirty flag is raised and no rebind is requested.
        this.mDeviceVo = DeviceVo;
    }

    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the DeviceVo observable; changes in any other slot report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // fieldId 0 means the whole object changed, so flag 0 is raised. A change to any single
        // property returns false, and nothing is rebound.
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
        synchronized(this) {
            // Clears every pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceVo
        flag 1 (0x2L): RequstError
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
