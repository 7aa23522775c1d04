/*
 * Supplies the working binding for activity_device_abnormol_info. A static table gives each view
 * with an id a slot, mapBindings collects the tree into a 22-slot array, and the private
 * constructor casts slots into the base class's fields. With no variables and no observed fields,
 * rebinding keeps only a dirty bit. invalidateAll sets the bit and requests a pass, and
 * executeBindings clears it without updating any view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityDeviceAbnormolInfoBindingImpl extends ActivityDeviceAbnormolInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so null is handed to mapBindings.
        sIncludes = null;
        // Ids take slots 1 through 21, leaving slot 0 for the root, which is why mapBindings is
        // given 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topTitleLayout, 1);
        // Slot 2 is keyed by a raw numeric id instead of an R.id name; its view becomes ivBack.
        sViewsWithIds.put(2131364869, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.mRomLayout, 4);
        sViewsWithIds.put(R.id.externalLayout, 5);
        sViewsWithIds.put(R.id.positionImage, 6);
        sViewsWithIds.put(R.id.monitorType, 7);
        sViewsWithIds.put(R.id.monitorName, 8);
        sViewsWithIds.put(R.id.warningType, 9);
        sViewsWithIds.put(R.id.warningName, 10);
        sViewsWithIds.put(R.id.positionType, 11);
        sViewsWithIds.put(R.id.positiongName, 12);
        sViewsWithIds.put(R.id.addressType, 13);
        sViewsWithIds.put(R.id.addressName, 14);
        sViewsWithIds.put(R.id.regionType, 15);
        sViewsWithIds.put(R.id.regionName, 16);
        sViewsWithIds.put(R.id.warningTime, 17);
        sViewsWithIds.put(R.id.warningTimeName, 18);
        sViewsWithIds.put(R.id.caseDetailsConLayoutBottom, 19);
        sViewsWithIds.put(R.id.appCompatTextView4, 20);
        sViewsWithIds.put(R.id.mRecyclerView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDeviceAbnormolInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAbnormolInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class's alphabetical order, not slot order. For example,
        // addressName is slot 14, addressType slot 13 and mRecyclerView slot 21, the last slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping has read it, and
        // setRootTag records this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so pending bindings are reported
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; any nonzero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value, keeps nothing, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
