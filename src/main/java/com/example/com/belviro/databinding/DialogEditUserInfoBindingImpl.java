/*
 * Binds an edit dialog's views to one nullable Integer, dialogType, from which each rebind derives
 * the title text and the visibility of two input fields. setDialogType and invalidateAll only set
 * bits in mDirtyFlags and call requestRebind. executeBindings later takes the flags under the
 * object lock and touches views only when bit 0x1 or 0x2 is set. Several changes made before a
 * rebind are therefore applied in one pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class DialogEditUserInfoBindingImpl extends DialogEditUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 4 to 8 of the bindings array; slots 0 to 3 are filled for the
     * remaining views, which the constructor then untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeDialogIv, 4);
        sViewsWithIds.put(R.id.llInput, 5);
        sViewsWithIds.put(R.id.ivClear, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
        sViewsWithIds.put(R.id.tvSave, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8, so it has to grow if a higher slot is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.belviro.collect_library.widget.ScrollEditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Once these views are stored, their tags are cleared.
        this.etInput1.setTag(null);
        this.etInput2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass so the title and visibilities are set even if setDialogType is never
        // called. With dialogType still null, safeUnbox yields 0, the dialogType == 3 test fails,
        // and etInput2 starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped; this is harmless
                // because 0x2 alone passes the 0x3 test and everything is recomputed.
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
        // Only variable id 124 is handled, and any other id returns false. A non-Integer value
        // throws ClassCastException, while null is accepted.
        if (124 == variableId) {
            setDialogType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogType(@Nullable java.lang.Integer DialogType) {
        this.mDialogType = DialogType;
        synchronized(this) {
            // Bit 0x1 marks dialogType as changed; the field is stored first so the next pass
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dialogType = mDialogType;
        java.lang.String dialogTypeDataBindingCompotuilTransforTitleDialogTypeJavaLangIntegerDialogTypeTvTitleAndroidStringTvTitle = null;
        boolean dialogTypeInt3 = false;
        boolean dialogTypeDataBindingCompotuilTransforShowEditText1DialogTypeDialogTypeInt3 = false;
        int etInput2DataBindingCompotuilTransforShowEditText1DialogTypeViewVISIBLEViewGONE = 0;
        int dialogTypeInt3ViewGONEViewVISIBLE = 0;

        // 0x3 combines the dialogType bit and the invalidateAll bit; for example, after
        // setDialogType alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // read dialogType == 3
                dialogTypeInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(dialogType)) == (3);
                // read title for dialogType
                dialogTypeDataBindingCompotuilTransforTitleDialogTypeJavaLangIntegerDialogTypeTvTitleAndroidStringTvTitle = com.belviro.android.news.entity.AccurateDetailListVo.getTitle(dialogType);
                // read ShowEditText1(dialogType)
                dialogTypeDataBindingCompotuilTransforShowEditText1DialogTypeDialogTypeInt3 = com.belviro.android.news.entity.AccurateDetailListVo.showEditText1(androidx.databinding.ViewDataBinding.safeUnbox(dialogType));
            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTypeInt3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(dialogTypeDataBindingCompotuilTransforShowEditText1DialogTypeDialogTypeInt3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read dialogType == 3 ? View.VISIBLE : View.GONE
                dialogTypeInt3ViewGONEViewVISIBLE = ((dialogTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ShowEditText1(dialogType) ? View.VISIBLE : View.GONE
                etInput2DataBindingCompotuilTransforShowEditText1DialogTypeViewVISIBLEViewGONE = ((dialogTypeDataBindingCompotuilTransforShowEditText1DialogTypeDialogTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // etInput1 follows showEditText1 of the unboxed value and etInput2 follows dialogType ==
        // 3. The title comes from getTitle, which is given the boxed value and may receive null.
        // For example, dialogType 3 shows etInput2, while any other value or null hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.etInput1.setVisibility(etInput2DataBindingCompotuilTransforShowEditText1DialogTypeViewVISIBLEViewGONE);
            this.etInput2.setVisibility(dialogTypeInt3ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogTypeDataBindingCompotuilTransforTitleDialogTypeJavaLangIntegerDialogTypeTvTitleAndroidStringTvTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogType
        flag 1 (0x2L): null (invalidateAll)
        flag 2 (0x4L): !ShowEditText1(dialogType)
        flag 3 (0x8L): ShowEditText1(dialogType)
        flag 4 (0x10L): dialogType != 3
        flag 5 (0x20L): dialogType == 3
    flag mapping end*/
}
