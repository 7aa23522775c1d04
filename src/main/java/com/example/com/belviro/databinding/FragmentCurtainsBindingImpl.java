/*
 * Binds a curtain control screen's views to a device record and a click listener, and updates them
 * lazily through a set of dirty bits. Each setter stores its value, sets its bit and asks for a
 * rebind. executeBindings later takes and clears all bits under the object's lock and touches only
 * the view groups whose bits are set. The device record is observed in slot 0, so a whole-object
 * change on it also marks it dirty. Three action views share one click wrapper, and three other
 * views show or hide together on the record's online value.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class FragmentCurtainsBindingImpl extends FragmentCurtainsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id get fixed slots 7 to 10 in the bindings array; the lower
        // slots are filled by mapBindings from the tags on the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.curtainsLayout, 7);
        sViewsWithIds.put(R.id.openCurtains, 8);
        sViewsWithIds.put(R.id.closeCurtains, 9);
        sViewsWithIds.put(R.id.iv_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentCurtainsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-slot array, indexes 0 to 10,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCurtainsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, matching the single slot that
        // updateRegistration uses for DeviceVo.
        super(bindingComponent, root, 1
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            );
        // These views were found through their tags; each tag is cleared once the view is held in
        // a field.
        this.ivClose.setTag(null);
        this.ivOffLine.setTag(null);
        this.ivOpen.setTag(null);
        this.ivStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the views get their state even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 lies in both the 0x9 and the 0xc masks of
                // executeBindings, so both the visibility step and the listener step run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 123, 566 and 553 go to setDeviceVo, setView and setUserClickLisenter; any other
            // id returns false and changes nothing. A value of the wrong type throws
            // ClassCastException at the cast.
            if (123 == variableId) {
                setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
            }
            else if (566 == variableId) {
                setView((android.view.View) variable);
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
        // Registering slot 0 before storing the value lets changes inside the new record reach
        // onFieldChange; passing null leaves nothing registered in that slot.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute the online visibility, but not the click
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View UserView) {
        // Only stores the view: it sets no dirty bit and requests no rebind.
        this.mView = UserView;
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // Bit 0x4 selects only the click-listener step in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the device record, is the only slot handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // Field id 0 is the whole-object change; a change reported for any single property returns
        // false and marks nothing.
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
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;
        int deviceVoOnlineGetVisiableETC = 0;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxDeviceVoOnline0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxDeviceVoOnline = 0;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 is the DeviceVo bit plus the invalidate bit. For example, after
        // setUserClickLisenter alone, dirtyFlags is 0x4, and 0x4 & 0x9 is 0, so visibility is left
        // as it is.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read DeviceVo.online
                    androidxDatabindingViewDataBindingSafeUnboxDeviceVoOnline = androidx.databinding.ViewDataBinding.safeUnbox(deviceVo != null ? deviceVo.getOnline() : null);
                // read DeviceVo.online == 0
                androidxDatabindingViewDataBindingSafeUnboxDeviceVoOnline0 = (androidxDatabindingViewDataBindingSafeUnboxDeviceVoOnline) == (0);
            if((dirtyFlags & 0x9L) != 0) {
                // Unboxing through ViewDataBinding turns a null record or a null online value into
                // 0. So online 0 or a missing value gives VISIBLE, and online 1 gives GONE.
                if(androidxDatabindingViewDataBindingSafeUnboxDeviceVoOnline0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read DeviceVo.online == 0 ? View.VISIBLE : View.GONE
                deviceVoOnlineGetVisiableETC = ((androidxDatabindingViewDataBindingSafeUnboxDeviceVoOnline0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is the listener bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null listener the local stays null, and the three views get
                // setOnClickListener(null), which removes their click handling.
                if (userClickLisenter != null) {
                    // read UserClickLisenter::onClick
                    if (this.mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                        // The wrapper is made on first use and kept; later passes only swap its
                        // delegate, so the views keep the same listener object.
                        this.mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    this.mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);

                    userClickLisenterOnClickAndroidViewViewOnClickListener = this.mUserClickLisenterOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Because all three action views share one wrapper, a tap on any of them reaches the
            // same onClick with the tapped view as its argument.
            this.ivClose.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivOpen.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivStop.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The offline label and both plain views always take the same visibility value.
            this.ivOffLine.setVisibility(deviceVoOnlineGetVisiableETC);
            this.mboundView5.setVisibility(deviceVoOnlineGetVisiableETC);
            this.mboundView6.setVisibility(deviceVoOnlineGetVisiableETC);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the listener that clicks are forwarded to; setValue replaces it in place.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returns null for a null delegate and this instance otherwise, so the result can be
            // passed straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceVo
        flag 2 (0x4L): UserClickLisenter
        flag 3 (0x8L): null
        flag 4 (0x10L): DeviceVo.online == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): DeviceVo.online == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
