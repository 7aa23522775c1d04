/*
 * Binds the device-add layout to its views and sets the visibility of five of them from one
 * nullable Integer, cameraType. The constructor maps the inflated hierarchy into a 54-slot array,
 * passes most slots to the superclass fields, and keeps three views in local fields. It then marks
 * itself dirty. setCameraType and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits under the same lock and applies visibility.
 * mDirtyFlags is the only shared mutable state, and every read and write of it holds
 * synchronized(this).
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityDeviceAddBindingImpl extends HmCActivityDeviceAddBinding {

    /**
     * Null because no included layouts are bound, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 6 to 53. Slots 0 to 5
        // hold the root and views found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRoot, 6);
        sViewsWithIds.put(R.id.llAddDevice, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.llShop, 9);
        sViewsWithIds.put(R.id.sceneLayout, 10);
        sViewsWithIds.put(R.id.sceneTitle, 11);
        sViewsWithIds.put(R.id.sceneName, 12);
        sViewsWithIds.put(R.id.mAgreement, 13);
        sViewsWithIds.put(R.id.mRgTop, 14);
        sViewsWithIds.put(R.id.mRbGb, 15);
        sViewsWithIds.put(R.id.mRbRt, 16);
        sViewsWithIds.put(R.id.etNumber, 17);
        sViewsWithIds.put(R.id.etName, 18);
        sViewsWithIds.put(R.id.etUUID, 19);
        sViewsWithIds.put(R.id.tvScanUUID, 20);
        sViewsWithIds.put(R.id.ivSelLayout, 21);
        sViewsWithIds.put(R.id.mAddType, 22);
        sViewsWithIds.put(R.id.mRg, 23);
        sViewsWithIds.put(R.id.mRbAuto, 24);
        sViewsWithIds.put(R.id.mRbManual, 25);
        sViewsWithIds.put(R.id.mClAuto, 26);
        sViewsWithIds.put(R.id.ivSelectTip, 27);
        sViewsWithIds.put(R.id.ivSelectnode, 28);
        sViewsWithIds.put(R.id.ivSelectRight, 29);
        sViewsWithIds.put(R.id.mClManual, 30);
        sViewsWithIds.put(R.id.mSaKey, 31);
        sViewsWithIds.put(R.id.mSaValue, 32);
        sViewsWithIds.put(R.id.mGcKey, 33);
        sViewsWithIds.put(R.id.mGcValue, 34);
        sViewsWithIds.put(R.id.mDsKey, 35);
        sViewsWithIds.put(R.id.mDsValue, 36);
        sViewsWithIds.put(R.id.tvNextOutDoor, 37);
        sViewsWithIds.put(R.id.llContent, 38);
        sViewsWithIds.put(R.id.tvSerialNumber, 39);
        sViewsWithIds.put(R.id.tvAddress, 40);
        sViewsWithIds.put(R.id.tvDeviceAddress, 41);
        sViewsWithIds.put(R.id.tvCopy, 42);
        sViewsWithIds.put(R.id.tvCopyHint, 43);
        sViewsWithIds.put(R.id.tvComplete, 44);
        sViewsWithIds.put(R.id.llGbContent, 45);
        sViewsWithIds.put(R.id.tvGbCopy, 46);
        sViewsWithIds.put(R.id.tvGbCodeKey, 47);
        sViewsWithIds.put(R.id.tvGbCodeValue, 48);
        sViewsWithIds.put(R.id.tvSIPCopy, 49);
        sViewsWithIds.put(R.id.tvSIPKey, 50);
        sViewsWithIds.put(R.id.tvSIPValue, 51);
        sViewsWithIds.put(R.id.tvGbHint, 52);
        sViewsWithIds.put(R.id.tvGbComplete, 53);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Views with no id that executeBindings changes directly. mboundView2 follows the number-key
     * visibility and mboundView4 follows the UUID visibility.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView4;

    public HmCActivityDeviceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is one more than the highest slot, 53, so every index used below exists in the array
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private HmCActivityDeviceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index, and the order must match the superclass constructor's
        // parameters. The 0 means no observable fields are tracked, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.belviro.collect_library.widget.ScrollEditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            );
        // initialize components
        this.etNumberKey.setTag(null);
        // Slots 0 to 5 were found through their tags, so those tags are cleared once the views are
        // captured.
        this.llUUID.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvScanNumber.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass. cameraType is still null then, so all five bound views start
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // or the cameraType bit 0x1 forces a full recompute. Assigning here, rather than
                // OR-ing, also replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1, 0x2 or the initial all-ones ever reach this field. The branch bits live
            // only in executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cameraType is accepted. Any other id leaves the state unchanged and returns
        // false.
        if (BR.cameraType == variableId) {
            setCameraType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraType(@Nullable java.lang.Integer CameraType) {
        // The field is written outside the lock, which guards only the flags.
        this.mCameraType = CameraType;
        synchronized(this) {
            // Bit 0x1 marks cameraType as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cameraType);
        // The rebind is scheduled rather than run here, so the views update on a later pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter call made
        // during this pass sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer cameraType = mCameraType;
        int safeUnboxCameraType = 0;
        boolean cameraTypeIs13 = false;
        boolean cameraTypeIs3 = false;
        boolean cameraTypeIs16 = false;
        boolean cameraTypeIs7 = false;
        boolean cameraType13Or16 = false;
        boolean cameraType3Or7 = false;
        boolean cameraTypeIs17 = false;
        boolean cameraTypeIs5 = false;
        boolean cameraType13Or16Or17 = false;
        boolean cameraType3Or7Or5 = false;
        boolean cameraTypeIs6 = false;
        boolean uuidShown = false;
        boolean uuidShownOr13 = false;
        boolean cameraTypeIs16Again = false;
        boolean numberWith16 = false;
        boolean cameraTypeIs17Again = false;
        boolean numberWith17 = false;
        boolean cameraTypeIs18 = false;
        boolean numberKeyShown = false;
        int scanNumberVisibility = 0;
        int uuidVisibility = 0;
        int numberKeyVisibility = 0;

        // each comparison below is only evaluated when the previous ones were false
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(cameraType)
            safeUnboxCameraType = ViewDataBinding.safeUnbox(cameraType);
            cameraTypeIs13 = safeUnboxCameraType == 13;
            cameraTypeIs3 = safeUnboxCameraType == 3;
            // Each pair of high bits records which side of an "or" was taken. For example,
            // cameraType 13 sets 0x8000 and not 0x4000, so the test for 16 is skipped, yet
            // cameraType13Or16 is still true through the ternary.
            if (cameraTypeIs13) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (cameraTypeIs3) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        // Reached only when cameraType is not 13.
        if ((dirtyFlags & 0x4000L) != 0) {
                cameraTypeIs16 = safeUnboxCameraType == 16;
        }
        // Reached only when cameraType is not 3.
        if ((dirtyFlags & 0x1000000L) != 0) {
                cameraTypeIs7 = safeUnboxCameraType == 7;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cameraType13Or16 = cameraTypeIs13 ? true : cameraTypeIs16;
            cameraType3Or7 = cameraTypeIs3 ? true : cameraTypeIs7;
            if (cameraType13Or16) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if (cameraType3Or7) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Reached only when cameraType is neither 13 nor 16.
        if ((dirtyFlags & 0x400L) != 0) {
                cameraTypeIs17 = safeUnboxCameraType == 17;
        }
        // Reached only when cameraType is none of 3 and 7.
        if ((dirtyFlags & 0x1000L) != 0) {
                cameraTypeIs5 = safeUnboxCameraType == 5;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cameraType13Or16Or17 = cameraType13Or16 ? true : cameraTypeIs17;
            cameraType3Or7Or5 = cameraType3Or7 ? true : cameraTypeIs5;
            if (cameraType13Or16Or17) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            if (cameraType3Or7Or5) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            // tvScanNumber is VISIBLE only for 13, 16 or 17.
            scanNumberVisibility = cameraType13Or16Or17 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // Reached only when 3, 7 and 5 all failed. For example, cameraType 6 sets
                // 0x1000000, 0x1000 and 0x10000 in turn before matching here.
                cameraTypeIs6 = safeUnboxCameraType == 6;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            uuidShown = cameraType3Or7Or5 ? true : cameraTypeIs6;
            if (uuidShown) {
                    dirtyFlags |= 0x80L | 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40L | 0x40000L;
            }
            // The UUID views are VISIBLE for 3, 5, 6 or 7 and GONE otherwise.
            uuidVisibility = uuidShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This chain extends uuidShown with 13, 16, 17 and 18. The number-key views are
            // therefore VISIBLE for 3, 5, 6, 7, 13, 16, 17 and 18.
            uuidShownOr13 = uuidShown ? true : cameraTypeIs13;
            if (uuidShownOr13) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // Runs only when neither uuidShown nor 13 matched.
                cameraTypeIs16Again = safeUnboxCameraType == 16;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            numberWith16 = uuidShownOr13 ? true : cameraTypeIs16Again;
            if (numberWith16) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Runs only when every earlier term, including 16, was false.
                cameraTypeIs17Again = safeUnboxCameraType == 17;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            numberWith17 = numberWith16 ? true : cameraTypeIs17Again;
            if (numberWith17) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // The last test. For example, cameraType 18 falls through every earlier branch and
                // is shown only because of this comparison.
                cameraTypeIs18 = safeUnboxCameraType == 18;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            numberKeyShown = numberWith17 ? true : cameraTypeIs18;
            if (numberKeyShown) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            numberKeyVisibility = numberKeyShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are grouped in pairs by visibility: etNumberKey and mboundView2 use
            // numberKeyVisibility, llUUID and mboundView4 use uuidVisibility. For example,
            // cameraType 13 gives scan VISIBLE, UUID GONE and number key VISIBLE.
            this.etNumberKey.setVisibility(numberKeyVisibility);
            this.llUUID.setVisibility(uuidVisibility);
            this.mboundView2.setVisibility(numberKeyVisibility);
            this.mboundView4.setVisibility(uuidVisibility);
            this.tvScanNumber.setVisibility(scanNumberVisibility);
        }
    }
    // dirty flag, 0x1: cameraType
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
