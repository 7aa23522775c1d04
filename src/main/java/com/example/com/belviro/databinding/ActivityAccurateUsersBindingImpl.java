/*
 * Finds the views of the accurate-users layout and hands them to the abstract binding; the layout
 * has no variables or includes. Views are looked up by id into 27 slots, with the root in slot 0.
 * Its dirty bits only mark that a pass is pending, and each pass simply clears them, because no
 * value is ever bound.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityAccurateUsersBindingImpl extends ActivityAccurateUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has only the root and the id entries to resolve.
        sIncludes = null;
        // Each of the 26 views with an id gets its own slot from 1 to 26; slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mClTop, 1);
        sViewsWithIds.put(R.id.mIvBack, 2);
        sViewsWithIds.put(R.id.mAppCompatTvTitle, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
        sViewsWithIds.put(R.id.mRlSearch, 5);
        sViewsWithIds.put(R.id.mEtSearch, 6);
        sViewsWithIds.put(R.id.tabuSearch, 7);
        sViewsWithIds.put(R.id.mIvClear, 8);
        sViewsWithIds.put(R.id.selectList, 9);
        sViewsWithIds.put(R.id.selectionLayout, 10);
        sViewsWithIds.put(R.id.view6, 11);
        sViewsWithIds.put(R.id.selectTime, 12);
        sViewsWithIds.put(R.id.selectChannel, 13);
        sViewsWithIds.put(R.id.selectLabel, 14);
        sViewsWithIds.put(R.id.selectReduction, 15);
        sViewsWithIds.put(R.id.mListLayout, 16);
        sViewsWithIds.put(R.id.smart_refresh, 17);
        sViewsWithIds.put(R.id.mRecyclerview, 18);
        sViewsWithIds.put(R.id.selectLayout, 19);
        sViewsWithIds.put(R.id.selectLayoutTime, 20);
        sViewsWithIds.put(R.id.selectLayoutLabel, 21);
        sViewsWithIds.put(R.id.promotionLayout, 22);
        sViewsWithIds.put(R.id.ivSelectAll, 23);
        sViewsWithIds.put(R.id.isSelectTv, 24);
        sViewsWithIds.put(R.id.promotionTv, 25);
        sViewsWithIds.put(R.id.personnelSum, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAccurateUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size, one slot for the root plus the 26 id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAccurateUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no case to handle; each cast pairs a
        // slot with the parameter in the same position of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Slot 0 holds the root ConstraintLayout; its tag is reset after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding, and invalidateAll schedules a first pass that only
        // clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below, so any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, pending work depends only on this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so no id selects a setter and nothing is stored; the result
        // is true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change notice returns false and marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so a pass only resets the flags, which makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
