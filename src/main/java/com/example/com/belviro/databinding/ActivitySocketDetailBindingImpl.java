/*
 * Binds the socket detail screen to a device detail object and a request-error flag. The setters
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then takes a
 * snapshot of those bits and updates only the views whose inputs changed. Changes inside the
 * device object reach the binding through onFieldChange, which sets the same bits. A change to
 * doorLock alone refreshes only the two record views, not the texts. The flag bits are: 0x1 for
 * deviceVo, 0x2 for requstError, 0x8 for the doorLock field and 0x10 for a full refresh.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivitySocketDetailBindingImpl extends ActivitySocketDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 25 are found by view id. Slots 0 to 10 are not listed here and are filled by
        // mapBindings from the views' own binding tags. That is why the array size below is 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.socket_detail_layout, 13);
        sViewsWithIds.put(R.id.gateway, 14);
        sViewsWithIds.put(R.id.position, 15);
        sViewsWithIds.put(R.id.line_2, 16);
        sViewsWithIds.put(R.id.iv_state, 17);
        sViewsWithIds.put(R.id.iv_line, 18);
        sViewsWithIds.put(R.id.socket_number, 19);
        sViewsWithIds.put(R.id.line_1, 20);
        sViewsWithIds.put(R.id.line_3, 21);
        sViewsWithIds.put(R.id.tvUserCountKey, 22);
        sViewsWithIds.put(R.id.lineDoor, 23);
        sViewsWithIds.put(R.id.ivIcon, 24);
        sViewsWithIds.put(R.id.iv_fragment, 25);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView7;

    public ActivitySocketDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySocketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable object is tracked, and setDeviceVo
        // registers it under local field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[9]
            , (FragmentContainerView) bindings[25]
            , (ImageView) bindings[24]
            , (View) bindings[18]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[20]
            , (View) bindings[16]
            , (View) bindings[21]
            , (View) bindings[23]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[19]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find the views at slots 0 to 10, which
        // frees those tags for other use.
        this.ivDoorRecord.setTag(null);
        this.ivName.setTag(null);
        this.ivNumberLayout.setTag(null);
        this.ivPos.setTag(null);
        this.ivRecord.setTag(null);
        this.ivStateLayout.setTag(null);
        // The views at slots 0, 3 and 7 are kept privately because the superclass exposes no field
        // for them. Slots 3 and 7 still receive text in executeBindings.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tVdelete.setTag(null);
        this.tvUserCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests (0x19, 0x12 and 0x11), so
                // a full refresh rewrites every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the value was not applied.
        boolean variableSet = true;
        // 123: deviceVo, 418: requstError, 566: view
        if (123 == variableId) {
            setDeviceVo((SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (566 == variableId) {
            setView((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable SMDeviceDetailDto DeviceVo) {
        // Moves the change listener from the previous object to DeviceVo under local field 0, so
        // that its property changes arrive at onFieldChange case 0. Passing null drops the old
        // registration.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // 0x1 falls within both masks 0x19 and 0x11, so both door-lock visibility and all text
            // and layout values are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // 0x2 falls only within mask 0x12, so a new flag changes clickability and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        // Stores the value for getView without setting a dirty bit or requesting a rebind, since
        // no view update reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered deviceVo.
                return onChangeDeviceVo((SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true asks the base class to schedule a rebind. Any other field id returns false
     * and changes nothing. For example, fieldId 128 sets 0x8, which matches 0x19 but not 0x11, so
     * only ivDoorRecord and ivRecord are updated.
     */
    private boolean onChangeDeviceVo(SMDeviceDetailDto DeviceVo, int fieldId) {
        // 0: any property, 128: doorLock
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 128) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock so that a change arriving during this
            // pass sets new bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deviceVoMLayout = false;
        int deviceVoDoorLockInt0VISIBLEInt8GONE = 0;
        int deviceVoDoorLockInt0VISIBLEInt8GONEDeviceVoMLayoutBooleanTrueInt8VISIBLEInt0GONE = 0;
        java.lang.String deviceVoLockUserCount = null;
        java.lang.String deviceVoGatewayName = null;
        SMDeviceDetailDto deviceVo = mDeviceVo;
        java.lang.String deviceVoPositionName = null;
        int deviceVoMLayoutBooleanTrueInt8VISIBLEInt0GONE = 0;
        java.lang.String deviceVoName = null;
        java.lang.String deviceVoSnId = null;
        boolean deviceVoDoorLock = false;
        java.lang.Boolean requstError = mRequstError;
        boolean requstErrorBooleanFalse = false;

        // 0x19 combines deviceVo (0x1), the doorLock field (0x8) and a full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                // With a null deviceVo, doorLock stays false, so both record views become GONE.
                if (deviceVo != null) {
                    // read deviceVo.doorLock
                    deviceVoDoorLock = deviceVo.getDoorLock();
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(deviceVoDoorLock) {
                            // These bits are set on the local copy only and are not stored back
                            // into mDirtyFlags.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            // A doorLock of true gives 0 (View.VISIBLE) and false gives 8 (View.GONE).
            deviceVoDoorLockInt0VISIBLEInt8GONE = ((deviceVoDoorLock) ? (0) : (8));
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // read !requstError, a null value counts as false
                requstErrorBooleanFalse = !ViewDataBinding.safeUnbox(requstError);
        }
        // 0x11 leaves out the doorLock bit 0x8, so a change to doorLock alone does not re-read the
        // texts or the layout switch.
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null deviceVo the strings stay null and mLayout stays false. That shows
                // ivStateLayout and hides ivNumberLayout.
                if (deviceVo != null) {
                    // read deviceVo.mLayout
                    deviceVoMLayout = deviceVo.getMLayout();
                    // read deviceVo.lockUserCount
                    deviceVoLockUserCount = deviceVo.getLockUserCount();
                    // read deviceVo.gatewayName
                    deviceVoGatewayName = deviceVo.getGatewayName();
                    // read deviceVo.positionName
                    deviceVoPositionName = deviceVo.getPositionName();
                    // read deviceVo.name
                    deviceVoName = deviceVo.getName();
                    // read deviceVo.snId
                    deviceVoSnId = deviceVo.getSnId();
                }

                if((dirtyFlags & 0x11L) != 0) {
                    if(deviceVoMLayout) {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                }

                // read deviceVo.mLayout ? View.VISIBLE : View.GONE
                deviceVoMLayoutBooleanTrueInt8VISIBLEInt0GONE = ((deviceVoMLayout) ? (View.VISIBLE) : (View.GONE));
                // read deviceVo.mLayout ? View.GONE : View.VISIBLE
                deviceVoDoorLockInt0VISIBLEInt8GONEDeviceVoMLayoutBooleanTrueInt8VISIBLEInt0GONE = ((deviceVoMLayout) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both record views share one visibility value taken from doorLock.
            this.ivDoorRecord.setVisibility(deviceVoDoorLockInt0VISIBLEInt8GONE);
            this.ivRecord.setVisibility(deviceVoDoorLockInt0VISIBLEInt8GONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivName.setClickable(requstErrorBooleanFalse);
            this.tVdelete.setClickable(requstErrorBooleanFalse);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Each value written here was read in the 0x11 block above, under the same mask.
            TextViewBindingAdapter.setText(this.ivName, deviceVoName);
            this.ivNumberLayout.setVisibility(deviceVoMLayoutBooleanTrueInt8VISIBLEInt0GONE);
            TextViewBindingAdapter.setText(this.ivPos, deviceVoPositionName);
            this.ivStateLayout.setVisibility(deviceVoDoorLockInt0VISIBLEInt8GONEDeviceVoMLayoutBooleanTrueInt8VISIBLEInt0GONE);
            TextViewBindingAdapter.setText(this.mboundView3, deviceVoGatewayName);
            TextViewBindingAdapter.setText(this.mboundView7, deviceVoSnId);
            TextViewBindingAdapter.setText(this.tvUserCount, deviceVoLockUserCount);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
