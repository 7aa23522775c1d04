/*
 * Implements the switch-layout binding. Only the device object affects a view: ivOffLine is
 * visible when the device is null or its online value is 0, and gone otherwise. The device is
 * registered as observable slot 0, so both a new object from setDeviceVo and a whole-object change
 * reported through onFieldChange set dirty bit 0x1 and lead to a rebind. executeBindings takes and
 * clears the bits under the object lock and updates visibility when bit 0x1 or the full-pass bit
 * 0x8 is set. The view and click-listener setters only store their values.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.data.SMDeviceDetailDto;
import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.R;

public class FragmentSwitchBindingImpl extends FragmentSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 through 7. Slot 0, the root ivHeel, and slot 1, ivOffLine, are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLayout, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivRvKey, 3);
        sViewsWithIds.put(com.belviro.base_library.R.id.recyclerView, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivTipBg, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivTip, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivLine, 7);
    }
    // General
    private long mDirtyFlags = -1L;

    public FragmentSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the registered device object.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // Clears the tags on the root and ivOffLine and marks the root with this binding;
        // invalidateAll then queues the first pass, so ivOffLine gets a visibility even before any
        // device is set.
        this.ivHeel.setTag(null);
        this.ivOffLine.setTag(null);
        setRootTag(root);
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
        // Three ids are recognised; any other stores nothing and returns false.
        if (123 == variableId) {
            setDeviceVo((SMDeviceDetailDto) variable);
        }
        else if (566 == variableId) {
            setView((View) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo) {
        // Swaps the object observed in slot 0, so later changes from the new device reach
        // onFieldChange.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // doesn't read it.
        this.mView = View;
    }
    @Override
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        // Stores the listener only; nothing in this binding reads it or rebinds.
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(SMDeviceDetailDto deviceVo, int fieldId) {
        // Field id 0 signals that the whole object changed; any other property id returns false
        // and leaves the flags alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vipState = 0;
        SMDeviceDetailDto deviceVo = mDeviceVo;
        boolean deviceVoOffline = false;
        int deviceVoOnline = 0;
        boolean deviceVoNotNull = false;

        // Mask 0x9 matches bit 0x1 (device changed) or bit 0x8 (full pass).
        if ((dirtyFlags & 0x9L) != 0) {

                    // read deviceVo != null
                    deviceVoNotNull = (deviceVo) != (null);
                // read (deviceVo != null) ? deviceVo.getOnline() : 0
                deviceVoOnline = ((deviceVoNotNull) ? (deviceVo.getOnline()) : (0));
                // read (deviceVo != null ? deviceVo.getOnline() : 0) == 0
                deviceVoOffline = (deviceVoOnline) == (0);
            // Records the chosen branch in the local copy of the flags only; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x9L) != 0) {
                if(deviceVoOffline) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (deviceVo != null ? deviceVo.getOnline() : 0) == 0 ? View.VISIBLE : View.GONE
                vipState = ((deviceVoOffline) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivOffLine.setVisibility(vipState);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): deviceVo
        flag 3 (0x8L): null
        flag 4 (0x10L): deviceVo.getOnline() == 0 ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): deviceVo.getOnline() == 0 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
