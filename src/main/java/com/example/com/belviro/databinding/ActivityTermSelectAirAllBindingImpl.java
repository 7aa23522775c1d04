/*
 * Binds the select-air screen's layout. It maps the inflated view tree into typed fields, embeds
 * one included weather-dialog binding, and shows or hides that dialog's root from the isShowDialog
 * variable. Setters and invalidateAll record pending work as bits in mDirtyFlags under a lock and
 * then request a rebind. executeBindings later takes and clears those bits, applies the
 * visibility, and then runs the included binding's own pending work.
 */
package com.example.com.belviro.databinding;

import android.view.View;

public class ActivityTermSelectAirAllBindingImpl extends ActivityTermSelectAirAllBinding  {

    /**
     * Describes the single include: within root slot 0, the weather dialog layout lands in
     * bindings slot 1, and the 19 matches the total slot count.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"sm_scene_term_weather_dialog_layout"},
            new int[] {1},
            new int[] {com.example.com.belviro.R.layout.sm_scene_term_weather_dialog_layout});
        // Maps each view id to its slot: slot 0 is the root, slot 1 is the include, and slots 2 to
        // 18 are id views. The constructor's casts must use exactly these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.ivBack, 2);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvTitle, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivEnsure, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvState, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.ivOpenOrClose, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.clMode, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvModeKey, 8);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvModeValue, 9);
        sViewsWithIds.put(com.example.com.belviro.R.id.clWindV, 10);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvWindVolumeKey, 11);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvWindVolumeValue, 12);
        sViewsWithIds.put(com.example.com.belviro.R.id.clWindD, 13);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvWindDirectKey, 14);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvWindDirectValue, 15);
        sViewsWithIds.put(com.example.com.belviro.R.id.clTemp, 16);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvTempKey, 17);
        sViewsWithIds.put(com.example.com.belviro.R.id.tvTempValue, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 19-slot array, which the private constructor
     * then unpacks.
     */
    public ActivityTermSelectAirAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTermSelectAirAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included dialog binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers llDialog as contained by this binding, so its rebind requests pass through
        // this one.
        setContainedBinding(this.llDialog);
        setRootTag(root);
        // Replaces the all-ones starting flags with just the invalidate bit, so the first
        // executeBindings still sets the dialog visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it lies inside the 0xc mask tested in
                // executeBindings, so visibility is recomputed.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included binding also counts, because executeBindings runs it too.
        if (llDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id not matched returns false to tell the caller this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (256 == variableId) {
            setIsShowColorDialog((java.lang.Boolean) variable);
        }
        else if (258 == variableId) {
            setIsShowDialog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowColorDialog(java.lang.Boolean IsShowColorDialog) {
       this.mIsShowColorDialog = IsShowColorDialog;
    }
    @Override
    public void setIsShowDialog(java.lang.Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        // Bit 0x4 is set before notifying and requesting a rebind, so the next executeBindings
        // sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included dialog follows the same lifecycle.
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
        // Only field id 0 marks bit 0x1 and reports the change as handled. Other ids return false.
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
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDialog = mIsShowDialog;
        int isShowDialogLlDialogRootVi = 0;

        // 0xc covers the isShowDialog bit 0x4 and the invalidate bit 0x8. For example, after
        // setIsShowDialog(true) the flags hold 0x4, safeUnbox yields true and the root becomes
        // VISIBLE; null or false gives GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isShowDialog
            boolean isShowDialogJavaLangObjectNullBoolIsShowDialog = false;
            // read safeUnbox(isShowDialog)
            isShowDialogJavaLangObjectNullBoolIsShowDialog = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
            if ((dirtyFlags & 0xcL) != 0) {
                if (isShowDialogJavaLangObjectNullBoolIsShowDialog) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read safeUnbox(isShowDialog) ? View.VISIBLE : View.GONE
            isShowDialogLlDialogRootVi = ((isShowDialogJavaLangObjectNullBoolIsShowDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llDialog.getRoot().setVisibility(isShowDialogLlDialogRootVi);
        }
        // Runs after the visibility update so the included dialog's pending bindings apply in the
        // same pass.
        executeBindingsOn(llDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llDialog
        flag 2 (0x4L): isShowDialog
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isShowDialog) is false
        flag 5 (0x20L): safeUnbox(isShowDialog) is true
    flag mapping end*/
}
