/*
 * Concrete binding for activity_pba that maps the layout's views once into a ten-slot array and
 * passes them to the superclass. It has no variables or expressions. Its dirty mask only marks the
 * first pass. executeBindings clears the mask without touching any view, after which
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

// @formatter:off
public class ActivityPbaBindingImpl extends ActivityPbaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root ConstraintLayout, and indices 1 to 9 are the nine id'd views,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.mAppCompatIvBack, 1);
        sViewsWithIds.put(R.id.mSmartRefresh, 2);
        sViewsWithIds.put(R.id.mIvSign, 3);
        sViewsWithIds.put(R.id.mTvSign, 4);
        sViewsWithIds.put(R.id.mLine, 5);
        sViewsWithIds.put(R.id.mHistory, 6);
        sViewsWithIds.put(R.id.mToday, 7);
        sViewsWithIds.put(R.id.mTRecyclerView, 8);
        sViewsWithIds.put(R.id.mBRecyclerView, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Only bit 0x1 is ever set, and it means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPbaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPbaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no variables, nothing is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
// @formatter:on
