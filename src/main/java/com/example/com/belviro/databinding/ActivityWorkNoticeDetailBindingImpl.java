/*
 * Binds a WorkNoticeDetail to four text views of the notice-detail screen. setNoticeDetail, or
 * setVariable with id 342, stores the notice, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes a snapshot of the flags, clears them, reads the title, creator name,
 * creation time and content, and writes them into the views. The dirty-flag word is the only state
 * shared between the setters and the binding pass, and every access to it is synchronized on this
 * binding. A null notice leaves all four strings null.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorkNoticeDetailBindingImpl extends ActivityWorkNoticeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The iv_back and tv_title views are found by id into slots 5 and 6 of the binding array;
        // they receive no data.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_back, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.tv_title, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWorkNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root, slots 1-4 are the tagged text
        // views, and slots 5-6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWorkNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. The cast order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find the views during mapping are cleared from each bound view.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvTaskTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no notice is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any pending bits, and the 0x3 mask
                // in executeBindings treats it the same as a notice change.
                mDirtyFlags = 0x2L;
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
        // 342 is the notice variable's id, the same id passed to notifyPropertyChanged. Any other
        // id returns false, meaning this layout has no such variable.
        if (342 == variableId) {
            setNoticeDetail((com.belviro.android.hmt.entity.WorkNoticeDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeDetail(@Nullable com.belviro.android.hmt.entity.WorkNoticeDetail NoticeDetail) {
        // The notice is stored before the flag is set; this field write is outside the lock.
        this.mNoticeDetail = NoticeDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(342);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter that runs during the pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeDetailTitle = null;
        java.lang.String noticeDetailCreateUserName = null;
        java.lang.String noticeDetailCreateTime = null;
        com.belviro.android.hmt.entity.WorkNoticeDetail noticeDetail = mNoticeDetail;
        java.lang.String noticeDetailContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (noticeDetail != null) {
                    // read noticeDetail.title
                    noticeDetailTitle = noticeDetail.getTitle();
                    // read noticeDetail.createUserName
                    noticeDetailCreateUserName = noticeDetail.getCreateUserName();
                    // read noticeDetail.createTime
                    noticeDetailCreateTime = noticeDetail.getCreateTime();
                    // read noticeDetail.content
                    noticeDetailContent = noticeDetail.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string, which comes from a null notice, leaves the view showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, noticeDetailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, noticeDetailCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, noticeDetailCreateUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskTitle, noticeDetailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
