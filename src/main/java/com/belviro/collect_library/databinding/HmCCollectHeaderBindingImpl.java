/*
 * Binds a header layout to three observable entities (a collect request, a vegetation record and a
 * common parameter), eight Boolean flags and an int row count. The layout holds option rows, value
 * texts, radio buttons and image lists. Every setter and every observed property change sets one
 * bit in the shared long mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, then computes and writes only the view values whose input bits
 * are set. Six value texts are two-way: their change listeners copy edited text back into the
 * vegetation record or the common parameter. The constructor ends with invalidateAll so the first
 * pass binds every view and attaches those listeners.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * View fields come from one bindings array whose slot numbers are fixed. The 28 views whose tags
 * are cleared in the constructor fill slots 0 to 27, and the id-only views listed in sViewsWithIds
 * fill slots 28 to 39.
 */
public class HmCCollectHeaderBindingImpl extends HmCCollectHeaderBinding  {

    /**
     * sIncludes is null, so mapBindings has no included layouts to resolve inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps view ids to fixed slots 28 to 39 so views that carry an id but no binding
        // expression still reach the superclass. Each number here must match the slot cast for
        // that view in the private constructor, or the cast fails or the wrong view is used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collectTypeOption, 28);
        sViewsWithIds.put(R.id.tvCheckConnected, 29);
        sViewsWithIds.put(R.id.mVegLabelRight, 30);
        sViewsWithIds.put(R.id.layoutParent, 31);
        sViewsWithIds.put(R.id.economicBusinessType, 32);
        sViewsWithIds.put(R.id.tvEconomicObjectOption1, 33);
        sViewsWithIds.put(R.id.mRadioGroup, 34);
        sViewsWithIds.put(R.id.evidenceN, 35);
        sViewsWithIds.put(R.id.evidenceY, 36);
        sViewsWithIds.put(R.id.locationOption, 37);
        sViewsWithIds.put(R.id.tvReLocate, 38);
        sViewsWithIds.put(R.id.mRegionName, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These bound views are kept only in this class; executeBindings changes their visibility, or,
     * for mboundView0, its top padding.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView11;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView13;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView26;
    @NonNull
    private final android.view.View mboundView27;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dataSourcestextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the data-source value text reports a text change. It reads the view's current
        // value and stores it as the vegetation record's show category; if no vegetation record is
        // set, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of dataSources.text
            //         is hmVegetation.setShowCategory((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(dataSources);
            // localize variables for thread safety
            // hmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation hmVegetation = mHmVegetation;
            // hmVegetation != null
            boolean hmVegetationJavaLangObjectNull = false;



            hmVegetationJavaLangObjectNull = (hmVegetation) != (null);
            if (hmVegetationJavaLangObjectNull) {


                // Whatever getValueText returns is stored as it is, with no trimming or check on
                // empty text.
                hmVegetation.setShowCategory(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Two-way link for the detail address. Edits go to CommonParam.setDetailAddress, and
     * executeBindings pushes getDetailAddress back into the view whenever bit 0x400000, the entity
     * bit 0x4 or the full-rebind bit is set.
     */
    private androidx.databinding.InverseBindingListener detailAddressValuetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detailAddressValue.text
            //         is commonParam.setDetailAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(detailAddressValue);
            // localize variables for thread safety
            // commonParam != null
            boolean commonParamJavaLangObjectNull = false;
            // commonParam
            com.belviro.collect_library.comm.entity.CommonParam commonParam = mCommonParam;



            commonParamJavaLangObjectNull = (commonParam) != (null);
            // With no common parameter set, the typed address is not kept anywhere.
            if (commonParamJavaLangObjectNull) {


                commonParam.setDetailAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the contact person, written into the vegetation record; the forward
     * direction is bound under mask 0x840002.
     */
    private androidx.databinding.InverseBindingListener mVgeContactstextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVgeContacts.text
            //         is hmVegetation.setContactPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mVgeContacts);
            // localize variables for thread safety
            // hmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation hmVegetation = mHmVegetation;
            // hmVegetation != null
            boolean hmVegetationJavaLangObjectNull = false;



            hmVegetationJavaLangObjectNull = (hmVegetation) != (null);
            if (hmVegetationJavaLangObjectNull) {


                hmVegetation.setContactPerson(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the description, written with setDescribe; the forward direction is bound
     * under mask 0x820002.
     */
    private androidx.databinding.InverseBindingListener mVgeDescribetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVgeDescribe.text
            //         is hmVegetation.setDescribe((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mVgeDescribe);
            // localize variables for thread safety
            // hmVegetation != null
            boolean hmVegetationJavaLangObjectNull = false;
            // hmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation hmVegetation = mHmVegetation;



            hmVegetationJavaLangObjectNull = (hmVegetation) != (null);
            if (hmVegetationJavaLangObjectNull) {




                hmVegetation.setDescribe(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the name, written with setName; the forward direction is bound under mask
     * 0x810002.
     */
    private androidx.databinding.InverseBindingListener mVgeNametextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVgeName.text
            //         is hmVegetation.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mVgeName);
            // localize variables for thread safety
            // hmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation hmVegetation = mHmVegetation;
            // hmVegetation != null
            boolean hmVegetationJavaLangObjectNull = false;



            hmVegetationJavaLangObjectNull = (hmVegetation) != (null);
            if (hmVegetationJavaLangObjectNull) {


                hmVegetation.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the contact phone, written with setContactPhone; the forward direction is
     * bound under mask 0x880002.
     */
    private androidx.databinding.InverseBindingListener mVgePhonetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mVgePhone.text
            //         is hmVegetation.setContactPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mVgePhone);
            // localize variables for thread safety
            // hmVegetation
            com.belviro.collect_library.comm.entity.HmCVegetation hmVegetation = mHmVegetation;
            // hmVegetation != null
            boolean hmVegetationJavaLangObjectNull = false;



            hmVegetationJavaLangObjectNull = (hmVegetation) != (null);
            if (hmVegetationJavaLangObjectNull) {


                hmVegetation.setContactPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 40-slot array, slots 0 to 39, from the bound
     * views and the id table. The private constructor then casts each slot to its view type.
     */
    public HmCCollectHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private HmCCollectHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields. updateRegistration later uses slots 0, 1
        // and 2 for the collect request, the vegetation record and the common parameter, and
        // onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[28]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[24]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[25]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[32]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[19]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[20]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[37]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[22]
            , (android.widget.RadioGroup) bindings[34]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[12]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[8]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[7]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            );
        // Bound views have their tags cleared once their slot has been read from the array.
        this.collectTypeValue.setTag(null);
        this.dataSources.setTag(null);
        this.detailAddressOption.setTag(null);
        this.detailAddressValue.setTag(null);
        this.economicObjectOption.setTag(null);
        this.economicObjectValue.setTag(null);
        this.locationValue.setTag(null);
        this.mVgeContacts.setTag(null);
        this.mVgeDescribe.setTag(null);
        this.mVgeName.setTag(null);
        this.mVgeNameTitle.setTag(null);
        this.mVgePhone.setTag(null);
        this.mVgeRecyclerView.setTag(null);
        // The root layout's top padding follows showWifi in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.belviro.collect_library.widget.HmCOptionView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.belviro.collect_library.widget.HmCOptionView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.belviro.collect_library.widget.HmCOptionView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView26 = (com.belviro.collect_library.widget.HmCOptionView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (com.belviro.collect_library.widget.HmCOptionView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (com.belviro.collect_library.widget.HmCOptionView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvVegTypes.setTag(null);
        this.tvConnectedEco.setTag(null);
        this.tvEconomicObjectOption.setTag(null);
        this.tvLocationOption.setTag(null);
        this.vVegTypes.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so the first
        // pass sees every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single bit 0x800000. Every view-writing block in
     * executeBindings tests a mask that contains this bit, so the next pass rebinds every view.
     * The same bit alone gates the six text change listeners.
     */
    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so any single bits set earlier are replaced by the full
        // rebind, which already covers them.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // requestRebind runs outside the lock; only the write to mDirtyFlags needs it.
        requestRebind();
    }

    /**
     * True from a setter or an observed property change until the next executeBindings clears the
     * bits.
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
     * Routes a variable by its BR id to the matching typed setter. For an id this layout does not
     * use, it returns false and changes no state. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showWifi == variableId) {
            setShowWifi((java.lang.Boolean) variable);
        }
        else if (BR.specDevice == variableId) {
            setSpecDevice((java.lang.Boolean) variable);
        }
        else if (BR.collectRequestParam == variableId) {
            setCollectRequestParam((com.belviro.collect_library.comm.entity.CollectRequestParam) variable);
        }
        else if (BR.mHasVegLabel == variableId) {
            setMHasVegLabel((java.lang.Boolean) variable);
        }
        else if (BR.hmVegetation == variableId) {
            setHmVegetation((com.belviro.collect_library.comm.entity.HmCVegetation) variable);
        }
        else if (BR.checkManageType == variableId) {
            setCheckManageType((java.lang.Boolean) variable);
        }
        else if (BR.checkVegetation == variableId) {
            setCheckVegetation((java.lang.Boolean) variable);
        }
        else if (BR.commonParam == variableId) {
            setCommonParam((com.belviro.collect_library.comm.entity.CommonParam) variable);
        }
        else if (BR.mUpload == variableId) {
            setMUpload((java.lang.Boolean) variable);
        }
        else if (BR.mRowCount == variableId) {
            // Casting an Object to int needs an Integer; null throws NullPointerException here.
            setMRowCount((int) variable);
        }
        else if (BR.checkFood == variableId) {
            setCheckFood((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each plain setter stores the value and sets its own bit: showWifi 0x8, specDevice 0x10,
     * mHasVegLabel 0x20, checkManageType 0x40, checkVegetation 0x80, mUpload 0x100, mRowCount
     * 0x200, checkFood 0x400. A null Boolean is kept and is later unboxed to false.
     */
    @Override
    public void setShowWifi(@Nullable java.lang.Boolean ShowWifi) {
        this.mShowWifi = ShowWifi;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showWifi);
        // Bits from several setters build up in mDirtyFlags until a pass takes them, so that pass
        // binds all of their effects together.
        super.requestRebind();
    }
    @Override
    public void setSpecDevice(@Nullable java.lang.Boolean SpecDevice) {
        this.mSpecDevice = SpecDevice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.specDevice);
        super.requestRebind();
    }
    @Override
    public void setCollectRequestParam(@Nullable com.belviro.collect_library.comm.entity.CollectRequestParam CollectRequestParam) {
        // Registers the collect request as observable in local slot 0 so its property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, CollectRequestParam);
        this.mCollectRequestParam = CollectRequestParam;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read every collect-request value: type name,
            // collected count and canChange.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectRequestParam);
        super.requestRebind();
    }
    @Override
    public void setMHasVegLabel(@Nullable java.lang.Boolean MHasVegLabel) {
        this.mMHasVegLabel = MHasVegLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mHasVegLabel);
        super.requestRebind();
    }
    @Override
    public void setHmVegetation(@Nullable com.belviro.collect_library.comm.entity.HmCVegetation HmVegetation) {
        // Slot 1 observes the vegetation record; bit 0x2 re-reads all six of its values.
        updateRegistration(1, HmVegetation);
        this.mHmVegetation = HmVegetation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hmVegetation);
        super.requestRebind();
    }
    @Override
    public void setCheckManageType(@Nullable java.lang.Boolean CheckManageType) {
        this.mCheckManageType = CheckManageType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checkManageType);
        super.requestRebind();
    }
    @Override
    public void setCheckVegetation(@Nullable java.lang.Boolean CheckVegetation) {
        this.mCheckVegetation = CheckVegetation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.checkVegetation);
        super.requestRebind();
    }
    @Override
    public void setCommonParam(@Nullable com.belviro.collect_library.comm.entity.CommonParam CommonParam) {
        // Slot 2 observes the common parameter; bit 0x4 re-reads enterpriseName, addressCut and
        // detailAddress.
        updateRegistration(2, CommonParam);
        this.mCommonParam = CommonParam;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.commonParam);
        super.requestRebind();
    }
    @Override
    public void setMUpload(@Nullable java.lang.Boolean MUpload) {
        this.mMUpload = MUpload;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.mUpload);
        super.requestRebind();
    }
    @Override
    public void setMRowCount(int MRowCount) {
        // The row count only feeds the image loader call, whose mask 0x808302 includes this bit
        // 0x200.
        this.mMRowCount = MRowCount;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.mRowCount);
        super.requestRebind();
    }
    @Override
    public void setCheckFood(@Nullable java.lang.Boolean CheckFood) {
        this.mCheckFood = CheckFood;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.checkFood);
        super.requestRebind();
    }

    /**
     * Dispatches a property change from one of the three registered entities by its slot. It
     * returns true only for field ids this layout reads, so a change to an unrelated property sets
     * no bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectRequestParam((com.belviro.collect_library.comm.entity.CollectRequestParam) object, fieldId);
            case 1 :
                return onChangeHmVegetation((com.belviro.collect_library.comm.entity.HmCVegetation) object, fieldId);
            case 2 :
                return onChangeCommonParam((com.belviro.collect_library.comm.entity.CommonParam) object, fieldId);
        }
        // Any other slot number is not registered by this class, so it is reported as not handled.
        return false;
    }
    /**
     * BR._all marks the whole entity dirty with bit 0x1. A single property sets only its own bit:
     * a change to collectedCount sets 0x2000, which passes masks 0x803801 and 0x803001, so only
     * the connected hint text is rebuilt and set.
     */
    private boolean onChangeCollectRequestParam(com.belviro.collect_library.comm.entity.CollectRequestParam CollectRequestParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.canChange) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.typeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.collectedCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Vegetation properties map to bits 0x4000 to 0x80000. For example, imageList sets 0x8000,
     * which reaches only the image list read and the loader call under mask 0x808302.
     */
    private boolean onChangeHmVegetation(com.belviro.collect_library.comm.entity.HmCVegetation HmVegetation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showCategory) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.describe) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.contactPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.contactPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * enterpriseName sets 0x100000, addressCut 0x200000 and detailAddress 0x400000; each rebinds
     * exactly one value text.
     */
    private boolean onChangeCommonParam(com.belviro.collect_library.comm.entity.CommonParam CommonParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.enterpriseName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.addressCut) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.detailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two halves. First it computes each derived value when a bit in that value's mask is
     * set. Then it writes each view under the same masks, so a view is only touched when one of
     * its inputs changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setter that runs during this
        // pass therefore sets fresh bits that the next pass picks up, rather than having them
        // cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep one value per variable for the whole pass, even if a setter replaces the
        // field meanwhile.
        java.lang.Boolean showWifi = mShowWifi;
        java.lang.Boolean specDevice = mSpecDevice;
        com.belviro.collect_library.comm.entity.CollectRequestParam collectRequestParam = mCollectRequestParam;
        java.lang.Boolean mHasVegLabel = mMHasVegLabel;
        com.belviro.collect_library.comm.entity.HmCVegetation hmVegetation = mHmVegetation;
        java.lang.Boolean checkManageType = mCheckManageType;
        java.lang.Boolean checkVegetation = mCheckVegetation;
        com.belviro.collect_library.comm.entity.CommonParam commonParam = mCommonParam;
        java.lang.Boolean mUpload = mMUpload;
        int mRowCount = mMRowCount;
        java.lang.Boolean checkFood = mCheckFood;
        // Defaults apply when a source entity is null; for the int visibilities, 0 equals
        // View.VISIBLE.
        float showWifiPaddingTop = 0f;
        java.lang.String locationOptionText = null;
        java.lang.String economicObjectOptionText = null;
        int collectRequestParamCollectedCount = 0;
        java.lang.String collectRequestParamTypeName = null;
        java.lang.String connectedHintText = null;
        boolean collectRequestParamCanChange = false;
        int vVegTypesVisibility = 0;
        int rvVegTypesVisibility = 0;
        java.lang.String hmVegetationShowCategory = null;
        java.lang.String hmVegetationContactPhone = null;
        java.lang.String hmVegetationDescribe = null;
        java.lang.String hmVegetationName = null;
        java.util.List hmVegetationImageList = null;
        java.lang.String hmVegetationContactPerson = null;
        boolean checkManageTypeChecked = false;
        int nonVegetationVisibility = 0;
        int vegetationVisibility = 0;
        java.lang.String commonParamAddressCut = null;
        java.lang.String commonParamEnterpriseName = null;
        java.lang.String commonParamDetailAddress = null;
        boolean mUploadChecked = false;
        int checkFoodVisibility = 0;
        int economicObjectOptionVisibility = 0;

        // showWifi true pads the root top by dimen80, and false or null pads it by dimen50. The
        // high bits set in this and later branches change only the local copy and are never stored
        // back to mDirtyFlags.
        if (((dirtyFlags & 0x800008L) != 0)) {

                // read ShowWifi
                boolean ShowWifi = androidx.databinding.ViewDataBinding.safeUnbox(showWifi);
                if (((dirtyFlags & 0x800008L) != 0)) {
                    if (ShowWifi) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if (ShowWifi) {
                    // read mboundView0.getResources().getDimension(R.dimen.dimen80)
                    showWifiPaddingTop = mboundView0.getResources().getDimension(R.dimen.dimen80);
                } else {
                    // read mboundView0.getResources().getDimension(R.dimen.dimen50)
                    showWifiPaddingTop = mboundView0.getResources().getDimension(R.dimen.dimen50);
                }
        }
        // specDevice picks both label texts at once. True gives hm_c_name_of_user and
        // hm_c_location_of_equipment; false or null gives hm_c_enterprise_subject and
        // hm_c_acquisition_location. Each string is read through the resources of the label that
        // shows it.
        if (((dirtyFlags & 0x800010L) != 0)) {

                // read SpecDevice
                boolean SpecDevice = androidx.databinding.ViewDataBinding.safeUnbox(specDevice);
                if (((dirtyFlags & 0x800010L) != 0)) {
                    if (SpecDevice) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if (SpecDevice) {
                    // read tvEconomicObjectOption.getResources().getString(R.string.hm_c_name_of_user)
                    economicObjectOptionText = tvEconomicObjectOption.getResources().getString(R.string.hm_c_name_of_user);
                    // read tvLocationOption.getResources().getString(R.string.hm_c_location_of_equipment)
                    locationOptionText = tvLocationOption.getResources().getString(R.string.hm_c_location_of_equipment);
                } else {
                    // read tvEconomicObjectOption.getResources().getString(R.string.hm_c_enterprise_subject)
                    economicObjectOptionText = tvEconomicObjectOption.getResources().getString(R.string.hm_c_enterprise_subject);
                    // read tvLocationOption.getResources().getString(R.string.hm_c_acquisition_location)
                    locationOptionText = tvLocationOption.getResources().getString(R.string.hm_c_acquisition_location);
                }
        }
        // One outer mask covers all three collect-request reads. With a null request, the type
        // name stays null, the count stays 0 and canChange stays false.
        if (((dirtyFlags & 0x803801L) != 0)) {

            // The hint is formatted even when the request is null, with null and 0 as its two
            // format arguments. A collected count of 5 is passed as the integer 5, together with
            // whatever the type name is.
            if (((dirtyFlags & 0x803001L) != 0)) {

                if (collectRequestParam != null) {
                    // read collectRequestParam.typeName
                    collectRequestParamTypeName = collectRequestParam.getTypeName();
                    // read collectRequestParam.collectedCount
                    collectRequestParamCollectedCount = collectRequestParam.getCollectedCount();
                }
                    // read tvConnectedEco.getResources().getString(R.string.hm_c_connected_hint, typeName, collectedCount)
                    connectedHintText = tvConnectedEco.getResources().getString(R.string.hm_c_connected_hint, collectRequestParamTypeName, collectRequestParamCollectedCount);
            }
            // canChange feeds only collectTypeValue.setClickable, so a null request makes that
            // view not clickable.
            if (((dirtyFlags & 0x800801L) != 0)) {

                if (collectRequestParam != null) {
                    // read collectRequestParam.canChange
                    collectRequestParamCanChange = collectRequestParam.getCanChange();
                }
            }
        }
        // mHasVegLabel swaps two views. True shows rvVegTypes and sets vVegTypes to GONE; false or
        // null does the reverse, so exactly one of the two is visible after this bit is bound.
        if (((dirtyFlags & 0x800020L) != 0)) {

                // read MHasVegLabel
                boolean MHasVegLabel = androidx.databinding.ViewDataBinding.safeUnbox(mHasVegLabel);
                if (((dirtyFlags & 0x800020L) != 0)) {
                    if (MHasVegLabel) {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if (MHasVegLabel) {
                    vVegTypesVisibility = View.GONE;
                } else {
                            vVegTypesVisibility = View.VISIBLE;
                }
                if (MHasVegLabel) {
                    rvVegTypesVisibility = View.VISIBLE;
                } else {
                    rvVegTypesVisibility = View.GONE;
                }
        }
        // The outer mask is the union of the six inner vegetation masks. It includes mUpload 0x100
        // and mRowCount 0x200 because the image list read shares the loader's mask.
        if (((dirtyFlags & 0x8fc302L) != 0)) {

            if (((dirtyFlags & 0x804002L) != 0)) {

                if (hmVegetation != null) {
                    // read hmVegetation.showCategory
                    hmVegetationShowCategory = hmVegetation.getShowCategory();
                }
            }
            if (((dirtyFlags & 0x880002L) != 0)) {

                if (hmVegetation != null) {
                    // read hmVegetation.contactPhone
                    hmVegetationContactPhone = hmVegetation.getContactPhone();
                }
            }
            if (((dirtyFlags & 0x820002L) != 0)) {

                if (hmVegetation != null) {
                    // read hmVegetation.describe
                    hmVegetationDescribe = hmVegetation.getDescribe();
                }
            }
            if (((dirtyFlags & 0x810002L) != 0)) {

                if (hmVegetation != null) {
                    // read hmVegetation.name
                    hmVegetationName = hmVegetation.getName();
                }
            }
            // The image list is re-read when the upload flag or row count changes too, because the
            // loader call needs all three values in the same pass.
            if (((dirtyFlags & 0x808302L) != 0)) {

                if (hmVegetation != null) {
                    // read hmVegetation.imageList
                    hmVegetationImageList = hmVegetation.getImageList();
                }
            }
            if (((dirtyFlags & 0x840002L) != 0)) {

                if (hmVegetation != null) {
                    // read hmVegetation.contactPerson
                    hmVegetationContactPerson = hmVegetation.getContactPerson();
                }
            }
        }
        // checkManageType is unboxed here because economicObjectOption depends on it. When it is
        // true, local bit 0x800000000 is set, and that bit gates the second read of
        // checkVegetation further down.
        if (((dirtyFlags & 0x8000c0L) != 0)) {

                // read checkManageType
                checkManageTypeChecked = androidx.databinding.ViewDataBinding.safeUnbox(checkManageType);
                if (((dirtyFlags & 0x8000c0L) != 0)) {
                    if (checkManageTypeChecked) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
        }
        // checkVegetation picks one of two groups. True shows the vegetation views and hides
        // detailAddressOption and mboundView27; false or null does the reverse.
        if (((dirtyFlags & 0x800080L) != 0)) {

                // read checkVegetation
                boolean checkVegetationChecked = androidx.databinding.ViewDataBinding.safeUnbox(checkVegetation);
                if (((dirtyFlags & 0x800800080L) != 0)) {
                    if (checkVegetationChecked) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if (((dirtyFlags & 0x800080L) != 0)) {
                    if (checkVegetationChecked) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if (checkVegetationChecked) {
                    nonVegetationVisibility = View.GONE;
                } else {
                    nonVegetationVisibility = View.VISIBLE;
                }
                if (checkVegetationChecked) {
                    vegetationVisibility = View.VISIBLE;
                } else {
                    vegetationVisibility = View.GONE;
                }
        }
        // Each of the three reads has its own inner mask. For example, an enterpriseName change
        // (0x100000) passes the outer mask 0xf00004, and only the 0x900004 read runs.
        if (((dirtyFlags & 0xf00004L) != 0)) {

            if (((dirtyFlags & 0xa00004L) != 0)) {

                if (commonParam != null) {
                    // read commonParam.addressCut
                    commonParamAddressCut = commonParam.getAddressCut();
                }
            }
            if (((dirtyFlags & 0x900004L) != 0)) {

                if (commonParam != null) {
                    // read commonParam.enterpriseName
                    commonParamEnterpriseName = commonParam.getEnterpriseName();
                }
            }
            if (((dirtyFlags & 0xc00004L) != 0)) {

                if (commonParam != null) {
                    // read commonParam.detailAddress
                    commonParamDetailAddress = commonParam.getDetailAddress();
                }
            }
        }
        // mUpload is needed only by the image loader, so it is read under that call's mask
        // 0x808302; null counts as false.
        if (((dirtyFlags & 0x808302L) != 0)) {

                // read mUpload
                mUploadChecked = androidx.databinding.ViewDataBinding.safeUnbox(mUpload);
        }
        // checkFood true shows mboundView26; false or null sets it to GONE.
        if (((dirtyFlags & 0x800400L) != 0)) {

                // read checkFood
                boolean checkFoodChecked = androidx.databinding.ViewDataBinding.safeUnbox(checkFood);
                if (((dirtyFlags & 0x800400L) != 0)) {
                    if (checkFoodChecked) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if (checkFoodChecked) {
                    checkFoodVisibility = View.VISIBLE;
                }
                else {
                    checkFoodVisibility = View.GONE;
                }
        }
        // checkManageType is checked: economicObjectOption follows checkVegetation
        if (((dirtyFlags & 0x800000000L) != 0)) {

                // read checkVegetation
                boolean checkVegetationChecked2 = androidx.databinding.ViewDataBinding.safeUnbox(checkVegetation);
                if (((dirtyFlags & 0x800800080L) != 0)) {
                    if (checkVegetationChecked2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if (((dirtyFlags & 0x800080L) != 0)) {
                    if (checkVegetationChecked2) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // The checkVegetation block above is skipped when only checkManageType changed.
                // Without this recompute, nonVegetationVisibility would keep its default 0
                // (VISIBLE) whatever checkVegetation holds.
                if (checkVegetationChecked2) {
                    nonVegetationVisibility = View.GONE;
                } else {
                    nonVegetationVisibility = View.VISIBLE;
                }
        }
        // checkManageType false or null makes economicObjectOption GONE. When it is true, the view
        // copies the non-vegetation visibility: GONE when checkVegetation is true, and VISIBLE
        // when it is false or null.
        if (((dirtyFlags & 0x8000c0L) != 0)) {

                if (checkManageTypeChecked) {
                    economicObjectOptionVisibility = nonVegetationVisibility;
                } else {
                    economicObjectOptionVisibility = View.GONE;
                }
        }
        // From here each write repeats the mask of the value it uses; the full-rebind bit alone
        // runs all of them.
        if (((dirtyFlags & 0x800801L) != 0)) {

                collectTypeValue.setClickable(collectRequestParamCanChange);
        }
        if (((dirtyFlags & 0x801001L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.collectTypeValue, collectRequestParamTypeName);
        }
        if (((dirtyFlags & 0x804002L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.dataSources, hmVegetationShowCategory);
        }
        // Only a pass that follows invalidateAll attaches these six listeners, because only
        // invalidateAll sets bit 0x800000.
        if (((dirtyFlags & 0x800000L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.dataSources, dataSourcestextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.detailAddressValue, detailAddressValuetextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mVgeContacts, mVgeContactstextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mVgeDescribe, mVgeDescribetextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mVgeName, mVgeNametextAttrChanged);
                com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mVgePhone, mVgePhonetextAttrChanged);
        }
        // All ten visibility writes driven by checkVegetation run together, so within these views
        // the vegetation and non-vegetation groups are never both shown after a pass.
        if (((dirtyFlags & 0x800080L) != 0)) {

                this.detailAddressOption.setVisibility(nonVegetationVisibility);
                this.mVgeNameTitle.setVisibility(vegetationVisibility);
                this.mboundView11.setVisibility(vegetationVisibility);
                this.mboundView13.setVisibility(vegetationVisibility);
                this.mboundView15.setVisibility(vegetationVisibility);
                this.mboundView16.setVisibility(vegetationVisibility);
                this.mboundView27.setVisibility(nonVegetationVisibility);
                this.mboundView3.setVisibility(vegetationVisibility);
                this.mboundView5.setVisibility(vegetationVisibility);
                this.mboundView9.setVisibility(vegetationVisibility);
        }
        if (((dirtyFlags & 0xc00004L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.detailAddressValue, commonParamDetailAddress);
        }
        if (((dirtyFlags & 0x8000c0L) != 0)) {

                this.economicObjectOption.setVisibility(economicObjectOptionVisibility);
        }
        if (((dirtyFlags & 0x900004L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.economicObjectValue, commonParamEnterpriseName);
        }
        if (((dirtyFlags & 0xa00004L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.locationValue, commonParamAddressCut);
        }
        if (((dirtyFlags & 0x840002L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mVgeContacts, hmVegetationContactPerson);
        }
        if (((dirtyFlags & 0x820002L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mVgeDescribe, hmVegetationDescribe);
        }
        if (((dirtyFlags & 0x810002L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mVgeName, hmVegetationName);
        }
        if (((dirtyFlags & 0x880002L) != 0)) {

                com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mVgePhone, hmVegetationContactPhone);
        }
        // Rebinds the image RecyclerView from the upload flag, the row count, two fixed false
        // arguments and the vegetation image list. A change to any of these inputs, or to the
        // whole vegetation record, repeats the call.
        if (((dirtyFlags & 0x808302L) != 0)) {

                com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mVgeRecyclerView, mUploadChecked, mRowCount, false, false, hmVegetationImageList);
        }
        // The padding is the float pixel value returned by getDimension.
        if (((dirtyFlags & 0x800008L) != 0)) {

                androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.mboundView0, showWifiPaddingTop);
        }
        if (((dirtyFlags & 0x800400L) != 0)) {

                this.mboundView26.setVisibility(checkFoodVisibility);
        }
        if (((dirtyFlags & 0x800020L) != 0)) {

                this.rvVegTypes.setVisibility(rvVegTypesVisibility);
                this.vVegTypes.setVisibility(vVegTypesVisibility);
        }
        // tvConnectedEco is refreshed when the type name or count changes, but not when only
        // canChange does, following the 0x803001 mask.
        if (((dirtyFlags & 0x803001L) != 0)) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectedEco, connectedHintText);
        }
        // Both labels are set in the same block because one specDevice value chose both strings.
        if (((dirtyFlags & 0x800010L) != 0)) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEconomicObjectOption, economicObjectOptionText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationOption, locationOptionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
