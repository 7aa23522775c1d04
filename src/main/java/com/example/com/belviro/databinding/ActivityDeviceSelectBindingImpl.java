/*
 * Concrete binding for the device-select layout: it resolves the views into the parent's fields,
 * watches one DeviceSelectVo, and copies its model and type name into two TextViews. Setting the
 * object or a change reported by it ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the text views
 * whose mask is hit. Bit 0x8, set by invalidateAll, makes both texts refresh even when nothing
 * else changed.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityDeviceSelectBindingImpl extends ActivityDeviceSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 9 of the bindings array; slots 0 to 2 hold the root and the
        // two value TextViews, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAppCompatIvBack, 3);
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 4);
        sViewsWithIds.put(R.id.mClContent, 5);
        sViewsWithIds.put(R.id.mDeviceNameKey, 6);
        sViewsWithIds.put(R.id.mDeviceNameLine, 7);
        sViewsWithIds.put(R.id.mDeviceModelKey, 8);
        sViewsWithIds.put(R.id.mDetermine, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root, the two bound text views and the seven views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot used by updateRegistration(0,
        // ...) in setDeviceSelectVo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and the two value views so they no longer carry the markers
        // used to find them.
        this.mDeviceModeValue.setTag(null);
        this.mDeviceNameValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both texts are filled even if no object is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by 0x8, which both text
                // masks include.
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
        // Only this variable id is recognised; any other id leaves the binding unchanged and
        // returns false so the caller knows the variable is not part of this layout.
        if (121 == variableId) {
            setDeviceSelectVo((com.belviro.android.common.entity.DeviceSelectVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceSelectVo(@Nullable com.belviro.android.common.entity.DeviceSelectVo DeviceSelectVo) {
        // Moves the observable listener in slot 0 to the new object, so changes on the old object
        // stop reaching onFieldChange.
        updateRegistration(0, DeviceSelectVo);
        this.mDeviceSelectVo = DeviceSelectVo;
        synchronized(this) {
            // Bit 0x1 is in both masks 0xd and 0xb, so a new object refreshes both texts; with
            // null both are set to null text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so a change from any other slot is ignored.
                return onChangeDeviceSelectVo((com.belviro.android.common.entity.DeviceSelectVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceSelectVo(com.belviro.android.common.entity.DeviceSelectVo DeviceSelectVo, int fieldId) {
        // A field id of 0 refreshes both texts; 531 sets 0x2, read only by the 0xb mask for the
        // name text; 331 sets 0x4, read only by the 0xd mask for the model text; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 531) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceSelectVoModel = null;
        com.belviro.android.common.entity.DeviceSelectVo deviceSelectVo = mDeviceSelectVo;
        java.lang.String deviceSelectVoTypeName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change with field id 331 leaves only 0x4, so 0x4 & 0xd is nonzero and the
            // model is read, while 0x4 & 0xb is zero and the name text stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                if (deviceSelectVo != null) {
                    // read deviceSelectVo.model
                    deviceSelectVoModel = deviceSelectVo.getModel();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (deviceSelectVo != null) {
                    // read deviceSelectVo.typeName
                    deviceSelectVoTypeName = deviceSelectVo.getTypeName();
                }
            }
        }
        // The setText adapter runs only when its mask is hit, so a text view whose bits are clear
        // keeps its current text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDeviceModeValue, deviceSelectVoModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDeviceNameValue, deviceSelectVoTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceSelectVo.all
        flag 1 (0x2L): deviceSelectVo.model
        flag 2 (0x4L): deviceSelectVo.typeName
        flag 3 (0x8L): null
    flag mapping end*/
}
