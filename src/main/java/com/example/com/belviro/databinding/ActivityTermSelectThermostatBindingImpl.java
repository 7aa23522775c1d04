/*
 * Connects the thermostat term selection screen's views to bindable values and one included
 * weather dialog layout. The constructor maps the view tree into 19 slots, registers the included
 * binding and calls invalidateAll, so the first executeBindings sets every visibility. Two setters
 * mark a dirty bit and request a rebind. executeBindings then clears those bits under the lock and
 * shows or hides the temperature row and the dialog root. The color dialog value is stored but
 * feeds no view.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityTermSelectThermostatBindingImpl extends ActivityTermSelectThermostatBinding  {

    /**
     * The weather dialog layout is included under root slot 0 and lands in slot 2 of the 19-slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 18; slot 1, the temperature row, is found by its binding tag
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"sm_scene_term_weather_dialog_layout"},
            new int[] {2},
            new int[] {R.layout.sm_scene_term_weather_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivEnsure, 5);
        sViewsWithIds.put(R.id.tvState, 6);
        sViewsWithIds.put(R.id.ivOpenOrClose, 7);
        sViewsWithIds.put(R.id.clMode, 8);
        sViewsWithIds.put(R.id.tvModeKey, 9);
        sViewsWithIds.put(R.id.tvModeValue, 10);
        sViewsWithIds.put(R.id.clWindV, 11);
        sViewsWithIds.put(R.id.tvWindVolumeKey, 12);
        sViewsWithIds.put(R.id.tvWindVolumeValue, 13);
        sViewsWithIds.put(R.id.clWindD, 14);
        sViewsWithIds.put(R.id.tvWindDirectKey, 15);
        sViewsWithIds.put(R.id.tvWindDirectValue, 16);
        sViewsWithIds.put(R.id.tvTempKey, 17);
        sViewsWithIds.put(R.id.tvTempValue, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermSelectThermostatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots (0 to 18) from the root, using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTermSelectThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the weather dialog binding, which
        // onFieldChange handles as field 0; each cast must sit at the position the parent
        // constructor expects.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Among the plain views, only the temperature row and the root were placed by binding tag,
        // so only their tags are cleared.
        this.clTemp.setTag(null);
        setContainedBinding(this.llDialog);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is the full-refresh bit; both masks tested in executeBindings (0x14 and 0x18)
     * include it, and the included binding is invalidated along with this one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        llDialog.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included dialog binding has changes that are not yet
     * applied.
     */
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

    /**
     * Ids 256, 305 and 258 go to the matching setter; any other id returns false, and a value of
     * the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (256 == variableId) {
            setIsShowColorDialog((java.lang.Boolean) variable);
        }
        else if (305 == variableId) {
            setMIsTerm((java.lang.Boolean) variable);
        }
        else if (258 == variableId) {
            setIsShowDialog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: it sets no dirty bit, sends no notification and requests no rebind,
     * so no view changes here.
     */
    @Override
    public void setIsShowColorDialog(@Nullable java.lang.Boolean IsShowColorDialog) {
        this.mIsShowColorDialog = IsShowColorDialog;
    }
    /**
     * Bit 0x4 marks the term flag as changed; 305 is the same id that setVariable accepts.
     */
    @Override
    public void setMIsTerm(@Nullable java.lang.Boolean MIsTerm) {
        this.mMIsTerm = MIsTerm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the dialog flag as changed, then observers are notified and a rebind is
     * scheduled.
     */
    @Override
    public void setIsShowDialog(@Nullable java.lang.Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    /**
     * The included binding follows the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    /**
     * Field id 0 on the dialog binding sets bit 0x1 and returns true to request a rebind; other
     * field ids return false.
     */
    private boolean onChangeLlDialog(com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding LlDialog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, so a change made during this pass is kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean mIsTerm = mMIsTerm;
        java.lang.Boolean isShowDialog = mIsShowDialog;
        int androidxDatabindingViewDataBindingSafeUnboxMIsTermViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = 0;

        // Runs when the term flag changed (0x4) or everything is dirty (0x10). A null flag unboxes
        // to false. Example: a null mMIsTerm makes clTemp GONE, and true makes it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxMIsTermViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(mIsTerm)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(mIsTerm)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // The same rule applies to the dialog flag: null or false hides the included dialog's root
        // view.
        if ((dirtyFlags & 0x18L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog)) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Each view is updated only when its own input bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x14L) != 0) {
            this.clTemp.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsTermViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.llDialog.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE);
        }
        // The included binding applies its pending changes within the same pass.
        executeBindingsOn(llDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
