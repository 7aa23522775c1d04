/*
 * Concrete binding for the network-ecology screen. Construction maps the view tree into a 19-slot
 * array, registers the two included bindings and marks everything dirty. The setters for
 * updateType, showSubjectView and the data bean set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then recomputes only the
 * expressions whose bits are set: updateType switches between the network and platform included
 * roots, showSubjectView shows or hides subjectView, and the bean's selsetEnterType fills the
 * dataSources text. A listener on dataSources writes user edits back into the bean, making that
 * field two-way.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;

public class HmCActivityNetworkEcologyBindingImpl extends HmCActivityNetworkEcologyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: 0 root, 1 the linear layout holding the includes, 2 subjectView, 3
        // dataSources, 4 and 5 the includes, 6 to 18 the id'd views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Both includes are children of slot 1 and their bindings land in slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_network_type_layout", "hm_c_platform_type_layout"},
            new int[] {4, 5},
            new int[] {com.belviro.collect_library.R.layout.hm_c_network_type_layout,
                com.belviro.collect_library.R.layout.hm_c_platform_type_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.constraintLayout, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mAppCompatIvBack, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.complaints_report_title, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.recordTv, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.subjectName, 10);
        sViewsWithIds.put(com.belviro.collect_library.R.id.ivMore, 11);
        sViewsWithIds.put(com.belviro.collect_library.R.id.layoutParent, 12);
        sViewsWithIds.put(com.belviro.collect_library.R.id.economicBusinessType, 13);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tvEconomicObjectOption1, 14);
        sViewsWithIds.put(com.belviro.collect_library.R.id.mRadioGroup, 15);
        sViewsWithIds.put(com.belviro.collect_library.R.id.economicN, 16);
        sViewsWithIds.put(com.belviro.collect_library.R.id.economicY, 17);
        sViewsWithIds.put(com.belviro.collect_library.R.id.submitTV, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dataSourcestextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when dataSources reports a text change: the current text is read from the view and
        // copied into the bean's selsetEnterType.
        @Override
        public void onChange() {
            // Inverse of mMShowDataListBean.selsetEnterType
            //         is mMShowDataListBean.setSelsetEnterType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.belviro.collect_library.widget.HmCValueText.getValueText(dataSources);
            // mMShowDataListBean
            com.belviro.collect_library.base_info.entity.ShowDataListBean mMShowDataListBean = HmCActivityNetworkEcologyBindingImpl.this.mMShowDataListBean;
            // mMShowDataListBean != null
            boolean mMShowDataListBeanJavaLangObjectNull = false;



            // With no bean set, the edit is dropped rather than stored anywhere.
            mMShowDataListBeanJavaLangObjectNull = (mMShowDataListBean) != (null);
            if (mMShowDataListBeanJavaLangObjectNull) {




                // If the bean then reports selsetEnterType as changed, onChangeMShowDataListBean
                // sets bit 0x80 and the same text is bound back on the next pass.
                mMShowDataListBean.setSelsetEnterType(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public HmCActivityNetworkEcologyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 19 slots in one walk of the tree using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HmCActivityNetworkEcologyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 the bean, 1 the platform include, 2 the network include,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.belviro.collect_library.widget.HmCValueText) bindings[3]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RadioGroup) bindings[15]
            , (com.belviro.collect_library.databinding.HmCNetworkTypeLayoutBinding) bindings[4]
            , (com.belviro.collect_library.databinding.HmCPlatformTypeLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.belviro.collect_library.widget.HmCOptionView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            );
        this.dataSources.setTag(null);
        this.linearLayout.setTag(null);
        // The root has no superclass field, so it is kept here to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each child so that its changes are routed through onFieldChange.
        setContainedBinding(this.networkTypeLayout);
        setContainedBinding(this.platformTypeLayout);
        this.subjectView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings evaluates every expression and
        // attaches the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every expression mask in executeBindings (0x108, 0x120, 0x181, 0x100) contains
                // 0x100, so this single bit forces a full recompute; it is assigned, replacing any
                // earlier bits.
                mDirtyFlags = 0x100L;
        }
        networkTypeLayout.invalidateAll();
        platformTypeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending here.
        if (networkTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (platformTypeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id; an unknown id leaves variableSet false so the caller can
        // tell it was not used.
        boolean variableSet = true;
        if (BR.updateType == variableId) {
            setUpdateType((java.lang.Boolean) variable);
        }
        else if (BR.hideMonitorCate == variableId) {
            setHideMonitorCate((java.lang.Boolean) variable);
        }
        else if (BR.showSubjectView == variableId) {
            setShowSubjectView((java.lang.Boolean) variable);
        }
        else if (BR.isNeed == variableId) {
            setIsNeed((java.lang.Boolean) variable);
        }
        else if (BR.mShowDataListBean == variableId) {
            setMShowDataListBean((com.belviro.collect_library.base_info.entity.ShowDataListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdateType(@Nullable java.lang.Boolean UpdateType) {
        this.mUpdateType = UpdateType;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x108, which recomputes both include visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.updateType);
        super.requestRebind();
    }
    @Override
    public void setHideMonitorCate(@Nullable java.lang.Boolean HideMonitorCate) {
        // Stored only for its getter; no dirty bit is set and no rebind is requested.
        this.mHideMonitorCate = HideMonitorCate;
    }
    @Override
    public void setShowSubjectView(@Nullable java.lang.Boolean ShowSubjectView) {
        this.mShowSubjectView = ShowSubjectView;
        synchronized(this) {
            // Bit 0x20 is part of mask 0x120, which recomputes subjectView's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showSubjectView);
        super.requestRebind();
    }
    @Override
    public void setIsNeed(@Nullable java.lang.Boolean IsNeed) {
        // Stored only for its getter, with no dirty bit and no rebind.
        this.mIsNeed = IsNeed;
    }
    @Override
    public void setMShowDataListBean(@Nullable com.belviro.collect_library.base_info.entity.ShowDataListBean MShowDataListBean) {
        // Moves observer slot 0 to the new bean before storing it, so its property changes reach
        // case 0 of onFieldChange; a null bean only removes the old registration.
        updateRegistration(0, MShowDataListBean);
        this.mMShowDataListBean = MShowDataListBean;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x181, so replacing the bean rebinds the dataSources text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mShowDataListBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkTypeLayout.setLifecycleOwner(lifecycleOwner);
        platformTypeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMShowDataListBean((com.belviro.collect_library.base_info.entity.ShowDataListBean) object, fieldId);
            case 1 :
                return onChangePlatformTypeLayout((com.belviro.collect_library.databinding.HmCPlatformTypeLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNetworkTypeLayout((com.belviro.collect_library.databinding.HmCNetworkTypeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMShowDataListBean(com.belviro.collect_library.base_info.entity.ShowDataListBean MShowDataListBean, int fieldId) {
        // Both recognised ids set a bit inside mask 0x181; any other property of the bean returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selsetEnterType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangePlatformTypeLayout(com.belviro.collect_library.databinding.HmCPlatformTypeLayoutBinding PlatformTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in none of the expression masks; the returned true still triggers
                    // a pass, in which executeBindingsOn runs the child's own bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkTypeLayout(com.belviro.collect_library.databinding.HmCNetworkTypeLayoutBinding NetworkTypeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs after this point sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean updateType = mUpdateType;
        java.lang.Boolean showSubjectView = mShowSubjectView;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowSubjectView = false;
        int viewVISIBLEViewGONE = 0;
        int boxViewGONEViewVISIBLE = 0;
        com.belviro.collect_library.base_info.entity.ShowDataListBean mMShowDataListBean = this.mMShowDataListBean;
        int updateTypeViewGONEViewVISIBLE = 0;
        java.lang.String mMShowDataListBeanSelsetEnterType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUpdateType = false;

        // Runs when updateType changed (0x8) or on full refresh (0x100); safeUnbox maps null to
        // false.
        if ((dirtyFlags & 0x108L) != 0) {



                // read updateType
                androidxDatabindingViewDataBindingSafeUnboxUpdateType = androidx.databinding.ViewDataBinding.safeUnbox(updateType);
            // These extra bits are ORed only into the local copy and only record which branch was
            // taken; nothing later in this method tests them.
            if((dirtyFlags & 0x108L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUpdateType) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(updateType) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxUpdateType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(updateType) ? View.VISIBLE : View.GONE
                updateTypeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxUpdateType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when showSubjectView changed (0x20) or on full refresh; null unboxes to false, so
        // subjectView becomes GONE.
        if ((dirtyFlags & 0x120L) != 0) {



                // read showSubjectView
                androidxDatabindingViewDataBindingSafeUnboxShowSubjectView = androidx.databinding.ViewDataBinding.safeUnbox(showSubjectView);
            if((dirtyFlags & 0x120L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowSubjectView) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(showSubjectView) ? View.VISIBLE : View.GONE
                boxViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowSubjectView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x181 covers a new bean (0x1), a changed selsetEnterType (0x80) and a full refresh
        // (0x100); a null bean yields null text.
        if ((dirtyFlags & 0x181L) != 0) {



                // read mMShowDataListBean.selsetEnterType
                mMShowDataListBeanSelsetEnterType = ((mMShowDataListBean != null) ? mMShowDataListBean.getSelsetEnterType() : null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The same mask gates the write, so the text is not bound when only the visibility
            // variables changed.
            com.belviro.collect_library.widget.HmCValueText.bindValueText(this.dataSources, mMShowDataListBeanSelsetEnterType);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is attached only on a full refresh, such as the first pass after
            // construction or after invalidateAll.
            com.belviro.collect_library.widget.HmCValueText.setOnChangeListener(this.dataSources, dataSourcestextAttrChanged);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // true shows the network include and hides the platform include; false or null does
            // the reverse.
            this.networkTypeLayout.getRoot().setVisibility(updateTypeViewGONEViewVISIBLE);
            this.platformTypeLayout.getRoot().setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // VISIBLE when showSubjectView is true, otherwise GONE.
            this.subjectView.setVisibility(boxViewGONEViewVISIBLE);
        }
        // Children run after this binding's own work whatever the flags; each one checks its own
        // dirty state.
        executeBindingsOn(networkTypeLayout);
        executeBindingsOn(platformTypeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMShowDataListBean
        flag 1 (0x2L): platformTypeLayout
        flag 2 (0x4L): networkTypeLayout
        flag 3 (0x8L): updateType
        flag 4 (0x10L): null
        flag 5 (0x20L): showSubjectView
        flag 6 (0x40L): null
        flag 7 (0x80L): mMShowDataListBean.selsetEnterType
        flag 8 (0x100L): null
        flag 9 (0x200L): safeUnbox(updateType) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): safeUnbox(updateType) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): safeUnbox(updateType) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): safeUnbox(updateType) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): safeUnbox(showSubjectView) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): safeUnbox(showSubjectView) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
