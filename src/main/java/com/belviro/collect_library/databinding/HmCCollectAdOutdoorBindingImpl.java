/*
 * Connects an outdoor-ad entity to a form layout. Text fields and value widgets show the entity's
 * fields, and edits in them are written back through the inverse listeners. One long, mDirtyFlags,
 * records what changed. The setters and onChangeAdOutdoor set bits under a lock, and
 * executeBindings reads and clears the flags, then refreshes only the views whose bit masks match.
 * The constructor calls invalidateAll. That first pass binds every view and also attaches the
 * change watchers, which later passes attach again only after another invalidateAll.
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

public class HmCCollectAdOutdoorBindingImpl extends HmCCollectAdOutdoorBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have only an id a binding slot from 14 to 22. Slots 0 to 13 come from
        // binding tags in the layout, which the constructor clears after reading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_base, 14);
        sViewsWithIds.put(R.id.tv_f_title, 15);
        sViewsWithIds.put(R.id.v_ad_title_key, 16);
        sViewsWithIds.put(R.id.mSize, 17);
        sViewsWithIds.put(R.id.k_company_bidder, 18);
        sViewsWithIds.put(R.id.k_company_owner, 19);
        sViewsWithIds.put(R.id.rg_report_error, 20);
        sViewsWithIds.put(R.id.rb_report_error_yes, 21);
        sViewsWithIds.put(R.id.rb_report_error_no, 22);
    }
    // views
    @Nullable
    private final com.belviro.collect_library.widget.HmCValueInput bidderPhoneInput;
    /**
     * The two phone inputs are held here rather than in the base class. The constructor fills them
     * from slots 11 and 9, and executeBindings and the two phone listeners use them.
     */
    @Nullable
    private final com.belviro.collect_library.widget.HmCValueInput operatorPhoneInput;
    // listeners
    private OnClickListenerImpl userClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener errorDescTextAttrChanged = new InverseBindingListener() {
        // Runs when etErrorDesc's text changes. It copies mAdOutdoor into a local so the null
        // check and the setter call see the same object even if setAdOutdoor runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of adOutdoor.susIllegalContentDesc
            //         is adOutdoor.setSusIllegalContentDesc((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etErrorDesc);
            // localize variables for thread safety
            // adOutdoor
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
            // adOutdoor != null
            boolean adOutdoorJavaLangObjectNull = false;
            // adOutdoor.setSusIllegalContentDesc((java.lang.String) newValue)
            adOutdoorJavaLangObjectNull = (adOutdoor) != (null);
            // With no entity bound, the typed text is not stored anywhere. It remains only in the
            // view.
            if (adOutdoorJavaLangObjectNull) {
                adOutdoor.setSusIllegalContentDesc(((java.lang.String) (newValue)));
            }
        }
    };
    private InverseBindingListener lengthTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the error-description listener: the text of mEtLength goes into
        // sizeLength.
        @Override
        public void onChange() {
            // Inverse of adOutdoor.sizeLength
            //         is adOutdoor.setSizeLength((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtLength);
            // localize variables for thread safety
            // adOutdoor
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
            // adOutdoor != null
            boolean adOutdoorJavaLangObjectNull = false;
            // adOutdoor.setSizeLength((java.lang.String) newValue)
            adOutdoorJavaLangObjectNull = (adOutdoor) != (null);
            if (adOutdoorJavaLangObjectNull) {
                adOutdoor.setSizeLength(((java.lang.String) (newValue)));
            }
        }
    };
    private InverseBindingListener widthTextAttrChanged = new InverseBindingListener() {
        // Writes the text of mEtWidth into sizeWidth, and does nothing when no entity is bound.
        @Override
        public void onChange() {
            // Inverse of adOutdoor.sizeWidth
            //         is adOutdoor.setSizeWidth((java.lang.String) newValue)
            java.lang.String newValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtWidth);
            // localize variables for thread safety
            // adOutdoor
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
            // adOutdoor != null
            boolean adOutdoorJavaLangObjectNull = false;
            // adOutdoor.setSizeWidth((java.lang.String) newValue)
            adOutdoorJavaLangObjectNull = (adOutdoor) != (null);
            if (adOutdoorJavaLangObjectNull) {
                adOutdoor.setSizeWidth(((java.lang.String) (newValue)));
            }
        }
    };
    private InverseBindingListener bidderPhoneTextAttrChanged = new InverseBindingListener() {
        // Reads the value of bidderPhoneInput through HmCValueText.getValueText and stores it as
        // bidderPhone.
        @Override
        public void onChange() {
            // Inverse of adOutdoor.bidderPhone
            //         is adOutdoor.setBidderPhone((java.lang.String) newValue)
            java.lang.String newValue = com.belviro.collect_library.widget.HmCValueText.getValueText(bidderPhoneInput);
            // localize variables for thread safety
            // adOutdoor
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
            // adOutdoor != null
            boolean adOutdoorJavaLangObjectNull = false;
            // adOutdoor.setBidderPhone((java.lang.String) newValue)
            adOutdoorJavaLangObjectNull = (adOutdoor) != (null);
            if (adOutdoorJavaLangObjectNull) {
                adOutdoor.setBidderPhone(((java.lang.String) (newValue)));
            }
        }
    };
    private InverseBindingListener operatorPhoneTextAttrChanged = new InverseBindingListener() {
        // Reads operatorPhoneInput and stores the value as operatorPhone. executeBindings attaches
        // this listener only on a full rebind.
        @Override
        public void onChange() {
            // Inverse of adOutdoor.operatorPhone
            //         is adOutdoor.setOperatorPhone((java.lang.String) newValue)
            java.lang.String newValue = com.belviro.collect_library.widget.HmCValueText.getValueText(operatorPhoneInput);
            // localize variables for thread safety
            // adOutdoor
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
            // adOutdoor != null
            boolean adOutdoorJavaLangObjectNull = false;
            // adOutdoor.setOperatorPhone((java.lang.String) newValue)
            adOutdoorJavaLangObjectNull = (adOutdoor) != (null);
            if (adOutdoorJavaLangObjectNull) {
                adOutdoor.setOperatorPhone(((java.lang.String) (newValue)));
            }
        }
    };
    private InverseBindingListener adTitleValueTextAttrChanged = new InverseBindingListener() {
        // Takes the value of vAdTitleValue and writes it to adTitle.
        @Override
        public void onChange() {
            // Inverse of adOutdoor.adTitle
            //         is adOutdoor.setAdTitle((java.lang.String) newValue)
            java.lang.String newValue = com.belviro.collect_library.widget.HmCValueText.getValueText(vAdTitleValue);
            // localize variables for thread safety
            // adOutdoor
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
            // adOutdoor != null
            boolean adOutdoorJavaLangObjectNull = false;
            // adOutdoor.setAdTitle((java.lang.String) newValue)
            adOutdoorJavaLangObjectNull = (adOutdoor) != (null);
            if (adOutdoorJavaLangObjectNull) {
                adOutdoor.setAdTitle(((java.lang.String) (newValue)));
            }
        }
    };
    private InverseBindingListener ownerTextAttrChanged = new InverseBindingListener() {
        // Takes its value from the vCOwner widget but writes it to the entity's bidder field,
        // which executeBindings also shows in vCOwner.
        @Override
        public void onChange() {
            // Inverse of adOutdoor.bidder
            //         is adOutdoor.setBidder((java.lang.String) newValue)
            java.lang.String newValue = com.belviro.collect_library.widget.HmCValueText.getValueText(vCOwner);
            // localize variables for thread safety
            // adOutdoor
            com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
            // adOutdoor != null
            boolean adOutdoorJavaLangObjectNull = false;
            // adOutdoor.setBidder((java.lang.String) newValue)
            adOutdoorJavaLangObjectNull = (adOutdoor) != (null);
            if (adOutdoorJavaLangObjectNull) {
                adOutdoor.setBidder(((java.lang.String) (newValue)));
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;

    /**
     * 23 is the size of the bindings array. It covers the tagged slots 0 to 13 and the id-only
     * slots 14 to 22.
     */
    public HmCCollectAdOutdoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HmCCollectAdOutdoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Only adOutdoor, registered in slot 0, is
        // watched for property changes.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[18]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioGroup) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[16]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[3]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // mistaken for app data later.
        this.etErrorDesc.setTag(null);
        this.mEtLength.setTag(null);
        this.mEtWidth.setTag(null);
        // bidderPhoneInput sits in slot 11 and operatorPhoneInput in slot 9, which is the reverse
        // of their order in the layout's numbering.
        this.bidderPhoneInput = (com.belviro.collect_library.widget.HmCValueInput) bindings[11];
        this.bidderPhoneInput.setTag(null);
        this.operatorPhoneInput = (com.belviro.collect_library.widget.HmCValueInput) bindings[9];
        this.operatorPhoneInput.setTag(null);
        this.nestedSV.setTag(null);
        this.rvAdImgs.setTag(null);
        this.rvAdPreviewImgs.setTag(null);
        this.tvComplete.setTag(null);
        this.vAdClassify.setTag(null);
        this.vAdGrade.setTag(null);
        this.vAdMediaType.setTag(null);
        this.vAdTitleValue.setTag(null);
        this.vCOwner.setTag(null);
        setRootTag(root);
        // Must come last, once every view field is set, because the pass it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x20000, so this
                // single bit forces every view and every watcher to be rebound. It also drops any
                // older bits, and they are not needed because everything is rebound anyway.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules the pass. executeBindings runs later, so several changes made in a row
        // are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.hmCheckMiRui == variableId) {
            setHmCheckMiRui((java.lang.Boolean) variable);
        }
        else if (BR.adOutdoor == variableId) {
            setAdOutdoor((com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.isShowError == variableId) {
            setIsShowError((java.lang.Boolean) variable);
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
    public void setHmCheckMiRui(@Nullable java.lang.Boolean HmCheckMiRui) {
        this.mHmCheckMiRui = HmCheckMiRui;
    }

    @Override
    public void setAdOutdoor(@Nullable com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor AdOutdoor) {
        // Moves the property-change observer in slot 0 off the old entity and onto the new one.
        // Without this, field notifications would still come from the old object.
        updateRegistration(0, AdOutdoor);
        this.mAdOutdoor = AdOutdoor;
        synchronized(this) {
            // Bit 0x1 is part of almost every field mask, so replacing the entity refreshes all of
            // its views. It leaves the watchers and click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adOutdoor);
        super.requestRebind();
    }

    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Bit 0x4 appears in the masks for the unboxing step and for both image lists. Only
            // those two RecyclerViews are reloaded when the upload state changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    public void setIsShowError(@Nullable java.lang.Boolean IsShowError) {
        this.mIsShowError = IsShowError;
    }

    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // Bit 0x10 is checked only by the click-listener block, together with 0x20000.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdOutdoor((com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdOutdoor(com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor AdOutdoor, int fieldId) {
        // Maps each notified property to its own bit, from 0x20 for imageList to 0x10000 for
        // enableSubmit. BR._all maps to 0x1, which refreshes everything. operatorPhone has no bit
        // of its own. A notification for it alone falls to the final return false, so only a new
        // entity, BR._all or invalidateAll updates operatorPhoneInput.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.bidImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.adTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.adTypeVo) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.adCategoryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.adGrade) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.sizeLength) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.sizeWidth) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.bidder) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.bidderPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.susIllegalContentDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            // tvComplete's enabled state is tied to this bit through mask 0x30001.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Returning false tells the base class that nothing changed, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use. A change made while this
        // method runs sets fresh bits, and the next pass picks them up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.comm.entity.HmCCollectAdOutdoor adOutdoor = mAdOutdoor;
        java.lang.Boolean isUploading = mIsUploading;
        // null-safe unboxed isUploading
        boolean isUploadingValue = false;
        // 0x20065 joins invalidateAll, entity, upload state, imageList and bidImageList, which are
        // exactly the bits that can trigger either image-list block below. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0x20065L) != 0) {
            isUploadingValue = ViewDataBinding.safeUnbox(isUploading);
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        // 0x28001 covers invalidateAll, a new entity or a susIllegalContentDesc notification. For
        // example, setAdOutdoor sets 0x1, and 0x1 & 0x28001 is not zero, so the text is set again.
        // A null entity gives null text.
        if ((dirtyFlags & 0x28001L) != 0) {
            // read adOutdoor.susIllegalContentDesc
            java.lang.String adOutdoorSusIllegalContentDesc = null;
            if ((dirtyFlags & 0x28001L) != 0) {
                // read adOutdoor.susIllegalContentDesc
                adOutdoorSusIllegalContentDesc = ((adOutdoor != null) ? adOutdoor.getSusIllegalContentDesc() : null);
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etErrorDesc, adOutdoorSusIllegalContentDesc);
        }
        // Watchers are attached only when the full-rebind bit is present, which happens on the
        // constructor's first pass or a later invalidateAll. Ordinary field changes reuse the
        // watchers already attached.
        if ((dirtyFlags & 0x20000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etErrorDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, errorDescTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtLength, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lengthTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtWidth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, widthTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.bidderPhoneInput, bidderPhoneTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.operatorPhoneInput, operatorPhoneTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.vAdTitleValue, adTitleValueTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.vCOwner, ownerTextAttrChanged);
        }
        // Mask 0x20801: invalidateAll, a new entity, or a sizeLength notification (0x800).
        if ((dirtyFlags & 0x20801L) != 0) {
            // read adOutdoor.sizeLength
            java.lang.String adOutdoorSizeLength = null;
            if ((dirtyFlags & 0x20801L) != 0) {
                // read adOutdoor.sizeLength
                adOutdoorSizeLength = ((adOutdoor != null) ? adOutdoor.getSizeLength() : null);
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtLength, adOutdoorSizeLength);
        }
        // Mask 0x21001 adds sizeWidth's bit 0x1000 to the full-rebind and entity bits.
        if ((dirtyFlags & 0x21001L) != 0) {
            // read adOutdoor.sizeWidth
            java.lang.String adOutdoorSizeWidth = null;
            if ((dirtyFlags & 0x21001L) != 0) {
                // read adOutdoor.sizeWidth
                adOutdoorSizeWidth = ((adOutdoor != null) ? adOutdoor.getSizeWidth() : null);
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtWidth, adOutdoorSizeWidth);
        }
        // Mask 0x24001 uses bidderPhone's bit 0x4000.
        if ((dirtyFlags & 0x24001L) != 0) {
            // read adOutdoor.bidderPhone
            java.lang.String adOutdoorBidderPhone = null;
            if ((dirtyFlags & 0x24001L) != 0) {
                // read adOutdoor.bidderPhone
                adOutdoorBidderPhone = ((adOutdoor != null) ? adOutdoor.getBidderPhone() : null);
            }

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.bidderPhoneInput, adOutdoorBidderPhone);
        }
        // Mask 0x20001 has no per-field bit, so this value is refreshed only on a full rebind or
        // when the entity changes.
        if ((dirtyFlags & 0x20001L) != 0) {
            // read adOutdoor.operatorPhone
            java.lang.String adOutdoorOperatorPhone = null;
            if ((dirtyFlags & 0x20001L) != 0) {
                // read adOutdoor.operatorPhone
                adOutdoorOperatorPhone = ((adOutdoor != null) ? adOutdoor.getOperatorPhone() : null);
            }

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.operatorPhoneInput, adOutdoorOperatorPhone);
        }
        // 0x20025 means the adOutdoor image list is reloaded when invalidateAll runs, the list is
        // notified (0x20), the upload state changes (0x4) or the entity is replaced.
        // isUploadingValue was unboxed above for these same cases.
        if ((dirtyFlags & 0x20025L) != 0) {
            // read adOutdoor.imageList
            java.util.List adOutdoorImageList = null;
            if ((dirtyFlags & 0x20025L) != 0) {
                // read adOutdoor.imageList
                adOutdoorImageList = ((adOutdoor != null) ? adOutdoor.getImageList() : null);
            }

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvAdImgs, isUploadingValue, adOutdoorImageList);
        }
        // Same as the image-list block but keyed on bidImageList's bit 0x40, giving 0x20045. It
        // fills the preview RecyclerView.
        if ((dirtyFlags & 0x20045L) != 0) {
            // read adOutdoor.bidImageList
            java.util.List adOutdoorBidImageList = null;
            if ((dirtyFlags & 0x20045L) != 0) {
                // read adOutdoor.bidImageList
                adOutdoorBidImageList = ((adOutdoor != null) ? adOutdoor.getBidImageList() : null);
            }

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.rvAdPreviewImgs, isUploadingValue, adOutdoorBidImageList);
        }
        // 0x30001 uses enableSubmit's bit 0x10000. A null entity leaves the complete button
        // disabled.
        if ((dirtyFlags & 0x30001L) != 0) {
            // read adOutdoor.enableSubmit
            boolean adOutdoorEnableSubmit = false;
            if ((dirtyFlags & 0x30001L) != 0) {
                // read adOutdoor.enableSubmit
                adOutdoorEnableSubmit = ((adOutdoor != null) ? adOutdoor.getEnableSubmit() : false);
            }

            this.tvComplete.setEnabled(adOutdoorEnableSubmit);
        }
        // 0x20010 rebinds the clicks only when the listener variable changes or on a full rebind,
        // never for entity changes.
        if ((dirtyFlags & 0x20010L) != 0) {
            // reuse the cached click stub, pointed at the current listener
            OnClickListenerImpl userClickLisenterOnClick = null;
            // When the listener is null, a null click listener is set on all four views, which
            // removes any earlier one.
            if (userClickLisenter != null) {
                if (userClickListener == null) {
                    userClickListener = new OnClickListenerImpl();
                }
                // Reuses one stub object and points it at the current listener, so changing the
                // listener does not create a new object.
                userClickLisenterOnClick = userClickListener.setValue(userClickLisenter);
            }

            // The four views share one stub, so the receiving listener has to tell them apart by
            // the View argument.
            this.tvComplete.setOnClickListener(userClickLisenterOnClick);
            this.vAdClassify.setOnClickListener(userClickLisenterOnClick);
            this.vAdGrade.setOnClickListener(userClickLisenterOnClick);
            this.vAdMediaType.setOnClickListener(userClickLisenterOnClick);
        }
        // Mask 0x20201 uses adCategoryName's bit 0x200.
        if ((dirtyFlags & 0x20201L) != 0) {
            // read adOutdoor.adCategoryName
            java.lang.String adOutdoorAdCategoryName = null;
            if ((dirtyFlags & 0x20201L) != 0) {
                // read adOutdoor.adCategoryName
                adOutdoorAdCategoryName = ((adOutdoor != null) ? adOutdoor.getAdCategoryName() : null);
            }

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vAdClassify, adOutdoorAdCategoryName);
        }
        // 0x20401 uses adGrade's bit 0x400. A null entity or a null grade shows null. A change
        // inside the grade object is not observed here, only a new grade notified on the entity.
        if ((dirtyFlags & 0x20401L) != 0) {
            // read adOutdoor.adGrade
            com.belviro.collect_library.comm.entity.HmCCommunityListItemVo adOutdoorAdGrade = null;
            // read adOutdoor.adGrade.getName()
            java.lang.String adOutdoorAdGradeGetName = null;
            if ((dirtyFlags & 0x20401L) != 0) {
                // read adOutdoor.adGrade
                adOutdoorAdGrade = ((adOutdoor != null) ? adOutdoor.getAdGrade() : null);


                // read adOutdoor.adGrade.getName()
                adOutdoorAdGradeGetName = ((adOutdoorAdGrade) != null) ? adOutdoorAdGrade.getName() : null;
            }

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vAdGrade, adOutdoorAdGradeGetName);
        }
        // 0x20101 uses adTypeVo's bit 0x100. Both the entity and its type object are null-checked
        // before getTypeDesc.
        if ((dirtyFlags & 0x20101L) != 0) {
            // read adOutdoor.adTypeVo
            com.belviro.collect_library.comm.entity.AdTypeVo adOutdoorAdTypeVo = null;
            // read adOutdoor.adTypeVo.getTypeDesc()
            java.lang.String adOutdoorAdTypeVoGetTypeDesc = null;
            if ((dirtyFlags & 0x20101L) != 0) {
                // read adOutdoor.adTypeVo
                adOutdoorAdTypeVo = ((adOutdoor != null) ? adOutdoor.getAdTypeVo() : null);


                // read adOutdoor.adTypeVo.getTypeDesc()
                adOutdoorAdTypeVoGetTypeDesc = ((adOutdoorAdTypeVo) != null) ? adOutdoorAdTypeVo.getTypeDesc() : null;
            }

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vAdMediaType, adOutdoorAdTypeVoGetTypeDesc);
        }
        // Mask 0x20081 uses adTitle's bit 0x80.
        if ((dirtyFlags & 0x20081L) != 0) {
            // read adOutdoor.adTitle
            java.lang.String adOutdoorAdTitle = null;
            if ((dirtyFlags & 0x20081L) != 0) {
                // read adOutdoor.adTitle
                adOutdoorAdTitle = ((adOutdoor != null) ? adOutdoor.getAdTitle() : null);
            }

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vAdTitleValue, adOutdoorAdTitle);
        }
        // 0x22001 uses bidder's bit 0x2000, and the value is shown in vCOwner.
        if ((dirtyFlags & 0x22001L) != 0) {
            // read adOutdoor.bidder
            java.lang.String adOutdoorBidder = null;
            if ((dirtyFlags & 0x22001L) != 0) {
                // read adOutdoor.bidder
                adOutdoorBidder = ((adOutdoor != null) ? adOutdoor.getBidder() : null);
            }

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vCOwner, adOutdoorBidder);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current target listener, which is replaced by each setValue call.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null listener keeps a stub without a target from being set on
            // the views. The caller then clears their click listeners instead.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged. executeBindings installs this stub only after
            // setValue has given it a non-null listener.
            this.value.onClick(arg0);
        }
    }
}
