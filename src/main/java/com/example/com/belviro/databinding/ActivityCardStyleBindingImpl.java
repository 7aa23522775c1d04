package com.example.com.belviro.databinding;

import com.example.com.belviro.BR;
import com.example.com.belviro.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCardStyleBindingImpl extends ActivityCardStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"card_style_layout"},
            new int[] {4},
            new int[] {com.example.com.belviro.R.layout.card_style_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mSave, 2);
        sViewsWithIds.put(R.id.mIvTop, 3);
        sViewsWithIds.put(R.id.mRecyclerView1, 5);
        sViewsWithIds.put(R.id.mRecyclerView2, 6);
        sViewsWithIds.put(R.id.mRecyclerView3, 7);
        sViewsWithIds.put(R.id.mRecyclerView4, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCardStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCardStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.example.com.belviro.databinding.CardStyleLayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.mCardStyle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.cardDetail == variableId) {
            setCardDetail((com.belviro.android.hmt.entity.SelfCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardDetail(@Nullable com.belviro.android.hmt.entity.SelfCard CardDetail) {
        this.mCardDetail = CardDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardDetail);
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
        if (fieldId == BR._all) {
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
        if ((dirtyFlags & 0x6L) != 0) {
            this.mCardStyle.setCardDetail(cardDetail);
        }
        executeBindingsOn(mCardStyle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCardStyle
        flag 1 (0x2L): cardDetail
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
