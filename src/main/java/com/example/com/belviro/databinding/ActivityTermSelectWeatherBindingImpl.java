/*
 * Implements the select-weather binding: it maps the inflated view tree into the base fields and
 * tracks pending work in a dirty-flag bitmask. On each rebind it shows or hides the root of the
 * included dialog layout from the isShowDialog value. Setters and change callbacks only set bits
 * and request a rebind; executeBindings later takes and clears the mask under the instance lock
 * and updates views for the bits it finds. The included llDialog binding is invalidated, checked
 * for pending work, given the lifecycle owner and rebound together with this one.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityTermSelectWeatherBindingImpl extends ActivityTermSelectWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included dialog layout, and slots 2 to 13 the views found
        // by id below, giving the 14 entries that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
                new String[] {"sm_scene_term_weather_dialog_layout"},
                new int[] {1},
                new int[] { com.example.com.belviro.R.layout.sm_scene_term_weather_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivEnsure, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.vTempClick, 6);
        sViewsWithIds.put(R.id.iv_temp, 7);
        sViewsWithIds.put(R.id.tvTemp, 8);
        sViewsWithIds.put(R.id.tvSelectedTemp, 9);
        sViewsWithIds.put(R.id.vHumiClick, 10);
        sViewsWithIds.put(R.id.iv_humi, 11);
        sViewsWithIds.put(R.id.tvHumi, 12);
        sViewsWithIds.put(R.id.tvSelectedHumi, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityTermSelectWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 14-slot array that the private
        // constructor casts into fields by position, so the indices must match the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTermSelectWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the included llDialog binding,
        // whose changes come back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[5]
            , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        // Registers llDialog as a contained binding so its whole-binding change reaches
        // onFieldChange with local field id 0.
        setContainedBinding(this.llDialog);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with just the invalidate-all bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; executeBindings tests the mask 0x6, so this bit
                // alone is enough to apply the visibility.
                mDirtyFlags = 0x4L;
        }
        llDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding still has bits set or the included binding
            // has its own work left.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 258 is the same id that setIsShowDialog reports to notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (258 == variableId) {
            setIsShowDialog((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowDialog(@Nullable Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        synchronized(this) {
            // Bit 0x2 marks the isShowDialog value as changed.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners are told before the rebind is requested; the new value reaches the
        // views only when executeBindings runs.
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows this screen's
        // lifecycle.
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
        switch (fieldId) {
            // whole-binding change
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in the included layout. executeBindings reads
                        // only bits 0x2 and 0x4, so this bit makes hasPendingBindings report work,
                        // and the included views are refreshed by executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock lets setters that run during the bind
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDialog = mIsShowDialog;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDialog = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = 0;

        // 0x6 combines the isShowDialog bit 0x2 and the invalidate-all bit 0x4. Example: after
        // setIsShowDialog(true) the mask is 0x2, the value unboxes to true and the dialog root
        // becomes VISIBLE. After setIsShowDialog(null), safeUnbox gives false and the root becomes
        // GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog)
                androidxDatabindingViewDataBindingSafeUnboxIsShowDialog = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowDialog) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDialog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.llDialog.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE);
        }
        // Runs the included layout's own pending bindings after this binding's, so its views are
        // refreshed in the same pass.
        executeBindingsOn(llDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
