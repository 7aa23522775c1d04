/*
 * Binds a project-creation form to a CreateOaProjectBean in both directions through the AndroidX
 * data binding library. Five text views show the bean's proName, desc, endDateTime, executorName
 * and performanceTime, and five InverseBindingListeners write user edits back through the matching
 * setters. Setting the bean, or a property change reported by it, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads only the getters whose bits are set and updates only the affected views. The text watchers
 * that drive the inverse listeners are attached only on a pass that carries the invalidateAll bit,
 * which the constructor sets.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa_system.entity.CreateOaProjectBean;

public class HmCIncludeAddProjectBindingImpl extends HmCIncludeAddProjectBinding  {

    /**
     * Null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 23 of the 24-element bindings array; slots 0 through 5
        // are not in this map and hold the root and the five text-bound views, whose tags the
        // constructor resets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hm_cConstraintlayout2, 6);
        sViewsWithIds.put(R.id.hm_project_name_icon, 7);
        sViewsWithIds.put(R.id.hm_project_name_title_key, 8);
        sViewsWithIds.put(R.id.hm_cConstraintlayout, 9);
        sViewsWithIds.put(R.id.hm_project_content_icon, 10);
        sViewsWithIds.put(R.id.project_content_et_key, 11);
        sViewsWithIds.put(R.id.hm_project_end, 12);
        sViewsWithIds.put(R.id.hm_project_end_icon, 13);
        sViewsWithIds.put(R.id.hm_project_end_date_key, 14);
        sViewsWithIds.put(R.id.hm_project_end_date_right, 15);
        sViewsWithIds.put(R.id.hm_project_leader_layout, 16);
        sViewsWithIds.put(R.id.hm_project_leader_icon, 17);
        sViewsWithIds.put(R.id.hm_project_leader_title_key, 18);
        sViewsWithIds.put(R.id.hm_cAppcompatimageview, 19);
        sViewsWithIds.put(R.id.hm_project_perf_layout, 20);
        sViewsWithIds.put(R.id.hm_project_perf_icon, 21);
        sViewsWithIds.put(R.id.hm_project_perf_key, 22);
        sViewsWithIds.put(R.id.hm_project_perf_suffix, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener hmProjectEndDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the end-date view's text changes once its watcher is attached, copying the
            // current text into the bean so the model follows the user's edit.
            String textString = TextViewBindingAdapter.getTextString(hmProjectEndDate);
            CreateOaProjectBean createOaProjectBean = mCreateOaProjectBean;
            // With no bean set, the edit stays only in the view and nothing is written.
            if (createOaProjectBean != null) {
                createOaProjectBean.setEndDateTime(textString);
            }
        }
    };
    private InverseBindingListener hmProjectLeaderTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the end-date listener, but the leader field's text goes to
            // executorName.
            String textString = TextViewBindingAdapter.getTextString(hmProjectLeaderTitle);
            CreateOaProjectBean createOaProjectBean = mCreateOaProjectBean;
            if (createOaProjectBean != null) {
                createOaProjectBean.setExecutorName(textString);
            }
        }
    };
    private InverseBindingListener hmProjectNameTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(hmProjectNameTitle);
            CreateOaProjectBean createOaProjectBean = mCreateOaProjectBean;
            if (createOaProjectBean != null) {
                createOaProjectBean.setProName(textString);
            }
        }
    };
    private InverseBindingListener hmProjectPerfTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The performance field's text goes to performanceTime; like every listener here, it
            // reads mCreateOaProjectBean at change time, so it always targets the bean currently
            // bound.
            String textString = TextViewBindingAdapter.getTextString(hmProjectPerfTitle);
            CreateOaProjectBean createOaProjectBean = mCreateOaProjectBean;
            if (createOaProjectBean != null) {
                createOaProjectBean.setPerformanceTime(textString);
            }
        }
    };
    private InverseBindingListener projectContentEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(projectContentEt);
            CreateOaProjectBean createOaProjectBean = mCreateOaProjectBean;
            if (createOaProjectBean != null) {
                createOaProjectBean.setDesc(textString);
            }
        }
    };

    public HmCIncludeAddProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array size and must exceed the highest slot used, 23 in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HmCIncludeAddProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single registration slot 0 used
        // for the bean. Each cast must match the real widget type at that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.belviro.collect_library.oa.view.wadget.ScrollEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags on the bound views, which mapBindings has already used, so the views end
        // up with null tags.
        this.hmProjectEndDate.setTag(null);
        this.hmProjectLeaderTitle.setTag(null);
        this.hmProjectNameTitle.setTag(null);
        this.hmProjectPerfTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectContentEt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Without this first invalidation no bits would be set for the first pass, and neither the
        // initial text nor the text watchers would be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces the initial all-ones value with just 0x40. Every mask in
        // executeBindings includes 0x40, so one pass refreshes all five texts and attaches the
        // watchers.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; executeBindings zeroes the flags, so this turns false
        // after a pass until something new is marked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.createOaProjectBean == variableId) {
            setCreateOaProjectBean((com.belviro.collect_library.oa_system.entity.CreateOaProjectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateOaProjectBean(@Nullable com.belviro.collect_library.oa_system.entity.CreateOaProjectBean CreateOaProjectBean) {
        // Registers the new bean in observer slot 0, which onFieldChange routes to
        // onChangeCreateOaProjectBean.
        updateRegistration(0, CreateOaProjectBean);
        this.mCreateOaProjectBean = CreateOaProjectBean;
        synchronized(this) {
            // Bit 0x1 is in every per-view mask, so replacing the bean refreshes all five texts.
            // For example, after setting null, all getters are skipped and each view is passed
            // null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createOaProjectBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateOaProjectBean((com.belviro.collect_library.oa_system.entity.CreateOaProjectBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateOaProjectBean(com.belviro.collect_library.oa_system.entity.CreateOaProjectBean CreateOaProjectBean, int fieldId) {
        // BR._all maps to bit 0x1 and so marks every view. Each named property marks only its own
        // bit. An unrecognised property returns false, so the change triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.proName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.desc) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.endDateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.executorName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.performanceTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.oa_system.entity.CreateOaProjectBean CreateOaProjectBean = mCreateOaProjectBean;
        java.lang.String CreateOaProjectBeanProName = null;
        java.lang.String CreateOaProjectBeanExecutorName = null;
        java.lang.String CreateOaProjectBeanEndDateTime = null;
        java.lang.String CreateOaProjectBeanPerformanceTime = null;
        java.lang.String CreateOaProjectBeanDesc = null;

        // 0x7f covers all seven bits, so the getter block is skipped entirely when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask combines the field's own bit with 0x1 for bean replacement and 0x40 for
            // invalidateAll. For example, a desc change sets 0x4, which matches only 0x45, so only
            // getDesc runs.
            if (((dirtyFlags & 0x43L) != 0) && (CreateOaProjectBean != null)) {
                // read createOaProjectBean.proName
                CreateOaProjectBeanProName = CreateOaProjectBean.getProName();
            }
            if (((dirtyFlags & 0x51L) != 0) && (CreateOaProjectBean != null)) {
                // read createOaProjectBean.executorName
                CreateOaProjectBeanExecutorName = CreateOaProjectBean.getExecutorName();
            }
            if (((dirtyFlags & 0x49L) != 0) && (CreateOaProjectBean != null)) {
                // read createOaProjectBean.endDateTime
                CreateOaProjectBeanEndDateTime = CreateOaProjectBean.getEndDateTime();
            }
            if (((dirtyFlags & 0x61L) != 0) && (CreateOaProjectBean != null)) {
                // read createOaProjectBean.performanceTime
                CreateOaProjectBeanPerformanceTime = CreateOaProjectBean.getPerformanceTime();
            }
            if (((dirtyFlags & 0x45L) != 0) && (CreateOaProjectBean != null)) {
                // read createOaProjectBean.desc
                CreateOaProjectBeanDesc = CreateOaProjectBean.getDesc();
            }
        }
        // Mirrors the read masks, so a view is written only when its value was read. With flags
        // 0x4, only projectContentEt is updated and the other null locals are never applied.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hmProjectEndDate, CreateOaProjectBeanEndDateTime);
        }
        // The watchers are set only on an invalidateAll pass, since the listener objects never
        // change; the three null arguments mean only the inverse-binding callback is hooked.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hmProjectEndDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hmProjectEndDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hmProjectLeaderTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hmProjectLeaderTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hmProjectNameTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hmProjectNameTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hmProjectPerfTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hmProjectPerfTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectContentEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, projectContentEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hmProjectLeaderTitle, CreateOaProjectBeanExecutorName);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hmProjectNameTitle, CreateOaProjectBeanProName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hmProjectPerfTitle, CreateOaProjectBeanPerformanceTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectContentEt, CreateOaProjectBeanDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createOaProjectBean
        flag 1 (0x2L): createOaProjectBean.proName
        flag 2 (0x4L): createOaProjectBean.desc
        flag 3 (0x8L): createOaProjectBean.endDateTime
        flag 4 (0x10L): createOaProjectBean.executorName
        flag 5 (0x20L): createOaProjectBean.performanceTime
        flag 6 (0x40L): all bindings, set by invalidateAll
    flag mapping end*/
}
