/*
 * Binds the fragment_lamp_cct layout. Views are mapped into ten slots and handed to the
 * superclass, then invalidateAll forces a first pass. setRequstError and setUserClickLisenter each
 * store their value, set one dirty bit, notify observers and request a rebind. executeBindings
 * takes a snapshot of the bits and, when any is set, installs the shared click wrapper on ivKey.
 * It also makes ivKey clickable only when the request error is false or null.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.com.belviro.R;

public class FragmentLampCctBindingImpl extends FragmentLampCctBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 through 9. Slot 0 (the root) and slot 1 (ivKey) are located by
        // binding tag.
        sViewsWithIds.put(R.id.ivStateLayout, 2);
        sViewsWithIds.put(R.id.ivSaturationText, 3);
        sViewsWithIds.put(R.id.ivSaturationNum, 4);
        sViewsWithIds.put(R.id.ivSaturation, 5);
        sViewsWithIds.put(R.id.iVbrightnessLayout, 6);
        sViewsWithIds.put(R.id.iVbrightnessText, 7);
        sViewsWithIds.put(R.id.iVbrightnessNum, 8);
        sViewsWithIds.put(R.id.iVbrightness, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    
    public FragmentLampCctBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLampCctBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parameter order of the FragmentLampCctBinding
        // constructor. For example, slot 1 becomes ivKey and slot 9 becomes iVbrightness.
        super(bindingComponent, root, 0
            , (com.belviro.android.storemonitor.utils.RulerSeekBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.belviro.android.storemonitor.utils.RulerSeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.ivKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4. Every mask in executeBindings includes
        // 0x4, so the first pass always does its work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 418 routes to setRequstError and 553 to setUserClickLisenter, matching the ids each
        // setter passes to notifyPropertyChanged. Any other id returns false.
        if (418 == variableId) {
            setRequstError((java.lang.Boolean) variable);
        }
        else if (553 == variableId) {
            setUserClickLisenter((com.belviro.base_library.listener.UserClickLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequstError(@Nullable java.lang.Boolean RequstError) {
        this.mRequstError = RequstError;
        synchronized(this) {
            // Bit 0x1 records a changed error state, which changes whether ivKey is clickable on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setUserClickLisenter(@Nullable com.belviro.base_library.listener.UserClickLisenter UserClickLisenter) {
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Copies and then clears the flags under the lock, so bits set by a setter during the
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxRequstError = false;
        java.lang.Boolean RequstError = mRequstError;
        com.example.com.belviro.databinding.FragmentLampCctBindingImpl.OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;
        com.belviro.base_library.listener.UserClickLisenter UserClickLisenter = mUserClickLisenter;

        // Mask 0x7 covers all three bits, so any setter call or invalidateAll recomputes the
        // listener and the clickable flag together.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset error counts as no error.
            boolean requstErrorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(RequstError);
            if (UserClickLisenter != null) {
                // reuse the cached listener wrapper
                if (mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                    mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                userClickLisenterOnClickAndroidViewViewOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(UserClickLisenter);
            }
            // the key is clickable only while there is no request error
            androidXDatabindingViewDataBindingSafeUnboxRequstError = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!requstErrorUnboxed));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setRequstError(Boolean.TRUE) sets the flags to 0x1, the pass unboxes true
            // and the clickable flag becomes false. ivKey then gets the listener wrapper but is
            // made unclickable; with null or false it stays clickable.
            ViewBindingAdapter.setOnClick(this.ivKey, userClickLisenterOnClickAndroidViewViewOnClickListener, androidXDatabindingViewDataBindingSafeUnboxRequstError);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // A null target yields a null listener, so onClick never dereferences a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RequstError
        flag 1 (0x2L): userClickLisenter
        flag 2 (0x4L): null
    flag mapping end*/
}
