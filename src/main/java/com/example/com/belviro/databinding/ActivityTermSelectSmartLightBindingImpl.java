/*
 * Connects the smart-light term selection screen's views to three bindable values and two included
 * dialog layouts, and sets view visibility from those values. The constructor maps the inflated
 * view tree into slots and hands the views to the parent class. It then registers the two included
 * bindings and forces a full first pass through invalidateAll. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and recomputes only the visibilities whose inputs changed, while invalidation,
 * lifecycle owner and execution are passed down to the included bindings.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityTermSelectSmartLightBindingImpl extends ActivityTermSelectSmartLightBinding  {

    /**
     * Describes the layouts included under root slot 0: the weather dialog lands in slot 9 and the
     * color dialog in slot 10 of the 20-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 19, where mapBindings stores views found by id rather than by
     * binding tag; one id comes from another package's R class but is looked up the same way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"sm_scene_term_weather_dialog_layout", "sm_scene_term_color_dialog_layout"},
            new int[] {9, 10},
            new int[] {R.layout.sm_scene_term_weather_dialog_layout, R.layout.sm_scene_term_color_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivEnsure, 13);
        sViewsWithIds.put(R.id.tvState, 14);
        sViewsWithIds.put(R.id.ivOpenOrClose, 15);
        sViewsWithIds.put(R.id.tvBrightKey, 16);
        sViewsWithIds.put(R.id.tvBrightValue, 17);
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 18);
        sViewsWithIds.put(R.id.vSelectColor, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTermSelectSmartLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 20 slots (0 to 19), using sIncludes and
        // sViewsWithIds to decide which slot each view or included binding lands in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTermSelectSmartLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; onFieldChange treats field 0 as the
        // weather dialog binding and field 1 as the color dialog binding. Each cast picks a fixed
        // slot, so the argument order must match the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (com.example.com.belviro.databinding.SmSceneTermColorDialogLayoutBinding) bindings[10]
            , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            );
        // Views placed by binding tag have that tag cleared once they are mapped; views found by
        // id keep their tags.
        this.line2.setTag(null);
        this.line4.setTag(null);
        // Registers both included bindings with this one as their container before any rebind is
        // requested.
        setContainedBinding(this.llColorDialog);
        setContainedBinding(this.llDialog);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorKey.setTag(null);
        this.tvColorTempKey.setTag(null);
        this.tvColorTempValue.setTag(null);
        this.tvColorValue.setTag(null);
        this.tvSaturationKey.setTag(null);
        this.tvSaturationValue.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then replaces the all-ones
        // initial flag value with 0x20 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 means everything is dirty, because every mask tested in executeBindings (0x24,
     * 0x28, 0x30) includes it, so the next pass recomputes every visibility. The included bindings
     * are invalidated as well, so their views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        llDialog.invalidateAll();
        llColorDialog.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or either included binding has unapplied changes; the own
     * flags are read under the same lock that the setters and executeBindings use.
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
        if (llColorDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching typed setter and returns false for any
     * other id; a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            setDeviceType((java.lang.Integer) variable);
        }
        else if (256 == variableId) {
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

    /**
     * Bit 0x4 marks the device type as changed. The notification uses the same id that setVariable
     * accepts, and requestRebind schedules executeBindings.
     */
    @Override
    public void setDeviceType(@Nullable java.lang.Integer DeviceType) {
        this.mDeviceType = DeviceType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x8 for the color dialog flag.
     */
    @Override
    public void setIsShowColorDialog(@Nullable java.lang.Boolean IsShowColorDialog) {
        this.mIsShowColorDialog = IsShowColorDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x10 for the weather dialog flag.
     */
    @Override
    public void setIsShowDialog(@Nullable java.lang.Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to both included bindings so they follow the same owner as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llDialog.setLifecycleOwner(lifecycleOwner);
        llColorDialog.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; a return of true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlDialog((com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLlColorDialog((com.example.com.belviro.databinding.SmSceneTermColorDialogLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 on the weather dialog binding sets bit 0x1 and returns true; other
     * field ids are ignored.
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
     * Same handling for the color dialog binding, with bit 0x2.
     */
    private boolean onChangeLlColorDialog(com.example.com.belviro.databinding.SmSceneTermColorDialogLayoutBinding LlColorDialog, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears them inside the lock, so a setter that runs during this
     * pass marks a fresh change for the next pass instead of being lost. The three values are read
     * once into locals so that the whole pass works from one consistent set of inputs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer deviceType = mDeviceType;
        java.lang.Boolean isShowColorDialog = mIsShowColorDialog;
        java.lang.Boolean isShowDialog = mIsShowDialog;
        int deviceTypeValue = 0;
        boolean isMode601 = false;
        int colorViewsVisibility = 0;
        int colorTemperatureViewsVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowColorDialogViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = 0;

        // Runs when the device type changed (0x4) or everything is dirty (0x20). safeUnbox turns a
        // null device type into 0, which matches none of 601, 602 or 603, so in that case every
        // color and color temperature view ends up GONE.
        if ((dirtyFlags & 0x24L) != 0) {
                deviceTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(deviceType);
                isMode601 = deviceTypeValue == 601;
                boolean isMode602 = deviceTypeValue == 602;
                if((dirtyFlags & 0x24L) != 0) {
                    // The branch bits set here and below exist only for this pass; 0x40 records
                    // that the device type was not 601 and is read again further down.
                    if(isMode601) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(isMode602) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // Example: device type 602 makes the color temperature views VISIBLE, while the
                // color views stay GONE because 602 is neither 601 nor 603.
                colorTemperatureViewsVisibility = isMode602 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null flag unboxes to false, so the color dialog root stays GONE until the flag
                // is set to true.
                boolean showColorDialog = androidx.databinding.ViewDataBinding.safeUnbox(isShowColorDialog);
                if((dirtyFlags & 0x28L) != 0) {
                    if(showColorDialog) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxIsShowColorDialogViewVISIBLEViewGONE = showColorDialog ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // The same rule applies to the weather dialog: null or false hides its root view.
                boolean showDialog = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
                if((dirtyFlags & 0x30L) != 0) {
                    if(showDialog) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE = showDialog ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the 603 check only counts when the device type is not 601
        boolean isMode601Or603 = (dirtyFlags & 0x40L) != 0 && deviceTypeValue == 603;
        // Together with the value computed just above, this shows the color views for 601 or 603.
        // Example: for type 603, bit 0x40 is set, the 603 test passes and colorViewsVisibility
        // becomes VISIBLE; type 601 fails that test but is forced to true here.
        if ((dirtyFlags & 0x24L) != 0) {
                if (isMode601) {
                    isMode601Or603 = true;
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(isMode601Or603) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                colorViewsVisibility = isMode601Or603 ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Views are touched only when their own inputs changed, so an update to a dialog flag
        // leaves the color rows as they were.
        if ((dirtyFlags & 0x24L) != 0) {
            this.line2.setVisibility(colorViewsVisibility);
            this.line4.setVisibility(colorTemperatureViewsVisibility);
            this.tvColorKey.setVisibility(colorViewsVisibility);
            this.tvColorTempKey.setVisibility(colorTemperatureViewsVisibility);
            this.tvColorTempValue.setVisibility(colorTemperatureViewsVisibility);
            this.tvColorValue.setVisibility(colorViewsVisibility);
            this.tvSaturationKey.setVisibility(colorViewsVisibility);
            this.tvSaturationValue.setVisibility(colorViewsVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.llColorDialog.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowColorDialogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.llDialog.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowDialogViewVISIBLEViewGONE);
        }
        // The included bindings apply their own pending changes after this layout's, within the
        // same pass.
        executeBindingsOn(llDialog);
        executeBindingsOn(llColorDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
