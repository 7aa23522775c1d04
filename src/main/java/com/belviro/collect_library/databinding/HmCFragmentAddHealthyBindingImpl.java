/*
 * Connects the add-healthy screen's views to an EmployeeInfoParams object, a click handler and an
 * uploading flag, one-way for display and two-way for the certificate number and validity fields.
 * Each setter and each observed property change sets one bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Edits made by the user flow back through the two InverseBindingListener fields into the
 * same EmployeeInfoParams. The 0x40 bit, set by invalidateAll, refreshes every view and is the
 * only pass that installs the change listeners.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.base_library.listener.UserClickLisenter;
import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.EmployeeInfoParams;

public class HmCFragmentAddHealthyBindingImpl extends HmCFragmentAddHealthyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id; 6, 7 and 8 are their slots in the
        // bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hm_cLinearlayout5, 6);
        sViewsWithIds.put(R.id.mHealthTv, 7);
        sViewsWithIds.put(R.id.mHealthy, 8);
    }
    /**
     * Created lazily in executeBindings and then reused, with its target handler swapped on each
     * pass where the click handler changed.
     */
    private OnClickListenerImpl mClickListener;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener healthNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the EditText's current text and writes it into the bound EmployeeInfoParams; when
        // no params object is set the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of employeeInfoParams.healthCertificateNo
            //         is employeeInfoParams.setHealthCertificateNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mHealthNumber);
            // localize variables for thread safety
            // employeeInfoParams
            EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;
            // employeeInfoParams.setHealthCertificateNo((java.lang.String) callbackArg_0)
            boolean employeeInfoParamsJavaLangObjectNull = false;
            // employeeInfoParams
            employeeInfoParamsJavaLangObjectNull = (employeeInfoParams) != (null);
            if (employeeInfoParamsJavaLangObjectNull) {
                employeeInfoParams.setHealthCertificateNo(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener validandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back for the validity field, read through HmCValueText.getValueText; this
        // listener is registered on mValid only in the 0x40 pass of executeBindings.
        @Override
        public void onChange() {
            // Inverse of employeeInfoParams.healthCertificateValidity
            //         is employeeInfoParams.setHealthCertificateValidity((java.lang.String) callbackArg_0)
            String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mValid);
            // localize variables for thread safety
            // employeeInfoParams
            EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;
            // employeeInfoParams.setHealthCertificateValidity((java.lang.String) callbackArg_0)
            boolean employeeInfoParamsJavaLangObjectNull = false;
            // employeeInfoParams
            employeeInfoParamsJavaLangObjectNull = (employeeInfoParams) != (null);
            if (employeeInfoParamsJavaLangObjectNull) {
                employeeInfoParams.setHealthCertificateValidity(((java.lang.String) callbackArg_0));
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array: slot 0 is the root
     * ConstraintLayout, 1 to 5 the bound views, and 6 to 8 the id-only views listed in
     * sViewsWithIds.
     */
    public HmCFragmentAddHealthyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HmCFragmentAddHealthyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the EmployeeInfoParams, is
        // ever registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags on the bound views once mapping has found them.
        this.mHealthNumber.setTag(null);
        this.mHealthyRecyclerView.setTag(null);
        this.mIvHealthClear.setTag(null);
        this.mValid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the first
        // bind, so views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags is synchronized on this binding, so bits set by setters or
        // property callbacks are not lost while executeBindings takes and clears them.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x40 full-refresh bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of the wrong type for a known id fails at the cast.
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
            // Only the click listeners depend on this bit, through the 0x42 masks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mClick);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            // Marks the image list for reload, because loadRvImage takes the uploading flag as an
            // input.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }
    @Override
    public void setEmployeeInfoParams(@Nullable com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams) {
        // Moves property-change observation from the old params object to the new one under local
        // field 0, so later changes on it reach onFieldChange.
        updateRegistration(0, EmployeeInfoParams);
        this.mEmployeeInfoParams = EmployeeInfoParams;
        synchronized(this) {
            // Bit 0x1 is part of every data mask, so a new params object refreshes the number,
            // image list and validity together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.employeeInfoParams);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeInfoParams((com.belviro.collect_library.comm.entity.EmployeeInfoParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmployeeInfoParams(com.belviro.collect_library.comm.entity.EmployeeInfoParams EmployeeInfoParams, int fieldId) {
        // A change notice covering all properties sets the same bit as replacing the object,
        // refreshing every params-derived view; returning true tells the library to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BR.healthCertificateNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.healthyImageList) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        else if (fieldId == BR.healthCertificateValidity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // Changes to other EmployeeInfoParams properties are not shown on this screen and cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one step; anything set while binding runs
        // lands in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeInfoParamsHealthCertificateNo = null;
        com.belviro.base_library.listener.UserClickLisenter mClick = mMClick;
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.String employeeInfoParamsHealthCertificateValidity = null;
        com.belviro.collect_library.comm.entity.EmployeeInfoParams employeeInfoParams = mEmployeeInfoParams;
        java.util.List employeeInfoParamsHealthyImageList = null;
        android.view.View.OnClickListener mboundView2AndroidViewViewOnClickListenerMIsUploadingJavaLangObjectNullMClick = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsUploading = false;

        // Bits are 0x1 params object, 0x2 click handler, 0x4 uploading, 0x8 certificate number,
        // 0x10 image list, 0x20 validity and 0x40 full refresh; each mask below is the set a view
        // depends on, e.g. 0x49 means full refresh, params object or number.
        if ((dirtyFlags & 0x7fL) != 0) {



                // When the handler is null the listener variable stays null, so the three views
                // below get their click listeners removed.
                if (((dirtyFlags & 0x42L) != 0) && ((mClick) != (null))) {
                    // read mClick == null ? null : mClick::onClick
                    if (mClickListener == null) {
                        mClickListener = new OnClickListenerImpl();
                    }
                    mboundView2AndroidViewViewOnClickListenerMIsUploadingJavaLangObjectNullMClick = (mClickListener).setValue(mClick);
                }
                // safeUnbox turns a null Boolean into false, so an unset uploading flag reaches
                // loadRvImage as false.
                if ((dirtyFlags & 0x55L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isUploading)
                    androidXDatabindingViewDataBindingSafeUnboxIsUploading = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
                }
                if ((dirtyFlags & 0x7dL) != 0) {

                    if ((dirtyFlags & 0x49L) != 0) {
                        // read employeeInfoParams.healthCertificateNo
                        employeeInfoParamsHealthCertificateNo = ((employeeInfoParams) != (null) ? employeeInfoParams.getHealthCertificateNo() : null);
                    }

                    if ((dirtyFlags & 0x55L) != 0) {
                        // read employeeInfoParams.healthyImageList
                        employeeInfoParamsHealthyImageList = ((employeeInfoParams) != (null) ? employeeInfoParams.getHealthyImageList() : null);
                    }

                    if ((dirtyFlags & 0x61L) != 0) {
                        // read employeeInfoParams.healthCertificateValidity
                        employeeInfoParamsHealthCertificateValidity = ((employeeInfoParams) != (null) ? employeeInfoParams.getHealthCertificateValidity() : null);
                    }
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHealthNumber, employeeInfoParamsHealthCertificateNo);
        }
        // Runs only on the full-refresh pass, so each change listener is installed once per
        // invalidateAll rather than on every text update.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mHealthNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, healthNumberandroidTextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mValid, validandroidTextAttrChanged);
        }
        // Mask 0x55 combines 0x40, 0x10, 0x4 and 0x1, so the list reloads when the images, the
        // uploading flag or the params object change.
        if ((dirtyFlags & 0x55L) != 0) {

            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.mHealthyRecyclerView, androidXDatabindingViewDataBindingSafeUnboxIsUploading, employeeInfoParamsHealthyImageList);
        }
        // One shared listener drives the clear icon, the validity field and the next button, so
        // the handler has to tell them apart by the view passed to onClick.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mIvHealthClear.setOnClickListener(mboundView2AndroidViewViewOnClickListenerMIsUploadingJavaLangObjectNullMClick);
            this.mValid.setOnClickListener(mboundView2AndroidViewViewOnClickListenerMIsUploadingJavaLangObjectNullMClick);
            this.nextTv.setOnClickListener(mboundView2AndroidViewViewOnClickListenerMIsUploadingJavaLangObjectNullMClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mValid, employeeInfoParamsHealthCertificateValidity);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current handler, replaced by setValue and read on each click.
         */
        private UserClickLisenter value;
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to detach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the handler.
            this.value.onClick(arg0);
        }
    }
}
