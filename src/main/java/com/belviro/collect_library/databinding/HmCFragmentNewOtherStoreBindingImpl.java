package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.utils.VMBindAdapter;
import com.belviro.collect_library.widget.HmCValueText;

public class HmCFragmentNewOtherStoreBindingImpl extends HmCFragmentNewOtherStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The hm_c_wifi_tip include sits inside the view at index 1 and is stored at index 29.
        sIncludes.setIncludes(
            1, new String[] {"hm_c_wifi_tip"},
            new int[] {29},new int[] {R.layout.hm_c_wifi_tip});
        // These views are found by id only. Their indices must match the casts passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 30);
        sViewsWithIds.put(R.id.constraintLayout, 31);
        sViewsWithIds.put(R.id.complaints_report_title, 32);
        sViewsWithIds.put(R.id.layoutParent, 33);
        sViewsWithIds.put(R.id.economicBusinessType, 34);
        sViewsWithIds.put(R.id.tvEconomicObjectOption1, 35);
        sViewsWithIds.put(R.id.mRadioGroup, 36);
        sViewsWithIds.put(R.id.evidenceN, 37);
        sViewsWithIds.put(R.id.evidenceY, 38);
        sViewsWithIds.put(R.id.subjectTv, 39);
        sViewsWithIds.put(R.id.ivMore, 40);
        sViewsWithIds.put(R.id.collectView, 41);
        sViewsWithIds.put(R.id.locationOption, 42);
        sViewsWithIds.put(R.id.tvLocationOption, 43);
        sViewsWithIds.put(R.id.detailFoodAddressOption, 44);
        sViewsWithIds.put(R.id.foodLicenseTitle, 45);
        sViewsWithIds.put(R.id.rvFoodLicenseDate, 46);
        sViewsWithIds.put(R.id.foodJyxkTitle, 47);
        sViewsWithIds.put(R.id.rvFoodJyxkDate, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.belviro.collect_library.widget.HmCOptionView mboundView11;
    @Nullable
    private final com.belviro.collect_library.widget.HmCOptionView mboundView13;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @Nullable
    private final com.belviro.collect_library.widget.HmCOptionView mboundView25;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @Nullable
    private final com.belviro.collect_library.widget.HmCOptionView mboundView7;
    @Nullable
    private final com.belviro.collect_library.widget.HmCOptionView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener detailFoodAddressValuetextAttrChanged = new InverseBindingListener() {
        // The view's current text is pushed into the store. When no store is set, the edit is
        // dropped and the store is not touched.
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.locationDetail
            //         is hmCCollectFoodDrugsStore.setLocationDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(detailFoodAddressValue);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;


            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {




                hmCCollectFoodDrugsStore.setLocationDetail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mContactstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.contacts
            //         is hmCCollectFoodDrugsStore.setContacts((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(mContacts);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;


            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {




                hmCCollectFoodDrugsStore.setContacts(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mContactsPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.phone
            //         is hmCCollectFoodDrugsStore.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(mContactsPhone);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;


            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {




                hmCCollectFoodDrugsStore.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * mIndustry is two-way bound to storePath through a TextWatcher, unlike the HmCValueText
     * fields, which use HmCValueText.setOnChangeListener.
     */
    private InverseBindingListener mIndustryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storePath
            //         is hmCCollectFoodDrugsStore.setStorePath((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mIndustry);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;


            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {




                hmCCollectFoodDrugsStore.setStorePath(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * subjectName is two-way bound to enterpriseName through a TextWatcher. Every text change
     * calls setEnterpriseName.
     */
    private InverseBindingListener subjectNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.enterpriseName
            //         is hmCCollectFoodDrugsStore.setEnterpriseName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(subjectName);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;


            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {




                hmCCollectFoodDrugsStore.setEnterpriseName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener vStoreNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storeName
            //         is hmCCollectFoodDrugsStore.setStoreName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(vStoreName);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;


            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {




                hmCCollectFoodDrugsStore.setStoreName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * This is the same inverse as vStoreNametextAttrChanged. Edits in either store-name view land
     * in storeName.
     */
    private InverseBindingListener vStoreNameEnterprisetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storeName
            //         is hmCCollectFoodDrugsStore.setStoreName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = HmCValueText.getValueText(vStoreNameEnterprise);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;


            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {




                hmCCollectFoodDrugsStore.setStoreName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public HmCFragmentNewOtherStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 slots hold indices 0 to 48. Slots 30 to 48 are views with ids but no expressions,
        // and slot 29 holds the included wifi tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private HmCFragmentNewOtherStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, the included binding and the store.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[44]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[17]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[34]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[12]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[36]
            , (com.belviro.collect_library.databinding.HmCWifiTipBinding) bindings[29]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[28]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[8]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            );
        // Layout tags are used only by mapBindings to locate bound views, so they are cleared once
        // the views are mapped.
        this.detailFoodAddressValue.setTag(null);
        this.linearLayout.setTag(null);
        this.locationValue.setTag(null);
        this.mAppCompatIvBack.setTag(null);
        this.mContacts.setTag(null);
        this.mContactsPhone.setTag(null);
        this.mFoodLicenseRecyclerView.setTag(null);
        this.mFoodRegionName.setTag(null);
        this.mIndustry.setTag(null);
        // Registers the include so it follows this binding's rebind and lifecycle.
        this.setContainedBinding(this.mWifi);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.belviro.collect_library.widget.HmCOptionView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.belviro.collect_library.widget.HmCOptionView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.belviro.collect_library.widget.HmCOptionView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.belviro.collect_library.widget.HmCOptionView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.belviro.collect_library.widget.HmCOptionView) bindings[9];
        this.mboundView9.setTag(null);
        this.memBerLayout.setTag(null);
        this.rightSubmit.setTag(null);
        this.rvFoodJyxk.setTag(null);
        this.rvFoodLicence.setTag(null);
        this.rvImages.setTag(null);
        this.subjectName.setTag(null);
        this.tvReLocate.setTag(null);
        this.tvRecordList.setTag(null);
        this.vAddMember.setTag(null);
        this.vStoreName.setTag(null);
        this.vStoreNameEnterprise.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-refresh bit, which binds every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The full-refresh bit is in every mask, so any
                // earlier pending bits are covered by it.
                mDirtyFlags = 0x80000L;
        }
        // The included binding is refreshed together with this one.
        mWifi.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included binding counts as pending for this one too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mWifi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare. A value of the wrong type fails in the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showWifi == variableId) {
            setShowWifi((java.lang.Boolean) variable);
        }
        else if (BR.isMember == variableId) {
            setIsMember((java.lang.Boolean) variable);
        }
        else if (BR.operatorType == variableId) {
            setOperatorType((java.lang.Integer) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.isEnterprise == variableId) {
            setIsEnterprise((java.lang.Boolean) variable);
        }
        else if (BR.hmCCollectFoodDrugsStore == variableId) {
            setHmCCollectFoodDrugsStore((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) variable);
        }
        else if (BR.userClickLisenter == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWifi(@Nullable Boolean ShowWifi) {
        // Each setter stores the value first and then sets its bit under the lock. The rebind is
        // only scheduled, so several setters in a row are merged into one pass.
        this.mShowWifi = ShowWifi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showWifi);
        super.requestRebind();
    }
    @Override
    public void setIsMember(@Nullable Boolean IsMember) {
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMember);
        super.requestRebind();
    }
    @Override
    public void setOperatorType(int OperatorType) {
        this.mOperatorType = OperatorType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.operatorType);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setIsEnterprise(@Nullable Boolean IsEnterprise) {
        this.mIsEnterprise = IsEnterprise;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isEnterprise);
        super.requestRebind();
    }
    @Override
    public void setHmCCollectFoodDrugsStore(@Nullable com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore) {
        // Registration moves to the new store under local field 1, so its property changes reach
        // onFieldChange. Passing null only drops the old registration.
        updateRegistration(1, HmCCollectFoodDrugsStore);
        this.mHmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hmCCollectFoodDrugsStore);
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to the included binding as well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mWifi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included wifi binding and local field 1 is the store, matching the
     * count 2 given to super. Returning true schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMWifi((com.belviro.collect_library.databinding.HmCWifiTipBinding) object, fieldId);
            case 1 :
                return onChangeHmCCollectFoodDrugsStore((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change of the included binding is tracked. Its own fields are bound by the
     * included binding itself.
     */
    private boolean onChangeMWifi(com.belviro.collect_library.databinding.HmCWifiTipBinding MWifi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR._all sets the same 0x2 bit as replacing the store, so every value read from the store is
     * refreshed. Field ids not listed here return false and cause no rebind.
     */
    private boolean onChangeHmCCollectFoodDrugsStore(com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.contacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.storePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.storeImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.qualificationPhotoList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared together under the lock. A setter that runs during this
        // pass sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showWifi = mShowWifi;
        int showWifiViewVISIBLEVIEWGONE = 0;
        java.lang.Boolean isMember = mIsMember;
        int isMemberViewVISIBLEVIEWGONE = 0;
        int operatorType = mOperatorType;
        int OperatorTypeViewVISIBLEViewGONE = 0;
        java.lang.Boolean isUploading = mIsUploading;
        boolean isUploadingJavaLangObjectNull = false;
        java.lang.Boolean isEnterprise = mIsEnterprise;
        int isEnterpriseViewGONEViewVISIBLE = 0;
        int isEnterpriseViewVISIBLEViewGONE = 0;
        com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
        java.lang.String hmCCollectFoodDrugsStoreContacts = null;
        boolean hmCCollectFoodDrugsStoreEnableSubmit = false;
        java.util.List hmCCollectFoodDrugsStoreBusinessLicenseList = null;
        java.lang.String hmCCollectFoodDrugsStoreEnterpriseName = null;
        java.lang.String hmCCollectFoodDrugsStoreLocation = null;
        java.lang.String hmCCollectFoodDrugsStoreStorePath = null;
        java.lang.String hmCCollectFoodDrugsStorePhone = null;
        java.util.List hmCCollectFoodDrugsStoreStoreImageList = null;
        java.lang.String hmCCollectFoodDrugsStoreLocationDetail = null;
        java.util.List hmCCollectFoodDrugsStoreBusinessLicenseImageList = null;
        java.util.List hmCCollectFoodDrugsStoreQualificationPhotoList = null;
        java.lang.String hmCCollectFoodDrugsStoreStoreName = null;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Each mask pairs a trigger bit with 0x80000, the full-refresh bit that invalidateAll
        // sets, so one full refresh reruns every block below. For example, 0x80004 is 0x80000 plus
        // 0x4, the showWifi bit.
        long subExpr1 = (dirtyFlags & 0x80004L);
        // A null showWifi unboxes to false, which hides the wifi tip.
        if (subExpr1 != 0) {
            // read ViewDataBinding.safeUnbox(showWifi)
            boolean showWifiJavaLangObjectNull = false;


            showWifiJavaLangObjectNull = ViewDataBinding.safeUnbox(showWifi);
            // Bits above 0x80000 record which branch was taken. They go only into the local copy,
            // never back into mDirtyFlags.
            if((subExpr1) != 0) {
                if (showWifiJavaLangObjectNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


            // read ViewDataBinding.safeUnbox(showWifi) ? View.VISIBLE : View.GONE
            showWifiViewVISIBLEVIEWGONE = ((showWifiJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        long subExpr84 = (dirtyFlags & 0x80008L);
        // A null isMember unboxes to false, which hides memBerLayout.
        if (subExpr84 != 0) {
            // read ViewDataBinding.safeUnbox(isMember)
            boolean isMemberJavaLangObjectNull1 = false;


            isMemberJavaLangObjectNull1 = ViewDataBinding.safeUnbox(isMember);
            if((subExpr84) != 0) {
                if (isMemberJavaLangObjectNull1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


            // read ViewDataBinding.safeUnbox(isMember) ? View.VISIBLE : View.GONE
            isMemberViewVISIBLEVIEWGONE = ((isMemberJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        long subExpr83 = (dirtyFlags & 0x80010L);
        // operatorType 0 hides the six views set below. Any other value, negatives included, shows
        // them.
        if (subExpr83 != 0) {
            // read operatorType==0
            boolean isOperatorTypeEq0 = false;


            isOperatorTypeEq0 = (operatorType)==(0);
            if((subExpr83) != 0) {
                if (isOperatorTypeEq0) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read operatorType==0 ? View.GONE : View.VISIBLE
            OperatorTypeViewVISIBLEViewGONE = ((isOperatorTypeEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xf8022 is 0x80000, the four image-list bits (0x8000 to 0x40000), isUploading (0x20) and
        // the store (0x2). isUploading is read whenever any of the four list adapters below will
        // run, because each of them takes it.
        long subExpr72 = (dirtyFlags & 0xf8022L);
        if (subExpr72 != 0) {
            // read ViewDataBinding.safeUnbox(isUploading)
            isUploadingJavaLangObjectNull = ViewDataBinding.safeUnbox(isUploading);
        }
        long subExpr8 = (dirtyFlags & 0x80040L);
        if (subExpr8 != 0) {
            // read ViewDataBinding.safeUnbox(isEnterprise)
            boolean isEnterpriseJavaLangObjectNull1 = false;


            isEnterpriseJavaLangObjectNull1 = ViewDataBinding.safeUnbox(isEnterprise);
            // Exactly one of mboundView7 and mboundView9 is visible. A null isEnterprise unboxes
            // to false, which shows mboundView7.
            if((subExpr8) != 0) {
                if (isEnterpriseJavaLangObjectNull1) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((subExpr8) != 0) {
                if (isEnterpriseJavaLangObjectNull1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            // read ViewDataBinding.safeUnbox(isEnterprise) ? View.GONE : View.VISIBLE
            isEnterpriseViewGONEViewVISIBLE = ((isEnterpriseJavaLangObjectNull1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read ViewDataBinding.safeUnbox(isEnterprise) ? View.VISIBLE : View.GONE
            isEnterpriseViewVISIBLEViewGONE = ((isEnterpriseJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xfff22 covers the full bit, every store property bit (0x100 to 0x40000), isUploading
        // and the store itself. So the getters run only when some store-derived value may be
        // needed.
        if ((dirtyFlags & 0xfff22L) != 0) {

            if ((dirtyFlags & 0x80802L) != 0) {
                // With no store, every store-derived value keeps its default. Texts become null,
                // the lists become null, and enableSubmit becomes false.
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.contacts
                    hmCCollectFoodDrugsStoreContacts = hmCCollectFoodDrugsStore.getContacts();
                }
            }
            if ((dirtyFlags & 0x80102L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.enableSubmit
                    hmCCollectFoodDrugsStoreEnableSubmit = hmCCollectFoodDrugsStore.getEnableSubmit();
                }
            }
            if ((dirtyFlags & 0xa0022L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.businessLicenseList
                    hmCCollectFoodDrugsStoreBusinessLicenseList = hmCCollectFoodDrugsStore.getBusinessLicenseList();
                }
            }
            if ((dirtyFlags & 0x80202L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.enterpriseName
                    hmCCollectFoodDrugsStoreEnterpriseName = hmCCollectFoodDrugsStore.getEnterpriseName();
                }
            }
            if ((dirtyFlags & 0x82002L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.location
                    hmCCollectFoodDrugsStoreLocation = hmCCollectFoodDrugsStore.getLocation();
                }
            }
            if ((dirtyFlags & 0x84002L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storePath
                    hmCCollectFoodDrugsStoreStorePath = hmCCollectFoodDrugsStore.getStorePath();
                }
            }
            if ((dirtyFlags & 0x81002L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.phone
                    hmCCollectFoodDrugsStorePhone = hmCCollectFoodDrugsStore.getPhone();
                }
            }
            if ((dirtyFlags & 0x88022L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeImageList
                    hmCCollectFoodDrugsStoreStoreImageList = hmCCollectFoodDrugsStore.getStoreImageList();
                }
            }
            // locationDetail has no bit of its own. Only replacing the store (0x2), a BR._all
            // notification or a full refresh rebinds detailFoodAddressValue. A change notified
            // only for locationDetail does not.
            if ((dirtyFlags & 0x80002L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.locationDetail
                    hmCCollectFoodDrugsStoreLocationDetail = hmCCollectFoodDrugsStore.getLocationDetail();
                }
            }
            if ((dirtyFlags & 0x90022L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.businessLicenseImageList
                    hmCCollectFoodDrugsStoreBusinessLicenseImageList = hmCCollectFoodDrugsStore.getBusinessLicenseImageList();
                }
            }
            if ((dirtyFlags & 0xc0022L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.qualificationPhotoList
                    hmCCollectFoodDrugsStoreQualificationPhotoList = hmCCollectFoodDrugsStore.getQualificationPhotoList();
                }
            }
            if ((dirtyFlags & 0x80402L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeName
                    hmCCollectFoodDrugsStoreStoreName = hmCCollectFoodDrugsStore.getStoreName();
                }
            }
        }
        // When userClickLisenter is null, the listener local stays null and the ten views below
        // have their click listeners cleared.
        long subExpr80 = (dirtyFlags & 0x80080L);
        if (subExpr80 != 0) {
            // One OnClickListenerImpl is created lazily and then reused across passes. Only its
            // target is swapped, so the views below keep the same listener object.
            if (userClickLisenter != null) {
                // read (userClickLisenter != null) ? (userClickLisenter::onClick) : (null)
                userClickLisenterOnClickAndroidViewViewOnClickListener = ((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter);
            }
        }

        if ((dirtyFlags & 0x80002L) != 0) {
            HmCValueText.bindValueText(this.detailFoodAddressValue, hmCCollectFoodDrugsStoreLocationDetail);
        }
        // The full-refresh bit is set only by invalidateAll. The constructor calls it, so the
        // view-to-store listeners are attached on the first pass and not re-attached on later
        // passes.
        if ((dirtyFlags & 0x80000L) != 0) {
            // the inverse listeners only need to be attached once
            HmCValueText.setOnChangeListener(this.detailFoodAddressValue, detailFoodAddressValuetextAttrChanged);
            HmCValueText.setOnChangeListener(this.mContacts, mContactstextAttrChanged);
            HmCValueText.setOnChangeListener(this.mContactsPhone, mContactsPhonetextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mIndustry, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mIndustryandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subjectName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subjectNameandroidTextAttrChanged);
            HmCValueText.setOnChangeListener(this.vStoreName, vStoreNametextAttrChanged);
            HmCValueText.setOnChangeListener(this.vStoreNameEnterprise, vStoreNameEnterprisetextAttrChanged);
        }
        if ((dirtyFlags & 0x82002L) != 0) {
            TextViewBindingAdapter.setText(this.locationValue, hmCCollectFoodDrugsStoreLocation);
        }
        // All ten views share one listener. UserClickLisenter receives the clicked view to tell
        // them apart.
        if ((dirtyFlags & 0x80080L) != 0) {
            this.locationValue.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mAppCompatIvBack.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mFoodRegionName.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mIndustry.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.rightSubmit.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.subjectName.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvReLocate.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvRecordList.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.vAddMember.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.vStoreName.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80802L) != 0) {
            HmCValueText.bindValueText(this.mContacts, hmCCollectFoodDrugsStoreContacts);
        }
        if ((dirtyFlags & 0x81002L) != 0) {
            HmCValueText.bindValueText(this.mContactsPhone, hmCCollectFoodDrugsStorePhone);
        }
        // An isUploading change (0x20) reloads all four image lists, because 0x20 is in each of
        // their masks.
        if ((dirtyFlags & 0x90022L) != 0) {
            VMBindAdapter.loadFoodRvImage(this.mFoodLicenseRecyclerView, isUploadingJavaLangObjectNull, hmCCollectFoodDrugsStoreBusinessLicenseImageList);
        }
        if ((dirtyFlags & 0x84002L) != 0) {
            TextViewBindingAdapter.setText(this.mIndustry, hmCCollectFoodDrugsStoreStorePath);
        }
        if ((dirtyFlags & 0x80004L) != 0) {
            this.mWifi.getRoot().setVisibility(showWifiViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x80010L) != 0) {
            this.mboundView11.setVisibility(OperatorTypeViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(OperatorTypeViewVISIBLEViewGONE);
            this.mboundView21.setVisibility(OperatorTypeViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(OperatorTypeViewVISIBLEViewGONE);
            this.mboundView25.setVisibility(OperatorTypeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(OperatorTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80040L) != 0) {
            this.mboundView7.setVisibility(isEnterpriseViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(isEnterpriseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80008L) != 0) {
            this.memBerLayout.setVisibility(isMemberViewVISIBLEVIEWGONE);
        }
        // With no store set, the submit view is disabled, since
        // hmCCollectFoodDrugsStoreEnableSubmit keeps its false default.
        if ((dirtyFlags & 0x80102L) != 0) {
            this.rightSubmit.setEnabled(hmCCollectFoodDrugsStoreEnableSubmit);
        }
        if ((dirtyFlags & 0xa0022L) != 0) {
            VMBindAdapter.loadFoodRvImage(this.rvFoodJyxk, isUploadingJavaLangObjectNull, hmCCollectFoodDrugsStoreBusinessLicenseList);
        }
        if ((dirtyFlags & 0xc0022L) != 0) {
            VMBindAdapter.loadRvImage(this.rvFoodLicence, isUploadingJavaLangObjectNull, hmCCollectFoodDrugsStoreQualificationPhotoList);
        }
        if ((dirtyFlags & 0x88022L) != 0) {
            VMBindAdapter.loadRvImage(this.rvImages, isUploadingJavaLangObjectNull, hmCCollectFoodDrugsStoreStoreImageList);
        }
        if ((dirtyFlags & 0x80202L) != 0) {
            TextViewBindingAdapter.setText(this.subjectName, hmCCollectFoodDrugsStoreEnterpriseName);
        }
        // Both store-name views show the same storeName. Both also write it back, so whichever one
        // was edited last decides the stored value.
        if ((dirtyFlags & 0x80402L) != 0) {
            HmCValueText.bindValueText(this.vStoreName, hmCCollectFoodDrugsStoreStoreName);
            HmCValueText.bindValueText(this.vStoreNameEnterprise, hmCCollectFoodDrugsStoreStoreName);
        }
        // The included wifi tip binding runs its own pending bindings after this layout's. Its
        // changes set 0x1, which no mask here tests.
        executeBindingsOn(mWifi);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null target makes the views' click listeners cleared, instead
            // of pointing them at a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
