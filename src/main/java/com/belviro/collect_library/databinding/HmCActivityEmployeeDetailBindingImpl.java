/*
 * Binds one EmployeeInfoParams object to an employee detail screen. It fills seven text views from
 * the object's getters, and it shows or hides two containers depending on the object's
 * professionName. Setting the object, or a property-change callback from it, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits and reads only the
 * getters whose bits are set. It writes views only under the same bit tests, so unchanged views
 * are left alone. All reads and writes of mDirtyFlags happen under the binding's own lock.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.EmployeeInfoParams;

public class HmCActivityEmployeeDetailBindingImpl extends HmCActivityEmployeeDetailBinding  {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slots in the bindings array for views found by id alone. The
     * 62 entries cover slots 10 through 71. Slots 0 to 9 are not listed here; they are the views
     * whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes used in the private constructor's casts. A
        // changed slot would hand the wrong view, or a view of the wrong class, to the superclass.
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 11);
        sViewsWithIds.put(R.id.complaints_report_title, 12);
        sViewsWithIds.put(R.id.increaseBack, 13);
        sViewsWithIds.put(R.id.hmcBaseView, 14);
        sViewsWithIds.put(R.id.baseTitle, 15);
        sViewsWithIds.put(R.id.tvBaseNameTitleKey, 16);
        sViewsWithIds.put(R.id.lineBaseName, 17);
        sViewsWithIds.put(R.id.tvBaseGenderTitleKey, 18);
        sViewsWithIds.put(R.id.tvBaseGenderValue, 19);
        sViewsWithIds.put(R.id.lineBaseGender, 20);
        sViewsWithIds.put(R.id.tvBaseAgeTitleKey, 21);
        sViewsWithIds.put(R.id.tvBaseAgeValue, 22);
        sViewsWithIds.put(R.id.lineBaseAge, 23);
        sViewsWithIds.put(R.id.tvBasePhoneTitleKey, 24);
        sViewsWithIds.put(R.id.tvBasePhoneValue, 25);
        sViewsWithIds.put(R.id.lineBasePhone, 26);
        sViewsWithIds.put(R.id.tvBaseCloudTitleKey, 27);
        sViewsWithIds.put(R.id.tvBaseCloudValue, 28);
        sViewsWithIds.put(R.id.lineBaseCloud, 29);
        sViewsWithIds.put(R.id.employeeLicenseTitle, 30);
        sViewsWithIds.put(R.id.mEmployeeRecyclerView, 31);
        sViewsWithIds.put(R.id.healthyLayout, 32);
        sViewsWithIds.put(R.id.hmchealthView, 33);
        sViewsWithIds.put(R.id.healthTitle, 34);
        sViewsWithIds.put(R.id.tvEnterpriseKey, 35);
        sViewsWithIds.put(R.id.lineEnterpriseName, 36);
        sViewsWithIds.put(R.id.healthLicenseTitle, 37);
        sViewsWithIds.put(R.id.mHealthRecyclerView, 38);
        sViewsWithIds.put(R.id.tvTermTimeKey, 39);
        sViewsWithIds.put(R.id.lineTermTimeName, 40);
        sViewsWithIds.put(R.id.occupationLayout, 41);
        sViewsWithIds.put(R.id.occupationView, 42);
        sViewsWithIds.put(R.id.occupationTitle, 43);
        sViewsWithIds.put(R.id.tvQualNameKey, 44);
        sViewsWithIds.put(R.id.lineQualName, 45);
        sViewsWithIds.put(R.id.qualTitle, 46);
        sViewsWithIds.put(R.id.mQualView, 47);
        sViewsWithIds.put(R.id.tvQualTimeKey, 48);
        sViewsWithIds.put(R.id.lineQualificationsName, 49);
        sViewsWithIds.put(R.id.registerTitle, 50);
        sViewsWithIds.put(R.id.mRegisterRecyclerView, 51);
        sViewsWithIds.put(R.id.tvRegisterTimeKey, 52);
        sViewsWithIds.put(R.id.lineRegisterName, 53);
        sViewsWithIds.put(R.id.otherTitle, 54);
        sViewsWithIds.put(R.id.mOtherRecyclerView, 55);
        sViewsWithIds.put(R.id.preventionView, 56);
        sViewsWithIds.put(R.id.preventionTitle, 57);
        sViewsWithIds.put(R.id.tvNucleicTimeKey, 58);
        sViewsWithIds.put(R.id.lineNucleicTimeName, 59);
        sViewsWithIds.put(R.id.tvNucleicResultKey, 60);
        sViewsWithIds.put(R.id.tvNucleicResultValue, 61);
        sViewsWithIds.put(R.id.lineNucleicResultName, 62);
        sViewsWithIds.put(R.id.tvNucleicInoculKey, 63);
        sViewsWithIds.put(R.id.tvNucleicInoculValue, 64);
        sViewsWithIds.put(R.id.lineNucleicInoculName, 65);
        sViewsWithIds.put(R.id.tvNucleicManufacturKey, 66);
        sViewsWithIds.put(R.id.tvNucleicManufacturValue, 67);
        sViewsWithIds.put(R.id.lineNucleicManufacturName, 68);
        sViewsWithIds.put(R.id.tvNucleicInoculTimeKey, 69);
        sViewsWithIds.put(R.id.tvNucleicInoculTimeValue, 70);
        sViewsWithIds.put(R.id.lineNucleicInoculTimeName, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView6 and mboundView7 are the two containers whose visibility follows the test
     * professionName == 4 in executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;

    // General Methods
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): hmEmployeeInfoParams
        flag 1 (0x2L): hmEmployeeInfoParams.employeeName
        flag 2 (0x4L): hmEmployeeInfoParams.healthCertificateNo
        flag 3 (0x8L): hmEmployeeInfoParams.healthCertificateValidity
        flag 4 (0x10L): hmEmployeeInfoParams.professionNameShow
        flag 5 (0x20L): hmEmployeeInfoParams.qualificationsCertificateValidity
        flag 6 (0x40L): hmEmployeeInfoParams.professionName
        flag 7 (0x80L): hmEmployeeInfoParams.registrationCertificateValidity
        flag 8 (0x100L): hmEmployeeInfoParams.nucleinDate
        flag 9 (0x200L): all bindings (invalidateAll)
        flag 10 (0x400L): hmEmployeeInfoParams.professionName != 4 (View.GONE)
        flag 11 (0x800L): hmEmployeeInfoParams.professionName == 4 (View.VISIBLE)
    flag mapping end*/
    public HmCActivityEmployeeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 72 is one more than the highest slot (71). mapBindings walks the view
        // tree under root and fills each slot, using sViewsWithIds for slots 10 to 71.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private HmCActivityEmployeeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects. The single EmployeeInfoParams is registered
        // later under local field id 0. The casts that follow must stay in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.view.View) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            );
        // The views found by tag are kept here or in the superclass fields, and their tags are
        // then cleared. setRootTag then tags the root so this binding can be looked up from the
        // root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBaseNameValue.setTag(null);
        this.tvEnterpriseValue.setTag(null);
        this.tvNucleicTimeValue.setTag(null);
        this.tvQualNameValue.setTag(null);
        this.tvQualTimeValue.setTag(null);
        this.tvRegisterTimeValue.setTag(null);
        this.tvTermTimeValue.setTag(null);
        setRootTag(root);
        // Schedules a first full pass right away, before any params object is set. With a null
        // object, every text is set to null, and professionNameI stays 0, so both containers
        // become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. Every branch mask in executeBindings
                // includes 0x200, so this one bit selects every read and every write, and any
                // earlier pending bits are not needed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means some dirty bit is still set. executeBindings resets the mask to 0, so this
        // returns false again after a pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the BR.hmEmployeeInfoParams id is accepted. Any other id returns false and changes
        // nothing. A value of the wrong type for that id fails at the cast.
        boolean variableSet = true;
        if (BR.hmEmployeeInfoParams == variableId) {
            setHmEmployeeInfoParams((EmployeeInfoParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHmEmployeeInfoParams(@Nullable EmployeeInfoParams HmEmployeeInfoParams) {
        // Registers the object under local field id 0, which is the id that onFieldChange switches
        // on. Its property-change callbacks then set the per-property bits below.
        updateRegistration(0, HmEmployeeInfoParams);
        this.mHmEmployeeInfoParams = HmEmployeeInfoParams;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a newly set object refreshes
            // all seven texts and both visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hmEmployeeInfoParams);
        // requestRebind schedules executeBindings, where the new object is actually read.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registered observable, so any other id returns false. Returning true
        // makes the runtime request a rebind for the bit that was set.
        switch (localFieldId) {
            case 0 :
                return onChangeHmEmployeeInfoParams((EmployeeInfoParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHmEmployeeInfoParams(EmployeeInfoParams HmEmployeeInfoParams, int fieldId) {
        // BR._all means the whole object changed. It sets the same bit as setHmEmployeeInfoParams,
        // so every value is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.employeeName) {
            // Each named property sets only its own bit, so the next pass reads and writes just
            // that one value. For example, an employeeName change gives 0x2, which matches only
            // the 0x203 mask and updates tvBaseNameValue alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.healthCertificateNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.healthCertificateValidity) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.professionNameShow) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.qualificationsCertificateValidity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.professionName) {
            synchronized(this) {
                    // professionName is never shown as text. Its bit falls only in mask 0x241,
                    // which recomputes the two container visibilities.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.registrationCertificateValidity) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nucleinDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // A field id not listed above sets no bit and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being wiped out by a
        // late clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeNameString = null;
        java.lang.String hmEmployeeInfoParamsHealthCertificateNoString = null;
        int professionNameI = 0;
        java.lang.String hmEmployeeInfoParamsNucleinDateString = null;
        java.lang.String hmEmployeeInfoParamsProfessionNameShowString = null;
        java.lang.String hmEmployeeInfoParamsRegistrationCertificateValidityString = null;
        com.belviro.collect_library.comm.entity.EmployeeInfoParams hmEmployeeInfoParams = mHmEmployeeInfoParams;
        java.lang.String hmEmployeeInfoParamsHealthCertificateValidityString = null;
        java.lang.String hmEmployeeInfoParamsQualificationsCertificateValidityString = null;
        int professionViewsVisibility = 0;

        // 0x3ff covers bits 0 to 9, every bit that can be set from outside this method. Bits 10
        // and 11 are only set inside this block.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each branch mask combines three bits: 0x1 (whole object), 0x200 (invalidateAll)
                // and the property's own bit. For example, 0x301 is 0x100 for nucleinDate plus
                // 0x200 plus 0x1. With a null object the local stays null, and the later setText
                // clears the view.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.nucleinDate
                            hmEmployeeInfoParamsNucleinDateString = hmEmployeeInfoParams.getNucleinDate();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.healthCertificateValidity
                            hmEmployeeInfoParamsHealthCertificateValidityString = hmEmployeeInfoParams.getHealthCertificateValidity();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.professionNameShow
                            hmEmployeeInfoParamsProfessionNameShowString = hmEmployeeInfoParams.getProfessionNameShow();
                        }
                }
                if ((dirtyFlags & 0x241L) != 0) {


                        // With a null object, professionNameI keeps its initial 0. That is not 4,
                        // so the containers are hidden.
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.professionName
                            professionNameI = hmEmployeeInfoParams.getProfessionName();
                        }


                        // read (hmEmployeeInfoParams.professionName) == (4)
                        boolean professionNameIsFour = (professionNameI) == (4);
                    if((dirtyFlags & 0x241L) != 0) {
                        if(professionNameIsFour) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read (hmEmployeeInfoParams.professionName) == (4) ? View.VISIBLE : View.GONE
                        professionViewsVisibility = ((professionNameIsFour) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x203L) != 0) {
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.employeeName
                            employeeNameString = hmEmployeeInfoParams.getEmployeeName();
                        }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.healthCertificateNo
                            hmEmployeeInfoParamsHealthCertificateNoString = hmEmployeeInfoParams.getHealthCertificateNo();
                        }
                }
                if ((dirtyFlags & 0x281L) != 0) {
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.registrationCertificateValidity
                            hmEmployeeInfoParamsRegistrationCertificateValidityString = hmEmployeeInfoParams.getRegistrationCertificateValidity();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                        if (hmEmployeeInfoParams != null) {
                            // read hmEmployeeInfoParams.qualificationsCertificateValidity
                            hmEmployeeInfoParamsQualificationsCertificateValidityString = hmEmployeeInfoParams.getQualificationsCertificateValidity();
                        }
                }
        }
        // Both containers always receive the same visibility value, and only when one of bits 0x1,
        // 0x40 or 0x200 was set.
        if ((dirtyFlags & 0x241L) != 0) {

            this.mboundView6.setVisibility(professionViewsVisibility);
            this.mboundView7.setVisibility(professionViewsVisibility);
        }
        // Each write uses the same mask as its read. A view is updated only when its local was
        // actually loaded. Without this, the locals' default null would blank views whose values
        // did not change.
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBaseNameValue, employeeNameString);
        }
        // The health certificate number is shown in tvEnterpriseValue.
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnterpriseValue, hmEmployeeInfoParamsHealthCertificateNoString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNucleicTimeValue, hmEmployeeInfoParamsNucleinDateString);
        }
        // Text comes from professionNameShow (bit 0x10), not from the integer professionName that
        // controls visibility.
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQualNameValue, hmEmployeeInfoParamsProfessionNameShowString);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQualTimeValue, hmEmployeeInfoParamsQualificationsCertificateValidityString);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegisterTimeValue, hmEmployeeInfoParamsRegistrationCertificateValidityString);
        }
        // The health certificate validity is shown in tvTermTimeValue.
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermTimeValue, hmEmployeeInfoParamsHealthCertificateValidityString);
        }
    }
}
