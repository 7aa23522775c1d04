/*
 * Binds an AdContentsParam model and three Boolean switches (checkEdit, isUploading,
 * checkSupervise) to the views of an ad-contents fragment layout, and writes edits from nine of
 * those views back into the model. Each setter, and each property notice from the registered
 * model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. The InverseBindingListener fields
 * carry data the other way, each copying one view's current text into the matching model setter.
 * Every read or write of mDirtyFlags is done under synchronized(this), so flag updates and the
 * take-and-clear step never interleave.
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
import com.belviro.collect_library.comm.entity.AdContentsParam;

/**
 * Holds the slot views that have no superclass field, the dirty bits and the reverse-direction
 * listeners; typed views such as mAc, mComplete or mRecyclerView are superclass fields filled
 * through its constructor.
 */
public class HmCFragmentAdContentsBindingImpl extends HmCFragmentAdContentsBinding  {

    /**
     * Null, so mapBindings resolves no included layouts and hasPendingBindings has no child
     * bindings to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry no binding expression slots 18 through 39 of the bindings array;
        // slots 0 through 17 are found by mapBindings from their layout tags. For example
        // R.id.mIvPic lands in slot 34, which the constructor casts and passes to the superclass
        // as an ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 18);
        sViewsWithIds.put(R.id.constraintLayout, 19);
        sViewsWithIds.put(R.id.mBack, 20);
        sViewsWithIds.put(R.id.mTitle, 21);
        sViewsWithIds.put(R.id.mHistory, 22);
        sViewsWithIds.put(R.id.mTvWifiDelete, 23);
        sViewsWithIds.put(R.id.mAdCl, 24);
        sViewsWithIds.put(R.id.mDLine, 25);
        sViewsWithIds.put(R.id.mAsNameKey, 26);
        sViewsWithIds.put(R.id.mAsNameValue, 27);
        sViewsWithIds.put(R.id.mAsGradeKey, 28);
        sViewsWithIds.put(R.id.mAsGradeValue, 29);
        sViewsWithIds.put(R.id.mAsAddressKey, 30);
        sViewsWithIds.put(R.id.mReLocate, 31);
        sViewsWithIds.put(R.id.mBLine, 32);
        sViewsWithIds.put(R.id.mAdPicKey, 33);
        sViewsWithIds.put(R.id.mIvPic, 34);
        sViewsWithIds.put(R.id.mAdvertisersKey, 35);
        sViewsWithIds.put(R.id.mAdvertisersMore, 36);
        sViewsWithIds.put(R.id.rg_report_error, 37);
        sViewsWithIds.put(R.id.rb_report_error_yes, 38);
        sViewsWithIds.put(R.id.rb_report_error_no, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView15 is shown only while checkSupervise is true, together with etErrorDesc.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView15;
    /**
     * mboundView2, mboundView3 and mboundView7 share the checkEdit rule with mClWifi: they are
     * hidden while checkEdit is true.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView2;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView3;
    @NonNull
    private final android.view.View mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mActextAttrChanged = new InverseBindingListener() {
        // Runs when mAc reports a change through the listener that executeBindings attaches,
        // reading the view's current value back so it can be stored as categoryName.
        @Override
        public void onChange() {
            // Inverse of adContentsParam.categoryName
            java.lang.String categoryName = com.belviro.collect_library.widget.HmCValueText.getValueText(mAc);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            // With no model bound the edit is dropped; nothing is kept for a model set later.
            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                // If this setter notifies BR.categoryName, onChangeAdContentsParam sets bit 0x100
                // and the next pass binds mAc again with the value it just produced.
                viewModelAdContentsParam.setCategoryName(((java.lang.String) (categoryName)));
            }
        }
    };
    /**
     * Same round trip for mAdName and adTitle; the other HmCValueText listeners below repeat this
     * pattern, each with its own view and setter.
     */
    private InverseBindingListener mAdNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.adTitle
            java.lang.String adTitle = com.belviro.collect_library.widget.HmCValueText.getValueText(mAdName);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setAdTitle(((java.lang.String) (adTitle)));
            }
        }
    };
    /**
     * Copies mAdPhone's value into bidderPhone when a model is bound.
     */
    private InverseBindingListener mAdPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.bidderPhone
            java.lang.String bidderPhone = com.belviro.collect_library.widget.HmCValueText.getValueText(mAdPhone);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setBidderPhone(((java.lang.String) (bidderPhone)));
            }
        }
    };
    /**
     * Unlike the HmCValueText listeners, this one is driven by a TextWatcher on the plain TextView
     * mAdvertisersValue. It therefore also fires when setText in a binding pass changes the text,
     * and it copies that text into bidder.
     */
    private InverseBindingListener mAdvertisersValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.bidder
            java.lang.String bidder = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mAdvertisersValue);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setBidder(((java.lang.String) (bidder)));
            }
        }
    };
    /**
     * Copies mArea's value into outDoorArea when a model is bound.
     */
    private InverseBindingListener mAreatextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.outDoorArea
            java.lang.String outDoorArea = com.belviro.collect_library.widget.HmCValueText.getValueText(mArea);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setOutDoorArea(((java.lang.String) (outDoorArea)));
            }
        }
    };
    /**
     * Same TextWatcher pattern as the bidder listener, for mAsAddressValue and address.
     */
    private InverseBindingListener mAsAddressValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.address
            java.lang.String address = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mAsAddressValue);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setAddress(((java.lang.String) (address)));
            }
        }
    };
    /**
     * Copies mName's value into outDoorAdvName when a model is bound.
     */
    private InverseBindingListener mNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.outDoorAdvName
            java.lang.String outDoorAdvName = com.belviro.collect_library.widget.HmCValueText.getValueText(mName);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setOutDoorAdvName(((java.lang.String) (outDoorAdvName)));
            }
        }
    };
    /**
     * Copies mOperator's value into owner when a model is bound.
     */
    private InverseBindingListener mOperatortextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.owner
            java.lang.String owner = com.belviro.collect_library.widget.HmCValueText.getValueText(mOperator);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setOwner(((java.lang.String) (owner)));
            }
        }
    };
    /**
     * Copies mOperatorPhone's value into ownerPhone when a model is bound.
     */
    private InverseBindingListener mOperatorPhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of adContentsParam.ownerPhone
            java.lang.String ownerPhone = com.belviro.collect_library.widget.HmCValueText.getValueText(mOperatorPhone);
            // adContentsParam
            com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
            // adContentsParam != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModelAdContentsParam) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAdContentsParam.setOwnerPhone(((java.lang.String) (ownerPhone)));
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 40-slot array, 18 slots from tags and 22
     * from sViewsWithIds, then hands it to the private constructor.
     */
    public HmCFragmentAdContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private HmCFragmentAdContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the AdContentsParam registered
        // under local id 0 in setAdContentsParam. The remaining arguments fill the superclass view
        // fields in its declared order, so each slot number must agree with sViewsWithIds and the
        // layout tags.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[8]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[13]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioGroup) bindings[37]
            );
        // Resets the tags that let mapBindings find the bound views, now that each view is held in
        // a field.
        this.etErrorDesc.setTag(null);
        this.mAc.setTag(null);
        this.mAdName.setTag(null);
        this.mAdPhone.setTag(null);
        this.mAdvertisersValue.setTag(null);
        this.mArea.setTag(null);
        this.mAsAddressValue.setTag(null);
        this.mClWifi.setTag(null);
        this.mComplete.setTag(null);
        this.mName.setTag(null);
        this.mOperator.setTag(null);
        this.mOperatorPhone.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (com.belviro.collect_library.widget.HmCOptionView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.belviro.collect_library.widget.HmCOptionView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.belviro.collect_library.widget.HmCOptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then marks the whole layout
        // dirty, so the first pass sets every view and attaches every reverse listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8000 rather than ORing it in. That bit is part of every mask tested in
     * executeBindings, so any other pending bits add nothing to the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits, because there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to its typed setter. A value of the wrong type makes the cast throw
     * ClassCastException. Any id this layout does not declare returns false so the caller can tell
     * it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adContentsParam == variableId) {
            setAdContentsParam((AdContentsParam) variable);
        }
        else if (BR.checkEdit == variableId) {
            setCheckEdit((Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((Boolean) variable);
        }
        else if (BR.checkSupervise == variableId) {
            setCheckSupervise((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Uses bit 0x1. Every property mask in executeBindings includes that bit, so replacing the
     * model re-reads all eleven of its properties.
     */
    @Override
    public void setAdContentsParam(@Nullable AdContentsParam AdContentsParam) {
        // updateRegistration moves the property listener from the previous model to this one under
        // local id 0, so its later notices reach onFieldChange; passing null only drops the old
        // registration.
        updateRegistration(0, AdContentsParam);
        this.mAdContentsParam = AdContentsParam;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not of the model, that the variable changed.
        notifyPropertyChanged(BR.adContentsParam);
        super.requestRebind();
    }
    /**
     * Uses bit 0x2, which only the visibility block for mClWifi and slots 2, 3 and 7 reads.
     */
    @Override
    public void setCheckEdit(@Nullable Boolean CheckEdit) {
        this.mCheckEdit = CheckEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checkEdit);
        super.requestRebind();
    }
    /**
     * Uses bit 0x4. The only reader is loadRvImage, so this bit also forces imageList to be
     * re-read (mask 0x8205).
     */
    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    /**
     * Uses bit 0x8, which drives the visibility of etErrorDesc and mboundView15.
     */
    @Override
    public void setCheckSupervise(@Nullable Boolean CheckSupervise) {
        this.mCheckSupervise = CheckSupervise;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checkSupervise);
        super.requestRebind();
    }

    /**
     * Local id 0 is the only registration, so notices under any other id report no change and
     * schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdContentsParam((AdContentsParam) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own bit, from 0x10 to 0x4000, so the next pass updates
     * only that property's view. BR._all maps to 0x1, the same bit as replacing the model, so it
     * refreshes every property. Returning true makes the base class request a rebind, and an
     * unlisted id returns false. Example: a notice for BR.owner sets 0x1000; next pass only mask
     * 0x9001 matches, so only mOperator is bound again.
     */
    private boolean onChangeAdContentsParam(AdContentsParam AdContentsParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.outDoorAdvName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.outDoorArea) {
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
        else if (fieldId == BR.categoryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.bidder) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bidderPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.owner) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.ownerPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // then sets fresh bits and schedules another pass, instead of being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so the whole pass works from one snapshot even if
        // a setter replaces a field meanwhile.
        com.belviro.collect_library.comm.entity.AdContentsParam viewModelAdContentsParam = mAdContentsParam;
        java.lang.Boolean checkEdit = mCheckEdit;
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.Boolean checkSupervise = mCheckSupervise;
        // These defaults stay in place when the model is null: each string and the list stay null,
        // enableSubmit stays false, and visibilities start at 0, which is View.VISIBLE.
        int checkSuperviseViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAdContentsParamBidder = null;
        java.lang.String viewModelAdContentsParamOwner = null;
        java.lang.String viewModelAdContentsParamAddress = null;
        java.lang.String viewModelAdContentsParamOutDoorArea = null;
        java.lang.String viewModelAdContentsParamBidderPhone = null;
        boolean safeUnboxViewModelAdContentsParamEnableSubmit = false;
        java.lang.String viewModelAdContentsParamAdTitle = null;
        java.lang.String viewModelAdContentsParamCategoryName = null;
        java.lang.String viewModelAdContentsParamOutDoorAdvName = null;
        java.lang.String viewModelAdContentsParamOwnerPhone = null;
        java.util.List viewModelAdContentsParamImageList = null;
        int viewModelCheckEditViewGONEViewVISIBLE = 0;
        boolean safeUnboxCheckEdit = false;
        boolean safeUnboxIsUploading = false;
        boolean safeUnboxCheckSupervise = false;

        // 0xfff5 covers every bit up to 0x8000 except checkEdit (0x2) and checkSupervise (0x8),
        // since no model read depends on those two; isUploading (0x4) is included because it
        // forces imageList to be re-read.
        if ((dirtyFlags & 0xfff5L) != 0) {

                // each property is read only when its own flag or adContentsParam itself changed
                if ((dirtyFlags & 0x8401L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamBidder = viewModelAdContentsParam.getBidder();
                }
                if ((dirtyFlags & 0x8021L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamAddress = viewModelAdContentsParam.getAddress();
                }
                if ((dirtyFlags & 0x8041L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamOutDoorArea = viewModelAdContentsParam.getOutDoorArea();
                }
                if ((dirtyFlags & 0x8801L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamBidderPhone = viewModelAdContentsParam.getBidderPhone();
                }
                // imageList is also read when only isUploading changed, because loadRvImage needs
                // the list and the upload state together.
                if ((dirtyFlags & 0x8205L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamImageList = viewModelAdContentsParam.getImageList();
                }
                // Mask 0xc001 combines the enableSubmit bit with the model and full-refresh bits;
                // when the model is null, false stays and mComplete ends up disabled.
                if ((dirtyFlags & 0xc001L) != 0 && viewModelAdContentsParam != null) {
                    safeUnboxViewModelAdContentsParamEnableSubmit = viewModelAdContentsParam.getEnableSubmit();
                }
                if ((dirtyFlags & 0x8081L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamAdTitle = viewModelAdContentsParam.getAdTitle();
                }
                if ((dirtyFlags & 0x8101L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamCategoryName = viewModelAdContentsParam.getCategoryName();
                }
                if ((dirtyFlags & 0x8011L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamOutDoorAdvName = viewModelAdContentsParam.getOutDoorAdvName();
                }
                if ((dirtyFlags & 0xa001L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamOwnerPhone = viewModelAdContentsParam.getOwnerPhone();
                }
                if ((dirtyFlags & 0x9001L) != 0 && viewModelAdContentsParam != null) {
                    viewModelAdContentsParamOwner = viewModelAdContentsParam.getOwner();
                }
        }
        // Example: setCheckEdit(true) sets 0x2 and this block yields View.GONE; false or a null
        // Boolean, which safeUnbox turns into false, yields View.VISIBLE.
        if ((dirtyFlags & 0x8002L) != 0) {

                // read checkEdit
                safeUnboxCheckEdit = safeUnbox(checkEdit);
            if(safeUnboxCheckEdit) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
                // checkEdit ? View.GONE : View.VISIBLE
                viewModelCheckEditViewGONEViewVISIBLE = ((safeUnboxCheckEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null isUploading unboxes to false before it reaches loadRvImage.
        if ((dirtyFlags & 0x8205L) != 0) {

                // read isUploading
                safeUnboxIsUploading = safeUnbox(isUploading);
        }
        // The sense is opposite to checkEdit: true gives View.VISIBLE, while false or null gives
        // View.GONE.
        if ((dirtyFlags & 0x8008L) != 0) {

                // read checkSupervise
                safeUnboxCheckSupervise = safeUnbox(checkSupervise);
            if(safeUnboxCheckSupervise) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
                // checkSupervise ? View.VISIBLE : View.GONE
                checkSuperviseViewVISIBLEViewGONE = ((safeUnboxCheckSupervise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // etErrorDesc and mboundView15 always share one visibility value.
        if ((dirtyFlags & 0x8008L) != 0) {

            this.etErrorDesc.setVisibility(checkSuperviseViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(checkSuperviseViewVISIBLEViewGONE);
        }
        // Passes null to mAc when no model is bound or categoryName is null.
        if ((dirtyFlags & 0x8101L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mAc, viewModelAdContentsParamCategoryName);
        }
        // Reverse listeners are attached only on a full pass (bit 0x8000, set by invalidateAll),
        // so they are installed once per invalidation and not on each property change.
        if ((dirtyFlags & 0x8000L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mAc, mActextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mAdName, mAdNametextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mAdPhone, mAdPhonetextAttrChanged);
            // The three text callbacks are null; the watcher is wanted only to drive the bidder
            // reverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAdvertisersValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAdvertisersValueandroidTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mArea, mAreatextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAsAddressValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAsAddressValueandroidTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mName, mNametextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mOperator, mOperatortextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mOperatorPhone, mOperatorPhonetextAttrChanged);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            // Binds adTitle to mAdName when bit 0x80, the model bit or the full-refresh bit is
            // set.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mAdName, viewModelAdContentsParamAdTitle);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            // Binds bidderPhone to mAdPhone when bit 0x800, the model bit or the full-refresh bit
            // is set.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mAdPhone, viewModelAdContentsParamBidderPhone);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // an unchanged bidder does not fire the TextWatcher and its reverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAdvertisersValue, viewModelAdContentsParamBidder);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            // Binds outDoorArea to mArea when bit 0x40, the model bit or the full-refresh bit is
            // set.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mArea, viewModelAdContentsParamOutDoorArea);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            // Same skip-if-unchanged rule for the address text and its reverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAsAddressValue, viewModelAdContentsParamAddress);
        }
        // mClWifi and slots 2, 3 and 7 all take the single value worked out from checkEdit.
        if ((dirtyFlags & 0x8002L) != 0) {

            this.mClWifi.setVisibility(viewModelCheckEditViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelCheckEditViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelCheckEditViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewModelCheckEditViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // mComplete is enabled only while the bound model reports enableSubmit as true.
            this.mComplete.setEnabled(safeUnboxViewModelAdContentsParamEnableSubmit);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // Binds outDoorAdvName to mName when bit 0x10, the model bit or the full-refresh bit
            // is set.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mName, viewModelAdContentsParamOutDoorAdvName);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            // Binds owner to mOperator when bit 0x1000, the model bit or the full-refresh bit is
            // set.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mOperator, viewModelAdContentsParamOwner);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            // Binds ownerPhone to mOperatorPhone when bit 0x2000, the model bit or the
            // full-refresh bit is set.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mOperatorPhone, viewModelAdContentsParamOwnerPhone);
        }
        if ((dirtyFlags & 0x8205L) != 0) {

            // Hands the recycler view, the unboxed upload state and the image list, which is null
            // with no model, to VMBindAdapter.loadRvImage whenever any of those three inputs
            // changed.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mRecyclerView, safeUnboxIsUploading, viewModelAdContentsParamImageList);
        }
    }
}
