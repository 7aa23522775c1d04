/*
 * Gives ActivityAddSharePeopleBinding concrete views and setters for a layout in which no data is
 * bound. The constructor maps the hierarchy into a five-slot array, keeps the root
 * ConstraintLayout privately, and schedules a first bind. The setters only store their value, and
 * executeBindings only clears the pending flags, so the three variables can be read back through
 * the getters but never reach any view.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAddSharePeopleBindingImpl extends ActivityAddSharePeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slot 0, the root layout, has no id entry and is found by its tag, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.iv_fragment, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAddSharePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4; slot 0 is the root and 1 to 4 follow the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddSharePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept here rather than in the base class, which declares no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to 0.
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
        // Unknown ids return false and leave all three variables untouched.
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

    /**
     * No dirty bit, notification or rebind request: the getter returns the new value, but no view
     * changes.
     */
    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        this.mDeviceVo = DeviceVo;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
    }

    /**
     * Only slot 0 is handled; a change with fieldId 0 sets bit 0x1 and returns true, which asks
     * for a rebind, and any other id returns false.
     */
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the same lock the setters and change callbacks use, so
     * hasPendingBindings turns false afterward.
     */
    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
