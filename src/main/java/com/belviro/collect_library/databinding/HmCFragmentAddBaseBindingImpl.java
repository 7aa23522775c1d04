/*
 * Keeps the add-base form and an EmployeeInfoParams object in step in both directions. Setters and
 * observable-property callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Four inverse listeners copy text typed into the age, cloud-number, contacts and phone
 * fields back into the entity. One shared OnClickListenerImpl forwards clicks from the four clear
 * icons and the next button to the UserClickLisenter. The RecyclerView receives the entity's image
 * list and the unboxed uploading flag through VMBindAdapter.loadRvImage.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCFragmentAddBaseBindingImpl extends HmCFragmentAddBaseBinding  {

    /**
     * This layout has no included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that have an id but no binding expression, each mapped to its slot in the
     * bindings array; slots 11 to 17 are the indexes the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, hm_cLinearlayout5 lands in slot 11, which the constructor casts to
        // LinearLayout and passes as hmCLinearlayout5.
        sViewsWithIds.put(R.id.hm_cLinearlayout5, 11);
        sViewsWithIds.put(R.id.mNameTv, 12);
        sViewsWithIds.put(R.id.hm_cTextview, 13);
        sViewsWithIds.put(R.id.mRadioGroup, 14);
        sViewsWithIds.put(R.id.mMan, 15);
        sViewsWithIds.put(R.id.mWoman, 16);
        sViewsWithIds.put(R.id.mHealthyFb, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mMClickOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mAgeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mAge's text changes. The text is read with getTextString and written through
        // setAge only while an entity is bound; edits made before setEmployeeInfoParams are
        // dropped.
        @Override
        public void onChange() {
            // Inverse of employeeInfoParams.age
            //         is employeeInfoParams.setAge((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mAge);
            // employeeInfoParams != null
            boolean employeeInfoParamsJavaLangObjectNull = false;
            // employeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;



            // The check and the setter call use the same local copy of mEmployeeInfoParams, so the
            // reference cannot change between them.
            employeeInfoParamsJavaLangObjectNull = (employeeInfoParams) != (null);
            if (employeeInfoParamsJavaLangObjectNull) {




                employeeInfoParams.setAge(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * mCloudNumber writes to userName. executeBindings fills the same view from getUserName under
     * bit 0x40, so the two directions pair up.
     */
    private androidx.databinding.InverseBindingListener mCloudNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of employeeInfoParams.userName
            //         is employeeInfoParams.setUserName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mCloudNumber);
            // employeeInfoParams != null
            boolean employeeInfoParamsJavaLangObjectNull = false;
            // employeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;



            employeeInfoParamsJavaLangObjectNull = (employeeInfoParams) != (null);
            if (employeeInfoParamsJavaLangObjectNull) {




                employeeInfoParams.setUserName(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * mContacts pairs with employeeName, which is dirty bit 0x8 on the forward side.
     */
    private androidx.databinding.InverseBindingListener mContactsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of employeeInfoParams.employeeName
            //         is employeeInfoParams.setEmployeeName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mContacts);
            // employeeInfoParams != null
            boolean employeeInfoParamsJavaLangObjectNull = false;
            // employeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;



            employeeInfoParamsJavaLangObjectNull = (employeeInfoParams) != (null);
            if (employeeInfoParamsJavaLangObjectNull) {




                employeeInfoParams.setEmployeeName(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * mPhone pairs with phone, which is dirty bit 0x20 on the forward side.
     */
    private androidx.databinding.InverseBindingListener mPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of employeeInfoParams.phone
            //         is employeeInfoParams.setPhone((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mPhone);
            // employeeInfoParams != null
            boolean employeeInfoParamsJavaLangObjectNull = false;
            // employeeInfoParams
            com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;



            employeeInfoParamsJavaLangObjectNull = (employeeInfoParams) != (null);
            if (employeeInfoParamsJavaLangObjectNull) {




                employeeInfoParams.setPhone(((java.lang.String) (textString)));
            }
        }
    };
    // Dirty flag bits
    // 0x1 == employeeInfoParams
    // 0x2 == mClick
    // 0x4 == isUploading
    // 0x8 == employeeInfoParams.employeeName
    // 0x10 == employeeInfoParams.age
    // 0x20 == employeeInfoParams.phone
    // 0x40 == employeeInfoParams.userName
    // 0x80 == employeeInfoParams.imageList
    // 0x100 == full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills 18 slots. Slot 0 is the root, slots 1 to 10 are views
     * with binding expressions, and slots 11 to 17 come from sViewsWithIds.
     */
    public HmCFragmentAddBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HmCFragmentAddBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the entity is observed, in slot 0,
        // which updateRegistration and onFieldChange both use.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // The views with expressions carry layout tags so mapBindings can find them; clearing the
        // tags after the lookup frees them for other use.
        this.mAge.setTag(null);
        this.mCloudNumber.setTag(null);
        this.mContacts.setTag(null);
        this.mFbRecyclerView.setTag(null);
        this.mIvAgeClear.setTag(null);
        this.mIvNameClear.setTag(null);
        this.mIvPhoneClear.setTag(null);
        this.mIvUserNameClear.setTag(null);
        this.mPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextTv.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass fills every view and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including bits set by setters since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mClick == variableId) {
            setMClick((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.employeeInfoParams == variableId) {
            setEmployeeInfoParams((com.belviro.collect_library.comm.entity.EmployeeInfoParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMClick(@Nullable com.belviro.base_library.listener.UserClickLisenter MClick) {
        this.mMClick = MClick;
        synchronized(this) {
            // Bit 0x2 only matches mask 0x102, so only the five click listeners are re-set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Bit 0x4 matches masks 0x185 and 0x1fd, so the flag is re-unboxed, the image list is
            // re-read and loadRvImage reruns; the text fields are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setEmployeeInfoParams(@Nullable com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams) {
        // Moves observation in slot 0 from the old entity to the new one, so the new entity's
        // property changes reach onFieldChange; passing null only drops the old registration.
        updateRegistration(0, EmployeeInfoParams);
        this.mEmployeeInfoParams = EmployeeInfoParams;
        synchronized(this) {
            // Bit 0x1 is in every entity mask, so a new entity refreshes all four text fields and
            // the image list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.employeeInfoParams);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; changes from any other slot are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeInfoParams((com.belviro.collect_library.comm.entity.EmployeeInfoParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeInfoParams(com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams, int fieldId) {
        // BR._all means the whole object changed and maps to 0x1, which re-reads everything. Each
        // named property sets one bit, so only its own view updates. Returning true tells the base
        // class to schedule a rebind, and unknown properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.employeeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.imageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter running during the
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeInfoParamsUserName = null;
        com.belviro.base_library.listener.UserClickLisenter mClick = mMClick;
        java.lang.String employeeInfoParamsAge = null;
        java.util.List employeeInfoParamsImageList = null;
        boolean employeeInfoParamsNotNull = false;
        boolean androidDatabindingViewDatabinderSafeUnboxIsUploading = false;
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.String employeeInfoParamsPhone = null;
        android.view.View.OnClickListener mClickOnClickAndroidViewViewOnClickListener = null;
        com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;
        java.lang.String employeeInfoParamsEmployeeName = null;

        // 0x102 means the click listener changed or a full rebind is due. With a null mClick the
        // local stays null and the five views get a null listener.
        if ((dirtyFlags & 0x102L) != 0) {



                // The wrapper is created once and reused; setValue swaps in the current listener
                // and returns the wrapper.
                if (mClick != null) {
                    // read mClick::onClick
                    mClickOnClickAndroidViewViewOnClickListener = (((mMClickOnClickAndroidViewViewOnClickListener == null) ? (mMClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMClickOnClickAndroidViewViewOnClickListener).setValue(mClick));
                }
        }
        if ((dirtyFlags & 0x185L) != 0) {


                // read ViewDataBinding.safeUnbox(isUploading)
                androidDatabindingViewDatabinderSafeUnboxIsUploading = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        // 0x1fd covers every entity bit plus the uploading bit and full rebind. The uploading bit
        // is included because loadRvImage needs the image list even when only the flag changed.
        if ((dirtyFlags & 0x1fdL) != 0) {


                // read employeeInfoParams != null
                employeeInfoParamsNotNull = (employeeInfoParams) != (null);


                // With no entity, every local stays null and the text fields below are set to
                // null, which clears them.
                if (employeeInfoParamsNotNull) {
                    // 0x141 is full rebind, userName or a replaced entity; for example, a bare
                    // 0x40 from onChangeEmployeeInfoParams reads only getUserName.
                    if ((dirtyFlags & 0x141L) != 0) {
                        // read employeeInfoParams.userName
                        employeeInfoParamsUserName = employeeInfoParams.getUserName();
                    }
                    if ((dirtyFlags & 0x185L) != 0) {
                        // read employeeInfoParams.imageList
                        employeeInfoParamsImageList = employeeInfoParams.getImageList();
                    }
                    if ((dirtyFlags & 0x121L) != 0) {
                        // read employeeInfoParams.phone
                        employeeInfoParamsPhone = employeeInfoParams.getPhone();
                    }
                    if ((dirtyFlags & 0x109L) != 0) {
                        // read employeeInfoParams.employeeName
                        employeeInfoParamsEmployeeName = employeeInfoParams.getEmployeeName();
                    }
                    if ((dirtyFlags & 0x111L) != 0) {
                        // read employeeInfoParams.age
                        employeeInfoParamsAge = employeeInfoParams.getAge();
                    }
                }
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value written by the inverse listener does not echo back and move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAge, employeeInfoParamsAge);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers are installed only on a full rebind because the four listener objects are
            // fields that never change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mCloudNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCloudNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mContacts, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mContactsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCloudNumber, employeeInfoParamsUserName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContacts, employeeInfoParamsEmployeeName);
        }
        if ((dirtyFlags & 0x185L) != 0) {
            // Reruns when the entity, the uploading flag or the image list changes (mask 0x185).
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mFbRecyclerView, androidDatabindingViewDatabinderSafeUnboxIsUploading, employeeInfoParamsImageList);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // All five views share one listener, so the UserClickLisenter has to tell them apart
            // by the View it receives.
            this.mIvAgeClear.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.mIvNameClear.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.mIvPhoneClear.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.mIvUserNameClear.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
            this.nextTv.setOnClickListener(mClickOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPhone, employeeInfoParamsPhone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the UserClickLisenter that executeBindings passes in through setValue.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null value lets executeBindings clear the listeners when no
            // handler is set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the stored listener.
            this.value.onClick(arg0); 
        }
    }
}
