/*
 * Binds the lamp screen layout. The constructor maps the inflated views into a slot array, passes
 * them to the superclass, clears their binding tags and calls invalidateAll to request a first
 * pass. Setters store a variable and request a rebind; setUserClickLisenter also sets a bit in
 * mDirtyFlags. executeBindings reads and clears those bits under the object lock. When the
 * listener bit or the full-rebind bit is set, it attaches one shared click wrapper to ivRandom and
 * ivSwitch, and that wrapper is created once and retargeted on later passes.
 */
package com.example.com.belviro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;

public class FragmentLampBindingImpl extends FragmentLampBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 through 13 of the bindings array. Slots 0 to 2 have no entry
        // here, so mapBindings finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPicker, 3);
        sViewsWithIds.put(com.belviro.base_library.R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ivStateLayout, 5);
        sViewsWithIds.put(R.id.ivSaturationText, 6);
        sViewsWithIds.put(R.id.ivSaturationNum, 7);
        sViewsWithIds.put(R.id.ivSaturation, 8);
        sViewsWithIds.put(R.id.iVbrightnessText, 9);
        sViewsWithIds.put(R.id.iVbrightnessNum, 10);
        sViewsWithIds.put(R.id.iVbrightness, 11);
        sViewsWithIds.put(R.id.ivSwitchImg, 12);
        sViewsWithIds.put(R.id.ivRandomImg, 13);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created the first time executeBindings needs it and then kept, so later passes only swap its
     * target instead of allocating a new listener.
     */
    private OnClickListenerImpl mUserClickLisenterOnClickAndroidViewViewOnClickListener;

    
    public FragmentLampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the slot count, one more than the highest slot index 13 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belviro.android.storemonitor.utils.RulerSeekBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.belviro.android.storemonitor.utils.ColorBarView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.belviro.android.storemonitor.utils.RulerSeekBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // These views were found by tag, like the root, and their tags are cleared once the
        // mapping is done.
        this.ivRandom.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings pass wires the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x4 alone is enough because the mask tested
                // in executeBindings includes it.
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
        // Generic entry point: id 418 goes to setRequstError and 553 to setUserClickLisenter. A
        // value of the wrong type throws ClassCastException, and any other id returns false
        // without changing anything.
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
            // Reads and clears the flags in one locked step, so a setter that runs after this
            // point leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belviro.base_library.listener.UserClickLisenter UserClickLisenter = mUserClickLisenter;
        com.example.com.belviro.databinding.FragmentLampBindingImpl.OnClickListenerImpl userClickLisenterOnClickAndroidViewViewOnClickListener = null;

        // Example: after setUserClickLisenter(listener) the flags are 0x2, and 0x2 & 0x6 is
        // nonzero, so the cached wrapper is pointed at the listener. If the listener is null, the
        // local stays null and both views below receive a null click listener.
        if ((dirtyFlags & 0x6L) != 0 && UserClickLisenter != null) {
            // reuse the cached listener wrapper
            if (mUserClickLisenterOnClickAndroidViewViewOnClickListener == null) {
                mUserClickLisenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            userClickLisenterOnClickAndroidViewViewOnClickListener = mUserClickLisenterOnClickAndroidViewViewOnClickListener.setValue(UserClickLisenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivRandom.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
            this.ivSwitch.setOnClickListener(userClickLisenterOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.belviro.base_library.listener.UserClickLisenter value;
        public OnClickListenerImpl setValue(com.belviro.base_library.listener.UserClickLisenter value) {
            this.value = value;
            // Returning null for a null target makes executeBindings bind no listener at all, so
            // onClick is never reached with a null value.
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
