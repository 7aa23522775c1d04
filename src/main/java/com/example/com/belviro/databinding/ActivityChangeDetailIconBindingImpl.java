/*
 * Fills the views of activity_change_detail_icon into the parent binding and keeps a bitmask of
 * pending work. The constructor collects the views into an array, passes them up in the parent
 * constructor's order, and then schedules a first bind. invalidateAll, the change callback and
 * executeBindings all share one long of dirty bits, and every access to it synchronizes on this.
 * setVariable routes the single known variable id to setDeviceBean. executeBindings updates no
 * views and only clears the bits.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.data.SMDeviceDetailDto;

public class ActivityChangeDetailIconBindingImpl extends ActivityChangeDetailIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots
        // start at 1, and the casts in the private constructor must use the same indexes.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.relativeLayout2, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.edSearch, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivClearText, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivFragment, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangeDetailIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six views mapped by id. mapBindings walks root and
        // fills each slot it can find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeDetailIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange receives as local field 0. The
        // cast order must match the parameter order of the parent constructor.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, then stores this binding on root so
        // a later bind of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bits instead of OR-ing them. 0x2 is the flag listed as null in the
                // mapping, and it marks a full rebind.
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
        // Any other id leaves variableSet false, so a caller that sets variables generically can
        // tell this layout lacks that variable.
        if (111 == variableId) {
            setDeviceBean((SMDeviceDetailDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceBean(@Nullable SMDeviceDetailDto DeviceBean) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from it.
        this.mDeviceBean = DeviceBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceBean((SMDeviceDetailDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceBean(SMDeviceDetailDto DeviceBean, int fieldId) {
        // Field id 0 stands for a change of the whole object. It sets bit 0x1 and returns true to
        // report that the change was taken.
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
        synchronized(this) {
            // Zeroing the bits is what lets hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
