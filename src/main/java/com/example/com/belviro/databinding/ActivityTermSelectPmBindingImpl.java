/*
 * Binds the PM selection layout. It locates the root, the included weather dialog and four id
 * views in one pass, then shows or hides the dialog's root according to isShowDialog. Setters mark
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings swaps out those bits,
 * sets the visibility when the show-dialog or invalidate bit is present, and then executes the
 * included binding.
 */
package com.example.com.belviro.databinding;

import android.view.View;

public class ActivityTermSelectPmBindingImpl extends ActivityTermSelectPmBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the include, and 2 to 5 are the id views. These indexes
        // must match the casts in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"sm_scene_term_weather_dialog_layout"},
            new int[] {1},
            new int[] {com.example.com.belviro.R.layout.sm_scene_term_weather_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.ivBack, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvTitle, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivEnsure, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.rV, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermSelectPmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTermSelectPmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which is the included dialog at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.llDialog);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the invalidate bit 0x4 only, so the first
        // pass still sets the dialog visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full refresh also rebinds the dialog's
        // contents.
        llDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 258 is accepted. Any other id returns false without changing state.
        if (258 == variableId) {
            setIsShowDialog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowDialog(java.lang.Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        synchronized(this) {
            // Bit 0x2 marks the variable as changed. For example, setIsShowDialog(false) leaves
            // 0x2 set, the 0x6 test passes, and the dialog root becomes GONE.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included dialog binding.
        llDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlDialog((com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlDialog(com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding LlDialog, int fieldId) {
        // Only field id 0 sets bit 0x1. That bit lies outside the 0x6 mask, so it schedules a pass
        // that runs the included binding but leaves visibility alone.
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
            // Copying and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDialog = mIsShowDialog;
        int isShowDialogLlDialogRootVi = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // read isShowDialog
            boolean isShowDialogJavaLangObjectNullBoolIsShowDialog = false;
            // read safeUnbox(isShowDialog)
            isShowDialogJavaLangObjectNullBoolIsShowDialog = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isShowDialogJavaLangObjectNullBoolIsShowDialog) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read safeUnbox(isShowDialog) ? View.VISIBLE : View.GONE
            isShowDialogLlDialogRootVi = ((isShowDialogJavaLangObjectNullBoolIsShowDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llDialog.getRoot().setVisibility(isShowDialogLlDialogRootVi);
        }
        // Executes the included binding on every pass, whichever bits were set.
        executeBindingsOn(llDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llDialog
        flag 1 (0x2L): isShowDialog
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isShowDialog) is false
        flag 4 (0x10L): safeUnbox(isShowDialog) is true
    flag mapping end*/
}
