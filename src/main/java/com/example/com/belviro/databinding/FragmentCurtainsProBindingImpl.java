/*
 * Wires the fragment_curtains_pro views to one click-listener variable. setUserClickLisenter
 * stores the listener, sets bit 0x1 and requests a rebind. executeBindings then takes and clears
 * the flags under the lock. When bit 0x1 or the invalidate bit 0x2 is set, it hands one shared
 * wrapper, or null, to the open, stop and close views. No observable object is registered, so only
 * the setter and invalidateAll start a pass.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.com.belviro.R;

public class FragmentCurtainsProBindingImpl extends FragmentCurtainsProBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The layout, both animation views and the bottom image get fixed slots 4 to 7; slots 0 to
        // 3 are found by mapBindings through tags.
        sViewsWithIds.put(R.id.curtainsLayout, 4);
        sViewsWithIds.put(R.id.closeCurtainsPor, 5);
        sViewsWithIds.put(R.id.openCurtainsPor, 6);
        sViewsWithIds.put(R.id.iv_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    public FragmentCurtainsProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCurtainsProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, the views come from slots 5, 4, 7, 3, 1, 2 and 6, so ivOpen is slot 1,
        // ivStop slot 2 and ivClose slot 3. The 0 means no observable slots.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            );
        this.ivClose.setTag(null);
        this.ivOpen.setTag(null);
        this.ivStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first pass runs the listener step even
                // while the listener is still null.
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
            // Only id 553 is handled; every other id returns false.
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
            // Bit 0x1 alone makes executeBindings reassign all three click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(553);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangObjectNull = false;
        com.belviro.base_library.listener.UserClickLisenter userClickLisenter = mUserClickLisenter;
        OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll with no listener, the flags are 0x2 and 0x2 & 0x3 is
        // nonzero. javaLangObjectNull stays false, so the three views are given a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read (UserClickLisenter) != (null)
                    javaLangObjectNull = (userClickLisenter) != (null);
                if (javaLangObjectNull) {
                    // read (UserClickLisenter) != (null) ? UserClickLisenter::onClick : null

                    if (this.mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; each later pass only replaces its delegate.
                        this.mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    this.mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(userClickLisenter);

                    userClickLisenterOnClickAndroidViewViewOnClickListener = this.mUserClickLisenterOnClickAndroidViewViewOnClickListener;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share one wrapper, so its onClick receives whichever view was
            // tapped.
            this.ivClose.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivOpen.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivStop.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // A null delegate yields null, so the result can stand for no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the stored listener as is.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserClickLisenter
        flag 1 (0x2L): null
    flag mapping end*/
}
