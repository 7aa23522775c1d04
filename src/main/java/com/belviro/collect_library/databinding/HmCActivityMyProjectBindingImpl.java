/*
 * Connects the my-project layout to its two included bindings: the top bar in slot 1 and the
 * search box in slot 2. They are tracked as observable fields 0 (search box) and 1 (top bar). The
 * layout has no variables, so its own dirty bits only record that a child changed or that a full
 * refresh was requested. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to both children, top bar first, so the children stay in step with this binding.
 */
package com.belviro.collect_library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.BR;

public class HmCActivityMyProjectBindingImpl extends HmCActivityMyProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the count passed to mapBindings. Both includes hang off the root
        // at index 0; following the order of the arrays, the top bar goes into slot 1 and the
        // search box into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"hm_c_top_layout", "hm_c_search_layout"},
            new int[] {1, 2},
            new int[] {com.belviro.collect_library.R.layout.hm_c_top_layout,
                com.belviro.collect_library.R.layout.hm_c_search_layout});
        // Views with ids fill slots 3 to 10. The root at slot 0 needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belviro.collect_library.R.id.viewPager, 3);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_select_left, 4);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_select_middle, 5);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_select_right, 6);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_create_project, 7);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tabLayout, 8);
        sViewsWithIds.put(com.belviro.collect_library.R.id.tv_screening, 9);
        sViewsWithIds.put(com.belviro.collect_library.R.id.select_img, 10);
    }

    public HmCActivityMyProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HmCActivityMyProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means index 0 watches mSearch and index 1 watches mTopLayout,
        // matching the switch in onFieldChange. Slot 0 is the root and is passed in as mLayout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.belviro.collect_library.databinding.HmCSearchLayoutBinding) bindings[2]
            , (com.belviro.collect_library.databinding.HmCTopLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clearing the root's tag drops the marker used while mapping; setRootTag then links the
        // root view to this binding.
        this.mLayout.setTag(null);
        // Registers each included binding as a child of this one before the first invalidateAll
        // runs.
        setContainedBinding(this.mSearch);
        setContainedBinding(this.mTopLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. For example, after a search-box change has set 0x1,
                // a call here replaces the flags with 0x4, not 0x5.
                mDirtyFlags = 0x4L;
        }
        mTopLayout.invalidateAll();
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
        // The children are checked after the local flags, so a search box with work still owed is
        // enough on its own to report true.
        if (mTopLayout.hasPendingBindings()) {
            return true;
        }
        if (mSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTopLayout.setLifecycleOwner(lifecycleOwner);
        mSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The indices follow the registration order: 0 is the search box and 1 is the top bar. Any
        // other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMSearch((com.belviro.collect_library.databinding.HmCSearchLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMTopLayout((com.belviro.collect_library.databinding.HmCTopLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMSearch(com.belviro.collect_library.databinding.HmCSearchLayoutBinding MSearch, int fieldId) {
        // Only BR._all counts here. For example, a search-box notification for a single named
        // field returns false and leaves mDirtyFlags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTopLayout(com.belviro.collect_library.databinding.HmCTopLayoutBinding MTopLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads these flags, so they are simply reset before the children run
            // their own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mTopLayout);
        executeBindingsOn(mSearch);
    }

    // layout has no variables; every id is accepted
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mSearch
        flag 1 (0x2L): mTopLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
