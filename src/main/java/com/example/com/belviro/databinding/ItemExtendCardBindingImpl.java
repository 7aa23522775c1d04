/*
 * Binds a card item that shows one or both of two nested card layouts, according to which detail
 * objects are set. Each setter stores its object, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings snapshots and clears the bits, makes a nested layout
 * INVISIBLE when its object is null, passes the object down, and then runs the pending bindings of
 * both nested layouts. The nested bindings are observed as local fields 0 and 1. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to them.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.entity.SelfCardCollection;

public class ItemExtendCardBindingImpl extends ItemExtendCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the FrameLayout, contains both included layouts, whose bindings land in slots 2
        // and 3 of the five-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"card_style_layout", "include_collect_card_send_big"},
            new int[] {2, 3},
            new int[] {R.layout.card_style_layout,
                R.layout.include_collect_card_send_big});
        sViewsWithIds = new SparseIntArray();
        // The select icon has no binding tag, so mapBindings finds it by view id and puts it in
        // slot 4. This is why its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.ivSelect, 4);
    }

    public ItemExtendCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExtendCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, meaning the two nested bindings that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (CardStyleLayoutBinding) bindings[2]
            , (IncludeCollectCardSendBigBinding) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.flSendView.setTag(null);
        setContainedBinding(this.includeCard);
        setContainedBinding(this.includeCollectCard);
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It lies inside both the 0x14 and 0x18 masks, so
                // both nested layouts are rebound.
                mDirtyFlags = 0x10L;
        }
        includeCard.invalidateAll();
        includeCollectCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, even when this binding's own bits are
        // zero.
        if (includeCard.hasPendingBindings()) {
            return true;
        }
        if (includeCollectCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 82 selects the collection object and 50 the single card. A value of the wrong type for
        // its id fails the cast with ClassCastException.
        if (82 == variableId) {
            setCollectCardDetail((SelfCardCollection) variable);
        }
        else if (50 == variableId) {
            setCardDetail((SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectCardDetail(@Nullable SelfCardCollection CollectCardDetail) {
        this.mCollectCardDetail = CollectCardDetail;
        synchronized(this) {
            // 0x4 belongs to the collection detail and pairs with 0x10 in the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setCardDetail(@Nullable SelfCard CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            // 0x8 belongs to the card detail and pairs with 0x10 in the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both nested bindings receive the same owner as this binding.
        includeCard.setLifecycleOwner(lifecycleOwner);
        includeCollectCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCard((CardStyleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCollectCard((IncludeCollectCardSendBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCard(CardStyleLayoutBinding IncludeCard, int fieldId) {
        // Only fieldId 0 marks the nested card dirty, with bit 0x1; any other id returns false and
        // leaves the flags unchanged. Bits 0x1 and 0x2 fall outside both masks in executeBindings,
        // so they lead only to the executeBindingsOn calls at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCollectCard(IncludeCollectCardSendBigBinding IncludeCollectCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfCardCollection collectCardDetail = mCollectCardDetail;
        SelfCard cardDetail = mCardDetail;
        int collectCardVisibility = 0;
        int cardVisibility = 0;
        boolean collectCardDetailNull = false;
        boolean cardDetailNull = false;

        // Example: after setCollectCardDetail(null) alone the bits are 0x4, so this block runs and
        // the collection layout becomes INVISIBLE. Because 0x4 & 0x18 is zero, the card layout is
        // left untouched.
        if ((dirtyFlags & 0x14L) != 0) {

                    collectCardDetailNull = (collectCardDetail) == (null);
                if((dirtyFlags & 0x14L) != 0) {
                    if(collectCardDetailNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // collectCardDetail == null ? View.INVISIBLE : View.VISIBLE
                    collectCardVisibility = ((collectCardDetailNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    cardDetailNull = (cardDetail) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(cardDetailNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // cardDetail == null ? View.INVISIBLE : View.VISIBLE
                    cardVisibility = ((cardDetailNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // INVISIBLE keeps the nested layout's space in the item, unlike GONE. The object is passed
        // down even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeCard.getRoot().setVisibility(cardVisibility);
            this.includeCard.setCardDetail(cardDetail);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.includeCollectCard.getRoot().setVisibility(collectCardVisibility);
            this.includeCollectCard.setCardDetail(collectCardDetail);
        }
        // These calls run after the nested variables are set, so the nested views show them in
        // this same pass.
        executeBindingsOn(includeCard);
        executeBindingsOn(includeCollectCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
