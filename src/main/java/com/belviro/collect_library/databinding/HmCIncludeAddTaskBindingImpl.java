/*
 * Binds a task-creation form to a TaskAddBean in both directions through the AndroidX data binding
 * library. Three text views show the bean's content, projectName and executorName, and matching
 * InverseBindingListeners push user edits back into the bean. The other views, including the
 * duration and score inputs, are only held as references and receive no binding here. Bean
 * replacement and reported property changes set bits in mDirtyFlags. executeBindings consumes
 * those bits and updates just the matching views, and attaches the text watchers on the pass
 * carrying the invalidateAll bit.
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
import com.belviro.collect_library.oa_system.entity.TaskAddBean;

public class HmCIncludeAddTaskBindingImpl extends HmCIncludeAddTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fills slots 4 through 18 of the 19-element bindings array; slot 0 is the root and slots
        // 1 through 3 are the three text-bound views, which are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_content, 4);
        sViewsWithIds.put(R.id.tvTaskOfProject, 5);
        sViewsWithIds.put(R.id.ivTaskProject, 6);
        sViewsWithIds.put(R.id.line_of_project, 7);
        sViewsWithIds.put(R.id.tvTaskDuration, 8);
        sViewsWithIds.put(R.id.etTaskDurationValue, 9);
        sViewsWithIds.put(R.id.tvTaskDurationSuffix, 10);
        sViewsWithIds.put(R.id.line_of_duration, 11);
        sViewsWithIds.put(R.id.tvTaskScore, 12);
        sViewsWithIds.put(R.id.etTaskScoreValue, 13);
        sViewsWithIds.put(R.id.tvTaskScoreSuffix, 14);
        sViewsWithIds.put(R.id.line_of_score, 15);
        sViewsWithIds.put(R.id.tvTaskExcutor, 16);
        sViewsWithIds.put(R.id.ivTaskExcutor, 17);
        sViewsWithIds.put(R.id.line_of_excutor, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTaskContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Once its watcher is attached, each text change in the content view is copied into
            // the bean's content field.
            String textString = TextViewBindingAdapter.getTextString(etTaskContent);
            TaskAddBean addTaskParam = mAddTaskParam;
            // Without a bean the edit stays only in the view.
            if (addTaskParam != null) {
                addTaskParam.setContent(textString);
            }
        }
    };
    private InverseBindingListener etTaskExcutorValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The executor field writes into executorName, and the project field below writes into
            // projectName; each reads mAddTaskParam at change time, so it targets whichever bean
            // is currently set.
            String textString = TextViewBindingAdapter.getTextString(etTaskExcutorValue);
            TaskAddBean addTaskParam = mAddTaskParam;
            if (addTaskParam != null) {
                addTaskParam.setExecutorName(textString);
            }
        }
    };
    private InverseBindingListener etTaskOfProjectValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etTaskOfProjectValue);
            TaskAddBean addTaskParam = mAddTaskParam;
            if (addTaskParam != null) {
                addTaskParam.setProjectName(textString);
            }
        }
    };

    public HmCIncludeAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must exceed the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HmCIncludeAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the bean's slot 0. The casts follow the
        // order the superclass constructor takes, so a widget of a different type at a slot fails
        // with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.belviro.collect_library.oa.view.wadget.ScrollEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Only the root and the three bound views have their tags reset; the id-mapped views are
        // left as they are.
        this.etTaskContent.setTag(null);
        this.etTaskExcutorValue.setTag(null);
        this.etTaskOfProjectValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass writes all three texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value; every mask in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the addTaskParam id is accepted; other ids return false with nothing changed.
        if (BR.addTaskParam == variableId) {
            setAddTaskParam((com.belviro.collect_library.oa_system.entity.TaskAddBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddTaskParam(@Nullable com.belviro.collect_library.oa_system.entity.TaskAddBean addTaskParam) {
        // Slot 0 is the one that onFieldChange routes to onChangeAddTaskParam.
        updateRegistration(0, addTaskParam);
        this.mAddTaskParam = addTaskParam;
        synchronized(this) {
            // Bit 0x1 is in all three view masks, so a new bean, or null, rewrites every bound
            // text; with null, each view is passed null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addTaskParam);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddTaskParam((com.belviro.collect_library.oa_system.entity.TaskAddBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddTaskParam(com.belviro.collect_library.oa_system.entity.TaskAddBean AddTaskParam, int fieldId) {
        // BR._all marks the whole bean through 0x1. Content, projectName and executorName each
        // mark one bit, and any other property returns false with no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.projectName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.executorName) {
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
        // The snapshot and reset happen together under the lock, so a change arriving mid-pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addTaskParamContent = null;
        java.lang.String addTaskParamProjectName = null;
        com.belviro.collect_library.oa_system.entity.TaskAddBean AddTaskParam = mAddTaskParam;
        java.lang.String addTaskParamExecutorName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the field's bit plus 0x1 and 0x10. For example, a projectName change
            // sets 0x4, which matches only 0x15, so only getProjectName runs and only
            // etTaskOfProjectValue is rewritten.
            if (((dirtyFlags & 0x13L) != 0) && (AddTaskParam != null)) {
                // read addTaskParam.content
                addTaskParamContent = AddTaskParam.getContent();
            }
            if (((dirtyFlags & 0x15L) != 0) && (AddTaskParam != null)) {
                // read addTaskParam.projectName
                addTaskParamProjectName = AddTaskParam.getProjectName();
            }
            if (((dirtyFlags & 0x19L) != 0) && (AddTaskParam != null)) {
                // read addTaskParam.executorName
                addTaskParamExecutorName = AddTaskParam.getExecutorName();
            }
        }
        // These conditions use the same masks as the reads, so a null local reaches a view only
        // when the bean itself is null.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskContent, addTaskParamContent);
        }
        // The watchers are attached only on an invalidateAll pass, since the listener objects
        // never change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskExcutorValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskExcutorValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskOfProjectValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskOfProjectValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskExcutorValue, addTaskParamExecutorName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskOfProjectValue, addTaskParamProjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addTaskParam
        flag 1 (0x2L): addTaskParam.content
        flag 2 (0x4L): addTaskParam.projectName
        flag 3 (0x8L): addTaskParam.executorName
        flag 4 (0x10L): all bindings, set by invalidateAll
    flag mapping end*/
}
