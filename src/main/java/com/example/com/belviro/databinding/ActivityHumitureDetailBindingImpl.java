/*
 * Implements the humiture detail binding. The constructor maps the layout's fifteen views into an
 * array, hands thirteen to the base class and keeps two unnamed ConstraintLayouts itself. The
 * device detail is the only variable: setting it, or a whole-object change signalled by it, sets
 * bit 0x1, while invalidateAll sets bit 0x2, and each path requests a rebind. executeBindings then
 * reads the electricity string and writes it into the battery text view. Every read and write of
 * the dirty flags happens under the instance lock.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityHumitureDetailBindingImpl extends ActivityHumitureDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 0 to 2 are absent from the
        // table, and the constructor reads them as the root, an inner ConstraintLayout and
        // tvBattery.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.humitureDetail, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivHint, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.mPostionName, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.clBottom, 10);
        sViewsWithIds.put(R.id.mRvBottom, 11);
        sViewsWithIds.put(R.id.m_FrameLayout, 12);
        sViewsWithIds.put(R.id.tvCheckHistory, 13);
        sViewsWithIds.put(R.id.ll_battery, 14);
    }
    /**
     * The root of the layout; the base class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An inner ConstraintLayout that is captured here but not exposed through the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityHumitureDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, indices 0 through 14, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityHumitureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives the single observable slot that setDeviceVo uses through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBattery.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first rebind sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is kept for device detail changes, and
                // executeBindings reacts to either one through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 123 is the same id that setDeviceVo passes to notifyPropertyChanged; any other id
        // returns false, so a caller can tell the variable was not consumed.
        if (123 == variableId) {
            setDeviceVo((com.belviro.android.data.SMDeviceDetailDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceVo(@Nullable com.belviro.android.data.SMDeviceDetailDto DeviceVo) {
        // Registers the new object in observable slot 0, so that its own change notifications
        // reach onFieldChange.
        updateRegistration(0, DeviceVo);
        this.mDeviceVo = DeviceVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the device detail registered in setDeviceVo.
                return onChangeDeviceVo((com.belviro.android.data.SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceVo(com.belviro.android.data.SMDeviceDetailDto DeviceVo, int fieldId) {
        // Data binding uses field id 0 to mean that all properties changed, so only whole-object
        // notifications mark the binding dirty; any other field id returns false and causes no
        // rebind.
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceVoElectricity = null;
        com.belviro.android.data.SMDeviceDetailDto deviceVo = mDeviceVo;

        // Example: after setDeviceVo alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, which is also nonzero. With a null device detail, the text
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (deviceVo != null) {
                    // read deviceVo.electricity
                    deviceVoElectricity = deviceVo.getElectricity();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the device detail is null, the battery view is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBattery, deviceVoElectricity);
        }
    }
}
