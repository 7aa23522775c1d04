/*
 * Implements the middle chat card binding by copying one SelfCard into nine views: six text
 * fields, a picture from cardPicUrl via loadCircleImage, and a QR image from idStr via
 * createQCCode. A new card comes in through setCardDetail or setVariable(50), which set bit 0x1
 * and request a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears
 * the flags under the lock. When either bit is set, it recomputes every value and writes all the
 * views in one pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class IncludeChatCardSendMiddleBindingImpl extends IncludeChatCardSendMiddleBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views located by id instead of by binding tag; here that is only iv_card_address, in
     * slot 9, which no expression updates.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_address, 9);
    }

    public IncludeChatCardSendMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count: the root at 0, tagged views at 1 to 8, and iv_card_address at
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeChatCardSendMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; the casts must follow the base
        // constructor's parameter order, e.g. slot 3 is ivCardPic and slot 4 ivQRCode.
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
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Queues the first bind with bit 0x2, so the views are filled even before any card is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id but 50 returns false and leaves this binding untouched.
        if (50 == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call, even with the same card, sets bit 0x1, notifies property 50 and requests another
     * rebind.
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
     * Returns false because nothing observable is registered, so field changes never mark the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working from the snapshot lets new bits set during the bind survive for the next pass.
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

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so a full recompute runs even if
        // no card was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



                // Skipped for a null card, leaving every string local null; the hide checks and
                // getSubRealName below are still called with those nulls.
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
            // Branch bits go into the local copy only: 0x20 or 0x10 for a hidden or shown user
            // name, 0x8 or 0x4 for the address.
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
        // Both visibility results use INVISIBLE for hidden, so those views keep their layout
        // space; the name text comes from getSubRealName, not realName directly.
        if ((dirtyFlags & 0x3L) != 0) {

            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadCircleImage(this.ivCardPic, cardDetailCardPicUrl);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.createQCCode(this.ivQRCode, cardDetailIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardAddress, cardDetailAddress);
            this.tvCardAddress.setVisibility(cardDetailAddressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardCompany, cardDetailCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardName, cardDetailGetSubRealNameCardDetailRealName);
            // The phone line shows getUIPhone(0), the value stored in this local despite its name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardPhone, cardDetailIdStrCardDetailGetUIPhoneCardDetailCardPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardPosition, cardDetailCompanyPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardUsername, cardDetailUserName);
            this.tvCardUsername.setVisibility(cardDetailIsHideUserNameIntVisibilityGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
