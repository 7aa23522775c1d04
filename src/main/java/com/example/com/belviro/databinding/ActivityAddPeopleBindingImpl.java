/*
 * Binds the activity_add_people views to three variables and keeps them current through a bit set
 * of dirty flags. Setters and change callbacks from the observed AddVillagerParam set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits and clears
 * them, reads only the bean properties whose bits are set, and pushes them into the three
 * EditTexts and the RecyclerView. The reverse path runs through three InverseBindingListeners,
 * which write typed text back into the current bean. Every read and write of mDirtyFlags happens
 * under the instance lock, so that setters called from other threads do not lose bits.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.com.belviro.R;
import com.belviro.android.storemonitor.bean.AddVillagerParam;

/**
 * The fixed flag layout is given in the mapping at the end of the class; each mask in
 * executeBindings is an OR of those bits.
 */
public class ActivityAddPeopleBindingImpl extends ActivityAddPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;

        // Maps view ids to slots in the bindings array; slots 0 to 4 have no entry because those
        // five views (root, three EditTexts, RecyclerView) are the tagged ones the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivTopLine, 7);
        sViewsWithIds.put(R.id.iv_imp, 8);
        sViewsWithIds.put(R.id.iv_name, 9);
        sViewsWithIds.put(R.id.iv_line_1, 10);
        sViewsWithIds.put(R.id.tvSex, 11);
        sViewsWithIds.put(R.id.mRadioGroup, 12);
        sViewsWithIds.put(R.id.mRbMan, 13);
        sViewsWithIds.put(R.id.mRbWoman, 14);
        sViewsWithIds.put(R.id.iv_line_sex, 15);
        sViewsWithIds.put(R.id.iv_idcard, 16);
        sViewsWithIds.put(R.id.iv_line_2, 17);
        sViewsWithIds.put(R.id.iv_phone, 18);
        sViewsWithIds.put(R.id.iv_img_tip, 19);
        sViewsWithIds.put(R.id.iv_imp_bottom, 20);
        sViewsWithIds.put(R.id.iv_confirm, 21);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener ivDeviceNumberSzxcandroidTextAttrChanged = new InverseBindingListener() {
        // Installed as the text watcher on ivDeviceNumberSzxc by the first bind pass, so it fires
        // on every text change after that.
        @Override
        public void onChange() {
            // write the edited text back into addVillager.idCard
            String text = TextViewBindingAdapter.getTextString(ivDeviceNumberSzxc);
            // Reads mAddVillager at change time, so after setAddVillager swaps the bean, the edits
            // go to the new one.
            AddVillagerParam addVillager = mAddVillager;
            // With no bean set, the typed text is kept only in the view and nothing is stored.
            if (addVillager != null) {
                addVillager.setIdCard(text);
            }
        }
    };
    private InverseBindingListener ivPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the idCard listener, but for the phone field.
        @Override
        public void onChange() {
            // write the edited text back into addVillager.phone
            String text = TextViewBindingAdapter.getTextString(ivPhoneNumber);
            AddVillagerParam addVillager = mAddVillager;
            if (addVillager != null) {
                addVillager.setPhone(text);
            }
        }
    };
    private InverseBindingListener ivWorldNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern again; the text of ivWorldNumber is stored as the bean's name.
        @Override
        public void onChange() {
            // write the edited text back into addVillager.name
            String text = TextViewBindingAdapter.getTextString(ivWorldNumber);
            AddVillagerParam addVillager = mAddVillager;
            if (addVillager != null) {
                addVillager.setName(text);
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 22-slot array, indices 0 to 21, matching the indices
     * cast below.
     */
    public ActivityAddPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 observable slot, which setAddVillager uses as slot 0; each cast below must match
     * the slot mapBindings assigns to that view.
     */
    private ActivityAddPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // These five views were located by their tags in mapBindings; the tags are cleared here
        // now that the references are held.
        this.ivDeviceNumberSzxc.setTag(null);
        this.ivLayout.setTag(null);
        this.ivPhoneNumber.setTag(null);
        this.ivWorldNumber.setTag(null);
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because bit 0x80 alone is present in every mask in
     * executeBindings (0x91, 0xa1, 0x89, 0xc7, 0xff), so every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true between a setter or field change and the next executeBindings, which resets the
     * flags to 0.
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
     * Unrecognised ids return false and change nothing, so callers can tell whether this binding
     * owns the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (424 == variableId) {
            setRowCount((int) variable);
        }
        else if (15 == variableId) {
            setAddVillager((com.belviro.android.storemonitor.bean.AddVillagerParam) variable);
        }
        else if (274 == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears only in mask 0xc7, so a new row count rebinds just the RecyclerView.
     */
    public void setRowCount(int rowCount) {
        this.mRowCount = rowCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(424);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation from the old bean to the new one (null stops it); bit
     * 0x1 is in every field mask, so all four views reload.
     */
    public void setAddVillager(@Nullable com.belviro.android.storemonitor.bean.AddVillagerParam AddVillager) {
        updateRegistration(0, AddVillager);
        this.mAddVillager = AddVillager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise checked only by mask 0xc7, so only the image list is reloaded.
     */
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only one registered, by setAddVillager; any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddVillager((com.belviro.android.storemonitor.bean.AddVillagerParam) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole bean changed and sets the same bit as setAddVillager; each other
     * recognised id sets one of bits 3 to 6; true asks the base class to rebind, while an unknown
     * id returns false and triggers nothing.
     */
    private boolean onChangeAddVillager(com.belviro.android.storemonitor.bean.AddVillagerParam AddVillager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 371) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock so that changes made during the bind set new bits
     * for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass uses a single consistent snapshot.
        int rowCount = mRowCount;
        com.belviro.android.storemonitor.bean.AddVillagerParam addVillager = mAddVillager;
        java.lang.Boolean isUploading = mIsUploading;
        java.lang.String addVillagerIdCard = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsUploading = false;
        java.lang.String addVillagerName = null;
        java.lang.String addVillagerPhone1 = null;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> addVillagerImageList = null;

        // Unboxed only when the RecyclerView will be rebound; null isUploading becomes false.
        if ((dirtyFlags & 0xc7L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isUploading)
            androidXDatabindingViewDataBindingSafeUnboxIsUploading = androidx.databinding.ViewDataBinding.safeUnbox(isUploading);
        }
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a phone change sets 0x20; 0x20 & 0x91 and 0x20 & 0x89 are 0 while 0x20 &
            // 0xa1 is 0x20, so only the phone is read and only ivPhoneNumber is set.
            if ((dirtyFlags & 0x91L) != 0 && addVillager != null) {
                // read addVillager.idCard
                addVillagerIdCard = addVillager.getIdCard();
            }
            if ((dirtyFlags & 0xa1L) != 0 && addVillager != null) {
                // read addVillager.phone
                addVillagerPhone1 = addVillager.getPhone();
            }
            if ((dirtyFlags & 0x89L) != 0 && addVillager != null) {
                // read addVillager.name
                addVillagerName = addVillager.getName();
            }
            // Mask 0xc7 joins addVillager, rowCount, isUploading, imageList and the full-refresh
            // bit; that is every input of loadRcImage.
            if ((dirtyFlags & 0xc7L) != 0 && addVillager != null) {
                // read addVillager.imageList
                addVillagerImageList = addVillager.getImageList();
            }
        }
        // If addVillager is null the local is still null here, so the field is cleared rather than
        // left with stale text.
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivDeviceNumberSzxc, addVillagerIdCard);
        }
        // Only a full refresh carries 0x80, so the watchers are attached once and not again on
        // each later rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivDeviceNumberSzxc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivDeviceNumberSzxcandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ivWorldNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ivWorldNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPhoneNumber, addVillagerPhone1);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivWorldNumber, addVillagerName);
        }
        if ((dirtyFlags & 0xc7L) != 0) {
            // The list may be null when no bean is set; rowCount and the unboxed flag come from
            // the snapshot taken above.
            com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mRecyclerView, androidXDatabindingViewDataBindingSafeUnboxIsUploading, rowCount, false, false, addVillagerImageList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addVillager
        flag 1 (0x2L): rowCount
        flag 2 (0x4L): isUploading
        flag 3 (0x8L): addVillager.name
        flag 4 (0x10L): addVillager.idCard
        flag 5 (0x20L): addVillager.phone
        flag 6 (0x40L): addVillager.imageList
        flag 7 (0x80L): null
    flag mapping end*/
}
