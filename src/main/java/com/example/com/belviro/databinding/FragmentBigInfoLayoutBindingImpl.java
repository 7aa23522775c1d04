/*
 * Fills FragmentBigInfoLayoutBinding from a nine-slot view map: a RelativeLayout root, a
 * CollapsingToolbarLayout that holds an included header, and six views found by id. The header's
 * own binding is watched as field 0 and linked as a contained binding. Invalidation,
 * pending-binding checks, the lifecycle owner and binding passes are all passed on to it. This
 * layout binds nothing itself, so executeBindings only clears its flags and runs the header's
 * pending bindings.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentBigInfoLayoutBindingImpl extends FragmentBigInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine binding slots. setIncludes records that inside slot 1, the
        // CollapsingToolbarLayout, the main_info_header_layout include belongs in slot 2. There
        // mapBindings creates the MainInfoHeaderLayoutBinding that the constructor casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"main_info_header_layout"},
            new int[] {2},
            new int[] {com.example.com.belviro.R.layout.main_info_header_layout});
        // Views reached only by id take slots 3 to 8, after the root, the toolbar and the header
        // in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.example.com.belviro.R.id.ll_tab, 3);
        sViewsWithIds.put(com.example.com.belviro.R.id.tl_tab, 4);
        sViewsWithIds.put(com.example.com.belviro.R.id.mLi, 5);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_more, 6);
        sViewsWithIds.put(com.example.com.belviro.R.id.iv_close, 7);
        sViewsWithIds.put(com.example.com.belviro.R.id.vp_info, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragmentBigInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBigInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field index 0 for the header. onFieldChange relies on
        // that index.
        super(bindingComponent, root, 1
            , (com.example.com.belviro.databinding.MainInfoHeaderLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the header to this binding as its container, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. The header is invalidated too, so both
                // refresh fully on the next pass.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's own flags or the header's bindings are still
        // outstanding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the header, so the header's bindings follow the same
        // lifecycle as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.example.com.belviro.databinding.MainInfoHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and reports a change. Any other field id returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeHeader(com.example.com.belviro.databinding.MainInfoHeaderLayoutBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, because no expressions here depend on them.
        // executeBindingsOn then runs the header's pending bindings within this same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
