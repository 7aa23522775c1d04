/*
 * Concrete binding for fragment_infra_icon that applies the click-listener variable to the
 * infraNext text view. The constructor collects the layout's views into a three-slot array, clears
 * their tags and calls invalidateAll to schedule a first pass. The setter records a change as a
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then takes and
 * clears those bits, wraps the listener in a reused OnClickListenerImpl and sets it on infraNext.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentInfraIconBindingImpl extends FragmentInfraIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // doorIconRv is found by its id and stored in slot 2; slots 0 and 1 hold the root layout
        // and infraNext, which are found through their binding tags.
        sViewsWithIds.put(R.id.doorIconRv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentInfraIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root, infraNext and doorIconRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInfraIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.infraNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass run even if setUserClickLisenter is never
        // called, so infraNext starts with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with only the full-rebind
                // bit, which still passes the 0x3 mask in executeBindings.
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
        // 553 is the id routed to setUserClickLisenter; any other id changes nothing and returns
        // false.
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
            // OR-ing the bit in keeps a pending full-rebind bit from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setter call during this pass
            // sets fresh bits and a later pass applies them.
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the recompute; for example dirtyFlags 0x1 & 0x3 gives 0x1, which is
        // non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the wrapper stays null, so infraNext gets a null click
                // listener and any earlier one is removed.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.infraNext.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // bit 0x1: userClickLisenter changed, bit 0x2: full rebind
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Created lazily and reused across passes; setValue swaps the listener it forwards to and
         * returns null for a null value, so the caller can pass the result straight to
         * setOnClickListener.
         */
        private com.belviro.base_library.listener.UserClickLisenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
