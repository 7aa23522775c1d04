/*
 * Concrete binding for activity_stock_out that keeps four EditTexts in two-way sync with a
 * StockOutParam. Changes arrive through setMParam or through property notifications from the
 * observed param (onFieldChange); each ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits and rewrites only the EditTexts whose bits
 * are set. In the other direction, four InverseBindingListeners, attached as text watchers during
 * a full invalidation, copy typed text back into the param's setters.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.android.common.entity.StockOutParam;

public class ActivityStockOutBindingImpl extends ActivityStockOutBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 5 to 14 of the bindings array; slots 0 to 4 (the root and the four
     * EditTexts) are found by mapBindings from binding tags instead, which is why only those five
     * have their tags cleared.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.mAppCompatIvBack, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.mAppCompatTvTitle, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvUserName, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.mUserNameLine, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvName, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.mNameLine, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvPhone, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.mPhoneLine, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.mTvRemarks, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.mDetermine, 14);
    }
    /**
     * Root ConstraintLayout from slot 0, held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the 15 views into an array indexed by slot, which the private constructor casts
     * into the typed fields.
     */
    public ActivityStockOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStockOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed StockOutParam (slot 0 in updateRegistration
        // and onFieldChange). Slot order differs from field order: slot 1 is mEtUserName, 2
        // mEtName, 3 mEtPhone and 4 mEtRemarks.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The binding tags were only needed by mapBindings to locate slots 0 to 4, so they are
        // reset to null.
        this.mEtName.setTag(null);
        this.mEtPhone.setTag(null);
        this.mEtRemarks.setTag(null);
        this.mEtUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the static bind helpers can find it later.
        setRootTag(root);
        // Runs after the field initializers, so the listeners already exist when the first full
        // pass attaches them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20: bit 5 is in every mask tested in executeBindings, so the next
     * pass rewrites all four texts and reattaches the watchers, which makes any other pending bits
     * redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True between any change that sets a bit and the executeBindings pass that clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 308 is accepted and cast to StockOutParam; a value of another type throws
     * ClassCastException, and any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (308 == variableId) {
            setMParam((com.belviro.android.common.entity.StockOutParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMParam(@Nullable StockOutParam MParam) {
        // Moves observation in slot 0 to the new param so its property changes reach
        // onFieldChange; the previous param stops reporting.
        updateRegistration(0, MParam);
        this.mMParam = MParam;
        synchronized(this) {
            // Bit 0x1 is in every text mask, so all four EditTexts are rewritten from the new
            // param, but the watchers are not reattached because bit 0x20 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id that setVariable accepts.
        notifyPropertyChanged(308);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMParam((com.belviro.android.common.entity.StockOutParam) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id from the param into one dirty bit: 0 (whole object) to 0x1, 428 to
     * 0x2, 426 to 0x4, 427 to 0x8 and 358 to 0x10, matching the bit each text mask in
     * executeBindings tests.
     */
    private boolean onChangeMParam(StockOutParam MParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 428) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 427) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 358) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unlisted ids set no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that lands while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String salerUserNameMParamGet = null;
        java.lang.String mParamOutNote = null;
        java.lang.String mParamSalerPhone = null;
        // Read once so every getter and setText below sees the same param even if setMParam runs
        // meanwhile.
        com.belviro.android.common.entity.StockOutParam mParam = mMParam;
        java.lang.String mParamSalerName = null;

        // 0x3f covers bits 0 to 5; with none set, no getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
                // 0x23 is bits 0, 1 and 5. Example: a change with field id 428 leaves dirtyFlags
                // at 0x2, so only this getter runs and only mEtUserName is rewritten. When mParam
                // is null each string stays null and null is passed to setText.
                if ((dirtyFlags & 0x23L) != 0 && mParam != null) {
                    // read mParam.salerUserName
                    salerUserNameMParamGet = mParam.getSalerUserName();
                }
                if ((dirtyFlags & 0x31L) != 0 && mParam != null) {
                    // read mParam.outNote
                    mParamOutNote = mParam.getOutNote();
                }
                if ((dirtyFlags & 0x29L) != 0 && mParam != null) {
                    // read mParam.salerPhone
                    mParamSalerPhone = mParam.getSalerPhone();
                }
                if ((dirtyFlags & 0x25L) != 0 && mParam != null) {
                    // read mParam.salerName
                    mParamSalerName = mParam.getSalerName();
                }
        }
        // 0x25 is bits 0, 2 and 5; a field id 426 change (0x4) reaches only getSalerName and this
        // block.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtName, mParamSalerName);
        }
        // Watchers go on only during a full invalidation (bit 0x20), which the constructor
        // triggers, so they are in place before user input and are not reattached on ordinary data
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtRemarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtRemarksandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEtUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEtUserNameandroidTextAttrChanged);
        }
        // 0x29 is bits 0, 3 and 5, so field id 427 alone rewrites only mEtPhone.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtPhone, mParamSalerPhone);
        }
        // 0x31 is bits 0, 4 and 5, so field id 358 alone rewrites only mEtRemarks.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtRemarks, mParamOutNote);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtUserName, salerUserNameMParamGet);
        }
    }
    /**
     * Inverse path for mEtName: reads the current text as a String and passes it to setSalerName;
     * if no param is bound the typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mEtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParam.salerName
            //         is mParam.setSalerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtName);
            // mParam != null
            boolean mParamJavaLangObjectNull = false;
            // mParam
            com.belviro.android.common.entity.StockOutParam mParam = mMParam;

            mParamJavaLangObjectNull = (mParam) != (null);
            if (mParamJavaLangObjectNull) {

                mParam.setSalerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mEtPhone, writing through setSalerPhone.
     */
    private androidx.databinding.InverseBindingListener mEtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParam.salerPhone
            //         is mParam.setSalerPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtPhone);
            // mParam != null
            boolean mParamJavaLangObjectNull = false;
            // mParam
            com.belviro.android.common.entity.StockOutParam mParam = mMParam;

            mParamJavaLangObjectNull = (mParam) != (null);
            if (mParamJavaLangObjectNull) {

                mParam.setSalerPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mEtRemarks, writing through setOutNote.
     */
    private androidx.databinding.InverseBindingListener mEtRemarksandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParam.outNote
            //         is mParam.setOutNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtRemarks);
            // mParam != null
            boolean mParamJavaLangObjectNull = false;
            // mParam
            com.belviro.android.common.entity.StockOutParam mParam = mMParam;

            mParamJavaLangObjectNull = (mParam) != (null);
            if (mParamJavaLangObjectNull) {

                mParam.setOutNote(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for mEtUserName, writing through setSalerUserName.
     */
    private androidx.databinding.InverseBindingListener mEtUserNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mParam.salerUserName
            //         is mParam.setSalerUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEtUserName);
            // mParam != null
            boolean mParamJavaLangObjectNull = false;
            // mParam
            com.belviro.android.common.entity.StockOutParam mParam = mMParam;

            mParamJavaLangObjectNull = (mParam) != (null);
            if (mParamJavaLangObjectNull) {

                mParam.setSalerUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x20 before
     * any pass; each method here reads or writes it inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mParam
        flag 1 (0x2L): mParam.salerUserName
        flag 2 (0x4L): mParam.salerName
        flag 3 (0x8L): mParam.salerPhone
        flag 4 (0x10L): mParam.outNote
        flag 5 (0x20L): null
    flag mapping end*/
}
