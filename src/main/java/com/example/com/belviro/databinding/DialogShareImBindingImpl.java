/*
 * Implements the share dialog binding by passing its single card variable down to an included
 * child binding. Setting cardDetail marks bit 0x2 and requests a rebind. executeBindings then
 * hands the card to imgCard and runs the child's pending bindings in the same pass. The child is
 * also registered as observed local field 0, so invalidation, pending state and the lifecycle
 * owner all reach it through this binding.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class DialogShareImBindingImpl extends DialogShareImBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0, the root, includes the include_chat_card_save_img layout, and
        // that layout's binding is placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_card_save_img"},
            new int[] {1},
            new int[] {R.layout.include_chat_card_save_img});
        // Slots 2 to 5 are located by view id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.base_library.R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.bottomRV, 3);
        sViewsWithIds.put(R.id.ivLine, 4);
        sViewsWithIds.put(R.id.ivCancel, 5);
    }

    public DialogShareImBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShareImBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for imgCard; setContainedBinding registers the
        // child so its changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.com.belviro.databinding.IncludeChatCardSaveImgBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        setContainedBinding(this.imgCard);
        this.ivLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next pass sends cardDetail to the child
                // again, and the child is invalidated too so that it rebinds fully.
                mDirtyFlags = 0x4L;
        }
        imgCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding still counts as pending while the child has bindings to run, even if its
        // own flags are clear.
        if (imgCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 50 is handled, the same id setCardDetail notifies; any other id returns false.
        if (50 == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardDetail(@Nullable com.belviro.android.hmt.entity.SelfCard CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets observable data in the included layout follow the same
        // lifecycle as this binding.
        imgCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImgCard((com.example.com.belviro.databinding.IncludeChatCardSaveImgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImgCard(com.example.com.belviro.databinding.IncludeChatCardSaveImgBinding ImgCard, int fieldId) {
        // Field id 0 stands for a change of the whole object; returning true lets the base class
        // schedule a rebind, and other field ids are ignored.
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
        // A change flagged only on imgCard (0x1) does not resend the card, since 0x1 lies outside
        // 0x6.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgCard.setCardDetail(cardDetail);
        }
        // Runs the child's pending bindings now, so the card appears in this same pass.
        executeBindingsOn(imgCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imgCard
        flag 1 (0x2L): cardDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
