/*
 * Binds a gateway detail screen's views to one GateWayVo and shows either a working group of views
 * or an error group, depending on its state. Setting the object through setVariable or setDeviceVo
 * registers it for change callbacks and sets a dirty bit, and onFieldChange turns its later
 * property changes into more bits. executeBindings then takes and clears those bits under the
 * lock, reads getState once and sets the visibility of five views. Bit 0x1 means a new object or
 * any property change, 0x4 means a state change and 0x8 means a full invalidate.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityGateWayDetailBindingImpl extends ActivityGateWayDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 6 to 15 are
        // views found by id, while slots 0 to 5 are located through binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.ivSet, 8);
        sViewsWithIds.put(R.id.clVersionNumber, 9);
        sViewsWithIds.put(R.id.tvVersionNumber, 10);
        sViewsWithIds.put(R.id.clSon, 11);
        sViewsWithIds.put(R.id.tvSonNumber, 12);
        sViewsWithIds.put(R.id.clName, 13);
        sViewsWithIds.put(R.id.tvNameKey, 14);
        sViewsWithIds.put(R.id.tvName, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityGateWayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size and must stay one above the highest slot index in the table, which
        // is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityGateWayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // setDeviceVo registers. Each cast must match that view's type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.ivError.setTag(null);
        this.ivGif.setTag(null);
        this.ivSetWifi.setTag(null);
        this.ivTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // pass with bit 0x8, so visibilities are set even before any GateWayVo arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier bits, including the all-ones start value, with
                // 0x8, which lies inside the 0xd mask tested in executeBindings.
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
        // Any id other than 123 or 566 changes nothing and returns false, which tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
            // 123: deviceVo, 566: view
            if (123 == variableId) {
                setDeviceVo((com.belviro.android.storemonitor.bean.GateWayVo) variable);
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
    public void setDeviceVo(@Nullable com.belviro.android.storemonitor.bean.GateWayVo DeviceVo) {
        // Registers the new object in local field slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // Bit 0x1 marks the object as replaced. requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // not used, ignore
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.storemonitor.bean.GateWayVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.storemonitor.bean.GateWayVo DeviceVo, int fieldId) {
        // 0: any property changed, 483: state changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 483) {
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
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a change that arrives
            // during this pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.storemonitor.bean.GateWayVo deviceVo = mDeviceVo;
        int deviceVoStateViewGoneViewVisible = 0;
        boolean deviceVoState = false;
        int deviceVoStateViewVisibleViewGone = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so a new object, a state change and a full invalidate all lead
        // to the same visibility update.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no object the state stays false, so a null GateWayVo shows the error group.
                if (deviceVo != null) {
                    // read deviceVo.state
                    deviceVoState = deviceVo.getState();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(deviceVoState) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read deviceVo.state ? View.GONE : View.VISIBLE
                deviceVoStateViewGoneViewVisible = ((deviceVoState) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read deviceVo.state ? View.VISIBLE : View.GONE
                deviceVoStateViewVisibleViewGone = ((deviceVoState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: when the state is true, ivGif and mboundView5 become VISIBLE and ivError,
        // ivSetWifi and ivTip become GONE. A false state or a null object gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivError.setVisibility(deviceVoStateViewGoneViewVisible);
            this.ivGif.setVisibility(deviceVoStateViewVisibleViewGone);
            this.ivSetWifi.setVisibility(deviceVoStateViewGoneViewVisible);
            this.ivTip.setVisibility(deviceVoStateViewGoneViewVisible);
            this.mboundView5.setVisibility(deviceVoStateViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
