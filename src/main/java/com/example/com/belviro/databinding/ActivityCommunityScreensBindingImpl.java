/*
 * Concrete binding for activity_community_screens. A static table gives each view ID a slot,
 * mapBindings walks the inflated tree once to fill a 21-slot array, and the private constructor
 * passes those slots to the parent's final fields. No view is written during binding:
 * invalidateAll sets the dirty flag and asks for a rebind, hasPendingBindings reports the flag,
 * and executeBindings clears it.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class ActivityCommunityScreensBindingImpl extends ActivityCommunityScreensBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of views in the layout and start at 1, because slot 0
        // holds the root. The private constructor reads the same numbers, so adding or moving a
        // view means changing both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBack, 1);
        sViewsWithIds.put(R.id.mTvTitle, 2);
        sViewsWithIds.put(R.id.mLlUsed, 3);
        sViewsWithIds.put(R.id.deviceTitle, 4);
        sViewsWithIds.put(R.id.mUsedRecyclerView, 5);
        sViewsWithIds.put(R.id.mEventySourceLayout, 6);
        sViewsWithIds.put(R.id.mEventySourceTitle, 7);
        sViewsWithIds.put(R.id.mEventySourceRv, 8);
        sViewsWithIds.put(R.id.mClassifyLayout, 9);
        sViewsWithIds.put(R.id.mTvClassify, 10);
        sViewsWithIds.put(R.id.mClassifyRecyclerView, 11);
        sViewsWithIds.put(R.id.constraintLayout29, 12);
        sViewsWithIds.put(R.id.starTimeTitle, 13);
        sViewsWithIds.put(R.id.starTime, 14);
        sViewsWithIds.put(R.id.endTime, 15);
        sViewsWithIds.put(R.id.timeRv, 16);
        sViewsWithIds.put(R.id.mLlBottom, 17);
        sViewsWithIds.put(R.id.mTvDelete, 18);
        sViewsWithIds.put(R.id.mTvConfirm, 19);
        sViewsWithIds.put(R.id.mLine, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCommunityScreensBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the 20 IDs in sViewsWithIds; sIncludes is null, so no
        // included layouts are expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityScreensBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.mIvBack maps to slot 1 in the table, and bindings[1] is the ninth view
        // argument here, matching the parent's mIvBack parameter. Passing 0 as the local field
        // count registers no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // The root RelativeLayout has no entry in the ID table, so it is reached only through slot
        // 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Leaves a rebind pending from the start, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this binding has nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means the binding has been invalidated since the last executeBindings, and
            // that includes the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses makes a concurrent invalidation
            // either land before the clear or stay pending after it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
