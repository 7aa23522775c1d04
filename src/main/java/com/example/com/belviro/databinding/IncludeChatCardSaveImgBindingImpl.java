/*
 * Binds the save-image layout by pushing one card-detail value down into the included send-big
 * card binding. Dirty bits record a child change (0x1), a new card (0x2) and a full invalidation
 * (0x4). executeBindings consumes these bits, forwards the card when 0x2 or 0x4 is set, and then
 * always lets the child run its own pending bindings.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class IncludeChatCardSaveImgBindingImpl extends IncludeChatCardSaveImgBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes include_chat_card_send_big, whose binding is stored in slot
        // 1 of the two-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_card_send_big"},
            new int[] {1},
            new int[] {com.example.com.belviro.R.layout.include_chat_card_send_big});
        sViewsWithIds = null;
    }

    public IncludeChatCardSaveImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeChatCardSaveImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.com.belviro.databinding.IncludeChatCardSendBigBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        setContainedBinding(this.includeCard);
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child so a full rebind refreshes the card views, not only this
        // layout's flags.
        includeCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child too, since its own flags may be set even when this binding's flags are
        // clear.
        if (includeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(com.belviro.android.hmt.entity.SelfCard CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCard((com.example.com.belviro.databinding.IncludeChatCardSendBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCard(com.example.com.belviro.databinding.IncludeChatCardSendBigBinding IncludeCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.belviro.android.hmt.entity.SelfCard cardDetail = mCardDetail;
        // Mask 0x6 forwards cardDetail on a new card (0x2) or a full invalidation (0x4); a
        // child-only change gives 0x1 & 0x6 = 0 and skips the forward. For example, after
        // construction the flags are 0x4, so the first pass forwards null if no card was set.
        if ((dirtyFlags & 0x6L) != 0) {
                includeCard.setCardDetail(cardDetail);
        }
        // Runs the child's pending bindings regardless of the flags, so a forwarded card reaches
        // its views in this same pass.
        executeBindingsOn(includeCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCard
        flag 1 (0x2L): cardDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
