/*
 * Concrete binding for the webview layout, which includes the top_title_white layout as a child
 * binding. Construction maps the tree into three slots (root, included title binding,
 * contentLayout), registers the child and observes it as field 0. Invalidation, pending checks,
 * the lifecycle owner and execution are all passed on to the child so the pair rebinds together;
 * the dirty flags use bit 0x2 for a full invalidate and bit 0x1 for a change the child reports.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySpeachWebviewBindingImpl extends ActivitySpeachWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the include sits under the root (slot 0) with tag top_title_white
        // and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_title_white"},
            new int[] {1},
            new int[] {com.example.com.belviro.R.layout.top_title_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // contentLayout takes the remaining slot, 2.
        sViewsWithIds.put(com.example.com.belviro.R.id.contentLayout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySpeachWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySpeachWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: topTitle, watched as local field 0 so its changes arrive through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.com.belviro.databinding.TopTitleWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so the child's rebind requests are routed through this
        // parent.
        setContainedBinding(this.topTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; the child is invalidated too so both rebind in the
                // same pass.
                mDirtyFlags = 0x2L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding as well.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner, so anything it observes follows the same lifecycle.
        topTitle.setLifecycleOwner(lifecycleOwner);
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
                // Only local field 0 exists, so any other id falls through and returns false.
                return onChangeTopTitle((com.example.com.belviro.databinding.TopTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(com.example.com.belviro.databinding.TopTitleWhiteBinding TopTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            // Sets bit 0x1 only in that case; a specific property id returns false and leaves the
            // flags unchanged.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings even though this layout binds nothing itself, keeping
        // the title bar current.
        executeBindingsOn(topTitle);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
