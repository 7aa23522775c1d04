/*
 * Keeps the views of a form in step with an HmCSubjectVo and three Boolean flags, in both
 * directions. Setters and subject property callbacks OR bits into mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings then takes and clears those bits, reads only the
 * subject fields whose bits are set, and writes text and visibility into the matching views. The
 * other direction runs through the InverseBindingListener fields. They are attached only on a full
 * rebind, and each copies its view's current text back into whatever subject is set at that
 * moment. The subject is watched through observation slot 0, so its own property changes come back
 * in through onFieldChange.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

/**
 * Holds the concrete view references beyond those kept by the base class, plus the current dirty
 * bits. All reads of mDirtyFlags and all changes to it happen inside synchronized(this) blocks.
 */
public class HmCActivityNewBaseInfoBindingImpl extends HmCActivityNewBaseInfoBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array for views that mapBindings finds by ID, not by
     * binding tag; the slots are 26 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an ID with a fixed array index. The constructor reads the same indices
        // back (for example slot 33 for baseAddSubject), so a change here must be matched there,
        // and every index must stay below the 41 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mClTop, 26);
        sViewsWithIds.put(R.id.mBaseIvBack, 27);
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 28);
        sViewsWithIds.put(R.id.mRlSearch, 29);
        sViewsWithIds.put(R.id.mEtSearch, 30);
        sViewsWithIds.put(R.id.mIvClear, 31);
        sViewsWithIds.put(R.id.mTvCancel, 32);
        sViewsWithIds.put(R.id.baseAddSubject, 33);
        sViewsWithIds.put(R.id.rvLicence, 34);
        sViewsWithIds.put(R.id.rvSubjectcategroy, 35);
        sViewsWithIds.put(R.id.mTvSuperviseUnitEv, 36);
        sViewsWithIds.put(R.id.mTvSuperviseUnitIv, 37);
        sViewsWithIds.put(R.id.mIvAuthorityEv, 38);
        sViewsWithIds.put(R.id.mIvAuthorityTv, 39);
        sViewsWithIds.put(R.id.mBaseSubmit, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The index in each mboundViewN name is that view's slot in the bindings array. These views
     * are kept only here because the base class does not expose them; executeBindings drives their
     * text or visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView11;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView12;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView14;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView17;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView21;
    @NonNull
    private final com.belviro.collect_library.widget.HmCValueInput mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView24;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView5;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final com.belviro.collect_library.widget.HmCOptionView mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener mSCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the code field's text changes. It reads the text through
        // TextViewBindingAdapter and writes it into the subject, so edits reach the model without
        // an explicit save step.
        @Override
        public void onChange() {
            // Inverse of subject.unifiedCreditCode
            //         is subject.setUnifiedCreditCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSCode);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            // mSubject is copied into a local first, so a setSubject call on another thread cannot
            // turn it null between this check and the setter call.
            subjectJavaLangObjectNull = (subject) != (null);
            // With no subject set, the edit is dropped and nothing else records it.
            if (subjectJavaLangObjectNull) {




                // If the subject raises a change for unifiedCreditCode, bits 0x80 come back
                // through onChangeSubject. setText then sees the same text and leaves the view
                // alone, which stops an endless loop.
                subject.setUnifiedCreditCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSLegalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the code field: the legal-person field's text goes to
        // subject.setLegalPerson, or is dropped when no subject is set.
        @Override
        public void onChange() {
            // Inverse of subject.legalPerson
            //         is subject.setLegalPerson((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSLegal);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setLegalPerson(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the name field's text into subject.setName when a subject is present.
        @Override
        public void onChange() {
            // Inverse of subject.name
            //         is subject.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSName);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the phone field's text into subject.setPhone when a subject is present.
        @Override
        public void onChange() {
            // Inverse of subject.phone
            //         is subject.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mSPhone);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSuperviseUnittextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike the TextView listeners, this one reads its value through
        // HmCValueText.getValueText. It is hooked up with HmCValueText.setOnChangeListener, not
        // with a TextWatcher.
        @Override
        public void onChange() {
            // Inverse of subject.superviseUnit
            //         is subject.setSuperviseUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mSuperviseUnit);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                // superviseUnit is also written by the mboundView21 listener below. Whichever of
                // the two views changed last sets the value, and the next rebind shows that value
                // in both views.
                subject.setSuperviseUnit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView10's text into subject.setEnterType. Only this view displays enterType.
        @Override
        public void onChange() {
            // Inverse of subject.enterType
            //         is subject.setEnterType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setEnterType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView17's text into subject.setAddress.
        @Override
        public void onChange() {
            // Inverse of subject.address
            //         is subject.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView19androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView19's text into subject.setAreaName.
        @Override
        public void onChange() {
            // Inverse of subject.areaName
            //         is subject.setAreaName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setAreaName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The second writer of superviseUnit, fed from the plain text view mboundView21 and not
        // from the HmCValueText-backed mSuperviseUnit.
        @Override
        public void onChange() {
            // Inverse of subject.superviseUnit
            //         is subject.setSuperviseUnit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setSuperviseUnit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView22textAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mboundView22 through HmCValueText.getValueText and stores the result as
        // registerAuthority. mboundView23 also writes that same property.
        @Override
        public void onChange() {
            // Inverse of subject.registerAuthority
            //         is subject.setRegisterAuthority((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mboundView22);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setRegisterAuthority(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView23androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Second writer of registerAuthority, taking the text of the plain view mboundView23.
        @Override
        public void onChange() {
            // Inverse of subject.registerAuthority
            //         is subject.setRegisterAuthority((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setRegisterAuthority(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView8's text into subject.setTradeName. tradeName also decides the
        // visibility of four option views.
        @Override
        public void onChange() {
            // Inverse of subject.tradeName
            //         is subject.setTradeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // subject != null
            boolean subjectJavaLangObjectNull = false;
            // subject
            com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;



            subjectJavaLangObjectNull = (subject) != (null);
            if (subjectJavaLangObjectNull) {




                subject.setTradeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an array of 41 slots. It uses binding tags for
     * slots 0 to 25 and sViewsWithIds for slots 26 to 40, then hands the array to the private
     * constructor.
     */
    public HmCActivityNewBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes ownership of the views found by mapBindings. It clears their lookup tags and finishes
     * by scheduling a full first bind.
     */
    private HmCActivityNewBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observation slots; only slot 0, used for the subject, is ever
        // registered. The array indices that follow must line up with the field order the base
        // class constructor expects.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.belviro.collect_library.widget.HmCCustomRecyclerView) bindings[35]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so the views carry no leftover tag data afterward.
        this.editTv.setTag(null);
        this.hmCAppcompattextview3.setTag(null);
        this.hmCImageview.setTag(null);
        this.mSCode.setTag(null);
        this.mSLegal.setTag(null);
        this.mSName.setTag(null);
        this.mSPhone.setTag(null);
        this.mSuperviseUnit.setTag(null);
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.belviro.collect_library.widget.HmCOptionView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.belviro.collect_library.widget.HmCOptionView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.belviro.collect_library.widget.HmCOptionView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.belviro.collect_library.widget.HmCOptionView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.belviro.collect_library.widget.HmCOptionView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.belviro.collect_library.widget.HmCValueInput) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (com.belviro.collect_library.widget.HmCOptionView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.belviro.collect_library.widget.HmCOptionView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.belviro.collect_library.widget.HmCOptionView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones starting value. invalidateAll
        // replaces it with just the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the full-rebind bit. Every mask tested in executeBindings includes
                // it, so with this bit alone every block runs once and the text watchers get
                // attached. The other bits are: 0x1 subject replaced, 0x2 isAddSubject, 0x10
                // isEmpty, 0x20 isBind, and 0x40 up to 0x10000 for single subject properties.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several setter
        // calls made together lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. Once executeBindings has cleared the bits,
            // this returns false until the next setter call or property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set a variable by its BR id without knowing this class. The cast throws
     * ClassCastException if the value has the wrong type for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.subject == variableId) {
            setSubject((com.belviro.collect_library.comm.entity.HmCSubjectVo) variable);
        }
        else if (BR.isAddSubject == variableId) {
            setIsAddSubject((java.lang.Boolean) variable);
        }
        else if (BR.isReset == variableId) {
            setIsReset((java.lang.Boolean) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.isEmpty == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (BR.isBind == variableId) {
            setIsBind((java.lang.Boolean) variable);
        }
        else {
            // An id that is not handled here, for example one from another layout, is reported
            // back as not consumed and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable com.belviro.collect_library.comm.entity.HmCSubjectVo Subject) {
        // Moves observation slot 0 to the new subject, so the old subject's property changes no
        // longer reach onFieldChange. Passing null only removes the old listener.
        updateRegistration(0, Subject);
        // The field is assigned after the registration moves, and before the dirty bit is set, so
        // the next executeBindings pass reads the new object.
        this.mSubject = Subject;
        synchronized(this) {
            // Bit 0x1 is part of every subject mask, so swapping in a new subject refreshes every
            // subject-driven text and visibility, not just one field.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself know that its subject variable changed.
        notifyPropertyChanged(BR.subject);
        super.requestRebind();
    }
    @Override
    public void setIsAddSubject(@Nullable java.lang.Boolean IsAddSubject) {
        // Drives mboundView1's visibility through bit 0x2. A null value unboxes to false, so the
        // view becomes GONE.
        this.mIsAddSubject = IsAddSubject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAddSubject);
        super.requestRebind();
    }
    @Override
    public void setIsReset(@Nullable java.lang.Boolean IsReset) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, so
        // executeBindings has nothing to react to from this value.
        this.mIsReset = IsReset;
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        // Bit 0x10 controls the visibility of hmCAppcompattextview3 and hmCImageview.
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isEmpty);
        super.requestRebind();
    }
    @Override
    public void setIsBind(@Nullable java.lang.Boolean IsBind) {
        this.mIsBind = IsBind;
        // Bit 0x20 controls the visibility of editTv and mboundView24.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isBind);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observation slot number. Only slot 0 (the subject) exists, so any
        // other slot is ignored and does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSubject((com.belviro.collect_library.comm.entity.HmCSubjectVo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a subject property id into that property's dirty bit. Returning true makes the base
     * class schedule a rebind, and returning false means the property does not matter to this
     * layout.
     */
    private boolean onChangeSubject(com.belviro.collect_library.comm.entity.HmCSubjectVo Subject, int fieldId) {
        // BR._all means the subject announced that every property may have changed. That maps to
        // 0x1, the same bit as replacing the subject, so everything gets refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.unifiedCreditCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.tradeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.enterType) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.typeNames) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.legalPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.areaName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.superviseUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.registerAuthority) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // Properties of the subject that nothing here displays fall through to this point and
        // cause no rebind.
        return false;
    }

    /**
     * Applies the pending changes in one pass. It snapshots the bits, works out values only for
     * the dirty groups, then writes each group's views under the same mask that guarded the reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset in one locked step. A change that arrives during the pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null or 0. They reach views only inside the same masks that assign
        // them, so views in clean groups keep their current state.
        java.lang.String subjectAreaName = null;
        java.lang.String subjectUnifiedCreditCode = null;
        int subjectUnifiedCreditCodeVisibility = 0;
        java.lang.String subjectEnterType = null;
        java.lang.String subjectName = null;
        java.lang.String subjectRegisterAuthority = null;
        java.lang.String subjectTradeName = null;
        int subjectTradeNameVisibility = 0;
        java.lang.String subjectAddress = null;
        int subjectTypeNamesVisibility = 0;
        java.lang.String subjectLegalPerson = null;
        int subjectLegalPersonVisibility = 0;
        java.lang.String subjectSuperviseUnit = null;
        java.lang.String subjectPhone = null;
        int subjectPhoneVisibility = 0;
        int isAddSubjectVisibility = 0;
        int isEmptyVisibility = 0;
        int isBindVisibility = 0;
        // The variables are read once into locals, so a setter running at the same moment cannot
        // change them in the middle of the pass.
        com.belviro.collect_library.comm.entity.HmCSubjectVo subject = mSubject;
        java.lang.Boolean isAddSubject = mIsAddSubject;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean isBind = mIsBind;

        // 0x3ffc1 covers bit 0x1, every subject property bit from 0x40 to 0x10000, and the
        // full-rebind bit. If none is set, no subject getter is called at all.
        if ((dirtyFlags & 0x3ffc1L) != 0) {

            // The group for unifiedCreditCode: 0x80 for the property, 0x1 for a new subject,
            // 0x20000 for a full rebind. Every later subject group follows the same three-part
            // pattern.
            if ((dirtyFlags & 0x20081L) != 0) {
                // A null subject leaves the text as null, and the matching view is then cleared by
                // setText.
                if (subject != null) {
                    // read subject.unifiedCreditCode
                    subjectUnifiedCreditCode = subject.getUnifiedCreditCode();
                }
                // read subject.unifiedCreditCode.isEmpty(), false for null
                boolean subjectUnifiedCreditCodeEmpty = false;
                // Null is treated as not empty. So a missing value keeps the row VISIBLE, and only
                // an actual empty string hides it.
                if (subjectUnifiedCreditCode != null) {
                    subjectUnifiedCreditCodeEmpty = subjectUnifiedCreditCode.isEmpty();
                }
                if (subjectUnifiedCreditCodeEmpty) {
                    // These higher bits only note which branch was taken, in the local copy. They
                    // are not read again later in this method and never reach mDirtyFlags.
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
                // Example: "" gives empty=true and so GONE for mboundView5; "91X" or null gives
                // VISIBLE.
                subjectUnifiedCreditCodeVisibility = subjectUnifiedCreditCodeEmpty ? View.GONE : View.VISIBLE;
            }

            // enterType only fills mboundView10's text and has no effect on visibility.
            if ((dirtyFlags & 0x20201L) != 0) {
                if (subject != null) {
                    // read subject.enterType
                    subjectEnterType = subject.getEnterType();
                }
            }

            // Bit 0x10000 group. registerAuthority feeds both mboundView22 and mboundView23.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (subject != null) {
                    // read subject.registerAuthority
                    subjectRegisterAuthority = subject.getRegisterAuthority();
                }
            }

            // The name is only shown as text. An empty name does not hide any row, unlike code,
            // trade name, legal person and phone.
            if ((dirtyFlags & 0x20041L) != 0) {
                if (subject != null) {
                    // read subject.name
                    subjectName = subject.getName();
                }
            }

            // typeNames is read only to decide mboundView11's visibility. Its text is not written
            // to any view.
            if ((dirtyFlags & 0x20401L) != 0) {
                java.lang.String subjectTypeNames = null;
                if (subject != null) {
                    // read subject.typeNames
                    subjectTypeNames = subject.getTypeNames();
                }
                // read subject.typeNames.isEmpty(), false for null
                boolean subjectTypeNamesEmpty = false;
                // As with the code field, a null typeNames counts as non-empty, so mboundView11
                // stays VISIBLE until the value is an actual "".
                if (subjectTypeNames != null) {
                    subjectTypeNamesEmpty = subjectTypeNames.isEmpty();
                }
                if (subjectTypeNamesEmpty) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                // Example: typeNames "" makes mboundView11 GONE, and typeNames null leaves it
                // VISIBLE.
                subjectTypeNamesVisibility = subjectTypeNamesEmpty ? View.GONE : View.VISIBLE;
            }

            // tradeName is read both for mboundView8's text and for one visibility value that four
            // option views share.
            if ((dirtyFlags & 0x20101L) != 0) {
                if (subject != null) {
                    // read subject.tradeName
                    subjectTradeName = subject.getTradeName();
                }
                // read subject.tradeName.isEmpty(), false for null
                boolean subjectTradeNameEmpty = false;
                if (subjectTradeName != null) {
                    subjectTradeNameEmpty = subjectTradeName.isEmpty();
                }
                // An empty trade name hides all four tradeName-driven option views together,
                // further down in this method.
                if (subjectTradeNameEmpty) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
                subjectTradeNameVisibility = subjectTradeNameEmpty ? View.GONE : View.VISIBLE;
            }

            // Bit 0x2000 group; address only fills mboundView17.
            if ((dirtyFlags & 0x22001L) != 0) {
                if (subject != null) {
                    // read subject.address
                    subjectAddress = subject.getAddress();
                }
            }

            // legalPerson gives both mSLegal's text and mboundView12's visibility.
            if ((dirtyFlags & 0x20801L) != 0) {
                if (subject != null) {
                    // read subject.legalPerson
                    subjectLegalPerson = subject.getLegalPerson();
                }
                // read subject.legalPerson.isEmpty(), false for null
                boolean subjectLegalPersonEmpty = false;
                if (subjectLegalPerson != null) {
                    subjectLegalPersonEmpty = subjectLegalPerson.isEmpty();
                }
                if (subjectLegalPersonEmpty) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                subjectLegalPersonVisibility = subjectLegalPersonEmpty ? View.GONE : View.VISIBLE;
            }

            // superviseUnit is read once here and then written to two views, mSuperviseUnit and
            // mboundView21.
            if ((dirtyFlags & 0x28001L) != 0) {
                if (subject != null) {
                    // read subject.superviseUnit
                    subjectSuperviseUnit = subject.getSuperviseUnit();
                }
            }

            // phone gives mSPhone's text and mboundView14's visibility, using the same rule where
            // only an empty string hides the row.
            if ((dirtyFlags & 0x21001L) != 0) {
                if (subject != null) {
                    // read subject.phone
                    subjectPhone = subject.getPhone();
                }
                // read subject.phone.isEmpty(), false for null
                boolean subjectPhoneEmpty = false;
                if (subjectPhone != null) {
                    subjectPhoneEmpty = subjectPhone.isEmpty();
                }
                if (subjectPhoneEmpty) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                subjectPhoneVisibility = subjectPhoneEmpty ? View.GONE : View.VISIBLE;
            }

            // Bit 0x4000 group; areaName only fills mboundView19.
            if ((dirtyFlags & 0x24001L) != 0) {
                if (subject != null) {
                    // read subject.areaName
                    subjectAreaName = subject.getAreaName();
                }
            }
        }

        // Bit 0x2 on its own is enough here, because isAddSubject does not depend on the subject.
        if ((dirtyFlags & 0x20002L) != 0) {
            // read !isAddSubject ? View.GONE : View.VISIBLE
            boolean isAddSubjectUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isAddSubject);
            // safeUnbox turns a null Boolean into false, so a flag that was never set acts as
            // false.
            if (isAddSubjectUnboxed) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
            // Example: true shows mboundView1, while false or null sets it to GONE.
            isAddSubjectVisibility = !isAddSubjectUnboxed ? View.GONE : View.VISIBLE;
        }

        // isEmpty follows the same inverted test as isAddSubject: only true makes its views
        // VISIBLE.
        if ((dirtyFlags & 0x20010L) != 0) {
            // read !isEmpty ? View.GONE : View.VISIBLE
            boolean isEmptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if (isEmptyUnboxed) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            // Example: isEmpty true shows hmCAppcompattextview3 and hmCImageview, and false or
            // null hides both.
            isEmptyVisibility = !isEmptyUnboxed ? View.GONE : View.VISIBLE;
        }

        // isBind is tested without negation, but the result is the same: only true makes its views
        // VISIBLE.
        if ((dirtyFlags & 0x20020L) != 0) {
            // read isBind ? View.VISIBLE : View.GONE
            boolean isBindUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isBind);
            if (isBindUnboxed) {
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
            // Example: isBind null unboxes to false, so editTv and mboundView24 are GONE.
            isBindVisibility = isBindUnboxed ? View.VISIBLE : View.GONE;
        }

        // batch finished
        if ((dirtyFlags & 0x20020L) != 0) {
            // Each view block repeats the mask of the block that computed its value, so a value is
            // never written unless it was computed in this pass.
            this.editTv.setVisibility(isBindVisibility);
            this.mboundView24.setVisibility(isBindVisibility);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // Both views share one visibility because they are driven by the same isEmpty flag.
            this.hmCAppcompattextview3.setVisibility(isEmptyVisibility);
            this.hmCImageview.setVisibility(isEmptyVisibility);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            // Shows the code text. Per TextViewBindingAdapter, setText leaves the view alone when
            // the new text matches what it already shows, which keeps the cursor still during
            // two-way edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSCode, subjectUnifiedCreditCode);
            this.mboundView5.setVisibility(subjectUnifiedCreditCodeVisibility);
        }
        // Only the full-rebind bit attaches listeners, so they go on once after construction or
        // invalidateAll and are not re-added on each pass.
        if ((dirtyFlags & 0x20000L) != 0) {
            // The before and on callbacks are null. Only the inverse listener is passed, so the
            // watcher just forwards changes to the subject.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSLegal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSLegalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mSPhoneandroidTextAttrChanged);
            // The HmCValueText views get their inverse listener through that class's own
            // setOnChangeListener, not through a TextWatcher.
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mSuperviseUnit, mSuperviseUnittextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mboundView22, mboundView22textAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        // Legal person text and mboundView12's visibility come from the same legalPerson read, so
        // they are refreshed together.
        if ((dirtyFlags & 0x20801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSLegal, subjectLegalPerson);
            this.mboundView12.setVisibility(subjectLegalPersonVisibility);
        }
        // Name only sets text; no visibility depends on it.
        if ((dirtyFlags & 0x20041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSName, subjectName);
        }
        // Phone text and mboundView14's visibility come from the same phone read.
        if ((dirtyFlags & 0x21001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSPhone, subjectPhone);
            this.mboundView14.setVisibility(subjectPhoneVisibility);
        }
        // Both superviseUnit views get the same value. mSuperviseUnit receives it through
        // HmCValueText.bindValueText and mboundView21 through setText.
        if ((dirtyFlags & 0x28001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mSuperviseUnit, subjectSuperviseUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, subjectSuperviseUnit);
        }
        // The container mboundView1 follows isAddSubject alone, whatever the subject holds.
        if ((dirtyFlags & 0x20002L) != 0) {
            this.mboundView1.setVisibility(isAddSubjectVisibility);
        }
        // mboundView10 shows enterType, and its inverse listener writes edits back to the same
        // property.
        if ((dirtyFlags & 0x20201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, subjectEnterType);
        }
        // Only visibility is applied for typeNames; its string value is not shown in any view
        // here.
        if ((dirtyFlags & 0x20401L) != 0) {
            this.mboundView11.setVisibility(subjectTypeNamesVisibility);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            // One tradeName-empty result hides or shows mboundView7, mboundView9, mboundView16 and
            // mboundView18 together, and mboundView8 gets the trade name text.
            this.mboundView16.setVisibility(subjectTradeNameVisibility);
            this.mboundView18.setVisibility(subjectTradeNameVisibility);
            this.mboundView7.setVisibility(subjectTradeNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, subjectTradeName);
            this.mboundView9.setVisibility(subjectTradeNameVisibility);
        }
        // Address text for mboundView17; its inverse listener writes edits back through
        // setAddress.
        if ((dirtyFlags & 0x22001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, subjectAddress);
        }
        // Area name text for mboundView19; its inverse listener writes edits back through
        // setAreaName.
        if ((dirtyFlags & 0x24001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, subjectAreaName);
        }
        // registerAuthority goes to mboundView22 through HmCValueText.bindValueText and to
        // mboundView23 through setText. Both views write their edits back to that one property.
        if ((dirtyFlags & 0x30001L) != 0) {
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mboundView22, subjectRegisterAuthority);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, subjectRegisterAuthority);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
