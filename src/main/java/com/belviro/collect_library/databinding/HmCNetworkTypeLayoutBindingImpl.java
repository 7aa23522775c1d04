/*
 * Binds a form of site fields to one SiteParamBean in both directions: bean values are written
 * into twelve HmCValueText widgets, and edits in those widgets are copied back into the bean by
 * matching InverseBindingListeners. The bean's siteType also decides which option rows, icons and
 * sub-layouts are visible. The setter, the property-change callbacks and invalidateAll all share
 * one job: they set bits in mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings then takes and clears those bits and updates only the views that depend on them.
 * Listeners are attached only on a pass that carries the full-invalidation bit.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.SiteParamBean;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public class HmCNetworkTypeLayoutBindingImpl extends HmCNetworkTypeLayoutBinding {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings resolves every view
     * from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array. Slots 25 to 31 hold views that have no
     * expressions, so mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each pair ties a resource id to the array index that the constructor later casts, so
        // ivDeleteImage ends up in bindings[25] and the other ids follow in order up to 31.
        sViewsWithIds.put(R.id.ivDeleteImage, 25);
        sViewsWithIds.put(R.id.mProgressBar, 26);
        sViewsWithIds.put(R.id.view11, 27);
        sViewsWithIds.put(R.id.ivMessage, 28);
        sViewsWithIds.put(R.id.selectFile, 29);
        sViewsWithIds.put(R.id.appTvName, 30);
        sViewsWithIds.put(R.id.appCompatTextView7, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These views are kept privately because their only binding here is visibility driven by
     * siteType. They are set in the constructor from their bindings slots.
     */
    @NonNull
    private final HmCOptionView optionView11;
    @NonNull
    private final ImageView imageView13;
    @NonNull
    private final HmCOptionView optionView16;
    @NonNull
    private final HmCOptionView optionView18;
    @NonNull
    private final HmCOptionView optionView20;
    @NonNull
    private final HmCOptionView optionView22;
    @NonNull
    private final ConstraintLayout layout24;
    @NonNull
    private final ImageView imageView4;
    @NonNull
    private final ImageView imageView6;
    @NonNull
    private final HmCOptionView optionView7;
    @NonNull
    private final HmCOptionView optionView9;
    // listeners
    private InverseBindingListener commerceTypetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the widget's current text and copies it into the bean's ecommerceType. The
            // bean is read once into a local, and the write is skipped when no bean is bound, so
            // edits made before setSiteParamBean are not stored.
            String callbackArg_0 = HmCValueText.getValueText(commerceType);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setEcommerceType(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the commerceType listener: text from inputWebsiteName is written to the
     * bean's siteName, and nothing happens while the bean is null.
     */
    private InverseBindingListener inputWebsiteNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(inputWebsiteName);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setSiteName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the legalPerson widget text into the bean's charger property. An edit is dropped if
     * no bean is bound.
     */
    private InverseBindingListener legalPersontextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(legalPerson);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setCharger(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mAccount widget text into the bean's account property. The null check keeps an
     * edit without a bean from throwing.
     */
    private InverseBindingListener mAccounttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(mAccount);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setAccount(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mAreaName widget text into the bean's areaname property. The widget and property
     * names differ only in case.
     */
    private InverseBindingListener mAreaNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(mAreaName);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setAreaname(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the mShopAddress widget text into the bean's address property.
     */
    private InverseBindingListener mShopAddresstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(mShopAddress);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setAddress(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the phoneNumber widget text into the bean's chargerPhone property.
     */
    private InverseBindingListener phoneNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(phoneNumber);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setChargerPhone(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the platformType widget text into the bean's platformName property.
     */
    private InverseBindingListener platformTypetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(platformType);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setPlatformName(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the shopType widget text into the bean's operatorType property.
     */
    private InverseBindingListener shopTypetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(shopType);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setOperatorType(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the statusStrTV widget text into the bean's statusStr property.
     */
    private InverseBindingListener statusStrTVtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(statusStrTV);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setStatusStr(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the transactionType widget text into the bean's transaction property.
     */
    private InverseBindingListener transactionTypetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(transactionType);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setTransaction(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the websiteAccount widget text into the bean's domainName property. The widget and
     * property names differ here, so check this pairing before renaming either.
     */
    private InverseBindingListener websiteAccounttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = HmCValueText.getValueText(websiteAccount);
            // localize variables for thread safety
            SiteParamBean nodeParamsBean = mSiteParamBean;
            boolean nodeParamsBeanJavaLangObjectNull = false;
            // nodeParamsBean != null
            nodeParamsBeanJavaLangObjectNull = (nodeParamsBean) != (null);



            if (nodeParamsBeanJavaLangObjectNull) {


                nodeParamsBean.setDomainName(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the view tree once and fills a 32-slot array with
     * every tagged or id-mapped view, and the private constructor then reads that array.
     */
    public HmCNetworkTypeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HmCNetworkTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only siteParamBean is observed, in slot
        // 0, which matches the single case in onFieldChange. The remaining arguments pass the
        // mapped views to the base class by slot index.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[30]
            , (HmCValueText) bindings[17]
            , (HmCValueInput) bindings[2]
            , (ImageView) bindings[25]
            , (AppCompatImageView) bindings[28]
            , (HmCValueInput) bindings[21]
            , (HmCValueInput) bindings[8]
            , (HmCValueText) bindings[12]
            , (ProgressBar) bindings[26]
            , (HmCValueInput) bindings[10]
            , (HmCValueInput) bindings[23]
            , (HmCValueText) bindings[5]
            , (AppCompatTextView) bindings[29]
            , (HmCValueText) bindings[19]
            , (HmCValueText) bindings[1]
            , (HmCValueText) bindings[15]
            , (HmCOptionView) bindings[14]
            , (View) bindings[27]
            , (HmCValueInput) bindings[3]
            );
        // Clearing the tags that mapBindings used to find each view prevents them from being taken
        // for binding tags later.
        this.commerceType.setTag(null);
        this.inputWebsiteName.setTag(null);
        this.legalPerson.setTag(null);
        this.mAccount.setTag(null);
        this.mAreaName.setTag(null);
        this.mShopAddress.setTag(null);
        // Slot 0 is always the layout root. It and the other private views are cast from their
        // fixed slots.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionView11 = (HmCOptionView) bindings[11];
        this.optionView11.setTag(null);
        this.imageView13 = (ImageView) bindings[13];
        this.imageView13.setTag(null);
        this.optionView16 = (HmCOptionView) bindings[16];
        this.optionView16.setTag(null);
        this.optionView18 = (HmCOptionView) bindings[18];
        this.optionView18.setTag(null);
        this.optionView20 = (HmCOptionView) bindings[20];
        this.optionView20.setTag(null);
        this.optionView22 = (HmCOptionView) bindings[22];
        this.optionView22.setTag(null);
        this.layout24 = (ConstraintLayout) bindings[24];
        this.layout24.setTag(null);
        this.imageView4 = (ImageView) bindings[4];
        this.imageView4.setTag(null);
        this.imageView6 = (ImageView) bindings[6];
        this.imageView6.setTag(null);
        this.optionView7 = (HmCOptionView) bindings[7];
        this.optionView7.setTag(null);
        this.optionView9 = (HmCOptionView) bindings[9];
        this.optionView9.setTag(null);
        this.phoneNumber.setTag(null);
        this.platformType.setTag(null);
        this.shopType.setTag(null);
        this.statusStrTV.setTag(null);
        this.transactionType.setTag(null);
        this.transactionTypeLayout.setTag(null);
        this.websiteAccount.setTag(null);
        // Attaches this binding object to the root view so it can later be retrieved from that
        // view.
        setRootTag(root);
        // Runs last, so the first binding pass sees every view and field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning the bit instead of ORing it is enough. 0x100000 is part of every mask tested
        // in executeBindings, so one full pass covers any bits that were pending before.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-invalidation bit, means a pass is still owed. A return
        // of false means the views match the last bound data.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter. It returns false for ids this layout
     * does not declare, so callers can tell the variable was ignored. A value of the wrong type
     * fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.updateType == variableId) {
            setUpdateType((Boolean) variable);
        }
        else if (BR.isApp == variableId) {
            setIsApp((Boolean) variable);
        }
        else if (BR.statusTransaction == variableId) {
            setStatusTransaction((Boolean) variable);
        }
        else if (BR.addressType == variableId) {
            setAddressType((Boolean) variable);
        }
        else if (BR.siteParamBean == variableId) {
            setSiteParamBean((SiteParamBean) variable);
        }
        else if (BR.belongingType == variableId) {
            setBelongingType((Boolean) variable);
        }
        else if (BR.selectTransactionType == variableId) {
            setSelectTransactionType((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateType(@Nullable Boolean UpdateType) {
        this.mUpdateType = UpdateType;
    }
    @Override
    public void setIsApp(@Nullable Boolean IsApp) {
        this.mIsApp = IsApp;
    }
    @Override
    public void setStatusTransaction(@Nullable Boolean StatusTransaction) {
        this.mStatusTransaction = StatusTransaction;
    }
    @Override
    public void setAddressType(@Nullable Boolean AddressType) {
        this.mAddressType = AddressType;
    }
    @Override
    public void setSiteParamBean(@Nullable SiteParamBean SiteParamBean) {
        // Moves observation in slot 0 from the previous bean, if any, to the new one, so later
        // property changes on the new bean reach onFieldChange. A null bean just removes the
        // registration.
        updateRegistration(0, SiteParamBean);
        this.mSiteParamBean = SiteParamBean;
        synchronized(this) {
            // Bit 0x1 appears in every bean-related mask, so a new bean re-reads all twelve text
            // properties and siteType on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its siteParamBean variable changed, then schedules
        // the rebind that applies the new values.
        notifyPropertyChanged(BR.siteParamBean);
        super.requestRebind();
    }
    @Override
    public void setBelongingType(@Nullable Boolean BelongingType) {
        this.mBelongingType = BelongingType;
    }
    @Override
    public void setSelectTransactionType(@Nullable Boolean SelectTransactionType) {
        this.mSelectTransactionType = SelectTransactionType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered SiteParamBean, is observed. Any other id returns
        // false, which leaves the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeSiteParamBean((SiteParamBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteParamBean(SiteParamBean SiteParamBean, int fieldId) {
        // BR._all means the bean reported that everything changed. That is treated like a new bean
        // (0x1), while each named property below sets just its own bit. For example, a change to
        // account sets 0x1000, so only the mAccount text is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.statusStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.siteName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.domainName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.siteType) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.platformName) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.areaname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.transaction) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.ecommerceType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.operatorType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.charger) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.chargerPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // A property this layout does not display returns false, and no rebind is requested for
        // it.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String siteParamBeanOperatorType = null;
        String siteParamBeanAccount = null;
        String siteParamBeanDomainName = null;
        String siteParamBeanAddress = null;
        String siteParamBeanTransaction = null;
        String siteParamBeanChargerPhone = null;
        String siteParamBeanAreaname = null;
        String siteParamBeanCharger = null;
        String siteParamBeanPlatformName = null;
        String siteParamBeanSiteName = null;
        Integer siteParamBeanSiteType = null;
        String siteParamBeanStatusStr = null;
        String siteParamBeanEcommerceType = null;
        int siteParamBeanSiteTypeInt = 0;
        boolean siteParamBeanSiteTypeInt1 = false;
        boolean siteParamBeanSiteTypeInt3 = false;
        boolean siteParamBeanSiteTypeInt4 = false;
        boolean siteParamBeanSiteTypeInt6 = false;
        boolean siteParamBeanSiteTypeInt7 = false;
        boolean siteParamBeanSiteTypeInt8 = false;
        boolean siteParamBeanSiteTypeInt10 = false;
        boolean siteParamBeanSiteTypeInt13 = false;
        boolean siteParamBeanSiteTypeInt14 = false;
        boolean siteParamBeanSiteTypeInt10Int14 = false;
        boolean siteParamBeanSiteTypeInt4Int7 = false;
        boolean siteParamBeanSiteTypeInt1Int6 = false;
        boolean siteParamBeanSiteTypeInt4Int7Int10 = false;
        boolean siteParamBeanSiteTypeInt1Int6Int8 = false;
        boolean siteParamBeanSiteTypeInt1Int6Int8Int10 = false;
        boolean siteParamBeanSiteTypeInt4Int7Int10Int13 = false;
        boolean siteParamBeanSiteTypeInt4Int7Int10Int13Int14 = false;
        boolean siteParamBeanSiteTypeInt1Int6Int8Int10Int13 = false;
        boolean siteParamBeanSiteTypeInt1Int6Int8Int10Int13Int14 = false;
        SiteParamBean siteParamBean = mSiteParamBean;
        int siteParamBeanTransactionRegionVISIBLE = 0;
        int siteParamBeanTransactionVISIBLE = 0;
        int siteParamBeanTransactionImageVISIBLE = 0;
        int layout24Visibility = 0;
        int imageView4Visibility = 0;
        int imageView6Visibility = 0;

        // 0x1fff81 is the union of the bean bit 0x1, the property bits 0x80 to 0x80000 and the
        // full-invalidation bit 0x100000. When none is set, no bean value is read at all.
        if ((dirtyFlags & 0x1fff81L) != 0) {


            // Each read is gated by its own property bit plus 0x1 and 0x100000. For example,
            // 0x120001 is 0x100000, 0x20000 and 0x1, so operatorType is read only after a full
            // invalidation, a new bean, or an operatorType change.
            if ((dirtyFlags & 0x120001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.operatorType
                        siteParamBeanOperatorType = siteParamBean.getOperatorType();
                    }
            }
            if ((dirtyFlags & 0x101001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.account
                        siteParamBeanAccount = siteParamBean.getAccount();
                    }
            }
            if ((dirtyFlags & 0x100201L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.domainName
                        siteParamBeanDomainName = siteParamBean.getDomainName();
                    }
            }
            if ((dirtyFlags & 0x102001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.address
                        siteParamBeanAddress = siteParamBean.getAddress();
                    }
            }
            if ((dirtyFlags & 0x108001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.transaction
                        siteParamBeanTransaction = siteParamBean.getTransaction();
                    }
            }
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.chargerPhone
                        siteParamBeanChargerPhone = siteParamBean.getChargerPhone();
                    }
            }
            if ((dirtyFlags & 0x104001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.areaname
                        siteParamBeanAreaname = siteParamBean.getAreaname();
                    }
            }
            if ((dirtyFlags & 0x140001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.charger
                        siteParamBeanCharger = siteParamBean.getCharger();
                    }
            }
            if ((dirtyFlags & 0x100801L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.platformName
                        siteParamBeanPlatformName = siteParamBean.getPlatformName();
                    }
            }
            if ((dirtyFlags & 0x100101L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.siteName
                        siteParamBeanSiteName = siteParamBean.getSiteName();
                    }
            }
            // siteType drives every visibility below. When the bean is null, the value stays null,
            // safeUnbox turns it into 0, and all comparisons come out false.
            if ((dirtyFlags & 0x100401L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.siteType
                        siteParamBeanSiteType = siteParamBean.getSiteType();
                    }


                    // read ViewDataBinding.safeUnbox(siteParamBean.siteType)
                    siteParamBeanSiteTypeInt = ViewDataBinding.safeUnbox(siteParamBeanSiteType);
                    // Only the equalities for 1, 3, 4, 10 and 14 are computed eagerly here. The
                    // checks for 6, 7, 8 and 13 wait until the extra flag bits show that an
                    // earlier test in an OR chain was false.
                    siteParamBeanSiteTypeInt1 = (siteParamBeanSiteTypeInt) == (1);
                    siteParamBeanSiteTypeInt14 = (siteParamBeanSiteTypeInt) == (14);
                    siteParamBeanSiteTypeInt10 = (siteParamBeanSiteTypeInt) == (10);
                    siteParamBeanSiteTypeInt3 = (siteParamBeanSiteTypeInt) == (3);
                    siteParamBeanSiteTypeInt4 = (siteParamBeanSiteTypeInt) == (4);
                // The bits from 0x200000 upward are used only inside this method, as scratch
                // markers for each branch taken. For example, siteType 1 sets 0x10000000000, while
                // any other value sets 0x8000000000, which is the bit that later asks for the test
                // against 6.
                if((dirtyFlags & 0x100401L) != 0) {
                    if(siteParamBeanSiteTypeInt1) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(siteParamBeanSiteTypeInt14) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(siteParamBeanSiteTypeInt10) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(siteParamBeanSiteTypeInt3) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if((dirtyFlags & 0x100401L) != 0) {
                    if(siteParamBeanSiteTypeInt4) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read siteType == 14 ? View.GONE : View.VISIBLE
                    siteParamBeanTransactionImageVISIBLE = (siteParamBeanSiteTypeInt14) ? (View.GONE) : (View.VISIBLE);
                    // read siteType == 3 ? View.VISIBLE : View.GONE
                    layout24Visibility = (siteParamBeanSiteTypeInt3) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x100081L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.statusStr
                        siteParamBeanStatusStr = siteParamBean.getStatusStr();
                    }
            }
            if ((dirtyFlags & 0x110001L) != 0) {

                    if (siteParamBean != null) {
                        // read siteParamBean.ecommerceType
                        siteParamBeanEcommerceType = siteParamBean.getEcommerceType();
                    }
            }
        }
        // the following comparisons are only evaluated where the flags above require them
        if ((dirtyFlags & 0x8000000000L) != 0) {
                // This runs only when siteType is not 1, mirroring the short-circuit in the
                // layout's 1-or-6 expression.
                siteParamBeanSiteTypeInt6 = (siteParamBeanSiteTypeInt) == (6);
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
                // This runs only when siteType is not 4, so 7 is checked only when the 4-or-7 test
                // is still open.
                siteParamBeanSiteTypeInt7 = (siteParamBeanSiteTypeInt) == (7);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                // This is a plain OR of the 10 and 14 tests. For 10 or 14, the transaction option
                // views become VISIBLE and the region views GONE. Any other value, including a
                // null bean read as 0, gives the reverse.
                siteParamBeanSiteTypeInt10Int14 = (siteParamBeanSiteTypeInt10) ? (true) : (siteParamBeanSiteTypeInt14);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt10Int14) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }

                // read siteType == 10 || siteType == 14 ? View.GONE : View.VISIBLE
                siteParamBeanTransactionRegionVISIBLE = (siteParamBeanSiteTypeInt10Int14) ? (View.GONE) : (View.VISIBLE);
                // read siteType == 10 || siteType == 14 ? View.VISIBLE : View.GONE
                siteParamBeanTransactionVISIBLE = (siteParamBeanSiteTypeInt10Int14) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                // These build the starts of the two longer OR chains: the one whose members are 4,
                // 7, 10, 13 and 14, and the one whose members are 1, 6, 8, 10, 13 and 14.
                siteParamBeanSiteTypeInt4Int7 = (siteParamBeanSiteTypeInt4) ? (true) : (siteParamBeanSiteTypeInt7);
                siteParamBeanSiteTypeInt1Int6 = (siteParamBeanSiteTypeInt1) ? (true) : (siteParamBeanSiteTypeInt6);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt4Int7) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt1Int6) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                // Tested only when the 1-or-6 result was false, as marked by 0x800000.
                siteParamBeanSiteTypeInt8 = (siteParamBeanSiteTypeInt) == (8);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                // Adds 10 to the 4-or-7 chain. A false result sets 0x800000000, which is what
                // allows the test against 13 below.
                siteParamBeanSiteTypeInt4Int7Int10 = (siteParamBeanSiteTypeInt4Int7) ? (true) : (siteParamBeanSiteTypeInt10);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt4Int7Int10) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                siteParamBeanSiteTypeInt1Int6Int8 = (siteParamBeanSiteTypeInt1Int6) ? (true) : (siteParamBeanSiteTypeInt8);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt1Int6Int8) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                siteParamBeanSiteTypeInt1Int6Int8Int10 = (siteParamBeanSiteTypeInt1Int6Int8) ? (true) : (siteParamBeanSiteTypeInt10);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt1Int6Int8Int10) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
                // Tested only when the 4, 7 or 10 chain was false. For siteType 7 the chain is
                // already true, so this line is skipped, and 13 is never compared on that path.
                siteParamBeanSiteTypeInt13 = (siteParamBeanSiteTypeInt) == (13);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                siteParamBeanSiteTypeInt4Int7Int10Int13 = (siteParamBeanSiteTypeInt4Int7Int10) ? (true) : (siteParamBeanSiteTypeInt13);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt4Int7Int10Int13) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                // Closes the chain. Trace for siteType 7: 4 is false, 7 is true, so the whole
                // chain is true and imageView6 becomes VISIBLE. For siteType 2 every link is false
                // and it becomes GONE.
                siteParamBeanSiteTypeInt4Int7Int10Int13Int14 = (siteParamBeanSiteTypeInt4Int7Int10Int13) ? (true) : (siteParamBeanSiteTypeInt14);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt4Int7Int10Int13Int14) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }

                // read siteType in (4, 7, 10, 13, 14) ? View.VISIBLE : View.GONE
                imageView6Visibility = (siteParamBeanSiteTypeInt4Int7Int10Int13Int14) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
                // The same comparison with 13, reached from the other chain when 1, 6, 8 and 10
                // were all false, as marked by 0x200000. It can run after the earlier evaluation
                // and gives the same value.
                siteParamBeanSiteTypeInt13 = (siteParamBeanSiteTypeInt) == (13);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                siteParamBeanSiteTypeInt1Int6Int8Int10Int13 = (siteParamBeanSiteTypeInt1Int6Int8Int10) ? (true) : (siteParamBeanSiteTypeInt13);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt1Int6Int8Int10Int13) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x100401L) != 0) {
                // Trace for siteType 7: 1, 6, 8, 10, 13 and 14 are all false, so imageView4
                // becomes GONE. With 8, the 1-6-8 step is already true and it becomes VISIBLE.
                siteParamBeanSiteTypeInt1Int6Int8Int10Int13Int14 = (siteParamBeanSiteTypeInt1Int6Int8Int10Int13) ? (true) : (siteParamBeanSiteTypeInt14);
            if((dirtyFlags & 0x100401L) != 0) {
                if(siteParamBeanSiteTypeInt1Int6Int8Int10Int13Int14) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                // read siteType in (1, 6, 8, 10, 13, 14) ? View.VISIBLE : View.GONE
                imageView4Visibility = (siteParamBeanSiteTypeInt1Int6Int8Int10Int13Int14) ? (View.VISIBLE) : (View.GONE);
        }
        // Text is pushed into each widget only when its property bit, the bean bit or the
        // full-invalidation bit is set. An edit to another field does not rewrite this one.
        if ((dirtyFlags & 0x110001L) != 0) {

            HmCValueText.bindValueText(this.commerceType, siteParamBeanEcommerceType);
        }
        // Only the full-invalidation bit attaches the inverse listeners. They are therefore set
        // once after construction or after invalidateAll, not each time the bean is replaced; the
        // listeners always read the current mSiteParamBean field.
        if ((dirtyFlags & 0x100000L) != 0) {

            HmCValueText.setOnChangeListener(this.commerceType, commerceTypetextAttrChanged);
            HmCValueText.setOnChangeListener(this.inputWebsiteName, inputWebsiteNametextAttrChanged);
            HmCValueText.setOnChangeListener(this.legalPerson, legalPersontextAttrChanged);
            HmCValueText.setOnChangeListener(this.mAccount, mAccounttextAttrChanged);
            HmCValueText.setOnChangeListener(this.mAreaName, mAreaNametextAttrChanged);
            HmCValueText.setOnChangeListener(this.mShopAddress, mShopAddresstextAttrChanged);
            HmCValueText.setOnChangeListener(this.phoneNumber, phoneNumbertextAttrChanged);
            HmCValueText.setOnChangeListener(this.platformType, platformTypetextAttrChanged);
            HmCValueText.setOnChangeListener(this.shopType, shopTypetextAttrChanged);
            HmCValueText.setOnChangeListener(this.statusStrTV, statusStrTVtextAttrChanged);
            HmCValueText.setOnChangeListener(this.transactionType, transactionTypetextAttrChanged);
            HmCValueText.setOnChangeListener(this.websiteAccount, websiteAccounttextAttrChanged);
        }
        if ((dirtyFlags & 0x100101L) != 0) {

            HmCValueText.bindValueText(this.inputWebsiteName, siteParamBeanSiteName);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            HmCValueText.bindValueText(this.legalPerson, siteParamBeanCharger);
        }
        if ((dirtyFlags & 0x101001L) != 0) {

            HmCValueText.bindValueText(this.mAccount, siteParamBeanAccount);
        }
        if ((dirtyFlags & 0x104001L) != 0) {

            HmCValueText.bindValueText(this.mAreaName, siteParamBeanAreaname);
        }
        if ((dirtyFlags & 0x102001L) != 0) {

            HmCValueText.bindValueText(this.mShopAddress, siteParamBeanAddress);
        }
        // All twelve visibility updates share the siteType mask, so they always change together.
        // With the bean read as 3, layout24 becomes the only view whose visibility depends on
        // exactly that value.
        if ((dirtyFlags & 0x100401L) != 0) {

            // The same transaction flag controls optionView7, 9, 11, 18, 20 and 22. Region
            // visibility, its opposite, controls optionView16 and transactionTypeLayout.
            this.optionView11.setVisibility(siteParamBeanTransactionVISIBLE);
            // imageView13 is hidden only for siteType 14. Unlike the transaction flag, value 10
            // leaves it visible.
            this.imageView13.setVisibility(siteParamBeanTransactionImageVISIBLE);
            this.optionView16.setVisibility(siteParamBeanTransactionRegionVISIBLE);
            this.optionView18.setVisibility(siteParamBeanTransactionVISIBLE);
            this.optionView20.setVisibility(siteParamBeanTransactionVISIBLE);
            this.optionView22.setVisibility(siteParamBeanTransactionVISIBLE);
            this.layout24.setVisibility(layout24Visibility);
            this.imageView4.setVisibility(imageView4Visibility);
            this.imageView6.setVisibility(imageView6Visibility);
            this.optionView7.setVisibility(siteParamBeanTransactionVISIBLE);
            this.optionView9.setVisibility(siteParamBeanTransactionVISIBLE);
            this.transactionTypeLayout.setVisibility(siteParamBeanTransactionRegionVISIBLE);
        }
        // Like the other text bindings, chargerPhone is written back to the widget only when its
        // own bit, the bean bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x180001L) != 0) {

            HmCValueText.bindValueText(this.phoneNumber, siteParamBeanChargerPhone);
        }
        if ((dirtyFlags & 0x100801L) != 0) {

            HmCValueText.bindValueText(this.platformType, siteParamBeanPlatformName);
        }
        if ((dirtyFlags & 0x120001L) != 0) {

            HmCValueText.bindValueText(this.shopType, siteParamBeanOperatorType);
        }
        if ((dirtyFlags & 0x100081L) != 0) {

            HmCValueText.bindValueText(this.statusStrTV, siteParamBeanStatusStr);
        }
        if ((dirtyFlags & 0x108001L) != 0) {

            HmCValueText.bindValueText(this.transactionType, siteParamBeanTransaction);
        }
        if ((dirtyFlags & 0x100201L) != 0) {

            // websiteAccount shows the bean's domainName, the same pair its inverse listener
            // writes back to.
            HmCValueText.bindValueText(this.websiteAccount, siteParamBeanDomainName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
