/*
 * Concrete binding for fragment_device_sell that wires the stored UserClickLisenter to the back
 * image's click handler. Setting the listener marks bit 0x1, notifies property 553 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the lock. If bit 0x1 or 0x2
 * was set, it installs on ivBack either a reused OnClickListenerImpl wrapping the listener, or
 * null when there is none.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.belviro.base_library.listener.UserClickLisenter;

public class FragmentDeviceSellBindingImpl extends FragmentDeviceSellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivBack fills slot 1 through its binding tag rather than through an entry here, which is
        // why its tag is cleared in the constructor. The id entries fill slots 2 to 4.
        sViewsWithIds.put(R.id.mTvTitle, 2);
        sViewsWithIds.put(R.id.mTab, 3);
        sViewsWithIds.put(R.id.mRv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentDeviceSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the RelativeLayout root, ivBack, and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tag that mapBindings used to find ivBack. The root's tag is handled the same
        // way just below.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit and 0x1 belongs to userClickLisenter.
                // executeBindings reacts to either one through the mask 0x3.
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
        // 553 is this binding's id for userClickLisenter. A value of the wrong type throws
        // ClassCastException at the cast. Other ids return false without changing anything.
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
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            // Sets only the listener bit. Starting from flags 0 this gives 0x1, which passes the
            // 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered with addOnPropertyChangedCallback hear of the change before
        // the scheduled rebind updates the views.
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them inside the lock, so a setter call during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl userClickLisenterOnClickListener = null;
        // Read once into a local so both checks below see the same listener.
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        // Example: after setUserClickLisenter(l) the snapshot is 0x1. Since 0x1 & 0x3 is non-zero
        // and l is non-null, a wrapper around l is prepared.
        if ((dirtyFlags & 0x3L) != 0 && userClickLisenter != null) {
            // reuse one listener instance across rebinds
            if (mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            userClickLisenterOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);
        }
        // Also runs when the listener is null. Clearing the listener therefore passes null here
        // and removes the old handler from ivBack.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(userClickLisenterOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each rebind that has a
         * listener.
         */
        private UserClickLisenter value;
        public OnClickListenerImpl setValue(UserClickLisenter value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged. setValue only returns this instance for a
            // non-null listener, so value is set whenever the instance is installed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userClickLisenter
        flag 1 (0x2L): null
    flag mapping end*/
}
