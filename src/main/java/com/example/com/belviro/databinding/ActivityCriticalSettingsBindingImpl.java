/*
 * Binds a layout's views to two observable data objects (a WaterVo and an ElectricVo), five
 * Boolean visibility switches and one included dialog binding. Setters and onFieldChange only
 * record bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits, reads only the values whose bits are set, and pushes text and visibility to the matching
 * views. It then runs the included dialog binding. The flags are shared state guarded by
 * synchronizing on this, and bit 0x100000, set by invalidateAll, is in every mask, so it forces a
 * full pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class ActivityCriticalSettingsBindingImpl extends ActivityCriticalSettingsBinding  {

    /**
     * Describes the single include: slot 0 (the root) includes the dialog layout, and its binding
     * lands at index 24 of the 53-entry bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indexes 25 through 52 for views found by id. Indexes 0 to 23
     * hold tagged views, and 24 holds the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0, 
            new String[] {"sm_scene_term_weather_dialog_layout"},
            new int[] {24},
            new int[] {R.layout.sm_scene_term_weather_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTop, 25);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 26);
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 27);
        sViewsWithIds.put(R.id.mAppCompatIvRight, 28);
        sViewsWithIds.put(R.id.isOfflineNotice, 29);
        sViewsWithIds.put(R.id.mSwitchMp, 30);
        sViewsWithIds.put(R.id.mGtAdd, 31);
        sViewsWithIds.put(R.id.mTime1, 32);
        sViewsWithIds.put(R.id.mTime2, 33);
        sViewsWithIds.put(R.id.mC3, 34);
        sViewsWithIds.put(R.id.mTime3, 35);
        sViewsWithIds.put(R.id.mC4, 36);
        sViewsWithIds.put(R.id.mTime4, 37);
        sViewsWithIds.put(R.id.mLtAdd, 38);
        sViewsWithIds.put(R.id.mTime5, 39);
        sViewsWithIds.put(R.id.mTime6, 40);
        sViewsWithIds.put(R.id.mC7, 41);
        sViewsWithIds.put(R.id.mTime7, 42);
        sViewsWithIds.put(R.id.mC8, 43);
        sViewsWithIds.put(R.id.mTime8, 44);
        sViewsWithIds.put(R.id.mTimeMeter, 45);
        sViewsWithIds.put(R.id.mVoltageMeter, 46);
        sViewsWithIds.put(R.id.mTimeMeter2, 47);
        sViewsWithIds.put(R.id.mVoltageMeter2, 48);
        sViewsWithIds.put(R.id.mTimeMeter3, 49);
        sViewsWithIds.put(R.id.mVoltageMeter3, 50);
        sViewsWithIds.put(R.id.mTimeMeter4, 51);
        sViewsWithIds.put(R.id.mVoltageMeter4, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The root's child at index 1; executeBindings sets its visibility from protectShow.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 53-slot array using sIncludes and sViewsWithIds. The
     * private constructor then takes every view from that array by index.
     */
    public ActivityCriticalSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityCriticalSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: WaterVo is 0, the included dialog binding
        // is 1 and ElectricVo is 2, matching the cases in onFieldChange. The casts must follow the
        // superclass parameter order exactly, or views land in the wrong fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[29]
            , (com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            );
        // Registers the included binding as a contained binding, so its changes reach
        // onFieldChange as local field 1.
        setContainedBinding(this.llDialog);
        // Clears the tags mapBindings used to find these views by index.
        this.mC1.setTag(null);
        this.mC2.setTag(null);
        this.mC5.setTag(null);
        this.mC6.setTag(null);
        this.mCMeter.setTag(null);
        this.mCMeter2.setTag(null);
        this.mCMeter3.setTag(null);
        this.mCMeter4.setTag(null);
        this.mRl1.setTag(null);
        this.mRl2.setTag(null);
        this.mTv1.setTag(null);
        this.mTv2.setTag(null);
        this.mTv3.setTag(null);
        this.mTv4.setTag(null);
        this.mTv5.setTag(null);
        this.mTv6.setTag(null);
        this.mTv7.setTag(null);
        this.mTv8.setTag(null);
        this.mTvMeter.setTag(null);
        this.mTvMeter2.setTag(null);
        this.mTvMeter3.setTag(null);
        this.mTvMeter4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts the first full bind. The field starts with all bits set, and invalidateAll
        // replaces that with 0x100000, which every mask in executeBindings contains.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because the full-pass bit already covers every per-field
     * bit. It also invalidates the included dialog binding before scheduling a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        llDialog.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included dialog binding still
     * has pending bindings. The flags are read under the same lock the setters use.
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
     * Sends each known variable id to its typed setter and returns false for any other id. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (571 == variableId) {
            setWaterVo((com.belviro.android.storemonitor.bean.WaterVo) variable);
        }
        else if (329 == variableId) {
            setMeterElectricityShow((java.lang.Boolean) variable);
        }
        else if (330 == variableId) {
            setMeterWaterShow((java.lang.Boolean) variable);
        }
        else if (392 == variableId) {
            setProtectShow((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setCheckShow((java.lang.Boolean) variable);
        }
        else if (132 == variableId) {
            setElectricVo((com.belviro.android.storemonitor.bean.ElectricVo) variable);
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
     * Registers an observer on the new WaterVo as local field 0, so its later property changes
     * come back through onFieldChange. Bit 0x1 appears in all eight WaterVo text masks, so every
     * water text and time text is refreshed.
     */
    @Override
    public void setWaterVo(@Nullable com.belviro.android.storemonitor.bean.WaterVo WaterVo) {
        updateRegistration(0, WaterVo);
        this.mWaterVo = WaterVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(571);
        super.requestRebind();
    }
    /**
     * The Boolean setters register no observer. Here bit 0x8 drives the visibility of mCMeter
     * through mCMeter4, and a later change inside the Boolean is not possible, so only a new call
     * triggers an update.
     */
    @Override
    public void setMeterElectricityShow(@Nullable java.lang.Boolean MeterElectricityShow) {
        this.mMeterElectricityShow = MeterElectricityShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(329);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the visibility of six views together: mC1, mC2, mC5, mC6, mRl1 and mRl2.
     */
    @Override
    public void setMeterWaterShow(@Nullable java.lang.Boolean MeterWaterShow) {
        this.mMeterWaterShow = MeterWaterShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only mboundView1's visibility.
     */
    @Override
    public void setProtectShow(@Nullable java.lang.Boolean ProtectShow) {
        this.mProtectShow = ProtectShow;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(392);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is not applied to any view here; executeBindings only forwards the value to the
     * included dialog binding's setCheckShow.
     */
    @Override
    public void setCheckShow(@Nullable java.lang.Boolean CheckShow) {
        this.mCheckShow = CheckShow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Registers the ElectricVo as local field 2. Bit 0x4 is in all four meter value masks, so all
     * four meter texts refresh.
     */
    @Override
    public void setElectricVo(@Nullable com.belviro.android.storemonitor.bean.ElectricVo ElectricVo) {
        updateRegistration(2, ElectricVo);
        this.mElectricVo = ElectricVo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    /**
     * Bit 0x80 sets the visibility of the included dialog's root view.
     */
    @Override
    public void setIsShowDialog(@Nullable java.lang.Boolean IsShowDialog) {
        this.mIsShowDialog = IsShowDialog;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both observe with the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llDialog.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object by its local field id. Returning true tells the base
     * class a rebind is needed; an unknown id returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWaterVo((com.belviro.android.storemonitor.bean.WaterVo) object, fieldId);
            case 1 :
                return onChangeLlDialog((com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding) object, fieldId);
            case 2 :
                return onChangeElectricVo((com.belviro.android.storemonitor.bean.ElectricVo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and marks 0x1. Each other listed id sets one bit
     * that lines up with one getter and one TextView. For example, id 508 sets 0x1000; among the
     * per-field masks in executeBindings only 0x101001 overlaps it, so only time3 is read and
     * written to mTv5. Unlisted ids return false.
     */
    private boolean onChangeWaterVo(com.belviro.android.storemonitor.bean.WaterVo WaterVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 506) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        else if (fieldId == 567) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        else if (fieldId == 507) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                return true;
            }
        }
        else if (fieldId == 568) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == 508) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        else if (fieldId == 569) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        else if (fieldId == 509) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        else if (fieldId == 570) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 of the included binding is handled, marking bit 0x2; other ids return false.
     */
    private boolean onChangeLlDialog(com.example.com.belviro.databinding.SmSceneTermWeatherDialogLayoutBinding LlDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Ids 560 to 563 set bits 0x10000 to 0x80000, which map in order to value1 through value4 and
     * mTvMeter through mTvMeter4. For example, 562 sets 0x40000, which matches only mask 0x140004,
     * so only value3 is read and shown in mTvMeter3.
     */
    private boolean onChangeElectricVo(com.belviro.android.storemonitor.bean.ElectricVo ElectricVo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        else if (fieldId == 560) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        else if (fieldId == 561) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        else if (fieldId == 562) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        else if (fieldId == 563) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock. Changes that arrive while views are being
     * updated then set fresh bits and schedule another pass instead of being lost. The fields are
     * read once into locals so each pass uses a consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.android.storemonitor.bean.WaterVo waterVo = mWaterVo;
        java.lang.Boolean meterElectricityShow = mMeterElectricityShow;
        java.lang.Boolean meterWaterShow = mMeterWaterShow;
        java.lang.Boolean protectShow = mProtectShow;
        java.lang.Boolean checkShow = mCheckShow;
        com.belviro.android.storemonitor.bean.ElectricVo electricVo = mElectricVo;
        java.lang.Boolean isShowDialog = mIsShowDialog;
        // A value left null or 0 because its bit is clear is never applied, since the same mask
        // guards both its read and its write.
        java.lang.String time4 = null;
        java.lang.String water2 = null;
        java.lang.String time3 = null;
        java.lang.String time1 = null;
        java.lang.String water1 = null;
        java.lang.String water4 = null;
        java.lang.String water3 = null;
        java.lang.String time2 = null;
        int meterElectricityVisibility = 0;
        java.lang.String value1 = null;
        boolean isShowDialog0 = false;
        int dialogVisibility = 0;
        int meterWaterVisibility = 0;
        java.lang.String value2 = null;
        int protectVisibility = 0;
        java.lang.String value3 = null;
        java.lang.String value4 = null;

        // 0x10ff01 is the WaterVo object bit, its eight field bits and the full-pass bit combined.
        // When none of them is set, every WaterVo getter is skipped.
        if ((dirtyFlags & 0x10ff01L) != 0) {

            if ((dirtyFlags & 0x104001L) != 0) {
                // A null WaterVo leaves the string null, so the matching TextView is given null
                // text.
                if (waterVo != null) {
                    // read waterVo.time4
                    time4 = waterVo.getTime4();
                }
            }
            if ((dirtyFlags & 0x100801L) != 0) {
                if (waterVo != null) {
                    // read waterVo.water2
                    water2 = waterVo.getWater2();
                }
            }
            if ((dirtyFlags & 0x101001L) != 0) {
                if (waterVo != null) {
                    // read waterVo.time3
                    time3 = waterVo.getTime3();
                }
            }
            if ((dirtyFlags & 0x100101L) != 0) {
                if (waterVo != null) {
                    // read waterVo.time1
                    time1 = waterVo.getTime1();
                }
            }
            if ((dirtyFlags & 0x100201L) != 0) {
                if (waterVo != null) {
                    // read waterVo.water1
                    water1 = waterVo.getWater1();
                }
            }
            if ((dirtyFlags & 0x108001L) != 0) {
                if (waterVo != null) {
                    // read waterVo.water4
                    water4 = waterVo.getWater4();
                }
            }
            if ((dirtyFlags & 0x102001L) != 0) {
                if (waterVo != null) {
                    // read waterVo.water3
                    water3 = waterVo.getWater3();
                }
            }
            if ((dirtyFlags & 0x100401L) != 0) {
                if (waterVo != null) {
                    // read waterVo.time2
                    time2 = waterVo.getTime2();
                }
            }
        }
        // safeUnbox turns a null Boolean into false, so an unset switch hides its views with GONE
        // instead of throwing on unboxing.
        if ((dirtyFlags & 0x100008L) != 0) {

                // read safeUnbox(meterElectricityShow)
                boolean meterElectricityShow0 = androidx.databinding.ViewDataBinding.safeUnbox(meterElectricityShow);
            if((dirtyFlags & 0x100008L) != 0) {
                if(meterElectricityShow0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read safeUnbox(meterElectricityShow) ? View.VISIBLE : View.GONE
                meterElectricityVisibility = ((meterElectricityShow0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100010L) != 0) {

                // read safeUnbox(meterWaterShow)
                boolean meterWaterShow0 = androidx.databinding.ViewDataBinding.safeUnbox(meterWaterShow);
            if((dirtyFlags & 0x100010L) != 0) {
                if(meterWaterShow0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read safeUnbox(meterWaterShow) ? View.VISIBLE : View.GONE
                meterWaterVisibility = ((meterWaterShow0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1f0004 covers the ElectricVo object bit, its four value bits and the full-pass bit.
        if ((dirtyFlags & 0x1f0004L) != 0) {

            if ((dirtyFlags & 0x110004L) != 0) {
                if (electricVo != null) {
                    // read electricVo.value1
                    value1 = electricVo.getValue1();
                }
            }
            if ((dirtyFlags & 0x140004L) != 0) {
                if (electricVo != null) {
                    // read electricVo.value3
                    value3 = electricVo.getValue3();
                }
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                if (electricVo != null) {
                    // read electricVo.value4
                    value4 = electricVo.getValue4();
                }
            }
            if ((dirtyFlags & 0x120004L) != 0) {
                if (electricVo != null) {
                    // read electricVo.value2
                    value2 = electricVo.getValue2();
                }
            }
        }
        // Same pattern as the other switches: a null protectShow reads as false and hides
        // mboundView1.
        if ((dirtyFlags & 0x100020L) != 0) {

                // read safeUnbox(protectShow)
                boolean protectShow0 = androidx.databinding.ViewDataBinding.safeUnbox(protectShow);
            if((dirtyFlags & 0x100020L) != 0) {
                if(protectShow0) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read safeUnbox(protectShow) ? View.VISIBLE : View.GONE
                protectVisibility = ((protectShow0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isShowDialog0 is declared outside this block, but it is only meaningful when bit 0x80 or
        // the full-pass bit is set.
        if ((dirtyFlags & 0x100080L) != 0) {

                // read safeUnbox(isShowDialog)
                isShowDialog0 = androidx.databinding.ViewDataBinding.safeUnbox(isShowDialog);
            if((dirtyFlags & 0x100080L) != 0) {
                if(isShowDialog0) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read safeUnbox(isShowDialog) ? View.VISIBLE : View.GONE
                dialogVisibility = ((isShowDialog0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes come after all reads. Each write is guarded by the same mask as its read, so
        // only views whose inputs changed are touched.
        if ((dirtyFlags & 0x100080L) != 0) {
            this.llDialog.getRoot().setVisibility(dialogVisibility);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            // Hands the raw Boolean, which may be null, to the included binding rather than
            // unboxing it here.
            this.llDialog.setCheckShow(checkShow);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            this.mC1.setVisibility(meterWaterVisibility);
            this.mC2.setVisibility(meterWaterVisibility);
            this.mC5.setVisibility(meterWaterVisibility);
            this.mC6.setVisibility(meterWaterVisibility);
            this.mRl1.setVisibility(meterWaterVisibility);
            this.mRl2.setVisibility(meterWaterVisibility);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            this.mCMeter.setVisibility(meterElectricityVisibility);
            this.mCMeter2.setVisibility(meterElectricityVisibility);
            this.mCMeter3.setVisibility(meterElectricityVisibility);
            this.mCMeter4.setVisibility(meterElectricityVisibility);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text before
            // setting it, which avoids needless updates on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv1, time1);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv2, water1);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv3, time2);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv4, water2);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv5, time3);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv6, water3);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv7, time4);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTv8, water4);
        }
        // From here on, each meter TextView takes its text from one ElectricVo value; a null
        // ElectricVo clears all four.
        if ((dirtyFlags & 0x110004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMeter, value1);
        }
        if ((dirtyFlags & 0x120004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMeter2, value2);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMeter3, value3);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvMeter4, value4);
        }
        if ((dirtyFlags & 0x100020L) != 0) {
            // Only mboundView1 follows protectShow; the outer root mboundView0 is never hidden by
            // this binding.
            this.mboundView1.setVisibility(protectVisibility);
        }
        // Runs the included binding last, after setCheckShow above, so it binds with the value
        // just set in this pass.
        executeBindingsOn(llDialog);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
