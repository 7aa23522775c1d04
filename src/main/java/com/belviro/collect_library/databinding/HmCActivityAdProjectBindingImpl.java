/*
 * Implements the binding for a ConstraintLayout screen with two included sections, one for adding
 * a project and one for adding a task, plus a header, a file area and a list. The setters store
 * createOaProjectBean, isAddProject and addTaskParam, set a dirty bit for each, and request a
 * rebind; the two beans are also observed, so whole-object changes arrive through onFieldChange.
 * executeBindings takes and clears the dirty bits under the lock, then applies only what changed:
 * isAddProject decides which included section is visible, and each bean is handed to its matching
 * included binding. Both included bindings then run their own pending bindings in the same pass.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityAdProjectBindingImpl extends HmCActivityAdProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root, 1 the inner ConstraintLayout that holds both includes
        // (slots 2 and 3), and 4 to 14 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"hm_c_include_add_project", "hm_c_include_add_task"},
            new int[] {2, 3},
            new int[] {R.layout.hm_c_include_add_project,
                R.layout.hm_c_include_add_task});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.m_complete, 4);
        sViewsWithIds.put(R.id.m_iv_back, 5);
        sViewsWithIds.put(R.id.m_tv_title, 6);
        sViewsWithIds.put(R.id.complete_tv, 7);
        sViewsWithIds.put(R.id.mNeScrollView, 8);
        sViewsWithIds.put(R.id.hm_cConstraintlayout5, 9);
        sViewsWithIds.put(R.id.hm_project_file_icon, 10);
        sViewsWithIds.put(R.id.hm_project_file_title, 11);
        sViewsWithIds.put(R.id.hm_project_file_update_layout, 12);
        sViewsWithIds.put(R.id.hm_cAppcompattextview, 13);
        sViewsWithIds.put(R.id.mRvFiles, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;

    public HmCActivityAdProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmCActivityAdProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 createOaProjectBean, 1 addTask, 2 addTaskParam, 3 addProject,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.belviro.collect_library.databinding.HmCIncludeAddProjectBinding) bindings[2]
            , (com.belviro.collect_library.databinding.HmCIncludeAddTaskBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Both included bindings route their rebind requests through this binding, so one pass
        // updates the whole screen.
        setContainedBinding(this.addProject);
        setContainedBinding(this.addTask);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), which falls inside the masks 0x30, 0x21 and 0x24 in
                // executeBindings, so a full invalidate rewrites visibility and passes both beans
                // on again.
                mDirtyFlags = 0x20L;
        }
        addProject.invalidateAll();
        addTask.invalidateAll();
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
        // Either included section having work left counts as pending here, because executeBindings
        // also runs both of them.
        if (addTask.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a BR variable id to its typed setter; an unknown id sets nothing and returns
        // false, and a value of the wrong type makes the cast throw ClassCastException.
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
        // Swaps the object observed in slot 0, so the old bean stops and the new one starts
        // reporting changes here; passing null only removes the listener.
        updateRegistration(0, CreateOaProjectBean);
        this.mCreateOaProjectBean = CreateOaProjectBean;
        synchronized(this) {
            // Flag 0 (0x1) is inside mask 0x21, which hands the bean to the addProject section.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.createOaProjectBean);
        super.requestRebind();
    }
    @Override
    public void setIsAddProject(@Nullable java.lang.Boolean isAddProject) {
        // Not registered for observation: a Boolean can't report changes, so visibility updates
        // only when this setter is called again.
        this.mIsAddProject = isAddProject;
        synchronized(this) {
            // Flag 4 (0x10) is inside mask 0x30, which recomputes both sections' visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isAddProject);
        super.requestRebind();
    }
    @Override
    public void setAddTaskParam(@Nullable com.belviro.collect_library.oa_system.entity.TaskAddBean AddTaskParam) {
        // Slot 2 observes the task bean the same way slot 0 observes the project bean.
        updateRegistration(2, AddTaskParam);
        this.mAddTaskParam = AddTaskParam;
        synchronized(this) {
            // Flag 2 (0x4) is inside mask 0x24, which hands the value to the addTask section.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addTaskParam);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addProject.setLifecycleOwner(lifecycleOwner);
        addTask.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observable slot id to its handler; an id outside 0 to 3 is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateOaProjectBean((com.belviro.collect_library.oa_system.entity.CreateOaProjectBean) object, fieldId);
            case 1 :
                return onChangeAddTask((com.belviro.collect_library.databinding.HmCIncludeAddTaskBinding) object, fieldId);
            case 2 :
                return onChangeAddTaskParam((com.belviro.collect_library.oa_system.entity.TaskAddBean) object, fieldId);
            case 3 :
                return onChangeAddProject((com.belviro.collect_library.databinding.HmCIncludeAddProjectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreateOaProjectBean(com.belviro.collect_library.oa_system.entity.CreateOaProjectBean CreateOaProjectBean, int fieldId) {
        // Only a whole-object change (BR._all) marks the bean dirty; a change to a single property
        // returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTask(com.belviro.collect_library.databinding.HmCIncludeAddTaskBinding AddTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2 or 0x8; the included sections' own
                    // changes run through executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddTaskParam(com.belviro.collect_library.oa_system.entity.TaskAddBean AddTaskParam, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddProject(com.belviro.collect_library.databinding.HmCIncludeAddProjectBinding AddProject, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running meanwhile sets fresh bits for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so every view in this pass sees the same values.
        com.belviro.collect_library.oa_system.entity.CreateOaProjectBean createOaProjectBean = mCreateOaProjectBean;
        java.lang.Boolean isAddProject = mIsAddProject;
        com.belviro.collect_library.oa_system.entity.TaskAddBean addTaskParam = mAddTaskParam;
        int addProjectAddProjectVISIBLEViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAddProject = false;
        int addProjectVISIBLEViewAddTaskViewVISIBLEViewGONE = 0;

        // 0x30 means flag 4 (isAddProject was set) or flag 5 (full invalidate).
        if ((dirtyFlags & 0x30L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isAddProject)
            androidxDatabindingViewDataBindingSafeUnboxIsAddProject = androidx.databinding.ViewDataBinding.safeUnbox(isAddProject);
            // safeUnbox turns null into false, so with no value set the add-task section is the
            // one shown.
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAddProject) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.VISIBLE : View.GONE
                addProjectAddProjectVISIBLEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsAddProject) ? (android.view.View.VISIBLE ) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.GONE : View.VISIBLE
                addProjectVISIBLEViewAddTaskViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsAddProject) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: TRUE gives addProject VISIBLE and addTask GONE; FALSE or null gives
            // addProject GONE and addTask VISIBLE, so exactly one section shows.
            this.addProject.getRoot().setVisibility(addProjectAddProjectVISIBLEViewVISIBLEViewGONE);
            this.addTask.getRoot().setVisibility(addProjectVISIBLEViewAddTaskViewVISIBLEViewGONE);
        }
        // 0x21 means the project bean changed or a full invalidate happened; the bean, which may
        // be null, is forwarded unchanged.
        if ((dirtyFlags & 0x21L) != 0) {

            this.addProject.setCreateOaProjectBean(createOaProjectBean);
        }
        // 0x24 means the task bean changed or a full invalidate happened.
        if ((dirtyFlags & 0x24L) != 0) {

            this.addTask.setAddTaskParam(addTaskParam);
        }
        // Runs the included bindings after their variables were set above, so they bind this
        // pass's values.
        executeBindingsOn(addProject);
        executeBindingsOn(addTask);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createOaProjectBean
        flag 1 (0x2L): addTask
        flag 2 (0x4L): addTaskParam
        flag 3 (0x8L): addProject
        flag 4 (0x10L): isAddProject
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isAddProject) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
