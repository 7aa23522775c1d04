/*
 * Binds a kitchen store form (store name, licence expiry date, store and licence image lists, an
 * add-member action, a completion button and an empty-staff message) to one observable
 * HmCCollectCommStore plus an uploading flag and a click listener. Setters and property-change
 * callbacks only set bits in a shared dirty mask under a lock and request a rebind;
 * executeBindings later snapshots and clears that mask and refreshes only the views whose bits are
 * set. The store object is registered in observable slot 0, so a change to one of its bindable
 * properties reaches onChangeBrightStoveVo and marks just that property's bit. Edits typed into
 * the store name view flow back into the store object through an inverse listener.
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
import com.belviro.collect_library.comm.entity.HmCCollectCommStore;
import com.belviro.collect_library.widget.HmCValueText;

public class HmCCollectKitchenBindingImpl extends HmCCollectKitchenBinding {

    /**
     * No included layouts are used, so the include table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed here with their slot in the
        // bindings array, so mapBindings places the base layout at slot 8 and the title text at
        // slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_base, 8);
        sViewsWithIds.put(R.id.tv_f_title, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener vStoreNametextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits the store name view: reads its current text and writes it into
        // the bound store object, keeping the model in step with the screen.
        @Override
        public void onChange() {
            // Inverse of: HmCValueText.getValueText(vStoreName)
            String vStoreNameValue = com.belviro.collect_library.widget.HmCValueText.getValueText(vStoreName);
            // Inverse of: brightStoveVo
            HmCCollectCommStore brightStoveVo = mBrightStoveVo;
            // When no store object is bound, the edited text is dropped because there is nothing
            // to write it into.
            boolean brightStoveVoJavaLangObjectNull = false;
            // brightStoveVo != null
            brightStoveVoJavaLangObjectNull = (brightStoveVo) != (null);
            if (brightStoveVoJavaLangObjectNull) {
                brightStoveVo.setName(vStoreNameValue);
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;
    public HmCCollectKitchenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a 10-slot array, one slot per bound or id-carrying view,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HmCCollectKitchenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable variables tracked, matching the single slot
        // used for the store object.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            );
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // Clearing the tags removes the binding markers left on the views from the layout so they
        // do not surface as ordinary view tags.
        this.mboundView6.setTag(null);
        this.nestedSV.setTag(null);
        this.rvStoreImages.setTag(null);
        this.rvStoreLicenceImages.setTag(null);
        this.tvComplete.setTag(null);
        this.vAddMember.setTag(null);
        this.vExpireDate.setTag(null);
        this.vStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-refresh bit is enough, because every mask tested in
                // executeBindings includes 0x200, so the next pass reruns each binding and also
                // installs the name change listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit left by the constructor, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown variable id so the caller can tell the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.brightStoveVo == variableId) {
            setBrightStoveVo((HmCCollectCommStore) variable);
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

    public void setBrightStoveVo(@Nullable HmCCollectCommStore BrightStoveVo) {
        // Moves observation from any previous store object to the new one in slot 0, so later
        // property changes on it reach onFieldChange.
        updateRegistration(0, BrightStoveVo);
        this.mBrightStoveVo = BrightStoveVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.brightStoveVo);
        super.requestRebind();
    }
    /**
     * The uploading flag is a plain value with no observation, so changing it only takes effect
     * through this setter.
     */
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed variable; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBrightStoveVo((HmCCollectCommStore) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed store property to its own bit so a later rebind touches only the views
     * that depend on it; for example a name change sets 0x8 and leaves the image lists untouched.
     */
    private boolean onChangeBrightStoveVo(HmCCollectCommStore BrightStoveVo, int fieldId) {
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
        else if (fieldId == BR.businessLicenseList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.businessLicenseDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.employeeDtos) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Returns false for properties the form does not display, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being updated
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.comm.entity.HmCCollectCommStore brightStoveVo = mBrightStoveVo;
        java.lang.String brightStoveVoName = null;
        java.lang.Boolean isUploading = mIsUploading;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        java.util.List<com.belviro.collect_library.comm.entity.HmCStaffInfoVo> brightStoveVoEmployeeDtos = null;
        java.util.List brightStoveVoBusinessLicenseList = null;
        java.util.List brightStoveVoStoreImageList = null;
        boolean brightStoveVoEnableSubmit = false;
        java.lang.String brightStoveVoBusinessLicenseDate = null;
        boolean brightStoveVoEmployeeDtosIsEmpty = false;
        int brightStoveVoEmployeeDtosIsEmptyViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUploading = false;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // 0x3fb covers every bit except the click listener alone, so the store getters are only
        // read when store or uploading data could have changed.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // 0x301 is full refresh, submit enablement or a new store object; a null store leaves
            // the completion button disabled.
            if ((dirtyFlags & 0x301L) != 0) {
                if (brightStoveVo != null) {
                    // read brightStoveVo.getEnableSubmit()
                    brightStoveVoEnableSubmit = brightStoveVo.getEnableSubmit();
                }
            }
            // 0x213 includes the uploading bit, so the store image list is reread whenever
            // uploading toggles, as the image adapter needs both values together.
            if ((dirtyFlags & 0x213L) != 0) {
                if (brightStoveVo != null) {
                    // read brightStoveVo.getStoreImageList()
                    brightStoveVoStoreImageList = brightStoveVo.getStoreImageList();
                }
            }
            if ((dirtyFlags & 0x223L) != 0) {
                if (brightStoveVo != null) {
                    // read brightStoveVo.getBusinessLicenseList()
                    brightStoveVoBusinessLicenseList = brightStoveVo.getBusinessLicenseList();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (brightStoveVo != null) {
                    // read brightStoveVo.getBusinessLicenseDate()
                    brightStoveVoBusinessLicenseDate = brightStoveVo.getBusinessLicenseDate();
                }
            }
            // 0x281 groups full refresh, staff list and store replacement; all of them can change
            // whether the empty-staff message shows.
            if ((dirtyFlags & 0x281L) != 0) {
                if (brightStoveVo != null) {
                    // read brightStoveVo.getEmployeeDtos()
                    brightStoveVoEmployeeDtos = brightStoveVo.getEmployeeDtos();
                }
                // A null store or null staff list leaves the empty flag false, so the message is
                // hidden rather than shown in those cases.
                if (brightStoveVoEmployeeDtos != null) {
                    // read brightStoveVo.getEmployeeDtos().isEmpty()
                    brightStoveVoEmployeeDtosIsEmpty = brightStoveVoEmployeeDtos.isEmpty();
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    // These extra bits only record which branch of the visibility choice was taken
                    // and are not set on the shared mask.
                    if (brightStoveVoEmployeeDtosIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read brightStoveVo.getEmployeeDtos().isEmpty() ? View.VISIBLE : View.GONE
                brightStoveVoEmployeeDtosIsEmptyViewVISIBLEViewGONE = ((brightStoveVoEmployeeDtosIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x209 rereads the name on full refresh, a name change (0x8) or store replacement;
            // for example a name edit alone yields 0x8, which passes 0x3fb and this mask but none
            // of the image, date or staff masks.
            if ((dirtyFlags & 0x209L) != 0) {
                if (brightStoveVo != null) {
                    // read brightStoveVo.getName()
                    brightStoveVoName = brightStoveVo.getName();
                }
            }
        }
        // A null uploading flag unboxes to false; 0x233 fires whenever either image list is about
        // to be reloaded, so both loaders get a current value.
        if ((dirtyFlags & 0x233L) != 0) {

                // read ViewDataBinding.safeUnbox(isUploading)
                androidxDatabindingViewDataBindingSafeUnboxIsUploading = ViewDataBinding.safeUnbox(isUploading);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // With no listener the wrapper stays null, so the four clickable views end up with
                // no click handler.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener;
                    if (userClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                        userClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mUserClickLisenterOnClickAndroidViewViewOnClickListener = userClickLisenterOnClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the wrapper itself, or null for a null listener, which lets
                    // the views clear their handler.
                    userClickLisenterOnClickAndroidViewViewOnClickListener = userClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x281L) != 0) {

            // Visible when the staff list is empty and gone otherwise, including when the list or
            // the store is null.
            this.mboundView6.setVisibility(brightStoveVoEmployeeDtosIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            // Both image lists go through the same adapter together with the uploading flag, one
            // call per recycler view.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvStoreImages, androidxDatabindingViewDataBindingSafeUnboxIsUploading, brightStoveVoStoreImageList);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvStoreLicenceImages, androidxDatabindingViewDataBindingSafeUnboxIsUploading, brightStoveVoBusinessLicenseList);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.tvComplete.setEnabled(brightStoveVoEnableSubmit);
        }
        // The same wrapper serves the completion button, add-member, expiry date and store name
        // views, so the listener must tell them apart by the view it receives.
        if ((dirtyFlags & 0x204L) != 0) {

            this.tvComplete.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.vAddMember.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.vExpireDate.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.vStoreName.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            HmCValueText.bindValueText(this.vExpireDate, brightStoveVoBusinessLicenseDate);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            HmCValueText.bindValueText(this.vStoreName, brightStoveVoName);
        }
        // Only a full refresh attaches the inverse listener, so it is installed on the first pass
        // and again after any later invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.vStoreName, vStoreNametextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        /**
         * Rebinding the wrapper to a new listener leaves the views holding the same object, so
         * they follow the new target without being reassigned.
         */
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to whatever listener was last set; a click arrives here only
            // while a non-null listener is bound, because a null one removes the wrapper from the
            // views.
            this.value.onClick(arg0); 
        }
    }
}
