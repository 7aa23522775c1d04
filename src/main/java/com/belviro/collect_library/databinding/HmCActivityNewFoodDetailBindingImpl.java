/*
 * Keeps the views of a food-and-drug store detail screen in step with one bound store object,
 * turning its getter values into texts and the visibility of three sections. Setting the store, or
 * getting a property change from it, only ORs bits into a shared dirty mask and schedules a
 * rebind. The view writes happen later in executeBindings, which takes and clears that mask under
 * the instance lock and touches only the views whose bits are set. A null store leaves every text
 * null and every bound section visible, and the isUploading variable is only stored here.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Binds one layout; the parent class holds the public view fields passed in the constructor, plus
 * mIsUploading and mHmCCollectFoodDrugsStore, which the setters here write.
 */
public class HmCActivityNewFoodDetailBindingImpl extends HmCActivityNewFoodDetailBinding  {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the 56-entry bindings array;
     * slots 0 to 12 are kept for the root and the views the expressions write to, which
     * mapBindings finds by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 55 run in one sequence, and each number is the index the constructor casts
        // from, so renumbering an entry here needs the same change in the constructor's argument
        // list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 13);
        sViewsWithIds.put(R.id.rvImgs, 14);
        sViewsWithIds.put(R.id.toolBar, 15);
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.ivDelete, 18);
        sViewsWithIds.put(R.id.ivEdit, 19);
        sViewsWithIds.put(R.id.hm_cView2, 20);
        sViewsWithIds.put(R.id.enterpriseTitle, 21);
        sViewsWithIds.put(R.id.tvEnterpriseKey, 22);
        sViewsWithIds.put(R.id.lineEnterpriseName, 23);
        sViewsWithIds.put(R.id.tvEnterpriseUsccKey, 24);
        sViewsWithIds.put(R.id.lineEnterpriseUsccName, 25);
        sViewsWithIds.put(R.id.tvTypePathKey, 26);
        sViewsWithIds.put(R.id.lineTypePathName, 27);
        sViewsWithIds.put(R.id.lineTypePath, 28);
        sViewsWithIds.put(R.id.hm_Store, 29);
        sViewsWithIds.put(R.id.storeTitle, 30);
        sViewsWithIds.put(R.id.tvStoreName, 31);
        sViewsWithIds.put(R.id.lineStoreName, 32);
        sViewsWithIds.put(R.id.tvContactsName, 33);
        sViewsWithIds.put(R.id.lineContactsName, 34);
        sViewsWithIds.put(R.id.tvPhoneName, 35);
        sViewsWithIds.put(R.id.linePhoneName, 36);
        sViewsWithIds.put(R.id.tvLocationOption, 37);
        sViewsWithIds.put(R.id.lineLocationOption, 38);
        sViewsWithIds.put(R.id.tvLocationDetail, 39);
        sViewsWithIds.put(R.id.lineLocationDetail, 40);
        sViewsWithIds.put(R.id.tvStoreRegion, 41);
        sViewsWithIds.put(R.id.lineStoreRegion, 42);
        sViewsWithIds.put(R.id.rvFoodTypes, 43);
        sViewsWithIds.put(R.id.rvFoodtags, 44);
        sViewsWithIds.put(R.id.rvFoodManagement, 45);
        sViewsWithIds.put(R.id.foodLicenseTitle, 46);
        sViewsWithIds.put(R.id.mFoodLicenseRecyclerView, 47);
        sViewsWithIds.put(R.id.foodJyxkTitle, 48);
        sViewsWithIds.put(R.id.rvFoodJyxk, 49);
        sViewsWithIds.put(R.id.rvFoodJyxkDate, 50);
        sViewsWithIds.put(R.id.rvFoodLicence, 51);
        sViewsWithIds.put(R.id.layoutStoreEmployee, 52);
        sViewsWithIds.put(R.id.tvStoreEmployeeKey, 53);
        sViewsWithIds.put(R.id.tvStoreEmployeeValue, 54);
        sViewsWithIds.put(R.id.lineUnderEmployee, 55);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Option views whose visibility follows whether storeType, storeLabel and the food management
     * list are empty, for 10, 11 and 12 in that order.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView10;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView11;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView12;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HmCActivityNewFoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an Object array of length 56, one
        // slot per numbered view, using sViewsWithIds for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private HmCActivityNewFoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots this binding watches: slot 0 is the store,
        // registered in setHmCCollectFoodDrugsStore and dispatched in onFieldChange. The other
        // arguments must follow the parent constructor's parameter order, as each cast picks a
        // fixed slot.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.belviro.collect_library.utils.HmCMyFloorView) bindings[44]
            , (com.zhpan.bannerview.BannerViewPager) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the three option views are held only here because their visibility is bound
        // but they have no public field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the bound views, so after
        // construction the tags are free for other use.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.belviro.collect_library.widget.HmCOptionView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.belviro.collect_library.widget.HmCOptionView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.belviro.collect_library.widget.HmCOptionView) bindings[12];
        this.mboundView12.setTag(null);
        // The same clearing for the nine text views that take bound strings; these views live in
        // the parent's fields.
        this.tvContactsValue.setTag(null);
        this.tvEnterpriseUsccValue.setTag(null);
        this.tvEnterpriseValue.setTag(null);
        this.tvLocationDetailValue.setTag(null);
        this.tvLocationOptionValue.setTag(null);
        this.tvPhoneValue.setTag(null);
        this.tvStoreRegionValue.setTag(null);
        this.tvStoreValue.setTag(null);
        this.tvTypePathValue.setTag(null);
        // Ties this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind; the all-ones start value of mDirtyFlags is overwritten here by
        // the 0x400 bit.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 instead of ORing into it; every block in executeBindings tests
     * that bit, so the next pass reads every getter and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is between a set or change and the executeBindings
     * pass that clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns whether the id belongs to this
     * layout; a value of the wrong type fails with ClassCastException at the cast, while null
     * passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isUploading == variableId) {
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

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, so calling this alone
     * changes no view.
     */
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
    }

    @Override
    public void setHmCCollectFoodDrugsStore(@Nullable com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore) {
        // Registering before the assignment moves the change listener in slot 0 from the old store
        // to the new one, so later property changes of the new object arrive in onFieldChange; a
        // null store just drops the old listener.
        updateRegistration(0, HmCCollectFoodDrugsStore);
        this.mHmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore;
        synchronized(this) {
            // Bit 0x1 stands for the whole object, and every mask in executeBindings includes it,
            // so swapping the store refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable itself changed, then schedules the
        // rebind that acts on the new bit.
        notifyPropertyChanged(BR.hmCCollectFoodDrugsStore);
        super.requestRebind();
    }

    /**
     * Called for property changes of observed objects; localFieldId is the slot number given to
     * updateRegistration, and only slot 0 is in use. A true result asks the base class to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHmCCollectFoodDrugsStore((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) object, fieldId);
        }
        return false;
    }
    /**
     * Bits of mDirtyFlags: 0x1 whole store, 0x4 enterpriseName, 0x8 storeName, 0x10 contacts, 0x20
     * phone, 0x40 location, 0x80 kqName, 0x100 storeType, 0x200 storeLabel, 0x400 full invalidate.
     * A property id outside this list returns false and marks nothing.
     */
    private boolean onChangeHmCCollectFoodDrugsStore(com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore, int fieldId) {
        // BR._all means any property may have changed, so it takes the whole-object bit rather
        // than each field bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.contacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.kqName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.storeType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.storeLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the deferred view updates. Each getter group is guarded by a mask made of its own field
     * bit plus 0x1 and 0x400, so it runs for its own change, a new store or a full invalidate; for
     * example 0x411 is contacts 0x10, store 0x1 and full 0x400.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost in this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one store object even if the setter
        // runs meanwhile.
        com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
        // Locals start as null and false; with a null store every getter is skipped, so the texts
        // are set to null and each visibility becomes VISIBLE.
        java.lang.String hmCCollectFoodDrugsStoreContacts = null;
        java.lang.String hmCCollectFoodDrugsStoreEnterpriseUscc = null;
        java.lang.String hmCCollectFoodDrugsStoreEnterpriseTradeName = null;
        java.lang.String hmCCollectFoodDrugsStoreLocationDetail = null;
        java.lang.String hmCCollectFoodDrugsStoreEnterpriseName = null;
        java.lang.String hmCCollectFoodDrugsStoreLocation = null;
        java.lang.String hmCCollectFoodDrugsStorePhone = null;
        java.lang.String hmCCollectFoodDrugsStoreKqName = null;
        java.lang.String hmCCollectFoodDrugsStoreStoreName = null;
        int boolean_storeLabelisEmptyViewGONEViewVISIBLE = 0;
        int boolean_storeTypeisEmptyViewGONEViewVISIBLE = 0;
        java.util.List<java.lang.String> hmCCollectFoodDrugsStoreFoodManagementTypeNames = null;
        java.lang.String hmCCollectFoodDrugsStoreStoreType = null;
        java.lang.String hmCCollectFoodDrugsStoreStoreLabel = null;
        int boolean_foodManagementisEmptyViewGONEViewVISIBLE = 0;
        boolean storeType_isEmpty = false;
        boolean storeLabel_isEmpty = false;
        boolean foodManagement_isEmpty = false;

        // 0x7fd holds every bit from 0x1 to 0x400 except 0x2; if none of them is set, no getter is
        // read.
        if ((dirtyFlags & 0x7fdL) != 0) {

            if ((dirtyFlags & 0x411L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.contacts
                    hmCCollectFoodDrugsStoreContacts = hmCCollectFoodDrugsStore.getContacts();
                }
            }
            // enterpriseUscc, enterpriseTradeName, locationDetail and the food management list
            // have no field bit of their own, so they refresh only on 0x1 or 0x400; a change
            // notice naming just one of them matches no branch in onChangeHmCCollectFoodDrugsStore
            // and updates nothing.
            if ((dirtyFlags & 0x401L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.enterpriseUscc
                    hmCCollectFoodDrugsStoreEnterpriseUscc = hmCCollectFoodDrugsStore.getEnterpriseUscc();
                    // read hmCCollectFoodDrugsStore.enterpriseTradeName
                    hmCCollectFoodDrugsStoreEnterpriseTradeName = hmCCollectFoodDrugsStore.getEnterpriseTradeName();
                    // read hmCCollectFoodDrugsStore.locationDetail
                    hmCCollectFoodDrugsStoreLocationDetail = hmCCollectFoodDrugsStore.getLocationDetail();
                    // read hmCCollectFoodDrugsStore.FoodManagementTypeNames
                    hmCCollectFoodDrugsStoreFoodManagementTypeNames = hmCCollectFoodDrugsStore.getFoodManagementTypeNames();
                }

                // A null list leaves foodManagement_isEmpty false, so a missing list shows the
                // section just as a non-empty one does; only an empty list hides it.
                if (hmCCollectFoodDrugsStoreFoodManagementTypeNames != null) {
                    // read FoodManagementTypeNames.isEmpty()
                    foodManagement_isEmpty = hmCCollectFoodDrugsStoreFoodManagementTypeNames.isEmpty();
                }
                // Bits 0x800 and 0x1000 record in the local copy which side of the isEmpty choice
                // was taken; they are not written back to mDirtyFlags.
                if((dirtyFlags & 0x401L) != 0) {
                        if(foodManagement_isEmpty) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }

                // read (foodManagement_isEmpty) ? View.GONE : View.VISIBLE
                boolean_foodManagementisEmptyViewGONEViewVISIBLE = (foodManagement_isEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x405L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.enterpriseName
                    hmCCollectFoodDrugsStoreEnterpriseName = hmCCollectFoodDrugsStore.getEnterpriseName();
                }
            }
            // Example: storeLabel "" gives isEmpty true, so mboundView11 becomes GONE; a label of
            // "A", or null, gives VISIBLE.
            if ((dirtyFlags & 0x601L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeLabel
                    hmCCollectFoodDrugsStoreStoreLabel = hmCCollectFoodDrugsStore.getStoreLabel();
                }

                if (hmCCollectFoodDrugsStoreStoreLabel != null) {
                    // read storeLabel.isEmpty()
                    storeLabel_isEmpty = hmCCollectFoodDrugsStoreStoreLabel.isEmpty();
                }
                if((dirtyFlags & 0x601L) != 0) {
                        if(storeLabel_isEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }

                // read (storeLabel_isEmpty) ? View.GONE : View.VISIBLE
                boolean_storeLabelisEmptyViewGONEViewVISIBLE = (storeLabel_isEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.location
                    hmCCollectFoodDrugsStoreLocation = hmCCollectFoodDrugsStore.getLocation();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.phone
                    hmCCollectFoodDrugsStorePhone = hmCCollectFoodDrugsStore.getPhone();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.kqName
                    hmCCollectFoodDrugsStoreKqName = hmCCollectFoodDrugsStore.getKqName();
                }
            }
            // The same pattern for storeType under 0x501, with branch bits 0x2000 and 0x4000, sets
            // the visibility of mboundView10.
            if ((dirtyFlags & 0x501L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeType
                    hmCCollectFoodDrugsStoreStoreType = hmCCollectFoodDrugsStore.getStoreType();
                }

                if (hmCCollectFoodDrugsStoreStoreType != null) {
                    // read storeType.isEmpty()
                    storeType_isEmpty = hmCCollectFoodDrugsStoreStoreType.isEmpty();
                }
                if((dirtyFlags & 0x501L) != 0) {
                        if(storeType_isEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }

                // read (storeType_isEmpty) ? View.GONE : View.VISIBLE
                boolean_storeTypeisEmptyViewGONEViewVISIBLE = (storeType_isEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x409L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeName
                    hmCCollectFoodDrugsStoreStoreName = hmCCollectFoodDrugsStore.getStoreName();
                }
            }
        }
        // The writes reuse the read masks, so each view is touched only in a pass where its source
        // value was recomputed.
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView10.setVisibility(boolean_storeTypeisEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.mboundView11.setVisibility(boolean_storeLabelisEmptyViewGONEViewVISIBLE);
        }
        // Mask 0x401 drives four outputs at once: the management section's visibility and three
        // texts.
        if ((dirtyFlags & 0x401L) != 0) {

            this.mboundView12.setVisibility(boolean_foodManagementisEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseUsccValue, hmCCollectFoodDrugsStoreEnterpriseUscc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationDetailValue, hmCCollectFoodDrugsStoreLocationDetail);
            // tvTypePathValue is filled from getEnterpriseTradeName().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypePathValue, hmCCollectFoodDrugsStoreEnterpriseTradeName);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactsValue, hmCCollectFoodDrugsStoreContacts);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseValue, hmCCollectFoodDrugsStoreEnterpriseName);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationOptionValue, hmCCollectFoodDrugsStoreLocation);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneValue, hmCCollectFoodDrugsStorePhone);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreRegionValue, hmCCollectFoodDrugsStoreKqName);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreValue, hmCCollectFoodDrugsStoreStoreName);
        }
    }
}
