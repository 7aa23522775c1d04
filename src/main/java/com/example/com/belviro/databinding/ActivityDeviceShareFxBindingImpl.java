/*
 * Ties one layout's view tree to a binding object: mapBindings fills an array with the root and
 * four id-tagged views, and the private constructor casts them into the parent's fields.
 * setVariable routes three variables by numeric id to setters that only store them. A long of
 * dirty flags, changed inside synchronized blocks, is set by invalidateAll and by a change on
 * field 0, read by hasPendingBindings and cleared by executeBindings.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityDeviceShareFxBindingImpl extends ActivityDeviceShareFxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 holds the root, so these
        // four fill slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_back, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRvPos, 3);
        // This id comes from the base library's R class, not this module's.
        sViewsWithIds.put(com.belviro.base_library.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceShareFxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, the root plus four ids; adding a mapped view means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceShareFxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 lets onFieldChange see only localFieldId 0; each cast reads a fixed slot, so the
        // put calls above must match it or a ClassCastException follows.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // An unknown id changes nothing and returns false; a value of the wrong type throws
        // ClassCastException at its cast.
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        this.mDeviceVo = DeviceVo;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending; other field ids return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
