/*
 * Binds a store entity and two Boolean flags to the views of a store-detail layout, and writes
 * edits made in one text view back into the entity. The static table and the constructor gather 64
 * views into one array and hand them to the base class. The setters and the entity change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose guard mask overlaps them. Every access to
 * mDirtyFlags is inside synchronized(this). The constructor's call to invalidateAll is what makes
 * the first pass fill every view and attach the inverse listener.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.belviro.collect_library.BR;

/**
 * Receives the entity through setHmCCollectFoodDrugsStore, and store changes come back through
 * onFieldChange, so the entity and the screen stay in step in both directions.
 */
public class HmCActivityNewOtherStoreDetailBindingImpl extends HmCActivityNewOtherStoreDetailBinding  {

    /**
     * No included layouts, so mapBindings resolves nothing through this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; these views fill slots 18 to 63, and
        // slots 0 to 17 hold the views the constructor casts and later clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.appBar, 18);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rvImgs, 19);
        sViewsWithIds.put(com.belviro.collect_library.R.id.toolBar, 20);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivBack, 21);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTitle, 22);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivDelete, 23);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivEdit, 24);
        sViewsWithIds.put(com.belviro.collect_library.R.id.hm_cView2, 25);
        sViewsWithIds.put(com.belviro.collect_library.R.id.enterpriseTitle, 26);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvEnterpriseKey, 27);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineEnterpriseName, 28);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvEnterpriseUsccKey, 29);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineEnterpriseUsccName, 30);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTypePathKey, 31);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineTypePathName, 32);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineTypePath, 33);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTypePathKey1, 34);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvTypePathValue1, 35);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineTypePathName1, 36);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineTypePath1, 37);
        sViewsWithIds.put(com.belviro.collect_library.R.id.hm_Store, 38);
        sViewsWithIds.put(com.belviro.collect_library.R.id.storeTitle, 39);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreName, 40);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineStoreName, 41);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvContactsName, 42);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineContactsName, 43);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvPhoneName, 44);
        sViewsWithIds.put(com.belviro.collect_library.R.id.linePhoneName, 45);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvLocationOption, 46);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineLocationOption, 47);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvLocationDetail, 48);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineLocationDetail, 49);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreRegion, 50);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineStoreRegion, 51);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreTagsKey, 52);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineStoreRegion1, 53);
        sViewsWithIds.put(com.belviro.collect_library.R.id.foodLicenseTitle, 54);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mFoodLicenseRecyclerView, 55);
        sViewsWithIds.put(com.belviro.collect_library.R.id.foodJyxkTitle, 56);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rvFoodJyxk, 57);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rvFoodJyxkDate, 58);
        sViewsWithIds.put(com.belviro.collect_library.R.id.rvFoodLicence, 59);
        sViewsWithIds.put(com.belviro.collect_library.R.id.layoutStoreEmployee, 60);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreEmployeeKey, 61);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvStoreEmployeeValue, 62);
        sViewsWithIds.put(com.belviro.collect_library.R.id.lineUnderEmployee, 63);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView2, 6, 8, 15, 16 and 17 are held only so executeBindings can give them all one
     * shared visibility from isShowEnterprise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    private InverseBindingListener mIndustrytextAttrChanged = new InverseBindingListener() {
        // Runs when mIndustry reports a text change: it reads the view's current value and stores
        // it as the entity's storePath. If the entity then notifies BR.storePath, bit 0x200 is
        // set, and the next pass pushes the value back through bindValueText.
        @Override
        public void onChange() {
            // Inverse of mHmCCollectFoodDrugsStore.storePath
            //         is mHmCCollectFoodDrugsStore.setStorePath((String) valueText)
            java.lang.String valueText = com.belviro.collect_library.widget.HmCValueText.getValueText(mIndustry);
            // localize variables for thread safety
            // mHmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore mHmCCollectFoodDrugsStore = HmCActivityNewOtherStoreDetailBindingImpl.this.mHmCCollectFoodDrugsStore;
            // mHmCCollectFoodDrugsStore != null
            boolean mHmCCollectFoodDrugsStoreJavaLangObjectNull = false;



            // The field is copied to a local first, so a store swapped in on another thread can't
            // turn null between the check and the call; edits made while no store is set are
            // dropped.
            mHmCCollectFoodDrugsStoreJavaLangObjectNull = (mHmCCollectFoodDrugsStore) != (null);
            if (mHmCCollectFoodDrugsStoreJavaLangObjectNull) {




                // valueText is passed as it comes from getValueText, null included.
                mHmCCollectFoodDrugsStore.setStorePath(((java.lang.String) (valueText)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 64 slots, which is the highest slot
     * index 63 plus one.
     */
    public HmCActivityNewOtherStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, because there is exactly one observed slot, id 0, which
     * is used for the store entity by updateRegistration(0, …) and onFieldChange case 0.
     */
    private HmCActivityNewOtherStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the base class constructor's parameter list. A slot
        // holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (com.zhpan.bannerview.BannerViewPager) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the tags that mapBindings used to find these views.
        this.mIndustry.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.belviro.collect_library.widget.HmCOptionView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rvStoreTags.setTag(null);
        this.tvContactsValue.setTag(null);
        this.tvEnterpriseUsccValue.setTag(null);
        this.tvEnterpriseValue.setTag(null);
        this.tvLocationDetailValue.setTag(null);
        this.tvLocationOptionValue.setTag(null);
        this.tvPhoneValue.setTag(null);
        this.tvStoreRegionValue.setTag(null);
        this.tvStoreValue.setTag(null);
        this.tvTypePathValue.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Leaves only bit 0x400 set. Every guard mask in executeBindings contains 0x400, so the
        // first pass writes every view and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed, because 0x400 alone already triggers
                // every branch; this also replaces the all-ones start value.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including bits that no branch reads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout doesn't declare, so a caller can tell that the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.isShowEnterprise == variableId) {
            // Each cast throws ClassCastException if the value has the wrong type for that id.
            setIsShowEnterprise((java.lang.Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.hmCCollectFoodDrugsStore == variableId) {
            setHmCCollectFoodDrugsStore((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowEnterprise(@Nullable java.lang.Boolean IsShowEnterprise) {
        this.mIsShowEnterprise = IsShowEnterprise;
        synchronized(this) {
            // Bit 1 is in mask 0x402 only, so a new flag value refreshes just the six container
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowEnterprise);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so no view reacts
        // to it.
        this.mIsUploading = IsUploading;
    }
    @Override
    public void setHmCCollectFoodDrugsStore(@Nullable com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore) {
        // Moves the slot-0 observer from the previous store to this one, so the entity's later
        // property changes arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, HmCCollectFoodDrugsStore);
        this.mHmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore;
        synchronized(this) {
            // Bit 0x1 is in every entity-dependent mask, so a new store, or null, refreshes all of
            // its fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hmCCollectFoodDrugsStore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHmCCollectFoodDrugsStore((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHmCCollectFoodDrugsStore(com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore, int fieldId) {
        // BR._all means every property may have changed, so it is handled the same way as a whole
        // new entity.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            // Each named property sets one bit. For example, phone sets 0x40, which overlaps only
            // mask 0x441, so only tvPhoneValue is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.contacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.kqName) {
            // kqName sets 0x100, which matches mask 0x501 and refreshes only tvStoreRegionValue.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.storePath) {
            // storePath sets 0x200, which matches mask 0x601 and refreshes only mIndustry.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Other properties return false and set no bit. enterpriseUscc, locationDetail and
        // industryPath are guarded only by 0x401, so those views update only on a whole-entity
        // change or a full rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent
        // snapshot.
        java.lang.Boolean isShowEnterprise = mIsShowEnterprise;
        // These locals stay null when the store is null, so the views are then set to null text.
        java.lang.String hmCCollectFoodDrugsStoreKqName = null;
        java.lang.String hmCCollectFoodDrugsStorePhone = null;
        java.lang.String hmCCollectFoodDrugsStoreEnterpriseUscc = null;
        java.lang.String hmCCollectFoodDrugsStoreStoreName = null;
        java.lang.String hmCCollectFoodDrugsStoreContacts = null;
        java.lang.String hmCCollectFoodDrugsStoreLocationDetail = null;
        java.lang.String hmCCollectFoodDrugsStoreEnterpriseName = null;
        com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
        java.lang.String hmCCollectFoodDrugsStoreLocation = null;
        java.lang.String hmCCollectFoodDrugsStoreIndustryPath = null;
        java.lang.String hmCCollectFoodDrugsStoreStorePath = null;
        boolean isShowEnterpriseUnboxed = false;
        int isShowEnterpriseViewGONEViewVISIBLE = 0;

        // For example, after a phone change dirtyFlags is 0x40. 0x40 & 0x501 is 0, so kqName is
        // not read, while 0x40 & 0x441 is 0x40, so phone is read.
        if ((dirtyFlags & 0x501L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.kqName
                    hmCCollectFoodDrugsStoreKqName = hmCCollectFoodDrugsStore.getKqName();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.phone
                    hmCCollectFoodDrugsStorePhone = hmCCollectFoodDrugsStore.getPhone();
                }
        }
        // enterpriseUscc has no bit of its own, so only bit 0x1 or bit 0x400 causes it to be read.
        if ((dirtyFlags & 0x401L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.enterpriseUscc
                    hmCCollectFoodDrugsStoreEnterpriseUscc = hmCCollectFoodDrugsStore.getEnterpriseUscc();
                }
        }
        if ((dirtyFlags & 0x411L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeName
                    hmCCollectFoodDrugsStoreStoreName = hmCCollectFoodDrugsStore.getStoreName();
                }
        }
        if ((dirtyFlags & 0x421L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.contacts
                    hmCCollectFoodDrugsStoreContacts = hmCCollectFoodDrugsStore.getContacts();
                }
        }
        if ((dirtyFlags & 0x401L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.locationDetail
                    hmCCollectFoodDrugsStoreLocationDetail = hmCCollectFoodDrugsStore.getLocationDetail();
                }
        }
        if ((dirtyFlags & 0x409L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.enterpriseName
                    hmCCollectFoodDrugsStoreEnterpriseName = hmCCollectFoodDrugsStore.getEnterpriseName();
                }
        }
        if ((dirtyFlags & 0x481L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.location
                    hmCCollectFoodDrugsStoreLocation = hmCCollectFoodDrugsStore.getLocation();
                }
        }
        if ((dirtyFlags & 0x401L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.industryPath
                    hmCCollectFoodDrugsStoreIndustryPath = hmCCollectFoodDrugsStore.getIndustryPath();
                }
        }
        // storePath is read under 0x601, covering its own bit 0x200, a new entity and a full
        // rebind.
        if ((dirtyFlags & 0x601L) != 0) {

                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storePath
                    hmCCollectFoodDrugsStoreStorePath = hmCCollectFoodDrugsStore.getStorePath();
                }
        }
        if ((dirtyFlags & 0x402L) != 0) {

                // read SafeUnbox.unbox(isShowEnterprise)
                isShowEnterpriseUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowEnterprise);
            if((dirtyFlags & 0x402L) != 0) {
                if(isShowEnterpriseUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read SafeUnbox.unbox(isShowEnterprise) ? View.VISIBLE : View.GONE
                isShowEnterpriseViewGONEViewVISIBLE = ((isShowEnterpriseUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x601L) != 0) {

                // This pushes the model value into the view whose edits the inverse listener
                // writes back.
                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mIndustry, hmCCollectFoodDrugsStoreStorePath);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener is attached only when the full-rebind bit is set, that is, after
            // construction or invalidateAll.
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mIndustry, mIndustrytextAttrChanged);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // All six containers always share one visibility value.
            this.mboundView15.setVisibility(isShowEnterpriseViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(isShowEnterpriseViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(isShowEnterpriseViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isShowEnterpriseViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isShowEnterpriseViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(isShowEnterpriseViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // industryPath is shown twice, in rvStoreTags and in tvTypePathValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvStoreTags, hmCCollectFoodDrugsStoreIndustryPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseUsccValue, hmCCollectFoodDrugsStoreEnterpriseUscc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDetailValue, hmCCollectFoodDrugsStoreLocationDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypePathValue, hmCCollectFoodDrugsStoreIndustryPath);
        }
        // Each of the remaining blocks uses the same mask as its getter read above, so a view is
        // written only when its value was read in this pass.
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsValue, hmCCollectFoodDrugsStoreContacts);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseValue, hmCCollectFoodDrugsStoreEnterpriseName);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationOptionValue, hmCCollectFoodDrugsStoreLocation);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneValue, hmCCollectFoodDrugsStorePhone);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreRegionValue, hmCCollectFoodDrugsStoreKqName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreValue, hmCCollectFoodDrugsStoreStoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHmCCollectFoodDrugsStore
        flag 1 (0x2L): isShowEnterprise
        flag 3 (0x8L): hmCCollectFoodDrugsStore.enterpriseName
        flag 4 (0x10L): hmCCollectFoodDrugsStore.storeName
        flag 5 (0x20L): hmCCollectFoodDrugsStore.contacts
        flag 6 (0x40L): hmCCollectFoodDrugsStore.phone
        flag 7 (0x80L): hmCCollectFoodDrugsStore.location
        flag 8 (0x100L): hmCCollectFoodDrugsStore.kqName
        flag 9 (0x200L): hmCCollectFoodDrugsStore.storePath
        flag 10 (0x400L): full rebind
        flag 11 (0x800L): isShowEnterprise ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): isShowEnterprise ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
