/*
 * Binds the monitor-sources form's views to a MonitorSourcesRequest, a click listener and an
 * upload flag, using a bit set of dirty flags. Setters and property-change callbacks from the
 * observed request set bits and request a rebind. executeBindings then reads only the values whose
 * bits are set and pushes them into the views. Two inverse listeners copy text the user edits in
 * the address and principal-name inputs back into the request. One reusable OnClickListenerImpl
 * sends clicks from fourteen views to the shared UserClickLisenter.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.utils.VMBindAdapter;
import com.belviro.collect_library.widget.HmCValueText;

import java.util.List;

public class HmCMonitorSourcesfragmentBindingImpl extends HmCMonitorSourcesfragmentBinding {

    /**
     * sIncludes is null because this layout has no included layouts. sViewsWithIds lists views
     * found only by id, using slots 18 to 35 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 17 hold the root and the views that carry binding expressions. The id-only
        // views are put after them so each index used in the constructor is unique.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.mTop, 18);
        sViewsWithIds.put(com.belviro.collect_library.R.id.constraintLayout, 19);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mTitle, 20);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mClWifi, 21);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mSourcesLayout, 22);
        sViewsWithIds.put(com.belviro.collect_library.R.id.selectTypeLayout, 23);
        sViewsWithIds.put(com.belviro.collect_library.R.id.locaLayout, 24);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mLocationOption, 25);
        sViewsWithIds.put(com.belviro.collect_library.R.id.detailAddressOption, 26);
        sViewsWithIds.put(com.belviro.collect_library.R.id.personnelLayout, 27);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mPTitle, 28);
        sViewsWithIds.put(com.belviro.collect_library.R.id.nameLyout, 29);
        sViewsWithIds.put(com.belviro.collect_library.R.id.layoutParent, 30);
        sViewsWithIds.put(com.belviro.collect_library.R.id.economicBusinessType, 31);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvEconomicObjectOption1, 32);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRadioGroup, 33);
        sViewsWithIds.put(com.belviro.collect_library.R.id.evidenceN, 34);
        sViewsWithIds.put(com.belviro.collect_library.R.id.evidenceY, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mDetailAddressValuetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address input reports an edit and writes its current text into
        // mMData.addressDetail. This is the reverse of the bindValueText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of mMData.addressDetail
            //         is hmCMonitorSourcesfragment.mMData.setAddressDetail(((java.lang.String) callbackArg_0))
            com.belviro.collect_library.comm.entity.MonitorSourcesRequest hmCMonitorSourcesfragmentMData = mMData;
            // hmCMonitorSourcesfragment.mMData != null
            boolean hmCMonitorSourcesfragmentMDataJavaLangObjectNull = false;
            // The text is read before the null check. If mMData is null, the edit is dropped
            // rather than stored.
            java.lang.String callbackArg0 = HmCValueText.getValueText(mDetailAddressValue);
            // hmCMonitorSourcesfragment.mMData
            hmCMonitorSourcesfragmentMData = mMData;

            hmCMonitorSourcesfragmentMDataJavaLangObjectNull = (hmCMonitorSourcesfragmentMData) != (null);
            if (hmCMonitorSourcesfragmentMDataJavaLangObjectNull) {
                hmCMonitorSourcesfragmentMData.setAddressDetail(((java.lang.String) callbackArg0));
            }
        }
    };
    /**
     * Mirrors the address listener for the principal-name input and writes its text into
     * mMData.pointName.
     */
    private androidx.databinding.InverseBindingListener mPrincipalNametextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMData.pointName
            //         is hmCMonitorSourcesfragment.mMData.setPointName(((java.lang.String) callbackArg_0))
            com.belviro.collect_library.comm.entity.MonitorSourcesRequest hmCMonitorSourcesfragmentMData = mMData;
            // hmCMonitorSourcesfragment.mMData != null
            boolean hmCMonitorSourcesfragmentMDataJavaLangObjectNull = false;
            java.lang.String callbackArg0 = HmCValueText.getValueText(mPrincipalName);
            // hmCMonitorSourcesfragment.mMData
            hmCMonitorSourcesfragmentMData = mMData;

            // A null mMData means there is no request to update, so the user's text stays only in
            // the view.
            hmCMonitorSourcesfragmentMDataJavaLangObjectNull = (hmCMonitorSourcesfragmentMData) != (null);
            if (hmCMonitorSourcesfragmentMDataJavaLangObjectNull) {
                hmCMonitorSourcesfragmentMData.setPointName(((java.lang.String) callbackArg0));
            }
        }
    };
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public HmCMonitorSourcesfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of 36 slots. Tagged views land in
        // slots 0 to 17 and id-only views in slots 18 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private HmCMonitorSourcesfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only mMData is observed, in slot 0, matching the updateRegistration
        // call in setMData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[26]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[31]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[12]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags don't
        // remain on the views.
        this.mAcIvDelete.setTag(null);
        this.mAcTvName.setTag(null);
        this.mBack.setTag(null);
        this.mComplete.setTag(null);
        this.mDetailAddressValue.setTag(null);
        this.mEnterpriseName.setTag(null);
        this.mFoodRegionName.setTag(null);
        this.mHistory.setTag(null);
        this.mLocationValue.setTag(null);
        this.mName.setTag(null);
        this.mPrincipalName.setTag(null);
        this.mReLocate.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mTvWifiDelete.setTag(null);
        this.mTypeName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectType.setTag(null);
        this.toLocal.setTag(null);
        // Stores this binding on the root view, which lets a later bind on the same root find it.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 appears in every mask tested in executeBindings,
                // so it alone triggers every binding step.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a property change that has not yet been executed,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mData == variableId) {
            setMData((com.belviro.collect_library.comm.entity.MonitorSourcesRequest) variable);
        }
        else if (BR.userClickLisenter == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (BR.checkSources == variableId) {
            setCheckSources((java.lang.Boolean) variable);
        }
        else if (BR.personnelSources == variableId) {
            setPersonnelSources((java.lang.Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new request in observation slot 0 first, so its property changes arrive at
     * onFieldChange. Registering also drops the listener on any previous request.
     */
    public void setMData(@Nullable com.belviro.collect_library.comm.entity.MonitorSourcesRequest MData) {
        updateRegistration(0, MData);
        this.mMData = MData;
        synchronized(this) {
            // Bit 0x1 is in every mData mask, so replacing the request refreshes all fields read
            // from it, even those without a bit of their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mData);
        super.requestRebind();
    }
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // Bit 0x10 only affects the 0x410 masks, so a new listener rewires click handlers
            // without re-reading any request data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }
    public void setCheckSources(@Nullable java.lang.Boolean CheckSources) {
        this.mCheckSources = CheckSources;
    }
    public void setPersonnelSources(@Nullable java.lang.Boolean PersonnelSources) {
        this.mPersonnelSources = PersonnelSources;
    }
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // isUploading only feeds the image list. Bit 0x8 matches only mask 0x509, so
            // loadRvImage is called again and nothing else changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMData((com.belviro.collect_library.comm.entity.MonitorSourcesRequest) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the request into the dirty bit for the views that show it.
     * Returning true tells the base class to schedule a rebind. Changes to addressDetail have no
     * bit of their own, so the address view refreshes only on BR._all, a new request or a full
     * rebind.
     */
    private boolean onChangeMData(com.belviro.collect_library.comm.entity.MonitorSourcesRequest MData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.collectPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pointName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.storeImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding runs
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.String mDataCollectPosition = null;
        java.lang.String mDataAddressDetail = null;
        com.belviro.collect_library.comm.entity.MonitorSourcesRequest mData = mMData;
        java.lang.String mDataEnterpriseName = null;
        List localFile = null;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickListener = null;
        boolean mDataEnableSubmit = false;
        java.lang.String mDataPointName = null;
        boolean isUploadingJavaLangBooleanTrue = false;

        // Mask 0x509 is full rebind, storeImageList, isUploading or request change. safeUnbox
        // makes a null Boolean read as false.
        if ((dirtyFlags & 0x509L) != 0) {
                // read isUploading == true
                isUploadingJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isUploading);
        }
        // Mask 0x7e9 is the union of every request-based mask, so the request is not read at all
        // when only the listener changed. For example, flags 0x10 give 0x10 & 0x7e9 = 0.
        if ((dirtyFlags & 0x7e9L) != 0) {
            // Each request field is read only when its own mask matches. For example, a pointName
            // change sets 0x80: 0x80 & 0x481 is non-zero but 0x80 & 0x421 is 0, so only the
            // principal name is read. A null request leaves every value at null or false.
            if ((dirtyFlags & 0x401L) != 0) {
                    if (mData != null) {
                        // read mData.addressDetail
                        mDataAddressDetail = mData.getAddressDetail();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (mData != null) {
                        // read mData.collectPosition
                        mDataCollectPosition = mData.getCollectPosition();
                    }
            }
            if ((dirtyFlags & 0x509L) != 0) {
                    if (mData != null) {
                        // read mData.storeImageList
                        localFile = mData.getStoreImageList();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (mData != null) {
                        // read mData.pointName
                        mDataPointName = mData.getPointName();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (mData != null) {
                        // read mData.enterpriseName
                        mDataEnterpriseName = mData.getEnterpriseName();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (mData != null) {
                        // read mData.enableSubmit
                        mDataEnableSubmit = mData.getEnableSubmit();
                    }
            }
        }
        // The single wrapper is created once and reused. setValue returns null when the listener
        // is null, so every view then gets a null click listener.
        if ((dirtyFlags & 0x410L) != 0) {
                if (userClickLisenter != null) {
                    // reuse one click wrapper around the current listener
                    if (mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                        mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    userClickLisenterOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);
                }
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.mAcIvDelete.setOnClickListener(userClickLisenterOnClickListener);
            this.mAcTvName.setOnClickListener(userClickLisenterOnClickListener);
            this.mBack.setOnClickListener(userClickLisenterOnClickListener);
            this.mComplete.setOnClickListener(userClickLisenterOnClickListener);
            this.mEnterpriseName.setOnClickListener(userClickLisenterOnClickListener);
            this.mFoodRegionName.setOnClickListener(userClickLisenterOnClickListener);
            this.mHistory.setOnClickListener(userClickLisenterOnClickListener);
            this.mLocationValue.setOnClickListener(userClickLisenterOnClickListener);
            this.mName.setOnClickListener(userClickLisenterOnClickListener);
            this.mReLocate.setOnClickListener(userClickLisenterOnClickListener);
            this.mTvWifiDelete.setOnClickListener(userClickLisenterOnClickListener);
            this.mTypeName.setOnClickListener(userClickLisenterOnClickListener);
            this.selectType.setOnClickListener(userClickLisenterOnClickListener);
            this.toLocal.setOnClickListener(userClickLisenterOnClickListener);
        }
        // Bit 0x200 alone, or a new request, re-evaluates the submit button's enabled state. A
        // null request leaves mDataEnableSubmit false and disables it.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mComplete.setEnabled(mDataEnableSubmit);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mDetailAddressValue, mDataAddressDetail);
        }
        // The inverse listeners are attached only on a full rebind, since they read mMData when
        // they fire and never need re-wiring when the request is replaced.
        if ((dirtyFlags & 0x400L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mDetailAddressValue, mDetailAddressValuetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mPrincipalName, mPrincipalNametextAttrChanged);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mEnterpriseName, mDataEnterpriseName);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mLocationValue, mDataCollectPosition);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mPrincipalName, mDataPointName);
        }
        // Worked case: a storeImageList change sets 0x100, and 0x100 & 0x509 is non-zero. The
        // image list and isUploading flag computed above are passed to loadRvImage, while the
        // masks of the text fields don't match.
        if ((dirtyFlags & 0x509L) != 0) {
            VMBindAdapter.loadRvImage(this.mRecyclerView, isUploadingJavaLangBooleanTrue, localFile);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null listener is what clears the click handlers in
            // executeBindings.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through views that got this wrapper from a non-null setValue, so value
            // is set whenever a click arrives.
            this.value.onClick(arg0);
        }
    }
}
