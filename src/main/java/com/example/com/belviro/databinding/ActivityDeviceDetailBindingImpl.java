/*
 * Keeps the device detail views in step with a device object and two Boolean flags. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then recomputes and writes only the views whose inputs
 * changed. The device object is registered as observed field 0, so changes to its own properties
 * reach onFieldChange and set bits the same way. invalidateAll sets a bit that every view mask
 * contains, which forces one full pass.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have a layout id but no binding expression are found by id and fill slots 7
        // and 8 of the bindings array, after the slots used for bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 7);
        sViewsWithIds.put(R.id.iv_fragment, 8);
    }
    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 is the root layout, slots 1 to 6 are bound views, and slots 7 and 8
        // are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed slot that setDeviceVo uses through
        // updateRegistration(0, ...). Each cast assumes the layout puts that view type at that
        // index; otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivAdd.setTag(null);
        this.ivIcon.setTag(null);
        this.ivLayout.setTag(null);
        this.ivOffLine.setTag(null);
        this.ivPos.setTag(null);
        this.tVmore.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll comes last, so the first pass runs with every view field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x20 has no input of its own, but every mask
                // tested in executeBindings contains it, so the next pass recomputes every view
                // and covers any bits that were pending before.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending. setView sets no bit, so calling it alone never makes
            // this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id, which is the same id the matching setter passes to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException from the
        // cast. An unknown id returns false and changes nothing.
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (262 == variableId) {
            setIsShowLogo((java.lang.Boolean) variable);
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
    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        // Registering before storing moves the observer from the old object to the new one, so
        // later property changes on this object arrive through onFieldChange with local field 0.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            // Bit 0x1 is in masks 0x31, 0x21 and 0x25. A new device therefore recomputes the
            // title, the position text, ivAdd, ivPos visibility and ivOffLine.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x22, so an error flag change touches nothing but
            // tVmore's clickability.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setIsShowLogo(@Nullable java.lang.Boolean IsShowLogo) {
        this.mIsShowLogo = IsShowLogo;
        synchronized(this) {
            // Bit 0x4 is in masks 0x24 and 0x25, so a change updates ivIcon and ivOffLine.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // The value is only stored: no dirty bit, notification or rebind follows, and
        // executeBindings does not read mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the device object, is observed. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // Field id 0 sets the same bit as replacing the whole object. Id 380 sets 0x10, which is
        // only in mask 0x31, so only ivPos visibility is recomputed, not name, position name or
        // type. Any other property returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 380) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means setters called during this pass set fresh
            // bits for the next pass. The derived bits from 0x40 upward are added only to this
            // local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;
        java.lang.Boolean requstError = mRequstError;
        java.lang.Boolean isShowLogo = mIsShowLogo;
        // Every computed value starts at false, 0 or null. With a null deviceVo the views get
        // these defaults: null title and position text, ivAdd GONE because type 0 is not 111, and
        // ivPos VISIBLE because posFalg is false.
        boolean androidDatabindingViewDataBindingSafeUnboxRequstError = false;
        boolean RequstErrorNotAndroidDatabindingViewDataBindingSafeUnboxRequstError = false;
        int deviceVoDeviceType = 0;
        boolean deviceVoDeviceTypeInt111 = false;
        int deviceVoDeviceTypeInt111ViewVISIBLEViewGONE = 0;
        java.lang.String deviceVoPositionName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxIsShowLogo = false;
        int androidDatabindingViewDataBindingSafeUnboxIsShowLogoViewVISIBLEViewGONE = 0;
        java.lang.String deviceVoName = null;
        int deviceVoOnline = 0;
        boolean deviceVoOnlineInt0 = false;
        int deviceVoOnlineInt0ViewVISIBLEViewGONE = 0;
        int isShowLogoDeviceVoOnlineInt0ViewVISIBLEViewGONEViewGONE = 0;
        int ivPosViewGONEDeviceVoPosFalgTvPosViewVISIBLE = 0;
        boolean devicevoPosFalg = false;

        // posFalg true hides ivPos and false shows it. For example, a device with posFalg false
        // gives VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {



                    if (deviceVo != null) {
                        // read DeviceVo.posFalg
                        devicevoPosFalg = deviceVo.getPosFalg();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(devicevoPosFalg) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read DeviceVo.posFalg ? View.GONE : View.VISIBLE
                    ivPosViewGONEDeviceVoPosFalgTvPosViewVISIBLE = ((devicevoPosFalg) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // This block is nested inside the 0x31 block but tests 0x21, so a change that only
            // sets 0x10 (posFalg) skips these reads.
            if ((dirtyFlags & 0x21L) != 0) {



                    if (deviceVo != null) {
                        // read DeviceVo.deviceType
                        deviceVoDeviceType = deviceVo.getDeviceType();
                        // read DeviceVo.name
                        deviceVoName = deviceVo.getName();
                        // read DeviceVo.positionName
                        deviceVoPositionName = deviceVo.getPositionName();
                    }


                    // read (DeviceVo.deviceType) == (111)
                    deviceVoDeviceTypeInt111 = ((deviceVoDeviceType) == (111));
                // Type 111 shows ivAdd and any other type hides it. For example, 111 gives
                // VISIBLE, while 0, which is also the null-device default, gives GONE.
                if((dirtyFlags & 0x21L) != 0) {
                    if(deviceVoDeviceTypeInt111) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ((DeviceVo.deviceType) == (111)) ? View.VISIBLE : View.GONE
                    deviceVoDeviceTypeInt111ViewVISIBLEViewGONE = ((deviceVoDeviceTypeInt111) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // safeUnbox turns a null Boolean into false, so a null or false requstError leaves tVmore
        // clickable and true makes it not clickable.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                androidDatabindingViewDataBindingSafeUnboxRequstError = androidx.databinding.ViewDataBinding.safeUnbox(requstError);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(requstError))
                RequstErrorNotAndroidDatabindingViewDataBindingSafeUnboxRequstError = !(androidDatabindingViewDataBindingSafeUnboxRequstError);
        }
        // A null isShowLogo unboxes to false. Mask 0x25 also covers device changes because
        // ivOffLine depends on both inputs.
        if ((dirtyFlags & 0x25L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo)
                androidDatabindingViewDataBindingSafeUnboxIsShowLogo = androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsShowLogo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                // 0x8000 is set only when the logo is shown, so the device's online value is read
                // only in that case.
                if(androidDatabindingViewDataBindingSafeUnboxIsShowLogo) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo) ? View.VISIBLE : View.GONE
                androidDatabindingViewDataBindingSafeUnboxIsShowLogoViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsShowLogo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This depends on the isShowLogo block having run earlier in the same pass, since that
        // block is the only place 0x8000 is set.
        if ((dirtyFlags & 0x8000L) != 0) {



                    if (deviceVo != null) {
                        // read DeviceVo.online
                        deviceVoOnline = deviceVo.getOnline();
                    }


                    // read (DeviceVo.online) == (0)
                    deviceVoOnlineInt0 = ((deviceVoOnline) == (0));
            if((dirtyFlags & 0x8000L) != 0) {
                // Online value 0 shows the offline icon and any other value hides it.
                if(deviceVoOnlineInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                    // read ((DeviceVo.online) == (0)) ? View.VISIBLE : View.GONE
                    deviceVoOnlineInt0ViewVISIBLEViewGONE = ((deviceVoOnlineInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // For example, isShowLogo true with online 0 gives VISIBLE, true with online 1 gives GONE,
        // and false or null gives GONE whatever online holds.
        if ((dirtyFlags & 0x25L) != 0) {

                    // read safeUnbox(isShowLogo) ? (((DeviceVo.online) == (0)) ? View.VISIBLE : View.GONE) : View.GONE
                    isShowLogoDeviceVoOnlineInt0ViewVISIBLEViewGONEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsShowLogo) ? (deviceVoOnlineInt0ViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // ivIcon follows isShowLogo alone: true gives VISIBLE, false or null gives GONE.
            this.ivIcon.setVisibility(androidDatabindingViewDataBindingSafeUnboxIsShowLogoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.ivAdd.setVisibility(deviceVoDeviceTypeInt111ViewVISIBLEViewGONE);
            // ivPos must be a TextView for this adapter call. It gets the position name here and
            // its visibility from posFalg below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPos, deviceVoPositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, deviceVoName);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Mask 0x31 includes 0x10, so this also runs after a posFalg-only change, while the
            // text above does not.
            this.ivPos.setVisibility(ivPosViewGONEDeviceVoPosFalgTvPosViewVISIBLE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.ivOffLine.setVisibility(isShowLogoDeviceVoOnlineInt0ViewVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Clickability is the inverse of the unboxed error flag.
            this.tVmore.setClickable(RequstErrorNotAndroidDatabindingViewDataBindingSafeUnboxRequstError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DeviceVo
        flag 1 (0x2L): requstError
        flag 2 (0x4L): isShowLogo
        flag 4 (0x10L): DeviceVo.posFalg
        flag 5 (0x20L): null
        flag 6 (0x40L): DeviceVo.posFalg ? View.GONE : View.VISIBLE
        flag 7 (0x80L): DeviceVo.posFalg ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): (DeviceVo.online) == (0) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (DeviceVo.online) == (0) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): (DeviceVo.deviceType) == (111) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): (DeviceVo.deviceType) == (111) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo) ? ((DeviceVo.online) == (0) ? View.VISIBLE : View.GONE) : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(isShowLogo) ? ((DeviceVo.online) == (0) ? View.VISIBLE : View.GONE) : View.GONE
    flag mapping end*/
}
