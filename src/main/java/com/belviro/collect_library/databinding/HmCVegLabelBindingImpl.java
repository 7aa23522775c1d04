/*
 * Drives the veg-label screen from the hasHistory variable. The history list and the view in slot
 * 1 are shown when it is true and set to GONE otherwise, which includes null. mDirtyFlags tracks
 * three bits: top bar changed, hasHistory changed, and invalidate all. The setter, invalidateAll
 * and onFieldChange set these bits under a lock before asking for a rebind. executeBindings takes
 * and clears the bits at once, updates visibility only when 0x2 or 0x4 is set, and then always
 * runs the included top bar.
 */
package com.belviro.collect_library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCVegLabelBindingImpl extends HmCVegLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8-slot array. Entry 0 says the root holds one include of
        // hm_c_top_layout_nomerge, whose binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout_nomerge"},
            new int[] {3},
            new int[] {R.layout.hm_c_top_layout_nomerge});
        // Lists only views that have no expression. The root (slot 0), mboundView1 (slot 1) and
        // mRVHistory (slot 2) also fill the array, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.mRVHot, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;

    private long mDirtyFlags = -1L;
    public HmCVegLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HmCVegLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because field 0 is the included mTopLayout, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[6]
            , (HmCTopLayoutNomergeBinding) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.mRVHistory.setTag(null);
        // Registering the contained binding routes the top bar's changes into onFieldChange with
        // id 0.
        setContainedBinding(this.mTopLayout);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which falls inside the 0x6 mask in executeBindings, so visibility
                // is recomputed from the current hasHistory.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included bar as well, so both bindings redo their views on the next
        // pass.
        mTopLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested bar counts as pending here because executeBindings also runs
        // it.
        if (mTopLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (BR.hasHistory == variableId) {
            setHasHistory((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasHistory(Boolean HasHistory) {
        this.mHasHistory = HasHistory;
        synchronized(this) {
            // Sets only the hasHistory bit. requestRebind schedules the pass, so several setter
            // calls before it runs lead to one executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers listening for BR.hasHistory on this binding.
        notifyPropertyChanged(BR.hasHistory);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bar follow the same lifecycle.
        mTopLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTopLayout((HmCTopLayoutNomergeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopLayout(HmCTopLayoutNomergeBinding MTopLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. Other field ids return false and
        // leave the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock. A setter that runs while the views are
            // updating sets a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasHistory = mHasHistory;
        int hasHistoryViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // Records, only in the local copy, which branch hasHistory took: 0x10 for true and 0x8
            // for false.
            dirtyFlags |= ViewDataBinding.safeUnbox(hasHistory) ? 0x10L : 0x8L;
            // safeUnbox turns null into false. So null or false gives View.GONE, and true gives 0,
            // which is View.VISIBLE.
            hasHistoryViewGONEViewVISIBLE = ((ViewDataBinding.safeUnbox(hasHistory))) ? (0) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both views share one visibility value, so they always appear or hide together.
            this.mRVHistory.setVisibility(hasHistoryViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(hasHistoryViewGONEViewVISIBLE);
        }
        // Runs the nested bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(mTopLayout);
    }
    /* flag mapping
        flag 0 (0x1L): mTopLayout
        flag 1 (0x2L): hasHistory
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
