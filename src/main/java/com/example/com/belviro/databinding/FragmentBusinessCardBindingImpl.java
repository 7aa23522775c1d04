/*
 * Binds the business-card fragment layout to its state: one SelfCard supplies the texts and the
 * address visibility, a second SelfCard is handed to an included card-style binding, an isEmpt
 * flag shows or hides an empty-state container, and one UserClickLisenter is attached to sixteen
 * views. Most setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * masks match. The included CardStyleLayoutBinding is observed as local field 0, and invalidation,
 * pending checks, lifecycle owner and binding execution are all passed on to it.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.base_library.listener.UserClickLisenter;

/**
 * Dirty bits used here: 0x1 included layout changed, 0x2 selfCard, 0x4 cardDetail, 0x10 isEmpt,
 * 0x40 listener, 0x80 full invalidation; every mask in executeBindings contains 0x80.
 */
public class FragmentBusinessCardBindingImpl extends FragmentBusinessCardBinding  {

    /**
     * One included layout: slot 3, a ConstraintLayout, holds card_style_layout, and that layout's
     * binding is stored in slot 25.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 39 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(3, 
            new String[] {"card_style_layout"},
            new int[] {25},
            new int[] {com.example.com.belviro.R.layout.card_style_layout});
        // Views found by id alone fill slots 26 to 38; the constructor hands them to the base
        // class but never clears their tags or binds them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.ivTop, 26);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCdBg, 27);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivUserIcon, 28);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvPhone, 29);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivPhone, 30);
        sViewsWithIds.put(com.example.com.belviro.R.id.mIvWorldNum, 31);
        sViewsWithIds.put(com.example.com.belviro.R.id.mCount, 32);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPrivacy, 33);
        sViewsWithIds.put(com.example.com.belviro.R.id.rv_empt, 34);
        sViewsWithIds.put(com.example.com.belviro.R.id.tv_recommand, 35);
        sViewsWithIds.put(com.example.com.belviro.R.id.rv_recommand, 36);
        sViewsWithIds.put(com.example.com.belviro.R.id.rv_dots, 37);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivLogo, 38);
    }
    /**
     * Root of the layout, slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Empty-state container, slot 20; its visibility follows isEmpt.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Host of the included card-style layout, slot 3.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Created on the first non-null listener and then reused; each rebind only swaps the listener
     * it forwards to.
     */
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills a 39-slot array, which the private constructor
     * then unpacks.
     */
    public FragmentBusinessCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only mCardStyle is observed, as field 0.
        // Each cast reads one slot, so a wrong index would give the base class a view of the wrong
        // type and fail with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (com.example.com.belviro.databinding.CardStyleLayoutBinding) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (com.belviro.android.hmt.view.BadgeCount) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (com.belviro.android.news.view.CardBottomView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (com.belviro.android.news.view.CardBottomView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.belviro.android.news.view.CardBottomView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.belviro.android.news.view.CardBottomView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.belviro.android.widget.CustomRecyclerView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            );
        // Clears the view tags now that each view is held in a field.
        this.ivAddress.setTag(null);
        this.ivAddressIcon.setTag(null);
        this.ivBack.setTag(null);
        this.ivBackEmpt.setTag(null);
        this.ivCompany.setTag(null);
        this.ivCreatCard.setTag(null);
        this.ivName.setTag(null);
        this.ivPosition.setTag(null);
        this.ivScan.setTag(null);
        this.ivScanEmpt.setTag(null);
        this.ivSend.setTag(null);
        this.ivUser.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.mCardStyle);
        this.mCreate.setTag(null);
        this.mEdit.setTag(null);
        this.mLocation.setTag(null);
        this.mPhoneSwitch.setTag(null);
        this.mStyle.setTag(null);
        this.mTvCardClaim.setTag(null);
        this.mTvPrivacy.setTag(null);
        this.mTvWorldNum.setTag(null);
        this.mVisitor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLocalFriendsMore.setTag(null);
        // Ties this binding to the root view so a later lookup from the view finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Assigning 0x80 replaces any pending bits; since every mask includes 0x80, the next pass
     * redoes all view updates, and the included binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mCardStyle.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has dirty bits or the included binding has work pending, so callers
     * waiting for a settled layout also wait for the card-style part.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mCardStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches on numeric variable ids and returns false for any other id, so the caller can see
     * that the layout has no such variable. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (443 == variableId) {
            setSelfCard((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else if (50 == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else if (566 == variableId) {
            setView((android.view.View) variable);
        }
        else if (218 == variableId) {
            setIsEmpt((java.lang.Boolean) variable);
        }
        else if (73 == variableId) {
            setCheckShowPop((java.lang.Boolean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. For example, calling only this gives dirtyFlags 0x2 in the next pass, which
     * matches mask 0x82 (texts and address) but not 0x90, 0xc0 or 0x84.
     */
    @Override
    public void setSelfCard(@Nullable com.belviro.android.hmt.entity.SelfCard SelfCard) {
        this.mSelfCard = SelfCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(443);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is matched only by mask 0x84, so this value reaches the included binding and no view
     * of this layout.
     */
    @Override
    public void setCardDetail(@Nullable com.belviro.android.hmt.entity.SelfCard CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only stores the view: no dirty bit, no notification and no rebind, and executeBindings never
     * reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x10 drives the visibility of mboundView20 through mask 0x90.
     */
    @Override
    public void setIsEmpt(@Nullable java.lang.Boolean IsEmpt) {
        this.mIsEmpt = IsEmpt;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }
    /**
     * Only stores the value; nothing here schedules a rebind or reads mCheckShowPop.
     */
    @Override
    public void setCheckShowPop(@Nullable java.lang.Boolean CheckShowPop) {
        this.mCheckShowPop = CheckShowPop;
    }
    /**
     * Bit 0x40 selects the listener step through mask 0xc0.
     */
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mCardStyle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is mCardStyle; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMCardStyle((com.example.com.belviro.databinding.CardStyleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; changes to other property ids of the included
     * binding return false without marking anything.
     */
    private boolean onChangeMCardStyle(com.example.com.belviro.databinding.CardStyleLayoutBinding MCardStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags inside the lock means a setter called during this pass sets
     * bits for the next pass rather than having them erased here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selfCardAddressDetail = null;
        java.lang.String selfCardUIUserName = null;
        java.lang.String selfCardCompany = null;
        java.lang.String selfCardRealName = null;
        com.belviro.android.hmt.entity.SelfCard selfCard = mSelfCard;
        com.belviro.android.hmt.entity.SelfCard cardDetail = mCardDetail;
        int ivAddressIconAndroidViewVisibilityIvAddressAndroidViewVisibility = 0;
        java.lang.String ivAddressJavaLangStringCompanyPositionSeparatorCardDetailAddress = null;
        java.lang.Boolean isEmpt = mIsEmpt;
        java.lang.String selfCardCompanyPosition = null;
        int isEmptBooleanB512L256L8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpt = false;
        java.lang.String cardDetailAddress = null;
        boolean isHideCardDetailAddress = false;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x82: selfCard changed or full rebind. The address is shown as INVISIBLE rather
        // than GONE when SelfCard.isHide says so, which keeps its space in the layout.
        if ((dirtyFlags & 0x82L) != 0) {



                // With a null selfCard every string stays null, and null is also what isHide and
                // getAddress receive. The address is read from selfCard here, not from cardDetail.
                if (selfCard != null) {
                    // read selfCard.companyPosition
                    selfCardCompanyPosition = selfCard.getCompanyPosition();
                    // read selfCard.addressDetail
                    selfCardAddressDetail = selfCard.getAddressDetail();
                    // read selfCard.UIUserName
                    selfCardUIUserName = selfCard.getUIUserName();
                    // read selfCard.company
                    selfCardCompany = selfCard.getCompany();
                    // read selfCard.realName
                    selfCardRealName = selfCard.getRealName();
                    // read selfCard.address
                    cardDetailAddress = selfCard.getAddress();
                }


                // read com.belviro.android.hmt.entity.SelfCard.isHide(selfCard.address)
                isHideCardDetailAddress = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailAddress);
                // read com.belviro.android.hmt.entity.SelfCard.getAddress(selfCard.address, selfCard.addressDetail)
                ivAddressJavaLangStringCompanyPositionSeparatorCardDetailAddress = com.belviro.android.hmt.entity.SelfCard.getAddress(cardDetailAddress, selfCardAddressDetail);
            // Records the branch taken in the local copy only: 0x800 when hidden, 0x400 when
            // shown.
            if((dirtyFlags & 0x82L) != 0) {
                if(isHideCardDetailAddress) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read com.belviro.android.hmt.entity.SelfCard.isHide(selfCard.address) ? View.INVISIBLE : View.VISIBLE
                ivAddressIconAndroidViewVisibilityIvAddressAndroidViewVisibility = ((isHideCardDetailAddress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x90: isEmpt changed or full rebind.
        if ((dirtyFlags & 0x90L) != 0) {



                // safeUnbox turns a null isEmpt into false, so a null flag makes the container
                // GONE, the same as false.
                androidxDatabindingViewDataBindingSafeUnboxIsEmpt = androidx.databinding.ViewDataBinding.safeUnbox(isEmpt);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpt) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isEmpt.booleanValue() ? View.VISIBLE : View.GONE
                isEmptBooleanB512L256L8 = ((androidxDatabindingViewDataBindingSafeUnboxIsEmpt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc0: listener changed or full rebind.
        if ((dirtyFlags & 0xc0L) != 0) {



                // When the listener is null the local stays null, and all sixteen views below lose
                // their click listener.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener)).setValue(userClickLisenter);
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // The text is built by SelfCard.getAddress from the address and addressDetail values
            // read above.
            TextViewBindingAdapter.setText(this.ivAddress, ivAddressJavaLangStringCompanyPositionSeparatorCardDetailAddress);
            // The address text and its icon always share one visibility.
            this.ivAddress.setVisibility(ivAddressIconAndroidViewVisibilityIvAddressAndroidViewVisibility);
            this.ivAddressIcon.setVisibility(ivAddressIconAndroidViewVisibilityIvAddressAndroidViewVisibility);
            TextViewBindingAdapter.setText(this.ivCompany, selfCardCompany);
            TextViewBindingAdapter.setText(this.ivName, selfCardRealName);
            TextViewBindingAdapter.setText(this.ivPosition, selfCardCompanyPosition);
            TextViewBindingAdapter.setText(this.mTvWorldNum, selfCardUIUserName);
        }
        // One shared OnClickListenerImpl serves all sixteen views; the listener receives the
        // clicked view and can tell them apart by it.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ivBack.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivBackEmpt.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivCreatCard.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivScan.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivScanEmpt.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivSend.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivUser.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mCreate.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mEdit.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mLocation.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mPhoneSwitch.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mStyle.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mTvCardClaim.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mTvPrivacy.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mVisitor.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvLocalFriendsMore.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        // Mask 0x84: the second SelfCard goes only to the included card-style binding.
        if ((dirtyFlags & 0x84L) != 0) {

                this.mCardStyle.setCardDetail(cardDetail);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // VISIBLE when isEmpt is true, otherwise GONE.
            this.mboundView20.setVisibility(isEmptBooleanB512L256L8);
        }
        // Runs last, so a cardDetail pushed above is applied in this same pass.
        executeBindingsOn(mCardStyle);
    }

    // Forwards clicks to the bound UserClickLisenter
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The listener that clicks are forwarded to.
         */
        private UserClickLisenter value;

        /**
         * Returns null for a null listener, so the caller then sets a null click listener instead
         * of one that forwards to nothing.
         */
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Hands the clicked view to the listener unchanged.
         */
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
