/*
 * Copies a SelfCardCollection into the collected-card layout: its cardPicUrl goes to the picture
 * through DataBindingCustomAdapter.loadImage, and its realName, shortened by
 * SelfCard.getSubRealName, goes to the name text. setCardDetail sets bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the flags under the lock and rewrites both
 * views when either bit is set.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeCollectCardSendBigBindingImpl extends IncludeCollectCardSendBigBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null here because every bound view is found by its binding tag, none by id.
        sViewsWithIds = null;
    }

    public IncludeCollectCardSendBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name text at 1, the picture at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeCollectCardSendBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, so slot 2 becomes ivCollectCardPic and slot 1
        // tvCollectCardName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clCard.setTag(null);
        this.ivCollectCardPic.setTag(null);
        this.tvCollectCardName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills both views even with no card.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the only accepted variable id; anything else is reported back as false.
        if (50 == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCardCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable com.belviro.android.hmt.entity.SelfCardCollection CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a card set during this pass trigger a fresh one.
            mDirtyFlags = 0;
        }
        com.belviro.android.hmt.entity.SelfCardCollection cardDetail = mCardDetail;
        java.lang.String cardDetailGetSubRealNameCardDetailRealName = null;
        java.lang.String cardDetailRealName = null;
        java.lang.String cardDetailCardPicUrl = null;

        // Example: a new card sets 0x1, and 0x1 & 0x3 is 1, so both values are re-read and both
        // views rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (cardDetail != null) {
                    // read cardDetail.realName
                    cardDetailRealName = cardDetail.getRealName();
                    // read cardDetail.cardPicUrl
                    cardDetailCardPicUrl = cardDetail.getCardPicUrl();
                }


                // read SelfCard.getSubRealName(cardDetail.realName)
                cardDetailGetSubRealNameCardDetailRealName = com.belviro.android.hmt.entity.SelfCard.getSubRealName(cardDetailRealName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadImage(this.ivCollectCardPic, cardDetailCardPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectCardName, cardDetailGetSubRealNameCardDetailRealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
