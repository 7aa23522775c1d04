/*
 * Binds a project-entry screen to a ProjectParam object, a row count and an uploading flag.
 * Setting a variable or a change reported by the observed ProjectParam sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and pushes only the
 * affected values into the views. Edits typed into four text fields flow back the other way
 * through inverse listeners that call ProjectParam setters. mDirtyFlags is shared by both
 * directions and is only touched under the instance lock.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityAddProjectBindingImpl extends HmCActivityAddProjectBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the 30-entry bindings array; slots 0 to 5 are left for
     * the root and the five views that carry bound expressions, which mapBindings finds by tag
     * instead of by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 6);
        sViewsWithIds.put(R.id.mCreateComplete, 7);
        sViewsWithIds.put(R.id.mBottomLine, 8);
        sViewsWithIds.put(R.id.mNameIcon, 9);
        sViewsWithIds.put(R.id.mNameStar, 10);
        sViewsWithIds.put(R.id.mNameKey, 11);
        sViewsWithIds.put(R.id.mContentIcon, 12);
        sViewsWithIds.put(R.id.mTopLine, 13);
        sViewsWithIds.put(R.id.mProjectIcon, 14);
        sViewsWithIds.put(R.id.mProjectKey, 15);
        sViewsWithIds.put(R.id.mProjectValue, 16);
        sViewsWithIds.put(R.id.mProjectLine, 17);
        sViewsWithIds.put(R.id.mStartIcon, 18);
        sViewsWithIds.put(R.id.mStartKey, 19);
        sViewsWithIds.put(R.id.mStartValue, 20);
        sViewsWithIds.put(R.id.mStartLine, 21);
        sViewsWithIds.put(R.id.mEndIcon, 22);
        sViewsWithIds.put(R.id.mEndKey, 23);
        sViewsWithIds.put(R.id.mEndLine, 24);
        sViewsWithIds.put(R.id.mWorkIcon, 25);
        sViewsWithIds.put(R.id.mWorkKey, 26);
        sViewsWithIds.put(R.id.mWorkUnit, 27);
        sViewsWithIds.put(R.id.mWorkLine, 28);
        sViewsWithIds.put(R.id.mEnclosureKey, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener mContentValueandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the content field's current text into ProjectParam.setContent. The field is read
        // once into a local so that a concurrent setProjectVo cannot swap the object between the
        // null check and the call. If no ProjectParam is set, the typed text is simply dropped.
        @Override
        public void onChange() {
            // Inverse of mProjectVo.content
            //         is mProjectVo.setContent((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mContentValue);
            // localize variables for thread safety
            // mProjectVo != null
            boolean projectVoNotNull = false;
            // mProjectVo
            com.belviro.collect_library.oa_system.entity.ProjectParam mProjectVo = HmCActivityAddProjectBindingImpl.this.mProjectVo;



            projectVoNotNull = (mProjectVo) != (null);
            if (projectVoNotNull) {




                mProjectVo.setContent(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern as the content listener, writing the end-date field's text into setEndDateTime.
     */
    private InverseBindingListener mEndValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProjectVo.endDateTime
            //         is mProjectVo.setEndDateTime((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEndValue);
            // localize variables for thread safety
            // mProjectVo != null
            boolean projectVoNotNull = false;
            // mProjectVo
            com.belviro.collect_library.oa_system.entity.ProjectParam mProjectVo = HmCActivityAddProjectBindingImpl.this.mProjectVo;



            projectVoNotNull = (mProjectVo) != (null);
            if (projectVoNotNull) {




                mProjectVo.setEndDateTime(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern, writing the name field's text into setTopic.
     */
    private InverseBindingListener mNameValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProjectVo.topic
            //         is mProjectVo.setTopic((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mNameValue);
            // localize variables for thread safety
            // mProjectVo != null
            boolean projectVoNotNull = false;
            // mProjectVo
            com.belviro.collect_library.oa_system.entity.ProjectParam mProjectVo = HmCActivityAddProjectBindingImpl.this.mProjectVo;



            projectVoNotNull = (mProjectVo) != (null);
            if (projectVoNotNull) {




                mProjectVo.setTopic(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Same pattern, writing the work field's text into setPerformanceTime.
     */
    private InverseBindingListener mWorkValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProjectVo.performanceTime
            //         is mProjectVo.setPerformanceTime((String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mWorkValue);
            // localize variables for thread safety
            // mProjectVo != null
            boolean projectVoNotNull = false;
            // mProjectVo
            com.belviro.collect_library.oa_system.entity.ProjectParam mProjectVo = HmCActivityAddProjectBindingImpl.this.mProjectVo;



            projectVoNotNull = (mProjectVo) != (null);
            if (projectVoNotNull) {




                mProjectVo.setPerformanceTime(((java.lang.String) (textString)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    public HmCActivityAddProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 30 view slots, one per index used in sViewsWithIds plus the bound slots 0 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private HmCActivityAddProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the ProjectParam registered in
        // setProjectVo and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.belviro.collect_library.oa.view.wadget.ScrollEditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );

        // Clears the tags that mapBindings used to locate the bound views, so these views no
        // longer carry binding markers.
        this.mContentValue.setTag(null);
        this.mEnclosureRecyclerView.setTag(null);
        this.mEndValue.setTag(null);
        this.mNameValue.setTag(null);
        this.mWorkValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is part of every mask tested in executeBindings,
                // so the next pass rereads every value and reinstalls the watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so the dirty bits alone decide whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowCount == variableId) {
            // The cast unboxes, so passing null for rowCount throws a NullPointerException rather
            // than being ignored.
            setRowCount((int) variable);
        }
        else if (BR.projectVo == variableId) {
            setProjectVo((com.belviro.collect_library.oa_system.entity.ProjectParam) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowCount(int RowCount) {
        this.mRowCount = RowCount;
        synchronized(this) {
            // Bit 0x2 only appears in mask 0x187, so a new row count refreshes just the attachment
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowCount);
        super.requestRebind();
    }
    @Override
    public void setProjectVo(@Nullable com.belviro.collect_library.oa_system.entity.ProjectParam ProjectVo) {
        // Moves the property-change listener from the old object to the new one. Later field
        // notifications from the new object then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ProjectVo);
        this.mProjectVo = ProjectVo;
        synchronized(this) {
            // Bit 0x1 is in every field mask. Replacing the object therefore rereads topic,
            // content, end date, work time and image list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectVo);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(@Nullable java.lang.Boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isUploading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeProjectVo((com.belviro.collect_library.oa_system.entity.ProjectParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProjectVo(com.belviro.collect_library.oa_system.entity.ProjectParam ProjectVo, int fieldId) {
        // A whole-object notification is treated like replacing the object, marking every field
        // dirty through bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.topic) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.endDateTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.performanceTime) {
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
        // Changes to properties this layout does not display return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectVoendDateTime = null;
        java.lang.String projectVocontent = null;
        java.lang.String projectVoperformanceTime = null;
        boolean isUploading = false;
        java.util.List projectVoimageList = null;
        // Variables are copied to locals once, so every view in this pass sees the same values
        // even if a setter runs meanwhile.
        java.lang.Boolean mIsUploading = this.mIsUploading;
        java.lang.String projectVotopic = null;
        com.belviro.collect_library.oa_system.entity.ProjectParam mProjectVo = this.mProjectVo;
        int mRowCount = this.mRowCount;

        // safeUnbox turns a null Boolean into false. The read is needed only when the attachment
        // list is refreshed.
        if ((dirtyFlags & 0x187L) != 0) {

                // read isUploading
                isUploading = androidx.databinding.ViewDataBinding.safeUnbox(mIsUploading);
        }
        // 0x1ff is the union of all nine bits. With none set, every getter below is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {

                    // read projectVo == null ? null : projectVo.performanceTime
                    projectVoperformanceTime = ((mProjectVo) != (null)) ? mProjectVo.getPerformanceTime() : null;
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    // read projectVo == null ? null : projectVo.content
                    projectVocontent = ((mProjectVo) != (null)) ? mProjectVo.getContent() : null;
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    // read projectVo == null ? null : projectVo.endDateTime
                    projectVoendDateTime = ((mProjectVo) != (null)) ? mProjectVo.getEndDateTime() : null;
            }
            // The image list shares mask 0x187 with isUploading and rowCount because all three
            // feed the single loadRcImage call. A change to any one of them reloads the list.
            if ((dirtyFlags & 0x187L) != 0) {

                    // read projectVo == null ? null : projectVo.imageList
                    projectVoimageList = ((mProjectVo) != (null)) ? mProjectVo.getImageList() : null;
            }
            // Example: a topic notification sets 0x8 only. 0x8 & 0x109 is non-zero, so topic is
            // read and the name field updated. 0x8 & 0x187 is 0, so the image list is left alone.
            if ((dirtyFlags & 0x109L) != 0) {

                    // read projectVo == null ? null : projectVo.topic
                    projectVotopic = ((mProjectVo) != (null)) ? mProjectVo.getTopic() : null;
            }
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The androidx setText adapter skips the write when the text already matches. Echoing
            // back a value the inverse listener just stored does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentValue, projectVocontent);
        }
        // Watchers are attached only on a full invalidation, so they are installed once rather
        // than on every field change. Each listener then fires on every text change and writes
        // into ProjectParam.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mContentValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mContentValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEndValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEndValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNameValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNameValueandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mWorkValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mWorkValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x187L) != 0) {

            // Runs when the object, row count, upload flag or image list changes. A null
            // ProjectParam passes a null list.
            com.belviro.collect_library.utils.VMBindAdapter.loadRcImage(this.mEnclosureRecyclerView, isUploading, mRowCount, false, false, projectVoimageList);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEndValue, projectVoendDateTime);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameValue, projectVotopic);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mWorkValue, projectVoperformanceTime);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): projectVo
        flag 1 (0x2L): rowCount
        flag 2 (0x4L): isUploading
        flag 3 (0x8L): projectVo.topic
        flag 4 (0x10L): projectVo.content
        flag 5 (0x20L): projectVo.endDateTime
        flag 6 (0x40L): projectVo.performanceTime
        flag 7 (0x80L): projectVo.imageList
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
