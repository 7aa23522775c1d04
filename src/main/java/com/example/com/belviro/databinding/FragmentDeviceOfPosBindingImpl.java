/*
 * Concrete binding for fragment_device_of_pos. Its root is the SmartRefreshLayout and its only
 * id-mapped child is the device RecyclerView. It stores a click listener passed through
 * setVariable or setUserClickLisenter. The setter sets no dirty bit and requests no rebind, and
 * executeBindings only clears the flags, so storing a listener changes no view here.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentDeviceOfPosBindingImpl extends FragmentDeviceOfPosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the list and slot 0 the root, which is why mapBindings is given an array
        // size of 2.
        sViewsWithIds.put(R.id.mRvDevices, 1);
    }

    public FragmentDeviceOfPosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceOfPosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        // The root is also the smartRefreshLayout field, so clearing its tag and setRootTag both
        // act on that same view.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the whole-layout bit is 0x2, because bit 0x1 belongs to userClickLisenter.
                mDirtyFlags = 0x2L;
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
        // 553 is the id this binding answers to for userClickLisenter. A value of another type
        // throws ClassCastException at the cast. Any other id leaves the listener unchanged and
        // returns false.
        if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mUserClickLisenter = UserClickLisenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    /* flag mapping
        flag 0 (0x1L): userClickLisenter
        flag 1 (0x2L): null
    flag mapping end*/
}
