/*
 * Binds a share-card screen to one card object, copying its keyWords into the mKeyWords view and
 * passing the same card to the nested card_style_layout binding held in mCardStyle. Setters and
 * child changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, applies only the updates they select, and runs the child's own pending work.
 * The child is observed as local field 0, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach into it as well.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityShareCardBindingImpl extends ActivityShareCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 11 slots of the bindings array. Slot 1, the RelativeLayout later stored in
        // mRl, holds the included card_style_layout, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"card_style_layout"},
            new int[] {3},
            new int[] {com.example.com.belviro.R.layout.card_style_layout});
        // Views found by id fill slots 4 to 10. Slots 0 to 3 (the root, mRl, mKeyWords and the
        // included binding) are located by tag or through the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mLine, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.ll_bottom, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.bottom_wx_pop, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.bottom_cloud_pop, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.bottom_sm_pop, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivLine, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivCancel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single child handled as field
        // 0 in onFieldChange. Each cast relies on the slot layout set up in the static block.
        super(bindingComponent, root, 1
            , (com.belviro.android.news.view.CardBottomView) bindings[7]
            , (com.belviro.android.news.view.CardBottomView) bindings[8]
            , (com.belviro.android.news.view.CardBottomView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.example.com.belviro.databinding.CardStyleLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Registers the child so that its changes come back through onFieldChange.
        setContainedBinding(this.mCardStyle);
        this.mKeyWords.setTag(null);
        this.mRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. 0x4 passes the 0x6 test in executeBindings just as
                // the cardDetail bit would, and the child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        mCardStyle.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id for cardDetail here. Any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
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
            // Sets the bit under the same lock that executeBindings uses to take and clear the
            // flags, so a change made mid-pass stays for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mCardStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMCardStyle((com.example.com.belviro.databinding.CardStyleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCardStyle(com.example.com.belviro.databinding.CardStyleLayoutBinding MCardStyle, int fieldId) {
        // Only a whole-binding change of the child sets 0x1. Other field ids return false and
        // schedule nothing.
        if (fieldId == com.example.com.belviro.BR._all) {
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
        java.lang.String mCardDetailKeyWords = null;
        com.belviro.android.hmt.entity.SelfCard mCardDetail = this.mCardDetail;

        // 0x6 combines cardDetail (0x2) and full invalidation (0x4). Example: after setCardDetail
        // alone, flags are 0x2, and 0x2 & 0x6 = 2, so the text refreshes. After a child change
        // alone, flags are 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null card leaves the keywords null, so the text view is set with null and the
                // child also receives null.
                if (mCardDetail != null) {
                    // read mCardDetail.keyWords
                    mCardDetailKeyWords = mCardDetail.getKeyWords();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mCardStyle.setCardDetail(mCardDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mKeyWords, mCardDetailKeyWords);
        }
        // Runs the child's pending updates on every pass, whether or not any bit in 0x6 was set.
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
