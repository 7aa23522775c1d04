/*
 * Two-way binding between the set-estate form and a CommunityVo: four HmCValueInput views show
 * name, department, contact and phone, and an inverse listener per view writes user edits back
 * into the bean. setCommunity registers the bean at local field 0, so its property-change events
 * reach onChangeCommunity, which turns each property into its own dirty bit. executeBindings then
 * reads and rebinds only the properties whose bit, the bean bit 0x1 or the full-invalidate bit
 * 0x20 is set. An included hm_c_top_layout binding receives this binding's invalidation, pending
 * check, lifecycle owner and execution pass.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;

public class HmCActivitySetEstateBindingImpl extends HmCActivitySetEstateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the entry says the root at slot 0 holds one include of hm_c_top_layout
        // whose binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout"},
            new int[] {5},
            new int[] {com.belviro.collect_library.R.layout.hm_c_top_layout});
        // No plain id-only views exist, so every view is found through its binding tag or the
        // include entry.
        sViewsWithIds = null;
    }
    /**
     * Binding of the included top layout; its views are reached through it rather than through
     * fields of this class.
     */
    @NonNull
    private final com.belviro.collect_library.databinding.HmCTopLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Runs when mInfoBranch reports an edit: it reads the current text with
     * HmCValueText.getValueText and stores it as the department; with no community set, the edit
     * is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener mInfoBranchtextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCommunity.department
            //         is mCommunity.setDepartment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mInfoBranch);
            com.belviro.collect_library.comm.entity.CommunityVo mCommunity = HmCActivitySetEstateBindingImpl.this.mCommunity;
            // mCommunity != null
            boolean mCommunityJavaLangObjectNull = false;



            mCommunityJavaLangObjectNull = (mCommunity) != (null);
            if (mCommunityJavaLangObjectNull) {




                mCommunity.setDepartment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the branch listener, but from mInfoEstate into the community name.
     */
    private androidx.databinding.InverseBindingListener mInfoEstatetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCommunity.name
            //         is mCommunity.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mInfoEstate);
            com.belviro.collect_library.comm.entity.CommunityVo mCommunity = HmCActivitySetEstateBindingImpl.this.mCommunity;
            // mCommunity != null
            boolean mCommunityJavaLangObjectNull = false;



            mCommunityJavaLangObjectNull = (mCommunity) != (null);
            if (mCommunityJavaLangObjectNull) {




                mCommunity.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edits from mInfoPerson into the community contact, skipping the write when no
     * community is set.
     */
    private androidx.databinding.InverseBindingListener mInfoPersontextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCommunity.contact
            //         is mCommunity.setContact((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mInfoPerson);
            com.belviro.collect_library.comm.entity.CommunityVo mCommunity = HmCActivitySetEstateBindingImpl.this.mCommunity;
            // mCommunity != null
            boolean mCommunityJavaLangObjectNull = false;



            mCommunityJavaLangObjectNull = (mCommunity) != (null);
            if (mCommunityJavaLangObjectNull) {




                mCommunity.setContact(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes edits from mInfoPhone into the community phone, skipping the write when no community
     * is set.
     */
    private androidx.databinding.InverseBindingListener mInfoPhonetextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCommunity.phone
            //         is mCommunity.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(mInfoPhone);
            com.belviro.collect_library.comm.entity.CommunityVo mCommunity = HmCActivitySetEstateBindingImpl.this.mCommunity;
            // mCommunity != null
            boolean mCommunityJavaLangObjectNull = false;



            mCommunityJavaLangObjectNull = (mCommunity) != (null);
            if (mCommunityJavaLangObjectNull) {




                mCommunity.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public HmCActivitySetEstateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are the inputs and 5 is the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HmCActivitySetEstateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration id 0 for the community; the cast order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[2]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[1]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[3]
            , (com.belviro.collect_library.widget.HmCValueInput) bindings[4]
            );
        this.mInfoBranch.setTag(null);
        this.mInfoEstate.setTag(null);
        this.mInfoPerson.setTag(null);
        this.mInfoPhone.setTag(null);
        this.mboundView0 = (com.belviro.collect_library.databinding.HmCTopLayoutBinding) bindings[5];
        // Links the include to this binding so a rebind it requests is routed through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every property mask (0x23, 0x25, 0x29, 0x31) contains it,
                // so a full invalidation reads all four properties and also attaches the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty bits, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the included binding still has unexecuted bindings, even when
        // this binding's own bits are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.community == variableId) {
            setCommunity((com.belviro.collect_library.comm.entity.CommunityVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.belviro.collect_library.comm.entity.CommunityVo Community) {
        // Moves the property-change registration from the previous bean to this one; with null,
        // only the old registration is dropped.
        updateRegistration(0, Community);
        this.mCommunity = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so any live data it binds follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only registration, made by setCommunity; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunity((com.belviro.collect_library.comm.entity.CommunityVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunity(com.belviro.collect_library.comm.entity.CommunityVo Community, int fieldId) {
        // BR._all sets the bean bit 0x1, which every property mask contains; each named property
        // sets only its own bit, and returning true asks for a rebind while false for other
        // properties asks for none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.department) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.contact) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.comm.entity.CommunityVo mCommunity = this.mCommunity;
        java.lang.String mCommunityDepartment = null;
        java.lang.String mCommunityName = null;
        java.lang.String mCommunityContact = null;
        java.lang.String mCommunityPhone = null;

        // 0x3f is the union of all six bits, so this outer test passes whenever any flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 combines the full-invalidate, name and bean bits; for example a BR.phone change
            // sets only 0x10, which misses this mask, so only the phone is re-read.
            if ((dirtyFlags & 0x23L) != 0) {

                if (mCommunity != null) {
                    // read mCommunity.name
                    mCommunityName = mCommunity.getName();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                if (mCommunity != null) {
                    // read mCommunity.contact
                    mCommunityContact = mCommunity.getContact();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (mCommunity != null) {
                    // read mCommunity.phone
                    mCommunityPhone = mCommunity.getPhone();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (mCommunity != null) {
                    // read mCommunity.department
                    mCommunityDepartment = mCommunity.getDepartment();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mInfoBranch, mCommunityDepartment);
        }
        // Listeners are attached only on full invalidation, at construction or on an explicit
        // invalidateAll; replacing the bean needs no re-attach because each listener reads
        // this.mCommunity when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mInfoBranch, mInfoBranchtextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mInfoEstate, mInfoEstatetextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mInfoPerson, mInfoPersontextAttrChanged);
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.mInfoPhone, mInfoPhonetextAttrChanged);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mInfoEstate, mCommunityName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mInfoPerson, mCommunityContact);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.mInfoPhone, mCommunityPhone);
        }
        // The include runs after this binding's own views are updated, in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): community
        flag 1 (0x2L): community.name
        flag 2 (0x4L): community.department
        flag 3 (0x8L): community.contact
        flag 4 (0x10L): community.phone
        flag 5 (0x20L): null
    flag mapping end*/
}
