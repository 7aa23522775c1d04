/*
 * Implements the binding for a layout with nine id-tagged views: mapBindings walks the root and
 * returns a ten-slot array, and the private constructor casts each slot into the parent's view
 * fields before marking everything pending. Variables reach the three setters through setVariable,
 * keyed by numeric id, and are stored without raising a flag. Dirty state lives in one long that
 * invalidateAll and onFieldChange set, hasPendingBindings tests and executeBindings resets, each
 * of them inside synchronized(this).
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityDeviceShareGxBindingImpl extends ActivityDeviceShareGxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids map to slots 1 to 9, which the constructor casts by
        // position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_back, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.iotRecord, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.linearLayout7, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.ly_head, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.tv_search, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.nestedScrollView2, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_rv, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_share, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceShareGxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceShareGxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.iv_rv was put at 8, so bindings[8] becomes ivRv; moving an id in the map
        // without moving its cast breaks this. The 1 means only localFieldId 0 is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the array is built.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it instead of a
        // new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit keeps hasPendingBindings true until executeBindings.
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
        // Returns false and stores nothing for any other id; the casts throw ClassCastException on
        // a mismatched type.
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
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // Only fieldId 0 marks a change; OR-ing 0x1L keeps other pending bits.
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
            // Resets all flags without writing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
