/*
 * Binds the project add/update screen. mapBindings fills fifteen slots: slot 0 is the root, slot 1
 * is a constraint layout whose include of hm_c_include_add_project goes to slot 2, and slots 3 to
 * 14 hold twelve views with ids. createOaProjectBean, addTaskParam and the included binding are
 * observed as local fields 0 to 2, while isAddProject is a plain value. Each change sets a bit in
 * mDirtyFlags under this object's lock. executeBindings takes a snapshot of that mask and clears
 * it. From the snapshot it decides whether to reapply the included layout's visibility from
 * isAddProject and whether to hand createOaProjectBean to the include, and it then runs the
 * include's own pending work.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityUpdataProjectBindingImpl extends HmCActivityUpdataProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The index given to each view below must match the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 1 holds the include, and the include's binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_include_add_project"},
            new int[] {2},
            new int[] {R.layout.hm_c_include_add_project});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_complete, 3);
        sViewsWithIds.put(R.id.m_iv_back, 4);
        sViewsWithIds.put(R.id.m_tv_title, 5);
        sViewsWithIds.put(R.id.complete_tv, 6);
        sViewsWithIds.put(R.id.mNeScrollView, 7);
        sViewsWithIds.put(R.id.hm_cConstraintlayout5, 8);
        sViewsWithIds.put(R.id.hm_project_file_icon, 9);
        sViewsWithIds.put(R.id.hm_project_file_title, 10);
        sViewsWithIds.put(R.id.hm_project_file_update_layout, 11);
        sViewsWithIds.put(R.id.hm_cAppcompattextview, 12);
        sViewsWithIds.put(R.id.mRvFiles, 13);
        sViewsWithIds.put(R.id.mEnclosureRecyclerView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HmCActivityUpdataProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmCActivityUpdataProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: 0 for createOaProjectBean, 1 for addTaskParam
        // and 2 for the included addProject. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.belviro.collect_library.databinding.HmCIncludeAddProjectBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Links the include as a child, so its change notices and pending state reach this
        // binding.
        setContainedBinding(this.addProject);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with only the 0x10 full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of both masks that executeBindings tests, 0x18 and 0x11, so a full
                // rebind reapplies both the visibility and the bean.
                mDirtyFlags = 0x10L;
        }
        addProject.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addProject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through to false, which tells the caller this layout has no such
        // variable. For a known id, a value of the wrong type fails at the cast.
        if (BR.createOaProjectBean == variableId) {
            setCreateOaProjectBean((com.belviro.collect_library.oa_system.entity.CreateOaProjectBean) variable);
        }
        else if (BR.isAddProject == variableId) {
            setIsAddProject((java.lang.Boolean) variable);
        }
        else if (BR.addTaskParam == variableId) {
            setAddTaskParam((com.belviro.collect_library.oa_system.entity.TaskAddBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateOaProjectBean(@Nullable com.belviro.collect_library.oa_system.entity.CreateOaProjectBean CreateOaProjectBean) {
        // Registers the bean as observed local field 0, replacing any earlier registration.
        // Whole-object notifications from the new bean then arrive through onFieldChange.
        updateRegistration(0, CreateOaProjectBean);
        this.mCreateOaProjectBean = CreateOaProjectBean;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x11, so the next pass pushes the bean into the included
            // layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createOaProjectBean);
        super.requestRebind();
    }
    @Override
    public void setIsAddProject(@Nullable java.lang.Boolean isAddProject) {
        this.mIsAddProject = isAddProject;
        synchronized(this) {
            // Bit 0x8 lies inside mask 0x18 only. The next pass recomputes visibility but does not
            // resend the bean.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isAddProject);
        super.requestRebind();
    }
    @Override
    public void setAddTaskParam(@Nullable com.belviro.collect_library.oa_system.entity.TaskAddBean addTaskParam) {
        this.mAddTaskParam = addTaskParam;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so both bindings follow the same lifecycle.
        addProject.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true return tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateOaProjectBean((com.belviro.collect_library.oa_system.entity.CreateOaProjectBean) object, fieldId);
            case 1 :
                return onChangeAddTaskParam((com.belviro.collect_library.oa_system.entity.TaskAddBean) object, fieldId);
            case 2 :
                return onChangeAddProject((com.belviro.collect_library.databinding.HmCIncludeAddProjectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateOaProjectBean(com.belviro.collect_library.oa_system.entity.CreateOaProjectBean CreateOaProjectBean, int fieldId) {
        // Only a whole-object notification counts. A change to a single property of the bean
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTaskParam(com.belviro.collect_library.oa_system.entity.TaskAddBean AddTaskParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddProject(com.belviro.collect_library.databinding.HmCIncludeAddProjectBinding AddProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is not part of either mask tested in executeBindings. The include's
                    // own work runs through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under the lock keeps any bit set by another
        // thread during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.collect_library.oa_system.entity.CreateOaProjectBean createOaProjectBean = mCreateOaProjectBean;
        java.lang.Boolean isAddProject = mIsAddProject;
        int androidxDatabindingViewDataBindingSafeUnboxIsAddProjectViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAddProject = false;

        // Mask 0x18 means either the full-rebind bit 0x10 or the isAddProject bit 0x8 is set. For
        // example, a null isAddProject unboxes to false and gives View.GONE, while Boolean.TRUE
        // gives View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isAddProject)
                androidxDatabindingViewDataBindingSafeUnboxIsAddProject = androidx.databinding.ViewDataBinding.safeUnbox(isAddProject);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAddProject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsAddProjectViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAddProject) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Sets the visibility on the include's root view, which shows or hides the whole
            // included block at once.
            this.addProject.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsAddProjectViewGONEViewVISIBLE);
        }
        // Mask 0x11 means either the full-rebind bit 0x10 or the bean bit 0x1 is set. For example,
        // after only setIsAddProject the flags are 0x8, and 0x8 & 0x11 is 0, so this step is
        // skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            this.addProject.setCreateOaProjectBean(createOaProjectBean);
        }
        // Runs after the bean has been handed over, so the include binds the new value in this
        // same pass.
        executeBindingsOn(addProject);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createOaProjectBean
        flag 1 (0x2L): addTaskParam
        flag 2 (0x4L): addProject
        flag 3 (0x8L): isAddProject
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
