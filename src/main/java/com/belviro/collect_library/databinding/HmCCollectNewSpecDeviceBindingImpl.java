/*
 * Binds one device-entry form to a SpecialTypeVo model, its nested EquipmentUseVo, a
 * UserClickLisenter and a sameAsUser flag, using the androidx data binding runtime. Setters and
 * property-change callbacks never touch views directly. Each sets bits in one long dirty mask,
 * where every bit stands for one variable or one model property. executeBindings later takes that
 * mask under the object lock, reads only the properties whose bits are set, and pushes them into
 * the matching views. In the other direction, one InverseBindingListener per editable field copies
 * the widget's text back into the model, so each text field and its model property stay in step
 * both ways, while checkElevator and sameAsUser only switch which views are visible.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Concrete binding for the form. The public view fields such as InspectionAgency, dateOfUse or
 * nestedSV, and the variables mSpecialTypeVo, mUserClickLisenter and mSameAsUser, are not declared
 * here and are reached through this, so they come from the superclass; this class keeps only the
 * views the superclass does not expose, the listeners and the dirty mask.
 */
public class HmCCollectNewSpecDeviceBindingImpl extends HmCCollectNewSpecDeviceBinding {

    /**
     * No sub-layouts are included, so sIncludes stays null and mapBindings resolves every view
     * from this one layout file.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by a binding tag get fixed slots in the bindings
        // array: ll_base at 58, tv_f_title at 59, mPhones at 60 and checkUnit at 61. The bound
        // views use slots 0 to 57, so these four fill the top of the 62-slot array that the public
        // constructor requests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_base, 58);
        sViewsWithIds.put(R.id.tv_f_title, 59);
        sViewsWithIds.put(R.id.mPhones, 60);
        sViewsWithIds.put(R.id.checkUnit, 61);
    }
    // views
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView11;
    /**
     * Views the superclass does not expose are kept in mboundView fields named after their slot in
     * the bindings array. Each HmCValueInput among them pairs with one model string; this one
     * pairs with maintenOrgName. bindValueText writes the value into it, and an inverse listener
     * reads the value back out.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView13;
    /**
     * ImageView whose only binding is visibility. It is VISIBLE when checkElevator is true and
     * GONE otherwise, in step with mboundView3.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView16;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView19;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView21;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView23;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView27;
    /**
     * Option view shown or hidden together with mboundView14 according to checkElevator. It has no
     * text binding and no inverse listener.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView3;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView33;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView38;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView4;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView40;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView47;
    /**
     * Option view with the opposite visibility to mboundView3: VISIBLE when checkElevator is false
     * and GONE when it is true. As a result, exactly one of the two option views takes part in the
     * layout at a time.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView6;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView7;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView9;
    /**
     * Cached click adapter. It is created on the first bind that sees a non-null userClickLisenter
     * and then reused on every later bind, with only its target swapped through setValue, so no
     * new adapter is allocated per rebind.
     */
    @Nullable
    private com.belviro.collect_library.databinding.HmCCollectNewSpecDeviceBindingImpl.OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener InspectionAgencytextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.superviseInspectionOrgName
            //         is mSpecialTypeVo.setSuperviseInspectionOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(InspectionAgency);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            // Runs when the InspectionAgency widget reports a change: its text, read with
            // HmCValueText.getValueText, is stored in superviseInspectionOrgName. The model is
            // copied from the field into a local once, so a concurrent setSpecialTypeVo cannot
            // swap it between the null test and the write. With no model set, the edit is dropped
            // instead of raising a NullPointerException.
            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setSuperviseInspectionOrgName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Two-level inverse path: the dateOfUse text lands in equipmentUse.useDate, so both
     * SpecialTypeVo and its EquipmentUseVo must be non-null, or nothing is written. equipmentUse
     * is fetched afresh on every change, so after the model swaps in a new EquipmentUseVo, later
     * edits reach the new object rather than the old one.
     */
    private InverseBindingListener dateOfUsetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.useDate
            //         is mSpecialTypeVo.equipmentUse.setUseDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(dateOfUse);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setUseDate(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the deviceUseYear text into usefulLife on the current model, skipping the write when
     * no model is set. deviceUseYear also carries the shared click listener, so it can be both
     * typed into and clicked.
     */
    private InverseBindingListener deviceUseYeartextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.usefulLife
            //         is mSpecialTypeVo.setUsefulLife((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(deviceUseYear);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setUsefulLife(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView11 text into code. If the model's setter notifies BR.code,
     * onChangeSpecialTypeVo sets bit 0x1000000, and the next executeBindings reads code again and
     * writes it back into this same view, closing the two-way loop.
     */
    private InverseBindingListener mboundView11textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.code
            //         is mSpecialTypeVo.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView11);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView13 text into maintenOrgName on the current model. The matching forward
     * path is bit 0x2000000 and the read under mask 0x202000002.
     */
    private InverseBindingListener mboundView13textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.maintenOrgName
            //         is mSpecialTypeVo.setMaintenOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView13);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setMaintenOrgName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView16 text into model. The forward direction uses bit 0x4000000, so a
     * notification of BR.model refreshes only this view.
     */
    private InverseBindingListener mboundView16textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.model
            //         is mSpecialTypeVo.setModel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView16);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView19 text into designOrgName. A null model makes the change a no-op,
     * which also covers edits made before setSpecialTypeVo has been called.
     */
    private InverseBindingListener mboundView19textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.designOrgName
            //         is mSpecialTypeVo.setDesignOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView19);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setDesignOrgName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView21 text into manufactureOrgName. Its forward bit is 0x20000000, tested
     * through mask 0x220000002 in executeBindings.
     */
    private InverseBindingListener mboundView21textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.manufactureOrgName
            //         is mSpecialTypeVo.setManufactureOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView21);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setManufactureOrgName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView23 text into constructionOrgName. Its forward bit is 0x40000000, tested
     * through mask 0x240000002.
     */
    private InverseBindingListener mboundView23textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.constructionOrgName
            //         is mSpecialTypeVo.setConstructionOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView23);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setConstructionOrgName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView27 text into typeTestOrgName. Its forward bit 0x100000000 lies above
     * bit 31, one of the reasons the dirty mask is a long rather than an int.
     */
    private InverseBindingListener mboundView27textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.typeTestOrgName
            //         is mSpecialTypeVo.setTypeTestOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView27);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setTypeTestOrgName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Nested write into equipmentUse.useOrgPostCode, requiring both the model and its
     * EquipmentUseVo to be non-null. The forward direction reads it under mask 0x200000083: its
     * own bit 0x80, plus 0x1 and 0x2 for a replaced equipmentUse or model, plus the full-rebind
     * bit.
     */
    private InverseBindingListener mboundView33textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.useOrgPostCode
            //         is mSpecialTypeVo.equipmentUse.setUseOrgPostCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView33);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setUseOrgPostCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the mboundView38 text into equipmentUse.useOrgTelephone. If either object in
     * the chain is null, the typed value stays only in the widget and is not stored anywhere.
     */
    private InverseBindingListener mboundView38textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.useOrgTelephone
            //         is mSpecialTypeVo.equipmentUse.setUseOrgTelephone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView38);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setUseOrgTelephone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the mboundView4 text into variety. The forward direction for this field is bit
     * 0x200000, read under mask 0x200200002.
     */
    private InverseBindingListener mboundView4textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.variety
            //         is mSpecialTypeVo.setVariety((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView4);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setVariety(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Nested write of the mboundView40 text into equipmentUse.registerAuthority. As with every
     * nested listener, the model is read from the field at event time, so it always targets the
     * model current when the change happens.
     */
    private InverseBindingListener mboundView40textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.registerAuthority
            //         is mSpecialTypeVo.equipmentUse.setRegisterAuthority((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView40);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setRegisterAuthority(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the mboundView47 text into equipmentUse.securityAdminPhone. Its forward bit
     * is 0x8000, one of the fourteen nested bits from 0x10 to 0x20000.
     */
    private InverseBindingListener mboundView47textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.securityAdminPhone
            //         is mSpecialTypeVo.equipmentUse.setSecurityAdminPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView47);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setSecurityAdminPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the mboundView7 text into type. A notification of BR.type sets 0x400000 and refreshes
     * this view alone.
     */
    private InverseBindingListener mboundView7textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.type
            //         is mSpecialTypeVo.setType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView7);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setType(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies the mboundView9 text into name. Its forward bit is 0x800000, read under mask
     * 0x200800002.
     */
    private InverseBindingListener mboundView9textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.name
            //         is mSpecialTypeVo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView9);
            // localize variables for thread safety
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {




                mSpecialTypeVo.setName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Nested write of the nextDate text into equipmentUse.nextInspectDateStr. nextDate also
     * receives the shared click listener, so its value can arrive either from typing or from
     * whatever the click handler sets.
     */
    private InverseBindingListener nextDatetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.nextInspectDateStr
            //         is mSpecialTypeVo.equipmentUse.setNextInspectDateStr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(nextDate);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setNextInspectDateStr(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the propertyCreditCode text into equipmentUse.propertyRightOrgUsci. The
     * listener stays attached while sameAsUser makes this view INVISIBLE, so a programmatic change
     * to the hidden widget still reaches the model.
     */
    private InverseBindingListener propertyCreditCodetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.propertyRightOrgUsci
            //         is mSpecialTypeVo.equipmentUse.setPropertyRightOrgUsci((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(propertyCreditCode);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setPropertyRightOrgUsci(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the propertyRightUnit text into equipmentUse.propertyRightOrgName. Like
     * propertyCreditCode, this view is INVISIBLE, not removed, when sameAsUser is true.
     */
    private InverseBindingListener propertyRightUnittextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.propertyRightOrgName
            //         is mSpecialTypeVo.equipmentUse.setPropertyRightOrgName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(propertyRightUnit);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setPropertyRightOrgName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the registrationNumber text into equipmentUse.registerCertificateNo. Its
     * forward bit is 0x1000, read under mask 0x200001003.
     */
    private InverseBindingListener registrationNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.registerCertificateNo
            //         is mSpecialTypeVo.equipmentUse.setRegisterCertificateNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(registrationNumber);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setRegisterCertificateNo(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the securityAdminName text into the field of the same name on equipmentUse.
     * Its forward bit is 0x4000.
     */
    private InverseBindingListener securityAdminNametextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.securityAdminName
            //         is mSpecialTypeVo.equipmentUse.setSecurityAdminName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(securityAdminName);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setSecurityAdminName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the unitNumber text into equipmentUse.codeInUseOrg. The forward read uses
     * mask 0x200000103: its own bit 0x100 plus 0x3 plus the full-rebind bit.
     */
    private InverseBindingListener unitNumbertextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.codeInUseOrg
            //         is mSpecialTypeVo.equipmentUse.setCodeInUseOrg((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(unitNumber);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setCodeInUseOrg(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the useCreditCode text into equipmentUse.useOrgUsci. Its forward bit 0x10 is
     * the lowest of the nested field bits.
     */
    private InverseBindingListener useCreditCodetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.useOrgUsci
            //         is mSpecialTypeVo.equipmentUse.setUseOrgUsci((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(useCreditCode);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setUseOrgUsci(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the useOrgAddress text into equipmentUse.useOrgAddr. Its forward bit is
     * 0x20, read under mask 0x200000023.
     */
    private InverseBindingListener useOrgAddresstextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.useOrgAddr
            //         is mSpecialTypeVo.equipmentUse.setUseOrgAddr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(useOrgAddress);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setUseOrgAddr(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Nested write of the useOrgMobilePhone text into the matching equipmentUse field. Its forward
     * bit is 0x40, and this is the last of the 26 inverse listeners that executeBindings attaches.
     */
    private InverseBindingListener useOrgMobilePhonetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSpecialTypeVo.equipmentUse.useOrgMobilePhone
            //         is mSpecialTypeVo.equipmentUse.setUseOrgMobilePhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(useOrgMobilePhone);
            // localize variables for thread safety
            // mSpecialTypeVo.equipmentUse != null
            boolean mSpecialTypeVoEquipmentUseJavaLangObjectNull = false;
            // mSpecialTypeVo.equipmentUse
            com.belviro.collect_library.comm.entity.EquipmentUseVo mSpecialTypeVoEquipmentUse = null;
            // mSpecialTypeVo
            com.belviro.collect_library.comm.entity.SpecialTypeVo mSpecialTypeVo = HmCCollectNewSpecDeviceBindingImpl.this.mSpecialTypeVo;
            // mSpecialTypeVo != null
            boolean mSpecialTypeVoJavaLangObjectNull = false;



            mSpecialTypeVoJavaLangObjectNull = (mSpecialTypeVo) != (null);
            if (mSpecialTypeVoJavaLangObjectNull) {


                mSpecialTypeVoEquipmentUse = mSpecialTypeVo.getEquipmentUse();

                mSpecialTypeVoEquipmentUseJavaLangObjectNull = (mSpecialTypeVoEquipmentUse) != (null);
                if (mSpecialTypeVoEquipmentUseJavaLangObjectNull) {
                    mSpecialTypeVoEquipmentUse.setUseOrgMobilePhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the root view tree once and fills a 62-slot array,
     * placing tagged views at their binding index and the four id-only views at the slots given by
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public HmCCollectNewSpecDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private HmCCollectNewSpecDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable objects the binding can watch at once. Slot 0 is
        // equipmentUse and slot 1 is SpecialTypeVo, matching the ids passed to updateRegistration
        // and switched on in onFieldChange. The remaining arguments hand the superclass its view
        // fields in its declared order. Swapping two views of the same type would silently bind
        // the wrong widgets; a mismatched type fails at the cast.
        super(bindingComponent, root, 2
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[56]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[2]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[18]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[44]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[52]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[55]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[49]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[42]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[36]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[35]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[31]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[32]
            , (android.widget.ImageView) bindings[8]
            );
        // Setting the tag to null removes the marker tag by which mapBindings found this bound
        // view, leaving the tag free for other use.
        this.InspectionAgency.setTag(null);
        // Tip views keep a non-null tag: the text of a hint string resource. It is looked up
        // through the view's own resources, so it follows the current configuration and locale.
        this.MaintenanceTip.setTag(this.MaintenanceTip.getResources().getString(R.string.hmc_hint25));
        // categoryTip here and varietiesTip further down both receive hmc_hint2, so their tags are
        // equal strings.
        this.categoryTip.setTag(this.categoryTip.getResources().getString(R.string.hmc_hint2));
        this.codeTip.setTag(this.codeTip.getResources().getString(R.string.hmc_hint4));
        this.constructionUnitTip.setTag(this.constructionUnitTip.getResources().getString(R.string.hmc_hint9));
        this.contactNumberTip.setTag(this.contactNumberTip.getResources().getString(R.string.hmc_hint22));
        this.dateOfUse.setTag(null);
        this.designUnitTip.setTag(this.designUnitTip.getResources().getString(R.string.hmc_hint7));
        this.deviceType.setTag(null);
        this.deviceUse.setTag(null);
        this.deviceUseYear.setTag(null);
        this.fixedLineTelephoneTip.setTag(this.fixedLineTelephoneTip.getResources().getString(R.string.hmc_hint17));
        this.inspectionOrganizationTip.setTag(this.inspectionOrganizationTip.getResources().getString(R.string.hmc_hint10));
        this.manufacturerTip.setTag(this.manufacturerTip.getResources().getString(R.string.hmc_hint8));
        // Views the superclass does not expose are taken from the array here. Each index must
        // match the slot the layout assigns, or the cast fails or the wrong widget is stored.
        this.mboundView11 = (com.belviro.collect_library.widget.HmCValueInput) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.belviro.collect_library.widget.HmCValueInput) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.belviro.collect_library.widget.HmCValueInput) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.belviro.collect_library.widget.HmCValueInput) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.belviro.collect_library.widget.HmCValueInput) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.belviro.collect_library.widget.HmCValueInput) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (com.belviro.collect_library.widget.HmCValueInput) bindings[27];
        this.mboundView27.setTag(null);
        // mboundView3 and mboundView6 are HmCOptionView, unlike the HmCValueInput views around
        // them. Their only binding is the checkElevator visibility switch.
        this.mboundView3 = (com.belviro.collect_library.widget.HmCOptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (com.belviro.collect_library.widget.HmCValueInput) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView38 = (com.belviro.collect_library.widget.HmCValueInput) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (com.belviro.collect_library.widget.HmCValueInput) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (com.belviro.collect_library.widget.HmCValueInput) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView47 = (com.belviro.collect_library.widget.HmCValueInput) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView6 = (com.belviro.collect_library.widget.HmCOptionView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.belviro.collect_library.widget.HmCValueInput) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.belviro.collect_library.widget.HmCValueInput) bindings[9];
        this.mboundView9.setTag(null);
        this.mobilePhoneTip.setTag(this.mobilePhoneTip.getResources().getString(R.string.hmc_hint19));
        this.modelTip.setTag(this.modelTip.getResources().getString(R.string.hmc_hint5));
        this.nestedSV.setTag(null);
        this.nextDate.setTag(null);
        this.postalCodeTip.setTag(this.postalCodeTip.getResources().getString(R.string.hmc_hint14));
        this.productTip.setTag(this.productTip.getResources().getString(R.string.hmc_hint3));
        this.propertyCreditCode.setTag(null);
        // propertyCreditCodeText, propertyRightOrgTelephoneText and propertyRightUnitText carry no
        // value binding; only their visibility follows sameAsUser.
        this.propertyCreditCodeText.setTag(null);
        this.propertyCreditCodeTip.setTag(this.propertyCreditCodeTip.getResources().getString(R.string.hmc_hint21));
        this.propertyRightOrgTelephoneText.setTag(null);
        this.propertyRightUnit.setTag(null);
        this.propertyRightUnitText.setTag(null);
        this.propertyRightUnitTip.setTag(this.propertyRightUnitTip.getResources().getString(R.string.hmc_hint20));
        this.registerAuthorityTip.setTag(this.registerAuthorityTip.getResources().getString(R.string.hmc_hint23));
        this.registerCertificateNoTip.setTag(this.registerCertificateNoTip.getResources().getString(R.string.hmc_hint24));
        this.registrationNumber.setTag(null);
        this.securityAdminName.setTag(null);
        this.securityAdministratorTip.setTag(this.securityAdministratorTip.getResources().getString(R.string.hmc_hint18));
        this.testOrganizationTip.setTag(this.testOrganizationTip.getResources().getString(R.string.hmc_hint11));
        this.tvComplete.setTag(null);
        this.unitNoTip.setTag(this.unitNoTip.getResources().getString(R.string.hmc_hint15));
        this.unitNumber.setTag(null);
        this.useCreditCode.setTag(null);
        this.useCreditCodeTip.setTag(this.useCreditCodeTip.getResources().getString(R.string.hmc_hint12));
        this.useOrgAddress.setTag(null);
        this.useOrgMobilePhone.setTag(null);
        this.varietiesTip.setTag(this.varietiesTip.getResources().getString(R.string.hmc_hint2));
        // Associates this binding with its root view, so the binding can later be found again from
        // the view.
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting mask with just the full-rebind
        // bit and schedules the first executeBindings. That pass attaches every inverse listener
        // and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200000000, bit 33, means rebind everything. Every read and view-update
                // test ORs it into its mask, and the block that attaches inverse listeners tests
                // it alone, so those listeners are attached only on a full invalidation. Assigning
                // the mask instead of OR-ing into it drops any finer bits, which the full pass
                // covers anyway.
                mDirtyFlags = 0x200000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not been applied to the views yet. The mask is
            // read under the same lock that setters, change callbacks and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userClickLisenter == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (BR.sameAsUser == variableId) {
            setSameAsUser((java.lang.Boolean) variable);
        }
        else if (BR.specialTypeVo == variableId) {
            setSpecialTypeVo((com.belviro.collect_library.comm.entity.SpecialTypeVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // Stores the listener and sets bit 0x4, which only the click-wiring code tests. Changing
        // the listener therefore reattaches onClick on every clickable view and leaves text and
        // visibility alone. notifyPropertyChanged lets outside observers of this binding see the
        // new value.
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }
    @Override
    public void setSameAsUser(@Nullable java.lang.Boolean SameAsUser) {
        // Stores the flag and sets bit 0x8, which only the sameAsUser visibility code tests. Null
        // is allowed and is treated as false when unboxed.
        this.mSameAsUser = SameAsUser;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sameAsUser);
        super.requestRebind();
    }
    @Override
    public void setSpecialTypeVo(@Nullable com.belviro.collect_library.comm.entity.SpecialTypeVo SpecialTypeVo) {
        // updateRegistration(1, ...) moves the change observer from the old model to the new one,
        // so the new model's notifications arrive through onFieldChange with localFieldId 1; null
        // simply stops observing. This is done before the field assignment and before the dirty
        // bit, so no notification from the new model is missed.
        updateRegistration(1, SpecialTypeVo);
        this.mSpecialTypeVo = SpecialTypeVo;
        synchronized(this) {
            // Bit 0x2 is part of every model read mask, including the equipmentUse group, so a new
            // model causes every text field, the checkElevator visibility and the nested fields to
            // be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.specialTypeVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the currently observed EquipmentUseVo, 1 is the
        // SpecialTypeVo. Returning true tells the runtime the change matters and a rebind is
        // needed. False, for an unknown slot or field, means the notification is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSpecialTypeVoEquipmentUse((com.belviro.collect_library.comm.entity.EquipmentUseVo) object, fieldId);
            case 1 :
                return onChangeSpecialTypeVo((com.belviro.collect_library.comm.entity.SpecialTypeVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecialTypeVoEquipmentUse(com.belviro.collect_library.comm.entity.EquipmentUseVo SpecialTypeVoEquipmentUse, int fieldId) {
        // BR._all from the EquipmentUseVo sets 0x1, the same bit a BR.equipmentUse change on the
        // parent sets. Every nested read mask contains 0x1, so either event refreshes all fourteen
        // nested fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgUsci) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgAddr) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgMobilePhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgPostCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.codeInUseOrg) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.useDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.useOrgTelephone) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.registerAuthority) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.registerCertificateNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.nextInspectDateStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAdminName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.securityAdminPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.propertyRightOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.propertyRightOrgUsci) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // Field ids not handled above return false, so no rebind is queued for them.
        return false;
    }
    private boolean onChangeSpecialTypeVo(com.belviro.collect_library.comm.entity.SpecialTypeVo SpecialTypeVo, int fieldId) {
        // BR._all on the model sets 0x2, the same bit setSpecialTypeVo sets. It therefore
        // refreshes every model text field, the checkElevator visibility and, through the nested
        // group mask, the equipmentUse fields too.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.categoryStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.statusStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.checkElevator) {
            // checkElevator's bit 0x100000 drives the visibility of three views rather than any
            // text.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.variety) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.maintenOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.model) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.usefulLife) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.designOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.manufactureOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.constructionOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.superviseInspectionOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.typeTestOrgName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.equipmentUse) {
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
            // The mask is copied and cleared in one locked step. A change that arrives while views
            // are being updated sets a bit in the fresh mask and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String specialTypeVoVariety = null;
        // Each variable is read from its field into a local once, so the whole pass works on one
        // consistent set of references even if a setter swaps them midway. Every derived value
        // starts at null, false or 0 and is computed only when its bits are dirty.
        com.belviro.collect_library.comm.entity.SpecialTypeVo specialTypeVo = mSpecialTypeVo;
        java.lang.String specialTypeVoEquipmentUseUseOrgTelephone = null;
        java.lang.String specialTypeVoTypeTestOrgName = null;
        java.lang.String specialTypeVoSuperviseInspectionOrgName = null;
        com.belviro.collect_library.comm.entity.EquipmentUseVo specialTypeVoEquipmentUse = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgUsci = null;
        int sameAsUserVISIBLEInt8 = 0;
        java.lang.String specialTypeVoEquipmentUseSecurityAdminPhone = null;
        java.lang.String specialTypeVoModel = null;
        java.lang.String specialTypeVoEquipmentUseUseDate = null;
        java.lang.String specialTypeVoEquipmentUseRegisterAuthority = null;
        java.lang.String specialTypeVoEquipmentUseRegisterCertificateNo = null;
        java.lang.String specialTypeVoCategoryStr = null;
        java.lang.String specialTypeVoUsefulLife = null;
        android.view.View.OnClickListener UserClickLisenterOnClickAndroidViewViewOnClickListener = null;
        java.lang.String specialTypeVoDesignOrgName = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgPostCode = null;
        int specialTypeVoCheckElevatorBooleanVISIBLETypeINVISIBLE = 0;
        java.lang.String specialTypeVoManufactureOrgName = null;
        java.lang.String specialTypeVoEquipmentUseNextInspectDateStr = null;
        java.lang.String specialTypeVoEquipmentUsePropertyRightOrgUsci = null;
        int specialTypeVoCheckElevatorBooleanVISIBLETypeVISIBLE = 0;
        boolean specialTypeVoCheckElevator = false;
        java.lang.String specialTypeVoEquipmentUseCodeInUseOrg = null;
        java.lang.String specialTypeVoEquipmentUseSecurityAdminName = null;
        java.lang.String specialTypeVoEquipmentUseUseOrgAddr = null;
        java.lang.String specialTypeVoName = null;
        java.lang.String specialTypeVoCode = null;
        java.lang.String specialTypeVoEquipmentUsePropertyRightOrgName = null;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        java.lang.String specialTypeVoType = null;
        java.lang.String specialTypeVoMaintenOrgName = null;
        java.lang.String specialTypeVoConstructionOrgName = null;
        boolean sameAsUser = false;
        java.lang.String specialTypeVoEquipmentUseUseOrgMobilePhone = null;
        int sameAsUserVISIBLEInt4 = 0;
        java.lang.Boolean sameAsUserBoolean = mSameAsUser;
        java.lang.String specialTypeVoStatusStr = null;
        boolean sameAsUserNot = false;

        // 0x200000004 means the listener bit or a full rebind. With a non-null listener, the
        // cached OnClickListenerImpl is created once and then retargeted. With null, the local
        // stays null, and the later block installs null as the click listener on every clickable
        // view.
        if ((dirtyFlags & 0x200000004L) != 0) {

                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick, reusing the cached listener
                    UserClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        // A null sameAsUser unboxes to false. Worked case: true gives sameAsUserNot false, so
        // sameAsUserVISIBLEInt4 is VISIBLE and sameAsUserVISIBLEInt8 is INVISIBLE. The three Text
        // views then show, and the two editable property fields hide but keep their space. False
        // or null gives GONE and VISIBLE, the reverse, with the Text views taken out of the
        // layout.
        if ((dirtyFlags & 0x200000008L) != 0) {

                // read sameAsUser
                sameAsUser = ViewDataBinding.safeUnbox(sameAsUserBoolean);


                // read !sameAsUser
                sameAsUserNot = !(sameAsUser);
            if((dirtyFlags & 0x200000008L) != 0) {
                if(sameAsUserNot) {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }


                // read !sameAsUser ? View.GONE : View.VISIBLE
                sameAsUserVISIBLEInt4 = ((sameAsUserNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !sameAsUser ? View.VISIBLE : View.INVISIBLE
                sameAsUserVISIBLEInt8 = ((sameAsUserNot) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x3fffffff3 covers every model-related bit (0x1, 0x2, and 0x10 through 0x100000000) plus
        // the full-rebind bit, leaving out only 0x4 and 0x8. A change to just the click listener
        // or sameAsUser therefore skips all model reads.
        if ((dirtyFlags & 0x3fffffff3L) != 0) {


                // Worked case: checkElevator true yields VISIBLE for mboundView3 and mboundView14
                // and GONE for mboundView6. False, or a null model that leaves the boolean false,
                // yields the reverse. Despite its name,
                // specialTypeVoCheckElevatorBooleanVISIBLETypeINVISIBLE holds only GONE or
                // VISIBLE.
                if ((dirtyFlags & 0x200100002L) != 0) {
                        if (specialTypeVo != null) {
                            // read mSpecialTypeVo.checkElevator
                            specialTypeVoCheckElevator = specialTypeVo.getCheckElevator();
                        }
                    if((dirtyFlags & 0x200100002L) != 0) {
                        if(specialTypeVoCheckElevator) {
                                dirtyFlags |= 0x800000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read mSpecialTypeVo.checkElevator ? View.VISIBLE : View.GONE
                        specialTypeVoCheckElevatorBooleanVISIBLETypeVISIBLE = ((specialTypeVoCheckElevator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read mSpecialTypeVo.checkElevator ? View.GONE : View.VISIBLE
                        specialTypeVoCheckElevatorBooleanVISIBLETypeINVISIBLE = ((specialTypeVoCheckElevator) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Each scalar model read uses mask = own bit | 0x2 | 0x200000000. Here
                // constructionOrgName is read again when it alone changes (0x40000000), when the
                // model is replaced, or on a full rebind. A null model leaves the local null, and
                // that null is what is passed to bindValueText.
                if ((dirtyFlags & 0x240000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.constructionOrgName
                        specialTypeVoConstructionOrgName = specialTypeVo.getConstructionOrgName();
                    }
                }
                if ((dirtyFlags & 0x204000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.model
                        specialTypeVoModel = specialTypeVo.getModel();
                    }
                }
                // 0x20003fff3 is the union of the fourteen nested field bits with 0x1, 0x2 and the
                // full-rebind bit. Any of them means equipmentUse must be fetched again before the
                // nested reads below.
                if (((dirtyFlags & 0x20003fff3L) != 0)) {


                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.equipmentUse
                        specialTypeVoEquipmentUse = specialTypeVo.getEquipmentUse();
                    }
                    // Registering slot 0 on each pass through this block keeps the observer on
                    // whatever equipmentUse is current. A swapped-in EquipmentUseVo starts
                    // reporting changes, and a null one ends observation.
                    updateRegistration(0, specialTypeVoEquipmentUse);

                    // Nested masks carry 0x3 (0x1 and 0x2) besides the field bit and the
                    // full-rebind bit. For example, 0x200000403 reads useOrgTelephone again when
                    // 0x400 is set, when equipmentUse is replaced or reports _all (0x1), when the
                    // model is replaced (0x2), or on a full rebind. A null equipmentUse leaves
                    // every nested local null.
                    if ((dirtyFlags & 0x200000403L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.useOrgTelephone
                            specialTypeVoEquipmentUseUseOrgTelephone = specialTypeVoEquipmentUse.getUseOrgTelephone();
                        }
                    }
                    if ((dirtyFlags & 0x200010003L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.propertyRightOrgName
                            specialTypeVoEquipmentUsePropertyRightOrgName = specialTypeVoEquipmentUse.getPropertyRightOrgName();
                        }
                    }
                    if ((dirtyFlags & 0x200000043L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.useOrgMobilePhone
                            specialTypeVoEquipmentUseUseOrgMobilePhone = specialTypeVoEquipmentUse.getUseOrgMobilePhone();
                        }
                    }
                    if ((dirtyFlags & 0x200000013L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.useOrgUsci
                            specialTypeVoEquipmentUseUseOrgUsci = specialTypeVoEquipmentUse.getUseOrgUsci();
                        }
                    }
                    if ((dirtyFlags & 0x200001003L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.registerCertificateNo
                            specialTypeVoEquipmentUseRegisterCertificateNo = specialTypeVoEquipmentUse.getRegisterCertificateNo();
                        }
                    }
                    if ((dirtyFlags & 0x200004003L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.securityAdminName
                            specialTypeVoEquipmentUseSecurityAdminName = specialTypeVoEquipmentUse.getSecurityAdminName();
                        }
                    }
                    if ((dirtyFlags & 0x200002003L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.nextInspectDateStr
                            specialTypeVoEquipmentUseNextInspectDateStr = specialTypeVoEquipmentUse.getNextInspectDateStr();
                        }
                    }
                    if ((dirtyFlags & 0x200000103L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.codeInUseOrg
                            specialTypeVoEquipmentUseCodeInUseOrg = specialTypeVoEquipmentUse.getCodeInUseOrg();
                        }
                    }
                    if ((dirtyFlags & 0x200000023L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.useOrgAddr
                            specialTypeVoEquipmentUseUseOrgAddr = specialTypeVoEquipmentUse.getUseOrgAddr();
                        }
                    }
                    if ((dirtyFlags & 0x200000803L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.registerAuthority
                            specialTypeVoEquipmentUseRegisterAuthority = specialTypeVoEquipmentUse.getRegisterAuthority();
                        }
                    }
                    if ((dirtyFlags & 0x200008003L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.securityAdminPhone
                            specialTypeVoEquipmentUseSecurityAdminPhone = specialTypeVoEquipmentUse.getSecurityAdminPhone();
                        }
                    }
                    if ((dirtyFlags & 0x200000083L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.useOrgPostCode
                            specialTypeVoEquipmentUseUseOrgPostCode = specialTypeVoEquipmentUse.getUseOrgPostCode();
                        }
                    }
                    if ((dirtyFlags & 0x200000203L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.useDate
                            specialTypeVoEquipmentUseUseDate = specialTypeVoEquipmentUse.getUseDate();
                        }
                    }
                    if ((dirtyFlags & 0x200020003L) != 0) {

                        if (specialTypeVoEquipmentUse != null) {
                            // read mSpecialTypeVo.equipmentUse.propertyRightOrgUsci
                            specialTypeVoEquipmentUsePropertyRightOrgUsci = specialTypeVoEquipmentUse.getPropertyRightOrgUsci();
                        }
                    }
                }
                // superviseInspectionOrgName uses bit 0x80000000, the highest bit that still fits
                // in 32 bits. Its value feeds the InspectionAgency view.
                if ((dirtyFlags & 0x280000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.superviseInspectionOrgName
                        specialTypeVoSuperviseInspectionOrgName = specialTypeVo.getSuperviseInspectionOrgName();
                    }
                }
                // 0x300000002 is 0x200000000 + 0x100000000 + 0x2: the full-rebind bit,
                // typeTestOrgName's own bit, and the model bit, merged into a single leading 3.
                if ((dirtyFlags & 0x300000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.typeTestOrgName
                        specialTypeVoTypeTestOrgName = specialTypeVo.getTypeTestOrgName();
                    }
                }
                // statusStr and categoryStr are display-only in this form. deviceUse and
                // deviceType get values and click listeners but no inverse listeners, so nothing
                // here writes them back.
                if ((dirtyFlags & 0x200080002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.statusStr
                        specialTypeVoStatusStr = specialTypeVo.getStatusStr();
                    }
                }
                if ((dirtyFlags & 0x201000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.code
                        specialTypeVoCode = specialTypeVo.getCode();
                    }
                }
                if ((dirtyFlags & 0x200040002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.categoryStr
                        specialTypeVoCategoryStr = specialTypeVo.getCategoryStr();
                    }
                }
                if ((dirtyFlags & 0x208000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.usefulLife
                        specialTypeVoUsefulLife = specialTypeVo.getUsefulLife();
                    }
                }
                if ((dirtyFlags & 0x210000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.designOrgName
                        specialTypeVoDesignOrgName = specialTypeVo.getDesignOrgName();
                    }
                }
                if ((dirtyFlags & 0x200400002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.type
                        specialTypeVoType = specialTypeVo.getType();
                    }
                }
                if ((dirtyFlags & 0x220000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.manufactureOrgName
                        specialTypeVoManufactureOrgName = specialTypeVo.getManufactureOrgName();
                    }
                }
                if ((dirtyFlags & 0x200800002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.name
                        specialTypeVoName = specialTypeVo.getName();
                    }
                }
                if ((dirtyFlags & 0x202000002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.maintenOrgName
                        specialTypeVoMaintenOrgName = specialTypeVo.getMaintenOrgName();
                    }
                }
                if ((dirtyFlags & 0x200200002L) != 0) {

                    if (specialTypeVo != null) {
                        // read mSpecialTypeVo.variety
                        specialTypeVoVariety = specialTypeVo.getVariety();
                    }
                }
        }
        // In the write phase, each view update reuses exactly the mask of the read that produced
        // its value, so a view is touched only when its value was computed in this pass.
        if ((dirtyFlags & 0x280000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.InspectionAgency, specialTypeVoSuperviseInspectionOrgName);
        }
        // Only the full-rebind bit attaches the 26 inverse listeners, so ordinary model changes
        // never run this again. Because each listener reads mSpecialTypeVo when its event fires,
        // it still writes into the current model after a model swap.
        if ((dirtyFlags & 0x200000000L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.InspectionAgency, InspectionAgencytextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.dateOfUse, dateOfUsetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.deviceUseYear, deviceUseYeartextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView11, mboundView11textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView13, mboundView13textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView16, mboundView16textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView19, mboundView19textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView21, mboundView21textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView23, mboundView23textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView27, mboundView27textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView33, mboundView33textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView38, mboundView38textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView4, mboundView4textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView40, mboundView40textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView47, mboundView47textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView7, mboundView7textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView9, mboundView9textAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.nextDate, nextDatetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.propertyCreditCode, propertyCreditCodetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.propertyRightUnit, propertyRightUnittextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.registrationNumber, registrationNumbertextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.securityAdminName, securityAdminNametextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.unitNumber, unitNumbertextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.useCreditCode, useCreditCodetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.useOrgAddress, useOrgAddresstextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.useOrgMobilePhone, useOrgMobilePhonetextAttrChanged);
        }
        // All tip views, plus dateOfUse, deviceType, deviceUse, deviceUseYear, nextDate and
        // tvComplete, share the one adapter. The single UserClickLisenter therefore receives every
        // click, with the clicked View as its argument.
        if ((dirtyFlags & 0x200000004L) != 0) {

            this.MaintenanceTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.categoryTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.codeTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.constructionUnitTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.contactNumberTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.dateOfUse.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.designUnitTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.deviceType.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.deviceUse.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.deviceUseYear.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.fixedLineTelephoneTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.inspectionOrganizationTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.manufacturerTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.mobilePhoneTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.modelTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.nextDate.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.postalCodeTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.productTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.propertyCreditCodeTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.propertyRightUnitTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.registerAuthorityTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.registerCertificateNoTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.securityAdministratorTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.testOrganizationTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.tvComplete.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.unitNoTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.useCreditCodeTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.varietiesTip.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        // dateOfUse has both a value binding and a click listener. Its text is refreshed by
        // useDate's bit 0x200 or by any change to equipmentUse or the model.
        if ((dirtyFlags & 0x200000203L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.dateOfUse, specialTypeVoEquipmentUseUseDate);
        }
        if ((dirtyFlags & 0x200040002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.deviceType, specialTypeVoCategoryStr);
        }
        if ((dirtyFlags & 0x200080002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.deviceUse, specialTypeVoStatusStr);
        }
        if ((dirtyFlags & 0x208000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.deviceUseYear, specialTypeVoUsefulLife);
        }
        if ((dirtyFlags & 0x201000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView11, specialTypeVoCode);
        }
        if ((dirtyFlags & 0x202000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView13, specialTypeVoMaintenOrgName);
        }
        // The three visibility values were computed together under this same mask, so they are
        // never applied with their zero defaults.
        if ((dirtyFlags & 0x200100002L) != 0) {

            this.mboundView14.setVisibility(specialTypeVoCheckElevatorBooleanVISIBLETypeVISIBLE);
            this.mboundView3.setVisibility(specialTypeVoCheckElevatorBooleanVISIBLETypeVISIBLE);
            this.mboundView6.setVisibility(specialTypeVoCheckElevatorBooleanVISIBLETypeINVISIBLE);
        }
        if ((dirtyFlags & 0x204000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView16, specialTypeVoModel);
        }
        if ((dirtyFlags & 0x210000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView19, specialTypeVoDesignOrgName);
        }
        if ((dirtyFlags & 0x220000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView21, specialTypeVoManufactureOrgName);
        }
        if ((dirtyFlags & 0x240000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView23, specialTypeVoConstructionOrgName);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView27, specialTypeVoTypeTestOrgName);
        }
        if ((dirtyFlags & 0x200000083L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView33, specialTypeVoEquipmentUseUseOrgPostCode);
        }
        if ((dirtyFlags & 0x200000403L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView38, specialTypeVoEquipmentUseUseOrgTelephone);
        }
        if ((dirtyFlags & 0x200200002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView4, specialTypeVoVariety);
        }
        if ((dirtyFlags & 0x200000803L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView40, specialTypeVoEquipmentUseRegisterAuthority);
        }
        if ((dirtyFlags & 0x200008003L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView47, specialTypeVoEquipmentUseSecurityAdminPhone);
        }
        if ((dirtyFlags & 0x200400002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView7, specialTypeVoType);
        }
        if ((dirtyFlags & 0x200800002L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView9, specialTypeVoName);
        }
        if ((dirtyFlags & 0x200002003L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.nextDate, specialTypeVoEquipmentUseNextInspectDateStr);
        }
        // Both visibility ints come from the sameAsUser block under mask 0x200000008, the same
        // mask tested here. The five views therefore always receive the computed values, never the
        // initial 0.
        if ((dirtyFlags & 0x200000008L) != 0) {

            this.propertyCreditCode.setVisibility(sameAsUserVISIBLEInt8);
            this.propertyCreditCodeText.setVisibility(sameAsUserVISIBLEInt4);
            this.propertyRightOrgTelephoneText.setVisibility(sameAsUserVISIBLEInt4);
            this.propertyRightUnit.setVisibility(sameAsUserVISIBLEInt8);
            this.propertyRightUnitText.setVisibility(sameAsUserVISIBLEInt4);
        }
        // propertyCreditCode keeps receiving values while it is INVISIBLE, so its content is
        // already current when sameAsUser turns false and it shows again.
        if ((dirtyFlags & 0x200020003L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.propertyCreditCode, specialTypeVoEquipmentUsePropertyRightOrgUsci);
        }
        if ((dirtyFlags & 0x200010003L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.propertyRightUnit, specialTypeVoEquipmentUsePropertyRightOrgName);
        }
        if ((dirtyFlags & 0x200001003L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.registrationNumber, specialTypeVoEquipmentUseRegisterCertificateNo);
        }
        if ((dirtyFlags & 0x200004003L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.securityAdminName, specialTypeVoEquipmentUseSecurityAdminName);
        }
        if ((dirtyFlags & 0x200000103L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.unitNumber, specialTypeVoEquipmentUseCodeInUseOrg);
        }
        if ((dirtyFlags & 0x200000013L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.useCreditCode, specialTypeVoEquipmentUseUseOrgUsci);
        }
        if ((dirtyFlags & 0x200000023L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.useOrgAddress, specialTypeVoEquipmentUseUseOrgAddr);
        }
        if ((dirtyFlags & 0x200000043L) != 0) {

            // Last nested field in the pass: mask 0x200000043, with 0x40 as useOrgMobilePhone's
            // own bit.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.useOrgMobilePhone, specialTypeVoEquipmentUseUseOrgMobilePhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The UserClickLisenter that clicks are forwarded to. executeBindings calls setValue only
         * with a non-null listener.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returns this for a non-null value and null otherwise, so a caller that passes null
            // gets nothing to install as a click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged. The shared UserClickLisenter can tell the
            // many tip views and fields apart only by the View it receives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
