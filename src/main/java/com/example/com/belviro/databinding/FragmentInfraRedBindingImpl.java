/*
 * Binding for fragment_infra_red that applies a click listener and a Boolean error flag to two
 * text views. ivKeyNumber receives the listener, and ivLock receives the same listener plus a
 * clickable state that is the negation of the flag. Each setter ORs its own bit into mDirtyFlags
 * under the instance lock and requests a rebind. executeBindings then takes and clears the bits
 * and uses separate masks to decide which of the two views to update.
 */
package com.example.com.belviro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentInfraRedBindingImpl extends FragmentInfraRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivAddLock is found by id into slot 3; the root, ivKeyNumber and ivLock fill slots 0 to 2
        // through their binding tags.
        sViewsWithIds.put(R.id.ivAddLock, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentInfraRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInfraRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivKeyNumber.setTag(null);
        this.ivLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets up both text views even if neither variable was
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and the 0x7 masks, so a full rebind updates ivKeyNumber
                // and ivLock.
                mDirtyFlags = 0x4L;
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
        // 553 routes to the listener setter and 418 to the error-flag setter; other ids return
        // false.
        if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }
    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // OR-ing keeps any listener or full-rebind bits that are still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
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
            // Taking and clearing the flags under the lock lets a setter call during this pass set
            // fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        boolean rightTextViewVisibility = false;
        java.lang.Boolean requstError = mRequstError;
        android.view.View.OnClickListener userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Any pending bit recomputes both the wrapper and the clickable state; a null requstError
        // unboxes to false, so ivLock ends up clickable.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null listener leaves the wrapper null, and both views then get a null click
                // listener.
                if (userClickLisenter != null) {
                    // read userClickLisenter::onClick
                    userClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(userClickLisenter));
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(requstError)
                rightTextViewVisibility = androidx.databinding.ViewDataBinding.safeUnbox(requstError);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(requstError)
            rightTextViewVisibility = !rightTextViewVisibility;
        }
        // ivKeyNumber is skipped when only the error flag changed: 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivKeyNumber.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setOnClick sets the listener and then the clickable state, for example requstError
            // TRUE gives clickable false, and a change to the flag alone (0x2 & 0x7 = 0x2) still
            // reaches this call.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivLock, userClickLisenterOnClickAndroidViewViewOnClickListener, rightTextViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // bit 0x1: userClickLisenter changed, bit 0x2: requstError changed, bit 0x4: full rebind
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set through setValue, which returns null for a null value, so this wrapper is only
         * returned to a view while it holds a listener.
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
