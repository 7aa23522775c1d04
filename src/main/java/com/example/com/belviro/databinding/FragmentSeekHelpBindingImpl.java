/*
 * Concrete binding for fragment_seek_help that sends clicks on its two image views to a single
 * UserClickLisenter variable. Setting that variable, directly or through setVariable with id 553,
 * raises flag 0x1 and schedules a rebind. executeBindings then wraps the listener in a reused
 * OnClickListenerImpl and installs it on both views. invalidateAll raises 0x2 instead, and either
 * bit makes the pass reinstall the listener. Flags are read and cleared under the object's lock,
 * so a setter that runs during a pass leaves its bit for the next pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSeekHelpBindingImpl extends FragmentSeekHelpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills the three slots from the binding tags in the layout
        // itself.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private com.example.com.belviro.databinding.FragmentSeekHelpBindingImpl.OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentSeekHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSeekHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags used to find these views, now that they are held in fields.
        this.ivBack.setTag(null);
        this.ivSeekHelp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id makes the method return false, so the caller learns the variable is not
        // part of this layout.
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
        // The listener is stored before the flag is raised, so a pass that sees 0x1 also reads the
        // new listener.
        this.mUserClickLisenter = UserClickLisenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable matches, so observers of that property are told of the
        // change.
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
            // Copies and resets the flags in one locked step, so bits set after this point survive
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter UserClickLisenter = mUserClickLisenter;
        com.example.com.belviro.databinding.FragmentSeekHelpBindingImpl.OnClickListenerImpl UserClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the listener bit 0x1 and the invalidateAll bit 0x2. For example, the
        // first pass after the constructor sees 0x2 alone and still installs the current listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, so both views end up with no click
                // handler.
                if (UserClickLisenter != null) {
                    // read UserClickLisenter::onClick
                    UserClickLisenterOnClickAndroidViewViewOnClickListener = (((mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) ? (mUserClickLisenterOnClickAndroidViewViewOnClickListener = new com.example.com.belviro.databinding.FragmentSeekHelpBindingImpl.OnClickListenerImpl()) : mUserClickLisenterOnClickAndroidViewViewOnClickListener).setValue(UserClickLisenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the one wrapper, so both report to the same listener, with the
            // tapped view as the argument.
            this.ivBack.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivSeekHelp.setOnClickListener(UserClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null value lets the caller install no handler rather than a
            // wrapper with nothing in it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserClickLisenter
    flag mapping end*/
}
