/*
 * Concrete binding for activity_rcu_key. The public constructor has mapBindings collect the
 * layout's views into a ten-slot array keyed by sViewsWithIds, and the private constructor casts
 * those slots into the base class view fields. The typed setters, reached directly or through
 * setVariable, only store their values. Bit 0x1 of mDirtyFlags is set by deviceVo field
 * notifications, and executeBindings clears every flag without updating any view. All access to
 * mDirtyFlags happens under the instance lock.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivityRcuKeyBindingImpl extends ActivityRcuKeyBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to bindings-array slots, with slot 0 holding the root; the constructor
        // reads slot 7 as ivRv and slot 1, keyed by a raw number, as tvTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131372438, 1);
        sViewsWithIds.put(2131365327, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.iv_no_data, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.tv_empty_record, 6);
        sViewsWithIds.put(R.id.iv_rv, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.iv_add_text, 9);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRcuKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9, the highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRcuKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to the base. The arguments follow the base
        // constructor's order, not slot order, so slot 8 (ivAdd) comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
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
                // Replaces the flags rather than OR-ing into them, leaving only 0x8 set;
                // requestRebind then schedules executeBindings.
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
        // Each known id reaches exactly one setter; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (123 == variableId) {
            setDeviceVo((SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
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
        // Only fieldId 0 marks deviceVo dirty; any other id returns false, reporting no change.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
