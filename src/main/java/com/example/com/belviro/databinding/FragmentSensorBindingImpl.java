/*
 * Binds a sensor screen's views to a device detail object, an error flag and a click listener, and
 * applies changes in batches. Each setter stores its value, sets one bit in mDirtyFlags and calls
 * requestRebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose inputs changed. The device object is also registered as observable
 * slot 0, so a change it reports reaches the same dirty bit through onFieldChange. One reusable
 * OnClickListenerImpl forwards view clicks to the current listener.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSensorBindingImpl extends FragmentSensorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.example.com.belviro.R.id.ivRecordTip, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivRecordEmpty, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivRecordRv, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivLine, 10);
    }
    // listeners
    private OnClickListenerImpl userClickListener;
    /**
     * Bit layout: 0x1 device object, 0x2 error flag, 0x10 click listener, 0x20 full refresh.
     * Starting at all ones keeps hasPendingBindings true until the first pass, and the constructor
     * narrows it to 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 11 views (slots 0–10) from the root, which the private constructor then hands
        // to the superclass as typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0, the device object, is the one
        // updateRegistration uses.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers used to find these views, so they are not read as
        // binding tags again.
        this.ivLayout.setTag(null);
        this.ivProtect.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecordMore.setTag(null);
        this.llBattery.setTag(null);
        this.tBDDefendValue.setTag(null);
        this.tvBattery.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Queues a first full pass so every view gets its values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x20 on its own already matches every mask tested in
                // executeBindings (0x21, 0x30, 0x32, 0x22).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a change a setter marked that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this binding does not handle, so callers can detect an unknown
        // variable; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (403 == variableId) {
            setRecordTip((java.lang.Boolean) variable);
        }
        else if (402 == variableId) {
            setRecordMore((java.lang.Boolean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        // Moves change tracking from any previous device object to the new one, or drops it for
        // null, before storing it, so changes the object reports later arrive at onFieldChange as
        // slot 0.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setRecordTip(@Nullable Boolean RecordTip) {
        this.mRecordTip = RecordTip;
    }
    @Override
    public void setRecordMore(@Nullable Boolean RecordMore) {
        this.mRecordMore = RecordMore;
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // Only field id 0 marks the device bit; a notification for any other field id returns
        // false and causes no rebind.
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
        // Snapshotting and clearing under the lock means a setter that runs during the pass sets a
        // fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;
        java.lang.Boolean requstError = mRequstError;
        java.lang.String deviceVoElectricity = null;
        int deviceVoDeviceType = 0;
        int deviceVoIsProtected = 0;
        boolean deviceVoIsProtectedChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequstError = false;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        int llBatteryVisibility = 0;
        boolean deviceVoDeviceTypeNot205 = false;

        // Runs when the device changed or on a full refresh. A null device leaves the defaults:
        // type 0 is not 205, so the battery row is VISIBLE, the text is null and the toggle is
        // unchecked. isProtected checks the toggle only when it is exactly 1; 0 or 2 leaves it
        // unchecked.
        if ((dirtyFlags & 0x21L) != 0) {



                if (deviceVo != null) {
                    // read DeviceVo.electricity
                    deviceVoElectricity = deviceVo.getElectricity();
                    // read DeviceVo.deviceType
                    deviceVoDeviceType = deviceVo.getDeviceType();
                    // read DeviceVo.isProtected
                    deviceVoIsProtected = deviceVo.isProtected();
                }


                // read DeviceVo.deviceType != 205
                deviceVoDeviceTypeNot205 = (deviceVoDeviceType) != (205);
            if((dirtyFlags & 0x21L) != 0) {
                if(deviceVoDeviceTypeNot205) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (DeviceVo.deviceType != 205) ? View.VISIBLE : View.GONE
                if (deviceVoDeviceTypeNot205) {
                    // Example: deviceType 205 hides the battery row (GONE), and any other type,
                    // such as 3, shows it.
                    llBatteryVisibility = View.VISIBLE;
                }
                else {
                    llBatteryVisibility = View.GONE;
                }


                // read (DeviceVo.isProtected == 1)
                deviceVoIsProtectedChecked = (deviceVoIsProtected) == (1);
        }

        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;
        // Runs when the error flag, the listener or everything changed. A null error flag unboxes
        // to false, so its negation is true and the views below stay clickable; a true flag makes
        // them not clickable.
        if ((dirtyFlags & 0x32L) != 0) {



                // read requstError
                boolean requstErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(requstError);
                // With no listener the local stays null, so the views below get a null click
                // listener; setValue also returns null for a null value.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (
                         (userClickListener == null) ?
                             (userClickListener = new OnClickListenerImpl()) :
                         userClickListener
                        ).setValue(userClickLisenter);
                }


                // read !requstError
                androidxDatabindingViewDataBindingSafeUnboxRequstError = !requstErrorUnboxed;
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // llBattery also gets the click listener in the 0x30 block, so its visibility and its
            // click handling are updated independently.
            this.llBattery.setVisibility(llBatteryVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tBDDefendValue, deviceVoIsProtectedChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBattery, deviceVoElectricity);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // These three views take the listener through plain setOnClickListener, with no
            // clickable flag attached.
            this.ivProtect.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivRecord.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.llBattery.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setOnClick sets both the listener and the clickable state, so these two views follow
            // the error flag as well as the listener; that is why the mask includes 0x2.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivRecordMore, userClickLisenterOnClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxRequstError);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tBDDefendValue, userClickLisenterOnClickAndroidViewViewOnClickListener, androidxDatabindingViewDataBindingSafeUnboxRequstError);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Only clickability is set here; this binding gives tvBattery no listener.
            this.tvBattery.setClickable(androidxDatabindingViewDataBindingSafeUnboxRequstError);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener and
         * clear the listener; otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to whichever listener setValue stored last.
            this.value.onClick(arg0); 
        }
    }
}
