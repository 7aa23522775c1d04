/*
 * Finds the 16 id'd views and the LinearLayout root in one mapBindings walk and hands them to the
 * superclass. The layout has no variables, includes or observed fields. The dirty flag therefore
 * only records whether the first pass has run, and executeBindings just clears it.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HmCActivityMeariOnvifSettingsBindingImpl extends HmCActivityMeariOnvifSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each view is located by id and stored at indices 1 to 16,
        // with the root at index 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_title_layout, 1);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_title, 2);
        sViewsWithIds.put(com.belviro.collect_library.R.id.iv_back, 3);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvContentKey, 4);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivToggle, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mCl, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mKeyName, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mValueName, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mKeyIp, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mValueIp, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mKeyNum, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mValueNum, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mKeyPwd, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mSubmit, 14);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mEt, 15);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mShowPwd, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HmCActivityMeariOnvifSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold the root plus the 16 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HmCActivityMeariOnvifSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed. Each index is cast to its
        // parameter's type, so a view whose type differs throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only from construction or invalidateAll until executeBindings clears the flag.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no view writes, so clearing the flag under the lock only ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
