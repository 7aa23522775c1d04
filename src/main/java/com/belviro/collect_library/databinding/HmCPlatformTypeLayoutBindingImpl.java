/*
 * Concrete binding that keeps the platform layout in two-way sync with a PlatformParamsBean.
 * Setting the bean registers it as observed field 0, and its property changes map to bits in
 * mDirtyFlags. executeBindings later reads those bits and pushes only the affected values into the
 * views. In the other direction, three InverseBindingListeners, attached during a full refresh,
 * copy edited text from the input widgets back into the bean. A changed platformBusiness also
 * switches which of the business text and the category list is visible.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.base_info.entity.PlatformParamsBean;
import com.belviro.collect_library.widget.HmCCustomRecyclerView;
import com.belviro.collect_library.widget.HmCOptionView;
import com.belviro.collect_library.widget.HmCValueInput;
import com.belviro.collect_library.widget.HmCValueText;

public class HmCPlatformTypeLayoutBindingImpl extends HmCPlatformTypeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only allCate and mType are looked up by id, into slots 6 and 7. Slots 1 to 5 hold views
        // found through their binding tags, and slot 0 is the root layout.
        sViewsWithIds.put(R.id.allCate, 6);
        sViewsWithIds.put(R.id.mType, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Reads the current text of domainNameInput and writes it to the bean's platformUrl. When no
     * bean is set, the edit is dropped rather than stored.
     */
    private InverseBindingListener domainNameInputtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMPlatformParamsBean.platformUrl
            //         is mMPlatformParamsBean.setPlatformUrl((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(domainNameInput);
            boolean mMPlatformParamsBeanJavaLangObjectNull = false;
            PlatformParamsBean mMPlatformParamsBean = HmCPlatformTypeLayoutBindingImpl.this.mMPlatformParamsBean;

            mMPlatformParamsBeanJavaLangObjectNull = (mMPlatformParamsBean) != (null);
            if (mMPlatformParamsBeanJavaLangObjectNull) {
                mMPlatformParamsBean.setPlatformUrl(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Despite the view's name, this listener feeds platformTerminalType's text into the bean's
     * statusStr, the same property executeBindings shows in that view.
     */
    private InverseBindingListener platformTerminalTypetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMPlatformParamsBean.statusStr
            //         is mMPlatformParamsBean.setStatusStr((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(platformTerminalType);
            boolean mMPlatformParamsBeanJavaLangObjectNull = false;
            PlatformParamsBean mMPlatformParamsBean = HmCPlatformTypeLayoutBindingImpl.this.mMPlatformParamsBean;

            mMPlatformParamsBeanJavaLangObjectNull = (mMPlatformParamsBean) != (null);
            if (mMPlatformParamsBeanJavaLangObjectNull) {
                mMPlatformParamsBean.setStatusStr(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes statusStrTV's text to the bean's platformName, matching the one-way binding of that
     * pair in executeBindings.
     */
    private InverseBindingListener statusStrTVtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mMPlatformParamsBean.platformName
            //         is mMPlatformParamsBean.setPlatformName((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(statusStrTV);
            boolean mMPlatformParamsBeanJavaLangObjectNull = false;
            PlatformParamsBean mMPlatformParamsBean = HmCPlatformTypeLayoutBindingImpl.this.mMPlatformParamsBean;

            mMPlatformParamsBeanJavaLangObjectNull = (mMPlatformParamsBean) != (null);
            if (mMPlatformParamsBeanJavaLangObjectNull) {
                mMPlatformParamsBean.setPlatformName(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Bit flags for pending work: 0x1 whole bean replaced or all properties changed, 0x2
     * statusStr, 0x4 platformName, 0x8 platformBusiness, 0x10 platformUrl, 0x20 full refresh. The
     * initial -1 keeps the binding pending until the constructor's invalidateAll narrows it to
     * 0x20.
     */
    private long mDirtyFlags = -1;
    public HmCPlatformTypeLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views, matching the indices cast in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HmCPlatformTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the bean.
        super(bindingComponent, root, 1
            , (HmCOptionView) bindings[6]
            , (HmCValueInput) bindings[5]
            , (HmCValueText) bindings[4]
            , (HmCValueText) bindings[7]
            , (HmCValueText) bindings[1]
            , (HmCCustomRecyclerView) bindings[3]
            , (HmCValueInput) bindings[2]
            );
        this.domainNameInput.setTag(null);
        this.mSiteBusinessTV.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platformTerminalType.setTag(null);
        this.rvSubjectcategroy.setTag(null);
        this.statusStrTV.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough, because every mask tested in executeBindings (0x29,
                // 0x23, 0x25, 0x31) includes that bit. All values are then re-read and the
                // listeners attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set by returning false.
        if (BR.mPlatformParamsBean == variableId) {
            setMPlatformParamsBean((PlatformParamsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPlatformParamsBean(@Nullable PlatformParamsBean MPlatformParamsBean) {
        // Moves the property observer from the previous bean to this one under local field 0, so
        // later property changes reach onFieldChange. A null bean leaves nothing observed.
        updateRegistration(0, MPlatformParamsBean);
        this.mMPlatformParamsBean = MPlatformParamsBean;
        synchronized(this) {
            // Bit 0x1 is in every value mask, so replacing the bean refreshes all four displayed
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mPlatformParamsBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMPlatformParamsBean((PlatformParamsBean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for properties this layout shows, after setting their bit, and the base
     * class then schedules a rebind. A change to any other property returns false and leaves the
     * views untouched.
     */
    private boolean onChangeMPlatformParamsBean(PlatformParamsBean MPlatformParamsBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.statusStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.platformName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.platformBusiness) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.platformUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change arriving while views
            // are updated then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMPlatformParamsBeanStatusStr = null;
        java.lang.String mMPlatformParamsBeanPlatformUrl = null;
        java.lang.String mMPlatformParamsBeanPlatformName = null;
        java.lang.String mMPlatformParamsBeanPlatformBusiness = null;
        boolean mMPlatformParamsBeanPlatformBusinessIsEmpty = false;
        int mMPlatformParamsBeanPlatformBusinessIsEmptyViewVISIBLEViewGONE = 0;
        int mMPlatformParamsBeanPlatformBusinessIsEmptyViewGONEViewVISIBLE = 0;
        PlatformParamsBean mMPlatformParamsBean = this.mMPlatformParamsBean;

        // 0x3f covers all six flag bits; reading is skipped entirely when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x29 means a full refresh, a new bean, or a platformBusiness change, the only cases
            // where the visibility pair can change.
            if ((dirtyFlags & 0x29L) != 0) {
                if (mMPlatformParamsBean != null) {
                    mMPlatformParamsBeanPlatformBusiness = mMPlatformParamsBean.getPlatformBusiness();
                }
                // a missing business value counts as not empty
                if (mMPlatformParamsBeanPlatformBusiness != null) {
                    mMPlatformParamsBeanPlatformBusinessIsEmpty = mMPlatformParamsBeanPlatformBusiness.isEmpty();
                }
                if(mMPlatformParamsBeanPlatformBusinessIsEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                // Example: platformBusiness "" gives isEmpty true, so rvSubjectcategroy becomes
                // GONE and mSiteBusinessTV VISIBLE; a non-empty value gives the reverse.
                mMPlatformParamsBeanPlatformBusinessIsEmptyViewGONEViewVISIBLE = ((mMPlatformParamsBeanPlatformBusinessIsEmpty)? (View.GONE) : ((View.VISIBLE)));
                mMPlatformParamsBeanPlatformBusinessIsEmptyViewVISIBLEViewGONE = ((mMPlatformParamsBeanPlatformBusinessIsEmpty)? (View.VISIBLE) : ((View.GONE)));
            }
            // A null bean leaves each string null, and the views are then bound with null.
            if ((dirtyFlags & 0x23L) != 0 && mMPlatformParamsBean != null) {
                mMPlatformParamsBeanStatusStr = mMPlatformParamsBean.getStatusStr();
            }
            if ((dirtyFlags & 0x25L) != 0 && mMPlatformParamsBean != null) {
                mMPlatformParamsBeanPlatformName = mMPlatformParamsBean.getPlatformName();
            }
            if ((dirtyFlags & 0x31L) != 0 && mMPlatformParamsBean != null) {
                mMPlatformParamsBeanPlatformUrl = mMPlatformParamsBean.getPlatformUrl();
            }
        }
        // 0x31 means a full refresh, a new bean, or a platformUrl change.
        if ((dirtyFlags & 0x31L) != 0) {
            HmCValueText.bindValueText(this.domainNameInput, mMPlatformParamsBeanPlatformUrl);
        }
        // 0x20 is only set by invalidateAll, so the inverse-binding listeners are attached once
        if ((dirtyFlags & 0x20L) != 0) {
            HmCValueText.setOnChangeListener(this.domainNameInput, (InverseBindingListener)domainNameInputtextAttrChanged);
            HmCValueText.setOnChangeListener(this.platformTerminalType, (InverseBindingListener)platformTerminalTypetextAttrChanged);
            HmCValueText.setOnChangeListener(this.statusStrTV, (InverseBindingListener)statusStrTVtextAttrChanged);
        }
        // Exactly one of the business text and the category list is visible at a time.
        if ((dirtyFlags & 0x29L) != 0) {
            this.mSiteBusinessTV.setVisibility(mMPlatformParamsBeanPlatformBusinessIsEmptyViewVISIBLEViewGONE);
            this.rvSubjectcategroy.setVisibility(mMPlatformParamsBeanPlatformBusinessIsEmptyViewGONEViewVISIBLE);
        }
        // Here platformTerminalType shows statusStr, and below statusStrTV shows platformName;
        // these pairings match the inverse listeners above.
        if ((dirtyFlags & 0x23L) != 0) {
            HmCValueText.bindValueText(this.platformTerminalType, mMPlatformParamsBeanStatusStr);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            HmCValueText.bindValueText(this.statusStrTV, mMPlatformParamsBeanPlatformName);
        }
    }
}
