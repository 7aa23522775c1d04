/*
 * Builds the event fragment's binding from an inflated view tree. Twenty-one view IDs get slots,
 * the tree is scanned into an array of 22 slots, and each slot is cast and passed to the base
 * constructor in its fixed order. After that it clears and sets the root tag and raises the dirty
 * flag. executeBindings only resets that flag, because the layout binds no expressions.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentCommunityManagerEventBindingImpl extends FragmentCommunityManagerEventBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IDs are entered group by group (layout, image, name, number), so the groups hold
        // slots 2 to 5, 6 to 9, 10 to 13 and 14 to 17. Slot 0 is the root, and the last ID gets
        // 21, which gives the array size of 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout28, 1);
        sViewsWithIds.put(R.id.mLayout1, 2);
        sViewsWithIds.put(R.id.ivHotSale, 3);
        sViewsWithIds.put(R.id.mName, 4);
        sViewsWithIds.put(R.id.mNumber, 5);
        sViewsWithIds.put(R.id.mLayout2, 6);
        sViewsWithIds.put(R.id.ivHotSale2, 7);
        sViewsWithIds.put(R.id.mName2, 8);
        sViewsWithIds.put(R.id.mNumber2, 9);
        sViewsWithIds.put(R.id.mLayout3, 10);
        sViewsWithIds.put(R.id.ivHotSale3, 11);
        sViewsWithIds.put(R.id.mName3, 12);
        sViewsWithIds.put(R.id.mNumber3, 13);
        sViewsWithIds.put(R.id.mLayout4, 14);
        sViewsWithIds.put(R.id.ivHotSale4, 15);
        sViewsWithIds.put(R.id.mName4, 16);
        sViewsWithIds.put(R.id.mNumber4, 17);
        sViewsWithIds.put(R.id.view18, 18);
        sViewsWithIds.put(R.id.mRefresh, 19);
        sViewsWithIds.put(R.id.classicsHeader, 20);
        sViewsWithIds.put(R.id.mBodyRv, 21);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityManagerEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityManagerEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base class, not the slot order. For example,
        // classicsHeader comes first but reads bindings[20], the names read slots 4, 8, 12 and 16,
        // and the numbers read slots 5, 9, 13 and 17.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because invalidateAll runs here, hasPendingBindings reports true from construction until
        // the scheduled rebind calls executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given zero local fields, so no observable is
        // registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
