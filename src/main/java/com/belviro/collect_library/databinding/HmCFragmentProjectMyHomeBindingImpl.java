/*
 * Binds the my-home layout, which has no variables of its own and one included search layout. Its
 * work is keeping the nested mSearch binding in step with it: invalidation, pending checks, the
 * lifecycle owner and the rebind pass are all forwarded to mSearch. A BR._all change reported on
 * local field 0 marks this binding dirty.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belviro.collect_library.BR;
import com.belviro.collect_library.R;

public class HmCFragmentProjectMyHomeBindingImpl extends HmCFragmentProjectMyHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The include is declared on slot 0 (the root) and places the search
        // layout's binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_search_layout"},
            new int[] {1},
            new int[] {R.layout.hm_c_search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tv_select_left, 3);
        sViewsWithIds.put(R.id.tv_select_middle, 4);
        sViewsWithIds.put(R.id.tv_select_right, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.tv_screening, 7);
        sViewsWithIds.put(R.id.select_img, 8);
    }

    public HmCFragmentProjectMyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is one past the highest slot used, 8 for select_img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HmCFragmentProjectMyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange treats as mSearch.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.collect_library.databinding.HmCSearchLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mLayout.setTag(null);
        // Links mSearch to this binding as its container.
        setContainedBinding(this.mSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 gates no expression; it only keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so both layouts refresh together.
        mSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in mSearch counts as pending work here, because this binding's pass is what
        // runs it.
        if (mSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives mSearch the same owner, so the included layout does not keep an owner of its own.
        mSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMSearch((com.belviro.collect_library.databinding.HmCSearchLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSearch(com.belviro.collect_library.databinding.HmCSearchLayoutBinding MSearch, int fieldId) {
        // Only BR._all sets bit 0x1; any other field id is ignored.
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
        synchronized(this) {
            // The flags are cleared without being read, because no view in this layout depends on
            // them; the only work left is running mSearch's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
