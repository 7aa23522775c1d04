/*
 * Binds the address-selection screen: the id table and the private constructor place the inflated
 * views into the base fields, and rvImages is the only view that receives data. Setting deviceBean
 * or isUploading, or a change reported by the observed bean, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock. If a relevant bit
 * was set, it passes the bean's business-license list and the unboxed upload flag to
 * VMBindAdapter.loadRvImage. The bits are 0x1 for the bean, 0x4 for the upload flag, 0x8 for the
 * list field and 0x10 for full invalidation.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAddDeviceSelectAddressBindingImpl extends ActivityAddDeviceSelectAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2–16 must match the indices read in the private constructor. Slot 0 is the root,
        // and slot 1, rvImages, has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topTitleLayout, 2);
        // id of the back button (ivBack)
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.deviceIc, 5);
        sViewsWithIds.put(R.id.icTitle, 6);
        sViewsWithIds.put(R.id.addressText, 7);
        sViewsWithIds.put(R.id.locationValue, 8);
        sViewsWithIds.put(R.id.deviceLne, 9);
        sViewsWithIds.put(R.id.addressLne, 10);
        sViewsWithIds.put(R.id.detailedAddressTitle, 11);
        sViewsWithIds.put(R.id.detailedAddress, 12);
        sViewsWithIds.put(R.id.positionTitle, 13);
        sViewsWithIds.put(R.id.createPosition, 14);
        sViewsWithIds.put(R.id.positionRv, 15);
        sViewsWithIds.put(R.id.confirm, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddDeviceSelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, rvImages and the fifteen table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0, which setDeviceBean registers and onFieldChange
        // dispatches.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two views found outside the id table before setRootTag links the
        // root to this binding.
        this.rvImages.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the 0x1d mask in executeBindings, so a full invalidation
                // reloads the image list even with no variable set.
                mDirtyFlags = 0x10L;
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
        // Returns true only for the three known ids. A null rowCount would throw when unboxed for
        // the int setter.
        boolean variableSet = true;
        // rowCount
        if (424 == variableId) {
            setRowCount((java.lang.Integer) variable);
        }
        // deviceBean
        else if (111 == variableId) {
            setDeviceBean((com.belviro.android.storemonitor.bean.DeviceSelectAddressBean) variable);
        }
        // isUploading
        else if (274 == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
    }
    public void setDeviceBean(@Nullable com.belviro.android.storemonitor.bean.DeviceSelectAddressBean DeviceBean) {
        // Routes property changes from the new bean to onFieldChange as local field 0.
        updateRegistration(0, DeviceBean);
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches for deviceBean, then schedules
        // executeBindings.
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Like 0x1, bit 0x4 is inside the 0x1d mask, so the image list is reloaded on the next
            // bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceBean((com.belviro.android.storemonitor.bean.DeviceSelectAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceBean(com.belviro.android.storemonitor.bean.DeviceSelectAddressBean DeviceBean, int fieldId) {
        // whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // businessLicenseList changed
        else if (fieldId == 45) {
            // Any other field id returns false and leaves the flags unchanged.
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
            // Copying and zeroing under the lock means that bits set by setters during the bind
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> deviceBeanBusinessLicenseList = null;
        boolean isUploadingGet = false;
        com.belviro.android.storemonitor.bean.DeviceSelectAddressBean deviceBean = mDeviceBean;
        java.lang.Boolean isUploading = mIsUploading;

        // 0x1d is 0x1|0x4|0x8|0x10. For example, if only setIsUploading(true) ran since the last
        // bind, the flags are 0x4, and 0x4 & 0x1d = 0x4, so both values are read.
        if ((dirtyFlags & 0x1dL) != 0) {



                // With a null bean the list stays null, and safeUnbox turns a null isUploading
                // into false.
                if (deviceBean != null) {
                    // read deviceBean.businessLicenseList
                    deviceBeanBusinessLicenseList = deviceBean.getBusinessLicenseList();
                }

                // read safeUnbox(isUploading)
                isUploadingGet = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Both values are passed together, so loadRvImage gets the current list and flag even
            // when only one of them changed.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvImages, isUploadingGet, deviceBeanBusinessLicenseList);
        }
    }
}
