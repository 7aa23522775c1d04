/*
 * Concrete binding for the device info screen whose only dynamic part is the included
 * hm_c_device_info layout. It declares no variables, so its dirty bits track only a full refresh
 * (0x2) and a change reported by the nested binding (0x1). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to mInfo, so the nested binding refreshes,
 * reports pending work and follows the lifecycle together with this one. executeBindings has
 * nothing of its own to set and just clears the flags before running the child's pending bindings.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityMiRuiInfoctivityBindingImpl extends HmCActivityMiRuiInfoctivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 binding slots; the include inside the view at slot 1 fills slot 2 with a
        // binding of hm_c_device_info.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_device_info"},
            new int[] {2},
            new int[] {com.belviro.collect_library.R.layout.hm_c_device_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.mKeyDeviceName, 6);
        sViewsWithIds.put(R.id.mValueDeviceName, 7);
        sViewsWithIds.put(R.id.mKeyDeviceNum, 8);
        sViewsWithIds.put(R.id.mValueDeviceNum, 9);
        sViewsWithIds.put(R.id.mKeySite, 10);
        sViewsWithIds.put(R.id.mValueSite, 11);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that holds the include; kept so its tag can be cleared.
     */
    private final ConstraintLayout mboundView1;

    public HmCActivityMiRuiInfoctivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HmCActivityMiRuiInfoctivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the nested binding, watched once setContainedBinding runs
        // below.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (HmCDeviceInfoBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        // Registers mInfo as local field 0, so its change notices reach onFieldChange.
        setContainedBinding(this.mInfo);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Refreshes the nested binding too, since this binding's pass does nothing but run the
        // child's bindings.
        mInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (mInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the child's observers follow the same lifecycle.
        mInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((HmCDeviceInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(HmCDeviceInfoBinding Info, int fieldId) {
        // Only a whole-binding notice (BR._all) marks this binding dirty and reports a change; any
        // other field id is ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this binding's pass.
        executeBindingsOn(mInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, since the layout has no variables.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
