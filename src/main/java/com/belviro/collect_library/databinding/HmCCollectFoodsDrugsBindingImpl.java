/*
 * Binds a store form to one HmCCollectCommStore, an uploading flag and a click listener through
 * the Android data binding library. Setters and observable property changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits and refreshes only the
 * views whose masks match. Text typed into three HmCValueText widgets flows back into the store
 * object through inverse binding listeners. One OnClickListenerImpl forwards clicks from five
 * views to the supplied UserClickLisenter.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCAdImageVo;
import com.belviro.collect_library.comm.entity.HmCCollectCommStore;
import com.belviro.collect_library.comm.entity.HmCStaffInfoVo;
import com.belviro.collect_library.comm.entity.HmCStoreTagAllVo;
import com.belviro.collect_library.comm.entity.HmCStoreTagItemVo;
import com.belviro.collect_library.widget.HmCValueText;

import java.util.List;

/**
 * Dirty bit layout: 0x1 the store object, 0x2 isUploading, 0x4 the click listener. From 0x8 up to
 * 0x800, one bit per store property in this order: name, storeImageList, labelList,
 * businessLicenseList, businessLicenseDate, storeContacts, contactsPhone, employeeDtos,
 * enableSubmit. 0x1000 is a full invalidation.
 */
public class HmCCollectFoodsDrugsBindingImpl extends HmCCollectFoodsDrugsBinding  {

    /**
     * With no included sub-layouts, mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have IDs but no binding expressions; each number is the view's slot in the
        // bindings array, so ll_base lands at 14 and tv_f_title at 15, after the bound slots 0 to
        // 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_base, 14);
        sViewsWithIds.put(R.id.tv_f_title, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mContactstextAttrChanged = new InverseBindingListener() {
        // Runs when mContacts reports a text change and copies the widget's current value into
        // storeContacts, the reverse of the bindValueText call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of foodDrugVo.storeContacts
            //         is foodDrugVo.setStoreContacts((java.lang.String) callbackArg)
            java.lang.String callbackArg = HmCValueText.getValueText(mContacts);
            // localize variables for thread safety
            // foodDrugVo
            com.belviro.collect_library.comm.entity.HmCCollectCommStore foodDrugVo = mFoodDrugVo;
            // foodDrugVo != null
            boolean foodDrugVoJavaLangObjectNull = false;



            // The field is copied to a local first because setFoodDrugVo may replace it; with no
            // store object set, the edit is dropped instead of stored.
            foodDrugVoJavaLangObjectNull = (foodDrugVo) != (null);
            if (foodDrugVoJavaLangObjectNull) {




                foodDrugVo.setStoreContacts(((java.lang.String) (callbackArg)));
            }
        }
    };
    private InverseBindingListener mContactsPhonetextAttrChanged = new InverseBindingListener() {
        // Same pattern as the contacts listener, writing the mContactsPhone text into
        // contactsPhone.
        @Override
        public void onChange() {
            // Inverse of foodDrugVo.contactsPhone
            //         is foodDrugVo.setContactsPhone((java.lang.String) callbackArg)
            java.lang.String callbackArg = HmCValueText.getValueText(mContactsPhone);
            // localize variables for thread safety
            // foodDrugVo
            com.belviro.collect_library.comm.entity.HmCCollectCommStore foodDrugVo = mFoodDrugVo;
            // foodDrugVo != null
            boolean foodDrugVoJavaLangObjectNull = false;



            foodDrugVoJavaLangObjectNull = (foodDrugVo) != (null);
            if (foodDrugVoJavaLangObjectNull) {




                foodDrugVo.setContactsPhone(((java.lang.String) (callbackArg)));
            }
        }
    };
    private InverseBindingListener vStoreNametextAttrChanged = new InverseBindingListener() {
        // Same pattern again, writing the vStoreName text into the store's name.
        @Override
        public void onChange() {
            // Inverse of foodDrugVo.name
            //         is foodDrugVo.setName((java.lang.String) callbackArg)
            java.lang.String callbackArg = HmCValueText.getValueText(vStoreName);
            // localize variables for thread safety
            // foodDrugVo
            com.belviro.collect_library.comm.entity.HmCCollectCommStore foodDrugVo = mFoodDrugVo;
            // foodDrugVo != null
            boolean foodDrugVoJavaLangObjectNull = false;



            foodDrugVoJavaLangObjectNull = (foodDrugVo) != (null);
            if (foodDrugVoJavaLangObjectNull) {




                foodDrugVo.setName(((java.lang.String) (callbackArg)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills a 16-slot array, indexes 0 to 15, from the
     * views' tags and sViewsWithIds; the private constructor then casts each slot to its view
     * type.
     */
    public HmCCollectFoodsDrugsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HmCCollectFoodsDrugsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the store object, is ever
        // registered. The cast views must follow the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[9]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[11]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[8]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            );
        // Tags that mapBindings used to find bound views are cleared once each view is held in a
        // field.
        this.mBlRecyclerView.setTag(null);
        this.mContacts.setTag(null);
        this.mContactsPhone.setTag(null);
        // This TextView has no public field in the superclass; it is kept here only so its
        // visibility can follow the employee list.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.nestedSV.setTag(null);
        this.rvImages.setTag(null);
        this.rvJyxk.setTag(null);
        this.rvLicence.setTag(null);
        this.rvTags.setTag(null);
        this.tvComplete.setTag(null);
        this.vAddMember.setTag(null);
        this.vDate.setTag(null);
        this.vStoreName.setTag(null);
        this.vTags.setTag(null);
        // Attaching the binding to the root view lets it be looked up again from that view.
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings fill every view and attach the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x1000 is part of every mask tested in
                // executeBindings, so it alone forces every branch, and finer bits would add
                // nothing.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout doesn't use returns false. A value of the wrong
        // type throws ClassCastException from the casts.
        boolean variableSet = true;
        if (BR.foodDrugVo == variableId) {
            setFoodDrugVo((com.belviro.collect_library.comm.entity.HmCCollectCommStore) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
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
    public void setFoodDrugVo(@Nullable com.belviro.collect_library.comm.entity.HmCCollectCommStore FoodDrugVo) {
        // Registers the new object in observable slot 0, replacing any earlier one, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, FoodDrugVo);
        this.mFoodDrugVo = FoodDrugVo;
        synchronized(this) {
            // Bit 0x1 alone is enough for every store-derived view, since each store mask includes
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodDrugVo);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        // Not registered as an observable, so only another call to this setter refreshes views
        // that depend on the upload state.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // 0x2 is part of the masks for the four image lists (0x1003, 0x1013, 0x1043), so all
            // of them reload with the new upload state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // Also not observed; only the click-listener masks (0x1004) test its bit 0x4.
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFoodDrugVo((com.belviro.collect_library.comm.entity.HmCCollectCommStore) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoodDrugVo(com.belviro.collect_library.comm.entity.HmCCollectCommStore FoodDrugVo, int fieldId) {
        // BR._all means every property may have changed, so it is treated like a new object
        // through 0x1. Each named property maps to its own bit, and returning true tells the base
        // class to schedule a rebind. Example: a labelList notice sets 0x20, which matches only
        // mask 0x1021 and the outer 0x1ffb test, so only the tag list and its two visibility
        // values are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.storeImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.labelList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.storeContacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.contactsPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.employeeDtos) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Other property ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // being bound sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so a single pass works on one consistent set of values.
        HmCCollectCommStore foodDrugVo = mFoodDrugVo;
        java.lang.Boolean isUploading = mIsUploading;
        UserClickLisenter userClickLisenter = mUserClickLisenter;
        // These defaults stand when foodDrugVo is null: texts and lists bind as null, and
        // enableSubmit stays false, so tvComplete is disabled.
        java.lang.String foodDrugVoBusinessLicenseDate = null;
        boolean foodDrugVoEnableSubmit = false;
        List<HmCAdImageVo> foodDrugVoBusinessLicenseImageList = null;
        List<HmCAdImageVo> foodDrugVoQualificationPhotoList = null;
        java.lang.String foodDrugVoName = null;
        List<HmCAdImageVo> foodDrugVoBusinessLicenseList = null;
        java.lang.String foodDrugVoStoreContacts = null;
        List<HmCAdImageVo> foodDrugVoStoreImageList = null;
        java.lang.String foodDrugVoContactsPhone = null;
        List<HmCStaffInfoVo> foodDrugVoEmployeeDtos = null;
        boolean foodDrugVoEmployeeDtosIsEmpty = false;
        int BooleanFoodDrugVoEmployeeDtosIsEmptyViewVISIBLEViewGONE = 0;
        HmCStoreTagAllVo foodDrugVoLabelList = null;
        List<HmCStoreTagItemVo> foodDrugVoLabelListSubLabels = null;
        boolean foodDrugVoLabelListSubLabelsIsEmpty = false;
        int BooleanSubLabelsIsEmptyViewGONEViewVISIBLE = 0;
        int BooleanSubLabelsIsEmptyViewVISIBLEViewGONE = 0;
        boolean isUploadingBoolean = false;
        OnClickListenerImpl userClickLisenterOnClickListener = null;

        // 0x1ffb is every bit but the listener's 0x4, so a pass caused only by
        // setUserClickLisenter skips reading the store.
        if ((dirtyFlags & 0x1ffbL) != 0) {


            if ((dirtyFlags & 0x1081L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.businessLicenseDate
                        foodDrugVoBusinessLicenseDate = foodDrugVo.getBusinessLicenseDate();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.enableSubmit
                        foodDrugVoEnableSubmit = foodDrugVo.getEnableSubmit();
                    }
            }
            // The license image and qualification photo lists have no property bits of their own;
            // they are re-read only for a new store object, a new isUploading value or a full
            // invalidation.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.businessLicenseImageList
                        foodDrugVoBusinessLicenseImageList = foodDrugVo.getBusinessLicenseImageList();
                        // read foodDrugVo.qualificationPhotoList
                        foodDrugVoQualificationPhotoList = foodDrugVo.getQualificationPhotoList();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.name
                        foodDrugVoName = foodDrugVo.getName();
                    }
            }
            if ((dirtyFlags & 0x1043L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.businessLicenseList
                        foodDrugVoBusinessLicenseList = foodDrugVo.getBusinessLicenseList();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.storeContacts
                        foodDrugVoStoreContacts = foodDrugVo.getStoreContacts();
                    }
            }
            if ((dirtyFlags & 0x1013L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.storeImageList
                        foodDrugVoStoreImageList = foodDrugVo.getStoreImageList();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (foodDrugVo != null) {
                        // read foodDrugVo.contactsPhone
                        foodDrugVoContactsPhone = foodDrugVo.getContactsPhone();
                    }
            }
            // Runs for a new store object, an employeeDtos notice (0x400) or full invalidation.
            if ((dirtyFlags & 0x1401L) != 0) {


                if (foodDrugVo != null) {
                    // read foodDrugVo.employeeDtos
                    foodDrugVoEmployeeDtos = foodDrugVo.getEmployeeDtos();
                }


                // A null employee list leaves isEmpty false, so mboundView12 is hidden; only a
                // non-null empty list shows it.
                if (foodDrugVoEmployeeDtos != null) {
                    // read foodDrugVo.employeeDtos.isEmpty()
                    foodDrugVoEmployeeDtosIsEmpty = foodDrugVoEmployeeDtos.isEmpty();
                }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(foodDrugVoEmployeeDtosIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read foodDrugVo.employeeDtos.isEmpty() ? View.VISIBLE : View.GONE
                    BooleanFoodDrugVoEmployeeDtosIsEmptyViewVISIBLEViewGONE = (foodDrugVoEmployeeDtosIsEmpty) ? (View.VISIBLE) : (View.GONE);
            }
            // Runs for a new store object, a labelList notice (0x20) or full invalidation.
            if ((dirtyFlags & 0x1021L) != 0) {


                if (foodDrugVo != null) {
                    // read foodDrugVo.labelList
                    foodDrugVoLabelList = foodDrugVo.getLabelList();
                }


                    // read foodDrugVo.labelList.subLabels
                    foodDrugVoLabelListSubLabels = ((foodDrugVoLabelList) != null) ? (foodDrugVoLabelList.getSubLabels()) : (null);
                // A null labelList or subLabels also counts as not empty. Example: subLabels of
                // size 0 gives rvTags GONE and vTags VISIBLE, while size 3, or null, gives rvTags
                // VISIBLE and vTags GONE.
                if (foodDrugVoLabelListSubLabels != null) {
                    // read foodDrugVo.labelList.subLabels.isEmpty()
                    foodDrugVoLabelListSubLabelsIsEmpty = foodDrugVoLabelListSubLabels.isEmpty();
                }
                if((dirtyFlags & 0x1021L) != 0) {
                    if(foodDrugVoLabelListSubLabelsIsEmpty) {
                            dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                    }
                }


                    // read foodDrugVo.labelList.subLabels.isEmpty() ? View.GONE : View.VISIBLE
                    BooleanSubLabelsIsEmptyViewGONEViewVISIBLE = ((foodDrugVoLabelListSubLabelsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read foodDrugVo.labelList.subLabels.isEmpty() ? View.VISIBLE : View.GONE
                    BooleanSubLabelsIsEmptyViewVISIBLEViewGONE = ((foodDrugVoLabelListSubLabelsIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x1053 covers every bit that can reload an image list (0x1, 0x2, 0x10, 0x40, 0x1000), so
        // isUploadingBoolean is current whenever loadRvImage runs; safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x1053L) != 0) {

                // read isUploading
                isUploadingBoolean = ViewDataBinding.safeUnbox(isUploading);
        }
        // The wrapper is created once and reused. It is only given a non-null listener. A null
        // listener leaves userClickLisenterOnClickListener null, which below removes the click
        // handlers of all five views.
        if ((dirtyFlags & 0x1004L) != 0) {
            if (userClickLisenter != null) {
                if (mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                    mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                userClickLisenterOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);
            }
        }

        // Both lists share mask 0x1003, so they always reload together.
        if ((dirtyFlags & 0x1003L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mBlRecyclerView, isUploadingBoolean, foodDrugVoBusinessLicenseImageList);
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvLicence, isUploadingBoolean, foodDrugVoQualificationPhotoList);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mContacts, foodDrugVoStoreContacts);
        }
        // Inverse listeners are attached only on full invalidation; they read mFoodDrugVo when an
        // edit happens, so a new store object needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mContacts, (androidx.databinding.InverseBindingListener)mContactstextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mContactsPhone, (androidx.databinding.InverseBindingListener)mContactsPhonetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.vStoreName, (androidx.databinding.InverseBindingListener)vStoreNametextAttrChanged);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mContactsPhone, foodDrugVoContactsPhone);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // VISIBLE only for a non-null empty employee list, as computed above.
            this.mboundView12.setVisibility(BooleanFoodDrugVoEmployeeDtosIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1013L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvImages, isUploadingBoolean, foodDrugVoStoreImageList);
        }
        if ((dirtyFlags & 0x1043L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvJyxk, isUploadingBoolean, foodDrugVoBusinessLicenseList);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // loadLabels gets the whole labelList, while the two visibilities below depend only on
            // whether its subLabels are empty.
            com.belviro.collect_library.utils.VMBindAdapter.loadLabels(this.rvTags, foodDrugVoLabelList);
            this.rvTags.setVisibility(BooleanSubLabelsIsEmptyViewGONEViewVISIBLE);
            this.vTags.setVisibility(BooleanSubLabelsIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Also false when no store object is set.
            this.tvComplete.setEnabled(foodDrugVoEnableSubmit);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // One listener serves five views, so the UserClickLisenter must tell them apart by the
            // view passed to onClick.
            this.tvComplete.setOnClickListener(userClickLisenterOnClickListener);
            this.vAddMember.setOnClickListener(userClickLisenterOnClickListener);
            this.vDate.setOnClickListener(userClickLisenterOnClickListener);
            this.vStoreName.setOnClickListener(userClickLisenterOnClickListener);
            this.vTags.setOnClickListener(userClickLisenterOnClickListener);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // The date is shown through the same helper as the text fields, but it has no inverse
            // listener, so it is only written from the store.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vDate, foodDrugVoBusinessLicenseDate);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vStoreName, foodDrugVoName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; replaced on each setValue call.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // remove a handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null listener, so value is set
            // whenever this instance is attached to a view.
            this.value.onClick(arg0); 
        }
    }
}
