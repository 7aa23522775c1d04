/*
 * Keeps the views of a food-and-drug store collection form in step with an
 * HmCCollectFoodDrugsStore model, several Boolean display switches and a click listener, in both
 * directions. Each setter and each observed store change ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then swaps the mask to zero under the lock and re-applies only the view
 * updates whose mask shares a bit with it. User edits travel back through six
 * InverseBindingListener fields, which copy widget text into the store; those listeners are
 * attached only on a full invalidation. An included wifi-tip binding is handled alongside:
 * invalidation, pending checks, lifecycle owner and execution are forwarded to it.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;
import com.belviro.collect_library.utils.VMBindAdapter;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

import java.util.List;

public class HmCFragmentNewFoodDrugBindingImpl extends HmCFragmentNewFoodDrugBinding  {

    /**
     * Describes the 51-slot array that mapBindings fills from the layout. The private constructor
     * then casts each slot to its view type, so the slot count here, the count passed to
     * mapBindings and the highest index used must stay in agreement.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        // The view in slot 1 holds an include of hm_c_wifi_tip, whose binding object lands in slot
        // 29 and becomes mWifi in the superclass.
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_wifi_tip"},
            new int[] {29},
            new int[] {com.belviro.collect_library.R.layout.hm_c_wifi_tip});
        // Views that have an id but no bound expression get slots 30 to 50; mapBindings finds them
        // by id. Adding one needs a free slot below 51 and a matching cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 30);
        sViewsWithIds.put(R.id.constraintLayout, 31);
        sViewsWithIds.put(R.id.complaints_report_title, 32);
        sViewsWithIds.put(R.id.subjectTv, 33);
        sViewsWithIds.put(R.id.ivMore, 34);
        sViewsWithIds.put(R.id.collectView, 35);
        sViewsWithIds.put(R.id.collectHead, 36);
        sViewsWithIds.put(R.id.locationOption, 37);
        sViewsWithIds.put(R.id.tvLocationOption, 38);
        sViewsWithIds.put(R.id.detailFoodAddressOption, 39);
        sViewsWithIds.put(R.id.rvFoodTitle, 40);
        sViewsWithIds.put(R.id.vFoodTypesNumber, 41);
        sViewsWithIds.put(R.id.hm_cAppcompatimageview2, 42);
        sViewsWithIds.put(R.id.rvFoodtagsTitle, 43);
        sViewsWithIds.put(R.id.vFoodtagsNumber, 44);
        sViewsWithIds.put(R.id.vFoodtagsbk, 45);
        sViewsWithIds.put(R.id.rvFoodManagementTitle, 46);
        sViewsWithIds.put(R.id.foodLicenseTitle, 47);
        sViewsWithIds.put(R.id.rvFoodLicenseDate, 48);
        sViewsWithIds.put(R.id.foodJyxkTitle, 49);
        sViewsWithIds.put(R.id.rvFoodJyxkDate, 50);
    }
    /**
     * Slots 20, 6 and 8 have no field in the superclass, so they are kept here only to have their
     * visibility set in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView6;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView8;
    /**
     * Created lazily the first time a non-null click listener is bound, then reused on later
     * rebinds and only repointed through setValue.
     */
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    /**
     * Copies the edited text of detailFoodAddressValue into the store's locationDetail; with no
     * store bound the edit is dropped. No store field bit maps to locationDetail, so the view is
     * refilled from the store only when the store is replaced, announces BR._all, or everything is
     * invalidated.
     */
    private androidx.databinding.InverseBindingListener detailFoodAddressValuetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.locationDetail
            //         is hmCCollectFoodDrugsStore.setLocationDetail((java.lang.String) valueText)
            java.lang.String valueText = com.belviro.collect_library.widget.HmCValueText.getValueText(detailFoodAddressValue);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {
                // If the store's setter raises a property notification, it comes back through
                // onChangeHmCCollectFoodDrugsStore and marks only that field's bit dirty.
                hmCCollectFoodDrugsStore.setLocationDetail(((java.lang.String) (valueText)));
            }
        }
    };
    /**
     * Mirrors mContacts into the store's contacts. The reverse direction runs when bit 0x1000 is
     * set by a contacts notification, which makes executeBindings refill the view.
     */
    private androidx.databinding.InverseBindingListener mContactstextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.contacts
            //         is hmCCollectFoodDrugsStore.setContacts((java.lang.String) valueText)
            java.lang.String valueText = com.belviro.collect_library.widget.HmCValueText.getValueText(mContacts);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;

            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {
                hmCCollectFoodDrugsStore.setContacts(((java.lang.String) (valueText)));
            }
        }
    };
    /**
     * Mirrors mContactsPhone into the store's phone, the counterpart of the phone bit 0x2000 that
     * refills the view.
     */
    private androidx.databinding.InverseBindingListener mContactsPhonetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.phone
            //         is hmCCollectFoodDrugsStore.setPhone((java.lang.String) valueText)
            java.lang.String valueText = com.belviro.collect_library.widget.HmCValueText.getValueText(mContactsPhone);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;

            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {
                hmCCollectFoodDrugsStore.setPhone(((java.lang.String) (valueText)));
            }
        }
    };
    /**
     * Unlike the others, subjectName is a plain TextView watched through TextViewBindingAdapter.
     * Every text change reaches here and writes enterpriseName, including a change made by setText
     * during a bind that actually alters the text.
     */
    private androidx.databinding.InverseBindingListener subjectNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.enterpriseName
            //         is hmCCollectFoodDrugsStore.setEnterpriseName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subjectName);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;

            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {
                hmCCollectFoodDrugsStore.setEnterpriseName(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * vStoreName and vStoreNameEnterprise both write storeName, so whichever was edited last
     * decides the stored value. When the storeName bit 0x800 is dirty, both views are refilled
     * from it.
     */
    private androidx.databinding.InverseBindingListener vStoreNametextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storeName
            //         is hmCCollectFoodDrugsStore.setStoreName((java.lang.String) valueText)
            java.lang.String valueText = com.belviro.collect_library.widget.HmCValueText.getValueText(vStoreName);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {
                hmCCollectFoodDrugsStore.setStoreName(((java.lang.String) (valueText)));
            }
        }
    };
    /**
     * Second writer of storeName. executeBindings shows the same storeName in this view and in
     * vStoreName.
     */
    private androidx.databinding.InverseBindingListener vStoreNameEnterprisetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storeName
            //         is hmCCollectFoodDrugsStore.setStoreName((java.lang.String) valueText)
            java.lang.String valueText = com.belviro.collect_library.widget.HmCValueText.getValueText(vStoreNameEnterprise);
            // localize variables for thread safety
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            hmCCollectFoodDrugsStoreJavaLangObjectNull = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull) {
                hmCCollectFoodDrugsStore.setStoreName(((java.lang.String) (valueText)));
            }
        }
    };

    /**
     * Bits in use: 0x1 included binding, 0x2 store object, 0x4 showWifi, 0x8 isEnterprise, 0x10
     * isShowMember, 0x40 click listener, 0x80 isUploading, 0x200 through 0x400000 single store
     * fields, and 0x800000 full invalidation. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll replaces it with 0x800000.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks root once and returns the bound views and the included binding by slot.
     * The private constructor then hands these to the superclass fields.
     */
    public HmCFragmentNewFoodDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed up is the number of observable local fields: slot 0 for the wifi-tip binding
     * and slot 1 for the store, matching the cases in onFieldChange. Each cast must match the view
     * type found at that slot in the layout, or construction throws ClassCastException.
     */
    private HmCFragmentNewFoodDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[39]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[37]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[15]
            , (com.belviro.collect_library.databinding.HmCWifiTipBinding) bindings[29]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[7]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[9]
            );
        // Clearing the tag removes the layout's binding marker from each bound view once
        // mapBindings has located it.
        this.detailFoodAddressValue.setTag(null);
        this.foodDrugLl.setTag(null);
        this.linearLayout.setTag(null);
        this.locationValue.setTag(null);
        this.mAppCompatIvBack.setTag(null);
        this.mContacts.setTag(null);
        this.mContactsPhone.setTag(null);
        this.mFoodLicenseRecyclerView.setTag(null);
        this.mFoodRegionName.setTag(null);
        // Registers mWifi as a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.mWifi);
        // These three views are taken straight from the slot array because the superclass keeps no
        // field for them.
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (com.belviro.collect_library.widget.HmCOptionView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.belviro.collect_library.widget.HmCOptionView) bindings[8];
        this.mboundView8.setTag(null);
        this.memBerLayout.setTag(null);
        this.rightSubmit.setTag(null);
        this.rvFoodJyxk.setTag(null);
        this.rvFoodLicence.setTag(null);
        this.rvFoodManagement.setTag(null);
        this.rvFoodTypes.setTag(null);
        this.rvFoodtags.setTag(null);
        this.rvImages.setTag(null);
        this.subjectName.setTag(null);
        this.tvReLocate.setTag(null);
        this.tvRecordList.setTag(null);
        this.vAddMember.setTag(null);
        this.vFoodManagement.setTag(null);
        this.vFoodTypes.setTag(null);
        this.vFoodtags.setTag(null);
        this.vStoreName.setTag(null);
        this.vStoreNameEnterprise.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x800000 rather than ORing it is enough, because that bit is part of every mask
     * tested for an input. A full pass therefore recomputes every bound value and reattaches the
     * inverse and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // The included binding is invalidated too, so it redraws in the same rebind that
        // executeBindingsOn triggers.
        mWifi.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit of this binding is set or the wifi-tip binding still has work. Own flags
     * are checked under the lock; the child is asked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Dispatches by BR id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type throws ClassCastException from the cast, and a null for
     * mRowCount throws when the Integer is unboxed into setMRowCount's int parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showWifi == variableId) {
            setShowWifi((Boolean) variable);
        }
        else if (BR.isEnterprise == variableId) {
            setIsEnterprise((Boolean) variable);
        }
        else if (BR.hmCCollectFoodDrugsStore == variableId) {
            setHmCCollectFoodDrugsStore((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) variable);
        }
        else if (BR.isShowMember == variableId) {
            setIsShowMember((Boolean) variable);
        }
        else if (BR.mRowCount == variableId) {
            setMRowCount((Integer) variable);
        }
        else if (BR.userClickLisenter == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((Boolean) variable);
        }
        else if (BR.mUpload == variableId) {
            setMUpload((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each observable setter stores the value, ORs its own bit under the lock, notifies observers
     * of the binding and schedules executeBindings. For example, setShowWifi(true) sets 0x4, which
     * on the next pass selects only the wifi visibility update.
     */
    @Override
    public void setShowWifi(@Nullable Boolean showWifi) {
        this.mShowWifi = showWifi;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showWifi);
        super.requestRebind();
    }
    @Override
    public void setIsEnterprise(@Nullable Boolean isEnterprise) {
        this.mIsEnterprise = isEnterprise;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEnterprise);
        super.requestRebind();
    }
    /**
     * updateRegistration moves slot 1's listener from the previous store to this one, or to none
     * for null, so notifications from the old store stop reaching onFieldChange. Bit 0x2 is in
     * every store-derived mask, so a new store refreshes every view it feeds.
     */
    @Override
    public void setHmCCollectFoodDrugsStore(@Nullable com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore) {
        updateRegistration(1, hmCCollectFoodDrugsStore);
        this.mHmCCollectFoodDrugsStore = hmCCollectFoodDrugsStore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hmCCollectFoodDrugsStore);
        super.requestRebind();
    }
    @Override
    public void setIsShowMember(@Nullable Boolean isShowMember) {
        this.mIsShowMember = isShowMember;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowMember);
        super.requestRebind();
    }
    @Override
    public void setMRowCount(int mRowCount) {
        this.mMRowCount = mRowCount;
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter userClickLisenter) {
        this.mUserClickLisenter = userClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable Boolean isUploading) {
        this.mIsUploading = isUploading;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setMUpload(@Nullable Boolean mUpload) {
        this.mMUpload = mUpload;
    }

    /**
     * The included binding gets the same lifecycle owner, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mWifi.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers match the registrations: 0 for the wifi-tip binding, 1 for the store set by
     * updateRegistration(1, ...). Returning true tells the base class a rebind is needed; false,
     * for an unknown slot or field, means the change is ignored.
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
     * Only a whole-object change of the included binding counts; it marks bit 0x1 and requests a
     * rebind.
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
     * Maps each property id the store reports to its own bit, so executeBindings re-reads only
     * that getter. BR._all marks 0x2, the same bit a new store sets, and refreshes every
     * store-derived view. Any id not listed returns false and schedules nothing.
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
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.contacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.storeType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.storeLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.selectedId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.operatorType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.storeImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.qualificationPhotoList) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swapping mDirtyFlags to zero under the lock means a setter called during this pass sets a
     * fresh bit and causes another pass, instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean showWifi = mShowWifi;
        java.lang.Boolean isEnterprise = mIsEnterprise;
        com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
        java.lang.Boolean isShowMember = mIsShowMember;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        java.lang.Boolean isUploading = mIsUploading;
        // These defaults remain when a branch below is skipped. Each one is written to a view only
        // under the same mask that would have computed it, so a skipped default never overwrites a
        // view.
        int wifiVisibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;
        java.lang.String contacts = null;
        boolean enableSubmit = false;
        java.lang.String enterpriseName = null;
        int vFoodtagsVisibility = 0;
        int rvFoodtagsVisibility = 0;
        java.lang.String phone = null;
        java.util.List storeImageList = null;
        int vFoodTypesVisibility = 0;
        int rvFoodTypesVisibility = 0;
        int selectedId = 0;
        boolean selectedIdIsSeven = false;
        java.util.List businessLicenseList = null;
        java.lang.String location = null;
        int vFoodManagementVisibility = 0;
        int rvFoodManagementVisibility = 0;
        java.lang.String locationDetail = null;
        java.util.List businessLicenseImageList = null;
        java.util.List qualificationPhotoList = null;
        java.lang.String storeName = null;
        int memBerLayoutVisibility = 0;
        OnClickListenerImpl userClickLisenterOnClick = null;
        boolean safeUnboxIsUploading = false;
        boolean selectedIdIsEight = false;
        int mboundView20Visibility = 0;

        // Mask 0x800004 means showWifi changed or everything is dirty. safeUnbox turns null into
        // false, so an unset showWifi hides the wifi tip with GONE.
        if ((dirtyFlags & 0x800004L) != 0) {
            boolean safeUnboxShowWifi = ViewDataBinding.safeUnbox(showWifi);
            if ((dirtyFlags & 0x800004L) != 0) {
                if (safeUnboxShowWifi) {
                        // Bits from 0x1000000 upward record which branch a condition took. They
                        // live only in this local copy of the flags and are never stored back.
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            wifiVisibility = safeUnboxShowWifi ? View.VISIBLE : View.GONE;
        }
        // isEnterprise switches between two option views. True gives slot 6 GONE and slot 8
        // VISIBLE; false or null gives the reverse, so exactly one of them shows.
        if ((dirtyFlags & 0x800008L) != 0) {
            boolean safeUnboxIsEnterprise = ViewDataBinding.safeUnbox(isEnterprise);
            if ((dirtyFlags & 0x800008L) != 0) {
                if (safeUnboxIsEnterprise) {
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            mboundView6Visibility = safeUnboxIsEnterprise ? View.GONE : View.VISIBLE;
            mboundView8Visibility = safeUnboxIsEnterprise ? View.VISIBLE : View.GONE;
        }
        // 0xfffe82 is the union of every store-derived mask: the store itself, any field bit,
        // isUploading (0x80, because the image lists are rebound with it) or a full invalidation.
        // Each getter below runs only when its own mask matches and the store is non-null.
        if ((dirtyFlags & 0xfffe82L) != 0) {
            if ((dirtyFlags & 0x801002L) != 0 && hmCCollectFoodDrugsStore != null) {
                contacts = hmCCollectFoodDrugsStore.getContacts();
            }
            if ((dirtyFlags & 0x800202L) != 0 && hmCCollectFoodDrugsStore != null) {
                enableSubmit = hmCCollectFoodDrugsStore.getEnableSubmit();
            }
            if ((dirtyFlags & 0x800402L) != 0 && hmCCollectFoodDrugsStore != null) {
                enterpriseName = hmCCollectFoodDrugsStore.getEnterpriseName();
            }
            // With a null store or a null storeLabel, storeLabelIsEmpty stays false and the tags
            // RecyclerView shows. Only an empty string flips it: storeLabel "" gives vFoodtags
            // VISIBLE and rvFoodtags GONE.
            if ((dirtyFlags & 0x810002L) != 0) {
                java.lang.String storeLabel = null;
                if (hmCCollectFoodDrugsStore != null) {
                    storeLabel = hmCCollectFoodDrugsStore.getStoreLabel();
                }
                boolean storeLabelIsEmpty = storeLabel != null ? storeLabel.isEmpty() : false;
                if ((dirtyFlags & 0x810002L) != 0) {
                    if (storeLabelIsEmpty) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                vFoodtagsVisibility = storeLabelIsEmpty ? View.VISIBLE : View.GONE;
                rvFoodtagsVisibility = storeLabelIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x802002L) != 0 && hmCCollectFoodDrugsStore != null) {
                phone = hmCCollectFoodDrugsStore.getPhone();
            }
            // The store image list is re-read for its own bit 0x80000 and also for isUploading,
            // since both go to the same adapter call.
            if ((dirtyFlags & 0x880082L) != 0 && hmCCollectFoodDrugsStore != null) {
                storeImageList = hmCCollectFoodDrugsStore.getStoreImageList();
            }
            // Same rule as storeLabel: only an empty storeType shows vFoodTypes and hides
            // rvFoodTypes; null or non-empty does the opposite.
            if ((dirtyFlags & 0x808002L) != 0) {
                java.lang.String storeType = null;
                if (hmCCollectFoodDrugsStore != null) {
                    storeType = hmCCollectFoodDrugsStore.getStoreType();
                }
                boolean storeTypeIsEmpty = storeType != null ? storeType.isEmpty() : false;
                if ((dirtyFlags & 0x808002L) != 0) {
                    if (storeTypeIsEmpty) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                vFoodTypesVisibility = storeTypeIsEmpty ? View.VISIBLE : View.GONE;
                rvFoodTypesVisibility = storeTypeIsEmpty ? View.GONE : View.VISIBLE;
            }
            // selectedId stays 0 when no store is bound, so the comparison gives false. Value 7 is
            // tested here; 8 is tested later, once the branch bit for not-7 has been set.
            if ((dirtyFlags & 0x820002L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    selectedId = hmCCollectFoodDrugsStore.getSelectedId();
                }
                selectedIdIsSeven = selectedId == 7;
                if ((dirtyFlags & 0x820002L) != 0) {
                    if (selectedIdIsSeven) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Re-read for its own bit 0x200000, a new store, isUploading or a full invalidation.
            if ((dirtyFlags & 0xa00082L) != 0 && hmCCollectFoodDrugsStore != null) {
                businessLicenseList = hmCCollectFoodDrugsStore.getBusinessLicenseList();
            }
            if ((dirtyFlags & 0x804002L) != 0 && hmCCollectFoodDrugsStore != null) {
                location = hmCCollectFoodDrugsStore.getLocation();
            }
            // Same rule again: only an empty operatorType shows vFoodManagement and hides
            // rvFoodManagement.
            if ((dirtyFlags & 0x840002L) != 0) {
                java.lang.String operatorType = null;
                if (hmCCollectFoodDrugsStore != null) {
                    operatorType = hmCCollectFoodDrugsStore.getOperatorType();
                }
                boolean operatorTypeIsEmpty = operatorType != null ? operatorType.isEmpty() : false;
                if ((dirtyFlags & 0x840002L) != 0) {
                    if (operatorTypeIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                vFoodManagementVisibility = operatorTypeIsEmpty ? View.VISIBLE : View.GONE;
                rvFoodManagementVisibility = operatorTypeIsEmpty ? View.GONE : View.VISIBLE;
            }
            // No field bit covers locationDetail, so only a new store, BR._all or a full
            // invalidation re-reads it.
            if ((dirtyFlags & 0x800002L) != 0 && hmCCollectFoodDrugsStore != null) {
                locationDetail = hmCCollectFoodDrugsStore.getLocationDetail();
            }
            // The three list getters below follow the image-list pattern: their own field bit,
            // 0x2, 0x80 or 0x800000.
            if ((dirtyFlags & 0x900082L) != 0 && hmCCollectFoodDrugsStore != null) {
                businessLicenseImageList = hmCCollectFoodDrugsStore.getBusinessLicenseImageList();
            }
            if ((dirtyFlags & 0xc00082L) != 0 && hmCCollectFoodDrugsStore != null) {
                qualificationPhotoList = hmCCollectFoodDrugsStore.getQualificationPhotoList();
            }
            if ((dirtyFlags & 0x800802L) != 0 && hmCCollectFoodDrugsStore != null) {
                storeName = hmCCollectFoodDrugsStore.getStoreName();
            }
        }
        // A null isShowMember unboxes to false and hides memBerLayout.
        if ((dirtyFlags & 0x800010L) != 0) {
            boolean safeUnboxIsShowMember = ViewDataBinding.safeUnbox(isShowMember);
            if ((dirtyFlags & 0x800010L) != 0) {
                if (safeUnboxIsShowMember) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            memBerLayoutVisibility = safeUnboxIsShowMember ? View.VISIBLE : View.GONE;
        }
        // The wrapper is reused and repointed. With a null listener this block is skipped and the
        // local stays null, so the views below lose their click listener.
        if ((dirtyFlags & 0x800040L) != 0 && userClickLisenter != null) {
            // read userClickLisenter::onClick
            userClickLisenterOnClick = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
        }
        // isUploading is unboxed whenever any of the four image lists may be rebound, because each
        // image adapter call takes it; null counts as false.
        if ((dirtyFlags & 0xf80082L) != 0) {
            safeUnboxIsUploading = ViewDataBinding.safeUnbox(isUploading);
        }
        // only evaluated when selectedId is not 7
        if ((dirtyFlags & 0x10000000L) != 0) {
            // This runs only after the not-7 branch bit 0x10000000 was set above. For selectedId 7
            // it stays false, and the OR below already holds.
            selectedIdIsEight = selectedId == 8;
        }
        if ((dirtyFlags & 0x820002L) != 0) {
            // Slot 20 shows only for selectedId 7 or 8. For example, 7 gives VISIBLE without
            // testing 8, 8 gives VISIBLE through selectedIdIsEight, and 3 or an unbound store (0)
            // gives GONE.
            boolean showMboundView20 = selectedIdIsSeven ? true : selectedIdIsEight;
            if ((dirtyFlags & 0x820002L) != 0) {
                if (showMboundView20) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            mboundView20Visibility = showMboundView20 ? View.VISIBLE : View.GONE;
        }

        // The address view is refilled under the broad store mask, because locationDetail has no
        // narrower bit.
        if ((dirtyFlags & 0x800002L) != 0) {
                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.detailFoodAddressValue, locationDetail);
        }
        // Inverse listeners are attached only on a full invalidation. They read
        // mHmCCollectFoodDrugsStore when they fire, so replacing the store later needs no
        // reattachment.
        if ((dirtyFlags & 0x800000L) != 0) {
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.detailFoodAddressValue, detailFoodAddressValuetextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mContacts, mContactstextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mContactsPhone, mContactsPhonetextAttrChanged);
                // The three null callbacks mean the watcher only forwards each text change to
                // subjectNameandroidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subjectName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subjectNameandroidTextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.vStoreName, vStoreNametextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.vStoreNameEnterprise, vStoreNameEnterprisetextAttrChanged);
        }
        // One shared OnClickListenerImpl serves all twelve views, so a listener that reacts per
        // view has to go by the View it receives.
        if ((dirtyFlags & 0x800040L) != 0) {
                this.locationValue.setOnClickListener(userClickLisenterOnClick);
                this.mAppCompatIvBack.setOnClickListener(userClickLisenterOnClick);
                this.mFoodRegionName.setOnClickListener(userClickLisenterOnClick);
                this.rightSubmit.setOnClickListener(userClickLisenterOnClick);
                this.subjectName.setOnClickListener(userClickLisenterOnClick);
                this.tvReLocate.setOnClickListener(userClickLisenterOnClick);
                this.tvRecordList.setOnClickListener(userClickLisenterOnClick);
                this.vAddMember.setOnClickListener(userClickLisenterOnClick);
                this.vFoodManagement.setOnClickListener(userClickLisenterOnClick);
                this.vFoodTypes.setOnClickListener(userClickLisenterOnClick);
                this.vFoodtags.setOnClickListener(userClickLisenterOnClick);
                this.vStoreName.setOnClickListener(userClickLisenterOnClick);
        }
        // The location and contact views are refilled only for their own field bit, a new store or
        // a full invalidation.
        if ((dirtyFlags & 0x804002L) != 0) {
                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.locationValue, location);
        }
        if ((dirtyFlags & 0x801002L) != 0) {
                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mContacts, contacts);
        }
        if ((dirtyFlags & 0x802002L) != 0) {
                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mContactsPhone, phone);
        }
        // Business licence images are rebound when their list, the store, isUploading or
        // everything is dirty; the upload flag goes along with the list.
        if ((dirtyFlags & 0x900082L) != 0) {
                com.belviro.collect_library.utils.VMBindAdapter.loadFoodRvImage(this.mFoodLicenseRecyclerView, safeUnboxIsUploading, businessLicenseImageList);
        }
        // Visibility is set on the include's root view, which hides or shows the whole wifi tip at
        // once.
        if ((dirtyFlags & 0x800004L) != 0) {
                this.mWifi.getRoot().setVisibility(wifiVisibility);
        }
        if ((dirtyFlags & 0x820002L) != 0) {
                this.mboundView20.setVisibility(mboundView20Visibility);
        }
        if ((dirtyFlags & 0x800008L) != 0) {
                this.mboundView6.setVisibility(mboundView6Visibility);
                this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x800010L) != 0) {
                this.memBerLayout.setVisibility(memBerLayoutVisibility);
        }
        // With no store bound, enableSubmit stays false, so rightSubmit is disabled.
        if ((dirtyFlags & 0x800202L) != 0) {
                this.rightSubmit.setEnabled(enableSubmit);
        }
        // The remaining image lists follow the same pattern; rvFoodJyxk and
        // mFoodLicenseRecyclerView use loadFoodRvImage, while rvFoodLicence and rvImages use
        // loadRvImage.
        if ((dirtyFlags & 0xa00082L) != 0) {
                com.belviro.collect_library.utils.VMBindAdapter.loadFoodRvImage(this.rvFoodJyxk, safeUnboxIsUploading, businessLicenseList);
        }
        if ((dirtyFlags & 0xc00082L) != 0) {
                com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvFoodLicence, safeUnboxIsUploading, qualificationPhotoList);
        }
        // Each RecyclerView and its companion view always get opposite visibilities, computed
        // together in one block above.
        if ((dirtyFlags & 0x840002L) != 0) {
                this.rvFoodManagement.setVisibility(rvFoodManagementVisibility);
                this.vFoodManagement.setVisibility(vFoodManagementVisibility);
        }
        if ((dirtyFlags & 0x808002L) != 0) {
                this.rvFoodTypes.setVisibility(rvFoodTypesVisibility);
                this.vFoodTypes.setVisibility(vFoodTypesVisibility);
        }
        if ((dirtyFlags & 0x810002L) != 0) {
                this.rvFoodtags.setVisibility(rvFoodtagsVisibility);
                this.vFoodtags.setVisibility(vFoodtagsVisibility);
        }
        if ((dirtyFlags & 0x880082L) != 0) {
                com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvImages, safeUnboxIsUploading, storeImageList);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // keeps the subjectName watcher from firing for identical values.
        if ((dirtyFlags & 0x800402L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectName, enterpriseName);
        }
        // Both store-name views show the same storeName, matching the two inverse listeners that
        // write it.
        if ((dirtyFlags & 0x800802L) != 0) {
                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vStoreName, storeName);
                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vStoreNameEnterprise, storeName);
        }
        // The included binding executes after this layout's own views are set, within the same
        // pass.
        executeBindingsOn(mWifi);
    }
	// Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The UserClickLisenter that clicks are forwarded to; executeBindings repoints it whenever
         * the listener bit is dirty.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Returns null for a null listener, so a caller can clear view listeners instead of
         * installing a wrapper with nothing to call; otherwise returns this for use in
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked View on. executeBindings calls setValue only with a non-null
         * listener, so value is set whenever this instance is attached to a view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
