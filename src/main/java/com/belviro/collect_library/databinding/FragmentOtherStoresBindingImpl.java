/*
 * Binds a store-collection form to an HmCCollectFoodDrugsStore entity, a few display flags and a
 * click listener, and writes edited text back into the entity. Setters and entity change events
 * each OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs changed. Inverse listeners copy text from
 * the HmCValueText fields into the entity, so values flow both ways. The entity is the only
 * observed object, registered under local field id 0, and invalidateAll must run once so the
 * text-change listeners get installed.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.utils.VMBindAdapter;
import com.belviro.collect_library.widget.HmCValueText;

public class FragmentOtherStoresBindingImpl extends FragmentOtherStoresBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 20 and 21 sit after the expression-bound views 0 to 19, so mapBindings must be
        // sized to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_base, 20);
        sViewsWithIds.put(R.id.tv_f_title, 21);
    }
    // views
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView1;
    /**
     * The HmCOptionView fields below have no id in the layout, so they are reached only through
     * their mapBindings slot numbers; each one's name matches its slot.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView11;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView13;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView15;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView17;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView3;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView7;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mContactsandroidTextAttrChanged = new InverseBindingListener() {
        // Reverse binding for mContacts: reads the widget's current text and stores it in the
        // entity's contacts. When no entity is bound the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.contacts
            //         is hmCCollectFoodDrugsStore.setContacts((java.lang.String) callbackArg_0)
            java.lang.String hmCCollectFoodDrugsStoreContactsGet = HmCValueText.getValueText(mContacts);
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull1 = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            // The entity is read into a local first so a concurrent setHmCCollectFoodDrugsStore
            // cannot swap it between the null check and the setter call.
            hmCCollectFoodDrugsStoreJavaLangObjectNull1 = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull1) {



                // Writing into the entity may fire its contacts property change, which sets bit
                // 0x100 and rebinds mContacts with the text it already shows.
                hmCCollectFoodDrugsStore.setContacts(((java.lang.String) (hmCCollectFoodDrugsStoreContactsGet)));
            }
        }
    };
    /**
     * Same pattern as the contacts listener, but mContactsPhone writes to the entity's phone.
     */
    private InverseBindingListener mContactsPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.phone
            //         is hmCCollectFoodDrugsStore.setPhone((java.lang.String) callbackArg_0)
            java.lang.String hmCCollectFoodDrugsStorePhoneGet = HmCValueText.getValueText(mContactsPhone);
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull1 = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            hmCCollectFoodDrugsStoreJavaLangObjectNull1 = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull1) {



                hmCCollectFoodDrugsStore.setPhone(((java.lang.String) (hmCCollectFoodDrugsStorePhoneGet)));
            }
        }
    };
    /**
     * mIndustry writes into storePath, not an industry field; executeBindings reads it back from
     * getStorePath.
     */
    private InverseBindingListener mIndustryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storePath
            //         is hmCCollectFoodDrugsStore.setStorePath((java.lang.String) callbackArg_0)
            java.lang.String hmCCollectFoodDrugsStoreStorePathGet = HmCValueText.getValueText(mIndustry);
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull1 = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            hmCCollectFoodDrugsStoreJavaLangObjectNull1 = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull1) {



                hmCCollectFoodDrugsStore.setStorePath(((java.lang.String) (hmCCollectFoodDrugsStoreStorePathGet)));
            }
        }
    };
    /**
     * vStoreName and vStoreNameEnterprise both write setStoreName, so whichever widget was edited
     * last decides the stored name; both are then refreshed from it through bit 0x20.
     */
    private InverseBindingListener vStoreNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storeName
            //         is hmCCollectFoodDrugsStore.setStoreName((java.lang.String) callbackArg_0)
            java.lang.String hmCCollectFoodDrugsStoreStoreNameGet = HmCValueText.getValueText(vStoreName);
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull1 = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            hmCCollectFoodDrugsStoreJavaLangObjectNull1 = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull1) {



                hmCCollectFoodDrugsStore.setStoreName(((java.lang.String) (hmCCollectFoodDrugsStoreStoreNameGet)));
            }
        }
    };
    /**
     * Counterpart of the vStoreName listener for the enterprise variant of the name field.
     */
    private InverseBindingListener vStoreNameEnterpriseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of hmCCollectFoodDrugsStore.storeName
            //         is hmCCollectFoodDrugsStore.setStoreName((java.lang.String) callbackArg_0)
            java.lang.String hmCCollectFoodDrugsStoreStoreNameGet = HmCValueText.getValueText(vStoreNameEnterprise);
            // hmCCollectFoodDrugsStore != null
            boolean hmCCollectFoodDrugsStoreJavaLangObjectNull1 = false;
            // hmCCollectFoodDrugsStore
            com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;

            hmCCollectFoodDrugsStoreJavaLangObjectNull1 = (hmCCollectFoodDrugsStore) != (null);
            if (hmCCollectFoodDrugsStoreJavaLangObjectNull1) {



                hmCCollectFoodDrugsStore.setStoreName(((java.lang.String) (hmCCollectFoodDrugsStoreStoreNameGet)));
            }
        }
    };

    /**
     * Each bit marks one input as changed. 0x1 is the entity, 0x2 operatorType, 0x4 isUploading,
     * 0x8 isEnterprise and 0x10 the click listener. 0x20 to 0x2000 are single entity properties,
     * and 0x4000 is a full rebind. It starts at -1 (every bit set) until invalidateAll narrows it
     * in the constructor. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point used by inflate and bind: mapBindings walks the root view and collects 22
     * views into an array indexed by slot.
     */
    public FragmentOtherStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the id-only and named views to the base class and keeps the remaining option views
     * itself. The 1 passed to super is the count of observed objects, matching the single
     * registration at id 0.
     */
    private FragmentOtherStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to their widget types here. A slot holding a different view type than the
        // layout declares would fail with a ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[20]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[8]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[18]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[2]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[4]
            );
        // Clearing the tags mapBindings used to find these views keeps them from being treated as
        // bound views again.
        this.mContacts.setTag(null);
        this.mContactsPhone.setTag(null);
        this.mIndustry.setTag(null);
        this.mboundView1 = (com.belviro.collect_library.widget.HmCOptionView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.belviro.collect_library.widget.HmCOptionView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.belviro.collect_library.widget.HmCOptionView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.belviro.collect_library.widget.HmCOptionView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.belviro.collect_library.widget.HmCOptionView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (com.belviro.collect_library.widget.HmCOptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.belviro.collect_library.widget.HmCOptionView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.belviro.collect_library.widget.HmCOptionView) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedSV.setTag(null);
        this.rvImages.setTag(null);
        this.rvLicence.setTag(null);
        this.rvLicenceCertificates.setTag(null);
        this.rvQualificationPhoto.setTag(null);
        this.tvComplete.setTag(null);
        this.vDate.setTag(null);
        this.vStoreName.setTag(null);
        this.vStoreNameEnterprise.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns this instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings runs every block, including the
        // one that installs the text-change listeners.
        invalidateAll();
    }

    /**
     * 0x4000 appears in every mask tested in executeBindings, so setting only this bit refreshes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the work; views change when the pending bindings run.
        requestRebind();
    }

    /**
     * True while any bit is set, i.e. from any setter or entity change until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that executeBindings uses to snapshot and
            // clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids. It returns false for an id this layout does not declare,
     * leaving every field untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.operatorType == variableId) {
            // The (int) cast unboxes an Integer, so operatorType needs a non-null value here.
            setOperatorType((int) variable);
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

    /**
     * Each plain variable setter follows the same order: store the value, mark its bit under the
     * lock, notify observers of this binding, then schedule a rebind.
     */
    @Override
    public void setOperatorType(int OperatorType) {
        this.mOperatorType = OperatorType;
        synchronized(this) {
            // operatorType only drives the visibility of six option views, through mask 0x4002.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.operatorType);
        super.requestRebind();
    }
    /**
     * isUploading is passed to all four image lists, so its bit 0x4 appears in each loadRvImage
     * mask.
     */
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    /**
     * isEnterprise switches which of mboundView1 and mboundView3 is visible.
     */
    @Override
    public void setIsEnterprise(@Nullable java.lang.Boolean IsEnterprise) {
        this.mIsEnterprise = IsEnterprise;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEnterprise);
        super.requestRebind();
    }
    /**
     * Replacing the entity marks bit 0x1, which every entity-dependent mask includes, so all its
     * fields are re-read.
     */
    @Override
    public void setHmCCollectFoodDrugsStore(@Nullable com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore) {
        // Moves the change observer from the previous entity to the new one, or removes it when
        // null. Property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, HmCCollectFoodDrugsStore);
        this.mHmCCollectFoodDrugsStore = HmCCollectFoodDrugsStore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hmCCollectFoodDrugsStore);
        super.requestRebind();
    }
    /**
     * A null listener later clears the click listeners on the four clickable views.
     */
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed object fires a property change; id 0 is the store
     * entity, and other ids are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class to schedule a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHmCCollectFoodDrugsStore((com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one entity property id into its own dirty bit, so, for example, a phone change
     * refreshes only mContactsPhone instead of the whole form.
     */
    private boolean onChangeHmCCollectFoodDrugsStore(com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore HmCCollectFoodDrugsStore, int fieldId) {
        // BR._all means any or all properties changed; bit 0x1 makes every entity read run again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.storeImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.storePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.contacts) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.qualificationPhotoList) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Properties not bound by this layout do not trigger a rebind.
        return false;
    }

    /**
     * Runs on the binding pass. It snapshots the flags, reads only the inputs whose bits are set,
     * then pushes values to the views guarded by the same masks. For example, a phone change sets
     * 0x200. That passes 0x7fe5, and of the inner reads only 0x4201 matches, so getPhone is
     * called. Among the view updates only the 0x4201 block runs, rebinding mContactsPhone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes made during this pass set
        // fresh bits and cause another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass works from a consistent set of inputs even if
        // setters run meanwhile.
        int operatorType = mOperatorType;
        java.lang.Boolean IsUploading = mIsUploading;
        java.lang.Boolean IsEnterprise = mIsEnterprise;
        com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore hmCCollectFoodDrugsStore = mHmCCollectFoodDrugsStore;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        java.util.List hmCCollectFoodDrugsStoreStoreImageListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreStoreImageList = null;
        java.util.List hmCCollectFoodDrugsStoreBusinessLicenseImageListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreBusinessLicenseImageList = null;
        // operatorType == 0
        boolean operatorTypeInt0 = false;
        java.lang.String hmCCollectFoodDrugsStoreStoreName = null;
        java.lang.String hmCCollectFoodDrugsStoreContacts = null;
        java.lang.String hmCCollectFoodDrugsStorePath = null;
        java.lang.String hmCCollectFoodDrugsStorePhone = null;
        boolean JavaLangBooleanSafeUnboxIsUploading = false;
        // IsEnterprise
        boolean isEnterprise = false;
        java.util.List hmCCollectFoodDrugsStoreQualificationPhotoListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreQualificationPhotoList = null;
        // operatorType == 0 ? View.GONE : View.VISIBLE
        int operatorTypeInt0ViewGONEViewVISIBLE = 0;
        // IsEnterprise ? View.GONE : View.VISIBLE
        int isEnterpriseViewGONEViewVISIBLE = 0;
        // IsEnterprise ? View.VISIBLE : View.GONE
        int isEnterpriseViewVISIBLEViewGONE = 0;
        java.util.List hmCCollectFoodDrugsStoreBusinessLicenseListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreBusinessLicenseList = null;
        boolean hmCCollectFoodDrugsStoreEnableSubmit = false;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x4002 is operatorType or a full rebind.
        if ((dirtyFlags & 0x4002L) != 0) {
            // read operatorType == 0
            operatorTypeInt0 = (operatorType) == (0);
            if((dirtyFlags & 0x4002L) != 0) {
                if(operatorTypeInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // operatorType 0 hides the six option views; any other value, e.g. 2, shows them.
            operatorTypeInt0ViewGONEViewVISIBLE = ((operatorTypeInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x5c45 covers the entity, isUploading and the four image-list properties, i.e. any input
        // to a loadRvImage call. safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x5c45L) != 0) {
            // read ViewDataBinding.safeUnbox(IsUploading)
            JavaLangBooleanSafeUnboxIsUploading = ViewDataBinding.safeUnbox(IsUploading);
        }
        // A null isEnterprise unboxes to false, which shows mboundView1 and hides mboundView3.
        if ((dirtyFlags & 0x4008L) != 0) {
            // read ViewDataBinding.safeUnbox(IsEnterprise)
            isEnterprise = ViewDataBinding.safeUnbox(IsEnterprise);
            if((dirtyFlags & 0x4008L) != 0) {
                if(isEnterprise) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

            // The two visibilities are opposites, so exactly one of mboundView1 and mboundView3 is
            // shown.
            isEnterpriseViewGONEViewVISIBLE = ((isEnterprise) ? (View.GONE) : (View.VISIBLE));
            isEnterpriseViewVISIBLEViewGONE = ((isEnterprise) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x7fe5 is every entity bit, plus isUploading, plus a full rebind. isUploading is
        // included because the image lists must be re-read before the recyclers reload.
        if ((dirtyFlags & 0x7fe5L) != 0) {

            // With no entity every value stays null or false, so fields are bound with null, lists
            // load as null and tvComplete is disabled.
            if ((dirtyFlags & 0x4101L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.contacts
                    hmCCollectFoodDrugsStoreContacts = hmCCollectFoodDrugsStore.getContacts();
                }
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.enableSubmit
                    hmCCollectFoodDrugsStoreEnableSubmit = hmCCollectFoodDrugsStore.getEnableSubmit();
                }
            }
            if ((dirtyFlags & 0x4805L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.businessLicenseList
                    hmCCollectFoodDrugsStoreBusinessLicenseListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreBusinessLicenseList = hmCCollectFoodDrugsStore.getBusinessLicenseList();
                }
            }
            if ((dirtyFlags & 0x4081L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storePath
                    hmCCollectFoodDrugsStorePath = hmCCollectFoodDrugsStore.getStorePath();
                }
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.phone
                    hmCCollectFoodDrugsStorePhone = hmCCollectFoodDrugsStore.getPhone();
                }
            }
            if ((dirtyFlags & 0x4045L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeImageList
                    hmCCollectFoodDrugsStoreStoreImageListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreStoreImageList = hmCCollectFoodDrugsStore.getStoreImageList();
                }
            }
            if ((dirtyFlags & 0x4405L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.businessLicenseImageList
                    hmCCollectFoodDrugsStoreBusinessLicenseImageListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreBusinessLicenseImageList = hmCCollectFoodDrugsStore.getBusinessLicenseImageList();
                }
            }
            if ((dirtyFlags & 0x5005L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.qualificationPhotoList
                    hmCCollectFoodDrugsStoreQualificationPhotoListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreQualificationPhotoList = hmCCollectFoodDrugsStore.getQualificationPhotoList();
                }
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (hmCCollectFoodDrugsStore != null) {
                    // read hmCCollectFoodDrugsStore.storeName
                    hmCCollectFoodDrugsStoreStoreName = hmCCollectFoodDrugsStore.getStoreName();
                }
            }
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // One OnClickListenerImpl is created lazily and reused, with only its target swapped.
            // With a null listener the local stays null, which removes click handling below.
            if(userClickLisenter != null) {
                // read (userClickLisenter)::onClick
                userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
            }
        }
        // From here each view update is guarded by the same mask as the read that produced its
        // value, so unchanged views are not touched.
        if ((dirtyFlags & 0x4101L) != 0) {
            HmCValueText.bindValueText(this.mContacts, hmCCollectFoodDrugsStoreContacts);
        }
        // Only a full rebind installs the reverse listeners, because they are fixed objects that
        // never need replacing.
        if ((dirtyFlags & 0x4000L) != 0) {
            HmCValueText.setOnChangeListener(this.mContacts, mContactsandroidTextAttrChanged);
            HmCValueText.setOnChangeListener(this.mContactsPhone, mContactsPhoneandroidTextAttrChanged);
            HmCValueText.setOnChangeListener(this.mIndustry, mIndustryandroidTextAttrChanged);
            HmCValueText.setOnChangeListener(this.vStoreName, vStoreNameandroidTextAttrChanged);
            HmCValueText.setOnChangeListener(this.vStoreNameEnterprise, vStoreNameEnterpriseandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            HmCValueText.bindValueText(this.mContactsPhone, hmCCollectFoodDrugsStorePhone);
        }
        // All four views share one listener, so the UserClickLisenter must tell them apart by the
        // View passed to onClick.
        if ((dirtyFlags & 0x4010L) != 0) {
            this.mIndustry.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvComplete.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.vDate.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.vStoreName.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            HmCValueText.bindValueText(this.mIndustry, hmCCollectFoodDrugsStorePath);
        }
        // Driven by isEnterprise alone; entity changes do not affect these two views.
        if ((dirtyFlags & 0x4008L) != 0) {
            this.mboundView1.setVisibility(isEnterpriseViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isEnterpriseViewVISIBLEViewGONE);
        }
        // One computed value is applied to all six option views, so they are always shown or
        // hidden together.
        if ((dirtyFlags & 0x4002L) != 0) {
            this.mboundView11.setVisibility(operatorTypeInt0ViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(operatorTypeInt0ViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(operatorTypeInt0ViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(operatorTypeInt0ViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(operatorTypeInt0ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(operatorTypeInt0ViewGONEViewVISIBLE);
        }
        // Each of these four calls pairs a recycler with one entity list plus the uploading flag.
        // An isUploading change (bit 0x4) alone reloads all four.
        if ((dirtyFlags & 0x4045L) != 0) {
            VMBindAdapter.loadRvImage(this.rvImages, JavaLangBooleanSafeUnboxIsUploading, hmCCollectFoodDrugsStoreStoreImageListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreStoreImageList);
        }
        if ((dirtyFlags & 0x4405L) != 0) {
            VMBindAdapter.loadRvImage(this.rvLicence, JavaLangBooleanSafeUnboxIsUploading, hmCCollectFoodDrugsStoreBusinessLicenseImageListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreBusinessLicenseImageList);
        }
        if ((dirtyFlags & 0x4805L) != 0) {
            VMBindAdapter.loadRvImage(this.rvLicenceCertificates, JavaLangBooleanSafeUnboxIsUploading, hmCCollectFoodDrugsStoreBusinessLicenseListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreBusinessLicenseList);
        }
        if ((dirtyFlags & 0x5005L) != 0) {
            VMBindAdapter.loadRvImage(this.rvQualificationPhoto, JavaLangBooleanSafeUnboxIsUploading, hmCCollectFoodDrugsStoreQualificationPhotoListJavaUtilListHmCResourceHmCCollectFoodDrugsStoreQualificationPhotoList);
        }
        // The complete button is enabled only when the entity reports enableSubmit; a null entity
        // leaves it disabled.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.tvComplete.setEnabled(hmCCollectFoodDrugsStoreEnableSubmit);
        }
        // Both name widgets show the same storeName, matching their reverse listeners, which both
        // write setStoreName.
        if ((dirtyFlags & 0x4021L) != 0) {
            HmCValueText.bindValueText(this.vStoreName, hmCCollectFoodDrugsStoreStoreName);
            HmCValueText.bindValueText(this.vStoreNameEnterprise, hmCCollectFoodDrugsStoreStoreName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The UserClickLisenter that clicks are forwarded to; replaced on each rebind of the
         * listener variable.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Returns null rather than this for a null value, so callers can pass the result straight
         * to setOnClickListener to clear it.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; value is non-null whenever this instance was
            // installed, since setValue returns null otherwise.
            this.value.onClick(arg0); 
        }
    }
}
