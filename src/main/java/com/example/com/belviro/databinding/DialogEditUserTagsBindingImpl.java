/*
 * Binds the tag dialog's controls to one nullable Boolean, editTag. When it is true, closeDialogIv
 * and tvEdit are hidden and tvCancel and tvSave are shown; otherwise it is the reverse. setEditTag
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock and updates the four views when bit 0x1 or 0x2 was set.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class DialogEditUserTagsBindingImpl extends DialogEditUserTagsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tvTitle and rvTag are located by id into slots 5 and 6 and keep their tags; slots 0 to 4
        // hold the views the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.rvTag, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogEditUserTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEditUserTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.closeDialogIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvEdit.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // The first pass runs with editTag null, which safeUnbox treats as false, so the dialog
        // opens with closeDialogIv and tvEdit visible and tvCancel and tvSave gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, which is harmless because 0x2 alone passes the 0x3
                // test.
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
        // Only id 131 is handled and other ids return false; a non-Boolean value throws
        // ClassCastException.
        if (131 == variableId) {
            setEditTag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditTag(@Nullable java.lang.Boolean EditTag) {
        this.mEditTag = EditTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the same id that setVariable matches, before the rebind is
        // requested.
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running mid-pass sets new bits for
        // the next rebind rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editTag = mEditTag;
        boolean editTagBoolTrue = false;
        int editTagBoolTrueViewGONEViewVISIBLE = 0;
        int editTagBoolTrueViewVISIBLEViewGONE = 0;

        // For example, setEditTag(true) leaves the flags at 0x1, which passes the test;
        // editTagBoolTrue is then true, giving GONE for the first value and VISIBLE for the
        // second.
        if ((dirtyFlags & 0x3L) != 0) {
                // read editTag.Boolean.true
                editTagBoolTrue = androidx.databinding.ViewDataBinding.safeUnbox(editTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(editTagBoolTrue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read editTag.Boolean.true ? View.GONE : View.VISIBLE
                editTagBoolTrueViewGONEViewVISIBLE = ((editTagBoolTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read editTag.Boolean.true ? View.VISIBLE : View.GONE
                editTagBoolTrueViewVISIBLEViewGONE = ((editTagBoolTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are paired: closeDialogIv with tvEdit, and tvCancel with tvSave. The two pairs
        // always get opposite visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeDialogIv.setVisibility(editTagBoolTrueViewGONEViewVISIBLE);
            this.tvCancel.setVisibility(editTagBoolTrueViewVISIBLEViewGONE);
            this.tvEdit.setVisibility(editTagBoolTrueViewGONEViewVISIBLE);
            this.tvSave.setVisibility(editTagBoolTrueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editTag
        flag 1 (0x2L): null (invalidateAll)
        flag 2 (0x4L): !editTag, first branch
        flag 3 (0x8L): editTag, first branch
        flag 4 (0x10L): !editTag, second branch
        flag 5 (0x20L): editTag, second branch
    flag mapping end*/
}
