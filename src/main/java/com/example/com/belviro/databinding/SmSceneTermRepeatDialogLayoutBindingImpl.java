/*
 * Concrete binding for the repeat dialog layout: the public constructor maps the inflated tree
 * into a seventeen-slot array, and the private constructor casts slots to the parent's fields,
 * keeping slot 1 privately as mboundView1. The layout has no variables or expressions, so the
 * rebind cycle tracks only a dirty flag, set by invalidateAll, cleared by executeBindings and read
 * by hasPendingBindings. Slot indexes in sViewsWithIds and the casts in the private constructor
 * must stay in step.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class SmSceneTermRepeatDialogLayoutBindingImpl extends SmSceneTermRepeatDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 come from ids; slot 0 is the root (passed as llContent) and slot 1 has no
        // entry here, so it is filled without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeCustom, 2);
        sViewsWithIds.put(R.id.topEmpty, 3);
        sViewsWithIds.put(R.id.clBottom, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
        sViewsWithIds.put(R.id.tvEnsure, 6);
        sViewsWithIds.put(R.id.nsContent, 7);
        sViewsWithIds.put(R.id.mRvFixRepeat, 8);
        sViewsWithIds.put(R.id.mRvCustomRepeat, 9);
        // This id comes from another package's R class, so the lookup works only if the layout's
        // view carries that same id value.
        sViewsWithIds.put(com.huawei.hms.scankit.R.id.line, 10);
        sViewsWithIds.put(R.id.mRlYear, 11);
        sViewsWithIds.put(R.id.mTvYear, 12);
        sViewsWithIds.put(R.id.mIvUpMonth, 13);
        sViewsWithIds.put(R.id.mIvNextMonth, 14);
        sViewsWithIds.put(R.id.mLlWeek, 15);
        sViewsWithIds.put(R.id.mCalendarView, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SmSceneTermRepeatDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 covers slots 0 to 16, the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SmSceneTermRepeatDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual widget class in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.haibin.calendarview.CalendarView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.llContent.setTag(null);
        // Slot 1 has no public field; this binding keeps it and clears its tag as it does for the
        // root.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to root so a later bind on the same view can find it.
        setRootTag(root);
        // Marks a rebind as pending so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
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
            // No variables exist, so nothing is stored and every call reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
