/*
 * Binds an Integer deviceType to the visibility of five TextViews inside a LinearLayout root that
 * also includes a top_title_white layout. Calling setDeviceType, directly or through setVariable,
 * sets bit 0x2 in mDirtyFlags and asks for a rebind. Later, executeBindings takes a snapshot of
 * the flags, clears them, works out three visibility values from the unboxed type, applies them,
 * and then runs the included binding. The nested topTitle binding takes part in invalidation,
 * pending checks and lifecycle ownership. Every read and write of mDirtyFlags synchronizes on this
 * instance.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTermVideoCameraBindingImpl extends ActivityTermVideoCameraBinding {

    /**
     * Describes one include in the root layout (index 0): top_title_white, whose binding goes into
     * bindings slot 6 of the 7-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because each view needed here is found through the layout's binding tags, so no plain
     * view ids are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_title_white"},
            new int[] {6},
            new int[] {com.example.com.belviro.R.layout.top_title_white});
        sViewsWithIds = null;
    }
    /**
     * The root LinearLayout, taken from bindings slot 0. Its tag is cleared, but it is never bound
     * to anything.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated view tree into an array of 7 entries. The private constructor
     * then casts each entry to its field.
     */
    public ActivityTermVideoCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the local field count, and it covers the single observed child,
     * topTitle (local field 0).
     */
    private ActivityTermVideoCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.example.com.belviro.databinding.TopTitleWhiteBinding) bindings[6]
            );
        // Clearing each tag removes the lookup marker that mapBindings used to find the view, so
        // that marker is not left on the view.
        this.mCameraOff.setTag(null);
        this.mCameraOn.setTag(null);
        this.mFamily.setTag(null);
        this.mMove.setTag(null);
        this.mStranger.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers topTitle as a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the views reflect the
        // starting null deviceType (treated as 0).
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit, which stands for everything dirty. executeBindings treats it like a
     * deviceType change because it tests the mask 0x6. The reset of mDirtyFlags from all ones to
     * 0x4 also happens here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or the included title binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 122. Any other id returns false without changing state. A
     * non-Integer value for id 122 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (122 == variableId) {
                setDeviceType((java.lang.Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new value before flagging it, so the next executeBindings reads it. It also
     * notifies observers of id 122, the same id that setVariable matches.
     */
    @Override
    public void setDeviceType(@Nullable java.lang.Integer DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Passes the owner on to topTitle so the included layout observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 (topTitle) is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.example.com.belviro.databinding.TopTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. executeBindings does not test that bit, but it still runs
     * topTitle's bindings at its end.
     */
    private boolean onChangeTopTitle(com.example.com.belviro.databinding.TopTitleWhiteBinding TopTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Claims and clears the pending flags under the lock, so changes made during binding set fresh
     * bits and are not lost. The higher bits (0x8 up to 0x4000) exist only in the local copy. They
     * record which branch was taken so later comparisons run only when needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer deviceType = mDeviceType;
        int deviceTypeInt = 0;
        boolean deviceTypeInt3 = false;
        boolean deviceTypeInt7 = false;
        boolean deviceTypeInt8 = false;
        boolean deviceTypeInt9 = false;
        boolean deviceTypeInt13 = false;
        boolean deviceTypeInt14 = false;
        boolean deviceTypeInt8Or9 = false;
        boolean deviceTypeInt3Or13 = false;
        boolean deviceTypeInt8Or9Or14 = false;
        int moveVisibility = 0;
        int familyStrangerVisibility = 0;
        int cameraVisibility = 0;

        // The mask 0x6 is true for a deviceType change (0x2) or a full invalidation (0x4). A null
        // deviceType unboxes to 0, so every view ends up GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(deviceType)
                deviceTypeInt = androidx.databinding.ViewDataBinding.safeUnbox(deviceType);

                deviceTypeInt3 = deviceTypeInt == 3;
                deviceTypeInt7 = deviceTypeInt == 7;
                deviceTypeInt8 = deviceTypeInt == 8;
                // Each comparison result is recorded as a pair of bits: the "true" bit or the
                // "false" bit. For example, 0x800 means the type is not 3.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(deviceTypeInt3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(deviceTypeInt7) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if(deviceTypeInt8) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Move is shown only for type 7. Any other value, including null, hides it.
            if(deviceTypeInt7) {
                moveVisibility = android.view.View.VISIBLE;
            }
            else {
                moveVisibility = android.view.View.GONE;
            }
        }
        // only read when deviceType is not 8
        if ((dirtyFlags & 0x8L) != 0) {
                // Runs only when bit 0x8 (type is not 8) was set. For 8 the OR below is already
                // true, so 9 need not be checked.
                deviceTypeInt9 = deviceTypeInt == 9;
        }
        // only read when deviceType is not 3
        if ((dirtyFlags & 0x800L) != 0) {
                // Gated by 0x800 (type is not 3). For type 13: int3 is false, 0x800 is set, this
                // yields true, and family/stranger become VISIBLE.
                deviceTypeInt13 = deviceTypeInt == 13;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // deviceTypeInt9 and deviceTypeInt13 stay false if their gates skipped them, and that
            // is correct because the left side is then already true.
            deviceTypeInt8Or9 = deviceTypeInt8 ? true : deviceTypeInt9;
            deviceTypeInt3Or13 = deviceTypeInt3 ? true : deviceTypeInt13;
            if ((dirtyFlags & 0x6L) != 0) {
                if(deviceTypeInt8Or9) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(deviceTypeInt3Or13) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Family and stranger share one value: VISIBLE for types 3 and 13, GONE otherwise.
            if(deviceTypeInt3Or13) {
                familyStrangerVisibility = android.view.View.VISIBLE;
            }
            else {
                familyStrangerVisibility = android.view.View.GONE;
            }
        }
        // only read when deviceType is neither 8 nor 9
        if ((dirtyFlags & 0x80L) != 0) {
                deviceTypeInt14 = deviceTypeInt == 14;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // deviceTypeInt14 is computed only when 0x80 marks "neither 8 nor 9".
            deviceTypeInt8Or9Or14 = deviceTypeInt8Or9 ? true : deviceTypeInt14;
            if ((dirtyFlags & 0x6L) != 0) {
                if(deviceTypeInt8Or9Or14) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Trace for type 9: int8 is false, so 0x8 is set and int9 is true. Then int8Or9 is
            // true, both camera views become VISIBLE, and family, stranger and move are GONE.
            if(deviceTypeInt8Or9Or14) {
                cameraVisibility = android.view.View.VISIBLE;
            }
            else {
                cameraVisibility = android.view.View.GONE;
            }
        }
        // The views are touched only when deviceType changed or everything was invalidated. A
        // topTitle-only change skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mCameraOff.setVisibility(cameraVisibility);
            this.mCameraOn.setVisibility(cameraVisibility);
            this.mFamily.setVisibility(familyStrangerVisibility);
            this.mMove.setVisibility(moveVisibility);
            this.mStranger.setVisibility(familyStrangerVisibility);
        }
        // Runs the included title binding after this one, whatever flags were set.
        executeBindingsOn(topTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): deviceType
        flag 2 (0x4L): null
    flag mapping end*/
}
