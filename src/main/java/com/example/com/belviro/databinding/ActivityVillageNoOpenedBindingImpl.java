/*
 * Fills four text views from an AreaServerVo: companyName, username, telephone and address.
 * setAreaInfoData, or setVariable with id 25, stores the object, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then reads and clears the mask under the lock, reads the four getters
 * and writes the results to the views. invalidateAll sets bit 0x2, which the constructor uses to
 * force the first full pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityVillageNoOpenedBindingImpl extends ActivityVillageNoOpenedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps 13 views found by id to slots 5 to 17. Slots 0 to 4 hold the root and the four
        // value text views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 6);
        sViewsWithIds.put(R.id.complaints_report_title, 7);
        sViewsWithIds.put(R.id.selectAddress, 8);
        sViewsWithIds.put(R.id.constraintLayout12, 9);
        sViewsWithIds.put(R.id.villageName, 10);
        sViewsWithIds.put(R.id.mServer, 11);
        sViewsWithIds.put(R.id.mLine, 12);
        sViewsWithIds.put(R.id.mLineValue, 13);
        sViewsWithIds.put(R.id.mUserKey, 14);
        sViewsWithIds.put(R.id.mNameKey, 15);
        sViewsWithIds.put(R.id.mPhoneKey, 16);
        sViewsWithIds.put(R.id.mAddressKey, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVillageNoOpenedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17. The size must exceed the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVillageNoOpenedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairs must line up with the superclass parameter order. For example, slot
        // 4 becomes mAddressValue, 2 mNameValue, 3 mPhoneValue and 1 mUserValue.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Only the four value views and the root carry binding tags, so only they are cleared.
        this.mAddressValue.setTag(null);
        this.mNameValue.setTag(null);
        this.mPhoneValue.setTag(null);
        this.mUserValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the 0x3 tests in executeBindings include it.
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
        // Only id 25 is accepted. Other ids return false, and a value of the wrong type fails at
        // the cast.
        if (25 == variableId) {
            setAreaInfoData((com.belviro.android.hmt.entity.AreaServerVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaInfoData(@Nullable com.belviro.android.hmt.entity.AreaServerVo AreaInfoData) {
        // Stores before marking bit 0x1, so the rebind pass reads the new object.
        // notifyPropertyChanged(25) then informs observers.
        this.mAreaInfoData = AreaInfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask together under the lock, so a set that lands mid-pass
            // triggers a further rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.hmt.entity.AreaServerVo areaInfoData = mAreaInfoData;
        java.lang.String areaInfoDataTelephone = null;
        java.lang.String areaInfoDataAddress = null;
        java.lang.String areaInfoDataUsername = null;
        java.lang.String areaInfoDataCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null areaInfoData leaves all four strings null. The views are then blanked
                // rather than keeping the previous object's values.
                if (areaInfoData != null) {
                    // read areaInfoData.companyName
                    areaInfoDataCompanyName = areaInfoData.getCompanyName();
                    // read areaInfoData.username
                    areaInfoDataUsername = areaInfoData.getUsername();
                    // read areaInfoData.telephone
                    areaInfoDataTelephone = areaInfoData.getTelephone();
                    // read areaInfoData.address
                    areaInfoDataAddress = areaInfoData.getAddress();
                }
        }
        // This uses the same mask as the read step, so the four texts are read and written
        // together and no view updates alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAddressValue, areaInfoDataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameValue, areaInfoDataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneValue, areaInfoDataTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserValue, areaInfoDataUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
