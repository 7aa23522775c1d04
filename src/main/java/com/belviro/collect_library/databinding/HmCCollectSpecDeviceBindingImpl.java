/*
 * Keeps a special-device data-entry form in step with one HmCCollectSpecDevice, in both
 * directions. Setting the vo through setSpecDeviceVo or setVariable registers it for property
 * changes, and onChangeSpecDeviceVo turns each changed property into one bit of mDirtyFlags.
 * executeBindings later reads only the properties whose bits are set and pushes them into the
 * matching views. In the other direction, thirteen InverseBindingListener fields copy text entered
 * in the form back into whichever vo is current, and a separately set UserClickLisenter is wrapped
 * once in OnClickListenerImpl and shared by nine clickable views. invalidateAll, run by the
 * constructor, sets the bit that every mask includes, so the first pass binds everything and
 * attaches the change listeners.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.HmCCollectSpecDevice;
import com.belviro.collect_library.widget.HmCValueText;

public class HmCCollectSpecDeviceBindingImpl extends HmCCollectSpecDeviceBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array, so
     * mapBindings can still find those views by id and hand them to the parent constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 24 is passed to the parent as its LinearLayout and slot 25 as a TextView; both are
        // located by id only and are never touched by executeBindings.
        sViewsWithIds.put(R.id.ll_base, 24);
        sViewsWithIds.put(R.id.tv_f_title, 25);
    }
    // views
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView11;
    /**
     * Input bound both ways to deviceFloors: executeBindings writes the vo value into it, and
     * mDeviceFloorsViewTextAttrChanged writes edits back.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView12;
    /**
     * Two-way input for deviceRegCode, fed under bit 0x1000 and written back by
     * mDeviceRegCodeViewTextAttrChanged.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView13;
    /**
     * Two-way input for deviceOutNumber, fed under bit 0x2000.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView14;
    /**
     * Two-way input for useCertificateNo, fed under bit 0x4000.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView15;
    /**
     * Two-way input for regAuthority, fed under bit 0x8000.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView16;
    /**
     * Two-way input for deviceNumber, fed under bit 0x20000.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView18;
    /**
     * Two-way input for useAddress; the same value also decides whether clPosLocation is shown.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView2;
    /**
     * Two-way input for checkNumber, fed under bit 0x80000.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView20;
    /**
     * Two-way input for useDetailAddress, fed under bit 0x20.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView6;
    /**
     * Two-way input for maintainCompany, fed under bit 0x40.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView7;
    /**
     * Two-way input for maintainPhone, fed under bit 0x80.
     */
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView8;
    // listeners
    @Nullable
    private com.belviro.collect_library.databinding.HmCCollectSpecDeviceBindingImpl.OnClickListenerImpl mUserClickLisenterOnClickListener;
    /**
     * Attached to mboundView11 during the first full bind; each reported text change is copied
     * into the vo current at that moment, so replacing the vo later redirects writes without
     * reattaching the listener.
     */
    private InverseBindingListener mDeviceModelViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView11)
            //         is mSpecDeviceVo.setDeviceModel((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView11);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setDeviceModel(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // When no vo is set, the typed text is dropped and the view keeps a value the model
            // never sees.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setDeviceModel(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back path for mboundView12; the vo field is read at change time rather than
     * captured when the listener is built.
     */
    private InverseBindingListener mDeviceFloorsViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView12)
            //         is mSpecDeviceVo.setDeviceFloors((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView12);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setDeviceFloors(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // A null vo makes this a no-op instead of a NullPointerException.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setDeviceFloors(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView13, attached together with the other listeners only when bit
     * 0x800000 is set.
     */
    private InverseBindingListener mDeviceRegCodeViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView13)
            //         is mSpecDeviceVo.setDeviceRegCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView13);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setDeviceRegCode(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Skipped without a vo, as in every listener of this kind.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setDeviceRegCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView14; if the setter on the vo notifies BR.deviceOutNumber, bit 0x2000
     * is set and the same text is bound back into the view on the next pass.
     */
    private InverseBindingListener mDeviceOutNumberViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView14)
            //         is mSpecDeviceVo.setDeviceOutNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView14);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setDeviceOutNumber(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Null-guarded write, so an edit made before setSpecDeviceVo is lost.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setDeviceOutNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView15, reading the text through the static HmCValueText.getValueText
     * helper rather than a method on the view.
     */
    private InverseBindingListener mUseCertificateNoViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView15)
            //         is mSpecDeviceVo.setUseCertificateNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView15);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setUseCertificateNo(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Only a non-null vo receives the value.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setUseCertificateNo(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView16, following the same read, null-check, set sequence as the
     * listeners above.
     */
    private InverseBindingListener mRegAuthorityViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView16)
            //         is mSpecDeviceVo.setRegAuthority((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView16);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setRegAuthority(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // No vo means no write.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setRegAuthority(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView18; the forward direction binds the same property under bit
     * 0x20000.
     */
    private InverseBindingListener mDeviceNumberViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView18)
            //         is mSpecDeviceVo.setDeviceNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView18);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setDeviceNumber(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Guarded the same way as the other listeners.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setDeviceNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView2; if the setter notifies BR.useAddress, bit 0x8 is set and both
     * the text and clPosLocation visibility are recomputed.
     */
    private InverseBindingListener mUseAddressViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView2)
            //         is mSpecDeviceVo.setUseAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView2);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setUseAddress(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Without a vo the address edit is discarded.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setUseAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView20, the input bound forward under bit 0x80000.
     */
    private InverseBindingListener mCheckNumberViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView20)
            //         is mSpecDeviceVo.setCheckNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView20);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setCheckNumber(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Null-guarded like the rest.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setCheckNumber(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView6, bound forward under bit 0x20.
     */
    private InverseBindingListener mUseDetailAddressViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView6)
            //         is mSpecDeviceVo.setUseDetailAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView6);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setUseDetailAddress(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Skipped when the vo is null.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setUseDetailAddress(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView7, bound forward under bit 0x40.
     */
    private InverseBindingListener mMaintainCompanyViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView7)
            //         is mSpecDeviceVo.setMaintainCompany((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView7);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setMaintainCompany(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // A null vo drops the change.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setMaintainCompany(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Write-back for mboundView8, bound forward under bit 0x80.
     */
    private InverseBindingListener mMaintainPhoneViewTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(mboundView8)
            //         is mSpecDeviceVo.setMaintainPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(mboundView8);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setMaintainPhone(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // Only applied while a vo is set.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setMaintainPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * The only listener on a view the parent binding owns: vCheckDate is two-way for checkDate and
     * also one of the nine click targets wired in executeBindings.
     */
    private InverseBindingListener vCheckDateTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of HmCValueText.getValueText(vCheckDate)
            //         is mSpecDeviceVo.setCheckDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = HmCValueText.getValueText(vCheckDate);
            // localize variables for thread safety
            // mSpecDeviceVo
            HmCCollectSpecDevice mSpecDeviceVo = HmCCollectSpecDeviceBindingImpl.this.mSpecDeviceVo;
            // mSpecDeviceVo != null
            boolean mSpecDeviceVoJavaLangObjectNull = false;
            // mSpecDeviceVo.setCheckDate(callbackArg_0)
            mSpecDeviceVoJavaLangObjectNull = (mSpecDeviceVo) != (null);
            // As with the other listeners, a null vo leaves the change unrecorded.
            if (mSpecDeviceVoJavaLangObjectNull) {
                mSpecDeviceVo.setCheckDate(((java.lang.String) callbackArg_0));
            }
        }
    };

    public HmCCollectSpecDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 26-slot array, indices 0 to 25, using
        // the view tags and sViewsWithIds; the private constructor then picks views out of that
        // array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array; every index used below must match the slot mapBindings
     * assigned, or the casts fail.
     */
    private HmCCollectSpecDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks: slot 0, the vo, used
        // by updateRegistration and onFieldChange. Slot 0 of the array is the NestedScrollView
        // root.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[21]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[22]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[10]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[9]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[17]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[19]
            );
        // Clearing the tags that mapBindings used for lookup leaves the views free for other tag
        // use once they are stored in fields.
        this.clPosLocation.setTag(null);
        this.ivMapCapture.setTag(null);
        // The bound inputs are held only in this class, so each is pulled from its slot and has
        // its tag cleared here.
        this.mboundView11 = (com.belviro.collect_library.widget.HmCValueInput) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.belviro.collect_library.widget.HmCValueInput) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.belviro.collect_library.widget.HmCValueInput) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.belviro.collect_library.widget.HmCValueInput) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.belviro.collect_library.widget.HmCValueInput) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.belviro.collect_library.widget.HmCValueInput) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.belviro.collect_library.widget.HmCValueInput) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.belviro.collect_library.widget.HmCValueInput) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.belviro.collect_library.widget.HmCValueInput) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView6 = (com.belviro.collect_library.widget.HmCValueInput) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.belviro.collect_library.widget.HmCValueInput) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.belviro.collect_library.widget.HmCValueInput) bindings[8];
        this.mboundView8.setTag(null);
        this.nestedSV.setTag(null);
        this.tvComplete.setTag(null);
        this.tvPosLocation.setTag(null);
        this.vCheckDate.setTag(null);
        this.vCheckNextDate.setTag(null);
        this.vComunity.setTag(null);
        this.vDeviceType.setTag(null);
        this.vExpireDate.setTag(null);
        this.vRegisterState.setTag(null);
        this.vUsingState.setTag(null);
        // Associates this binding with the root view so it can be looked up from the root later.
        setRootTag(root);
        // Sets bit 0x800000 and schedules a pass, so the first executeBindings reads every
        // property and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work: every mask in executeBindings
                // contains 0x800000, so this one bit refreshes everything any other bit would.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a pending full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare,
     * letting callers detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.specDeviceVo == variableId) {
            // The cast throws ClassCastException if a caller passes another type under this id.
            setSpecDeviceVo((com.belviro.collect_library.comm.entity.HmCCollectSpecDevice) variable);
        }
        else if (BR.userClickLisenter == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecDeviceVo(@Nullable com.belviro.collect_library.comm.entity.HmCCollectSpecDevice SpecDeviceVo) {
        // Registers the new vo in local slot 0 so its property notifications reach onFieldChange,
        // and drops observation of the previous vo.
        updateRegistration(0, SpecDeviceVo);
        this.mSpecDeviceVo = SpecDeviceVo;
        synchronized(this) {
            // Bit 0x1 appears in every vo-related mask, so a new vo forces every vo property to be
            // reread, not only changed ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.specDeviceVo);
        // Schedules executeBindings instead of binding immediately, so several setter calls
        // coalesce into one pass.
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // Bit 0x2 matches only the click-wiring block, so vo-backed views are not rebound for
            // a listener change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userClickLisenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vo registered in setSpecDeviceVo; no other slot exists
                // because the parent was told one field.
                return onChangeSpecDeviceVo((com.belviro.collect_library.comm.entity.HmCCollectSpecDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpecDeviceVo(com.belviro.collect_library.comm.entity.HmCCollectSpecDevice SpecDeviceVo, int fieldId) {
        // BR._all means the vo reported a change of unspecified scope, so it is treated like a new
        // vo via bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.comunity) {
            synchronized(this) {
                    // Each named property gets its own bit from 0x4 upward, one per property
                    // through 0x400000, so executeBindings can update only its views. Example: a
                    // maintainPhone notification sets 0x80, and only the mask 0x800081 matches,
                    // rebinding mboundView8.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.useAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.mapMarkerPic) {
            synchronized(this) {
                    // The map picture bit drives two effects later: the image load and the
                    // location hint visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.useDetailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.maintainCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.maintainPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.maintainDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.deviceCategory) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.deviceModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.deviceFloors) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.deviceRegCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.deviceOutNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.useCertificateNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.regAuthority) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.regStateStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.deviceNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.useStateStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.checkNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.checkDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.nextCheckDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.enableSubmit) {
            synchronized(this) {
                    // Last property bit; 0x800000 above it is reserved for invalidateAll.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // A property this form does not display returns false, so the base class schedules no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means changes that arrive while views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0, so a missing vo or missing nested value binds
        // those defaults rather than leaving old text in the views.
        java.lang.String specDeviceVoCheckDate = null;
        java.lang.String stringValueOfSpecDeviceVoGetDeviceRegCode = null;
        java.lang.String specDeviceVoDeviceCategory = null;
        int specDeviceVoUseAddressJavaLangObjectNullStringIsEmptyViewVISIBLEViewGONE = 0;
        // Read once so the whole pass works on one vo even if setSpecDeviceVo runs meanwhile.
        com.belviro.collect_library.comm.entity.HmCCollectSpecDevice specDeviceVo = mSpecDeviceVo;
        com.belviro.collect_library.comm.entity.HmCCommunityListItemVo specDeviceVoComunity = null;
        java.lang.String specDeviceVoComunityName = null;
        boolean enableSubmit = false;
        java.lang.String specDeviceVoNextCheckDate = null;
        java.lang.String stringValueOfSpecDeviceVoGetDeviceFloors = null;
        java.lang.String specDeviceVoMapMarkerPic = null;
        boolean specDeviceVoUseAddressJavaLangObjectNullStringIsEmpty = false;
        java.lang.String stringValueOfSpecDeviceVoGetUseCertificateNo = null;
        java.lang.String specDeviceVoUseAddress = null;
        java.lang.String stringValueOfSpecDeviceVoGetMaintainPhone = null;
        java.lang.String specDeviceVoRegStateStr = null;
        java.lang.String stringValueOfSpecDeviceVoGetDeviceOutNumber = null;
        java.lang.String stringValueOfSpecDeviceVoGetRegAuthority = null;
        java.lang.String specDeviceVoUseDetailAddress = null;
        java.lang.String specDeviceVoUseStateStr = null;
        java.lang.String stringValueOfSpecDeviceVoGetDeviceModel = null;
        boolean specDeviceVoMapMarkerPicJavaLangObjectNullStringIsEmpty = false;
        java.lang.String stringValueOfSpecDeviceVoMaintainCompany = null;
        java.lang.String specDeviceVoMaintainDate = null;
        java.lang.String stringValueOfSpecDeviceVoGetCheckNumber = null;
        java.lang.String specDeviceVoDeviceNumber = null;
        int specDeviceVoMapMarkerPicJavaLangObjectNullStringIsEmptyViewVISIBLEViewGONE = 0;
        // Same single read for the click listener.
        UserClickLisenter userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickListener = null;

        // 0xfffffd is every bit up to 0x800000 except 0x2, so a change of the click listener alone
        // skips all vo reads.
        if ((dirtyFlags & 0xfffffdL) != 0) {

            // Each mask is the property bit OR 0x1 (new vo) OR 0x800000 (full invalidation).
            // Example: dirtyFlags 0x1000 matches only 0x801001, so deviceRegCode alone is read and
            // only mboundView13 is rebound.
            if ((dirtyFlags & 0x900001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.checkDate
                    specDeviceVoCheckDate = specDeviceVo.getCheckDate();
                }
            }
            if ((dirtyFlags & 0x801001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.deviceRegCode
                    stringValueOfSpecDeviceVoGetDeviceRegCode = specDeviceVo.getDeviceRegCode();
                }
            }
            if ((dirtyFlags & 0x800201L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.deviceCategory
                    specDeviceVoDeviceCategory = specDeviceVo.getDeviceCategory();
                }
            }
            if ((dirtyFlags & 0x810001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.regStateStr
                    specDeviceVoRegStateStr = specDeviceVo.getRegStateStr();
                }
            }
            if ((dirtyFlags & 0x800801L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.deviceFloors
                    stringValueOfSpecDeviceVoGetDeviceFloors = specDeviceVo.getDeviceFloors();
                }
            }
            if ((dirtyFlags & 0x800401L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.deviceModel
                    stringValueOfSpecDeviceVoGetDeviceModel = specDeviceVo.getDeviceModel();
                }
            }
            if ((dirtyFlags & 0x840001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.useStateStr
                    specDeviceVoUseStateStr = specDeviceVo.getUseStateStr();
                }
            }
            if ((dirtyFlags & 0x800009L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.useAddress
                    specDeviceVoUseAddress = specDeviceVo.getUseAddress();
                }

                // isEmpty is only asked of a non-null address; a null address leaves the flag
                // false, so clPosLocation stays visible and only a non-null, zero-length address
                // hides it.
                if (specDeviceVoUseAddress != null) {
                    // read specDeviceVo.useAddress.isEmpty()
                    specDeviceVoUseAddressJavaLangObjectNullStringIsEmpty = specDeviceVoUseAddress.isEmpty();
                }
                if ((dirtyFlags & 0x800009L) != 0) {
                    if (specDeviceVoUseAddressJavaLangObjectNullStringIsEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // an empty address hides the location row
                specDeviceVoUseAddressJavaLangObjectNullStringIsEmptyViewVISIBLEViewGONE = specDeviceVoUseAddressJavaLangObjectNullStringIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x800041L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.maintainCompany
                    stringValueOfSpecDeviceVoMaintainCompany = specDeviceVo.getMaintainCompany();
                }
            }
            // With no vo, enableSubmit stays false and tvComplete ends up disabled.
            if ((dirtyFlags & 0xc00001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.enableSubmit
                    enableSubmit = specDeviceVo.getEnableSubmit();
                }
            }
            if ((dirtyFlags & 0x804001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.useCertificateNo
                    stringValueOfSpecDeviceVoGetUseCertificateNo = specDeviceVo.getUseCertificateNo();
                }
            }
            if ((dirtyFlags & 0x800081L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.maintainPhone
                    stringValueOfSpecDeviceVoGetMaintainPhone = specDeviceVo.getMaintainPhone();
                }
            }
            if ((dirtyFlags & 0x802001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.deviceOutNumber
                    stringValueOfSpecDeviceVoGetDeviceOutNumber = specDeviceVo.getDeviceOutNumber();
                }
            }
            if ((dirtyFlags & 0x808001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.regAuthority
                    stringValueOfSpecDeviceVoGetRegAuthority = specDeviceVo.getRegAuthority();
                }
            }
            if ((dirtyFlags & 0x880001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.checkNumber
                    stringValueOfSpecDeviceVoGetCheckNumber = specDeviceVo.getCheckNumber();
                }
            }
            // Bit 0x4 fires for a replaced comunity object but not for a change inside it, since
            // only the outer vo is registered.
            if ((dirtyFlags & 0x800005L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.comunity
                    specDeviceVoComunity = specDeviceVo.getComunity();
                }

                // A null comunity leaves the name null, which is then bound into vComunity.
                if (specDeviceVoComunity != null) {
                    // read specDeviceVo.comunity.name
                    specDeviceVoComunityName = specDeviceVoComunity.getName();
                }
            }
            if ((dirtyFlags & 0x800101L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.maintainDate
                    specDeviceVoMaintainDate = specDeviceVo.getMaintainDate();
                }
            }
            if ((dirtyFlags & 0x800021L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.useDetailAddress
                    specDeviceVoUseDetailAddress = specDeviceVo.getUseDetailAddress();
                }
            }
            if ((dirtyFlags & 0x800011L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.mapMarkerPic
                    specDeviceVoMapMarkerPic = specDeviceVo.getMapMarkerPic();
                }

                // As with the address, a null picture never reaches isEmpty and leaves the flag
                // false.
                if (specDeviceVoMapMarkerPic != null) {
                    // read specDeviceVo.mapMarkerPic.isEmpty()
                    specDeviceVoMapMarkerPicJavaLangObjectNullStringIsEmpty = specDeviceVoMapMarkerPic.isEmpty();
                }
                if ((dirtyFlags & 0x800011L) != 0) {
                    if (specDeviceVoMapMarkerPicJavaLangObjectNullStringIsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // the location hint is only shown while the map picture is empty
                if (!specDeviceVoMapMarkerPicJavaLangObjectNullStringIsEmpty) {
                    // A null or non-empty picture hides tvPosLocation; an empty one keeps the
                    // initial 0, which is View.VISIBLE.
                    specDeviceVoMapMarkerPicJavaLangObjectNullStringIsEmptyViewVISIBLEViewGONE = View.GONE;
                }
            }
            if ((dirtyFlags & 0x820001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.deviceNumber
                    specDeviceVoDeviceNumber = specDeviceVo.getDeviceNumber();
                }
            }
            if ((dirtyFlags & 0xa00001L) != 0) {
                if (specDeviceVo != null) {
                    // read specDeviceVo.nextCheckDate
                    specDeviceVoNextCheckDate = specDeviceVo.getNextCheckDate();
                }
            }
        }
        // The wrapper is created lazily and reused on later passes. When the listener is null this
        // block is skipped, the local stays null, and the views below get their click listeners
        // cleared.
        if (((dirtyFlags & 0x800002L) != 0) && (userClickLisenter != null)) {
            // read userClickLisenter::onClick
            if (mUserClickLisenterOnClickListener == null) {
                mUserClickLisenterOnClickListener = new OnClickListenerImpl();
            }
            // setValue returns the wrapper itself here because the listener is known to be
            // non-null.
            userClickLisenterOnClickListener = mUserClickLisenterOnClickListener.setValue(userClickLisenter);
        }

        if ((dirtyFlags & 0x800002L) != 0) {
            // All nine views share one wrapper, and the UserClickLisenter receives the clicked
            // view as its argument.
            this.clPosLocation.setOnClickListener(userClickLisenterOnClickListener);
            this.tvComplete.setOnClickListener(userClickLisenterOnClickListener);
            this.vCheckDate.setOnClickListener(userClickLisenterOnClickListener);
            this.vCheckNextDate.setOnClickListener(userClickLisenterOnClickListener);
            this.vComunity.setOnClickListener(userClickLisenterOnClickListener);
            this.vDeviceType.setOnClickListener(userClickLisenterOnClickListener);
            this.vExpireDate.setOnClickListener(userClickLisenterOnClickListener);
            this.vRegisterState.setOnClickListener(userClickLisenterOnClickListener);
            this.vUsingState.setOnClickListener(userClickLisenterOnClickListener);
        }
        if ((dirtyFlags & 0x800009L) != 0) {
            // Visibility and the address text come from the same read, so they change together
            // under bit 0x8.
            this.clPosLocation.setVisibility(specDeviceVoUseAddressJavaLangObjectNullStringIsEmptyViewVISIBLEViewGONE);
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView2, specDeviceVoUseAddress);
        }
        if ((dirtyFlags & 0x800011L) != 0) {
            // Receives null whenever the vo or its picture is null.
            com.belviro.collect_library.utils.VMBindAdapter.loadMapImage(this.ivMapCapture, specDeviceVoMapMarkerPic);
            // Shown and hidden opposite to whether a picture exists, using the value computed
            // above.
            this.tvPosLocation.setVisibility(specDeviceVoMapMarkerPicJavaLangObjectNullStringIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x800401L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView11, stringValueOfSpecDeviceVoGetDeviceModel);
        }
        // Listener attachment runs only on a full invalidation, not on setSpecDeviceVo, so the
        // thirteen listeners are attached once and then follow the current vo through the field.
        if ((dirtyFlags & 0x800000L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView11, mDeviceModelViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView12, mDeviceFloorsViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView13, mDeviceRegCodeViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView14, mDeviceOutNumberViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView15, mUseCertificateNoViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView16, mRegAuthorityViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView18, mDeviceNumberViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView2, mUseAddressViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView20, mCheckNumberViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView6, mUseDetailAddressViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView7, mMaintainCompanyViewTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView8, mMaintainPhoneViewTextAttrChanged);
            // vCheckDate gets an inverse listener while vCheckNextDate, vComunity, vDeviceType,
            // vExpireDate, vRegisterState and vUsingState are bound one way only.
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.vCheckDate, vCheckDateTextAttrChanged);
        }
        if ((dirtyFlags & 0x800801L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView12, stringValueOfSpecDeviceVoGetDeviceFloors);
        }
        if ((dirtyFlags & 0x801001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView13, stringValueOfSpecDeviceVoGetDeviceRegCode);
        }
        if ((dirtyFlags & 0x802001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView14, stringValueOfSpecDeviceVoGetDeviceOutNumber);
        }
        if ((dirtyFlags & 0x804001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView15, stringValueOfSpecDeviceVoGetUseCertificateNo);
        }
        if ((dirtyFlags & 0x808001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView16, stringValueOfSpecDeviceVoGetRegAuthority);
        }
        if ((dirtyFlags & 0x820001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView18, specDeviceVoDeviceNumber);
        }
        if ((dirtyFlags & 0x880001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView20, stringValueOfSpecDeviceVoGetCheckNumber);
        }
        if ((dirtyFlags & 0x800021L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView6, specDeviceVoUseDetailAddress);
        }
        if ((dirtyFlags & 0x800041L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView7, stringValueOfSpecDeviceVoMaintainCompany);
        }
        if ((dirtyFlags & 0x800081L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView8, stringValueOfSpecDeviceVoGetMaintainPhone);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // The submit view is enabled from the vo flag; with no vo it is disabled.
            this.tvComplete.setEnabled(enableSubmit);
        }
        if ((dirtyFlags & 0x900001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vCheckDate, specDeviceVoCheckDate);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vCheckNextDate, specDeviceVoNextCheckDate);
        }
        if ((dirtyFlags & 0x800005L) != 0) {
            // Shows only the comunity name, so a comunity with a null name also shows null.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vComunity, specDeviceVoComunityName);
        }
        if ((dirtyFlags & 0x800201L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vDeviceType, specDeviceVoDeviceCategory);
        }
        if ((dirtyFlags & 0x800101L) != 0) {
            // vExpireDate displays the vo's maintainDate property.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vExpireDate, specDeviceVoMaintainDate);
        }
        if ((dirtyFlags & 0x810001L) != 0) {
            // The state views show the ready-made regStateStr and useStateStr strings without
            // further formatting.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vRegisterState, specDeviceVoRegStateStr);
        }
        if ((dirtyFlags & 0x840001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.vUsingState, specDeviceVoUseStateStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the UserClickLisenter that receives every click; replaced in place by setValue on
         * later passes.
         */
        private UserClickLisenter value;
        /**
         * Returns null for a null value so callers can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged; it is only reachable after setValue stored a
            // non-null value.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
