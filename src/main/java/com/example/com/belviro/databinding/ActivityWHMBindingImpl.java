/*
 * Turns the two variables of the activity_w_h_m binding into view updates, using a bitmask of
 * pending work. Setters and observed property changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask under the lock and reads only the
 * ElectricVo values whose bits are set. It writes those values to mTv1 to mTv4, shows or hides the
 * included dialog's root, and then runs the included binding. The included dialog binding shares
 * invalidation, pending checks and the lifecycle owner with this one.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.ElectricVo;

public class ActivityWHMBindingImpl extends ActivityWHMBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the root at 0, mTv1 to mTv4 at 1 to 4, the included dialog binding at 5 and
        // the id-mapped views at 6 to 22; the include is declared on slot 0's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0
            , new String[] {"sm_scene_term_weather_dialog_layout"}
            , new int[] {5}
            , new int[] {R.layout.sm_scene_term_weather_dialog_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 6);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 7);
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 8);
        sViewsWithIds.put(R.id.mAppCompatIvRight, 9);
        sViewsWithIds.put(R.id.mSwitchMp, 10);
        sViewsWithIds.put(R.id.mC1, 11);
        sViewsWithIds.put(R.id.mTime1, 12);
        sViewsWithIds.put(R.id.mVoltage1, 13);
        sViewsWithIds.put(R.id.mC2, 14);
        sViewsWithIds.put(R.id.mTime2, 15);
        sViewsWithIds.put(R.id.mVoltage2, 16);
        sViewsWithIds.put(R.id.mC3, 17);
        sViewsWithIds.put(R.id.mTime3, 18);
        sViewsWithIds.put(R.id.mVoltage3, 19);
        sViewsWithIds.put(R.id.mC4, 20);
        sViewsWithIds.put(R.id.mTime4, 21);
        sViewsWithIds.put(R.id.mVoltage4, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWHMBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 23 must cover the highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWHMBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is llDialog and 1 is electricVo, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        setContainedBinding(this.llDialog);
        // mTv1 to mTv4 have no id entry, so they are found by tag; the tags are cleared once the
        // views are held.
        this.mTv1.setTag(null);
        this.mTv2.setTag(null);
        this.mTv3.setTag(null);
        this.mTv4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, included in every mask tested in
                // executeBindings, so the next pass rewrites every bound view.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too, so it rebinds in the same pass through
        // executeBindingsOn.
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
        // Pending work in the included binding counts as pending here even when this mask is zero.
        if (llDialog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: electricVo, 258: isShowDialog
        if (132 == variableId) {
            setElectricVo((com.belviro.android.storemonitor.bean.ElectricVo) variable);
        }
        else if (258 == variableId) {
            setIsShowDialog((java.lang.Boolean) variable);
        }
        else {
            // Any other id leaves state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setElectricVo(@Nullable ElectricVo ElectricVo) {
        // Moves the property observer from the previous ElectricVo to this one as local field 1,
        // so later value changes arrive through onChangeElectricVo.
        updateRegistration(1, ElectricVo);
        this.mElectricVo = ElectricVo;
        synchronized(this) {
            // Bit 0x2 appears in all four text masks, so a new object rewrites all four texts, and
            // a null object writes null to each.
            mDirtyFlags |= 0x2L;
        }
        // 132 is the same id setVariable accepts for electricVo.
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsShowDialog(@Nullable Boolean isShowDialog) {
        this.mIsShowDialog = isShowDialog;
        synchronized(this) {
            // Bit 0x4 only reaches the 0x84 mask, so changing the flag does not reread the
            // ElectricVo values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as this one.
        llDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlDialog((com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) object, fieldId);
            case 1 :
                return onChangeElectricVo((com.belviro.android.storemonitor.bean.ElectricVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlDialog(com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding LlDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field ids 560..563 are the ElectricVo properties value1..value4
    private boolean onChangeElectricVo(com.belviro.android.storemonitor.bean.ElectricVo ElectricVo, int fieldId) {
        // fieldId 0 signals that every property may have changed, so it sets the same bit as
        // replacing the object, and all four texts are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    // One bit per value, 0x8 to 0x40, so only the matching text is refreshed; for
                    // example a value3 change sets 0x20, which matches 0xa2 and updates mTv3
                    // alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 561) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 562) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 563) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDialog = mIsShowDialog;
        com.belviro.android.storemonitor.bean.ElectricVo ElectricVo = mElectricVo;
        java.lang.String ElectricVoValue4 = null;
        java.lang.String ElectricVoValue2 = null;
        java.lang.String ElectricVoValue3 = null;
        int isShowDialogViewVISIBLEViewGONE = 0;
        java.lang.String ElectricVoValue1 = null;

        // 0xfa is the union of the four value masks, so the reads are skipped entirely when only
        // the dialog flag changed.
        if ((dirtyFlags & 0xfaL) != 0) {

            // 0x8a is invalidate-all 0x80, value1 0x8 and object replacement 0x2; the other three
            // masks differ only in the value bit.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (ElectricVo != null) {
                    // read ElectricVo.value1
                    ElectricVoValue1 = ElectricVo.getValue1();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (ElectricVo != null) {
                    // read ElectricVo.value4
                    ElectricVoValue4 = ElectricVo.getValue4();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (ElectricVo != null) {
                    // read ElectricVo.value2
                    ElectricVoValue2 = ElectricVo.getValue2();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (ElectricVo != null) {
                    // read ElectricVo.value3
                    ElectricVoValue3 = ElectricVo.getValue3();
                }
            }
        }
        // 0x84 combines invalidate-all with the isShowDialog bit; safeUnbox turns a null flag into
        // false, so the dialog stays hidden until true is set.
        if ((dirtyFlags & 0x84L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog)
                boolean isShowDialogSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
            if((dirtyFlags & 0x84L) != 0) {
                if(isShowDialogSafeUnbox) {
                        // Records the branch taken in the local copy only; mDirtyFlags is
                        // unaffected.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog) ? View.VISIBLE : View.GONE
                isShowDialogViewVISIBLEViewGONE = (isShowDialogSafeUnbox) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Visibility is set on the included layout's root, so GONE also removes its space from
            // the RelativeLayout.
            this.llDialog.getRoot().setVisibility(isShowDialogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv1, ElectricVoValue1);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv2, ElectricVoValue2);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv3, ElectricVoValue3);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv4, ElectricVoValue4);
        }
        // Runs after this binding's own writes so the included layout rebinds in the same pass.
        executeBindingsOn(llDialog);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
