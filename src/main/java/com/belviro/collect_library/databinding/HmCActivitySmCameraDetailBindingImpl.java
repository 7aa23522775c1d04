/*
 * Fills in the camera detail binding. A static table gives each view id, and the one included
 * layout, a fixed slot in the array returned by mapBindings, and the constructor casts those slots
 * into the parent's fields. Each setter stores its variable, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits, recomputes only the
 * expressions whose inputs changed, and applies visibility, clickability and text to the matching
 * views before running the nested mInfo binding. mDirtyFlags is shared between setters and the
 * binding pass and is only touched inside synchronized(this); the bit meanings are listed beside
 * the field.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;

public class HmCActivitySmCameraDetailBindingImpl extends HmCActivitySmCameraDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the slot count, the same number the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Under parent slot 1 (mboundView1), the layout included as hm_c_device_info lands in slot
        // 13, which the constructor casts to HmCDeviceInfoBinding for mInfo.
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_device_info"},
            new int[] {13},
            new int[] {com.belviro.collect_library.R.layout.hm_c_device_info});
        // Views with an id but no binding expression take slots 14 to 33; slots 0 to 12 go to
        // views that carry binding tags, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_title_layout, 14);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_title, 15);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_back, 16);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivBg, 17);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvDNameKey, 18);
        sViewsWithIds.put(com.belviro.collect_library.R.id.line, 19);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvDStatusKey, 20);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvDStatusValues, 21);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvMonitor, 22);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvCheckEnter, 23);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvCheckExit, 24);
        sViewsWithIds.put(com.belviro.collect_library.R.id.line4, 25);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvOfflineNews, 26);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivToggle, 27);
        sViewsWithIds.put(com.belviro.collect_library.R.id.textView37, 28);
        sViewsWithIds.put(com.belviro.collect_library.R.id.deviceDetailEdit, 29);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mDeviceAddress, 30);
        sViewsWithIds.put(com.belviro.collect_library.R.id.line11, 31);
        sViewsWithIds.put(com.belviro.collect_library.R.id.textView38, 32);
        sViewsWithIds.put(com.belviro.collect_library.R.id.positionIv, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated view tree once and fills a 34-entry array using the include
     * and id tables above.
     */
    public HmCActivitySmCameraDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HmCActivitySmCameraDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; that single field, id 0, is mInfo and is
        // handled in onFieldChange. The casts are positional: for example, bindings[12] becomes
        // clToggle and bindings[13] becomes mInfo, so reordering either side silently mismatches
        // views.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (com.belviro.collect_library.databinding.HmCDeviceInfoBinding) bindings[13]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        // Views located through binding tags have those tags cleared once they are captured.
        this.clToggle.setTag(null);
        this.ivEditName.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        // Registers mInfo as a child of this binding so that its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.mInfo);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDName.setTag(null);
        this.tvDSnoKey.setTag(null);
        this.tvDSnoValue.setTag(null);
        this.tvDStatusValue.setTag(null);
        this.tvPos.setTag(null);
        this.tvPosValue.setTag(null);
        // Stores this binding on the root view so later lookups from that view return the same
        // instance.
        setRootTag(root);
        // Forces the first binding pass to apply every expression, replacing the all-ones start
        // value of mDirtyFlags with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every group mask in executeBindings (0x42, 0x44, 0x48, 0x50,
                // 0x60), so this one bit makes the next pass run every group; plain assignment is
                // enough.
                mDirtyFlags = 0x40L;
        }
        // The nested binding is invalidated as well so that its own views are refreshed on the
        // same pass.
        mInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has unapplied bits or the nested mInfo binding still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showHight == variableId) {
            setShowHight((Boolean) variable);
        }
        else if (BR.deviceVo == variableId) {
            setDeviceVo((com.belviro.collect_library.comm.entity.CameraUrlDto) variable);
        }
        else if (BR.requstError == variableId) {
            setRequstError((Boolean) variable);
        }
        else if (BR.isBfly == variableId) {
            setIsBfly((Boolean) variable);
        }
        else if (BR.showToggle == variableId) {
            setShowToggle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. Here, setShowHight(TRUE) ORs in 0x2, so the next pass
     * runs the 0x42 group.
     */
    public void setShowHight(@Nullable Boolean ShowHight) {
        this.mShowHight = ShowHight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHight);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives the name, serial and position updates; null is accepted.
     */
    public void setDeviceVo(@Nullable com.belviro.collect_library.comm.entity.CameraUrlDto DeviceVo) {
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceVo);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only affects whether ivEditName is clickable.
     */
    public void setRequstError(@Nullable Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.requstError);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which controls the visibility of line3, tvPos and tvPosValue.
     */
    public void setIsBfly(@Nullable Boolean IsBfly) {
        this.mIsBfly = IsBfly;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isBfly);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which controls the visibility of clToggle.
     */
    public void setShowToggle(@Nullable Boolean ShowToggle) {
        this.mShowToggle = ShowToggle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showToggle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is also passed to mInfo so the included layout observes against the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMInfo((com.belviro.collect_library.databinding.HmCDeviceInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the nested binding sets bit 0x1 and returns true; a
     * notification for a specific field id returns false.
     */
    private boolean onChangeMInfo(HmCDeviceInfoBinding MInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock so that a setter running during this pass
        // sets a fresh bit, which then survives into the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showHight = mShowHight;
        com.belviro.collect_library.comm.entity.CameraUrlDto deviceVo = mDeviceVo;
        java.lang.Boolean requstError = mRequstError;
        // These locals keep their defaults when a group is skipped, but each is only read inside
        // the apply block with the same mask as its compute block, so a default is never written
        // to a view.
        int androidxDatabindingViewDataBindingSafeUnboxShowHightViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsBflyViewVISIBLEViewGONE = 0;
        java.lang.String deviceVoPositionName = null;
        java.lang.Boolean isBfly = mIsBfly;
        java.lang.String deviceVoName = null;
        java.lang.String deviceVoGetSerialNoOrDeviceNumber2UI = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowHight = false;
        java.lang.Boolean showToggle = mShowToggle;
        boolean deviceVoShowSerialNum = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowToggleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRequstError = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBfly = false;
        int deviceVoShowSerialNumViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowToggle = false;

        // Runs when showHight changed or on invalidate-all. Unlike the other flags this one is
        // inverted: TRUE gives GONE, while FALSE or null (safeUnbox turns null into false) gives
        // VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showHight)
                androidxDatabindingViewDataBindingSafeUnboxShowHight = androidx.databinding.ViewDataBinding.safeUnbox(showHight);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowHight) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showHight) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxShowHightViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowHight) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when deviceVo changed or on invalidate-all. With a null deviceVo all four locals
        // keep their defaults, so the texts become null and showSerialNum false maps to GONE.
        if ((dirtyFlags & 0x44L) != 0) {


                // The four getters are only called on a non-null deviceVo.
                if (deviceVo != null) {
                    // read deviceVo.getName()
                    deviceVoName = deviceVo.getName();
                    // read deviceVo.showSerialNum()
                    deviceVoShowSerialNum = deviceVo.showSerialNum();
                    // read deviceVo.getPositionName()
                    deviceVoPositionName = deviceVo.getPositionName();
                    // read deviceVo.getSerialNoOrDeviceNumber2UI()
                    deviceVoGetSerialNoOrDeviceNumber2UI = deviceVo.getSerialNoOrDeviceNumber2UI();
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(deviceVoShowSerialNum) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read deviceVo.showSerialNum() ? View.VISIBLE : View.GONE
                deviceVoShowSerialNumViewVISIBLEViewGONE = ((deviceVoShowSerialNum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The clickable value is the negation: requstError TRUE makes ivEditName not clickable,
        // while FALSE or null leaves it clickable.
        if ((dirtyFlags & 0x48L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                androidxDatabindingViewDataBindingSafeUnboxRequstError = !androidx.databinding.ViewDataBinding.safeUnbox(requstError);
        }
        // isBfly TRUE gives VISIBLE; FALSE or null gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isBfly)
                androidxDatabindingViewDataBindingSafeUnboxIsBfly = androidx.databinding.ViewDataBinding.safeUnbox(isBfly);
            if((dirtyFlags & 0x50L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsBfly) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isBfly) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsBflyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsBfly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showToggle TRUE gives VISIBLE; FALSE or null gives GONE.
        if ((dirtyFlags & 0x60L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(showToggle)
                androidxDatabindingViewDataBindingSafeUnboxShowToggle = androidx.databinding.ViewDataBinding.safeUnbox(showToggle);
            if((dirtyFlags & 0x60L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowToggle) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showToggle) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowToggleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowToggle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each apply block below uses the same mask as its compute block above, so a view is only
        // written when one of its inputs is dirty.
        if ((dirtyFlags & 0x60L) != 0) {

            this.clToggle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowToggleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.ivEditName.setClickable(androidxDatabindingViewDataBindingSafeUnboxRequstError);
        }
        // Key, value and the divider line1 share one visibility value, so the serial row appears
        // or disappears as a unit.
        if ((dirtyFlags & 0x44L) != 0) {

            this.line1.setVisibility(deviceVoShowSerialNumViewVISIBLEViewGONE);
            // The texts go through the data binding text adapter; a null value coming from a null
            // deviceVo is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDName, deviceVoName);
            this.tvDSnoKey.setVisibility(deviceVoShowSerialNumViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDSnoValue, deviceVoGetSerialNoOrDeviceNumber2UI);
            this.tvDSnoValue.setVisibility(deviceVoShowSerialNumViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosValue, deviceVoPositionName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A single showHight value hides or shows line2, the whole included info layout and
            // tvDStatusValue together.
            this.line2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowHightViewGONEViewVISIBLE);
            this.mInfo.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowHightViewGONEViewVISIBLE);
            this.tvDStatusValue.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowHightViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The position row (line3, tvPos, tvPosValue) shares one isBfly visibility value.
            this.line3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBflyViewVISIBLEViewGONE);
            this.tvPos.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBflyViewVISIBLEViewGONE);
            this.tvPosValue.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBflyViewVISIBLEViewGONE);
        }
        // The nested binding's pending work is run on every pass after this binding's views,
        // whichever bits were set.
        executeBindingsOn(mInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mInfo
        flag 1 (0x2L): showHight
        flag 2 (0x4L): deviceVo
        flag 3 (0x8L): requstError
        flag 4 (0x10L): isBfly
        flag 5 (0x20L): showToggle
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(showHight) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(showHight) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isBfly) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(isBfly) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(showToggle) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(showToggle) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): deviceVo.showSerialNum() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): deviceVo.showSerialNum() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
