/*
 * Binds a BusinessCardEntity to the self-card detail screen. setCardDetail stores the entity,
 * raises a dirty bit and asks for a rebind. executeBindings later reads the entity's selfCard and
 * selfCardStatus, fills the text of the contact rows, and shows or hides each row by the result of
 * SelfCard.isHide. The setters and executeBindings share state only through mCardDetail and the
 * mDirtyFlags bitmask, and each method here reads or changes mDirtyFlags only inside
 * synchronized(this). The included card style layout is held as mCardStyle; it gets the selfCard
 * on each pass, and invalidation, pending checks, lifecycle owner and execution are forwarded to
 * it so both layouts stay in step.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

/**
 * Concrete binding for the self-card detail layout. The view fields it fills in the constructor
 * are inherited from its parent; this class adds the two root containers and the dirty-flag logic
 * that decides when views are refreshed.
 */
public class ActivitySelfCardDetailNewBindingImpl extends ActivitySelfCardDetailNewBinding  {

    /**
     * Describes the single include: inside slot 1 the card_style_layout include is placed in slot
     * 21, so bindings[21] becomes a CardStyleLayoutBinding instead of a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to binding slots, so
     * mapBindings can still place them in the array by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the length of the bindings array; it must equal the count passed to mapBindings in
        // the public constructor and be one more than the highest slot used, 52.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(1, 
            new String[] {"card_style_layout"},
            new int[] {21},
            new int[] {R.layout.card_style_layout});
        // Slots 22 to 52 are filled here; slots 0 to 21 are the root, the include host, the
        // included binding and the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 22);
        sViewsWithIds.put(R.id.topTitle, 23);
        sViewsWithIds.put(R.id.iv_setting, 24);
        sViewsWithIds.put(R.id.tvTitle, 25);
        sViewsWithIds.put(R.id.ivRight, 26);
        sViewsWithIds.put(R.id.mClMiddle, 27);
        sViewsWithIds.put(R.id.mLookRecyclerView, 28);
        sViewsWithIds.put(R.id.mLookNum, 29);
        sViewsWithIds.put(R.id.mIvLook, 30);
        sViewsWithIds.put(R.id.mStar, 31);
        sViewsWithIds.put(R.id.mIvStar, 32);
        sViewsWithIds.put(R.id.mTvStar, 33);
        sViewsWithIds.put(R.id.clSecond, 34);
        sViewsWithIds.put(R.id.tvIndustryKey, 35);
        sViewsWithIds.put(R.id.tvCardPhoneKey, 36);
        sViewsWithIds.put(R.id.mPhoneSwitch, 37);
        sViewsWithIds.put(R.id.llPhones, 38);
        sViewsWithIds.put(R.id.ivVideoValue, 39);
        sViewsWithIds.put(R.id.mPlay, 40);
        sViewsWithIds.put(R.id.mCard, 41);
        sViewsWithIds.put(R.id.mIvLoad, 42);
        sViewsWithIds.put(R.id.mTvLoad, 43);
        sViewsWithIds.put(R.id.mRecyclerView, 44);
        sViewsWithIds.put(R.id.mClPia, 45);
        sViewsWithIds.put(R.id.mPia, 46);
        sViewsWithIds.put(R.id.rv, 47);
        sViewsWithIds.put(R.id.tvCall, 48);
        sViewsWithIds.put(R.id.tvYunChat, 49);
        sViewsWithIds.put(R.id.tvSendSms, 50);
        sViewsWithIds.put(R.id.tvSaveBook, 51);
        sViewsWithIds.put(R.id.tvShare, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the container that per sIncludes holds the included card style layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Runs mapBindings over the inflated root to fill a 53-entry array with views and the included
     * binding, then hands that array to the private constructor; bindingComponent may be null.
     */
    public ActivitySelfCardDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivitySelfCardDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, which is mCardStyle as local field
        // id 0 in onFieldChange. Each argument casts one slot to the type the parent constructor
        // expects, so a changed slot number or argument order fails at runtime with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (com.belviro.android.circle.widgets.ExpandTextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (com.example.com.belviro.databinding.CardStyleLayoutBinding) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (com.belviro.android.circle.widgets.ExpandTextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.ImageView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            );
        // Clears the tags that mapBindings used to find the views with binding expressions; views
        // found by id through sViewsWithIds are not touched here.
        this.mBiKey.setTag(null);
        this.mBiValue.setTag(null);
        // Makes this binding the container of mCardStyle, so a rebind request raised by the
        // included layout is passed up to this binding.
        setContainedBinding(this.mCardStyle);
        this.mKwValue.setTag(null);
        this.mNv.setTag(null);
        this.mTiktokKey.setTag(null);
        this.mTiktokValue.setTag(null);
        this.mWechatKey.setTag(null);
        this.mWechatValue.setTag(null);
        // The root RelativeLayout sits in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mkwKey.setTag(null);
        this.tvAddressKey.setTag(null);
        this.tvAddressValue.setTag(null);
        this.tvCardPhoneValue.setTag(null);
        this.tvIndustryValue.setTag(null);
        this.tvMailKey.setTag(null);
        this.tvMailValue.setTag(null);
        this.tvPhone2Value.setTag(null);
        this.tvPhone3Value.setTag(null);
        this.tvUrlKey.setTag(null);
        this.tvUrlValue.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup of the binding for
        // that view returns this object; invalidateAll then schedules the first full pass,
        // replacing the all-ones start value of mDirtyFlags with 0x4.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4, the invalidate-all bit. executeBindings tests the mask
     * 0x6, so 0x4 refreshes every row just like a cardDetail change, even when mCardDetail is
     * null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Without this the included layout would keep stale values, because executeBindingsOn at
        // the end of executeBindings only does work on a binding that has something pending.
        mCardStyle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included binding has
     * its own; the lock is released before the included binding is asked.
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
     * A value for id 50 must be a BusinessCardEntity or null, otherwise the cast throws
     * ClassCastException. Any other id returns false, telling the caller that this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the binding id of cardDetail
        if (50 == variableId) {
            setCardDetail((com.belviro.android.news.entity.BusinessCardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x2 is raised, so a pass that sees the bit reads the new
     * entity. notifyPropertyChanged(50) informs listeners of this binding, and requestRebind
     * schedules executeBindings instead of running it at once. Null is accepted: the next pass
     * then clears every text and sets row visibility from SelfCard.isHide(null).
     */
    @Override
    public void setCardDetail(@Nullable com.belviro.android.news.entity.BusinessCardEntity CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so both layouts follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mCardStyle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included mCardStyle; any other id is ignored and returns false, which
     * means no rebind.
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
     * Only fieldId 0, a change of the whole observed object, raises bit 0x1 and returns true; a
     * change of a single property returns false. Bit 0x1 lies outside the 0x6 mask, so it
     * refreshes no view of this layout and the pass only forwards to mCardStyle.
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
     * Computes every text and visibility into locals first and writes them to the views
     * afterwards; both stages run only when bit 0x2 (cardDetail) or 0x4 (invalidate all) is set.
     * Example: after setCardDetail the snapshot is 0x2, 0x2 & 0x6 is nonzero and every row is
     * refreshed; after a change of the included layout alone the snapshot is 0x1, 0x1 & 0x6 is 0,
     * and only executeBindingsOn(mCardStyle) does work.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter that runs during this pass raises
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts as null, false or 0 so a missing entity, selfCard or status flows
        // through as empty text. Several names do not match what they receive:
        // cardDetailSelfCardMobilesIsEmpty gets the website and
        // cardDetailSelfCardOccupationTvIndustryValueCount gets the industry name.
        java.lang.String cardDetailSelfCardWxAccount = null;
        java.lang.String cardDetailSelfCardUIPhoneInteger1IntegerHidePhoneNumber = null;
        int cardDetailSelfCardUrlVisibilityViewGONEViewVISIBLE = 0;
        int cardDetailSelfCardMobilesVisibilityViewGONEViewVISIBLE = 0;
        int cardDetailSelfCardWxAccountViewGONEViewVISIBLE = 0;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardDouyinAccount = false;
        int cardDetailSelfCardEmailTvMailValueViewGONEViewVISIBLE = 0;
        java.lang.String cardDetailSelfCardDouyinAccount = null;
        int cardDetailSelfCardAddressTvAddressValueViewGONEViewVISIBLE = 0;
        java.lang.String cardDetailSelfCardUIPhoneInteger2IntegerHidePhoneNumber = null;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIWebsiteCount = false;
        java.lang.String cardDetailSelfCardUIWebsite = null;
        java.lang.String cardDetailSelfCardOccupationTvIndustryValueCount = null;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardKeyWords = false;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardIntroduction = false;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone = false;
        int cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE1 = 0;
        java.lang.String cardDetailSelfCardUIPhoneInteger0IntegerHidePhoneNumber = null;
        int cardDetailSelfCardWxAccountTvWechatKeyViewGONEViewVISIBLE = 0;
        int cardDetailSelfCardKeyWordsKwValueViewGONEViewVISIBLE = 0;
        int cardDetailSelfCardIntroductionBiValueViewGONEViewVISIBLE = 0;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardEmail = false;
        java.lang.String cardDetailSelfCardKeyWords = null;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone3 = false;
        java.lang.String cardDetailSelfCardAddress = null;
        int cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE = 0;
        java.lang.String cardDetailSelfCardAddressDetail = null;
        com.belviro.android.hmt.entity.SelfCardStatusVo cardDetailSelfCardStatus = null;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardAddress = false;
        int cardDetailSelfCardDouyinAccountTvTiktokValueViewGONEViewVISIBLE = 0;
        int cardDetailSelfCardDouyinAccountTvTiktokKeyViewGONEViewVISIBLE = 0;
        // Read once, after the lock; the rest of the pass uses this local, so a setCardDetail
        // during the pass takes effect on the next pass.
        com.belviro.android.news.entity.BusinessCardEntity cardDetail = mCardDetail;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardWxAccount = false;
        java.lang.String cardDetailSelfCardIntroduction = null;
        java.lang.String cardDetailSelfCardUIPhone1 = null;
        java.lang.String cardDetailSelfCardUIPhone = null;
        java.lang.String cardDetailSelfCardAddressMAddress = null;
        java.lang.String cardDetailSelfCardUIPhone3 = null;
        com.belviro.android.hmt.entity.SelfCard cardDetail_selfCard = null;
        java.lang.String cardDetailSelfCardMobilesIsEmpty = null;
        boolean cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone2Count = false;
        // Stays 0 when selfCardStatus is null, and that 0 is what the two-argument getUIPhone
        // calls below receive.
        int cardDetailSelfCardStatusHidePhoneNumber = 0;
        java.lang.String cardDetailSelfCardEmail = null;

        // The same 0x6 test guards the view writes further down, so the locals computed here are
        // used only when they were filled.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity leaves selfCard and selfCardStatus null, which in turn leaves
                // every text below null.
                if (cardDetail != null) {
                    // read cardDetail.selfCard
                    cardDetail_selfCard = cardDetail.getSelfCard();
                    // read cardDetail.selfCardStatus
                    cardDetailSelfCardStatus = cardDetail.getSelfCardStatus();
                }


                // Index 0 feeds tvCardPhoneValue, index 1 tvPhone2Value and index 2 tvPhone3Value.
                // These one-argument reads only decide visibility; the shown text comes from the
                // two-argument reads further down. The industry name goes to tvIndustryValue,
                // which gets text but no visibility rule.
                if (cardDetail_selfCard != null) {
                    // read cardDetail.selfCard.UIPhone(2)
                    cardDetailSelfCardUIPhone3 = cardDetail_selfCard.getUIPhone(2);
                    // read cardDetail.selfCard.douyinAccount
                    cardDetailSelfCardDouyinAccount = cardDetail_selfCard.getDouyinAccount();
                    // read cardDetail.selfCard.UIWebsite
                    cardDetailSelfCardUIWebsite = cardDetail_selfCard.getUIWebsite();
                    // read cardDetail.selfCard.industryName
                    cardDetailSelfCardOccupationTvIndustryValueCount = cardDetail_selfCard.getIndustryName();
                    // read cardDetail.selfCard.wxAccount
                    cardDetailSelfCardWxAccount = cardDetail_selfCard.getWxAccount();
                    // read cardDetail.selfCard.addressDetail
                    cardDetailSelfCardAddressDetail = cardDetail_selfCard.getAddressDetail();
                    // read cardDetail.selfCard.UIPhone(0)
                    cardDetailSelfCardUIPhone = cardDetail_selfCard.getUIPhone(0);
                    // read cardDetail.selfCard.keyWords
                    cardDetailSelfCardKeyWords = cardDetail_selfCard.getKeyWords();
                    // read cardDetail.selfCard.website
                    cardDetailSelfCardMobilesIsEmpty = cardDetail_selfCard.getWebsite();
                    // read cardDetail.selfCard.UIPhone(1)
                    cardDetailSelfCardUIPhone1 = cardDetail_selfCard.getUIPhone(1);
                    // read cardDetail.selfCard.email
                    cardDetailSelfCardEmail = cardDetail_selfCard.getEmail();
                    // read cardDetail.selfCard.address
                    cardDetailSelfCardAddress = cardDetail_selfCard.getAddress();
                    // read cardDetail.selfCard.introduction
                    cardDetailSelfCardIntroduction = cardDetail_selfCard.getIntroduction();
                }


                // After this, SelfCard.isHide runs for every field even when selfCard is null, so
                // with a null card each row's visibility rests on isHide(null). getAddress joins
                // address and addressDetail into the text of tvAddressValue, while only address is
                // passed to isHide for the address rows.
                if (cardDetailSelfCardStatus != null) {
                    // read cardDetail.selfCardStatus.hidePhoneNumber
                    cardDetailSelfCardStatusHidePhoneNumber = cardDetailSelfCardStatus.getHidePhoneNumber();
                }


                    // read SelfCard.isHide(cardDetail.selfCard.UIPhone(2))
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone3 = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardUIPhone3);
                    // read SelfCard.isHide(cardDetail.selfCard.douyinAccount)
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardDouyinAccount = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardDouyinAccount);
                    // read SelfCard.isHide(cardDetail.selfCard.wxAccount)
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardWxAccount = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardWxAccount);
                    // read SelfCard.isHide(cardDetail.selfCard.UIPhone(0))
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardUIPhone);
                    // read SelfCard.isHide(cardDetail.selfCard.keyWords)
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardKeyWords = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardKeyWords);
                    // read SelfCard.isHide(cardDetail.selfCard.website)
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIWebsiteCount = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardMobilesIsEmpty);
                    // read SelfCard.isHide(cardDetail.selfCard.UIPhone(1))
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone2Count = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardUIPhone1);
                    // read SelfCard.isHide(cardDetail.selfCard.email)
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardEmail = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardEmail);
                    // read SelfCard.getAddress(cardDetail.selfCard.address, cardDetail.selfCard.addressDetail)
                    cardDetailSelfCardAddressMAddress = com.belviro.android.hmt.entity.SelfCard.getAddress(cardDetailSelfCardAddress, cardDetailSelfCardAddressDetail);
                    // read SelfCard.isHide(cardDetail.selfCard.address)
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardAddress = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardAddress);
                    // read SelfCard.isHide(cardDetail.selfCard.introduction)
                    cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardIntroduction = com.belviro.android.hmt.entity.SelfCard.isHide(cardDetailSelfCardIntroduction);
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardDouyinAccount) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardWxAccount) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardKeyWords) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIWebsiteCount) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone2Count) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardEmail) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardAddress) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardIntroduction) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // Skipped when selfCard is null, leaving the three phone texts null. The shown
                // text comes from getUIPhone with the status value, while visibility was decided
                // from the one-argument value for the same index, so the two can differ.
                if (cardDetail_selfCard != null) {
                    // read cardDetail.selfCard.UIPhone(1, cardDetail.selfCardStatus.HidePhoneNumber)
                    cardDetailSelfCardUIPhoneInteger1IntegerHidePhoneNumber = cardDetail_selfCard.getUIPhone(1, cardDetailSelfCardStatusHidePhoneNumber);
                    // read cardDetail.selfCard.UIPhone(2, cardDetail.selfCardStatus.HidePhoneNumber)
                    cardDetailSelfCardUIPhoneInteger2IntegerHidePhoneNumber = cardDetail_selfCard.getUIPhone(2, cardDetailSelfCardStatusHidePhoneNumber);
                    // read cardDetail.selfCard.UIPhone(0, cardDetail.selfCardStatus.HidePhoneNumber)
                    cardDetailSelfCardUIPhoneInteger0IntegerHidePhoneNumber = cardDetail_selfCard.getUIPhone(0, cardDetailSelfCardStatusHidePhoneNumber);
                }
            // Each block from here turns one isHide result into View.GONE when true or
            // View.VISIBLE when false; some results are applied to more than one view further
            // down.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone3) {
                    cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // One result drives both the key and the value row of the douyin account.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardDouyinAccount) {
                    cardDetailSelfCardDouyinAccountTvTiktokValueViewGONEViewVISIBLE = View.GONE;
                    cardDetailSelfCardDouyinAccountTvTiktokKeyViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardDouyinAccountTvTiktokValueViewGONEViewVISIBLE = View.VISIBLE;
                    cardDetailSelfCardDouyinAccountTvTiktokKeyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Applied to both mKwValue and mkwKey.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardKeyWords) {
                    cardDetailSelfCardKeyWordsKwValueViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardKeyWordsKwValueViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Built from isHide(getWebsite()) and applied to both tvUrlKey and tvUrlValue.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIWebsiteCount) {
                    cardDetailSelfCardUrlVisibilityViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardUrlVisibilityViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Result for phone index 1; the local set here is applied to tvPhone2Value.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone2Count) {
                    cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE1 = View.GONE;
                }
                else {
                    cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE1 = View.VISIBLE;
                }
            }
            // Applied to both tvMailKey and tvMailValue.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardEmail) {
                    cardDetailSelfCardEmailTvMailValueViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardEmailTvMailValueViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Result for phone index 0, applied to tvCardPhoneValue only.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardUIPhone) {
                    cardDetailSelfCardMobilesVisibilityViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardMobilesVisibilityViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // One result drives both the WeChat key and value rows.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardWxAccount) {
                    cardDetailSelfCardWxAccountViewGONEViewVISIBLE = View.GONE;
                    cardDetailSelfCardWxAccountTvWechatKeyViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardWxAccountViewGONEViewVISIBLE = View.VISIBLE;
                    cardDetailSelfCardWxAccountTvWechatKeyViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Applied to three views: mNv, tvAddressKey and tvAddressValue.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardAddress) {
                    cardDetailSelfCardAddressTvAddressValueViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardAddressTvAddressValueViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
            // Applied to both mBiKey and mBiValue.
            if((dirtyFlags & 0x6L) != 0) {
                if(cardDetailSelfCardCardUIUtilsIsHideCardDetailSelfCardIntroduction) {
                    cardDetailSelfCardIntroductionBiValueViewGONEViewVISIBLE = View.GONE;
                }
                else {
                    cardDetailSelfCardIntroductionBiValueViewGONEViewVISIBLE = View.VISIBLE;
                }
            }
        }
        // Writes all computed values in one step. TextViewBindingAdapter.setText skips a text that
        // has not changed, and a null string leaves the TextView empty.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mBiKey.setVisibility(cardDetailSelfCardIntroductionBiValueViewGONEViewVISIBLE);
            this.mBiValue.setVisibility(cardDetailSelfCardIntroductionBiValueViewGONEViewVISIBLE);
            // The included layout receives the SelfCard, not the whole entity; with a null entity
            // or null selfCard it receives null.
            this.mCardStyle.setCardDetail(cardDetail_selfCard);
            this.mKwValue.setVisibility(cardDetailSelfCardKeyWordsKwValueViewGONEViewVISIBLE);
            this.mNv.setVisibility(cardDetailSelfCardAddressTvAddressValueViewGONEViewVISIBLE);
            this.mTiktokKey.setVisibility(cardDetailSelfCardDouyinAccountTvTiktokKeyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTiktokValue, cardDetailSelfCardDouyinAccount);
            this.mTiktokValue.setVisibility(cardDetailSelfCardDouyinAccountTvTiktokValueViewGONEViewVISIBLE);
            this.mWechatKey.setVisibility(cardDetailSelfCardWxAccountTvWechatKeyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWechatValue, cardDetailSelfCardWxAccount);
            this.mWechatValue.setVisibility(cardDetailSelfCardWxAccountViewGONEViewVISIBLE);
            this.mkwKey.setVisibility(cardDetailSelfCardKeyWordsKwValueViewGONEViewVISIBLE);
            this.tvAddressKey.setVisibility(cardDetailSelfCardAddressTvAddressValueViewGONEViewVISIBLE);
            // Text is the joined string from getAddress; visibility came from isHide(address)
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressValue, cardDetailSelfCardAddressMAddress);
            this.tvAddressValue.setVisibility(cardDetailSelfCardAddressTvAddressValueViewGONEViewVISIBLE);
            // Text uses the hidePhoneNumber value; visibility used the one-argument phone value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardPhoneValue, cardDetailSelfCardUIPhoneInteger0IntegerHidePhoneNumber);
            this.tvCardPhoneValue.setVisibility(cardDetailSelfCardMobilesVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndustryValue, cardDetailSelfCardOccupationTvIndustryValueCount);
            this.tvMailKey.setVisibility(cardDetailSelfCardEmailTvMailValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMailValue, cardDetailSelfCardEmail);
            this.tvMailValue.setVisibility(cardDetailSelfCardEmailTvMailValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone2Value, cardDetailSelfCardUIPhoneInteger1IntegerHidePhoneNumber);
            this.tvPhone2Value.setVisibility(cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone3Value, cardDetailSelfCardUIPhoneInteger2IntegerHidePhoneNumber);
            this.tvPhone3Value.setVisibility(cardDetailSelfCardUIPhone3TvPhone3ValueViewGONEViewVISIBLE);
            this.tvUrlKey.setVisibility(cardDetailSelfCardUrlVisibilityViewGONEViewVISIBLE);
            // Text comes from getUIWebsite, visibility from isHide(getWebsite()).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrlValue, cardDetailSelfCardUIWebsite);
            this.tvUrlValue.setVisibility(cardDetailSelfCardUrlVisibilityViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work after this layout's views are set, on every
        // pass, including passes where the 0x6 block was skipped.
        executeBindingsOn(mCardStyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCardStyle
        flag 1 (0x2L): cardDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
