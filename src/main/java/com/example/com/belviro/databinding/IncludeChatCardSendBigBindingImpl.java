/*
 * Pushes one SelfCard into the large chat card layout: name, company, position, phone, address,
 * user name, picture and QR code. setCardDetail, or setVariable with id 50, stores the card, sets
 * a dirty bit and requests a rebind. The framework then runs executeBindings, which snapshots and
 * clears mDirtyFlags under the object lock and writes every bound view. Bit 0x1 marks a new card
 * and 0x2 a full invalidation, and either one rewrites all views because they all depend on that
 * single card.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class IncludeChatCardSendBigBindingImpl extends IncludeChatCardSendBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only iv_card_address is found by id, into slot 9; no expression writes to it, so it gets no
     * setTag(null) below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_address, 9);
    }

    public IncludeChatCardSendBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 10-slot array, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeChatCardSendBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's view parameters: slot 1 becomes
        // tvCardName and slot 8 tvCardAddress, and a mismatch would fail a cast or fill the wrong
        // view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.clCard.setTag(null);
        this.ivCardPic.setTag(null);
        this.ivQRCode.setTag(null);
        this.tvCardAddress.setTag(null);
        this.tvCardCompany.setTag(null);
        this.tvCardName.setTag(null);
        this.tvCardPhone.setTag(null);
        this.tvCardPosition.setTag(null);
        this.tvCardUsername.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, which drops any pending 0x1; 0x2 alone still passes the
     * 0x3 mask and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Id 50 is the only variable accepted; other ids return false so the caller knows nothing was
     * set, and a non-SelfCard value at id 50 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The card is stored before bit 0x1 is set, so any bind that sees the bit also sees the new
     * card; null is accepted and leaves every card value null on the next pass.
     */
    @Override
    public void setCardDetail(@Nullable com.belviro.android.hmt.entity.SelfCard CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count is 0, so this never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setCardDetail arriving mid-bind sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.hmt.entity.SelfCard cardDetail = mCardDetail;
        java.lang.String cardDetailIdStrCardDetailGetUIPhoneCardDetailCardPosition = null;
        boolean cardDetailIsHideUserName = false;
        boolean cardDetailIsHideAddress = false;
        java.lang.String cardDetailIdStr = null;
        java.lang.String cardDetailGetSubRealNameCardDetailRealName = null;
        int cardDetailAddressVisibility = 0;
        java.lang.String cardDetailUserName = null;
        java.lang.String cardDetailCardPicUrl = null;
        int cardDetailIsHideUserNameIntVisibilityGone = 0;
        java.lang.String cardDetailCompanyPosition = null;
        java.lang.String cardDetailAddress = null;
        java.lang.String cardDetailCompany = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card every getter is skipped and the strings stay null, yet isHide
                // and getSubRealName still run on those nulls; the real-name local holds the raw
                // name first and the getSubRealName result afterwards.
                if (cardDetail != null) {
                    // read cardDetail.companyPosition
                    cardDetailCompanyPosition = cardDetail.getCompanyPosition();
                    // read cardDetail.company
                    cardDetailCompany = cardDetail.getCompany();
                    // read cardDetail.idStr
                    cardDetailIdStr = cardDetail.getIdStr();
                    // read cardDetail.userName
                    cardDetailUserName = cardDetail.getUserName();
                    // read cardDetail.realName
                    cardDetailGetSubRealNameCardDetailRealName = cardDetail.getRealName();
                    // read cardDetail.address
                    cardDetailAddress = cardDetail.getAddress();
                    // read cardDetail.getUIPhone(0)
                    cardDetailIdStrCardDetailGetUIPhoneCardDetailCardPosition = cardDetail.getUIPhone(0);
                    // read cardDetail.cardPicUrl
                    cardDetailCardPicUrl = cardDetail.getCardPicUrl();
                }


                // read SelfCard.isHide(cardDetail.userName)
                cardDetailIsHideUserName = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailUserName);
                // read SelfCard.getSubRealName(cardDetail.realName)
                cardDetailGetSubRealNameCardDetailRealName = com.belviro.android.hmt.entity.SelfCard.getSubRealName(cardDetailGetSubRealNameCardDetailRealName);
                // read SelfCard.isHide(cardDetail.address)
                cardDetailIsHideAddress = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailAddress);
            // These bits exist only in the local copy and record each hide test's outcome: 0x20
            // user name hidden, 0x10 shown, 0x8 address hidden, 0x4 shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDetailIsHideUserName) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDetailIsHideAddress) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read SelfCard.isHide(cardDetail.userName) ? View.INVISIBLE : View.VISIBLE
                cardDetailIsHideUserNameIntVisibilityGone = ((cardDetailIsHideUserName) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read SelfCard.isHide(cardDetail.address) ? View.INVISIBLE : View.VISIBLE
                cardDetailAddressVisibility = ((cardDetailIsHideAddress) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadCircleImage(this.ivCardPic, cardDetailCardPicUrl);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.createQCCode(this.ivQRCode, cardDetailIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardAddress, cardDetailAddress);
            // INVISIBLE rather than GONE, so a hidden address still holds its space; its text is
            // set either way.
            this.tvCardAddress.setVisibility(cardDetailAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardCompany, cardDetailCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardDetailGetSubRealNameCardDetailRealName);
            // The phone text is getUIPhone(0), whatever the local's name suggests.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardPhone, cardDetailIdStrCardDetailGetUIPhoneCardDetailCardPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardPosition, cardDetailCompanyPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardUsername, cardDetailUserName);
            this.tvCardUsername.setVisibility(cardDetailIsHideUserNameIntVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
