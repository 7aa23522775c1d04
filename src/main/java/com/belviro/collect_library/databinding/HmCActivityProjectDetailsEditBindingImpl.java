/*
 * Implements the project-details edit binding by locating the layout's views once and tracking
 * changed inputs in a bit mask. On each rebind it pushes project text into four views and one
 * shared clickable state into six. setDetailVo and setRequstError set their bits and request a
 * rebind. executeBindings later snapshots and clears the mask under a lock, then updates only the
 * views whose inputs changed. The details object is also registered in observable slot 0, so its
 * change notifications come back through onFieldChange into the same mask.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCActivityProjectDetailsEditBindingImpl extends HmCActivityProjectDetailsEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps each id-only view to its slot in the
        // bindings array, starting at 8. Slots 0 to 7 hold the root and the seven views that carry
        // bound expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 8);
        sViewsWithIds.put(R.id.mAppCompatIvBack, 9);
        sViewsWithIds.put(R.id.mNameIcon, 10);
        sViewsWithIds.put(R.id.mNameStar, 11);
        sViewsWithIds.put(R.id.mNameKey, 12);
        sViewsWithIds.put(R.id.mContentIcon, 13);
        sViewsWithIds.put(R.id.iv_line_top, 14);
        sViewsWithIds.put(R.id.iv_project_creat, 15);
        sViewsWithIds.put(R.id.iv_line_1, 16);
        sViewsWithIds.put(R.id.iv_leader_tip_creat, 17);
        sViewsWithIds.put(R.id.iv_line_2, 18);
        sViewsWithIds.put(R.id.iv_start_time_tip_creat, 19);
        sViewsWithIds.put(R.id.iv_start_time_creat, 20);
        sViewsWithIds.put(R.id.iv_line_3, 21);
        sViewsWithIds.put(R.id.iv_end_time_tip_creat, 22);
        sViewsWithIds.put(R.id.iv_line_4, 23);
        sViewsWithIds.put(R.id.iv_work_time_tip_creat, 24);
        sViewsWithIds.put(R.id.iv_work_time_num_creat, 25);
        sViewsWithIds.put(R.id.iv_line_5, 26);
        sViewsWithIds.put(R.id.iv_file_tip_creat, 27);
        sViewsWithIds.put(R.id.iv_file_rv, 28);
        sViewsWithIds.put(R.id.iv_world_rv, 29);
        sViewsWithIds.put(R.id.iv_line_bottom, 30);
        sViewsWithIds.put(R.id.iv_speed_tip, 31);
        sViewsWithIds.put(R.id.iv_rv, 32);
        sViewsWithIds.put(R.id.iv_creat_lv, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans root once with mapBindings into a 34-slot array, indices 0 through 33, which the
     * private constructor then unpacks by index.
     */
    public HmCActivityProjectDetailsEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HmCActivityProjectDetailsEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setDetailVo
        // registers the details object in.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.belviro.collect_library.oa.view.wadget.ScrollEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Tags on the bound views served only to find them in mapBindings, so each is reset to
        // null once the array is filled.
        this.ivCreat.setTag(null);
        this.ivEndTimeCreat.setTag(null);
        this.ivName.setTag(null);
        this.ivPerformanceTimeCreat.setTag(null);
        this.ivProjectValue.setTag(null);
        this.mContentValue.setTag(null);
        this.mNameValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the text and clickable state even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It passes both the 0x24 and 0x21 tests in
                // executeBindings, so every expression is re-evaluated.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, whether it came from a setter, a field
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the matching setter. An unrecognised id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.rowCount == variableId) {
            setRowCount((int) variable);
        }
        else if (BR.requstError == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (BR.DetailVo == variableId) {
            setDetailVo((com.belviro.collect_library.oa_system.entity.ProjectDetailsDto) variable);
        }
        else if (BR.isUploading == variableId) {
            setIsUploading((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowCount(int RowCount) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mRowCount = RowCount;
    }
    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // Bit 0x4 selects the clickable update in executeBindings; notifyPropertyChanged then
            // informs listeners registered on this binding itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.requstError);
        super.requestRebind();
    }
    @Override
    public void setDetailVo(@Nullable com.belviro.collect_library.oa_system.entity.ProjectDetailsDto DetailVo) {
        // Moves slot 0's listener from the previous details object to the new one, so changes on
        // the old object no longer mark this binding dirty.
        updateRegistration(0, DetailVo);
        this.mDetailVo = DetailVo;
        synchronized(this) {
            // Bit 0x1 selects the text update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.DetailVo);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(java.lang.Boolean IsUploading) {
        // Like setRowCount and setView, this only stores the value; no view in executeBindings
        // depends on it.
        this.mIsUploading = IsUploading;
    }
    @Override
    public void setView(@Nullable android.view.View view) {
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailVo((com.belviro.collect_library.oa_system.entity.ProjectDetailsDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailVo(com.belviro.collect_library.oa_system.entity.ProjectDetailsDto DetailVo, int fieldId) {
        // Only a whole-object notification (BR._all) marks the text dirty. A notification for a
        // single property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter running during the update
        // therefore sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean clickable = false;
        java.lang.Boolean requstError = mRequstError;
        java.lang.String detailVo3Content = null;
        java.lang.String detailVoPerformanceTimeEditStr = null;
        java.lang.String detailVo3Topic = null;
        com.belviro.collect_library.oa_system.entity.ProjectDetailsDto detailVo = mDetailVo;
        // Example: after setRequstError(TRUE) alone, the mask is 0x4, so clickable becomes false.
        // A null flag unboxes to false, which gives clickable true.
        if((dirtyFlags & 0x24L) != 0) {
            // views are clickable only while there is no request error
            clickable = !androidx.databinding.ViewDataBinding.safeUnbox(requstError);
        }

        // With null details, all three strings stay null and the four text views below are given
        // null text.
        if ((dirtyFlags & 0x21L) != 0) {
                if (detailVo != null) {
                    // read detailVo.topic
                    detailVo3Topic = detailVo.getTopic();
                    // read detailVo.content
                    detailVo3Content = detailVo.getContent();
                    // read detailVo.performanceTimeEditStr
                    detailVoPerformanceTimeEditStr = detailVo.getPerformanceTimeEditStr();
                }
        }
        // With a mask of 0x1 only, this block is skipped and the views keep their previous
        // clickable state.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivCreat.setClickable(clickable);
            this.ivEndTimeCreat.setClickable(clickable);
            this.ivPerformanceTimeCreat.setClickable(clickable);
            this.ivProjectValue.setClickable(clickable);
            this.mContentValue.setClickable(clickable);
            this.mNameValue.setClickable(clickable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The topic feeds both ivName and mNameValue, so after a text rebind the two show the
            // same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, detailVo3Topic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPerformanceTimeCreat, detailVoPerformanceTimeEditStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentValue, detailVo3Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameValue, detailVo3Topic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
