/*
 * Keeps a store-details screen in step with seven bound variables: six Boolean switches that show
 * or hide groups of views, and one observable store object whose fields fill text views and image
 * lists. Each setter, and each change event from the registered store, ORs a bit into mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * in one step and rewrites only the views whose inputs are marked. Bit 0x10000 stands for a full
 * refresh; invalidateAll sets it and the constructor calls invalidateAll, so the first pass writes
 * every bound view.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityShopDetailsBindingImpl extends HmCActivityShopDetailsBinding  {

    /**
     * No included layouts, so mapBindings resolves no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 25 to 53 of the array that mapBindings fills. Slots 0 to 24 are taken
     * by views found through their binding tags, so the two ranges must not overlap and every slot
     * must stay below the array size of 54.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mScrollView, 25);
        sViewsWithIds.put(R.id.tv_store_name_key, 26);
        sViewsWithIds.put(R.id.tv_store_location_key, 27);
        sViewsWithIds.put(R.id.tv_store_tags_key, 28);
        sViewsWithIds.put(R.id.tv_contact_phone_key, 29);
        sViewsWithIds.put(R.id.tv_contact_phone_value, 30);
        sViewsWithIds.put(R.id.tvStoreEmployeeKey, 31);
        sViewsWithIds.put(R.id.tvStoreEmployeeValue, 32);
        sViewsWithIds.put(R.id.line_under_store_name, 33);
        sViewsWithIds.put(R.id.line_under_location, 34);
        sViewsWithIds.put(R.id.line_under_legal_person, 35);
        sViewsWithIds.put(R.id.line_under_contact_phone, 36);
        sViewsWithIds.put(R.id.line_under_employee, 37);
        sViewsWithIds.put(R.id.iv_store_company, 38);
        sViewsWithIds.put(R.id.clMonitor, 39);
        sViewsWithIds.put(R.id.tvMonitor, 40);
        sViewsWithIds.put(R.id.tvMoreMonitor, 41);
        sViewsWithIds.put(R.id.lineMonitor, 42);
        sViewsWithIds.put(R.id.rvMonitor, 43);
        sViewsWithIds.put(R.id.supervision, 44);
        sViewsWithIds.put(R.id.tvNavigation, 45);
        sViewsWithIds.put(R.id.app_bar, 46);
        sViewsWithIds.put(R.id.rv_imgs, 47);
        sViewsWithIds.put(R.id.tv_current_img_pos, 48);
        sViewsWithIds.put(R.id.tv_sepe, 49);
        sViewsWithIds.put(R.id.tv_total_img_size, 50);
        sViewsWithIds.put(R.id.tool_bar, 51);
        sViewsWithIds.put(R.id.iv_back, 52);
        sViewsWithIds.put(R.id.tv_title, 53);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Collects the views of root into one array in a single pass and hands it to the private
     * constructor.
     */
    public HmCActivityShopDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is the array length and must stay one above the highest slot used, which is 53 for
        // tv_title, or that view would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private HmCActivityShopDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, which is only the store object at local
        // id 0. The casts after it must follow the parent constructor's parameter order; a wrong
        // slot fails here with a ClassCastException or binds a value to the wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.belviro.collect_library.view.CustomRecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[51]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            );
        // The tags that marked bound views are cleared once mapping has used them to find those
        // views.
        this.lineUnderBlDate.setTag(null);
        this.lineUnderBusinessLicense.setTag(null);
        this.lineUnderCompany.setTag(null);
        this.lineUnderPhone.setTag(null);
        this.lineUnderPhoneName.setTag(null);
        this.lineUnderQualificationPhoto.setTag(null);
        this.lineUnderTags.setTag(null);
        // The root coordinator gets no public field; it is kept here and its tag is cleared like
        // the other bound views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBusinessLicense.setTag(null);
        this.rvBusinessLicenseCertificates.setTag(null);
        this.rvQualificationPhoto.setTag(null);
        this.rvStoreTags.setTag(null);
        this.tvQualificationPhoto.setTag(null);
        this.tvStoreBlDateKey.setTag(null);
        this.tvStoreBlDateValue.setTag(null);
        this.tvStoreBusinessLicenseKey.setTag(null);
        this.tvStoreCompanyKey.setTag(null);
        this.tvStoreCompanyValue.setTag(null);
        this.tvStoreLegalPersonKey.setTag(null);
        this.tvStoreLocationValue.setTag(null);
        this.tvStoreNameValue.setTag(null);
        this.tvStorePhoneKey.setTag(null);
        this.tvStorePhoneNameKey.setTag(null);
        this.tvStorePhoneNameValue.setTag(null);
        this.tvStorePhoneValue.setTag(null);
        // Links the root view to this binding so that later lookups from the view return this
        // object.
        setRootTag(root);
        // Replaces the initial all-ones flag value with just the full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing. Any pending specific bits can be dropped because every mask tested
     * against the incoming bits in executeBindings contains 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock so that a bit set from another thread is seen. Returns true for any
     * nonzero flags, including the full-refresh bit left by the constructor until the first pass
     * runs.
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
     * Dispatches on the BR id. An unknown id stores nothing and returns false. A value of the
     * wrong type throws ClassCastException at the cast, and null is passed on to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowCertificate == variableId) {
            setIsShowCertificate((java.lang.Boolean) variable);
        }
        else if (BR.isShowCertificates == variableId) {
            setIsShowCertificates((java.lang.Boolean) variable);
        }
        else if (BR.showLicensePic == variableId) {
            setShowLicensePic((java.lang.Boolean) variable);
        }
        else if (BR.showQualificationPhoto == variableId) {
            setShowQualificationPhoto((java.lang.Boolean) variable);
        }
        else if (BR.showLicensePhoto == variableId) {
            setShowLicensePhoto((java.lang.Boolean) variable);
        }
        else if (BR.otherStoreDtoBean == variableId) {
            setOtherStoreDtoBean((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) variable);
        }
        else if (BR.isOperationPeriod == variableId) {
            setIsOperationPeriod((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x2, notifies property listeners and schedules a rebind. The
     * other Boolean setters follow the same steps with bits 0x4, 0x8, 0x10, 0x20 and 0x40. Null is
     * accepted and later unboxes as false.
     */
    @Override
    public void setIsShowCertificate(@Nullable java.lang.Boolean IsShowCertificate) {
        this.mIsShowCertificate = IsShowCertificate;
        synchronized(this) {
            // The bit is set inside the lock so that executeBindings, which snapshots and clears
            // under the same lock, cannot lose it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowCertificate);
        super.requestRebind();
    }
    @Override
    public void setIsShowCertificates(@Nullable java.lang.Boolean IsShowCertificates) {
        this.mIsShowCertificates = IsShowCertificates;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowCertificates);
        super.requestRebind();
    }
    @Override
    public void setShowLicensePic(@Nullable java.lang.Boolean ShowLicensePic) {
        this.mShowLicensePic = ShowLicensePic;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showLicensePic);
        super.requestRebind();
    }
    @Override
    public void setShowQualificationPhoto(@Nullable java.lang.Boolean ShowQualificationPhoto) {
        this.mShowQualificationPhoto = ShowQualificationPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showQualificationPhoto);
        super.requestRebind();
    }
    @Override
    public void setShowLicensePhoto(@Nullable java.lang.Boolean ShowLicensePhoto) {
        this.mShowLicensePhoto = ShowLicensePhoto;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showLicensePhoto);
        super.requestRebind();
    }
    @Override
    public void setOtherStoreDtoBean(@Nullable com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore OtherStoreDtoBean) {
        // Moves the change listener for local id 0 from the previous store to this one, or drops
        // it for null, before the field is replaced. Without this step, later property changes on
        // the new store would never reach onFieldChange.
        updateRegistration(0, OtherStoreDtoBean);
        this.mOtherStoreDtoBean = OtherStoreDtoBean;
        synchronized(this) {
            // 0x1 alone reloads every store-derived value, because each per-property mask in
            // executeBindings also contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.otherStoreDtoBean);
        super.requestRebind();
    }
    @Override
    public void setIsOperationPeriod(@Nullable java.lang.Boolean IsOperationPeriod) {
        this.mIsOperationPeriod = IsOperationPeriod;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isOperationPeriod);
        super.requestRebind();
    }

    /**
     * Only local id 0 exists here. Returning true tells the base class that a rebind is needed;
     * any other id returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtherStoreDtoBean((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the store's property ids to bits 0x80 through 0x8000 so that only the views for the
     * changed property are rewritten. BR._all sets 0x1, the same as replacing the whole object. An
     * unrecognised property id returns false, and no rebind follows.
     */
    private boolean onChangeOtherStoreDtoBean(com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore OtherStoreDtoBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    // Example: a storeName change sets 0x80. In executeBindings only 0x1ff81 and
                    // 0x10081 match, so only getStoreName is called and only tvStoreNameValue gets
                    // new text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.location) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.contacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.operationPeriod) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.qualificationPhotoList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Derives visibility ints and store values for the marked bits, then writes views inside
     * blocks guarded by the same masks. The locals therefore start at false, 0 or null, and the
     * ones that are not computed are never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setter that runs during the pass
        // sets its bit in the fresh mDirtyFlags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every use within this pass sees the same value.
        java.lang.Boolean isShowCertificate = mIsShowCertificate;
        boolean isShowCertificateJavaLangBooleanFalse = false;
        java.lang.Boolean isShowCertificates = mIsShowCertificates;
        boolean isShowCertificatesJavaLangBooleanFalse = false;
        java.lang.String operationPeriod = null;
        java.lang.Boolean showLicensePic = mShowLicensePic;
        boolean showLicensePicJavaLangBooleanFalse = false;
        int showLicensePhotoViewVISIBLEViewGONE = 0;
        int isShowCertificateViewVISIBLEViewGONE = 0;
        java.lang.String enterpriseName = null;
        int isShowCertificatesViewVISIBLEViewGONE = 0;
        java.lang.Boolean showQualificationPhoto = mShowQualificationPhoto;
        boolean showQualificationPhotoJavaLangBooleanFalse = false;
        int showQualificationPhotoViewVISIBLEViewGONE = 0;
        java.lang.String industryTypePath = null;
        java.lang.Boolean isOperationPeriod = mIsOperationPeriod;
        boolean isOperationPeriodJavaLangBooleanFalse = false;
        int isOperationPeriodViewVISIBLEViewGONE = 0;
        com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore otherStoreDtoBean = mOtherStoreDtoBean;
        java.lang.String storeName = null;
        int showLicensePicViewVISIBLEViewGONE = 0;
        java.lang.String contacts = null;
        boolean showLicensePhotoJavaLangBooleanFalse = false;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> businessLicenseImageList = null;
        java.lang.String phone = null;
        java.lang.Boolean showLicensePhoto = mShowLicensePhoto;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> businessLicenseList = null;
        java.lang.String location = null;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> qualificationPhotoList = null;

        // 0x10002 means a full refresh or a change to isShowCertificate. safeUnbox turns null into
        // false, so an unset switch hides the six phone-related views (GONE).
        if ((dirtyFlags & 0x10002L) != 0) {
            // read isShowCertificate
            isShowCertificateJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isShowCertificate);
        // Higher bits such as 0x1000000 and 0x800000 go only into the local copy, to record which
        // way a Boolean went; they are never written back to mDirtyFlags. This mask also matches
        // 0x400000, the bit set further down when isShowCertificates is true.
        if((dirtyFlags & 0x410002L) != 0) {
            if(isShowCertificateJavaLangBooleanFalse) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }


            // read isShowCertificate ? View.VISIBLE : View.GONE
            isShowCertificateViewVISIBLEViewGONE = ((isShowCertificateJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10006 includes both 0x4 and 0x2, because the combined visibility computed later
        // depends on both switches. This block only produces the Boolean and records its branch.
        if ((dirtyFlags & 0x10006L) != 0) {
            // read isShowCertificates
            isShowCertificatesJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isShowCertificates);
        if((dirtyFlags & 0x10006L) != 0) {
            if(isShowCertificatesJavaLangBooleanFalse) {
                    // 0x400000 marks isShowCertificates as true. That is what makes the later
                    // block re-read isShowCertificate when the block above did not run.
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        }
        // Same pattern for showLicensePic: a null or false value yields GONE for the
        // business-license image row, its label and its divider.
        if ((dirtyFlags & 0x10008L) != 0) {
            // read showLicensePic
            showLicensePicJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showLicensePic);
        if((dirtyFlags & 0x10008L) != 0) {
            if(showLicensePicJavaLangBooleanFalse) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }


            // read showLicensePic ? View.VISIBLE : View.GONE
            showLicensePicViewVISIBLEViewGONE = ((showLicensePicJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showQualificationPhoto, which drives the qualification photo list,
        // label and divider.
        if ((dirtyFlags & 0x10010L) != 0) {
            // read showQualificationPhoto
            showQualificationPhotoJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showQualificationPhoto);
        if((dirtyFlags & 0x10010L) != 0) {
            if(showQualificationPhotoJavaLangBooleanFalse) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }


            // read showQualificationPhoto ? View.VISIBLE : View.GONE
            showQualificationPhotoViewVISIBLEViewGONE = ((showQualificationPhotoJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same pattern for showLicensePhoto, which drives the certificates list, the legal-person
        // key and its divider.
        if ((dirtyFlags & 0x10020L) != 0) {
            // read showLicensePhoto
            showLicensePhotoJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showLicensePhoto);
        if((dirtyFlags & 0x10020L) != 0) {
            if(showLicensePhotoJavaLangBooleanFalse) {
                    dirtyFlags |= 0x10000000L;
            }
            else {
                    dirtyFlags |= 0x8000000L;
            }
        }


            // read showLicensePhoto ? View.VISIBLE : View.GONE
            showLicensePhotoViewVISIBLEViewGONE = ((showLicensePhotoJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1ff81 covers the full refresh, the whole-store bit and all nine per-property bits 0x80
        // to 0x8000. When none of these is set, the store is not read at all.
        if ((dirtyFlags & 0x1ff81L) != 0) {


            // Each inner mask is 0x10000 plus 0x1 plus that property's bit. With a null store the
            // value stays null, and the matching text or list is then bound as null.
            if ((dirtyFlags & 0x10801L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.operationPeriod
                        operationPeriod = otherStoreDtoBean.getOperationPeriod();
                    }
            }

            if ((dirtyFlags & 0x11001L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.enterpriseName
                        enterpriseName = otherStoreDtoBean.getEnterpriseName();
                    }
            }

            if ((dirtyFlags & 0x10401L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.phone
                        phone = otherStoreDtoBean.getPhone();
                    }
            }

            if ((dirtyFlags & 0x12001L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.businessLicenseImageList
                        businessLicenseImageList = otherStoreDtoBean.getBusinessLicenseImageList();
                    }
            }

            if ((dirtyFlags & 0x10201L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.contacts
                        contacts = otherStoreDtoBean.getContacts();
                    }
            }

            if ((dirtyFlags & 0x10101L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.location
                        location = otherStoreDtoBean.getLocation();
                    }
            }

            // industryTypePath has no property bit of its own (0x10001). A property-change event
            // alone therefore never refreshes it; only replacing the store, BR._all or a full
            // refresh does.
            if ((dirtyFlags & 0x10001L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.industryTypePath
                        industryTypePath = otherStoreDtoBean.getIndustryTypePath();
                    }
            }

            if ((dirtyFlags & 0x14001L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.businessLicenseList
                        businessLicenseList = otherStoreDtoBean.getBusinessLicenseList();
                    }
            }

            if ((dirtyFlags & 0x10081L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.storeName
                        storeName = otherStoreDtoBean.getStoreName();
                    }
            }

            if ((dirtyFlags & 0x18001L) != 0) {

                    if (otherStoreDtoBean != null) {
                        // read otherStoreDtoBean.qualificationPhotoList
                        qualificationPhotoList = otherStoreDtoBean.getQualificationPhotoList();
                    }
            }
        }
        // Same pattern for isOperationPeriod, which drives the business-license date key, its
        // value and the divider under the license row.
        if ((dirtyFlags & 0x10040L) != 0) {
            // read isOperationPeriod
            isOperationPeriodJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isOperationPeriod);
        if((dirtyFlags & 0x10040L) != 0) {
            if(isOperationPeriodJavaLangBooleanFalse) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
        }


            // read isOperationPeriod ? View.VISIBLE : View.GONE
            isOperationPeriodViewVISIBLEViewGONE = ((isOperationPeriodJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isShowCertificates is true, isShowCertificate is false, and only
        // setIsShowCertificates ran, so the flags are 0x4. The first block is skipped because 0x4
        // & 0x10002 is 0. The isShowCertificates block sets 0x400000, so this block reads
        // isShowCertificate as false and yields GONE.
        if ((dirtyFlags & 0x400000L) != 0) {

                // read isShowCertificate
                isShowCertificateJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isShowCertificate);
            if((dirtyFlags & 0x410002L) != 0) {
                if(isShowCertificateJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read isShowCertificate ? View.VISIBLE : View.GONE
                isShowCertificateViewVISIBLEViewGONE = ((isShowCertificateJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x0 equals View.VISIBLE. When isShowCertificates is false, the three views below are
        // shown whatever isShowCertificate holds; when it is true, they follow isShowCertificate.
        if ((dirtyFlags & 0x10006L) != 0) {

                // read isShowCertificates ? isShowCertificateViewVISIBLEViewGONE : 0x0
                isShowCertificatesViewVISIBLEViewGONE = ((isShowCertificatesJavaLangBooleanFalse) ? (isShowCertificateViewVISIBLEViewGONE) : (0x0));
        }
        // Visibility writes reuse the masks that produced each value, so a view is only touched
        // when its own switch or a full refresh is marked.
        if ((dirtyFlags & 0x10006L) != 0) {

            this.lineUnderBlDate.setVisibility(isShowCertificatesViewVISIBLEViewGONE);
            this.tvStoreCompanyKey.setVisibility(isShowCertificatesViewVISIBLEViewGONE);
            this.tvStoreCompanyValue.setVisibility(isShowCertificatesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            this.lineUnderBusinessLicense.setVisibility(isOperationPeriodViewVISIBLEViewGONE);
            this.tvStoreBlDateKey.setVisibility(isOperationPeriodViewVISIBLEViewGONE);
            this.tvStoreBlDateValue.setVisibility(isOperationPeriodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10020L) != 0) {

            this.lineUnderCompany.setVisibility(showLicensePhotoViewVISIBLEViewGONE);
            this.rvBusinessLicenseCertificates.setVisibility(showLicensePhotoViewVISIBLEViewGONE);
            this.tvStoreLegalPersonKey.setVisibility(showLicensePhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10002L) != 0) {

            this.lineUnderPhone.setVisibility(isShowCertificateViewVISIBLEViewGONE);
            this.lineUnderPhoneName.setVisibility(isShowCertificateViewVISIBLEViewGONE);
            this.tvStorePhoneKey.setVisibility(isShowCertificateViewVISIBLEViewGONE);
            this.tvStorePhoneNameKey.setVisibility(isShowCertificateViewVISIBLEViewGONE);
            this.tvStorePhoneNameValue.setVisibility(isShowCertificateViewVISIBLEViewGONE);
            this.tvStorePhoneValue.setVisibility(isShowCertificateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

            this.lineUnderQualificationPhoto.setVisibility(showQualificationPhotoViewVISIBLEViewGONE);
            this.rvQualificationPhoto.setVisibility(showQualificationPhotoViewVISIBLEViewGONE);
            this.tvQualificationPhoto.setVisibility(showQualificationPhotoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10008L) != 0) {

            this.lineUnderTags.setVisibility(showLicensePicViewVISIBLEViewGONE);
            this.rvBusinessLicense.setVisibility(showLicensePicViewVISIBLEViewGONE);
            this.tvStoreBusinessLicenseKey.setVisibility(showLicensePicViewVISIBLEViewGONE);
        }
        // Each image list goes to loadRvImage only when the store or that list's own property bit
        // changed. The list may be null when the store is null.
        if ((dirtyFlags & 0x12001L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvBusinessLicense, false, businessLicenseImageList);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvBusinessLicenseCertificates, false, businessLicenseList);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvQualificationPhoto, false, qualificationPhotoList);
        }
        // Text writes follow the same masks as the getter reads above, so each text view gets
        // exactly the value that was just read, possibly null.
        if ((dirtyFlags & 0x10001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvStoreTags, industryTypePath);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreBlDateValue, operationPeriod);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreCompanyValue, enterpriseName);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreLocationValue, location);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreNameValue, storeName);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorePhoneNameValue, contacts);
        }
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStorePhoneValue, phone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
