/*
 * Fills both halves of the card layout from a single SelfCard. setCardDetail, or setVariable with
 * id 50, stores the card, sets dirty bit 0x1 and requests a rebind. executeBindings then takes a
 * snapshot of the flags, clears them, and reads the card's fields once. It derives the shown name,
 * phone, address and three visibilities, then writes the same values into the left and right
 * views. frontCoverType chooses which half is visible, and ifAICorner toggles the AI label on both
 * halves. The dirty-flag word is shared between the setters and the binding pass, and every access
 * to it is synchronized on this binding.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.android.hmt.entity.SelfCard;

public class CardStyleLayoutBindingImpl extends CardStyleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views that receive no data are found by id into slots 21-28: mLeftBg, mLeftTip,
        // mLeftIvCompany, mLeftIv and their right-hand twins.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mLeftBg, 21);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLeftTip, 22);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLeftIvCompany, 23);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLeftIv, 24);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRightBg, 25);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRightTip, 26);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRightIvCompany, 27);
        sViewsWithIds.put(com.example.com.belviro.R.id.mRightIv, 28);
    }

    public CardStyleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots: slots 0-20 hold the tagged views that get bound values, and
        // slots 21-28 hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CardStyleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example,
        // mLeftAddress comes from slot 10 and mRightAddress from slot 20.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[26]
            );
        // Tags are cleared on the 21 views that receive bound values, slots 0-20.
        this.mFlCard.setTag(null);
        this.mLeftAddress.setTag(null);
        this.mLeftAiLabel.setTag(null);
        this.mLeftCard.setTag(null);
        this.mLeftCloud.setTag(null);
        this.mLeftCompany.setTag(null);
        this.mLeftIcon.setTag(null);
        this.mLeftName.setTag(null);
        this.mLeftPhone.setTag(null);
        this.mLeftPosition.setTag(null);
        this.mLeftQRCode.setTag(null);
        this.mRightAddress.setTag(null);
        this.mRightAiLabel.setTag(null);
        this.mRightCard.setTag(null);
        this.mRightCloud.setTag(null);
        this.mRightCompany.setTag(null);
        this.mRightIcon.setTag(null);
        this.mRightName.setTag(null);
        this.mRightPhone.setTag(null);
        this.mRightPosition.setTag(null);
        this.mRightQRCode.setTag(null);
        setRootTag(root);
        // First pass, so both halves are filled, using the null-card defaults when no card has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It overwrites any pending bits, and the 0x3
                // mask in executeBindings treats it the same as a card change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or invalidateAll until the next pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the card variable's id, the same id passed to notifyPropertyChanged; any other id
        // returns false.
        if (50 == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable SelfCard CardDetail) {
        // The card is stored before the flag is set; this field write is outside the lock.
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 50 to observers, then schedules executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setCardDetail call during the
            // pass sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardDetailCompanyPosition = null;
        java.lang.String cardDetailUiPhone = null;
        com.belviro.android.hmt.entity.SelfCard cardDetail = mCardDetail;
        java.lang.String cardDetailIdStr = null;
        // Int defaults of 0 decide the null-card case. frontCoverType 0 shows the left half and
        // hides the right, and ifAICorner 0 hides both AI labels.
        int cardDetailFrontCoverType = 0;
        int cardDetailHidePhoneNumber = 0;
        java.lang.String cardDetailCompany = null;
        int leftCardVisibility = 0;
        java.lang.String cardDetailAddressDetail = null;
        java.lang.String cardDetailUIUserName = null;
        java.lang.String cardDetailRealName = null;
        java.lang.String cardDetailRealNameSubRealName = null;
        int cardDetailIfAICorner = 0;
        int aiLabelVisibility = 0;
        java.lang.String cardDetailCardPicUrl = null;
        java.lang.String cardDetailAddress = null;
        java.lang.String fullAddress = null;
        int rightCardVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // Each getter is read once per pass. When the card is null, all these locals keep
            // their defaults.
            if (cardDetail != null) {
                // read cardDetail.companyPosition
                cardDetailCompanyPosition = cardDetail.getCompanyPosition();
                // read cardDetail.addressDetail
                cardDetailAddressDetail = cardDetail.getAddressDetail();
                // read cardDetail.company
                cardDetailCompany = cardDetail.getCompany();
                // read cardDetail.hidePhoneNumber
                cardDetailHidePhoneNumber = cardDetail.getHidePhoneNumber();
                // read cardDetail.UIUserName
                cardDetailUIUserName = cardDetail.getUIUserName();
                // read cardDetail.realName
                cardDetailRealName = cardDetail.getRealName();
                // read cardDetail.cardPicUrl
                cardDetailCardPicUrl = cardDetail.getCardPicUrl();
                // read cardDetail.ifAICorner
                cardDetailIfAICorner = cardDetail.getIfAICorner();
                // read cardDetail.idStr
                cardDetailIdStr = cardDetail.getIdStr();
                // read cardDetail.address
                cardDetailAddress = cardDetail.getAddress();
                // read cardDetail.frontCoverType
                cardDetailFrontCoverType = cardDetail.getFrontCoverType();
            }


            // The phone text comes from the card itself, called with 0 and hidePhoneNumber, so it
            // stays null when the card is null.
            if (cardDetail != null) {
                // read cardDetail.getUIPhone(0, cardDetail.hidePhoneNumber)
                cardDetailUiPhone = cardDetail.getUIPhone(0, cardDetailHidePhoneNumber);
            }
            // read com.belviro.android.hmt.entity.SelfCard.getSubRealName(cardDetail.realName)
            cardDetailRealNameSubRealName = com.belviro.android.hmt.entity.SelfCard.getSubRealName(cardDetailRealName);
            // read cardDetail.ifAICorner == 1
            boolean cardDetailIfAICornerIsOne = (cardDetailIfAICorner) == (1);
            // read com.belviro.android.hmt.entity.SelfCard.getAddress(cardDetail.address, cardDetail.addressDetail)
            fullAddress = com.belviro.android.hmt.entity.SelfCard.getAddress(cardDetailAddress, cardDetailAddressDetail);
            // read cardDetail.frontCoverType == 1
            boolean cardDetailFrontCoverTypeIsOne = (cardDetailFrontCoverType) == (1);
            // Bits 0x10 and 0x20 record which branch of the ifAICorner test applies, following the
            // flag mapping at the end. They are set only in the local copy; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDetailIfAICornerIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // frontCoverType 1 sets bits 0x8 and 0x80; any other value sets 0x4 and 0x40. The two
            // card visibilities derived from this test are opposites, so exactly one half shows. A
            // value of 1 gives left GONE and right VISIBLE, while 0 or 3 gives left VISIBLE and
            // right GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(cardDetailFrontCoverTypeIsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read cardDetail.ifAICorner == 1 ? android.view.View.VISIBLE : android.view.View.GONE
            aiLabelVisibility = ((cardDetailIfAICornerIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read cardDetail.frontCoverType == 1 ? android.view.View.GONE : android.view.View.VISIBLE
            leftCardVisibility = ((cardDetailFrontCoverTypeIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read cardDetail.frontCoverType == 1 ? android.view.View.VISIBLE : android.view.View.GONE
            rightCardVisibility = ((cardDetailFrontCoverTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both halves receive the same values, so changing frontCoverType changes only which half
        // is seen, not what it says. A null card empties the texts and passes null to the image
        // methods.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftAddress, fullAddress);
            // The AI label visibility is the same for both halves.
            this.mLeftAiLabel.setVisibility(aiLabelVisibility);
            this.mLeftCard.setVisibility(leftCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftCloud, cardDetailUIUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftCompany, cardDetailCompany);
            // The picture URL and idStr go to DataBindingCustomAdapter's methods for the icon and
            // QR views, not to the stock TextViewBindingAdapter.
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadCircleImage(this.mLeftIcon, cardDetailCardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftName, cardDetailRealNameSubRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftPhone, cardDetailUiPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLeftPosition, cardDetailCompanyPosition);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.createQCCode(this.mLeftQRCode, cardDetailIdStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightAddress, fullAddress);
            this.mRightAiLabel.setVisibility(aiLabelVisibility);
            // mRightCard gets the inverse of mLeftCard's visibility.
            this.mRightCard.setVisibility(rightCardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightCloud, cardDetailUIUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightCompany, cardDetailCompany);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadCircleImage(this.mRightIcon, cardDetailCardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightName, cardDetailRealNameSubRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightPhone, cardDetailUiPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mRightPosition, cardDetailCompanyPosition);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.createQCCode(this.mRightQRCode, cardDetailIdStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetail
        flag 1 (0x2L): null
        flag 2 (0x4L): !(cardDetail.frontCoverType == 1)
        flag 3 (0x8L): cardDetail.frontCoverType == 1
        flag 4 (0x10L): !(cardDetail.ifAICorner == 1)
        flag 5 (0x20L): cardDetail.ifAICorner == 1
        flag 6 (0x40L): !(cardDetail.frontCoverType == 1)
        flag 7 (0x80L): cardDetail.frontCoverType == 1
    flag mapping end*/
}
