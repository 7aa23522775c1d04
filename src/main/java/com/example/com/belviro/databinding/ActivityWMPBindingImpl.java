/*
 * Keeps the views of activity_w_m_p in step with a WaterVo and two Boolean flags by recording what
 * changed in a bitmask and redrawing only the affected views later. Setters and field-change
 * callbacks OR bits into mDirtyFlags and request a rebind; executeBindings then takes and clears
 * the mask under a lock and updates just the views whose bits are set. The eight text views take
 * time1 to time4 and water1 to water4 of the WaterVo, the dialog's visibility comes from
 * isShowDialog, and checkShow is forwarded to the included dialog binding. invalidateAll sets a
 * bit that every check in executeBindings includes, so it forces a full redraw of this binding and
 * of the dialog binding.
 */
package com.example.com.belviro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityWMPBindingImpl extends ActivityWMPBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 35 binding slots: slot 0 is the root, 1 to 8 are the text views, 9 holds the included
        // dialog binding, and 10 to 34 are views found by their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Tells mapBindings that the view in slot 0 contains one include, whose binding is stored
        // in slot 9.
        sIncludes.setIncludes(0, new String[]{"sm_scene_term_weather_dialog_layout"}, new int[]{9}, new int[]{R.layout.sm_scene_term_weather_dialog_layout});
        // Views listed here are located by id and no binding expression in this class updates
        // them; each number is the index the constructor reads from the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 10);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 11);
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 12);
        sViewsWithIds.put(R.id.mAppCompatIvRight, 13);
        sViewsWithIds.put(R.id.mSwitchMp, 14);
        sViewsWithIds.put(R.id.mRl1, 15);
        sViewsWithIds.put(R.id.mGtAdd, 16);
        sViewsWithIds.put(R.id.mC1, 17);
        sViewsWithIds.put(R.id.mTime1, 18);
        sViewsWithIds.put(R.id.mC2, 19);
        sViewsWithIds.put(R.id.mTime2, 20);
        sViewsWithIds.put(R.id.mC3, 21);
        sViewsWithIds.put(R.id.mTime3, 22);
        sViewsWithIds.put(R.id.mC4, 23);
        sViewsWithIds.put(R.id.mTime4, 24);
        sViewsWithIds.put(R.id.mRl2, 25);
        sViewsWithIds.put(R.id.mLtAdd, 26);
        sViewsWithIds.put(R.id.mC5, 27);
        sViewsWithIds.put(R.id.mTime5, 28);
        sViewsWithIds.put(R.id.mC6, 29);
        sViewsWithIds.put(R.id.mTime6, 30);
        sViewsWithIds.put(R.id.mC7, 31);
        sViewsWithIds.put(R.id.mTime7, 32);
        sViewsWithIds.put(R.id.mC8, 33);
        sViewsWithIds.put(R.id.mTime8, 34);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x1000.
     * Bits: 0x1 the WaterVo object, 0x2 the dialog binding, 0x4 checkShow, 0x8 isShowDialog, 0x10
     * to 0x800 single WaterVo fields, 0x1000 full redraw.
     */
    private long mDirtyFlags = -1L;

    public ActivityWMPBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and fills the 35-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ActivityWMPBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observed slots: slot 0 for the WaterVo and slot 1 for the dialog binding, matching the
        // two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Registers the dialog binding as a child of this one so it is rebound together with this
        // binding.
        setContainedBinding(this.llDialog);
        // Clears the tags mapBindings used to find the text views and the root, so no layout
        // markers stay on them.
        this.mTv1.setTag(null);
        this.mTv2.setTag(null);
        this.mTv3.setTag(null);
        this.mTv4.setTag(null);
        this.mTv5.setTag(null);
        this.mTv6.setTag(null);
        this.mTv7.setTag(null);
        this.mTv8.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding find it
        // later.
        setRootTag(root);
        // Schedules the first full pass so the views show the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x1000 alone is enough because every mask
                // tested in executeBindings contains it.
                mDirtyFlags = 0x1000L;
        }
        // The included binding keeps its own mask, so it needs its own full invalidation.
        llDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that no view step tests.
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
        // 571, 70 and 258 are the same ids the matching setters pass to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout has no such variable.
        if (571 == variableId) {
            setWaterVo((com.belviro.android.storemonitor.bean.WaterVo) variable);
        }
        else if (70 == variableId) {
            setCheckShow((java.lang.Boolean) variable);
        }
        else if (258 == variableId) {
            setIsShowDialog((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWaterVo(@Nullable com.belviro.android.storemonitor.bean.WaterVo WaterVo) {
        // Moves the change listener in slot 0 from the old object to the new one, so field changes
        // on an observable WaterVo reach onFieldChange with localFieldId 0.
        updateRegistration(0, WaterVo);
        this.mWaterVo = WaterVo;
        synchronized(this) {
            // Marks the whole WaterVo as changed, so all eight text views are rewritten on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }
    public void setCheckShow(@Nullable java.lang.Boolean CheckShow) {
        this.mCheckShow = CheckShow;
        synchronized(this) {
            // Only the checkShow step of executeBindings, mask 0x1004, tests this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setIsShowDialog(@Nullable java.lang.Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        synchronized(this) {
            // Tested by mask 0x1008, which sets the dialog's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The dialog binding gets the same owner, so it observes against the same lifecycle as
        // this one.
        llDialog.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaterVo((com.belviro.android.storemonitor.bean.WaterVo) object, fieldId);
            case 1 :
                return onChangeLlDialog((com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) object, fieldId);
        }
        // Unknown slots are ignored, and returning false means no rebind is requested.
        return false;
    }
    private boolean onChangeWaterVo(com.belviro.android.storemonitor.bean.WaterVo WaterVo, int fieldId) {
        // Field id 0 means the whole object reported a change, so it gets the same bit as
        // setWaterVo.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Each other field id maps to one bit that redraws one text view: for example 506 sets
        // 0x10, and 0x10 is only in mask 0x1011, so only time1 is reread and only mTv1 is updated.
        if (fieldId == 506) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 567) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 568) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 508) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 569) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 509) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 570) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unlisted field id returns false and leaves the mask unchanged.
        return false;
    }
    private boolean onChangeLlDialog(com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding LlDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock: bits a setter sets while the views are being updated
            // survive into the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so the whole pass works from one set of values even if a setter
        // runs meanwhile.
        com.belviro.android.storemonitor.bean.WaterVo waterVo = mWaterVo;
        java.lang.Boolean checkShow = mCheckShow;
        java.lang.Boolean isShowDialog = mIsShowDialog;

        java.lang.String waterVoTime4 = null;
        java.lang.String waterVoWater4 = null;
        java.lang.String waterVoTime3 = null;
        java.lang.String waterVoTime1 = null;
        java.lang.String waterVoWater3 = null;
        java.lang.String waterVoWater1 = null;
        java.lang.String waterVoWater2 = null;
        java.lang.String waterVoTime2 = null;
        int isShowDialogViewVISIBLEViewGONE = 0;
        boolean isShowDialogGet = false;

        // 0x1ff1 is the union of the WaterVo bit, the eight field bits and the full-redraw bit; if
        // none is set, no WaterVo getter runs.
        if ((dirtyFlags & 0x1ff1L) != 0) {
                // Each mask joins the full-redraw bit 0x1000, one field bit and the WaterVo bit
                // 0x1; a null WaterVo leaves the string null, so the text view is emptied.
                if ((dirtyFlags & 0x1081L) != 0) {
                        // read waterVo.water2
                        waterVoWater2 = (waterVo != null) ? waterVo.getWater2() : null;
                }
                if ((dirtyFlags & 0x1801L) != 0) {
                        // read waterVo.water4
                        waterVoWater4 = (waterVo != null) ? waterVo.getWater4() : null;
                }
                if ((dirtyFlags & 0x1101L) != 0) {
                        // read waterVo.time3
                        waterVoTime3 = (waterVo != null) ? waterVo.getTime3() : null;
                }
                if ((dirtyFlags & 0x1011L) != 0) {
                        // read waterVo.time1
                        waterVoTime1 = (waterVo != null) ? waterVo.getTime1() : null;
                }
                if ((dirtyFlags & 0x1201L) != 0) {
                        // read waterVo.water3
                        waterVoWater3 = (waterVo != null) ? waterVo.getWater3() : null;
                }
                if ((dirtyFlags & 0x1021L) != 0) {
                        // read waterVo.water1
                        waterVoWater1 = (waterVo != null) ? waterVo.getWater1() : null;
                }
                if ((dirtyFlags & 0x1041L) != 0) {
                        // read waterVo.time2
                        waterVoTime2 = (waterVo != null) ? waterVo.getTime2() : null;
                }
                if ((dirtyFlags & 0x1401L) != 0) {
                        // read waterVo.time4
                        waterVoTime4 = (waterVo != null) ? waterVo.getTime4() : null;
                }
        }
        // safeUnbox turns a null Boolean into false, so the dialog stays GONE until isShowDialog
        // is set to true.
        if ((dirtyFlags & 0x1008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog)
                isShowDialogGet = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
            if((dirtyFlags & 0x1008L) != 0) {
                if(isShowDialogGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog) ? View.VISIBLE : View.GONE
                isShowDialogViewVISIBLEViewGONE = ((isShowDialogGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                // GONE rather than INVISIBLE, so the hidden dialog takes no layout space.
                this.llDialog.getRoot().setVisibility(isShowDialogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

                // Passed through as is, null included; the dialog binding decides what it means.
                this.llDialog.setCheckShow(checkShow);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, avoiding needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv1, waterVoTime1);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv2, waterVoWater1);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv3, waterVoTime2);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv4, waterVoWater2);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv5, waterVoTime3);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv6, waterVoWater3);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv7, waterVoTime4);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv8, waterVoWater4);
        }
        // Runs last so the dialog applies the checkShow value set above in this same pass instead
        // of waiting for its own scheduled rebind.
        executeBindingsOn(llDialog);
    }
}
