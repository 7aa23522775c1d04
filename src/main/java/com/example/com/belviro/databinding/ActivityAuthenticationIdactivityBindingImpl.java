package com.example.com.belviro.databinding;

import com.example.com.belviro.BR;
import com.example.com.belviro.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAuthenticationIdactivityBindingImpl extends ActivityAuthenticationIdactivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adressName, 1);
        sViewsWithIds.put(R.id.back_malls, 2);
        sViewsWithIds.put(R.id.cardBack, 3);
        sViewsWithIds.put(R.id.cardFace, 4);
        sViewsWithIds.put(R.id.cl_face_2, 5);
        sViewsWithIds.put(R.id.cl_up_face, 6);
        sViewsWithIds.put(R.id.cl_uploaded_face, 7);
        sViewsWithIds.put(R.id.cl_uploaded_face_2, 8);
        sViewsWithIds.put(R.id.hm_cTextview4, 9);
        sViewsWithIds.put(R.id.hm_cTextview5, 10);
        sViewsWithIds.put(R.id.iv_1, 11);
        sViewsWithIds.put(R.id.iv_1_1, 12);
        sViewsWithIds.put(R.id.iv_2, 13);
        sViewsWithIds.put(R.id.iv_2_1, 14);
        sViewsWithIds.put(R.id.iv_3, 15);
        sViewsWithIds.put(R.id.iv_3_1, 16);
        sViewsWithIds.put(R.id.iv_4, 17);
        sViewsWithIds.put(R.id.iv_4_1, 18);
        sViewsWithIds.put(R.id.iv_clear_id_face, 19);
        sViewsWithIds.put(R.id.iv_clear_id_face_2, 20);
        sViewsWithIds.put(R.id.iv_corner, 21);
        sViewsWithIds.put(R.id.iv_corner_2, 22);
        sViewsWithIds.put(R.id.iv_face, 23);
        sViewsWithIds.put(R.id.iv_face_2, 24);
        sViewsWithIds.put(R.id.iv_id_face, 25);
        sViewsWithIds.put(R.id.iv_id_face_2, 26);
        sViewsWithIds.put(R.id.top_title, 27);
        sViewsWithIds.put(R.id.tv_capture_hint_key, 28);
        sViewsWithIds.put(R.id.tv_capture_hint_value, 29);
        sViewsWithIds.put(R.id.tv_up_face, 30);
        sViewsWithIds.put(R.id.tv_up_face_2, 31);
        sViewsWithIds.put(R.id.tv_up_hint, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAuthenticationIdactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationIdactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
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
        if (BR.parameter == variableId) {
            setParameter((com.belviro.android.hmt.entity.RealNameParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParameter(@Nullable com.belviro.android.hmt.entity.RealNameParameter Parameter) {
        updateRegistration(0, Parameter);
        this.mParameter = Parameter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parameter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParameter((com.belviro.android.hmt.entity.RealNameParameter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParameter(com.belviro.android.hmt.entity.RealNameParameter Parameter, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.hmt.entity.RealNameParameter parameter = mParameter;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String parameterFrontIdCardUrl = null;
            java.lang.String parameterBackIdCardUrl = null;
            if (parameter != null) {
                parameterFrontIdCardUrl = parameter.getFrontIdCardUrl();
                parameterBackIdCardUrl = parameter.getBackIdCardUrl();
            }
            boolean parameterFrontIdCardUrlIsEmpty = false;
            if (parameterFrontIdCardUrl != null) {
                parameterFrontIdCardUrlIsEmpty = parameterFrontIdCardUrl.isEmpty();
            }
            boolean parameterBackIdCardUrlIsEmpty = false;
            if (parameterBackIdCardUrl != null) {
                parameterBackIdCardUrlIsEmpty = parameterBackIdCardUrl.isEmpty();
            }
            this.clFace2.setVisibility(parameterFrontIdCardUrlIsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.clUploadedFace2.setVisibility(parameterFrontIdCardUrlIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadImage(this.ivIdFace2, parameterFrontIdCardUrl);
            this.clUpFace.setVisibility(parameterBackIdCardUrlIsEmpty ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            this.clUploadedFace.setVisibility(parameterBackIdCardUrlIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            com.belviro.android.hmt.util.DataBindingCustomAdapter.loadImage(this.ivIdFace, parameterBackIdCardUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parameter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
