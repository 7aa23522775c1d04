package com.belviro.collect_library.databinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HmCFragmentStraightFlowBindingImpl extends HmCFragmentStraightFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoCodeContent, 1);
        sViewsWithIds.put(R.id.videoCodeRate, 2);
        sViewsWithIds.put(R.id.resolutionRatioContent, 3);
        sViewsWithIds.put(R.id.videoCodeTypeContent, 4);
        sViewsWithIds.put(R.id.codeRateMinus, 5);
        sViewsWithIds.put(R.id.codeRateContent, 6);
        sViewsWithIds.put(R.id.codeRateAdd, 7);
        sViewsWithIds.put(R.id.frameRateMinus, 8);
        sViewsWithIds.put(R.id.frameRateContent, 9);
        sViewsWithIds.put(R.id.frameRateAdd, 10);
        sViewsWithIds.put(R.id.frameMinus, 11);
        sViewsWithIds.put(R.id.frameContent, 12);
        sViewsWithIds.put(R.id.frameAdd, 13);
        sViewsWithIds.put(R.id.mCancel, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HmCFragmentStraightFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmCFragmentStraightFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        if (BR.vencConfBean == variableId) {
            setVencConfBean((com.belviro.collect_library.view.entity.VencConfBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVencConfBean(@Nullable com.belviro.collect_library.view.entity.VencConfBean VencConfBean) {
        this.mVencConfBean = VencConfBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vencConfBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.belviro.collect_library.view.entity.VencConfBean vencConfBean = mVencConfBean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vencConfBean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
