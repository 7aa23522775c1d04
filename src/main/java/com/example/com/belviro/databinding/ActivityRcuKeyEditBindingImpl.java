/*
 * Concrete binding for activity_rcu_key_edit. mapBindings fills a five-slot array from the root
 * using sViewsWithIds, and the private constructor casts slots 1 to 4 into tvTitle, ivBack, ivEdit
 * and ivRv. The three setters only store their values, and deviceVo field notifications set bit
 * 0x1 in mDirtyFlags. executeBindings clears the flags without updating any view, so no widget
 * content here is driven by the variables.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivityRcuKeyEditBindingImpl extends ActivityRcuKeyEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the two raw-number keys take slots 1 and 2, which the constructor
        // reads as tvTitle and ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131372438, 1);
        sViewsWithIds.put(2131365327, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.iv_rv, 4);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRcuKeyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover indices 0 through 4, the highest being ivRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRcuKeyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after the root's own tag was cleared above;
        // invalidateAll then queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, leaving only bit 0x8 set, so hasPendingBindings
                // reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Uses the same id-to-setter mapping as the key screen, checked in a different order;
        // unknown ids return false.
        if (123 == variableId) {
            setDeviceVo((SMDeviceDetailDto) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceVo(SMDeviceDetailDto DeviceVo) {
        this.mDeviceVo = DeviceVo;
    }
    @Override
    public void setView(View View) {
        this.mView = View;
    }
    @Override
    public void setRequstError(Boolean RequstError) {
        this.mRequstError = RequstError;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(SMDeviceDetailDto DeviceVo, int fieldId) {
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
            // Zeroing the flags is the whole rebind, since nothing here reads the variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
