/*
 * Keeps the device dialog's views in step with the MonitorDeviceAddParam and the two Boolean flags
 * set on it. Each setter stores its value, ORs a bit into mDirtyFlags under the object lock and
 * asks for a rebind; changes reported by the observed param reach onFieldChange and set bits the
 * same way. executeBindings later takes and clears the flags in one locked step, reads only the
 * values those bits require, and updates text, visibility and the image list. Bits: 0x1 param set
 * or changed as a whole, 0x2 warning flag, 0x4 upload flag, 0x8 param field 188, 0x10 everything.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

import java.util.List;

public class ActivityDeviceDialogBindingImpl extends ActivityDeviceDialogBinding  {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 29-entry bindings array; slots 12 to 28 hold views found by
     * id, while slots 0 to 11 hold the root and the views written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 12);
        sViewsWithIds.put(R.id.llShop, 13);
        sViewsWithIds.put(R.id.sceneLayout, 14);
        sViewsWithIds.put(R.id.sceneTitle, 15);
        sViewsWithIds.put(R.id.etNumberKey, 16);
        sViewsWithIds.put(R.id.tvScanNumber, 17);
        sViewsWithIds.put(R.id.warningValue, 18);
        sViewsWithIds.put(R.id.tvScanUUID, 19);
        sViewsWithIds.put(R.id.flowValue, 20);
        sViewsWithIds.put(R.id.velocityValue, 21);
        sViewsWithIds.put(R.id.tvNextOutDoor, 22);
        sViewsWithIds.put(R.id.llShopW, 23);
        sViewsWithIds.put(R.id.sceneLayoutTitle, 24);
        sViewsWithIds.put(R.id.sceneTitleW, 25);
        sViewsWithIds.put(R.id.etNumberKeyW, 26);
        sViewsWithIds.put(R.id.tvScanNumberW, 27);
        sViewsWithIds.put(R.id.tvNextOutDoorW, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 to mboundView8 have no public field; they are kept here so that executeBindings
     * can set their visibility together with llUUID.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the root view hierarchy and fills an array of 29 slots, which the private
     * constructor then casts into fields.
     */
    public ActivityDeviceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, used by updateRegistration(0, ...) for the
        // param; each cast must match the view type at that slot index.
        super(bindingComponent, root, 1
            , (com.belviro.collect_library.widget.ScrollEditText) bindings[2]
            , (com.belviro.collect_library.widget.ScrollEditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            );
        // Views in slots 0 to 11 are located through their tags during mapping, so each tag is
        // reset to null once the view is captured.
        this.etName.setTag(null);
        this.etNameW.setTag(null);
        this.etNumber.setTag(null);
        this.etNumberW.setTag(null);
        this.llUUID.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag records this binding on the root view, so it can be found again from that
        // view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, which every mask in executeBindings includes, so the next pass
     * rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter or
     * observed change until the next pass.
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
     * Routes a variable id to its typed setter and returns false for any other id without changing
     * anything; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (267 == variableId) {
            setIsShowWarning((Boolean) variable);
        }
        else if (333 == variableId) {
            setMonitorDeviceAddParam((com.belviro.android.news.entity.MonitorDeviceAddParam) variable);
        }
        else if (274 == variableId) {
            setIsUploading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowWarning(@Nullable Boolean IsShowWarning) {
        // The field is stored before the bit is set, so a pass that sees bit 0x2 also sees the new
        // value.
        this.mIsShowWarning = IsShowWarning;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of this binding with the same id that setVariable accepts
        // for this value.
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setMonitorDeviceAddParam(@Nullable com.belviro.android.news.entity.MonitorDeviceAddParam MonitorDeviceAddParam) {
        // Moves the property listener in slot 0 from the previous param to the new one; passing
        // null only drops the old registration.
        updateRegistration(0, MonitorDeviceAddParam);
        this.mMonitorDeviceAddParam = MonitorDeviceAddParam;
        synchronized(this) {
            // Bit 0x1 falls in both the 0x11 and 0x1d masks, so name, code and images are all
            // reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Bit 0x4 is only in the 0x1d mask, so only loadRvImage runs again, with the current
            // image list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    /**
     * Only slot 0 is observed, so any other slot id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMonitorDeviceAddParam((com.belviro.android.news.entity.MonitorDeviceAddParam) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind; fieldId 0, reported when all
     * properties change, reloads text and images, while 188 sets 0x8 and reloads only the image
     * list.
     */
    private boolean onChangeMonitorDeviceAddParam(com.belviro.android.news.entity.MonitorDeviceAddParam MonitorDeviceAddParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during the pass sets fresh
     * bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals; a value changed mid-pass is applied by the next pass
        // that its setter requests.
        java.lang.Boolean isShowWarning = mIsShowWarning;
        com.belviro.android.news.entity.MonitorDeviceAddParam monitorDeviceAddParam = mMonitorDeviceAddParam;
        java.lang.Boolean isUploading = mIsUploading;
        int ViewBooleanToVisibilityViewGONE = 0;
        java.lang.String monitorDeviceAddParamName = null;
        List monitorDeviceAddParamImageList = null;
        boolean viewSafeUnboxIsUploading = false;
        java.lang.String monitorDeviceAddParamCode = null;
        boolean ViewBooleanToVisibilityViewGONEViewVISIBLE = false;

        // Example: setIsShowWarning(null) sets 0x2; safeUnbox turns null into false, so the result
        // is View.GONE and the six views below are hidden.
        if ((dirtyFlags & 0x12L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowWarning)
            ViewBooleanToVisibilityViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(isShowWarning);
            if((dirtyFlags & 0x12L) != 0) {
                if(ViewBooleanToVisibilityViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowWarning) ? View.VISIBLE : View.GONE
            ViewBooleanToVisibilityViewGONE = ViewBooleanToVisibilityViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1d covers the param, the upload flag, field 188 and full invalidation; with a null
        // param, the name, code and list all stay null.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    if (monitorDeviceAddParam != null) {
                        // read MonitorDeviceAddParam.name
                        monitorDeviceAddParamName = monitorDeviceAddParam.getName();
                    }

            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (monitorDeviceAddParam != null) {
                        // read MonitorDeviceAddParam.code
                        monitorDeviceAddParamCode = monitorDeviceAddParam.getCode();
                    }

            }


                // Read under the 0x1d mask rather than 0x11, because a field-188 change or an
                // upload-flag change must redraw the list too.
                if (monitorDeviceAddParam != null) {
                    // read monitorDeviceAddParam.imageList
                    monitorDeviceAddParamImageList = monitorDeviceAddParam.getImageList();
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUploading)
            viewSafeUnboxIsUploading = ViewDataBinding.safeUnbox(isUploading);
        }
        // Runs only for bits 0x1 or 0x10; TextViewBindingAdapter.setText skips the update when the
        // text is unchanged.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, monitorDeviceAddParamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNameW, monitorDeviceAddParamName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumber, monitorDeviceAddParamCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberW, monitorDeviceAddParamCode);
        }
        // One computed visibility is shared by all six views, so they always show or hide
        // together.
        if ((dirtyFlags & 0x12L) != 0) {

            this.llUUID.setVisibility(ViewBooleanToVisibilityViewGONE);
            this.mboundView3.setVisibility(ViewBooleanToVisibilityViewGONE);
            this.mboundView5.setVisibility(ViewBooleanToVisibilityViewGONE);
            this.mboundView6.setVisibility(ViewBooleanToVisibilityViewGONE);
            this.mboundView7.setVisibility(ViewBooleanToVisibilityViewGONE);
            this.mboundView8.setVisibility(ViewBooleanToVisibilityViewGONE);
        }
        // Example: setIsUploading(true) alone leaves only bit 0x4, so only this block runs,
        // passing true and the param's current image list, which is null if no param is set.
        if ((dirtyFlags & 0x1dL) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mRecyclerView, (boolean) viewSafeUnboxIsUploading, monitorDeviceAddParamImageList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
