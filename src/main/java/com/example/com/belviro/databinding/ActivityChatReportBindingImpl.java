/*
 * Updates one view of activity_chat_report, evidenceRv, whenever the report object, its data list
 * or the uploading flag changes. Each setter and the change callback OR a bit into mDirtyFlags
 * under a lock on this and request a rebind. executeBindings takes a snapshot of the bits, clears
 * them, and then pushes the current values to evidenceRv. The report object is registered as
 * observable slot 0, so changes made inside it also reach onFieldChange. setVariable maps two
 * variable ids to the two setters.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatReportDataBean;

public class ActivityChatReportBindingImpl extends ActivityChatReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 11 come from ids. Slot 1 is missing here because evidenceRv is found by its
        // binding tag and not by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 3);
        sViewsWithIds.put(R.id.complaints_report_title, 4);
        sViewsWithIds.put(R.id.bodyLayout, 5);
        sViewsWithIds.put(R.id.reportReason, 6);
        sViewsWithIds.put(R.id.constraintLayout13, 7);
        sViewsWithIds.put(R.id.mRv, 8);
        sViewsWithIds.put(R.id.evidenceTitle, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat, 10);
        sViewsWithIds.put(R.id.mSubmit, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root, evidenceRv and the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag mapBindings used to find evidenceRv and the root. Then it stores this
        // binding on root and schedules the first bind.
        this.evidenceRv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, the flag listed as null, which marks a full rebind. Because
                // executeBindings tests with mask 0xf, this bit alone is enough to reload
                // evidenceRv.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 415 goes to setReportResBean, id 274 goes to setIsUploading, and any other id returns
        // false.
        if (415 == variableId) {
            setReportResBean((ChatReportDataBean) variable);
        }
        else if (274 == variableId) {
            setIsUploading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportResBean(@Nullable ChatReportDataBean ReportResBean) {
        // Registers the new object in local slot 0 before storing it. Change events from the old
        // object then stop arriving at onFieldChange.
        updateRegistration(0, ReportResBean);
        this.mReportResBean = ReportResBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding with the same id that setVariable uses for this
        // property, then asks for a rebind.
        notifyPropertyChanged(415);
        super.requestRebind();
    }
    public void setIsUploading(@Nullable Boolean IsUploading) {
        // No registration is made, because a Boolean has no change events. Only bit 0x2 is raised.
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReportResBean((ChatReportDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportResBean(ChatReportDataBean ReportResBean, int fieldId) {
        // Field id 0 means the whole object changed, and id 102 sets bit 0x4, listed in the
        // mapping as reportResBean.dataList. Both return true. Any other field returns false, so
        // no rebind is triggered by it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 102) {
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
            // Reading and clearing the bits in one locked block means a setter that runs during
            // this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatReportDataBean reportResBean = mReportResBean;
        java.util.List<com.belviro.collect_library.comm.entity.HmCAdImageVo> reportResBeanDataList = null;
        java.lang.Boolean isUploading = mIsUploading;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUploading = false;

        // Mask 0xf takes all four flags, so any change recomputes both inputs. For example, after
        // setIsUploading(null) alone the bits are 0x2: the data list is read again, or stays null
        // if there is no report object, and safeUnbox turns null into false.
        if ((dirtyFlags & 0xfL) != 0) {
                if (reportResBean != null) {
                    // read reportResBean.dataList
                    reportResBeanDataList = reportResBean.getDataList();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isUploading)
                androidxDatabindingViewDataBindingSafeUnboxIsUploading = ViewDataBinding.safeUnbox(isUploading);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Both values go to the adapter together, so evidenceRv is reloaded even when only one
            // of them changed.
            com.belviro.collect_library.utils.VMBindAdapter.loadRvImage(this.evidenceRv, androidxDatabindingViewDataBindingSafeUnboxIsUploading, reportResBeanDataList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportResBean
        flag 1 (0x2L): isUploading
        flag 2 (0x4L): reportResBean.dataList
        flag 3 (0x8L): null
    flag mapping end*/
}
