/*
 * Connects the add-epidemic form's views to an EmployeeInfoParams object in both directions and
 * forwards their clicks to a UserClickLisenter. Setters record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the instance lock
 * and updates only the views whose masks match. Change notices for single properties of the
 * registered EmployeeInfoParams arrive through onFieldChange and set finer bits, so one changed
 * property refreshes one view. In the other direction, four InverseBindingListener instances copy
 * text typed or picked in the views into the matching EmployeeInfoParams setters, and they skip
 * the write while no params object is set.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.belviro.collect_library.BR;

public class HmCFragmentAddEpidemicBindingImpl extends HmCFragmentAddEpidemicBinding  {

    /**
     * Null because this layout has no included sub-bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no binding expressions. Their slots 7 to 12 follow the root and
        // six bound views in slots 0 to 6, which is why mapBindings is given 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.hm_cLinearlayout5, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.hm_cTextview, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRadioGroup, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.positive, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.negative, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mFactoryTv, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private OnClickListenerImpl mClickListener;
    /**
     * Runs when mVaccine reports a change, after it is attached in executeBindings under bit 0x80.
     * It copies the view's current text into vaccineTimesShow. With no mEmployeeInfoParams set,
     * the value is dropped and the view keeps what was typed.
     */
    private InverseBindingListener mVaccinetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmployeeInfoParams.getVaccineTimesShow()
            //         is HmCValueText.getValueText(mVaccine)
            java.lang.String vaccineTimesShowVal = com.belviro.collect_library.widget.HmCValueText.getValueText(mVaccine);
            // mEmployeeInfoParams != null
            boolean mEmployeeInfoParamsJavaLangObjectNull = false;
            // mEmployeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams mEmployeeInfoParams = HmCFragmentAddEpidemicBindingImpl.this.mEmployeeInfoParams;



            mEmployeeInfoParamsJavaLangObjectNull = (mEmployeeInfoParams) != (null);
            if (mEmployeeInfoParamsJavaLangObjectNull) {




                mEmployeeInfoParams.setVaccineTimesShow(((java.lang.String) vaccineTimesShowVal));
            }
        }
    };
    /**
     * Same path as above, from mVaccineDate into vaccineDate.
     */
    private InverseBindingListener mVaccineDatetextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmployeeInfoParams.getVaccineDate()
            //         is HmCValueText.getValueText(mVaccineDate)
            java.lang.String vaccineDateVal = com.belviro.collect_library.widget.HmCValueText.getValueText(mVaccineDate);
            // mEmployeeInfoParams != null
            boolean mEmployeeInfoParamsJavaLangObjectNull = false;
            // mEmployeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams mEmployeeInfoParams = HmCFragmentAddEpidemicBindingImpl.this.mEmployeeInfoParams;



            mEmployeeInfoParamsJavaLangObjectNull = (mEmployeeInfoParams) != (null);
            if (mEmployeeInfoParamsJavaLangObjectNull) {




                mEmployeeInfoParams.setVaccineDate(((java.lang.String) vaccineDateVal));
            }
        }
    };
    /**
     * mValid feeds nucleinDate, which mirrors the forward binding from getNucleinDate to mValid in
     * executeBindings.
     */
    private InverseBindingListener mValidtextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmployeeInfoParams.getNucleinDate()
            //         is HmCValueText.getValueText(mValid)
            java.lang.String validVal = com.belviro.collect_library.widget.HmCValueText.getValueText(mValid);
            // mEmployeeInfoParams != null
            boolean mEmployeeInfoParamsJavaLangObjectNull = false;
            // mEmployeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams mEmployeeInfoParams = HmCFragmentAddEpidemicBindingImpl.this.mEmployeeInfoParams;



            mEmployeeInfoParamsJavaLangObjectNull = (mEmployeeInfoParams) != (null);
            if (mEmployeeInfoParamsJavaLangObjectNull) {




                mEmployeeInfoParams.setNucleinDate(((java.lang.String) validVal));
            }
        }
    };
    /**
     * vaccineFactory is a plain EditText, so its text comes through TextViewBindingAdapter's text
     * watcher rather than an HmCValueText change listener.
     */
    private InverseBindingListener vaccineFactoryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mEmployeeInfoParams.getVaccineFactory()
            //         is TextViewBindingAdapter.getTextString(vaccineFactory)
            java.lang.String vaccineFactoryVal = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(vaccineFactory);
            // mEmployeeInfoParams != null
            boolean mEmployeeInfoParamsJavaLangObjectNull = false;
            // mEmployeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams mEmployeeInfoParams = HmCFragmentAddEpidemicBindingImpl.this.mEmployeeInfoParams;



            mEmployeeInfoParamsJavaLangObjectNull = (mEmployeeInfoParams) != (null);
            if (mEmployeeInfoParamsJavaLangObjectNull) {




                mEmployeeInfoParams.setVaccineFactory(((java.lang.String) vaccineFactoryVal));
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array with slot 0 for the root. It
     * uses sViewsWithIds to place the ID-only views.
     */
    public HmCFragmentAddEpidemicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HmCFragmentAddEpidemicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 holds the EmployeeInfoParams
        // registered in setEmployeeInfoParams. Each cast must match the element type in the layout
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioGroup) bindings[9]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[2]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.EditText) bindings[3]
            );
        // Clears the tags that mapBindings used to find the bound views, leaving each view's tag
        // free for other use.
        this.mIvFactoryClear.setTag(null);
        this.mVaccine.setTag(null);
        this.mVaccineDate.setTag(null);
        this.mValid.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextTv.setTag(null);
        this.vaccineFactory.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, and invalidateAll narrows it to 0x80. That bit lies in
        // every mask tested in executeBindings, so the first pass binds every view and attaches
        // the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x80 alone already selects every
                // branch of executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are consulted, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.belviro.collect_library.BR.mClick == variableId) {
            setMClick((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (com.belviro.collect_library.BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (com.belviro.collect_library.BR.employeeInfoParams == variableId) {
            setEmployeeInfoParams((com.belviro.collect_library.comm.entity.EmployeeInfoParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: this sets 0x2, and in the next pass 0x2 & 0x82 is non-zero, so the click listener
     * is rebuilt and attached to five views. 0x2 & 0xf9 is 0, so no text is read again.
     */
    public void setMClick(@Nullable com.belviro.base_library.listener.UserClickLisenter MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belviro.collect_library.BR.mClick);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setIsUploading(@Nullable java.lang.Boolean isUploading) {
        this.mIsUploading = isUploading;
    }
    public void setEmployeeInfoParams(@Nullable com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams) {
        // Registers slot 0 on the new object and drops the listener on the previous one. Field
        // notices then reach onFieldChange with localFieldId 0.
        updateRegistration(0, EmployeeInfoParams);
        this.mEmployeeInfoParams = EmployeeInfoParams;
        synchronized(this) {
            // 0x1 lies in the masks 0x89, 0xc1, 0x91 and 0xa1, so a new params object refreshes
            // all four text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belviro.collect_library.BR.employeeInfoParams);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeInfoParams((com.belviro.collect_library.comm.entity.EmployeeInfoParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeInfoParams(com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams, int fieldId) {
        // BR._all means the whole object changed, which is treated like replacing it (bit 0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.nucleinDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.vaccineTimesShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.vaccineFactory) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.vaccineDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter running during the pass sets
        // fresh bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeInfoParamsVaccineTimesShow = null;
        // The variables are copied into locals once, so the whole pass works from one consistent
        // set of values.
        com.belviro.base_library.listener.UserClickLisenter mClick = mMClick;
        java.lang.String employeeInfoParamsVaccineFactory = null;
        java.lang.String employeeInfoParamsNucleinDate = null;
        java.lang.String employeeInfoParamsVaccineDate = null;
        com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;
        OnClickListenerImpl clickListenerImpl = null;

        // The click listener is needed when mClick changed (0x2) or on a full rebind (0x80).
        if ((dirtyFlags & 0x82L) != 0) {



                // read mClick == null ? null : mClick::onClick
                if (mClick != null) {
                    // One OnClickListenerImpl is kept and retargeted through setValue. If mClick
                    // is null, clickListenerImpl stays null and the views receive a null listener.
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl();
                    }
                    clickListenerImpl = mClickListener.setValue(mClick);
                }
        }
        // 0xf9 combines 0x80 with every params bit (0x1, 0x8, 0x10, 0x20, 0x40), so the getters
        // run only when one of these is set. While params is null, every value stays null.
        if ((dirtyFlags & 0xf9L) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {

                    if (employeeInfoParams != null) {
                        // read mEmployeeInfoParams.getNucleinDate()
                        employeeInfoParamsNucleinDate = employeeInfoParams.getNucleinDate();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (employeeInfoParams != null) {
                        // read mEmployeeInfoParams.getVaccineDate()
                        employeeInfoParamsVaccineDate = employeeInfoParams.getVaccineDate();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (employeeInfoParams != null) {
                        // read mEmployeeInfoParams.getVaccineTimesShow()
                        employeeInfoParamsVaccineTimesShow = employeeInfoParams.getVaccineTimesShow();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (employeeInfoParams != null) {
                        // read mEmployeeInfoParams.getVaccineFactory()
                        employeeInfoParamsVaccineFactory = employeeInfoParams.getVaccineFactory();
                    }
            }
        }
        // Attaching a null listener here removes click handling from all five views.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mIvFactoryClear.setOnClickListener(clickListenerImpl);
            this.mVaccine.setOnClickListener(clickListenerImpl);
            this.mVaccineDate.setOnClickListener(clickListenerImpl);
            this.mValid.setOnClickListener(clickListenerImpl);
            this.nextTv.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mVaccine, employeeInfoParamsVaccineTimesShow);
        }
        // The inverse listeners are fixed fields that never change, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mVaccine, mVaccinetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mVaccineDate, mVaccineDatetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mValid, mValidtextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.vaccineFactory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, vaccineFactoryandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mVaccineDate, employeeInfoParamsVaccineDate);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mValid, employeeInfoParamsNucleinDate);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // With no params object set, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vaccineFactory, employeeInfoParamsVaccineFactory);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null target lets executeBindings attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through attachment, which happens only after setValue received a
            // non-null target.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: employeeInfoParams
        0x2L: mClick
        0x8L: employeeInfoParams.nucleinDate
        0x10L: employeeInfoParams.vaccineTimesShow
        0x20L: employeeInfoParams.vaccineFactory
        0x40L: employeeInfoParams.vaccineDate
        0x80L: rebind all
    flag mapping end*/
}
