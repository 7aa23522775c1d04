/*
 * Implements the air-select-style binding: it locates views once by id and reacts to property
 * changes of the deviceVo object through observed slot 0. When any property of that object
 * changes, onFieldChange sets bit 0x1, and invalidateAll sets bit 0x8. executeBindings only clears
 * the bits and updates no view. All three setters merely store their values and request no rebind.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivityAirSelectStyleBindingImpl extends ActivityAirSelectStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to the array slots filled by mapBindings, with the root in slot 0.
        sViewsWithIds.put(R.id.toolbar_zp, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.iv_tip, 4);
        sViewsWithIds.put(R.id.ivAll, 5);
        sViewsWithIds.put(R.id.iv_one, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAirSelectStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots because the highest index used is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAirSelectStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed fields, giving the single slot 0 that onFieldChange
        // handles for deviceVo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Routes the three known variable ids to their setters; any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (566 == variableId) {
            setView((View) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo) {
        this.mDeviceVo = DeviceVo;
    }
    @Override
    public void setView(@Nullable View view) {
        this.mView = view;
    }
    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other localFieldId returns false and the change
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(SMDeviceDetailDto DeviceVo, int fieldId) {
        // Returning true tells ViewDataBinding that a rebind is needed, and bit 0x1 keeps
        // hasPendingBindings true until executeBindings clears it.
        switch (fieldId) {
            // any property of deviceVo changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without touching any view, so the pass only resets the
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
